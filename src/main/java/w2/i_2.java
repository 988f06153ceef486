package w2;

/** ComposeUiNode under its R8 name: {@code k9} is its companion. */
public final class i_2 {
    public static final h_2 k9 = new h_2();
}
