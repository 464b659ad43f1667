/*
 * Lifecycle hooks RunnerActivity calls on each extension that subclasses this, in the order the
 * extensions were created.
 */
package app.runner;

/**
 * Base class of the game's extension objects. RunnerActivity forwards its lifecycle to them; each
 * hook does nothing unless the extension overrides it.
 */
public class ExtensionBase {
    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
