// Stand-in for the game engine's native bridge: keeps the ds_maps and queues each async event (kind and map) for the host to read.
package com.yoyogames.runner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RunnerJNILib {
    /** One async event: its kind and the map's entries in the order they were added. */
    public static final class Event {
        public final int kind;
        public final Map<String, Object> map;

        Event(int kind, Map<String, Object> map) {
            this.kind = kind;
            this.map = map;
        }

        @Override
        public String toString() {
            return kind + " " + map;
        }
    }

    private static final Map<Integer, Map<String, Object>> maps = new HashMap<>();
    private static final List<Event> events = new ArrayList<>();
    private static int nextMap;

    public static synchronized int dsMapCreate() {
        maps.put(nextMap, new LinkedHashMap<>());
        return nextMap++;
    }

    public static synchronized void DsMapAddString(int map, String key, String value) {
        maps.get(map).put(key, value);
    }

    public static synchronized void DsMapAddDouble(int map, String key, double value) {
        maps.get(map).put(key, value);
    }

    public static synchronized void CreateAsynEventWithDSMap(int map, int kind) {
        events.add(new Event(kind, maps.remove(map)));
    }

    /** The host's read of the async queue: every event raised since the last read, oldest first. */
    public static synchronized List<Event> takeEvents() {
        List<Event> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
