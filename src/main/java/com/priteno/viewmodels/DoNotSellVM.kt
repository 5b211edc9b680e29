/*
 * Backs a do-not-sell form whose text fields, country spinner and three checkboxes are observable
 * fields. One property callback, registered on all eight of them, recomputes submitEnabled after
 * every change. The init block builds the clickable policy text, whose link dismisses the keyboard
 * and opens the privacy page. submitDoNotSell trims the values into a DoNotSellData request and
 * sends it through ProfileManager. On success it shows a close notice handled with this view
 * model, and on error it only logs.
 */
package com.priteno.viewmodels

import android.app.Application
import android.text.SpannableString
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.DoNotSellData
import com.priteno.utils.TextSpanUtils

class DoNotSellVM(app: Application) : BaseViewModel(app) {

    private val titleText: ObservableField<String> = ObservableField(app.getString(R.string.do_not_sell_modal_title))
    val submitEnabled = ObservableBoolean()

    val firstNameText = ObservableField<String>()
    val emailText = ObservableField<String>()
    val phoneText = ObservableField<String>()
    val addressText = ObservableField<String>()
    val countryText = ObservableField<String>()

    var policyText: SpannableString? = null
        private set

    val checkboxOne = ObservableBoolean()
    val checkboxTwo = ObservableBoolean()
    val checkboxThree = ObservableBoolean()

    init {
        // The callback ignores sender and propertyId, so a change to any one field rechecks the
        // whole form.
        val observable = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSubmitState()
            }
        }
        firstNameText.addOnPropertyChangedCallback(observable)
        emailText.addOnPropertyChangedCallback(observable)
        phoneText.addOnPropertyChangedCallback(observable)
        addressText.addOnPropertyChangedCallback(observable)
        countryText.addOnPropertyChangedCallback(observable)
        checkboxOne.addOnPropertyChangedCallback(observable)
        checkboxTwo.addOnPropertyChangedCallback(observable)
        checkboxThree.addOnPropertyChangedCallback(observable)

        // policyText stays null until this block runs, and its private setter means only this
        // class assigns it.
        app.getString(R.string.do_not_sell_modal_cta).let { title ->
            policyText = TextSpanUtils.makeClickableSpan(
                    title,
                    app.getString(R.string.do_not_sell_policy_link)
            ) {
                AppManager.dismissKeyboard()
                AppManager.showPrivacyPage()
            }
        }

        TextSpanUtils.makeClickableSpan(
                app.getString(R.string.do_not_sell_info_text),
                app.getString(R.string.do_not_sell_policy_link)
        ) {
            AppManager.dismissKeyboard()
            AppManager.showPrivacyPage()
        }
    }

    /**
     * The title comes from do_not_sell_modal_title once, at construction, and this override always
     * returns that same field.
     */
    override val text2: ObservableField<String> get() = titleText

    /**
     * Each call builds a new adapter from countries_array and replaces any earlier selection
     * listener on the spinner.
     */
    fun bindCountrySpinner(view: AppCompatSpinner) {
        val countryList = app.resources.getStringArray(R.array.countries_array)
        view.adapter = ArrayAdapter<String>(app, R.layout.view_spinner_item, countryList).also {
            it.setDropDownViewResource(R.layout.view_drop_down_item)
        }
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The chosen entry is written into countryText, and position indexes countryList
                // directly, so the adapter and the array must keep the same order.
                countryText.set(countryList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //do nothing
            }
        }
    }

    // Submit is enabled once the required fields are valid and at least one option is checked.
    private fun updateSubmitState() {
        // With valid text fields but all three checkboxes false, the last term is false, so submit
        // stays disabled. Checking any one box reruns this through the callback and enables it.
        submitEnabled.set(TextSpanUtils.isAlphabeticName(firstNameText.get())
                && TextSpanUtils.isAlphabeticName(emailText.get())
                && TextSpanUtils.isAlphabeticName(phoneText.get())
                && TextSpanUtils.isAlphanumericName(countryText.get())
                && (checkboxOne.get() || checkboxTwo.get() || checkboxThree.get())
        )
    }

    fun submitDoNotSell() {
        // Values are trimmed, and null fields stay null in the request. emailText and phoneText
        // hold the form's second and third fields, the last name and the city.
        val request = DoNotSellData(
                firstName = firstNameText.get()?.trim(),
                lastName = emailText.get()?.trim(),
                city = phoneText.get()?.trim(),
                address = addressText.get()?.trim(),
                country = countryText.get()?.trim()
        )

        // When submitDoNotSell returns null, nothing is subscribed, so no dialog or error log
        // follows and no disposable is added.
        ProfileManager.submitDoNotSell(request)
                ?.subscribe({
                    showInfoDialog()
                })
                { throwable -> logError(throwable) }
                ?.let { subscriptions.addDisposable(it) }
    }

    private fun showInfoDialog() {
        // The close handler receives this view model.
        DialogManager.showCloseNoticeDialog(DialogCloseHandler(this))
    }

    /**
     * Runs the same two steps as a tap on the policy link.
     */
    fun closeScreen() {
        AppManager.dismissKeyboard()
        AppManager.showPrivacyPage()
    }
}
