package app.util.date

import app.datetime.DateConversion
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A calendar day of a date field. */
class ParsedDate(@JvmField val day: Int, @JvmField val month: Int, @JvmField val year: Int)

/** Date fields are typed as ddMMyyyy (the form shows them so); an impossible day gives null. */
object DateParser {
    @JvmStatic
    fun parse(value: String): ParsedDate? {
        if (value.length != 8 || !value.all { it.isDigit() }) return null
        val format = SimpleDateFormat("ddMMyyyy", Locale.US)
        format.isLenient = false
        format.timeZone = DateConversion.timeZone
        val date = runCatching { format.parse(value) }.getOrNull() ?: return null
        val calendar = Calendar.getInstance(DateConversion.timeZone)
        calendar.time = date
        return ParsedDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
    }
}
