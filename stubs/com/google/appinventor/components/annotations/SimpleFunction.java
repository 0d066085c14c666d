// Stand-in for App Inventor's @SimpleFunction: marks a method as a function block.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    /**
     * Required here; App Inventor's SimpleFunction gives description a default, so it may be left
     * out.
     */
    String description();
}
