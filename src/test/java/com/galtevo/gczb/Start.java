/*
 * Runs its single show test through JUnitCore when launched from main, prints any failure traces,
 * and exits with 0 on success or 1 otherwise.
 */
package com.galtevo.gczb;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;

/**
 * Starts the app: the server stand-in, then MainActivity under Robolectric, and prints what the screen shows.
 */
public class Start extends AppTest {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until more than 25 texts are visible, a sign that the server's answers have filled
        // the screen, and only then prints them.
        waitFor(() -> visibleTexts(activity).size() > 25);
        System.out.println("== MainActivity shows:");
        for (String text : visibleTexts(activity)) {
            System.out.println(text);
        }
    }
}
