// Stand-in for Kawa's CallContext: where a module's match method leaves a call's argument for its apply.
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Object proc;
    public int pc;
}
