package com.solrerel.utils

// Written for this build: the first commit calls com.solrerel.utils.Utils from ~380 files but did
// not hold it. Each member is rebuilt from its callers; where ModuleForm, ModuleDataValidation or
// ModuleAlertDialog already does the work, the member hands over to it.

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.chip.Chip
import com.solrerel.R
import com.solrerel.databinding.ComponentAutocompleteChipLayoutBinding
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

object Utils {

    private const val TAG_PREFIX = "SolreRel"

    /** Server timestamps, e.g. "2024-03-05T10:20:30.000Z" (UTC). */
    private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** Date part of a server date ("2024-03-05", or the first 10 characters of a timestamp). */
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

    fun log(tag: String, message: String) {
        Log.d("$TAG_PREFIX $tag", message)
    }

    fun log2(message: String) {
        Log.d(TAG_PREFIX, message)
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // For callers off the main thread (e.g. the messaging service)
    fun showToastWithLooper(context: Context, message: String?) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    // ---------------------------------------------------------------- spinners

    fun getArrayAdapterForSpinnerStringList(context: Context, list: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(context, R.layout.spinner_item_layout, list)
    }

    /**
     * Each name is drawn in the colour of its syllabus structure type, given at the same index in
     * types: "A" (admin) black, "I" (institute) blue, "B" (section) red, as in the "By:" labels.
     */
    fun getArrayAdapterForSpinnerStringListColorCodedSylStruc(
        context: Context,
        list: List<String>,
        types: List<String>
    ): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(context, R.layout.spinner_item_layout_for_syl_struc, list) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return colour(super.getView(position, convertView, parent), position)
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return colour(super.getDropDownView(position, convertView, parent), position)
            }

            private fun colour(view: View, position: Int): View {
                val colorRes = when (types.getOrNull(position)) {
                    Constants.USER_TYPE_INSTITUTE -> R.color.independent_blue
                    Constants.USER_TYPE_SECTION -> R.color.independent_red
                    else -> R.color.black
                }
                (view as? TextView)?.setTextColor(ContextCompat.getColor(context, colorRes))
                return view
            }
        }
    }

    // ---------------------------------------------------------------- dates

    private fun serverDateTimeFormat(): SimpleDateFormat {
        val format = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }

    private fun parseServerDate(date: String): Date {
        // Only the date part is read, so the day never shifts with the time zone.
        return SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date.take(10))!!
    }

    /**
     * "2024-03-05T10:20:30.000Z" -> "05/03/2024 03:50:30 PM" in the device's time zone. Also reads the announcements'
     * "5/3/2024, 03:50:30 PM" and a plain "2024-03-05" (expiry dates). Throws on other input.
     */
    fun convertDate(date: String?): String {
        val parsed = runCatching { serverDateTimeFormat().parse(date!!)!! }
            .recoverCatching { SimpleDateFormat("d/M/yyyy, hh:mm:ss a", Locale.ENGLISH).parse(date!!)!! }
            .getOrElse { parseServerDate(date!!) }
        return SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH).format(parsed)
    }

    /** Local "yyyy-MM-dd HH:mm:ss" back to the server form read by convertDate. */
    fun convertDateReverse(date: String): String {
        val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!
        return serverDateTimeFormat().format(parsed)
    }

    /** "2024-03-05" or "2024-03-05T10:20:30.000Z" -> "05/03/2024". */
    fun convertDateOnlyDateNotTime(date: String?): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(parseServerDate(date!!))
    }

    /** "2024-03-05T10:20:30.000Z" -> "2024-03-05", the form of LocalDate.toString() and of the date pickers. */
    fun convertDateOnlyDateNotTimeTwo(date: String?): String {
        return SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(parseServerDate(date!!))
    }

    /** Pads a date built from unpadded parts: "2024-3-5" -> "2024-03-05". */
    fun convertDateFormat(date: String): String {
        val parsed = SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date)!!
        return SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(parsed)
    }

    /** Local calendar day of a server timestamp, "yyyy-MM-dd"; equal strings mean the same day. */
    fun getDateOnly(date: String): String {
        return SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(serverDateTimeFormat().parse(date)!!)
    }

    /** Chat date header: "Today", "Yesterday", else e.g. "5 March 2024". */
    fun convertDateToWhatsAppFormat(date: String): String {
        val parsed = serverDateTimeFormat().parse(date)!!
        val day = getDateOnly(date)
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
        val today = format.format(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterday = format.format(calendar.time)
        return when (day) {
            today -> "Today"
            yesterday -> "Yesterday"
            else -> SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).format(parsed)
        }
    }

    /** Chat time, e.g. "03:50 PM" in the device's time zone. */
    fun convertTimeToWhatsAppFormat(date: String): String {
        return SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(serverDateTimeFormat().parse(date)!!)
    }

    /** Whole days from today to the end date: 0 on the last day, negative once it has passed. */
    fun daysLeft(endDate: String): Int {
        val end = parseServerDate(endDate)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val today = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH)
            .parse(SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(calendar.time))!!
        // Rounded, so a daylight-saving hour does not cut a day off.
        return Math.round((end.time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    // ---------------------------------------------------------------- form fields

    fun checkTextFieldEmpty(textFieldString: String): Boolean {
        return ModuleDataValidation.checkTextFieldEmpty(textFieldString)
    }

    // The caller shows its own message, so context is not used for a toast here.
    fun isValidEmail(email: String, context: Context): Boolean {
        return ModuleDataValidation.isValidEmail(email)
    }

    fun isValidPhoneNo(phoneNo: String, context: Context): Boolean {
        return ModuleDataValidation.isValidPhoneNo(phoneNo)
    }

    fun getFormFieldErrorBackground(context: Context): Drawable? {
        return ModuleForm.getFormFieldErrorBackground(context)
    }

    fun getFormFieldDefaultBackground(context: Context): Drawable? {
        return ModuleForm.getFormFieldDefaultBackground(context)
    }

    fun setFormFieldsDefaultBackground(context: Context, viewLists: List<View>) {
        ModuleForm.setFormFieldsDefaultBackground(context, viewLists)
    }

    fun setInputTypePhoneWith10DigitsMax(et: EditText) {
        ModuleForm.setInputTypePhoneWith10DigitsMax(et)
    }

    fun setInputTypePinWith6DigitsMax(et: EditText) {
        et.inputType = InputType.TYPE_CLASS_NUMBER
        et.filters = arrayOf(InputFilter.LengthFilter(6))
    }

    fun addChipToChipGroup(
        context: Context, addedChipTexts: HashSet<String>,
        chipIncludedLayout: ComponentAutocompleteChipLayoutBinding,
        text: String
    ) {
        ModuleForm.addChipToChipGroup(context, addedChipTexts, chipIncludedLayout, text)
    }

    /**
     * Same as the set form, for chips whose ids are kept: addedChips maps id -> text, the ids
     * being what the caller later sends. A chip already added (same id) is not added again;
     * closing a chip removes its id.
     */
    fun addChipToChipGroup(
        context: Context, addedChips: HashMap<String, String>,
        chipIncludedLayout: ComponentAutocompleteChipLayoutBinding,
        text: String, id: Any
    ) {
        val key = id.toString()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        chipIncludedLayout.tv.setText(null)
        imm.hideSoftInputFromWindow(chipIncludedLayout.tv.windowToken, 0)
        if (addedChips.containsKey(key)) {
            showToast(context, context.getString(R.string.already_added))
            return
        }
        val chip = Chip(context)
        chip.text = text
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener {
            chipIncludedLayout.chipGroup.removeView(chip)
            addedChips.remove(key)
        }
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 16, 0)
        chip.layoutParams = params
        chipIncludedLayout.chipGroup.addView(chip)
        addedChips[key] = text
    }

    // The caller clears its own set of added texts.
    fun removeAllChips(chipIncludedLayout: ComponentAutocompleteChipLayoutBinding) {
        chipIncludedLayout.chipGroup.removeAllViews()
    }

    fun hideKeyboardAfterSearch(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Keeps taps on an overlay (the loading view) from reaching the views under it.
    fun absorbClick(view: View) {
        view.isClickable = true
        view.isFocusable = true
        view.setOnClickListener { }
    }

    // ---------------------------------------------------------------- text and HTML

    /** "basic plan" -> "Basic Plan". */
    fun convertUppercaseWords(text: String): String {
        return text.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }

    /**
     * Shows the text as text: every angle bracket is escaped except those of <img ...> tags, so
     * "x < 5 <img src='a.png'>" keeps its image. An <img ...> tag with an on... attribute is
     * escaped as well. Ampersands are left as they are.
     */
    fun escapeHtmlExceptImg(input: String?): String {
        if (input == null) return ""
        val imgTag = Regex("<img\\b[^>]*>", RegexOption.IGNORE_CASE)
        val handlerAttr = Regex("[\\s/\"']on\\w+\\s*=", RegexOption.IGNORE_CASE)
        val result = StringBuilder()
        var last = 0
        for (match in imgTag.findAll(input)) {
            result.append(input.substring(last, match.range.first).replace("<", "&lt;").replace(">", "&gt;"))
            if (handlerAttr.containsMatchIn(match.value)) {
                result.append(match.value.replace("<", "&lt;").replace(">", "&gt;"))
            } else {
                result.append(match.value)
            }
            last = match.range.last + 1
        }
        result.append(input.substring(last).replace("<", "&lt;").replace(">", "&gt;"))
        return result.toString()
    }

    /**
     * One question card for the question-bank viewer (ModuleAlertDialog
     * .showHtmlInWebviewQuestionBankHorizontalScroll): its styles and its toggleSolution /
     * toggleAnswer script use the classes below; the card id passed to them is "question<index>".
     */
    fun getQuestionBankBodyWithSlNo(
        index: Int,
        question: String?,
        slNo: Int,
        optionA: String?,
        optionB: String?,
        optionC: String?,
        optionD: String?,
        solution: String?,
        answer: String?
    ): String {
        val id = "question$index"
        return "<div class=\"quiz-container\" id=\"$id\">" +
                "<div class=\"question\">Q$slNo. ${question ?: ""}</div>" +
                "<ul class=\"options\">" +
                "<li>A) ${optionA ?: ""}</li>" +
                "<li>B) ${optionB ?: ""}</li>" +
                "<li>C) ${optionC ?: ""}</li>" +
                "<li>D) ${optionD ?: ""}</li>" +
                "</ul>" +
                "<button class=\"solutionBtn\" onclick=\"toggleSolution('$id')\">Solution</button>" +
                "<button class=\"answerBtn\" onclick=\"toggleAnswer('$id')\">Answer</button>" +
                "<div class=\"solution\" style=\"display: none;\">${solution ?: ""}</div>" +
                "<div class=\"answer\" style=\"display: none;\">Answer: ${(answer ?: "").uppercase()}</div>" +
                "</div>"
    }

    /** Gradient from a light tint of the colour (top) to the colour itself (bottom). */
    fun applyLightToDarkGradient(view: View, colorHex: String) {
        val color = Color.parseColor(colorHex)
        val light = ColorUtils.blendARGB(color, Color.WHITE, 0.7f)
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(light, color))
        view.background = gradient
    }

    // ---------------------------------------------------------------- dialogs

    fun showJustOkDialog(context: Context, title: String, message: String, onOkClicked: () -> Unit) {
        ModuleAlertDialog.showJustOkDialog(context, title, message, onOkClicked)
    }

    fun showJustOkDialogNotCancelable(context: Context, title: String, message: String, onOkClicked: () -> Unit) {
        ModuleAlertDialog.showJustOkDialogNotCancelable(context, title, message, onOkClicked)
    }

    // ---------------------------------------------------------------- intents and files

    private const val GOOGLE_MEET_PACKAGE = "com.google.android.apps.meetings"

    fun openGoogleMeetWithMeetingUrl(context: Context, meetUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(meetUrl ?: ""))
        intent.setPackage(GOOGLE_MEET_PACKAGE)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Meet is not installed: open the link in the browser.
            intent.setPackage(null)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(context, context.getString(R.string.something_went_wrong_please_try_again_later))
            }
        }
    }

    fun openGoogleMeetApp(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(GOOGLE_MEET_PACKAGE)
        val intent = launchIntent ?: Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_MEET_PACKAGE")
        )
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(context, context.getString(R.string.something_went_wrong_please_try_again_later))
        }
    }

    fun getIntentForPdfFile(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    fun getIntentForDocxFile(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    fun getFileNameFromUri(context: Context, uri: Uri): String {
        return ModuleFile.getFileNameFromUri(context, uri)
    }

    // ---------------------------------------------------------------- Google sign-in nonce

    /** SHA-256 (hex) of a fresh random value, for GetGoogleIdOption.setNonce. */
    fun getNonceHashed(): String {
        val rawNonce = UUID.randomUUID().toString()
        val digest = MessageDigest.getInstance("SHA-256").digest(rawNonce.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    val nonceHashed: String
        @JvmName("nonceHashedValue") get() = getNonceHashed()

    // ---------------------------------------------------------------- export pages

    private fun getExportHtml(
        title: String,
        name: String,
        appLogo: String,
        instituteLogo: String,
        loginInfo: ResponseLoginTeacher,
        profile: TeacherProfile,
        year: String,
        monthName: String,
        tableHeader: String,
        rows: String,
        generatedDate: String
    ): String {
        // The two logo tags must stay exactly like this: the PDF generators swap them for inline
        // Base64 images by plain text replacement.
        return """<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>$title</title></head>
<body style="font-family: Arial, sans-serif; margin: 20px;">
    <table cellpadding="0" cellspacing="0" border="0" width="100%">
        <tr>
            <td align="left" valign="middle" style="width: 25%;"><img src="$appLogo" width="150px" height="150px"></td>
            <td align="center" valign="middle" style="width: 50%;">
                <h2 style="margin: 0;">${loginInfo.teacherMasterDetails.instituteMasterDetails.instituteName}</h2>
                <h3 style="margin: 5px 0 0 0;">$title</h3>
            </td>
            <td align="right" valign="middle" style="width: 25%;"><img src="$instituteLogo" width="150px" height="150px"></td>
        </tr>
    </table>
    <table cellpadding="5" cellspacing="0" border="0" width="100%" style="margin-top: 15px; font-size: 16px;">
        <tr>
            <td style="width: 20%; font-weight: 600;">Teacher name:</td><td style="width: 30%;">$name</td>
            <td style="width: 20%; font-weight: 600;">Subject:</td><td style="width: 30%;">${profile.instituteSubjectMasterDetails.subjectName}</td>
        </tr>
        <tr>
            <td style="font-weight: 600;">Class:</td><td>${profile.instituteGradeMasterDetails.gradeName}</td>
            <td style="font-weight: 600;">Division:</td><td>${profile.instituteDivisionMasterDetails.divisionName}</td>
        </tr>
        <tr>
            <td style="font-weight: 600;">Month:</td><td>$monthName</td>
            <td style="font-weight: 600;">Year:</td><td>$year</td>
        </tr>
    </table>
    <table cellpadding="0" cellspacing="0" border="1" width="100%" style="margin-top: 15px; border-color: #fff;">
        $tableHeader
        $rows
    </table>
    <p style="margin-top: 15px; font-size: 12px; color: #666;">Generated on: $generatedDate</p>
</body>
</html>"""
    }

    private fun headerCell(text: String, width: String): String {
        return "<th align=\"center\" valign=\"middle\" style=\"width: $width; background: #4f6228; font-size: 18px; color: #fff; font-weight: 600; padding: 5px;\">$text</th>"
    }

    /** The daily teaching table page; rows are the caller's <tr> rows (Sl. no., date, lesson, topic, sub topic). */
    fun getDailyTeachingExportHtml(
        title: String,
        teacherName: String,
        appLogo: String,
        instituteLogo: String,
        loginInfo: ResponseLoginTeacher,
        profile: TeacherProfile,
        year: String,
        monthName: String,
        rows: String,
        generatedDate: String
    ): String {
        val header = "<tr>" + headerCell("Sl. no.", "12%") + headerCell("Date", "22%") +
                headerCell("Lesson", "22%") + headerCell("Topic", "22%") + headerCell("Sub topic", "22%") + "</tr>"
        return getExportHtml(title, teacherName, appLogo, instituteLogo, loginInfo, profile, year, monthName, header, rows, generatedDate)
    }

    /** The daily assignment table page; rows are the caller's <tr> rows (Sl. no., date, lesson/topic/subtopic, icons). */
    fun getDailyAssignmentExportHtml(
        title: String,
        teacherName: String,
        appLogo: String,
        instituteLogo: String,
        loginInfo: ResponseLoginTeacher,
        profile: TeacherProfile,
        year: String,
        monthName: String,
        rows: String,
        generatedDate: String
    ): String {
        val header = "<tr>" + headerCell("Sl. no.", "8%") + headerCell("Date", "12%") +
                headerCell("Lesson / Topic / Subtopic", "50%") + headerCell("Written / File / Exam", "30%") + "</tr>"
        return getExportHtml(title, teacherName, appLogo, instituteLogo, loginInfo, profile, year, monthName, header, rows, generatedDate)
    }
}
