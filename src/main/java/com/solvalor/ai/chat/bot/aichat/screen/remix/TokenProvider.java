/*
 * Supplies request credentials for the remix API. Each call to getCredentials makes a new random
 * UUID and pairs a token from TokenUtils.paramsToken(uuid) with that UUID. Progress updates are
 * ignored.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;

import java.util.UUID;

import net.syrovio.ApiSession;

import umagic.ai.aiart.retrofit.TokenUtils;

public final class TokenProvider implements ApiSession {
    @Override
    public final void setProgress(int i) {

    }

    @Override
    public final Pair<String, String> getCredentials() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        TokenUtils tokenUtils = TokenUtils.INSTANCE;
        return new Pair<>(tokenUtils.paramsToken(uuid), uuid);
    }
}
