package app.coroutine;

/** The toString helpers R8 outlined from the data classes: append the last value and a closing char. */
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

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
