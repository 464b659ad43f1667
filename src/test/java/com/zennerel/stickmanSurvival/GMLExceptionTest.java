/*
 * Checks that GMLException.gmlMessage writes to crashlytics.log in the activity's files directory:
 * one line of a number and the message, then a two-line non-fatal report ending in the exception
 * and a single frame. The file is polled for up to 3 s until the Non-fatal line appears. The long
 * runs of underscores, dashes and hashes in the message must come out as "obj<x> failed".
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GMLExceptionTest {
    @Test
    public void messageGoesToTheCrashLogWithOneNonFatalReport() throws Exception {
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        String under = "_".repeat(43), hash = "#".repeat(92), dash = "-".repeat(92);
        GMLException.gmlMessage("obj" + under + "x" + dash + hash + " failed");
        File log = new File(activity.getFilesDir(), "crashlytics.log");
        String text = "";
        for (int i = 0; i < 100 && !text.contains("Non-fatal"); i++) {
            Thread.sleep(30);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath())) : "";
        }
        String[] lines = text.split("\n");
        assertTrue(lines[0], lines[0].matches("\\d+ obj<x> failed"));
        assertTrue(lines[1], lines[1].startsWith("Non-fatal ") && lines[1].endsWith("GMLException: obj<x> failed"));
        assertEquals("\tat .(obj<x> failed)", lines[2]);
        assertEquals(3, lines.length);
    }
}
