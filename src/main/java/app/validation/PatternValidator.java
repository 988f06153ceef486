/*
 * Validates a normalized document against a regex that must match the whole string, and optionally
 * reformats it. With only a pattern, format returns the normalized text; with a format pattern as
 * well, the replacement string is applied to it.
 */
package app.validation;

import kotlin.text.Regex;

public final class PatternValidator implements DocumentValidator {
    public final Regex pattern;
    public final Regex formatPattern;
    public final String replacement;

    public PatternValidator(Regex pattern) {
        this.pattern = pattern;
        this.formatPattern = null;
        this.replacement = null;
    }

    @Override
    public final boolean isValid(String document) {
        return this.pattern.matches(DocumentValidator.normalize(document));
    }

    @Override
    public final String format(String document) {
        String normalized = DocumentValidator.normalize(document);
        Regex regex = this.formatPattern;
        if (regex != null) {
            String groupReplacement = this.replacement;
            if (groupReplacement == null) {
                return normalized;
            }
            normalized = regex.replace(normalized, groupReplacement);
        }
        return normalized;
    }

    /**
     * The replacement joins the first three groups with hyphens. Example: a format pattern
     * (\d{3})(\d{3})(\d{4}) turns 1234567890 into 123-456-7890.
     */
    public PatternValidator(Regex pattern, Regex formatPattern) {
        this.pattern = pattern;
        this.formatPattern = formatPattern;
        this.replacement = "$1-$2-$3";
    }
}
