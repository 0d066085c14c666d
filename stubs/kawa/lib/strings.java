// Stand-in for Kawa's kawa.lib.strings: string-append joins the display forms it is given; string-length counts.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
    public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);

    public static String stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        // Parts are taken by toString here; Kawa's string-append accepts only strings.
        return method.selector == 1 ? stringAppend(args) : (long) args[0].toString().length();
    }
}
