package app.validation3

/** A dynamic field rule's outcome: ValidResult or InvalidResult (with its reason). */
abstract class ValidationOutcome(@Suppress("UNUSED_PARAMETER") marker: Int)
