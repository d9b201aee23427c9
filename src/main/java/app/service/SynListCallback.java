/*
 * Receives the conversation list for a sync and keeps it as the service's pending list. It then
 * sets the image progress total to the list's size and starts processing the first conversation.
 * Notification 122 is cancelled after both success and failure.
 */
package app.service;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import e0.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callbacks.ResultCallback;

public final class SynListCallback implements ResultCallback {

    public final SynService service;

    public SynListCallback(SynService synService) {
        service = synService;
    }

    @Override
    public final void onSuccess(Object result) {
        List conversationsList = (List) result;
        SynService synService = service;
        Objects.requireNonNull(synService);
        if (conversationsList != null) {
            // The list is stored, not copied, and it must be an ArrayList or the cast throws.
            synService.pendingConversations = (ArrayList) conversationsList;
            synService.imageSync.setTotal(conversationsList.size());
            synService.processNextConversation();
        }

        SynService synService2 = service;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(synService2);
        // Runs even when the list is null, so the notification is cleared even though nothing is
        // processed.
        notificationManager.mNotificationManager.cancel(null, 122);
    }

    @Override
    public final void onError(String error) {
        SynService synService = service;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(synService);
        notificationManager.mNotificationManager.cancel(null, 122);
    }
}
