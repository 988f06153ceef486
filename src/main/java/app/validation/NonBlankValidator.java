/*
 * Accepts any document that is not blank, so empty or whitespace-only input fails. Formatting
 * returns the input unchanged, and one shared INSTANCE is provided.
 */
package app.validation;

import kotlin.text.StringsKt;

public final class NonBlankValidator implements DocumentValidator {
    public static final NonBlankValidator INSTANCE = new NonBlankValidator();

    @Override
    public final boolean isValid(String document) {
        return !StringsKt.isBlank(document);
    }

    @Override
    public final String format(String document) {
        return document;
    }
}
