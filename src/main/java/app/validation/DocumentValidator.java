package app.validation;

/** Checks and formats a tax document number (CPF, CNPJ). */
public interface DocumentValidator {
    boolean isValid(String document);

    String format(String document);

    /** The document's digits, without dots, dashes or slashes. */
    static String normalize(String document) {
        return document.replaceAll("\\D", "");
    }
}
