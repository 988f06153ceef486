/*
 * Reads the platform line separator once, when the class is first initialized.
 */
package sketch;

public abstract class Lines {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
