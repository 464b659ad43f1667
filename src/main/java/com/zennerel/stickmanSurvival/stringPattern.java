/*
 * Both methods return 1 when the whole string matches the regex and 0 otherwise, so a partial
 * match gives 0.
 */
package com.zennerel.stickmanSurvival;

import androidx.annotation.Keep;

import java.util.regex.Pattern;

@Keep
public class stringPattern {
    public double stringPatternLength(final String string, String regex)
    {
        // An invalid regex throws PatternSyntaxException from compile instead of returning 0.
        if (Pattern
                .matches(Pattern.compile(regex).pattern(), string))
        {
            return 1;
        }else{
            return 0;
        }
    }

    public double stringPatternSpecialCharacter(final String string, String regex)
    {
        if (Pattern
                .matches(Pattern.compile(regex).pattern(), string))
        {
            return 1;
        }else{
            return 0;
        }
    }
}
