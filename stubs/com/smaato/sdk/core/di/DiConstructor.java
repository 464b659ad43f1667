// Stand-in for the Smaato SDK's DI container: a registry of values or factories by class and by name plus class.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public class DiConstructor {
    private final Map<String, Object> entries = new HashMap<>();

    /** Registers a value, or a ClassFactory that makes it from this container, under a name and class. */
    public <T> DiConstructor put(String name, Class<T> type, Object valueOrFactory) {
        entries.put(name + "/" + type.getName(), valueOrFactory);
        return this;
    }

    public <T> T get(Class<T> type) {
        return get("", type);
    }

    public <T> T get(String name, Class<T> type) {
        String key = name + "/" + type.getName();
        if (!entries.containsKey(key)) {
            throw new IllegalStateException("Nothing registered for " + key);
        }
        Object entry = entries.get(key);
        return type.cast(entry instanceof ClassFactory ? ((ClassFactory<?>) entry).get(this) : entry);
    }
}
