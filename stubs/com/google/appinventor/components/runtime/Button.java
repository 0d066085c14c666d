// Stand-in for App Inventor's Button: a tap raises Click on its screen.
package com.google.appinventor.components.runtime;

public class Button implements Component {
    private final Form form;

    /**
     * Creates no Android view and keeps only the screen, whereas App Inventor's Button builds its
     * view and adds it to the container.
     */
    public Button(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
