// Stand-in for Firebase Cloud Messaging's unsubscribe step: unsubscribes the topics subscriber from the topic.
package c.h.e.c0;

public class v extends u {
    public v(String topic) {
        super(topic, false);
    }
}
