package app.runtime;

/**
 * ComposerImpl as some recovered files name it, with the members they call under the renamer's
 * names: {@link j1.v_2}, the composer they are handed, implements it.
 */
public interface ComposerImpl extends Composer {
    /** shouldExecute with its arguments in R8's order (flags, then whether a parameter changed). */
    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();
}
