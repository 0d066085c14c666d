// Stand-in for an app using the Number_formatter extension: it puts one on a Form, prints every event it
// raises, and calls the function named on the command line with the arguments given, printing the result.
package host;

import com.calsanix.hguim150.Number_formatter.Number_formatter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;

public final class ExtensionHost {
    private ExtensionHost() {
    }

    public static void main(String[] args) throws Throwable {
        Form form = new Form() {
            @Override
            protected boolean handleEvent(Component component, String eventName, Object[] eventArgs) {
                System.out.println(eventName + ": " + eventArgs[0]);
                return true;
            }
        };
        form.components.put("Number_formatter1", new Number_formatter(form));
        LList arguments = LList.Empty;
        for (int i = args.length - 1; i > 0; i--) {
            arguments = new Pair(args[i], arguments);
        }
        Object result = runtime.callComponentMethod(new SimpleSymbol("Number_formatter1"), new SimpleSymbol(args[0]),
                arguments, LList.Empty);
        if (result != null) {
            System.out.println("Result: " + result);
        }
    }
}
