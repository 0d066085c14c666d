/*
 * Tests the formatter extension on a screen whose handleEvent records each event as its name
 * followed by its first argument, so the assertions can check both return values and raised
 * events. Direct calls return the text, while the Indirect calls deliver it through an
 * IndirectFormatting event. An unknown format number raises Error with code 1 from Format and code
 * 2 from IndirectFormat.
 */
package com.calsanix.hguim150.Number_formatter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The extension on a screen, as an app holds it: every event it raises reaches the screen's handler. */
class Number_formatterTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The anonymous Form answers true so that every event counts as handled, and events keeps them
     * in the order they arrived.
     */
    private final Number_formatter formatter = new Number_formatter(new Form() {
        @Override
        protected boolean handleEvent(Component component, String eventName, Object[] args) {
            events.add(eventName + ": " + args[0]);
            return true;
        }
    });

    @Test
    void formatGivesTheNumberInTheUnitAsked() {
        assertEquals("2cm", formatter.Format(250, 1));
        assertEquals("2km", formatter.Format(2500, 2));
        assertEquals("2kg", formatter.Format(2500, 5));
        // The empty list shows that a valid format raises no event at all.
        assertEquals(List.of(), events);
    }

    @Test
    void formatOfAnUnknownFormatRaisesError1AndGivesNothing() {
        assertEquals("", formatter.Format(7, 9));
        assertEquals(List.of("Error: 1"), events);
    }

    @Test
    void customFormatPutsTheMultipliedNumberBetweenPrefixAndSuffix() {
        // The number is multiplied first, 5 times 3 giving 15, and then placed between the prefix
        // "$" and an empty suffix.
        assertEquals("$15", formatter.CustomFormat(5, "$", "", 3));
    }

    /** Runs the call on a phone whose locale groups digits with dots. */
    private static void onAGermanPhone(Runnable call) {
        // The old default locale is restored in finally, so a failing assertion cannot leave the
        // German locale in place for later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            call.run();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void separatePutsTheSeparatorBetweenGroupsOfThree() {
        assertEquals("1.234.567", formatter.Separate(1234567, "."));
        // The German locale groups digits with dots, yet the separator passed in, a space, is what
        // appears.
        onAGermanPhone(() -> assertEquals("1 234 567", formatter.Separate(1234567, " ")));
    }

    @Test
    void indirectFormatDeliversTheTextThroughTheEvent() {
        formatter.IndirectFormat(250, 1);
        formatter.IndirectFormat(2500, 2);
        formatter.IndirectFormat(2500, 5);
        assertEquals(List.of("IndirectFormatting: 2cm", "IndirectFormatting: 2km", "IndirectFormatting: 2kg"), events);
    }

    @Test
    void indirectFormatOfAnUnknownFormatRaisesError2() {
        formatter.IndirectFormat(250, 9);
        assertEquals(List.of("Error: 2"), events);
    }

    @Test
    void indirectCustomFormatDeliversTheTextThroughTheEvent() {
        formatter.IndirectCustomFormat(2, "a", "b", 4);
        assertEquals(List.of("IndirectFormatting: a8b"), events);
    }

    @Test
    void indirectSeparatorDeliversTheTextThroughTheEvent() {
        onAGermanPhone(() -> formatter.IndirectSeparator(1234567, " "));
        assertEquals(List.of("IndirectFormatting: 1 234 567"), events);
    }
}
