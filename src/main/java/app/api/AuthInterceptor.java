/*
 * Rewrites every outgoing request to carry a bearer token from ChatbotApplication.pendingText and
 * a user-agent from Prefs, then passes it down the chain.
 */
package app.api;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.startup.Prefs;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        StringBuilder bearer = androidx.activity.result.a_2.d("Bearer ");
        bearer.append(ChatbotApplication.pendingText);
        // header() replaces any existing value, so an Authorization header set by a caller is
        // overwritten.
        newBuilder.header("Authorization", bearer.toString());
        newBuilder.header("user-agent", Prefs.getString("KEY_USER_AGENT_VULCAN", "Chat Smith Android, Version 3.8.1(615)"));
        return chain.proceed(newBuilder.build());
    }
}
