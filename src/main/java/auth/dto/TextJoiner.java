/*
 * A static helper that passes a builder, a string and a char unchanged to
 * StringBuilderFormatter.appendStringAndChar and returns that result.
 */
package auth.dto;

import app.coroutine.StringBuilderFormatter;

public abstract class TextJoiner {

    public static String join(StringBuilder builder, String separator, char value) {
        return StringBuilderFormatter.appendStringAndChar(builder, separator, value);
    }
}
