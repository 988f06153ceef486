/*
 * Joins a list's elements into a single string, and offers helpers that throw
 * NoSuchElementException or UnsupportedOperationException with a given message.
 */
package app.text;

import transform.ElementTransform;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoiner {
    // Mask bits: 1 default separator, 2 no prefix, 4 no postfix, 0x20 no transform.
    public static String join$default(List<?> list, String str, ElementTransform transform, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        String str2 = str;
        // With none of these mask bits set, the text is wrapped in "[\n\t" and "\n]". For example,
        // [a, b] with mask 7 gives just "a, b".
        String prefix = (i & 2) != 0 ? "" : "[\n\t";
        String postfix = (i & 4) == 0 ? "\n]" : "";
        if ((i & 0x20) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int size = list.size();
        // An empty list yields only the prefix and postfix, and the separator is written before
        // each element except the first.
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            if (index > 0) {
                sb.append(str2);
            }
            // A given transform handles every element. Without one, CharSequence is appended
            // directly and a null element appears as "null", Character is appended as a char, and
            // anything else goes through toString.
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj == null || obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
