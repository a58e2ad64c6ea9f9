/*
 * Runs StartApp with start=food through JUnitCore while System.out is captured, then checks the
 * printed lines for the started activity and the card labels. The property and the stream are
 * restored in finally, so later tests see neither of them.
 */
package com.yh.extra;

import com.yh.learningclan.foodmanagement.activity.FoodActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The README's start command with -Dstart=food, run as that command runs it. */
public class StartAppTest {

    @Test
    public void theFoodStartShowsTheCardsOfTheOfficeAccountsRoles() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setProperty("start", "food");
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // A nested JUnit run: any exception thrown inside StartApp.start makes wasSuccessful
            // false here instead of failing this test directly.
            assertTrue(new JUnitCore().run(StartApp.class).wasSuccessful());
        } finally {
            System.setOut(console);
            System.clearProperty("start");
        }
        // the default account holds role 13 (food-safety office) and not 0 or 1
        String shown = printed.toString(StandardCharsets.UTF_8.name());
        assertTrue(shown.contains("Started " + FoodActivity.class.getName()));
        // printTexts writes two spaces, the text and a newline, so these checks match whole labels
        // rather than parts of longer texts.
        assertTrue(shown.contains("  食品安全员\n"));
        assertFalse(shown.contains("  从业人员\n"));
    }
}
