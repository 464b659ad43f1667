// Stand-in for Firebase's component runtime: a(Class) gives the app's one instance of a component, made with the component's (FirebaseApp) constructor.
package c.h.e;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    ComponentRuntime(FirebaseApp app) {
        this.app = app;
    }

    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Any class with a public (FirebaseApp) constructor is built here on first
                // request; Firebase serves only components that were registered.
                component = type.getConstructor(FirebaseApp.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
