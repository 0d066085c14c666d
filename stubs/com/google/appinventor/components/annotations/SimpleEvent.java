// Stand-in for App Inventor's @SimpleEvent: marks a method as an event block.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
    /**
     * Required here; App Inventor's SimpleEvent gives description a default, so it may be left
     * out.
     */
    String description();
}
