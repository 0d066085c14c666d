/*
 * Turns one item into entries across several lists while keeping a running counter shared between
 * calls through this frame's fields. processItem reads each field as item at some index, then that
 * entry at Lit81. When the type field (item at Lit378) equals "MENUM", countListBB is raised
 * first. The display line pushed to listShow then uses the raised count, so the order of these two
 * steps matters. Further fields go to listData and to the global lists Lit30, Lit26, Lit27 and
 * Lit29. Kawa calls processItem through processItemProc with selector 3, which match1 and apply1
 * must test for.
 */
package valvadex.ai_theerapon1.MEQRCode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Home$frame2 extends ModuleBody {
    /**
     * Counter that persists across processItem calls on this frame and numbers "MENUM" entries; it
     * must hold a number before the first such item, since "+" is applied to it.
     */
    Object countListBB;
    /**
     * Receives each item's name-like field (item at Lit81, then Lit81), whatever its type.
     */
    Object listData;
    /**
     * Receives one formatted display line per item, built in the branch chain below.
     */
    Object listShow;

    // Numbers menu entries, formats option and topping lines, and adds the item's fields to the lists.
    public Object processItem(Object item) throws Throwable {
            // The type field is item at Lit378, then Lit81. Only an exact "MENUM" match raises the
            // counter; any other value leaves it unchanged.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable")
                    : item), Home.Lit378), Home.Lit694, "select list item"), Home.Lit81), Home.Lit695, "select list item"), "MENUM"), Home.Lit696, "=") != Boolean.FALSE) {
                // Adds Lit98 to the counter before the display line is built, so the first "MENUM"
                // item is shown with the raised value, not the start value.
                countListBB = runtime.callYailPrimitive(AddOp.$Pl, LList.list2((countListBB instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit697), " is not bound in the current context"), "Unbound Variable")
                        :countListBB), Home.Lit98), Home.Lit698, "+");
            }

        // Every item adds this field, so listData grows by one entry per call, as listShow does.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2((this.listData instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit677), " is not bound in the current context"), "Unbound Variable")
                :listData), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((
                                (item instanceof Package
                                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678),
                                        " is not bound in the current context"),
                                        "Unbound Variable")
                                        : item)), Home.Lit81), Home.Lit699, "select list item"), Home.Lit81), Home.Lit700, "select list item")), Home.Lit701, "add items to list");

        // Records the type field itself in global Lit30. This is the same value the "MENUM",
        // "SELECTX" and "TOPPING" tests read.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit30, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                (item instanceof Package
                                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable")
                                        :item), Home.Lit378), Home.Lit702, "select list item"), Home.Lit81), Home.Lit703, "select list item")), Home.Lit704, "add items to list");

        // Picks one of four display forms from the type field, tested in order. "MENUM" joins the
        // counter, "." and the text; with a count of 3 and text "Tea" the line is "3.Tea".
        // "SELECTX" prefixes "  -" to a segment of the text that starts at Lit81 and whose length
        // is the text length minus Lit98, which trims the end. "TOPPING" prefixes "  +" to the
        // text unchanged. Any other type adds the bare text. The type field is re-read for each
        // test rather than cached.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2((listShow instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit705), " is not bound in the current context"), "Unbound Variable") :listShow)

                , runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit378), Home.Lit706, "select list item"), Home.Lit81), Home.Lit707, "select list item"), "MENUM"), Home.Lit708, "=") != Boolean.FALSE? runtime.callYailPrimitive(strings.string$Mnappend, LList.list3((countListBB instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit697), " is not bound in the current context"), "Unbound Variable")
                        : countListBB), ".", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit81), Home.Lit709, "select list item"), Home.Lit81), Home.Lit710, "select list item")), Home.Lit711, "join") : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit378), Home.Lit712, "select list item"), Home.Lit81), Home.Lit713, "select list item"), "SELECTX"), Home.Lit714, "=") != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("  -", runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit81), Home.Lit715, "select list item"), Home.Lit81), Home.Lit716, "select list item"), Home.Lit81, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit81), Home.Lit717, "select list item"), Home.Lit81), Home.Lit718, "select list item")), Home.Lit719, "length"), Home.Lit98), Home.Lit720, "-")), Home.Lit721, "segment")), Home.Lit722, "join") : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit378), Home.Lit723, "select list item"), Home.Lit81), Home.Lit724, "select list item"), "TOPPING"), Home.Lit725, "=") != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("  +", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit81), Home.Lit726, "select list item"), Home.Lit81), Home.Lit727, "select list item")), Home.Lit728, "join") : runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit81), Home.Lit729, "select list item"), Home.Lit81), Home.Lit730, "select list item")), Home.Lit731, "add items to list");

        // Field at Lit78 goes to global Lit26; each global is looked up by name on every call,
        // with the null value as the fallback.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                        Home.Lit26, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit78), Home.Lit732, "select list item"), Home.Lit81), Home.Lit733, "select list item"))
                , Home.Lit734, "add items to list");
    // Field at Lit98 goes to global Lit27.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                        Home.Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit98), Home.Lit735, "select list item"), Home.Lit81), Home.Lit736, "select list item"))
                        , Home.Lit737, "add items to list");
    // Field at Lit375 goes to global Lit29, and this last add's value is what processItem returns.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(
                        Home.Lit29, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2((item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable") :item), Home.Lit375), Home.Lit738, "select list item"), Home.Lit81), Home.Lit739, "select list item"))
                        , Home.Lit740, "add items to list");

    }


    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        // Same protocol as ModuleBody's one-argument match: store the argument, set pc to 1 and
        // return 0 on a match.
        if (method.selector == 3) {
            ctx.value1 = arg1;
            ctx.proc = method;
            ctx.pc = 1;
            return 0;
        }
        return super.match1(method, arg1, ctx);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Other selectors go to ModuleBody's default handling.
        if (method.selector == 3) return processItem(arg1);
        return super.apply1(method, arg1);
    }

    /**
     * Selector 3 must match the checks in match1 and apply1; this procedure shares its name
     * constant Lit688 with the other frame's.
     */
    final ModuleMethod processItemProc = new ModuleMethod(this, 3, Home.Lit688, 4097);
}
