// Stand-in for App Inventor's Form, the screen: a plain class here, not an Android activity. It holds the
// screen's components by name and its globals, and hands each event to the screen's handlers.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Form implements ComponentContainer {
    private static Form activeForm;

    public final Map<String, Object> components = new HashMap<>();
    public final Map<String, Object> globals = new HashMap<>();
    /** The runtime errors the screen has shown, in order. */
    public final List<String> alerts = new ArrayList<>();

    /** A screen that the host creates is the one on show. */
    public Form() {
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** Runs the screen's handler for the event; a runtime error in it is shown, and the app goes on. */
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        try {
            return handleEvent(component, eventName, args);
        } catch (YailRuntimeError e) {
            // Only recorded here; App Inventor shows the error to the user on the screen.
            alerts.add(e.getMessage());
            return true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The screen's event handlers: returns whether one ran. */
    protected boolean handleEvent(Component component, String eventName, Object[] args) throws Throwable {
        return false;
    }
}
