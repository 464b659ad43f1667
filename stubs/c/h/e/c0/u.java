// Stand-in for Firebase Cloud Messaging's subscribe step: subscribes the topics subscriber to the topic.
package c.h.e.c0;

import c.h.b.e.n.SuccessContinuation;
import c.h.b.e.n.Task;

public class u implements SuccessContinuation<TopicsSubscriber, Void> {
    private final String topic;
    private final boolean subscribe;

    public u(String topic) {
        this(topic, true);
    }

    u(String topic, boolean subscribe) {
        this.topic = topic;
        this.subscribe = subscribe;
    }

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.update(topic, subscribe);
    }
}
