package xa

/** Tax document types EBANX takes, with the country that issues them. */
enum class EbanxDocumentType(val country: String) { CPF("BR"), CNPJ("BR") }
