// Stand-in for App Inventor's ComponentCategory: the designer palette a component is listed under.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * The only constant here; App Inventor's enum also lists its built-in palettes.
     */
    EXTENSION
}
