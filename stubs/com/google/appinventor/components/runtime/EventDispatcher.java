// Stand-in for App Inventor's EventDispatcher: delivers a component's event to the screen holding it.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Returns whether the screen has a handler for the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Skips App Inventor's lookup of the handlers registered for the event.
        return component.$form().dispatchEvent(component, eventName, args);
    }
}
