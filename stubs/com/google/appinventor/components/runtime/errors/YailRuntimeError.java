// Stand-in for App Inventor's YailRuntimeError: an error of a running block, shown on the screen.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    public YailRuntimeError(String message, String errorType) {
        // App Inventor keeps errorType apart, returned by getErrorType.
        super(errorType + ": " + message);
    }
}
