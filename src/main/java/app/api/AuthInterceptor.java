package app.api;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import il.b0;
import il.s_2;
import il.x_2;

import app.startup.Prefs;

/**
 * Rebuilds each request with auth headers. Values are read per request, so changes apply to the
 * next call.
 */
public final class AuthInterceptor implements s_2 {
    @Override
    public final b0 a(s_2.a_2 chain) {
        x_2 request = ((nl.f_2) chain).e;
        x_2.a_2 newBuilder = new x_2.a_2(request);
        StringBuilder bearer = androidx.activity.result.a_2.d("Bearer ");
        // A null pendingText is appended as the text "null".
        bearer.append(ChatbotApplication.pendingText);
        newBuilder.b("Authorization", bearer.toString());
        newBuilder.b("user-agent", Prefs.getString("KEY_USER_AGENT_VULCAN", "Chat Smith Android, Version 3.8.1(615)"));
        return ((nl.f_2) chain).c(newBuilder.a());
    }
}
