/*
 * Holds two compose references; toModifier wraps only lazyState in a new LazyItemModifier and does
 * not read scopeState.
 */
package lazy;

import app.compose.runtime.ComposeRef;

import app.modifier.Modifier2;

public final class LazyScopeHolder {
    public ComposeRef lazyState;
    public ComposeRef scopeState;

    public static Modifier2 toModifier(LazyScopeHolder holder) {
        ComposeRef lazyState = holder.lazyState;
        return new LazyItemModifier(lazyState);
    }
}
