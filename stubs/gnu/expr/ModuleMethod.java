// Stand-in for Kawa's ModuleMethod: a procedure that its module runs, chosen by selector.
package gnu.expr;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    final Object name;

    /** numArgs packs the least and most arguments (4097 is one); the module's match methods hold to it. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        // numArgs is dropped here; Kawa's ModuleMethod keeps it.
        this.name = name;
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object applyN(Object[] args) throws Throwable {
        return module.applyN(this, args);
    }
}
