package app.document

import app.validation.CnpjValidator
import app.validation.CpfValidator
import app.validation.DocumentValidator
import app.validation.NonBlankValidator
import xa.EbanxDocumentType

/** The formatter of each EBANX document type: its validator, which writes the number in the type's form. */
val documentFormatters: Map<EbanxDocumentType, DocumentValidator> =
    mapOf(EbanxDocumentType.CPF to CpfValidator.INSTANCE, EbanxDocumentType.CNPJ to CnpjValidator.INSTANCE)

/** A type without its own formatter sends the number as typed. */
val DefaultDocumentFormatter: DocumentValidator = NonBlankValidator.INSTANCE
