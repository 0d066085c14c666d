// Stand-in for App Inventor's language runtime (com.google.youngandroid.runtime): the primitives the blocks
// call, each argument coerced by its type first; lists are java.util.Lists, 1-based and mutable; globals and
// components are those of the screen on show.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex =
            new ModuleMethod($instance, 4, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 5, "string-substring", 12291);

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return isEqual(args[0], args[1]);
            case 2:
                return !isEqual(args[0], args[1]);
            case 3:
                List<?> list = (List<?>) args[0];
                Number index = (Number) args[1];
                if (!(index instanceof Long) || index.longValue() < 1 || index.longValue() > list.size()) {
                    throw new YailRuntimeError("Attempt to get item number " + getDisplayRepresentation(index)
                            + " of a list of length " + list.size(), "Select list item");
                }
                return list.get(index.intValue() - 1);
            case 4:
                ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            case 5:
                // A segment that runs past the end of the text stops at the end.
                String text = (String) args[0];
                int start = ((Number) args[1]).intValue() - 1;
                // A segment past the end is cut short here, so "hello" from 4 with length 5 gives
                // "lo"; App Inventor's Segment block signals a runtime error instead.
                int end = (int) Math.min(text.length(), start + ((Number) args[2]).longValue());
                if (start < 0 || start > end) {
                    throw new YailRuntimeError("Start " + getDisplayRepresentation(args[1]) + " and length "
                            + getDisplayRepresentation(args[2]) + " do not fit a text of length " + text.length(), "Segment");
                }
                return text.substring(start, end);
            default:
                return super.applyN(method, args);
        }
    }

    /** Numbers, and texts that read as numbers, are equal by value; anything else by its display form. */
    private static boolean isEqual(Object a, Object b) {
        Number x = toNumber(a);
        Number y = toNumber(b);
        if (x != null && y != null) {
            return x.doubleValue() == y.doubleValue();
        }
        // Lists also reach this line and compare by display form, so a list holding "a b" equals a
        // list holding "a" and "b"; App Inventor compares lists item by item.
        return getDisplayRepresentation(a).equals(getDisplayRepresentation(b));
    }

    /** The number a value stands for, whole ones as Long; null when it stands for none. */
    private static Number toNumber(Object value) {
        if (!(value instanceof Number || value instanceof String)) {
            return null;
        }
        try {
            BigDecimal number = new BigDecimal(value.toString());
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    /** The value coerced to the type named, or null when it can't be. */
    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                return toNumber(value);
            case "text":
                return value == null ? null : getDisplayRepresentation(value);
            case "list":
                return value instanceof List ? value : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            default:
                return value;
        }
    }

    /** The value coerced to a method's parameter type, or null when it can't be. */
    private static Object coerce(Object value, Class<?> type) {
        if (type == int.class) {
            Number number = toNumber(value);
            return number instanceof Long && number.longValue() == number.intValue() ? number.intValue() : null;
        }
        return coerce(value, type == String.class ? "text" : type == boolean.class ? "boolean"
                : type == List.class ? "list" : "any");
    }

    private static YailRuntimeError cannotAccept(Object operation, Object[] args) {
        StringJoiner shown = new StringJoiner(", ");
        for (Object arg : args) {
            shown.add("[" + getDisplayRepresentation(arg) + "]");
        }
        return new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown,
                "Bad arguments to " + operation);
    }

    /** Applies a primitive to its arguments, each coerced first by the type list (number, text, list, any). */
    public static Object callYailPrimitive(Object proc, Object args, Object typeList, String name) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] types = ((LList) typeList).toArray();
        if (values.length != types.length) {
            throw cannotAccept(name, values);
        }
        for (int i = 0; i < values.length; i++) {
            String type = types[i].toString();
            Object coerced = coerce(values[i], type);
            if (coerced == null && !type.equals("any")) {
                throw cannotAccept(name, values);
            }
            values[i] = coerced;
        }
        return ((ModuleMethod) proc).applyN(values);
    }

    /** Calls a method of a component on the screen, each argument coerced to the method's parameter type. */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object typeList)
            throws Throwable {
        Object component = Form.getActiveForm().components.get(componentName.toString());
        Object[] values = ((LList) args).toArray();
        // typeList is never read: each argument is coerced to the Java parameter type of the first
        // public method found with this name and argument count, where App Inventor coerces by
        // typeList.
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < values.length; i++) {
                    Object coerced = coerce(values[i], types[i]);
                    if (coerced == null) {
                        throw cannotAccept(methodName, values);
                    }
                    values[i] = coerced;
                }
                try {
                    return method.invoke(component, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(componentName + " has no method " + methodName + " of " + values.length
                + " argument(s)", "Invalid method");
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.getActiveForm().globals.getOrDefault(name.toString(), defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().globals.put(name.toString(), value);
        return null;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    /** How a value shows: whole numbers without ".0", lists as (a b c). */
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Number) {
            return String.valueOf(toNumber(value));
        }
        if (value instanceof List) {
            StringJoiner items = new StringJoiner(" ", "(", ")");
            for (Object item : (List<?>) value) {
                items.add(getDisplayRepresentation(item));
            }
            return items.toString();
        }
        return String.valueOf(value);
    }
}
