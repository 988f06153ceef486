package androidx.compose.runtime;

/** The runtime's snapshot-state functions under their R8 holder; R8 dropped the changed flags (0). */
public final class d_2 {
    public static State k(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** derivedStateOf. */
    public static State e(kotlin.jvm.functions.Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
