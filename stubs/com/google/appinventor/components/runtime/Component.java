// Stand-in for App Inventor's Component: a part of a screen that can raise events on it.
package com.google.appinventor.components.runtime;

/**
 * Only $form() is declared here, whereas App Inventor's Component also declares many constants,
 * such as colors and alignments.
 */
public interface Component {
    /** The screen that holds this component and handles its events. */
    Form $form();
}
