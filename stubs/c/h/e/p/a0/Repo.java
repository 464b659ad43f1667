// Stand-in for Firebase Realtime Database's Repo: one database's in-memory tree (with .info), its registrations, writes and on-disconnect writes; events go out on the main looper.
package c.h.e.p.a0;

import android.os.Handler;
import android.os.Looper;

import c.h.e.p.c0.TreeNode;
import c.h.e.p.c0.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Repo {
    private static final l INFO = new l(".info");
    private static final l CONNECTED = new l(".info/connected");
    private static final l OFFSET = new l(".info/serverTimeOffset");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventRegistration> registrations = new ArrayList<>();
    private final Map<l, TreeNode> onDisconnect = new LinkedHashMap<>();
    /**
     * The tree starts with .info/connected true and a fixed zero offset. In Firebase, connected
     * reads false until the client reaches the server, and the offset comes from the server.
     */
    private TreeNode data = g_2.e.with(OFFSET, TreeNode.of(0L)).with(CONNECTED, TreeNode.of(true));

    /** scheduleNow: runs the work on the event thread, the main looper. */
    public void s(Runnable work) {
        main.post(work);
    }

    /** The data at path (the root without .info). */
    public synchronized TreeNode read(l path) {
        TreeNode node = data.get(path);
        return path.size() == 0 ? node.with(INFO, g_2.e) : node;
    }

    /** Server time: the device clock plus .info/serverTimeOffset. */
    public synchronized long now() {
        return System.currentTimeMillis() + (Long) data.get(OFFSET).leaf;
    }

    /** Applies the writes in order, each placeholder resolved to the server time, and queues the events they cause. */
    public synchronized void write(Map<l, TreeNode> writes) {
        long now = now();
        for (Map.Entry<l, TreeNode> write : writes.entrySet()) {
            TreeNode node = write.getValue().resolve(now);
            data = data.with(write.getKey(), write.getKey().size() == 0 ? node.with(INFO, data.get(INFO)) : node);
        }
        dispatch();
    }

    public synchronized void add(EventRegistration registration) {
        registrations.add(registration);
        dispatch();
    }

    /** Removes the registrations of listener at the spec's path: under that spec, or under every spec for a plain reference. */
    public synchronized void remove(QuerySpec spec, Object listener) {
        for (Iterator<EventRegistration> it = registrations.iterator(); it.hasNext(); ) {
            EventRegistration registration = it.next();
            if (registration.listener == listener && registration.spec.path.equals(spec.path)
                    && (spec.isDefault() || registration.spec.equals(spec))) {
                registration.active = false;
                it.remove();
            }
        }
    }

    /** onDisconnectSetValue: the write is kept until the connection goes away. */
    public synchronized void onDisconnect(l path, TreeNode node) {
        onDisconnect.put(path, node);
    }

    /** The connection goes away: the kept writes are applied, then .info/connected turns false. */
    public synchronized void goOffline() {
        Map<l, TreeNode> writes = new LinkedHashMap<>(onDisconnect);
        onDisconnect.clear();
        writes.put(CONNECTED, TreeNode.of(false));
        write(writes);
    }

    /** Child events first, then value events, in one task on the event thread. */
    private void dispatch() {
        List<Runnable> events = new ArrayList<>();
        List<Runnable> valueEvents = new ArrayList<>();
        for (EventRegistration registration : registrations) {
            registration.update(read(registration.spec.path), events, valueEvents);
        }
        events.addAll(valueEvents);
        if (!events.isEmpty()) s(() -> events.forEach(Runnable::run));
    }
}
