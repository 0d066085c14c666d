/*
 * Copies two nested fields of a single item into two lists: one field into the listData held in
 * this frame, the other into a global list looked up by name in the form environment. Kawa reaches
 * processItem through processItemProc. Its selector 2 is the number that match1 and apply1 test
 * for, so all three must agree.
 */
package valvadex.ai_theerapon1.MEQRCode;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Home$frame1 extends ModuleBody {
    /**
     * Target list for the first add; it must be set before processItem runs, and a Package value
     * here raises an "Unbound Variable" error.
     */
    Object listData;
    /**
     * Selector 2 ties this procedure to the dispatch branches in match1 and apply1.
     */
    final ModuleMethod processItemProc = new ModuleMethod(this, 2, Home.Lit688, 4097);

    // Adds the item's fields to the local list data and to the matching global list.
    public Object processItem(Object item) throws Throwable {
        // Reads item at Lit381, then that entry at Lit81, and appends the result to listData.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
                (this.listData
                        instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit677), " is not bound in the current context"), "Unbound Variable") : this.listData),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(
                                (item instanceof Package
                                         ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable")
                                        : item), Home.Lit381), Home.Lit679, "select list item"), Home.Lit81), Home.Lit680,
                "select list item")), Home.Lit681, "add items to list");
        // Reads item at Lit81 twice over and appends it to global Lit24; the value of this add is
        // the method's result.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit24, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                (item instanceof Package
                                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Home.Lit678), " is not bound in the current context"), "Unbound Variable")
                                        : item), Home.Lit81), Home.Lit682, "select list item"), Home.Lit81), Home.Lit683,
                "select list item")), Home.Lit684, "add items to list");
    }


    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        // On a match, the argument is stored and pc is set to 1; returning 0 reports success.
        if (method.selector == 2) {
            ctx.value1 = arg1;
            ctx.proc = method;
            ctx.pc = 1;
            return 0;
        }
            return super.match1(method, arg1, ctx);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Any other selector falls through to ModuleBody.
        if (method.selector == 2) return processItem(arg1);
        return super.apply1(method, arg1);
    }
}
