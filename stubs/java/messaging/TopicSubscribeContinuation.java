package messaging;

import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Stand-in for FirebaseMessaging.subscribeToTopic's continuation under the name
 * messaging.TopicSubscribeContinuation: subscribes the ready TopicsSubscriber to the topic.
 */
public final class TopicSubscribeContinuation implements com.google.android.gms.tasks.SuccessContinuation<TopicsSubscriber, Void> {
    private final String topic;

    public TopicSubscribeContinuation(String topic) {
        this.topic = topic;
    }

    @Override
    public h8.k_2<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
