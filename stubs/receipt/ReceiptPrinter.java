// Stand-in for the receipt-printer command extension (another maker's): the bytes Home sends to the printer.
package receipt;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ReceiptPrinter extends AndroidNonvisibleComponent {
    public ReceiptPrinter(ComponentContainer container) {
        super(container.$form());
    }

    public List<Object> LineFeed() {
        return TextToBytes("\n", "US-ASCII", false);
    }

    /** The text as bytes in the charset named: 0 to 255 when unsigned, else -128 to 127. */
    public List<Object> TextToBytes(String text, String charsetName, boolean unsigned) {
        List<Object> bytes = new ArrayList<>();
        for (byte b : text.getBytes(Charset.forName(charsetName))) {
            bytes.add(unsigned ? b & 0xFF : b);
        }
        return bytes;
    }
}
