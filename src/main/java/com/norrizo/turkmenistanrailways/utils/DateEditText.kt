package com.norrizo.turkmenistanrailways.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDate(format: String): Date? {
    // Throws ParseException when the text does not start in the given format; Locale.US keeps
    // parsing independent of device locale.
    return SimpleDateFormat(format, Locale.US).parse(this)
}

fun Date.toString(format: String): String {
    return SimpleDateFormat(format, Locale.US).format(this)
}
