/*
 * Handles a tap on a chat message's action label. The donate action only logs an analytics event.
 * The report action opens an email whose body holds the text from AppGlobals.buildUserJson, the
 * whole conversation as JSON and the session id. Any other action string does nothing. The screen
 * is reached through the adapter's listener, which must be a ChatActivityAdapter.
 */
package app.chat.ui;

import android.view.View;

import utils.ClipboardHelper;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.startup.AppGlobals;
import app.ui.listeners.ChatActivityAdapter;

import chat.ChatMessage;

public final class ChatActionClickListener implements View.OnClickListener {
    public final ChatMessage message;
    public final ChatAdapter adapter;

    public ChatActionClickListener(ChatAdapter chatAdapter, ChatMessage chatMessage) {
        this.adapter = chatAdapter;
        this.message = chatMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        // The cast runs before the action is checked, so a listener of another type throws
        // ClassCastException even for an action that would do nothing.
        ChatActivity chatActivity = ((ChatActivityAdapter) chatAdapter.listener).activity;
        String str = chatMessage.action;
        if (str.equals(ChatMessage.ACTION_DONATE)) {
            Analytics.logEvent("donate_in_chat_c_pay");
        } else if (str.equals(ChatMessage.ACTION_REPORT)) {
            String string = chatActivity.getString(R.string.report);
            // The body is three blank lines, then the user text, the conversation JSON, a newline
            // and the session id.
            StringBuilder sb = new StringBuilder("\n\n\n");
            sb.append(AppGlobals.buildUserJson());
            // attach the whole conversation to the report
            String str2 = "null";
            try {
                JSONArray jSONArray = new JSONArray();
                // Entries follow display order, each with content and isUser. For example, a
                // question and its reply give two objects, the first with isUser true and the
                // second with false.
                for (int i = 0; i < chatActivity.messageAdapter.getItemCount(); i++) {
                    ChatMessage chatMessage2 = chatActivity.messageAdapter.messages.get(i);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("content", chatMessage2.content);
                    jSONObject.put("isUser", chatMessage2.isUser);
                    jSONArray.put(jSONObject);
                }
                str2 = jSONArray.toString();
            } catch (Exception e) {
            }
            sb.append(str2);
            sb.append("\n");
            sb.append(AppGlobals.sessionId);
            ClipboardHelper.sendEmail(chatActivity, string, sb.toString());
        }
    }
}
