/*
 * Runs one screen whose state lives in form-environment globals rather than in fields. The
 * constructor registers the components by name and creates the globals, then handleEvent routes
 * Web1's and Web2's answers and Button1's tap to the three handlers. Each web handler decodes the
 * JSON answer into a list and clears the globals it refills. It then hands every element in turn
 * to a fresh frame's processItemProc, which collects what the list view shows. The print handler
 * counts the rows in the Lit30 global that Web2's handler fills, so a tap before any order arrives
 * prints nothing.
 */
package valvadex.ai_theerapon1.MEQRCode;

import com.calsanix.hguim150.Number_formatter.Number_formatter;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Web;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.List;

import receipt.ReceiptPrinter;

/**
 * The app's screen. Web1 brings the list and Web2 the order, Button1 prints the order's receipt through
 * BluetoothClient1. The procedures of its blocks are in the frames Home$frame0, 1 and 2, and the literals
 * below are what they read: symbols of globals, components and methods, numbers, and type lists.
 */
public class Home extends Form {
    /**
     * Names starting g$ are the globals the constructor creates and the handlers clear; Lit31
     * (p$itemText) is the one global holding a procedure rather than a value, and that procedure
     * returns Lit28's current text.
     */
    static final SimpleSymbol Lit24 = new SimpleSymbol("g$listId");
    static final SimpleSymbol Lit26 = new SimpleSymbol("g$printName");
    static final SimpleSymbol Lit27 = new SimpleSymbol("g$quantity");
    static final SimpleSymbol Lit28 = new SimpleSymbol("g$itemText");
    static final SimpleSymbol Lit29 = new SimpleSymbol("g$price");
    static final SimpleSymbol Lit30 = new SimpleSymbol("g$type");
    static final SimpleSymbol Lit31 = new SimpleSymbol("p$itemText");
    static final SimpleSymbol Lit60 = new SimpleSymbol("g$row");
    static final Integer Lit78 = 3;
    static final Integer Lit81 = 2;
    static final Integer Lit98 = 1;
    static final Integer Lit118 = 10;
    static final Integer Lit128 = 17;
    static final Integer Lit177 = 15;
    /**
     * The constructor registers BluetoothClient1, ReceiptPrinter1 and Number_formatter1 under
     * these symbols' text, so a component's key and its symbol are always the same string.
     */
    static final SimpleSymbol Lit225 = new SimpleSymbol("BluetoothClient1");
    static final SimpleSymbol Lit230 = new SimpleSymbol("SendBytes");
    static final SimpleSymbol Lit231 = new SimpleSymbol("ReceiptPrinter1");
    static final SimpleSymbol Lit234 = new SimpleSymbol("LineFeed");
    static final SimpleSymbol Lit250 = new SimpleSymbol("TextToBytes");
    static final SimpleSymbol Lit295 = new SimpleSymbol("number");
    /**
     * Built once as static constants by types(), each a Pair chain of type symbols in the string's
     * order; for example, Lit296 is the two-element list (list number).
     */
    static final LList Lit296 = types("list number");
    static final LList Lit297 = types("any any");
    static final LList Lit298 = types("list number");
    static final LList Lit299 = types("any any");
    static final SimpleSymbol Lit300 = new SimpleSymbol("CountListAA");
    static final LList Lit301 = types("number number");
    static final LList Lit302 = types("list number");
    static final LList Lit303 = types("text text text");
    static final LList Lit304 = types("text");
    static final Integer Lit305 = 18;
    static final LList Lit306 = types("number number");
    static final LList Lit307 = types("list number");
    static final LList Lit308 = types("any any");
    static final LList Lit309 = types("list number");
    static final LList Lit310 = types("text text text");
    static final LList Lit311 = types("list number");
    static final LList Lit312 = types("any any");
    static final LList Lit313 = types("list number");
    static final LList Lit314 = types("list number");
    static final LList Lit315 = types("text");
    static final LList Lit316 = types("number number");
    static final LList Lit317 = types("text number number");
    static final LList Lit318 = types("text text");
    static final LList Lit319 = types("list number");
    static final LList Lit320 = types("any any");
    static final LList Lit321 = types("list number");
    static final LList Lit322 = types("text text");
    static final LList Lit323 = types("list number");
    static final LList Lit324 = types("text number number");
    static final LList Lit325 = types("list number");
    static final LList Lit326 = types("any any");
    static final LList Lit327 = types("list number");
    static final LList Lit328 = types("text text text");
    static final LList Lit329 = types("list number");
    static final LList Lit330 = types("any any");
    static final LList Lit331 = types("list number");
    static final LList Lit332 = types("list number");
    static final LList Lit333 = types("text");
    static final LList Lit334 = types("number number");
    static final LList Lit335 = types("text number number");
    static final LList Lit336 = types("text text");
    static final LList Lit337 = types("list number");
    static final LList Lit338 = types("any any");
    static final LList Lit339 = types("list number");
    static final LList Lit340 = types("text text");
    static final LList Lit341 = types("list number");
    static final LList Lit342 = types("text");
    static final LList Lit343 = types("any any");
    static final LList Lit344 = types("text");
    static final LList Lit345 = types("any any");
    static final LList Lit346 = types("text");
    static final Integer Lit347 = 16;
    static final LList Lit348 = types("any any");
    static final LList Lit349 = types("text");
    static final LList Lit350 = types("any any");
    static final LList Lit351 = types("text");
    static final Integer Lit352 = 14;
    static final LList Lit353 = types("any any");
    static final LList Lit354 = types("text");
    static final Integer Lit355 = 13;
    static final LList Lit356 = types("any any");
    static final LList Lit357 = types("text");
    static final Integer Lit358 = 12;
    static final LList Lit359 = types("any any");
    static final LList Lit360 = types("text");
    static final Integer Lit361 = 11;
    static final LList Lit362 = types("any any");
    static final LList Lit363 = types("text");
    static final LList Lit364 = types("any any");
    static final LList Lit365 = types("text");
    static final Integer Lit366 = 9;
    static final LList Lit367 = types("any any");
    static final LList Lit368 = types("text");
    static final Integer Lit369 = 8;
    static final LList Lit370 = types("any any");
    static final LList Lit371 = types("text");
    static final Integer Lit372 = 7;
    static final LList Lit373 = types("any any");
    static final LList Lit374 = types("text");
    static final Integer Lit375 = 6;
    static final LList Lit376 = types("any any");
    static final LList Lit377 = types("text");
    static final Integer Lit378 = 5;
    static final LList Lit379 = types("any any");
    static final LList Lit380 = types("text");
    static final Integer Lit381 = 4;
    static final LList Lit382 = types("any any");
    static final LList Lit383 = types("text");
    static final LList Lit384 = types("any any");
    static final LList Lit385 = types("list number");
    static final LList Lit386 = types("any any");
    static final LList Lit387 = types("list number");
    static final SimpleSymbol Lit388 = new SimpleSymbol("Number_formatter1");
    static final SimpleSymbol Lit389 = new SimpleSymbol("Separate");
    static final LList Lit390 = types("list number");
    static final LList Lit391 = types("number text");
    static final LList Lit392 = types("text text");
    static final LList Lit393 = types("text text");
    static final LList Lit394 = types("text");
    static final LList Lit395 = types("number number");
    static final LList Lit396 = types("any any");
    static final LList Lit397 = types("list number");
    static final LList Lit398 = types("any any");
    static final LList Lit399 = types("list number");
    static final LList Lit400 = types("list number");
    static final LList Lit401 = types("number text");
    static final LList Lit402 = types("text text");
    static final LList Lit403 = types("text text");
    static final LList Lit404 = types("text");
    static final LList Lit405 = types("number number");
    static final LList Lit406 = types("any any");
    static final LList Lit407 = types("list number");
    static final LList Lit408 = types("any any");
    static final LList Lit409 = types("list number");
    static final LList Lit410 = types("list number");
    static final LList Lit411 = types("number text");
    static final LList Lit412 = types("text text");
    static final LList Lit413 = types("text text");
    static final LList Lit414 = types("text");
    static final LList Lit415 = types("number number");
    static final LList Lit416 = types("any any");
    static final LList Lit417 = types("list number");
    static final LList Lit418 = types("any any");
    static final LList Lit419 = types("list number");
    static final LList Lit420 = types("list number");
    static final LList Lit421 = types("number text");
    static final LList Lit422 = types("text text");
    static final LList Lit423 = types("text text");
    static final LList Lit424 = types("text");
    static final LList Lit425 = types("number number");
    static final LList Lit426 = types("any any");
    static final LList Lit427 = types("list number");
    static final LList Lit428 = types("any any");
    static final LList Lit429 = types("list number");
    static final LList Lit430 = types("list number");
    static final LList Lit431 = types("number text");
    static final LList Lit432 = types("text text");
    static final LList Lit433 = types("text text");
    static final LList Lit434 = types("text");
    static final LList Lit435 = types("number number");
    static final LList Lit436 = types("any any");
    static final LList Lit437 = types("list number");
    static final LList Lit438 = types("any any");
    static final LList Lit439 = types("list number");
    static final LList Lit440 = types("list number");
    static final LList Lit441 = types("number text");
    static final LList Lit442 = types("text text");
    static final LList Lit443 = types("text text");
    static final LList Lit444 = types("text");
    static final LList Lit445 = types("number number");
    static final LList Lit446 = types("any any");
    static final LList Lit447 = types("list number");
    static final LList Lit448 = types("any any");
    static final LList Lit449 = types("list number");
    static final LList Lit450 = types("list number");
    static final LList Lit451 = types("number text");
    static final LList Lit452 = types("text text");
    static final LList Lit453 = types("text text");
    static final LList Lit454 = types("text");
    static final LList Lit455 = types("number number");
    static final LList Lit456 = types("any any");
    static final LList Lit457 = types("list number");
    static final LList Lit458 = types("any any");
    static final LList Lit459 = types("list number");
    static final LList Lit460 = types("list number");
    static final LList Lit461 = types("number text");
    static final LList Lit462 = types("text text");
    static final LList Lit463 = types("text text");
    static final LList Lit464 = types("text");
    static final LList Lit465 = types("number number");
    static final LList Lit466 = types("any any");
    static final LList Lit467 = types("list number");
    static final LList Lit468 = types("any any");
    static final LList Lit469 = types("list number");
    static final LList Lit470 = types("list number");
    static final LList Lit471 = types("number text");
    static final LList Lit472 = types("text text");
    static final LList Lit473 = types("text text");
    static final LList Lit474 = types("text");
    static final LList Lit475 = types("number number");
    static final LList Lit476 = types("any any");
    static final LList Lit477 = types("list");
    static final LList Lit478 = types("list number");
    static final LList Lit479 = types("text text text");
    static final LList Lit480 = types("text");
    static final LList Lit481 = types("number number");
    static final LList Lit482 = types("list number");
    static final LList Lit483 = types("any any");
    static final LList Lit484 = types("list number");
    static final LList Lit485 = types("text text text");
    static final LList Lit486 = types("list number");
    static final LList Lit487 = types("any any");
    static final LList Lit488 = types("list number");
    static final LList Lit489 = types("list number");
    static final LList Lit490 = types("text");
    static final LList Lit491 = types("number number");
    static final LList Lit492 = types("text number number");
    static final LList Lit493 = types("text text");
    static final LList Lit494 = types("list number");
    static final LList Lit495 = types("any any");
    static final LList Lit496 = types("list number");
    static final LList Lit497 = types("text text");
    static final LList Lit498 = types("list number");
    static final LList Lit499 = types("text number number");
    static final SimpleSymbol Lit500 = new SimpleSymbol("namePadding");
    static final LList Lit501 = types("list number");
    static final LList Lit502 = types("any any");
    static final LList Lit503 = types("list number");
    static final SimpleSymbol Lit504 = new SimpleSymbol("pricePadding");
    static final LList Lit505 = types("list number");
    static final LList Lit506 = types("number text");
    static final LList Lit507 = types("text text");
    static final LList Lit508 = types("text text text text text text text");
    static final LList Lit509 = types("list number");
    static final LList Lit510 = types("any any");
    static final LList Lit511 = types("list number");
    static final LList Lit512 = types("text text text");
    static final LList Lit513 = types("list number");
    static final LList Lit514 = types("any any");
    static final LList Lit515 = types("list number");
    static final LList Lit516 = types("list number");
    static final LList Lit517 = types("text");
    static final LList Lit518 = types("number number");
    static final LList Lit519 = types("text number number");
    static final LList Lit520 = types("text text");
    static final LList Lit521 = types("list number");
    static final LList Lit522 = types("any any");
    static final LList Lit523 = types("list number");
    static final LList Lit524 = types("text text");
    static final LList Lit525 = types("list number");
    static final LList Lit526 = types("list number");
    static final LList Lit527 = types("any any");
    static final LList Lit528 = types("list number");
    static final LList Lit529 = types("list number");
    static final LList Lit530 = types("number text");
    static final LList Lit531 = types("text text");
    static final LList Lit532 = types("text text text text text text text");
    static final LList Lit533 = types("text text boolean");
    static final LList Lit534 = types("list");
    /**
     * listData, listShow, countListBB and CountListAA (Lit300) are also the names of the frame
     * fields that the handlers set before running a frame's procedure.
     */
    static final SimpleSymbol Lit677 = new SimpleSymbol("listData");
    static final SimpleSymbol Lit678 = new SimpleSymbol("item");
    static final LList Lit679 = types("list number");
    static final LList Lit680 = types("list number");
    static final LList Lit681 = types("list any");
    static final LList Lit682 = types("list number");
    static final LList Lit683 = types("list number");
    static final LList Lit684 = types("list any");
    static final SimpleSymbol Lit688 = new SimpleSymbol("processItem");
    static final LList Lit694 = types("list number");
    static final LList Lit695 = types("list number");
    static final LList Lit696 = types("any any");
    static final SimpleSymbol Lit697 = new SimpleSymbol("countListBB");
    static final LList Lit698 = types("number number");
    static final LList Lit699 = types("list number");
    static final LList Lit700 = types("list number");
    static final LList Lit701 = types("list any");
    static final LList Lit702 = types("list number");
    static final LList Lit703 = types("list number");
    static final LList Lit704 = types("list any");
    static final SimpleSymbol Lit705 = new SimpleSymbol("listShow");
    static final LList Lit706 = types("list number");
    static final LList Lit707 = types("list number");
    static final LList Lit708 = types("any any");
    static final LList Lit709 = types("list number");
    static final LList Lit710 = types("list number");
    static final LList Lit711 = types("text text text");
    static final LList Lit712 = types("list number");
    static final LList Lit713 = types("list number");
    static final LList Lit714 = types("any any");
    static final LList Lit715 = types("list number");
    static final LList Lit716 = types("list number");
    static final LList Lit717 = types("list number");
    static final LList Lit718 = types("list number");
    static final LList Lit719 = types("text");
    static final LList Lit720 = types("number number");
    static final LList Lit721 = types("text number number");
    static final LList Lit722 = types("text text");
    static final LList Lit723 = types("list number");
    static final LList Lit724 = types("list number");
    static final LList Lit725 = types("any any");
    static final LList Lit726 = types("list number");
    static final LList Lit727 = types("list number");
    static final LList Lit728 = types("text text");
    static final LList Lit729 = types("list number");
    static final LList Lit730 = types("list number");
    static final LList Lit731 = types("list any");
    static final LList Lit732 = types("list number");
    static final LList Lit733 = types("list number");
    static final LList Lit734 = types("list any");
    static final LList Lit735 = types("list number");
    static final LList Lit736 = types("list number");
    static final LList Lit737 = types("list any");
    static final LList Lit738 = types("list number");
    static final LList Lit739 = types("list number");
    static final LList Lit740 = types("list any");

    /**
     * Each component is created with this screen as its container, so the events it raises come
     * back to handleEvent here.
     */
    public final Web Web1 = new Web(this);
    public final Web Web2 = new Web(this);
    public final ListView ListView1 = new ListView();
    public final ListView ListView2 = new ListView();
    public final Button Button1 = new Button(this);
    public final BluetoothClient BluetoothClient1 = new BluetoothClient(this);
    public final ReceiptPrinter ReceiptPrinter1 = new ReceiptPrinter(this);
    public final Number_formatter Number_formatter1 = new Number_formatter(this);

    /**
     * Every global must exist before any handler or frame looks it up, which is why they are all
     * created here; Lit28 starts as an empty text and Lit60 at 0.
     */
    public Home() {
        components.put("Web1", Web1);
        components.put("Web2", Web2);
        components.put("ListView1", ListView1);
        components.put("ListView2", ListView2);
        components.put("Button1", Button1);
        components.put(Lit225.toString(), BluetoothClient1);
        components.put(Lit231.toString(), ReceiptPrinter1);
        components.put(Lit388.toString(), Number_formatter1);
        // Web1's handler clears Lit24 again, and Web2's handler clears the other four, on each
        // answer; starting them empty here means a tap before any order finds zero rows.
        emptyLists(Lit24, Lit26, Lit27, Lit29, Lit30);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit28, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit60, 0);
        // Calling this global runs frame.apply0 with selector 1, which reads Lit28 at call time
        // rather than now; the final 0 makes the procedure take no arguments.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit31, new ModuleMethod(new frame(), 1, Lit31, 0));
    }

    /** Sets each of these globals to a new empty list. */
    private static void emptyLists(SimpleSymbol... globals) {
        // Each global gets its own new ArrayList; sharing one instance would make every global an
        // alias of the others, so adding to one would add to all.
        for (SimpleSymbol global : globals) {
            runtime.addGlobalVarToCurrentFormEnvironment(global, new ArrayList<>());
        }
    }

    /** A type list, such as "list number". */
    private static LList types(String names) {
        // Splits on single spaces, so "text number number" gives three names.
        String[] types = names.split(" ");
        LList list = LList.Empty;
        // Walks from the last name so that prepending keeps the string's order: "list number"
        // becomes Pair(list, Pair(number, Empty)).
        for (int i = types.length - 1; i >= 0; i--) {
            list = new Pair(new SimpleSymbol(types[i]), list);
        }
        return list;
    }

    @Override
    protected boolean handleEvent(Component component, String eventName, Object[] args) throws Throwable {
        // Components are compared by identity, so only these exact fields match; Web1 and Web2
        // raise the same event name, which is why the component is tested before the name.
        if (component == Web1 && eventName.equals("GotText")) {
            // GotText's arguments come as url, response code, type and content, so index 3 is the
            // body text, as HomeTest's calls show.
            Web1$GotText(args[3]);
        } else if (component == Web2 && eventName.equals("GotText")) {
            Web2$GotText(args[3]);
        } else if (component == Button1 && eventName.equals("Click")) {
            Button1$Click();
        } else {
            // False tells the caller that this screen did not handle the event, for example a
            // Click from any component other than Button1.
            return false;
        }
        return true;
    }

    /** The list arrives: the ids go to Lit24 and the texts to ListView1. */
    public void Web1$GotText(Object responseContent) throws Throwable {
        // The answer must be JSON text that decodes to a list; the String cast and the List cast
        // below throw otherwise.
        Object items = Web1.JsonTextDecode((String) responseContent);
        // Clears the ids before the loop so that a second answer replaces the first one's ids; in
        // HomeTest, a second load leaves only B1 and B2.
        emptyLists(Lit24);
        // A fresh frame with a fresh listData for each answer, so ListView1 never shows texts left
        // over from an earlier answer.
        Home$frame1 frame = new Home$frame1();
        frame.listData = new ArrayList<>();
        for (Object item : (List<?>) items) {
            // Items are processed in answer order; for example, an item with id B1 and text Table
            // 2 adds B1 to Lit24 and Table 2 to listData.
            frame.processItemProc.apply1(item);
        }
        ListView1.Elements((List<?>) frame.listData);
    }

    /** The order arrives: its rows go to the globals the receipt is printed from and their labels to ListView2. */
    public void Web2$GotText(Object responseContent) throws Throwable {
        Object items = Web2.JsonTextDecode((String) responseContent);
        // These four lists restart together, because Button1$Click counts rows by Lit30 alone
        // while the receipt is printed from all of them.
        emptyLists(Lit26, Lit27, Lit29, Lit30);
        Home$frame2 frame = new Home$frame2();
        // listData and listShow start empty and countListBB at 0 for each answer, so the numbering
        // of menu rows in the labels starts again at 1.
        frame.listData = new ArrayList<>();
        frame.listShow = new ArrayList<>();
        frame.countListBB = 0;
        for (Object item : (List<?>) items) {
            frame.processItemProc.apply1(item);
        }
        // Shows listShow, the display labels, not listData.
        ListView2.Elements((List<?>) frame.listShow);
    }

    /** Prints the receipt: every row of the order, numbered from 1. */
    public void Button1$Click() throws Throwable {
        // A new frame for each tap, with $CountListAA at 0, so every print numbers its menu rows
        // from 1 again.
        Home$frame0 frame = new Home$frame0();
        frame.$CountListAA = 0;
        // The row count is the size of Lit30; before any order this is the constructor's empty
        // list, so the loop runs zero times and nothing is sent.
        int rows = ((List<?>) runtime.lookupGlobalVarInCurrentFormEnvironment(Lit30, runtime.$Stthe$Mnnull$Mnvalue$St)).size();
        // An inclusive 1-based loop: a six-row order calls printRowProc with 1 through 6, in that
        // order.
        for (int number = 1; number <= rows; number++) {
            frame.printRowProc.apply1(number);
        }
    }

    /** Home's own procedure: selector 1 is the global Lit31, the text of the row being printed (Lit28). */
    static class frame extends ModuleBody {
        @Override
        public Object apply0(ModuleMethod method) throws Throwable {
            if (method.selector == 1) {
                return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit28, runtime.$Stthe$Mnnull$Mnvalue$St);
            }
            // Any other selector is left to ModuleBody.
            return super.apply0(method);
        }
    }
}
