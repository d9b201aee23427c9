package app.api;

import android.util.Base64;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.startup.AppGlobals;
import app.startup.RemoteConfigManager;

/**
 * Makes the bearer token AuthInterceptor sends to the chat API (ChatbotApplication.pendingText):
 * the user id and the time, signed with HMAC-SHA256 under the key remote config gives
 * (private_key_vulcanlabs, used as it is).
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static void prepare() {
        String claims = AppGlobals.lastUserId + "." + System.currentTimeMillis();
        String payload = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(RemoteConfigManager.privateKeyVulcanlabs.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            ChatbotApplication.pendingText = payload + "." + Base64.encodeToString(signature, Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (GeneralSecurityException e) {
            // HMAC-SHA256 is always there; without it the token stays as it was.
        }
    }
}
