package fcm;

/**
 * An FCM legacy send request, {"to": ..., "data": {...}}: to is a device token or a topic
 * ("/topics/all").
 */
public final class TopicMessage {
    public final String to;
    public final PushMessage data;

    public TopicMessage(String to, PushMessage data) {
        this.to = to;
        this.data = data;
    }
}
