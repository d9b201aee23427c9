package fcm;

/**
 * The data of an FCM message, {"type": ..., "data": ...}; FcmService acts on the type
 * (push_widget1, share_success).
 */
public final class PushMessage {
    public final String type;
    public final String data;

    public PushMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
