/*
 * Small extensions used across the app: bridges from data-binding observables to Disposables,
 * string and URL helpers, clickable spans, Bundle reads and writes chosen by runtime type, Glide
 * loads with headers, and a fade activity transition. The span helpers build on each other.
 * formatClickableSpan formats the text and finds the target, setClickableSpan attaches the span,
 * and bindClickableTerms runs this twice to publish one string with two links.
 * loadImageWithHeaders relies on resolveUrl to turn relative paths into full addresses, and
 * putAnyValue and getBundleValue write and read Bundle values by key.
 */
package com.priteno

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.priteno.activities.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers a callback that receives the sender's current value on every change, not the value at
 * registration, and returns a Disposable whose disposal unregisters it; until then the observable
 * keeps the callback and anything it captures.
 */
fun ObservableBoolean.observeBoolean(callback: (Boolean) -> Unit): Disposable =
    object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            callback((sender as ObservableBoolean).get())
    }.let {
        addOnPropertyChangedCallback(it)
        Disposables.fromAction { removeOnPropertyChangedCallback(it) }
    }

/**
 * Same register-and-dispose pattern; the value is cast to T unchecked, so a null field value
 * reaches the callback as null even when T is non-null.
 */
fun <T> ObservableField<T>.addOnPropertyChanged(callback: (T) -> Unit): Disposable =
    object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            callback((sender as ObservableField<T>).get() as T)
    }.let {
        addOnPropertyChangedCallback(it)
        Disposables.fromAction { removeOnPropertyChangedCallback(it) }
    }

/**
 * Same register-and-dispose pattern, for float values.
 */
fun ObservableFloat.observeFloat(callback: (Float) -> Unit): Disposable =
    object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            callback((sender as ObservableFloat).get())
    }.let {
        addOnPropertyChangedCallback(it)
        Disposables.fromAction { removeOnPropertyChangedCallback(it) }
    }

/**
 * Same register-and-dispose pattern, for int values.
 */
fun ObservableInt.observeInt(callback: (Int) -> Unit): Disposable =
    object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            callback((sender as ObservableInt).get())
    }.let {
        addOnPropertyChangedCallback(it)
        Disposables.fromAction { removeOnPropertyChangedCallback(it) }
    }

/**
 * Only the first character changes, and only when it is lower case; it is title-cased in the
 * default locale, so "hello" gives "Hello", while "Hello" and an empty string come back unchanged.
 */
fun String.capitalizeFirst(): String =
    if (isNotEmpty()) this[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + substring(1) else this


/**
 * The cdn check runs first, so even a relative path containing "cdn." is returned without the
 * server prefix. Otherwise the value is appended to serverUrl with no separator added, so
 * serverUrl must carry any trailing slash it needs.
 */
fun String?.resolveUrl(serverUrl: String): String? =
    when {
        this == null -> null

        this.contains("cdn.") -> {
            Log.e("CDN", "present!!")
            this
        }

        this.startsWith("http://") || this.startsWith("https://") -> this
        else -> "$serverUrl$this"
    }


/**
 * Attaches a non-underlined ClickableSpan to [start, end) of this string in place and returns the
 * same instance, or null when the range is reversed or out of bounds. Because start must be below
 * length, an empty string always gives null; start equal to end is otherwise accepted.
 */
fun SpannableString.setClickableSpan(
    start: Int,
    end: Int,
    clickListener: (View) -> Unit,
): SpannableString? {
    return if (start >= 0 && start < this.length && end >= 0 && end <= this.length && start <= end) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = clickListener(widget)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // Убираем подчеркивание
            }
        }
        this.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    } else {
        null
    }
}


/**
 * Only the first occurrence is spanned; the result is null when the text is absent or when
 * setClickableSpan rejects the range.
 */
fun SpannableString.setClickableSpanByText(
    textForSpans: String,
    clickListener: (View) -> Unit,
): SpannableString? {
    val startIndex = this.toString().indexOf(textForSpans)
    if (startIndex != -1) {
        val endIndex = startIndex + textForSpans.length
        return setClickableSpan(startIndex, endIndex, clickListener)
    }
    return null
}



/**
 * This string is used as a format pattern with textForSpans as its argument, and the first place
 * that text appears in the result is spanned. The result is null when the formatted string does
 * not contain it, for example when the pattern has no placeholder and does not already hold the
 * text.
 */
fun String.formatClickableSpan(textForSpans: String, clickListener: (View) -> Unit): SpannableString? {
    val formattedText = format(textForSpans)

    val startIndex = formattedText.indexOf(textForSpans)
    if (startIndex != -1) {
        val endIndex = startIndex + textForSpans.length
        val spannableString = SpannableString(formattedText)
        return spannableString.setClickableSpan(startIndex, endIndex, clickListener)
    }
    return null
}


/**
 * If the privacy-policy step returns null, nothing is set. If only the terms-of-use lookup fails,
 * the observable is set to null and the first span is lost.
 */
fun App.bindClickableTerms(spannableObservable: ObservableField<SpannableString>) {
    val termsAndPrivacy = getString(R.string.terms_and_privacy_policy)
    val termsOfUse = getString(R.string.terms_of_use)
    val privacyPolicy = getString(R.string.privacy_policy)

    termsAndPrivacy.formatClickableSpan(
        privacyPolicy,
        SecondActionClickHandler
    )?.let {
        spannableObservable.set(it.setClickableSpanByText(termsOfUse, FirstActionClickHandler))
    }
}

/**
 * On API 33 and above this uses the typed getParcelable with T's class. Older versions fall back
 * to the untyped get, which is what the deprecation suppression covers.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Any> Bundle.getBundleValue(key: String): Any? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> get(key)
    }

/**
 * The value under key whatever its type; callers cast it.
 */
@JvmName("getBundleValueAny")
fun Bundle.getBundleValue(key: String): Any? = getBundleValue<Any>(key)

/**
 * The JvmName keeps this function's JVM signature apart from the extension forms, which compile to
 * the same parameter list.
 */
@JvmName("getBundleValueOf")
fun getBundleValue(bundle: Bundle, key: String): Any? = bundle.getBundleValue<Any>(key)

/**
 * Argument-order variant that delegates to Bundle.putAnyValue, with the same supported types and
 * the same exception.
 */
fun putAnyValue(key: String, value: Any?, bundle: Bundle) = bundle.putAnyValue(key, value)

fun RequestManager.loadImageWithHeaders(
    url: String?,
    serverUrl: String,
    headers: ConcurrentHashMap<String, String>,
): RequestBuilder<Drawable> {
    // Only a null url makes resolveUrl return null; it loads a null String model instead of
    // building a GlideUrl.
    val resolvedUrl = url.resolveUrl(serverUrl) ?: return load(null as String?)

    val glideUrl = GlideUrl(
        resolvedUrl,
        LazyHeaders.Builder().apply {
            // Headers are copied into LazyHeaders while the request is built, so later changes to
            // the map do not reach this request.
            for ((key, value) in headers) addHeader(key, value)
        }.build()
    )

    return load(glideUrl)
}

/**
 * On API 34 and above, OVERRIDE_TRANSITION_OPEN is read by reflection and passed to
 * overrideActivityTransition with the fade animations. Older versions use the deprecated
 * overridePendingTransition, hence the suppression.
 */
@Suppress("DEPRECATION")
fun BaseActivity.overrideFadeTransition() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
            val openTransitionField = Activity::class.java.getField("OVERRIDE_TRANSITION_OPEN")
            val fadeOutTransition = android.R.anim.fade_out

            overrideActivityTransition(
                openTransitionField.getInt(null),
                android.R.anim.fade_in,
                fadeOutTransition
            )
        }

        else -> overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

/**
 * Branch order matters. String comes before CharSequence, Bundle before Parcelable, and ByteArray
 * and CharArray before Serializable, because the later type would also match. Double and other
 * arrays are Serializable and go to putSerializable; null or any other unlisted type throws
 * IllegalStateException.
 */
fun Bundle.putAnyValue(key: String, value: Any?) {
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}

/**
 * Always builds a new ArrayList copy, even when the receiver already is one.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
