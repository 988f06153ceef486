/*
 * Validates and formats 14-digit CNPJ numbers. isValid requires exactly 14 digits that are not all
 * the same. It then recomputes both check digits, from the first 12 and first 13 digits, and
 * compares them with the last two.
 */
package app.validation;

import java.util.Arrays;

import kotlin.text.Regex;

public final class CnpjValidator implements DocumentValidator {
    public static final CnpjValidator INSTANCE = new CnpjValidator();
    public static final int[] CNPJ_WEIGHTS = {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
    public static final Regex CNPJ_PATTERN = new Regex("^\\d{14}$");
    public static final Regex CNPJ_FORMAT = new Regex("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})");

    @Override
    public final boolean isValid(String document) {
        String normalized = DocumentValidator.normalize(document);
        if (CNPJ_PATTERN.matches(normalized)) {
            int i = 0;
            // A number made of a single repeated digit is rejected.
            while (i < 14) {
                if (normalized.charAt(i) == normalized.charAt(0)) {
                    i++;
                } else {
                    try {
                        int firstCheckDigit = computeCheckDigit(normalized.substring(0, 12));
                        int secondCheckDigit = computeCheckDigit(normalized.substring(0, 13));
                        // Each check digit is 0 to 9, so the pair is two characters; for example,
                        // 9 and 0 give "90", compared with the final two digits.
                        return normalized.substring(12, 14).equals(firstCheckDigit + "" + secondCheckDigit);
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
        // Example: 12345678000195 becomes 12.345.678/0001-95; input without 14 consecutive digits
        // comes back as normalized.
        return CNPJ_FORMAT.replace(DocumentValidator.normalize(document), "$1.$2.$3/$4-$5");
    }

    // Weighted modulo-11 check digit; a 13-digit input gets an extra leading weight of 6.
    public static int computeCheckDigit(String digits) {
        int i = 0;
        int sum = 0;
        if (digits.length() == 13) {
            // copyOf pads {6} with zeros to length 13, and arraycopy fills slots 1 to 12, giving
            // 6,5,4,3,2,9,8,7,6,5,4,3,2.
            int[] size13Weights = Arrays.copyOf(new int[]{6}, 13);
            System.arraycopy(CNPJ_WEIGHTS, 0, size13Weights, 1, 12);
            int charIndex = 0;
            int weightIndex = 0;
            while (charIndex < digits.length()) {
                sum += size13Weights[weightIndex] * Integer.parseInt(String.valueOf(digits.charAt(charIndex)));
                charIndex++;
                weightIndex++;
            }
        } else {
            while (i < digits.length()) {
                sum += CNPJ_WEIGHTS[i] * Integer.parseInt(String.valueOf(digits.charAt(i)));
                i++;
            }
        }
        // Example: a sum of 5 leaves remainder 5 and gives 6, while sums of 11 or 12 leave 0 or 1
        // and give 0.
        int remainder = sum % 11;
        if (remainder < 2) {
            return 0;
        }
        return 11 - remainder;
    }
}
