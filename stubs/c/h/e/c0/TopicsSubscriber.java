// Stand-in for Firebase Cloud Messaging's TopicsSubscriber (the files never name it): keeps the subscribed topics in SharedPreferences.
package c.h.e.c0;

import android.content.SharedPreferences;

import c.h.b.e.i.j.pb;
import c.h.b.e.n.g_2;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class TopicsSubscriber {
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private final SharedPreferences preferences;

    public TopicsSubscriber(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Adds or removes the topic; a name that is no valid topic throws IllegalArgumentException. */
    synchronized g_2<Void> update(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        Set<String> topics = new HashSet<>(subscriptions());
        // Only the stored set changes, and the task returned is already complete; Firebase
        // completes it only after its server has applied the change.
        if (subscribe ? topics.add(topic) : topics.remove(topic)) {
            preferences.edit().putStringSet("topics", topics).apply();
        }
        return pb.n0(null);
    }

    public synchronized Set<String> subscriptions() {
        return preferences.getStringSet("topics", new HashSet<>());
    }
}
