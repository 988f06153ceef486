/*
 * Wraps a single integer mode; DEFAULT is the instance holding 0.
 */
package card.issuer;

public final class MatchMode {
    public static final MatchMode DEFAULT = new MatchMode(0);
    public final int mode;

    public MatchMode(int i) {
        this.mode = i;
    }
}
