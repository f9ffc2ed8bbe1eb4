package com.shockwave.w88.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Formats an epoch time in milliseconds with the pattern, in the device's time zone; names such
     * as the weekday are Vietnamese.
     */
    fun formatUTCToLocalDateTime(date: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale("vi", "VN")).format(Date(date))
}
