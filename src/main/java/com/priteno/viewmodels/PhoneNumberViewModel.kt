/*
 * Drives a phone number login step. The field starts with the USA code, and each edit re-derives
 * the matching PhoneCode and toggles busy and refreshing. submitPhoneNumber checks the format with
 * PhoneNumberUtils and requests a login code through AuthManager. It maps the server's first error
 * message to text in message, or hands the number to the listener and advances it when a code is
 * needed. The edit callback is added on the main looper in subscribeToState and removed in
 * clearSubscriptions.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager
import com.priteno.server.exceptions.Web2AppException

class PhoneNumberViewModel(app: Application) : ListenerViewModel(app) {
    val icon = ObservableInt(R.drawable.miamonster)

    val phoneNumber = ObservableField<String>()

    val countryCode = ObservableField<AuthManager.PhoneCode>()
    val countryCodeLength = ObservableInt()
    private val clearIconListener = ClearIconTouchListener()

    /**
     * Runs before phoneChangeCallback exists and before it is registered, so this prefill triggers
     * no lookup.
     */
    init {
        applyDefaultCountry()
    }

    private val phoneChangeCallback = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val input = phoneNumber.get() ?: ""
            // The country is looked up from the whole input on every edit, including edits made by
            // applyDefaultCountry and setCountryCode once registered.
            countryCode.set(AuthManager.PhoneCode.findByCode(input))
            // busy follows whether anything is typed, and refreshing is cleared so an earlier
            // error highlight goes away on edit.
            busy.set(input.isNotEmpty())
            refreshing.set(false)
        }
    }

    val clearIconTouchListener: View.OnTouchListener
        get() = clearIconListener

    private fun registerPhoneCallback() {
        phoneNumber.addOnPropertyChangedCallback(phoneChangeCallback)
    }

    private fun applyDefaultCountry() {
        val defaultCountry = AuthManager.PhoneCode.USA
        phoneNumber.set(defaultCountry.code)
        countryCode.set(defaultCountry)
        countryCodeLength.set(defaultCountry.code.length)
    }

    /**
     * Resets to the default country, and the edit callback, if registered, reacts to this set.
     */
    override fun release() {
        applyDefaultCountry()
    }

    fun submitPhoneNumber() {
        // Cleared first, and only a failed request or a later edit sets it back.
        busy.set(false)
        val input = phoneNumber.get() ?: return
        // A badly formed number sets the error text and refreshing without sending any request.
        if (!PhoneNumberUtils.isGlobalPhoneNumber(input)) {
            message.set(app.getString(R.string.text_wrong_phone_number))
            refreshing.set(true)
            return
        }
        // Stays true while the request is pending and is reset to false only in the error branch.
        enabled.set(true)
        AuthManager.requestLoginCode(input)?.subscribe(
            {
                // The response itself is not used
            },
            {
                enabled.set(false)
                busy.set(true)

                if (it is Web2AppException) {
                    // Only "need_login_code" continues the flow by giving the listener the number
                    // and the exception data; the other known messages just set user text.
                    when (it.meta.firstMessage) {
                        "need_login_code" -> {
                            listener?.pendingText?.set(input)
                            listener?.coolDownData = it.data
                            listener?.next()
                        }
                        "login_cooldown" -> message.set(app.getString(R.string.please_try_again_later))
                        "need_login" -> message.set(app.getString(R.string.we_couldnt_log_you_in))
                        "need_phone" -> message.set(app.getString(R.string.phone_number_is_required))
                        else -> message.set(app.getString(R.string.an_error_occurred_try_again_later))
                    }
                } else {
                    message.set(app.getString(R.string.an_error_occurred_try_again_later))
                }

                // Example: after "need_login_code", refreshing is true only if message still holds
                // text from an earlier failure, since that branch sets none.
                refreshing.set(!message.get().isNullOrEmpty())
            }
        )
    }

    fun setCountryCode(code: AuthManager.PhoneCode) {
        phoneNumber.set(code.code)
        countryCode.set(code)
        countryCodeLength.set(code.code.length)
        // ObservableInt.set notifies only on a changed value, so this forces observers to update
        // when two codes share a length.
        countryCodeLength.notifyChange()
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        phoneNumber.removeOnPropertyChangedCallback(phoneChangeCallback)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        message.set("")

        // Registration is posted to the main looper, so it runs after the current main-thread
        // work; edits made before then are not observed.
        Handler(Looper.getMainLooper()).post { registerPhoneCallback() }
    }

    class ClearIconTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(vh: View?, event: MotionEvent?): Boolean {
            // Assumes the listener is attached to an AppCompatEditText; any other view type throws
            // here.
            val editText = vh as AppCompatEditText

            if (event?.action == MotionEvent.ACTION_UP) {
                if (editText.compoundDrawables[0] != null) {
                    // Index 0 is the left drawable, so a release whose x lies within that
                    // drawable's width from the view's left edge opens the picker and consumes the
                    // touch.
                    if (event.x <= editText.compoundDrawables[0].bounds.width()) {
                        AppManager.showPhoneCodePicker()
                        return true
                    }
                }
            }
            // Every other touch is left unhandled, so normal text editing continues.
            return false
        }
    }
}
