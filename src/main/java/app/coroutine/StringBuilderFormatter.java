package app.coroutine;

/**
 * The toString helpers R8 outlined from the data classes: append the last value and a closing char;
 * and the end of a size lambda.
 */
public final class StringBuilderFormatter {
    private StringBuilderFormatter() {
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** R8's outline of a size lambda's end: closes its group (a replace group) and hands back the size as a Dp. */
    public static Object format(j1.v_2 composer, boolean isNode, float value) {
        composer.q(isNode);
        return app.ui.util.SharedUtils.boxDp(value);
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
