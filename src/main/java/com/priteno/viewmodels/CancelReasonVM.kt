/*
 * View model for a feedback form with two modes chosen by reasonId: an empty id means a rate-us
 * text send, and a non-empty one means contact-us feedback with an optional email comment.
 * setReasonId has to run before updateLabels, because updateLabels reads reasonId once to pick the
 * titles, the comment prefill and hasReasonId. submitCancel checks the comment, sends through the
 * matching manager and then navigates. The bound text watcher and keyboard listener call back into
 * afterTextChanged and onStateChanged, which drive the counter colour and input visibility.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ContactUsManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.RateUsManager
import com.priteno.observeField
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.SimpleTextWatcher
import com.priteno.utils.TextSpanUtils
import com.priteno.server.model.profile.Profile

@SuppressLint("CheckResult")
class CancelReasonVM(application: Application) : BaseViewModel2(application), SimpleTextWatcher.AfterTextChangedCallback
{
    companion object
    {
        // Used only to work out how many characters are left; nothing here shortens longer text.
        const val maxLength = 250
    }
    val loading = ObservableBoolean()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val reasonText = ObservableField<String>("")
    val commentText = ObservableField<String>("")
    private var reasonId: String = ""
    val charCount = ObservableInt()
    // Starts as a colour resource id; afterTextChanged replaces it with colour ints resolved from
    // resources.
    val counterColor = ObservableField<Int>(android.R.color.transparent)
    val submitEnabled = ObservableBoolean()
    // The watcher hands each text change back to this view model's afterTextChanged.
    val stateListener = SimpleTextWatcher(this)
    val errorVisible = ObservableBoolean()

    val inputVisible = ObservableBoolean()
    val hasReasonId = ObservableBoolean()

    fun updateLabels()
    {
        title.set(app.getString(if (reasonId.isEmpty()) R.string.rate_us_title else R.string.contact_us_title))
        subtitle.set(app.getString(if (reasonId.isEmpty()) R.string.cancel_subscription_reason_title else R.string.contact_us_subtitle))
        // Waits for the first loaded profile. The comment is prefilled with
        // its email only in the rate-us flow.
        ProfileManager.observeProfile().filter{ it != Profile.EMPTY_PROFILE }.take(1).subscribe {
            commentText.set(if (reasonId.isEmpty()) it.email else "")
        }
        // Submit stays enabled only while reasonText is non-empty.
        observeField(reasonText) { submitEnabled.set(!it.isNullOrEmpty()) }
        // Editing the comment hides the invalid-email error that submitCancel shows.
        observeField(commentText) { errorVisible.set(false) }
        AnalyticsManager.logRateUsContactOpened()
        hasReasonId.set(reasonId.isNotEmpty())
    }

    fun submitCancel()
    {
        val comment = commentText.get()
        // Sends only when the comment is null, empty or a valid email; any other text shows the
        // error and sends nothing.
        if (comment.isNullOrEmpty() || TextSpanUtils.isValidEmail(comment))
        {
            if (reasonId.isEmpty())
            {
                // In rate-us mode success and failure both pop back and open the chats tab; if
                // sendText returns null, nothing happens. The disposable goes into
                // pauseSubscriptions, which onCleared clears.
                RateUsManager.sendText(reasonText.get() ?: "")?.let {
                    pauseSubscriptions.addDisposable(it.subscribe({
                        AppManager.popBackStack()
                        AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
                    }, {
                        AppManager.popBackStack()
                        AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
                    }))
                }
            }
            else
            {
                // In contact-us mode, success resets navigation and shows the default offer for
                // the cancel flow, while failure shows a toast and keeps the screen open.
                ContactUsManager.sendFeedback(reasonId, reasonText.get() ?: "", comment)?.let{
                    subscriptions.addDisposable(it.subscribe({
                        resetNavigation()
                        resetNavigation()
                        PaymentManager.showDefaultOffer(target = PaymentManager.PaymentTarget.SUBSCRIPTION_CANCEL_FLOW)
                    }, {
                        Toast.makeText(this.app, R.string.feedback_sending_error, Toast.LENGTH_SHORT).show()
                    }))
                }
            }
        }
        else
        {
            errorVisible.set(true)
        }
    }

    fun setReasonId(id: String)
    {
        reasonId = id
    }

    override fun afterTextChanged(s: Editable) {
        val current = s.length
        charCount.set(current)
        // For example, 240 characters leave 10 (red), 200 leave 50 (colorPrimary) and 100 leave
        // 150 (good text). With 0 characters, 250 are left and no band matches; over 250 the value
        // is negative. In both cases the colour stays as it was.
        val charLeft = maxLength - current
        when (charLeft) {
            in 0 until 20 ->
            {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.red, null))
            }
            in 20 until 60 ->
            {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.colorPrimary, null))
            }
            in 60 until maxLength ->
            {
                counterColor.set(ResourcesCompat.getColor(app.resources, R.color.colorGoodText, null))
            }
        }
    }

    override fun onStateChanged(isVisible: KeyboardVisibilityListener.KeyboardState)
    {
        // When the keyboard hides, the input stays visible only if a reason has been typed.
        if (isVisible == KeyboardVisibilityListener.KeyboardState.VISIBLE) inputVisible.set(true)
        else inputVisible.set(reasonText.get()?.isNotEmpty() ?: false)
    }

    override fun onCleared()
    {
        super.onCleared()
        // pauseSubscriptions is cleared here in addition to whatever the base class clears.
        pauseSubscriptions.clearDisposables()
    }
}
