// Stand-in for Kawa's ModuleBody: a module or frame runs its procedures by selector. A call with one
// argument goes through match1, then apply1; a module overrides those for the selectors it has.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        if (args.length == 0) {
            return apply0(method);
        }
        CallContext ctx = new CallContext();
        if (args.length == 1 && match1(method, args[0], ctx) == 0) {
            return apply1(method, ctx.value1);
        }
        throw wrongArguments(method, args.length);
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArguments(method, 0);
    }

    /** Returns 0 when the method takes this argument, else a negative number. */
    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return -1;
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongArguments(method, 1);
    }

    private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
        return new IllegalArgumentException("procedure " + method.name + " (selector " + method.selector
                + ") of " + method.module.getClass().getName() + " does not take " + count + " argument(s)");
    }
}
