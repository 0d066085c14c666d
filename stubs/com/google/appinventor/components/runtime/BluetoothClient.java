// Stand-in for App Inventor's BluetoothClient connected to the receipt printer: it keeps the bytes it was sent.
package com.google.appinventor.components.runtime;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class BluetoothClient extends AndroidNonvisibleComponent {
    /** What the printer has received. */
    public final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    public BluetoothClient(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * Appends only each number's low byte to sent and never checks for a connection, whereas App
     * Inventor's SendBytes reports an error through the screen when not connected.
     */
    public void SendBytes(List<?> list) {
        for (Object b : list) {
            sent.write(((Number) b).intValue());
        }
    }
}
