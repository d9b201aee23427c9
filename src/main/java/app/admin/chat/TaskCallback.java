package app.admin.chat;

import java.util.List;

/**
 * Receives a loaded list of PushWidgetTaskModel tasks and a start notification.
 */
public interface TaskCallback {
    void onLoaded(List<PushWidgetTaskModel> list);

    void onStarted();
}
