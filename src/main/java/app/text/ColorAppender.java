package app.text;

import e2.u_2;

/**
 * R8's outlined step of the colour classes' toString: a colour's text, then the label of the next
 * field.
 */
public abstract class ColorAppender {
    public static void append(long color, String label, StringBuilder sb) {
        sb.append(u_2.i(color));
        sb.append(label);
    }
}
