package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import lambdas.LazyValueFactory;

@Serializable
public enum RedirectMode {
    NO_REDIRECT,
    IMMEDIATE,
    DELAYED;

    public static final RedirectModeCompanion Companion = new RedirectModeCompanion();
    /**
     * PUBLICATION mode: racing threads may each build a serializer, but every caller gets the
     * first stored one.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(16));

    RedirectMode() {
    }
}
