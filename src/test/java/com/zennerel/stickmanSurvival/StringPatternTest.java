/*
 * Starts a RunnerActivity under Robolectric, takes its stringPattern extension and checks that
 * stringPatternLength and stringPatternSpecialCharacter give 1.0 only when the pattern matches the
 * entire input, and 0.0 otherwise.
 */
package com.zennerel.stickmanSurvival;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringPatternTest {
    @Test
    public void patternsMatchOnlyTheWholeString() {
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        stringPattern patterns = (stringPattern) activity.extensions.get("stringPattern");
        assertEquals(1.0, patterns.stringPatternLength("abc", "[a-z]{3}"), 0);
        // "abcd" contains a three-letter run but is four letters long, so a whole-string match
        // fails and 0.0 is expected.
        assertEquals(0.0, patterns.stringPatternLength("abcd", "[a-z]{3}"), 0);
        assertEquals(1.0, patterns.stringPatternSpecialCharacter("a_b", "[a-z_]+"), 0);
        assertEquals(0.0, patterns.stringPatternSpecialCharacter("ab!", "[a-z]+"), 0);
    }
}
