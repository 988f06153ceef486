/*
 * Returns Locale's serializer from its lazy delegate, which builds it on first access and reuses
 * it afterwards.
 */
package dto;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LocaleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Locale.cachedSerializer$delegate).getValue();
    }
}
