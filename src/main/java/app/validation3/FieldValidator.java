/*
 * Validates one dynamic form field value for a payment method and returns a ValidationResult that
 * has either no errors or exactly one. validate first handles blank values through the required
 * flag. It then picks a rule by field key, and that rule changes when the method is in
 * razorpayMethods. Any key without a rule, including vpa outside that set, falls back to a check
 * chosen by the ordinal of the field's type. The outcome is a ValidResult or an InvalidResult that
 * carries an InputErrorKind, and it is turned into the result at the end. Phone numbers outside
 * the regex rules are checked through the injected CompositeAdapter.
 */
package app.validation3;

import app.fields.FieldDescriptor;
import app.fields.FieldOption;
import app.payment2.DynamicFieldEmpty;
import app.payment2.DynamicFieldInvalid;
import app.payment2.InputErrorKind;
import app.shared.CompositeAdapter;
import app.util.date.DateParser;
import app.util.date.ParsedDate;
import validation.ValidationResult;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FieldValidator {
    /**
     * Method names that switch full_name, cardholder_name, phone_number and vpa to the stricter
     * regex-based rules.
     */
    public static final Set razorpayMethods;

    /**
     * Unicode letters plus apostrophe, dot and hyphen. Because a word after a whitespace may be
     * empty, "Anne  Marie" and "Anne " both match. The lookahead only rejects input that is all
     * whitespace.
     */
    public static final Regex fullNamePattern;
    public static final Regex alphaOnlyPattern;
    /**
     * At least two ASCII-letter words joined by single spaces, so "Jo Li" passes while "Jo" and
     * "Jo  Li" fail.
     */
    public static final Regex twoWordNamePattern;

    /**
     * An optional leading plus followed by 1 to 15 digits. The phone_number rule also caps the
     * whole string at 15 characters.
     */
    public static final Regex phonePattern;
    /**
     * One or more digits, so an empty string never matches.
     */
    public static final Regex digitsPattern;

    /**
     * A local part of word characters, dots and hyphens, then an @, then ASCII letters, digits and
     * dots, for example "name.1@bank".
     */
    public static final Regex vpaPattern;

    public final CompositeAdapter adapter;

    public FieldValidator(CompositeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Checks run in a fixed order and the first failure wins. With minLength 5, "Al" gives
     * TOO_SHORT. With minLength 2, "Al-B" passes both lengths but gives INVALID_FORMAT, while "Al
     * B" is valid.
     */
    public static ValidationOutcome validateNameLength(int minLength, String input) {
        if (input.length() < minLength) {
            return new InvalidResult(InputErrorKind.TOO_SHORT);
        } else if (input.length() > 50) {
            return new InvalidResult(InputErrorKind.TOO_LONG);
        } else if (!alphaOnlyPattern.matches(input)) {
            return new InvalidResult(InputErrorKind.INVALID_FORMAT);
        } else if (!twoWordNamePattern.matches(input)) {
            return new InvalidResult(InputErrorKind.INVALID_STRUCTURE);
        } else {
            return ValidResult.INSTANCE;
        }
    }

    /**
     * Allows a single word and Unicode letters, unlike validateNameLength. The length must be from
     * 3 to 50.
     */
    public static ValidationOutcome validateFullName(String input) {
        if (input.length() < 3) {
            return new InvalidResult(InputErrorKind.TOO_SHORT);
        } else if (input.length() > 50) {
            return new InvalidResult(InputErrorKind.TOO_LONG);
        } else if (!fullNamePattern.matches(input)) {
            return new InvalidResult(InputErrorKind.INVALID_FORMAT);
        } else {
            return ValidResult.INSTANCE;
        }
    }

    /**
     * tag is the phone region and is read only for phone checks. When it is null, "US" is used.
     */
    public final ValidationResult validate(FieldDescriptor field, String value, String method, String tag) {
        // A required blank value produces DynamicFieldEmpty. An optional one passes
        // with no further checks.
        if (field.getRequired() && StringsKt.isBlank(value)) {
            PersistentList errors = ExtensionsKt.persistentListOf(new DynamicFieldEmpty(field.getKey(), field.getLabel()));
            return new ValidationResult(false, errors);
        } else if (StringsKt.isBlank(value)) {
            // An optional blank value returns success before any key or type rule is applied.
            return new ValidationResult(true, ExtensionsKt.persistentListOf());
        } else {
            boolean isFintechMethod = CollectionsKt.contains(razorpayMethods, method);
            String key = field.getKey();
            ValidationOutcome fieldOutcome;
            // A matching hash with a different key string gives null, the same as an unknown key,
            // so such fields fall through to the type-based check.
            switch(key.hashCode()) {
                case -1677176261:
                    if (!key.equals("full_name")) {
                        fieldOutcome = null;
                    } else {
                        // Name keys are trimmed before checking. The other keys
                        // are checked raw.
                        String trimmed = StringsKt.trim((CharSequence) value).toString();
                        if (isFintechMethod) {
                            // Under the set, full_name needs at least 2 characters and two ASCII
                            // words. Other methods use validateFullName.
                            fieldOutcome = validateNameLength(2, trimmed);
                        } else {
                            fieldOutcome = validateFullName(trimmed);
                        }
                    }
                    break;
                case -1123939282:
                    if (!key.equals("cardholder_name")) {
                        fieldOutcome = null;
                    } else {
                        String trimmed = StringsKt.trim((CharSequence) value).toString();
                        if (isFintechMethod) {
                            // cardholder_name uses the same split as full_name but needs at least
                            // 5 characters under the set.
                            fieldOutcome = validateNameLength(5, trimmed);
                        } else {
                            fieldOutcome = validateFullName(trimmed);
                        }
                    }
                    break;
                case -823427911:
                    if (!key.equals("card_password_digest")) {
                        fieldOutcome = null;
                    } else if (value.length() == 2 && digitsPattern.matches(value)) {
                        fieldOutcome = ValidResult.INSTANCE;
                    } else {
                        fieldOutcome = new InvalidResult(InputErrorKind.INVALID_FORMAT);
                    }
                    break;
                case -612351174:
                    if (!key.equals("phone_number")) {
                        fieldOutcome = null;
                    } else {
                        boolean validPhone;
                        if (isFintechMethod) {
                            // The 15-character cap counts the plus sign, so "+" followed by 15
                            // digits (16 characters) fails even though the regex would accept it.
                            validPhone = value.length() <= 15 && phonePattern.matches(value);
                        } else {
                            CompositeAdapter phoneAdapter = this.adapter;
                            if (tag == null) {
                                tag = "US";
                            }

                            validPhone = phoneAdapter.isValidNumber(value, tag);
                        }

                        if (validPhone) {
                            fieldOutcome = ValidResult.INSTANCE;
                        } else {
                            fieldOutcome = CheckoutError.invalid();
                        }
                    }
                    break;
                case 116967:
                    if (!key.equals("vpa")) {
                        fieldOutcome = null;
                    } else if (isFintechMethod) {
                        if (vpaPattern.matches(value)) {
                            fieldOutcome = ValidResult.INSTANCE;
                        } else {
                            fieldOutcome = CheckoutError.invalid();
                        }
                    } else {
                        fieldOutcome = null;
                    }
                    break;
                case 60795744:
                    if (!key.equals("blik_code")) {
                        fieldOutcome = null;
                    } else if (value.length() == 6 && digitsPattern.matches(value)) {
                        fieldOutcome = ValidResult.INSTANCE;
                    } else {
                        fieldOutcome = new InvalidResult(InputErrorKind.INVALID_FORMAT);
                    }
                    break;
                case 557119639:
                    if (!key.equals("owner_name")) {
                        fieldOutcome = null;
                    } else if (fullNamePattern.matches(value)) {
                        fieldOutcome = ValidResult.INSTANCE;
                    } else {
                        fieldOutcome = new InvalidResult(InputErrorKind.INVALID_FORMAT);
                    }
                    break;
                case 1168724782:
                    if (!key.equals("birth_date")) {
                        fieldOutcome = null;
                    } else {
                        ParsedDate parsed = DateParser.parse(value);
                        if (parsed == null) {
                            fieldOutcome = CheckoutError.invalid();
                        } else {
                            int day = parsed.day;
                            int month = parsed.month;
                            // Calendar.MONTH counts from zero, hence the +1, and "today" follows
                            // the default time zone.
                            Calendar now = Calendar.getInstance();
                            int currentYear = now.get(Calendar.YEAR);
                            int currentMonth = now.get(Calendar.MONTH) + 1;
                            int currentDay = now.get(Calendar.DAY_OF_MONTH);
                            int year = parsed.year;
                            // Earlier than 1900-01-01
                            boolean outOfRange;
                            // Compares year, then month, then day. 1899-12-31 fails on the year,
                            // and 1900-01-01 falls through to day < 1 and passes.
                            if (year != 1900) {
                                outOfRange = year < 1900;
                            } else if (month != 1) {
                                outOfRange = month < 1;
                            } else {
                                outOfRange = day < 1;
                            }

                            if (!outOfRange) {
                                // Later than today
                                if (year != currentYear) {
                                    outOfRange = year > currentYear;
                                } else if (month != currentMonth) {
                                    outOfRange = month > currentMonth;
                                } else {
                                    outOfRange = day > currentDay;
                                }

                                if (!outOfRange) {
                                    fieldOutcome = ValidResult.INSTANCE;
                                    // Only a date inside both bounds breaks out here. Every other
                                    // path reaches the invalid outcome below.
                                    break;
                                }
                            }

                            fieldOutcome = CheckoutError.invalid();
                        }
                    }
                    break;
                case 1913433174:
                    if (!key.equals("social_security_number")) {
                        fieldOutcome = null;
                    } else if (digitsPattern.matches(value)) {
                        fieldOutcome = ValidResult.INSTANCE;
                    } else {
                        fieldOutcome = CheckoutError.invalid();
                    }
                    break;
                default:
                    fieldOutcome = null;
            }

            // Default region for the type-based phone check when tag is null.
            String region = "US";
            ValidationOutcome outcome;
            if (fieldOutcome == null) {
                // No rule for this key: fall back to the field's generic type
                boolean matches;
                // The labeled block lets a found option leave both the loop and the switch at once
                // with matches set.
                check: {
                    matches = false;
                    // Ordinals 0 and 5 accept any value, 1 needs digits, 2 needs an option id, 3
                    // needs a parseable date and 4 needs a valid phone number. Any other ordinal
                    // throws.
                    switch(field.getType().ordinal()) {
                        case 0:
                            matches = true;
                            break;
                        case 1:
                            matches = digitsPattern.matches(value);
                            break;
                        case 2:
                            List options = field.getOptions();
                            // A list with no options leaves matches false, so no value passes.
                            if (!(options instanceof Collection) || !options.isEmpty()) {
                                Iterator iterator = options.iterator();

                                while(iterator.hasNext()) {
                                    FieldOption option = (FieldOption)iterator.next();
                                    // The id must equal the value exactly, including case and
                                    // surrounding spaces.
                                    if (option.getId().equals(value)) {
                                        matches = true;
                                        break check;
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (DateParser.parse(value) != null) {
                                matches = true;
                            }
                            break;
                        case 4:
                            CompositeAdapter phoneAdapter = this.adapter;
                            if (tag != null) {
                                region = tag;
                            }

                            matches = phoneAdapter.isValidNumber(value, region);
                            break;
                        case 5:
                            matches = true;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                if (matches) {
                    outcome = ValidResult.INSTANCE;
                } else {
                    outcome = CheckoutError.invalid();
                }
            } else {
                outcome = fieldOutcome;
            }

            // Success gives an empty error list. Failure gives one DynamicFieldInvalid holding the
            // key, the label and the reason kind.
            if (outcome instanceof ValidResult) {
                return new ValidationResult(true, ExtensionsKt.persistentListOf());
            } else if (outcome instanceof InvalidResult) {
                PersistentList errors = ExtensionsKt.persistentListOf(new DynamicFieldInvalid(field.getKey(), field.getLabel(), ((InvalidResult)outcome).reason));
                return new ValidationResult(false, errors);
            } else {
                // Reached only if an outcome is neither a ValidResult nor an InvalidResult.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    static {
        // Runs once at class load, so the set and all patterns exist before any static or instance
        // method uses them.
        razorpayMethods = SetsKt.setOf(new String[]{"razorpay_upi", "razorpay_netbanking", "razorpay_cards"});
        fullNamePattern = new Regex("^(?!\\s*$)[\\p{L}'.-]+(?:\\s[\\p{L}'.-]*)*$");
        alphaOnlyPattern = new Regex("^[A-Za-z ]+$");
        twoWordNamePattern = new Regex("^[A-Za-z]+ [A-Za-z]+(?: [A-Za-z]+)*$");
        phonePattern = new Regex("^\\+?\\d{1,15}$");
        digitsPattern = new Regex("^\\d+$");
        vpaPattern = new Regex("^[\\w.\\-_]+@[a-zA-Z0-9.]+$");
    }
}
