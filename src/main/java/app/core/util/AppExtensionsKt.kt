/*
 * Collects Android helpers for toasts, snackbars, visibility, navigation, date and number
 * formatting, image loading, progress buttons, the app language and network error mapping. The
 * language choice lives in the default shared preferences under one key. setLanguage writes it,
 * getSavedLanguage reads it, and applySavedLanguage chains the two to return a context built with
 * that locale. runRequest wraps a suspend call and turns Retrofit, network and other failures into
 * the app's exception types, first reporting HTTP 400 responses to Sentry. The other functions
 * keep no state and act on the view, date or number passed in.
 */
@file:JvmName("AppExtensionsKt")

package app.core.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.preference.PreferenceManager
import androidx.transition.TransitionManager
import app.norrozo.AppSettings
import app.core.network.ClientErrorException
import app.core.network.ConflictException
import app.core.network.ForbiddenException
import app.core.network.NotFoundException
import app.core.network.ResponseErrorException
import app.core.network.ResponseParseException
import app.core.network.ServerErrorException
import app.core.network.UnauthorizedException
import app.core.network.UnknownApiException
import app.core.network.ValidationException
import app.ui.state.formatAmount
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telrobex.android.R
import com.telrobex.android.library_base.extension.Language
import com.telrobex.android.library_base.network.NetworkErrorWrapper
import io.sentry.Sentry
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import okio.Buffer
import org.joda.time.DateTime
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun setVisible(target: View, isVisible: Boolean) {
    target.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * beginDelayedTransition must run before the visibility change so the transition records the
 * starting layout and animates to the new one; the root view is cast to ViewGroup to act as the
 * scene root.
 */
fun setVisibleWithTransition(target: View, isVisible: Boolean) {
    TransitionManager.beginDelayedTransition(target.rootView as ViewGroup)
    target.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * navigate throws when no destination matches the URI, and here that failure is only logged, so an
 * unknown link leaves the current screen unchanged.
 */
fun NavController.navigateTo(uri: Uri) {
    try {
        navigate(uri)
    } catch (ex: Exception) {
        Log.d("DeepLink", ex.localizedMessage)
    }
}

fun NavController.navigateDeepLink(deepLink: Uri, builder: NavOptions? = null) {
    try {
        navigate(deepLink, builder)
    } catch (ex: Exception) {
        Log.d("DeepLink", ex.localizedMessage)
    }
}

/**
 * Pops inclusively up to the graph's own id, which clears the whole back stack before the new
 * destination is pushed.
 */
fun NavOptions.Builder.setPopUpToRoot(navController: NavController): NavOptions.Builder {
    setPopUpTo(navController.graph.id, true)
    return this
}

inline fun NavOptions.Builder.setFadeAnimation(): NavOptions.Builder {
    setEnterAnim(R.anim.fade_in)
    setExitAnim(R.anim.fade_out)
    return this
}

inline fun NavOptions.Builder.setSlideAnimation(): NavOptions.Builder {
    setEnterAnim(R.anim.slide_in_from_right)
    setExitAnim(R.anim.slide_out_from_left)
    setPopEnterAnim(R.anim.slide_in_from_left)
    setPopExitAnim(R.anim.slide_out_from_right)
    return this
}

/**
 * Reads the stored language, falling back to the current default locale's language, and passes it
 * through setLanguage, which stores it again and returns a context configured for it.
 */
fun Context.applySavedLanguage(): Context {
    val selectedLanguage = getSavedLanguage()

    return setLanguage(selectedLanguage)
}

/**
 * requireActivity throws if the fragment is not attached, so call this only while it is attached;
 * the snackbar anchors to the activity's content view.
 */
fun Fragment.showSnackbar(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
) {
    val view: View = requireActivity().findViewById(android.R.id.content)
    view.showSnackbar(message, length, f)
}

fun Fragment.showSnackbar(
    @StringRes resBody: Int,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
) {
    val view: View = requireActivity().findViewById(android.R.id.content)
    view.showSnackbar(view.resources.getString(resBody), length, f)
}

/**
 * The block runs before show() so it can set actions or styling on the snackbar first.
 */
fun View.showSnackbar(message: String, length: Int, f: Snackbar.() -> Unit) {
    val snackbar = Snackbar.make(this, message, length)
    snackbar.f()
    snackbar.show()
}

/**
 * The view must already be laid out with a non-zero width and height, because Bitmap.createBitmap
 * rejects zero dimensions; the view then draws itself into an ARGB_8888 bitmap of that size.
 */
fun View.captureBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        this@captureBitmap.draw(this)
        save()
    }

    return bitmap
}

fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * Under BuddhistChronology the year is the Gregorian year plus 543, so a pattern such as "d MMM
 * yyyy" prints year Y as Y+543, while day and month stay the same.
 */
fun Date.formatDateTime(format: String, isBuddhistYear: Boolean): String {
    val formatter = DateTimeFormat.forPattern(format)
    val dateTime = DateTime(this)

    if (isBuddhistYear) {
        val dtBudd: DateTime = dateTime.withChronology(BuddhistChronology.getInstance())
        return dtBudd.toString(formatter)
    }

    return formatter.print(dateTime)
}

/**
 * The number is converted with toString before formatAmount, so a Double such as 1.0 reaches it as
 * "1.0".
 */
fun Number.formatNumberByLanguage(language: String): String {
    return this.toString().formatAmount(language)
}

/**
 * Locale.US fixes the grouping separator to a comma regardless of device locale, so 1234567
 * becomes "1,234,567".
 */
fun Int.formatNumber(): String {
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}

fun Date.formatShortDate(): String {
    val sdf = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    return sdf.format(this)
}

fun Date.formatYearMonth(): String {
    val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    return sdf.format(this)
}

/**
 * The Z pattern letter writes the zone offset without a colon, such as +0700, and the default
 * locale controls the digits used.
 */
fun Date.formatIsoDateTime(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    return sdf.format(this)
}

/**
 * A null id clears the error on the layout; otherwise the string resource is shown as the error.
 */
fun setErrorRes(view: TextInputLayout, @StringRes id: Int?) {
    view.error = if (id == null) null else view.context.getString(id)
}

fun setErrorText(view: TextInputLayout, msg: String?) {
    view.error = msg
}

fun loadImage(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .into(view)
}

/**
 * The placeholder shows while loading, and the circle crop applies to the loaded image.
 */
fun loadProfileImage(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .placeholder(R.drawable.ic_dummy_profile)
        .apply(RequestOptions.circleCropTransform())
        .into(view)
}

/**
 * A null isActive counts as inactive. When inactive, the progress is hidden only if buttonText is
 * given, because hideProgress needs the text to restore on the button.
 */
fun bindProgress(view: MaterialButton, isActive: Boolean?, buttonText: String?) {
    if (isActive == true) {
        // Walk up the wrapped contexts (at most 20) to find the lifecycle owner
        var curContext = view.context
        var maxDepth = 20
        while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
            curContext = (curContext as ContextWrapper).baseContext
        }
        // If no lifecycle owner is found within the depth limit, the function returns without
        // showing progress.
        val lifecycleOwner = curContext as? LifecycleOwner ?: return

        lifecycleOwner.bindProgressButton(view)
        view.attachTextChangeAnimator()
        view.showProgress {
            progressColor = Color.WHITE
        }
    } else if (buttonText != null) {
        view.hideProgress(buttonText)
    }
}

/**
 * The preference is written first because the next line reads it back through getSavedLanguage,
 * and apply updates the in-memory preferences at once. Locale.setDefault also changes the fallback
 * that getSavedLanguage uses later.
 */
fun Context.setLanguage(language: String): Context {
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putString("Locale.Selected.Language", language)
        .apply()
    Language.fromCode(getSavedLanguage())
        .languageCodeForNorrozo().let {
            AppSettings.defaultLanguage = it
        }
    val locale = Locale(language)
    Locale.setDefault(locale)

    val config = Configuration(resources.configuration)
    config.setLocale(locale)

    // Returns a new context with the locale applied; the receiver's own resources keep their old
    // configuration.
    return createConfigurationContext(config)
}

/**
 * Falls back to the current default locale's language both when the key is absent and when the
 * stored value is null.
 */
fun Context.getSavedLanguage(defaultLanguage: String = Locale.getDefault().language): String {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString("Locale.Selected.Language", defaultLanguage)
        ?: defaultLanguage
}

// Runs a network call and maps its failures to the app's exceptions
suspend fun <T> runRequest(function: suspend () -> T): T {
    return try {
        function()
    } catch (ex: Throwable) {
        // Each branch rethrows, so this catch never returns a value; callers see either the call's
        // result or one of these exceptions.
        when (ex) {
            is SocketTimeoutException -> {
                throw ResponseParseException(ex.message)
            }
            is UnknownHostException -> {
                throw ResponseErrorException(ex.message)
            }
            is HttpException -> {
                val status = ex.code()
                // The error body can be read only once
                val bodyString = ex.response()?.errorBody()?.string()
                // Only status 400 is reported to Sentry, with the URL, method, headers, request
                // body, code and response body added as one breadcrumb before the exception is
                // captured.
                if (status == 400) {
                    val url = ex.response()?.raw()?.request?.url?.toString()
                    val method = ex.response()?.raw()?.request?.method

                    // OkHttp's toMultimap lowercases header names, so these two lowercase keys
                    // keep authorization and cookie values out of the breadcrumb.
                    val headerString = ex.response()?.raw()?.request?.headers
                        ?.toMultimap()
                        ?.filterKeys { it != "authorization" && it != "cookie" }
                        ?.toString()

                    // The request body is copied into an okio Buffer and read as UTF-8; a request
                    // with no body leaves this null, and the map then omits it.
                    val requestString = ex.response()?.raw()?.request?.body?.let { body ->
                        Buffer().also { body.writeTo(it) }.readUtf8()
                    }

                    val code = ex.response()?.raw()?.code

                    val map = hashMapOf<String, String>()

                    url?.let { value ->
                        map["url"] = value
                    }

                    method?.let { value ->
                        map["method"] = value
                    }

                    headerString?.let { value ->
                        map["headers"] = value
                    }

                    requestString?.let { value ->
                        map["requestBody"] = value
                    }

                    code?.let { value ->
                        map["code"] = value.toString()
                    }

                    bodyString?.let { value ->
                        map["responseBody"] = value
                    }

                    Sentry.addBreadcrumb(map.toString())
                    Sentry.captureException(ex)
                }

                // A null or malformed error body leaves the wrapper null, and the exceptions below
                // are still thrown with that null wrapper.
                val wrapper = try {
                    Gson().fromJson(bodyString, NetworkErrorWrapper::class.java)
                } catch (parseEx: JsonParseException) {
                    null
                }

                when (status) {
                    400 -> {
                        throw ClientErrorException(wrapper)
                    }
                    401 -> {
                        throw UnauthorizedException(wrapper)
                    }
                    403 -> {
                        throw ForbiddenException(wrapper)
                    }
                    404 -> {
                        throw NotFoundException(wrapper)
                    }
                    422 -> {
                        throw ValidationException(wrapper)
                    }
                    423 -> {
                        throw ServerErrorException(wrapper)
                    }
                    429 -> {
                        throw ConflictException(wrapper)
                    }
                    else -> {
                        // Any status not listed, such as 500, ends here, and the parsed wrapper is
                        // not passed on.
                        throw UnknownApiException()
                    }
                }
            }
            is CancellationException -> {
                // Cancellation is rethrown unchanged so coroutine cancellation keeps propagating;
                // wrapping it in a plain Exception would make the cancelled call look like an
                // ordinary failure.
                throw ex
            }
            else -> {
                // Any other failure becomes a plain Exception with the same message; the original
                // type and stack trace are not attached.
                throw Exception(ex.message)
            }
        }
    }
}
