package app.datetime

import java.util.TimeZone

/** Dates of the payment form are converted in UTC, so a calendar day never shifts between formats. */
object DateConversion {
    val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
}
