/*
 * Drives Home through its components as the host would: GotText calls on Web1 and Web2 stand for
 * server answers, and Button1.Click prints. The bytes in the BluetoothClient stub's sent buffer
 * are decoded to read the receipt. row() builds one order row as JSON, and loadOrder sends a list
 * of such rows to Web2.
 */
package valvadex.ai_theerapon1.MEQRCode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.youngandroid.runtime;

import java.nio.charset.Charset;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Home as the host starts it: web answers arrive at Web1 and Web2, and a tap on Button1 prints. */
class HomeTest {
    private final Home home = new Home();

    private static String row(int quantity, String name, String printName, String type, Object price) {
        // price is inserted raw, so a number gives a JSON number and an argument such as
        // "\"12345\"" gives a JSON string.
        return String.format("{\"qty\":%d,\"name\":\"%s\",\"print\":\"%s\",\"note\":\"\",\"type\":\"%s\",\"price\":%s}",
                quantity, name, printName, type, price);
    }

    private void loadOrder(String... rows) {
        home.Web2.GotText("order", 200, "application/json", "[" + String.join(",", rows) + "]");
    }

    private String printed() {
        home.Button1.Click();
        // The receipt bytes are read back as TIS-620, so Thai text in them compares equal to the
        // expected strings.
        return new String(home.BluetoothClient1.sent.toByteArray(), Charset.forName("TIS-620"));
    }

    @Test
    void aLoadedListShowsItsTextsAndKeepsOnlyItsIds() {
        home.Web1.GotText("list", 200, "application/json", "[{\"no\":1,\"id\":\"A1\",\"t\":\"x\",\"text\":\"Table 1\"}]");
        home.Web1.GotText("list", 200, "application/json",
                "[{\"no\":1,\"id\":\"B1\",\"t\":\"x\",\"text\":\"Table 2\"},{\"no\":2,\"id\":\"B2\",\"t\":\"x\",\"text\":\"โต๊ะ 3\"}]");
        assertEquals(List.of("Table 2", "โต๊ะ 3"), home.ListView1.Elements());
        // Only the second answer's ids remain, which shows that Web1's handler clears Lit24 before
        // filling it.
        assertEquals(List.of("B1", "B2"), runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit24, null));
    }

    @Test
    void aLoadedOrderShowsItsLabelsNumberingOnlyMenuRows() {
        loadOrder(row(2, "ชาไทย", "Thai Tea", "MENUM", 1500), row(1, "*หวานน้อย", "*Less sweet", "SELECTX", 0),
                row(1, "ไข่มุก", "Pearls", "TOPPING", 15), row(1, "ไม่ใส่น้ำแข็ง", "No ice", "REMARKX", 0),
                row(1, "ข้าวผัด", "Fried Rice", "MENUM", 60), row(1, "น้ำ", "Water", "OTHER", 10));
        // Only MENUM rows are numbered; SELECTX rows lose their leading asterisk and gain "  -",
        // TOPPING rows gain "  +", and REMARKX and OTHER rows stand unnumbered.
        assertEquals(List.of("1.ชาไทย", "  -หวานน้อย", "  +ไข่มุก", "ไม่ใส่น้ำแข็ง", "2.ข้าวผัด", "น้ำ"),
                home.ListView2.Elements());
    }

    @Test
    void thePrintedReceiptHasOneLineOf32ColumnsForEachRowButRemarks() {
        loadOrder(row(2, "ชาไทย", "Thai Tea", "MENUM", 1500), row(1, "*หวานน้อย", "*Less sweet", "SELECTX", 0),
                row(1, "ไข่มุก", "Pearls", "TOPPING", 15), row(1, "ไม่ใส่น้ำแข็ง", "No ice", "REMARKX", 0),
                row(3, "ข้าวผัด", "Basil Chicken Fried Rice", "MENUM", 60), row(1, "ต้มยำ", "ต้มยำ", "MENUM", "\"12345\""));
        // A menu line is the label padded to 19 columns, then the quantity, then the price
        // right-aligned in 12 with grouping and two decimals: "1.Thai Tea" plus nine spaces, then
        // 2, then "    1,500.00". The REMARKX row prints no line, and the string price "12345"
        // still formats.
        assertEquals("\n1.Thai Tea         2    1,500.00"
                + "\n  -Less sweet               0.00"
                + "\n  +Pearls                  15.00"
                + "\n2.Basil Chicken Fr 3       60.00"
                + "\n3.ต้มยำ            1   12,345.00", printed());
        assertEquals(List.of(), home.alerts);
    }

    @Test
    void aLabelUpTo18StandsWholeAndALongerOneIsCutTo18() {
        // With the "2." prefix, a 17-letter name would take 19 columns, so it is cut to 18; OTHER
        // rows get no number and no quantity.
        loadOrder(row(1, "a", "Sixteen letters!", "MENUM", 1), row(1, "b", "Seventeen letters", "MENUM", 1),
                row(1, "c", "Sixteen letters!", "OTHER", 1));
        assertEquals("\n1.Sixteen letters! 1        1.00"
                + "\n2.Seventeen letter 1        1.00"
                + "\nSixteen letters!            1.00", printed());
    }

    @Test
    void aRuntimeErrorIsShownAndTheAppGoesOn() {
        // This object has only four keys, so reading the fifth item fails and raises the first
        // alert.
        home.Web2.GotText("order", 200, "application/json", "[{\"qty\":1,\"name\":\"a\",\"print\":\"a\",\"note\":\"\"}]");
        // A price of "free" makes Separate fail, so the tap prints nothing and raises the second
        // alert.
        loadOrder(row(1, "a", "Tea", "MENUM", "\"free\""));
        assertEquals("", printed());
        loadOrder(row(1, "a", "Tea", "MENUM", 5));
        // Both errors end up as alerts rather than exceptions, and the last load still shows its
        // label.
        assertEquals(List.of("Select list item: Attempt to get item number 5 of a list of length 4",
                "Bad arguments to Separate: The operation Separate cannot accept the arguments: [free], [,]"), home.alerts);
        assertEquals(List.of("1.a"), home.ListView2.Elements());
    }
}
