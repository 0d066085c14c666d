// Stand-in for the host (the phone) running the app: it creates Home, delivers the web answers read from the
// JSON files named on the command line (the list, then the order), taps the print button, and prints the two
// list views, any error the screen showed, and the receipt the printer got.
package host;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import valvadex.ai_theerapon1.MEQRCode.Home;

public final class HomeHost {
    private HomeHost() {
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Home home = new Home();
        home.Web1.GotText(args[0], 200, "application/json", Files.readString(Path.of(args[0])));
        home.Web2.GotText(args[1], 200, "application/json", Files.readString(Path.of(args[1])));
        home.Button1.Click();
        out.println("List: " + home.ListView1.Elements());
        out.println("Order: " + home.ListView2.Elements());
        for (String alert : home.alerts) {
            out.println("Error: " + alert);
        }
        out.println("Receipt:" + new String(home.BluetoothClient1.sent.toByteArray(), Charset.forName("TIS-620")));
    }
}
