/*
 * Validates and formats 11-digit CPF numbers. isValid requires exactly 11 digits that are not all
 * equal, and the last two must match check digits recomputed from the first 9 and first 10 digits.
 */
package app.validation;

import kotlin.text.Regex;

public final class CpfValidator implements DocumentValidator {
    public static final CpfValidator INSTANCE = new CpfValidator();
    public static final Regex CPF_PATTERN = new Regex("^\\d{11}$");
    public static final Regex CPF_FORMAT = new Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{2})");

    @Override
    public final boolean isValid(String document) {
        String normalized = DocumentValidator.normalize(document);
        if (CPF_PATTERN.matches(normalized)) {
            int i = 0;
            // A number made of a single repeated digit is rejected.
            while (i < 11) {
                if (normalized.charAt(i) == normalized.charAt(0)) {
                    i++;
                } else {
                    try {
                        int firstCheckDigit = computeCheckDigit(normalized.substring(0, 9));
                        int secondCheckDigit = computeCheckDigit(normalized.substring(0, 10));
                        return normalized.substring(9, 11).equals(firstCheckDigit + "" + secondCheckDigit);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String format(String document) {
        // Example: 11144477735 becomes 111.444.777-35; input without 11 consecutive digits is
        // returned as normalized.
        return CPF_FORMAT.replace(DocumentValidator.normalize(document), "$1.$2.$3-$4");
    }

    // Weighted modulo-11 check digit with weights counting down from length + 1.
    public static int computeCheckDigit(String digits) {
        int sum = 0;
        int position = 0;
        // Weights run from length + 1 down to 2. For example, 111444777 sums to 162, remainder 8,
        // giving digit 3. With that 3 appended the sum is 204, remainder 6, giving 5, so
        // 11144477735 passes.
        for (int i = 0; i < digits.length(); i++) {
            sum += ((digits.length() + 1) - position) * Integer.parseInt(String.valueOf(digits.charAt(i)));
            position++;
        }
        int remainder = sum % 11;
        if (remainder < 2) {
            return 0;
        }
        return 11 - remainder;
    }
}
