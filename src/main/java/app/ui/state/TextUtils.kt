/*
 * Provides string and TextView helpers for building request URLs, converting dates with an
 * optional Buddhist era shift, formatting amounts with a currency label, validating email and
 * phone input, and decoding Base64 images. formatBaht builds on formatAmount, which builds on
 * parseAmount, and formatDate builds on parseDate. Several helpers catch exceptions and return
 * null or 0.0 instead of throwing.
 */
package app.ui.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Base64
import android.widget.TextView
import app.core.util.formatDateTime
import com.telrobex.android.R
import com.telrobex.android.library_base.extension.Language
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Uses "&" when the string already contains "?" and "?" otherwise. For example, a string with no
 * "?" gets "?appid=<package>&guest=no&lang=..." appended, and companyid is added only when
 * companyId is above zero.
 */
fun String.appendQueryParams(context: Context, companyId: Int, isGuest: Boolean, language: String): String {
    val sb = StringBuilder()
    sb.append(this)
    sb.append(if (this.contains("?")) "&" else "?")
    sb.append("appid=")
    sb.append(context.packageName)
    sb.append("&guest=")
    sb.append(if (isGuest) "yes" else "no")
    sb.append("&lang=")
    sb.append(language)
    sb.append("&os=android")
    sb.append(if (companyId > 0) ("&companyid=$companyId") else "")
    return sb.toString()
}

fun String.formatDate(fromFormat: String, toFormat: String, isBuddhism: Boolean) = try {
    this.parseDate(fromFormat, isBuddhism)?.formatDateTime(toFormat, isBuddhism)
} catch (e: Exception) {
    null
}

fun String.formatBaht(currentLanguage: String, context: Context): String? = try {
    val amount = this.formatAmount(currentLanguage)
    // EN puts the label before the amount and other languages put it after; any exception yields
    // null.
    if (currentLanguage.toUpperCase(Locale.ROOT) == Language.EN.name) "${context.getString(R.string.thb_label)} $amount"
    else "$amount ${context.getString(R.string.thb_label)}"
} catch (e: Exception) {
    null
}

fun String.parseAmount(language: String) = try {
    this.replace(",", "").trim().toDouble()
} catch (e: Exception) {
    0.0
}

fun String.toUri(): Uri = Uri.parse(this)

fun String.isValidEmail(): Boolean {
    val emailPattern = "\\A[\\w+\\-]+(?:[^\\w+\\-\\n\\r\\u0085\\u2028\\u2029][\\w+\\-]+)*[^\\w+\\-\\n\\r\\u0085\\u2028\\u2029]?@[a-z\\d\\-]+(\\.[a-z]+)*\\.[a-z]+\\z"
    val p = Pattern.compile(emailPattern)
    val m = p.matcher(this)
    return m.matches()
}

/**
 * A leading "+" needs one of the listed country codes followed by 8 to 11 digits, a leading "0"
 * needs exactly 10 digits, and any other input needs exactly 9 digits. matches() requires the
 * whole string to fit the pattern.
 */
fun String.isValidPhone(): Boolean {
    val phone = this
    return when {
        phone.startsWith("+") -> {
            val pattern = "^(\\+66|\\+65|\\+60|\\+86|\\+852|\\+44|\\+1|\\+855)[0-9]{8,11}$"
            Pattern.compile(pattern).matcher(phone).matches()
        }
        phone.startsWith("0") -> {
            val pattern = "[0-9]{10}$"
            Pattern.compile(pattern).matcher(phone).matches()
        }
        else -> !phone.startsWith("0") && Pattern.compile("[0-9]{9}$").matcher(phone).matches()
    }
}

/* Buddhist era dates are shifted back by 543 years */
@Suppress("DEPRECATION")
fun String.parseDate(pattern: String, isBuddhism: Boolean): Date? {
    return try {
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        // Adjusts the parsed result through the deprecated Date.year setter; any parse failure
        // yields null instead of throwing.
        format.parse(this)?.apply { if (isBuddhism) this.year = this.year - 543 }
    } catch (e: Exception) {
        null
    }
}

fun applyFormattedText(view: TextView, input: String?) {
    input?.let { view.text = it.capitalize() }
}

@Suppress("DEPRECATION")
fun applyHtmlText(view: TextView, input: String?) {
    input?.let {
        view.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(it)
        } else {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}

/**
 * "1234.5" parses to 1234.5 and formats as "1,234.50". "0.5" formats as ".50" and then gets a
 * leading zero. Empty input returns "", and zero or unparseable input returns "0.00".
 */
fun String.formatAmount(language: String): String {
    if (this.isEmpty()) return ""
    val amount = parseAmount(language)
    if (amount == 0.0) return "0.00"
    val pattern = DecimalFormat("#,###.00")
    var value = pattern.format(amount)
    if (value.startsWith(".")) value = "0$value"
    return value
}

fun String.decodeBase64Image(): Bitmap? {
    return try {
        val imageBytes = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    } catch (e: Exception) {
        null
    }
}
