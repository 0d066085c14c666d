// Stand-in for Kawa's AddOp: $Pl adds and $Mn subtracts two numbers, whole ones staying whole.
package gnu.kawa.functions;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class AddOp extends ModuleBody {
    static final AddOp $instance = new AddOp();
    /** The selector is the sign the second number is taken with. */
    public static final ModuleMethod $Pl = new ModuleMethod($instance, 1, "+", 8194);
    public static final ModuleMethod $Mn = new ModuleMethod($instance, -1, "-", 8194);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        Number a = (Number) args[0];
        Number b = (Number) args[1];
        if (a instanceof Long && b instanceof Long) {
            // Long overflow wraps here; Kawa's integers widen without limit.
            return a.longValue() + method.selector * b.longValue();
        }
        return a.doubleValue() + method.selector * b.doubleValue();
    }
}
