/*
 * Gathers date and time helpers in one object: dialogs that open Material date and time pickers
 * and return the user's choice as text through an onClick callback, plus parsers, formatters and
 * comparisons for yyyy-MM-dd dates and 12-hour times. Each date picker method turns its bounds
 * into milliseconds, builds CalendarConstraints, shows the dialog, and then registers a
 * positive-button listener. That listener formats the picker's UTC-midnight selection back to
 * yyyy-MM-dd. The resulting text is the form that getMilisecFromStandardDate, isDateInRange and
 * the range helpers read back. Formatters are created fresh inside each call, so no formatter is
 * shared between calls.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no mutable state; each method works only from its arguments and the current clock, so the
 * methods can be called in any order.
 */
object ModuleDateTimePicker {
    /**
     * Pattern used for the pickers' output and most parsers here; it has the same shape as the
     * ISO_LOCAL_DATE formatter in isDateInRange, so text made by one side can be read by the
     * other.
     */
    const val DATEPICKER_DATE_FORMAT = "yyyy-MM-dd"

    fun isDateInRange(
        date: String,
        startDate: String,
        endDate: String
    ): Boolean {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE // yyyy-MM-dd

        // LocalDate.parse throws DateTimeParseException for any text not in yyyy-MM-dd form, so
        // all three arguments must be well-formed dates.
        val parsedDate = LocalDate.parse(date, formatter)
        val parsedStartDate = LocalDate.parse(startDate, formatter)
        val parsedEndDate = LocalDate.parse(endDate, formatter)

        // Both negations let the endpoints count as inside, so a date equal to startDate or
        // endDate returns true. A startDate later than endDate makes every date false.
        return !parsedDate.isBefore(parsedStartDate) && !parsedDate.isAfter(parsedEndDate)
    }

    /**
     * Splits a day count into calendar years, months and days by adding it to a fixed base date
     * and measuring the Period, so month lengths are real rather than fixed at 30. For example,
     * 400 gives "1 year 1 month 4 days", and 31 gives "1 month".
     */
    fun formatAccurateDaysToYearMonthDays(days: Long): String {
        val startDate = LocalDate.of(1970, 1, 1) // Fixed base date
        // A negative count lands before the base date, which gives a Period whose parts are all
        // zero or negative, so none of the checks below add a part.
        val endDate = startDate.plusDays(days)
        val period = Period.between(startDate, endDate)
        val parts = mutableListOf<String>()

        // Zero parts are left out, and the singular word is chosen only at exactly 1.
        if (period.years > 0) parts.add("${period.years} ${if (period.years == 1) "year" else "years"}")
        if (period.months > 0) parts.add("${period.months} ${if (period.months == 1) "month" else "months"}")
        if (period.days > 0) parts.add("${period.days} ${if (period.days == 1) "day" else "days"}")

        // An empty list, from 0 or a negative count, gives "0 days"; otherwise the parts are
        // joined with single spaces in year, month, day order.
        return if (parts.isEmpty()) "0 days" else parts.joinToString(" ")
    }

    /**
     * Opens a 12-hour Material time picker preset from timeEtStr, or from the current time when
     * timeEtStr is empty, and passes the chosen time to onClick as "hh:mm am" or "hh:mm pm".
     */
    fun showTimePicker(
        supportFragmentManager: FragmentManager,
        titleText: String,
        timeEtStr: String,
        onClick: (String) -> Unit
    ) {
        // The device's current hour and minute serve as the default when no earlier time is given.
        val c = Calendar.getInstance()
        var hour = c.get(Calendar.HOUR_OF_DAY)
        var minute = c.get(Calendar.MINUTE)
        if (timeEtStr != "") {
            // Expects "h:mm", optionally followed by a space and AM or PM. Text without a colon,
            // or with non-numeric parts, throws from the index access or from toInt.
            val list = timeEtStr.split(" ")
            val list2 = list[0].split(":")
            hour = list2[0].toInt()
            minute = list2[1].toInt()
            if (list.size > 1) {
                val meridiem = list[1]
                // Converts to the 0–23 hour that setHour expects: 3 PM becomes 15, 12 AM becomes
                // 0, and 12 PM and 1–11 AM stay as they are. Without a marker, the hour is taken
                // as already being 24-hour.
                if (meridiem.equals("PM", ignoreCase = true) && hour < 12) {
                    hour += 12
                } else if (meridiem.equals("AM", ignoreCase = true) && hour == 12) {
                    hour = 0
                }
            }
        }
        val defaultHour = hour
        val defaultMin = minute
        // CLOCK_12H only changes how the dial is shown; the hour values passed in and read back
        // stay in 0–23.
        val picker = MaterialTimePicker.Builder()
            .setHour(defaultHour)
            .setMinute(defaultMin)
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setTitleText(titleText)
            .build()


        // picker.hour is 0–23, and only hours above 12 are reduced, so 15:05 is sent as "03:05
        // pm", 12:30 as "12:30 pm" and 0:30 as "00:30 am". The lowercase marker is still accepted
        // when this text is fed back as timeEtStr, because that check ignores case.
        picker.addOnPositiveButtonClickListener { view: View? ->
            val hour = picker.hour
            val min = picker.minute
            val timeStr = String.format(
                "%02d:%02d %s",
                if (hour > 12) hour - 12 else hour,
                min,
                if (hour >= 12) "pm" else "am"
            )

            onClick(timeStr)
        }

        // Every picker in this object uses this same fragment tag.
        picker.show(supportFragmentManager, "tag")
    }

    /**
     * Allows only days on or before the same calendar day yearsAgo years back, and preselects that
     * day. For example, yearsAgo = 18 disables every day from 18 years ago plus one onward.
     */
    fun showDatePickerStartFromSomeYearsAgo(
        supportFragmentManager: FragmentManager,
        yearsAgo: Int,
        title: String,
        onClick: (String) -> Unit,
    ) {
        // Starts from today's UTC midnight as supplied by the picker library, then changes only
        // the YEAR field. Because the Calendar is lenient, a 29 February start moves to 1 March in
        // a non-leap target year.
        val today = Calendar.getInstance(TimeZone.getDefault())
        today.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        today[Calendar.YEAR] = today[Calendar.YEAR] - yearsAgo
        val minTime = today.timeInMillis

        // DateValidatorPointBackward.before keeps minTime itself selectable and disables every
        // later day.
        val constraintBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(minTime))

        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(minTime)
                .setCalendarConstraints(constraintBuilder.build()).build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            // The selection is a UTC-midnight millisecond value, so formatting it in UTC returns
            // the day the user tapped. Formatting it in a zone west of UTC would print the
            // previous day.
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            // A null selection sends nothing to onClick.
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Opens an unrestricted date picker preset to selectedDate in yyyy-MM-dd form. A blank
     * selectedDate becomes 0 through getMilisecFromStandardDate, which preselects the epoch day.
     */
    fun showDatePickerAllTime(
        supportFragmentManager: FragmentManager,
        selectedDate: String,
        title: String,
        onClick: (String) -> Unit,
    ) {
        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title)
                .setSelection(getMilisecFromStandardDate(selectedDate)).build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Works like the years-ago picker but steps back daysAgo days; every day after that point is
     * disabled, so daysAgo = 0 allows today and all earlier days.
     */
    fun showDatePickerStartFromDaysAgo(
        supportFragmentManager: FragmentManager,
        daysAgo: Int,
        title: String,
        onClick: (String) -> Unit,
    ) {
        val today = Calendar.getInstance(TimeZone.getDefault())
        today.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        // The lenient Calendar rolls a day value below 1 into the previous month, so stepping 10
        // days back from the 5th lands in the prior month rather than failing.
        today[Calendar.DATE] = today[Calendar.DATE] - daysAgo
        val minTime = today.timeInMillis

        val constraintBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(minTime))

        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(minTime)
                .setCalendarConstraints(constraintBuilder.build()).build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Mirror of the days-ago picker: days before today plus daysHence are disabled, and that first
     * allowed day is preselected.
     */
    fun showDatePickerStartFromDaysHence(
        supportFragmentManager: FragmentManager,
        daysHence: Int,
        title: String,
        onClick: (String) -> Unit,
    ) {
        val today = Calendar.getInstance(TimeZone.getDefault())
        today.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        today[Calendar.DATE] = today[Calendar.DATE] + daysHence
        val minTime = today.timeInMillis

        // DateValidatorPointForward.from keeps minTime itself selectable, so daysHence = 0 allows
        // today onward, and daysHence = 7 blocks today and the next six days.
        val constraintBuilder =
            CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(minTime))

        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(minTime)
                .setCalendarConstraints(constraintBuilder.build()).build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Adds academic-year bounds to the days-hence rule. setStart and setEnd limit which months the
     * calendar can show, while the validator still disables days before today plus daysHence.
     */
    fun showDatePickerStartFromDaysHenceBetweenAcademicYear(
        sDate: String,
        eDate: String,
        supportFragmentManager: FragmentManager,
        daysHence: Int,
        title: String,
        onClick: (String) -> Unit,
    ) {
        // sDate and eDate are parsed in the device zone; SimpleDateFormat.parse throws
        // ParseException for text it cannot read, and that exception reaches the caller here.
        val startingDateMillisecs =
            SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(sDate)?.time ?: 0
        Utils.log("sdfdsf333", ":$startingDateMillisecs")
        val endingDateMillisecs =
            SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(eDate)?.time ?: 0

        val today = Calendar.getInstance(TimeZone.getDefault())
        today.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        today[Calendar.DATE] = today[Calendar.DATE] + daysHence
        val minTime = today.timeInMillis

        val constraintBuilder =
            CalendarConstraints.Builder().setStart(startingDateMillisecs)
                .setEnd(endingDateMillisecs).setValidator(DateValidatorPointForward.from(minTime))

        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(minTime)
                .setCalendarConstraints(constraintBuilder.build()).build()

        picker.show(supportFragmentManager, "tag")

        // Same UTC formatting as the other pickers, so onClick receives the tapped day as
        // yyyy-MM-dd.
        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }


    /**
     * Limits navigation to the months from sDate through eDate and sets no validator. Every day
     * inside those months therefore stays selectable, including days before sDate or after eDate
     * in the first and last month.
     */
    fun showDatePickerBetweenAcademicYear(
        sDate: String,
        eDate: String,
        supportFragmentManager: FragmentManager,
        title: String,
        onClick: (String) -> Unit,
    ) {
        val startingDateMillisecs =
            SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(sDate)?.time ?: 0
        Utils.log("sdfdsf333", ":$startingDateMillisecs")
        Utils.log("sdfdsf333", ":$startingDateMillisecs")
        val endingDateMillisecs =
            SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(eDate)?.time ?: 0

        val constraintBuilder =
            CalendarConstraints.Builder().setStart(startingDateMillisecs)
                .setEnd(endingDateMillisecs)

        // No selection is set, so the picker opens with no day chosen.
        val picker =
            MaterialDatePicker.Builder.datePicker().setTitleText(title)
                .setCalendarConstraints(constraintBuilder.build()).build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(
                        it1
                    )
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Works like showDatePickerBetweenAcademicYear but preselects selectedDate, and parses all
     * three strings in UTC so that they line up with the UTC-midnight values MaterialDatePicker
     * uses for days.
     */
    fun showDatePickerBetweenAcademicYearWithSelectedDate(
        selectedDate: String,
        sDate: String,
        eDate: String,
        supportFragmentManager: FragmentManager,
        title: String,
        onClick: (String) -> Unit,
    ) {
        // Format of the input date strings
        val format = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC") // Ensure the input strings are treated as UTC

        // Parse academic year start and end dates
        val startingDateMillisecs = format.parse(sDate)?.time ?: 0
        val endingDateMillisecs = format.parse(eDate)?.time ?: 0

        // Parse the selected date with time zone considerations
        val selectedDateMillisecs = format.parse(selectedDate)?.time ?: 0

        // Convert selectedDate to UTC to align with MaterialDatePicker
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        today.timeInMillis = selectedDateMillisecs
        today.set(Calendar.HOUR_OF_DAY, 0) // Reset time to midnight
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        // Set constraints for CalendarConstraints
        val constraintBuilder = CalendarConstraints.Builder()
            .setStart(startingDateMillisecs)
            .setEnd(endingDateMillisecs)

        // Build MaterialDatePicker
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(today.timeInMillis) // Default selected date
            .setCalendarConstraints(constraintBuilder.build())
            .build()

        picker.show(supportFragmentManager, "tag")

        // The listener captures the same UTC formatter built above, so the selected milliseconds
        // map back to the day that was tapped.
        picker.addOnPositiveButtonClickListener {
            val positiveTime = picker.selection // Get the selected time
            if (positiveTime != null) {
                // Convert back to the desired format consistently
                val correctedTimezoneVersion = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                correctedTimezoneVersion.timeInMillis = positiveTime
                // correctedTimezoneVersion only wraps positiveTime; the formatter's own UTC zone
                // decides which day is printed.
                val selectedDateInFormat = format.format(correctedTimezoneVersion.time)

                onClick(selectedDateInFormat)
            }
        }
    }

    /**
     * Allows selectedDate and every later day and preselects selectedDate.
     * getMilisecFromStandardDate parses it in UTC, so the bound matches the picker's day values. A
     * blank selectedDate yields 0, which allows every day from the epoch onward.
     */
    fun showDatePickerStartFromSelectedDate(
        supportFragmentManager: FragmentManager,
        selectedDate: String,
        title: String,
        onClick: (String) -> Unit,
    ) {
        val minTime = getMilisecFromStandardDate(selectedDate)

        val constraintBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(minTime))

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(minTime)
            .setCalendarConstraints(constraintBuilder.build())
            .build()

        picker.show(supportFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            val date = picker.selection?.let { it1 ->
                SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                    Date(it1)
                )
            }
            if (date != null) {
                onClick(date)
            }
        }
    }

    /**
     * Disables days before specificDate and preselects nothing; specificDate is parsed in the
     * device zone rather than in UTC.
     */
    fun showDatePickerStartAfterASpecificDate(
        supportFragmentManager: FragmentManager,
        specificDate: String,
        title: String,
        onClick: (String) -> Unit,
    ) {
        Utils.log("111114422", ":$specificDate")
        val sdf = SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH)
        val calendar = Calendar.getInstance(TimeZone.getDefault())

        // A null parse result returns early, and a ParseException is caught below. In both cases a
        // malformed specificDate shows no picker and never calls onClick.
        try {
            // Parse the specific date string
            val parsedDate = sdf.parse(specificDate) ?: return

            // Set the calendar to the parsed date
            calendar.timeInMillis = parsedDate.time

            val minTime = calendar.timeInMillis

            val constraintBuilder =
                CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(minTime))

            val picker =
                MaterialDatePicker.Builder.datePicker().setTitleText(title)
                    .setCalendarConstraints(constraintBuilder.build()).build()

            picker.show(supportFragmentManager, "tag")

            picker.addOnPositiveButtonClickListener {
                val date = picker.selection?.let { it1 ->
                    SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                        Date(
                            it1
                        )
                    )
                }
                if (date != null) {
                    onClick(date)
                }
            }
        } catch (e: ParseException) {
            // Only ParseException is caught here; any other exception still propagates to the
            // caller.
            e.printStackTrace()
        }
    }

    /**
     * Academic-year version of the method above: sDate and eDate bound the visible months, and
     * days before specificDate are disabled. All three parses sit inside the try, so a malformed
     * sDate, eDate or specificDate shows no picker.
     */
    fun showDatePickerStartAfterASpecificDateWithAcademicYear(
        sDate: String,
        eDate: String,
        supportFragmentManager: FragmentManager,
        specificDate: String,
        title: String,
        onClick: (String) -> Unit,
    ) {
        Utils.log("111114422", ":$specificDate")
        val sdf = SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH)
        val calendar = Calendar.getInstance(TimeZone.getDefault())

        try {
            val startingDateTimeLong =
                sDate.let {
                    SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(it)?.time ?: 0
                }
            val endingDateTimeLong =
                eDate.let {
                    SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).parse(it)?.time ?: 0
                }

            // Parse the specific date string
            val parsedDate = sdf.parse(specificDate) ?: return

            // Set the calendar to the parsed date
            calendar.timeInMillis = parsedDate.time

            val minTime = calendar.timeInMillis

            val constraintBuilder =
                CalendarConstraints.Builder().setStart(startingDateTimeLong).setEnd(endingDateTimeLong).setValidator(DateValidatorPointForward.from(minTime))

            val picker =
                MaterialDatePicker.Builder.datePicker().setTitleText(title)
                    .setCalendarConstraints(constraintBuilder.build()).build()

            picker.show(supportFragmentManager, "tag")

            picker.addOnPositiveButtonClickListener {
                val date = picker.selection?.let { it1 ->
                    SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                        Date(
                            it1
                        )
                    )
                }
                if (date != null) {
                    onClick(date)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Formats one instant twice and joins the parts with a hyphen, giving "dd MMM yyyy-h:mm a".
     * The day has a leading zero but the hour does not.
     */
    fun convertSystemTimeMillToUserFriendlyString(): String {
        val millis = System.currentTimeMillis()
        val date = Date(millis)
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val format2 = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        return "${format.format(date)}" + "-${format2.format(date)}"
    }

    /**
     * Rewrites yyyy-MM-dd as "d MMMM yyyy" with the full month name. Both formats use the default
     * locale, so month names follow the device language. Empty input returns empty; other
     * unreadable input throws ParseException.
     */
    fun formatDate(inputDate: String): String {
        if (inputDate == "") return ""
        val inputFormat = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.getDefault())
        val outputFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }

    /**
     * Builds yyyy-MM-dd from separate parts: day "5", month "3" and a four-digit year y give
     * "y-03-05". The lenient parser accepts one-digit parts and rolls over out-of-range values, so
     * day 32 of month 1 becomes the 1st of month 2.
     */
    fun formatDateIntoStandardConstantDate(day: String, month: String, year: String): String {
        val inputDate = "$day-$month-$year"
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.ENGLISH)
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }

    /**
     * Reads yyyy-MM-dd as UTC midnight, the millisecond form MaterialDatePicker uses for a day.
     * Blank text returns 0, and unreadable text throws ParseException.
     */
    fun getMilisecFromStandardDate(dateStr: String): Long {
        val dateFormat = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        if (dateStr.isBlank()) return 0
        val date = dateFormat.parse(dateStr)
        return date?.time ?: 0 // date.time will give epoch milliseconds
    }

    /**
     * Lists every day from fromDate to toDate inclusive, in order. Equal dates give one entry, and
     * a fromDate after toDate gives an empty list.
     */
    fun getDaysBetweenDates(fromDate: String, toDate: String): List<String> {
        val sdf = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.ENGLISH)
        val cal = Calendar.getInstance()

        // Parse the fromDate and toDate strings into Date objects
        cal.time = sdf.parse(fromDate)
        val endCal = Calendar.getInstance()
        endCal.time = sdf.parse(toDate)

        // Create a list to store the dates
        val dates = mutableListOf<String>()

        // Loop through days from the start date to end date
        while (!cal.after(endCal)) {
            dates.add(sdf.format(cal.time)) // Add the date in the specified format to the list
            cal.add(Calendar.DATE, 1)       // Increment the calendar by one day
        }

        // Return the list of dates
        return dates
    }

    /**
     * Returns the full English month name of a yyyy-MM-dd date; for example, a date with month 03
     * gives "March".
     */
    fun getMonthNameFromString(dateString: String): String {
        val sdf = SimpleDateFormat(DATEPICKER_DATE_FORMAT, Locale.ENGLISH)
        val date = sdf.parse(dateString)

        // Extract the month name
        return date?.let {
            val monthFormat = SimpleDateFormat("MMMM", Locale.ENGLISH)
            monthFormat.format(it)
        } ?: ""
    }

    /**
     * No locale is passed here, so this formatter and the others below without one use the
     * device's default locale for digits and, where present, the am/pm marker.
     */
    fun getCurrentDateTime(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return df.format(c.time)
    }

    /**
     * HH is already 24-hour, so the trailing marker repeats the half of the day; for example,
     * 15:00 is printed with PM.
     */
    fun getCurrentDateTimeWithAMPM(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss a")
        return df.format(c.time)
    }

    /**
     * Adds x minutes to now, or goes back for a negative x, and shows only the 12-hour clock time,
     * so passing midnight leaves no sign of the date change.
     */
    fun getCurrentDateTimePlusXMinutes(x: Int): String {

        val c = Calendar.getInstance()
        c.add(Calendar.MINUTE, x)
        val df = SimpleDateFormat("hh:mm a")
        return df.format(c.time)
    }

    /**
     * Gives the English three-letter form such as "Jan"; the long variant below gives "January".
     */
    fun getCurrentShortMonthName(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("MMM", Locale.ENGLISH)
        return df.format(c.time)
    }

    fun getCurrentLongMonthName(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("MMMM", Locale.ENGLISH)
        return df.format(c.time)
    }

    fun getCurrentDateTimeOnlyDate(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(c.time)
    }

    /**
     * Sets day-of-year 1 and then month December, day 31, both in the current year. The current
     * time of day is kept, but the yyyy-MM-dd output drops it.
     */
    fun getStartAndEndOfCurrentYear(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Get the first day of the current year
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        val startDate = sdf.format(calendar.time)

        // Get the last day of the current year
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DAY_OF_MONTH, 31)
        val endDate = sdf.format(calendar.time)

        return Pair(startDate, endDate)
    }

    fun getCurrentDateTimeTwelveHrFormat(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd hh:mm a")
        return df.format(c.time)
    }

    /**
     * Moves to the 1st, adds one month, then steps back one day. This lands on the month's last
     * day whatever its length: from the 1st of a 30-day month, +1 month gives the 1st of the next
     * and −1 day gives the 30th.
     */
    fun getCurrentMonthStartAndEndDates(): Pair<String, String> {
        // Initialize the calendar with the current date
        val calendar = Calendar.getInstance()

        // Set the calendar to the first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Get the first day of the current month
        val firstDayOfMonth = calendar.time

        // Get the last day of the current month
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastDayOfMonth = calendar.time

        // Format dates as strings
        val firstDayOfMonthStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(firstDayOfMonth)
        val lastDayOfMonthStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(lastDayOfMonth)

        // Return the start and end dates of the current month as a Pair
        return Pair(firstDayOfMonthStr, lastDayOfMonthStr)
    }

    /**
     * month is 1-based here, and the lenient Calendar rolls 13 into January of the next year. All
     * three fields are set before time is read, so today's day of month, such as 31, never
     * overflows the target month.
     */
    fun getMonthStartAndEndDates(year: Int, month: Int): Pair<String, String> {
        // Initialize the calendar to the first day of the specified month and year
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1) // Calendar.MONTH is zero-based (January is 0)
            set(Calendar.DAY_OF_MONTH, 1) // Set to the first day of the month
        }

        // Get the first day of the specified month
        val firstDayOfMonth = calendar.time

        // Move to the last day of the specified month
        calendar.add(Calendar.MONTH, 1) // Move to the next month
        calendar.add(Calendar.DAY_OF_MONTH, -1) // Move back to the last day of the specified month
        val lastDayOfMonth = calendar.time

        // Format dates as strings
        val firstDayOfMonthStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(firstDayOfMonth)
        val lastDayOfMonthStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(lastDayOfMonth)

        // Return the start and end dates as a Pair
        return Pair(firstDayOfMonthStr, lastDayOfMonthStr)
    }

    /**
     * Joins each date and time into "yyyy-MM-dd hh:mm a" text, parses both, and returns end minus
     * start in whole seconds as text. For example, 09:00 AM to 10:30 AM on one day gives "5400".
     * The result is negative when the end is earlier, and empty when either side fails to parse.
     */
    fun getTotalTimeInSecondsBetweenTwoDatetimes(
        sDate: String,
        sTime: String,
        eDate: String,
        eTime: String,
    ): String {
        Utils.log("sDate", ":$sDate")
        Utils.log("sTime", ":$sTime")
        Utils.log("eDate", ":$eDate")
        Utils.log("eTime", ":$eTime")
        val startDateTimeStr = "$sDate $sTime"
        val endDateTimeStr = "$eDate $eTime"
        val startDateTime = parseToLocalDateTime(startDateTimeStr)
        val endDateTime = parseToLocalDateTime(endDateTimeStr)
        return if (startDateTime != null && endDateTime != null) {
            // parseToLocalDateTime yields a java.util.Date, and toInstant gives the same epoch
            // instant.
            val startInstant: Instant = startDateTime.toInstant()
            val endInstant: Instant = endDateTime.toInstant()
            val durationInSeconds =
                ChronoUnit.SECONDS.between(startInstant, endInstant).toString()
            durationInSeconds
        } else ""
    }

    /**
     * Follows the same steps as the seconds version, then divides by 60 with Long division, which
     * drops partial minutes toward zero: 5430 s gives "90", and −90 s gives "−1".
     */
    fun getTotalTimeInMinsBetweenTwoDatetimes(sDate: String, sTime: String, eDate: String, eTime: String): String {
        Utils.log("sDate", ":$sDate")
        Utils.log("sTime", ":$sTime")
        Utils.log("eDate", ":$eDate")
        Utils.log("eTime", ":$eTime")
        val startDateTimeStr = "$sDate $sTime"
        val endDateTimeStr = "$eDate $eTime"
        val startDateTime = parseToLocalDateTime(startDateTimeStr)
        val endDateTime = parseToLocalDateTime(endDateTimeStr)
        return if (startDateTime != null && endDateTime != null) {
            val startInstant: Instant = startDateTime.toInstant()
            val endInstant: Instant = endDateTime.toInstant()
            val durationInSeconds = ChronoUnit.SECONDS.between(startInstant, endInstant)
            val totalMins = durationInSeconds / 60
            totalMins.toString()
        } else ""
    }

    /**
     * Reads "yyyy-MM-dd hh:mm a" in English in the device zone; hh accepts 1–12 with 12 meaning
     * the start of the half, so "12:15 AM" is 00:15. Null or empty input, or any exception while
     * parsing, returns null.
     */
    fun parseToLocalDateTime(dateTimeStr: String?): Date? {
        if (dateTimeStr.isNullOrEmpty()) return null
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.ENGLISH)
            sdf.parse(dateTimeStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Converts "h:mm am" or "h:mm:ss pm" text to HH:mm:ss. For example, "3:05 PM" gives
     * "15:05:00", "12:10 am" gives "00:10:00" and "12:10 pm" gives "12:10:00". Missing seconds
     * fall back to 0, and text with no space before the marker throws at list1[1].
     */
    fun convertTwelveHrFormatToTwentyFourHrFormat(time: String): String {
        Utils.log("fddsfsdf", ":$time")
        val list1 = time.split(" ")
        val list2 = list1[0].split(":")
        val hr = list2[0].toInt()
        val min = list2[1].toInt()
        val sec = try {
            list2[2].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            "00".toInt()
        }
        // Any marker other than am, compared without case, is treated as pm.
        val hourStr = if (list1[1].equals("am", ignoreCase = true)) {
            if (hr == 12) "00" else String.format("%02d", hr)
        } else {
            if (hr == 12) "12" else String.format("%02d", hr + 12)
        }
        val minStr = String.format("%02d", min)
        val secStr = String.format("%02d", sec)
        return "$hourStr:$minStr:$secStr"
    }

    /**
     * Parses an ISO-8601 timestamp with an offset, such as one ending in +05:30 or Z, and compares
     * its instant with the device clock. A difference of more than 10000 ms either way shows a
     * toast and returns true. The offset is part of the text, so only the device's absolute clock
     * matters, not its zone. The string must be non-null and match the pattern, or parse throws.
     */
    fun checkSystemTimeChangedOrNot(context: Context, currentDateAndTime: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX",Locale.ENGLISH)
        val serverDateTime = sdf.parse(currentDateAndTime)
        val millis = Calendar.getInstance().time.time
        // allow 10 seconds difference in matching date...
        val isTimezoneTampered = kotlin.math.abs(millis - serverDateTime.time) > 10000
        if (isTimezoneTampered) {
            Utils.showToast(context, "System time has been tampered.")
        }
        return isTimezoneTampered
    }

    /**
     * Parses "yyyy-MM-dd hh:mm a" in the device zone and returns true only when now is strictly
     * later; unreadable text throws ParseException.
     */
    fun isPastGivenTime(dateTimeString: String): Boolean {
        // Define the date-time format (adjust the format as per input requirement)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.ENGLISH)

        // Parse the given date-time string
        val givenDateTime: Date = dateFormat.parse(dateTimeString)

        // Get the current date-time
        val currentDateTime = Date()

        // Check if the current date-time is after the given date-time
        return currentDateTime.after(givenDateTime)
    }

    /**
     * Compares at day precision and strictly, so equal dates give false; a caller that needs
     * on-or-before must also check for equality.
     */
    fun isFirstDateBeforeSecond(firstDateString: String, secondDateString: String): Boolean {
        // Define the date-time format (adjust as needed)
        val dateFormat = SimpleDateFormat(DATEPICKER_DATE_FORMAT,Locale.ENGLISH)

        // Parse the date-time strings
        val firstDate: Date = dateFormat.parse(firstDateString)
        val secondDate: Date = dateFormat.parse(secondDateString)

        // Compare the dates
        return firstDate.before(secondDate)
    }

    /**
     * Makes the same strict comparison at minute precision for "yyyy-MM-dd hh:mm a" text, so equal
     * times give false.
     */
    fun isFirstDateTimeBeforeSecond(firstDateTimeString: String, secondDateTimeString: String): Boolean {
        // Define the date-time format (adjust as needed)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.ENGLISH)

        // Parse the date-time strings into Date objects
        val firstDateTime: Date = dateFormat.parse(firstDateTimeString)
        val secondDateTime: Date = dateFormat.parse(secondDateTimeString)

        // Compare the date-times
        return firstDateTime.before(secondDateTime)
    }

    fun getTimeLeftInMillisecs(sTime: String, eTime: String): String {
        return ""
    }

}
