// Stand-in for App Inventor's @DesignerComponent: how a component shows in the designer.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    /**
     * Every element is required here, while App Inventor's annotation gives description and
     * nonVisible default values.
     */
    String description();

    String iconName();

    boolean nonVisible();

    ComponentCategory category();
}
