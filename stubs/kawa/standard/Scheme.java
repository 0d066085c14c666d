// Stand-in for Kawa's kawa.standard.Scheme: numGEq compares two numbers; applyToArgs calls a procedure
// with the arguments that follow it.
package kawa.standard;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

import java.util.Arrays;

public class Scheme extends ModuleBody {
    static final Scheme $instance = new Scheme();
    public static final ModuleMethod numGEq = new ModuleMethod($instance, 1, ">=", 8194);
    public static final ModuleMethod applyToArgs = new ModuleMethod($instance, 2, "apply-to-args", -4095);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        if (method.selector == 1) {
            return ((Number) args[0]).doubleValue() >= ((Number) args[1]).doubleValue();
        }
        // A first argument that is not a ModuleMethod fails the cast here; Kawa's applyToArgs
        // accepts any procedure.
        return ((ModuleMethod) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
}
