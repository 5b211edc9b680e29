/*
 * Backs a contact form that asks ContactUsManager for categories on creation and fills the
 * category and subject picker lists when the manager's subject emits. A shared callback keeps the
 * submit flag in step with the three bound fields. The subject list is rebuilt from the loaded
 * ContactUsData by selectCategory, so it stays empty until categories have arrived. Sending uses
 * either the chosen ids or a fixed pair, and each reply shows a toast. defaultsSelectable is read
 * only inside onCategoriesLoaded, so it must be set before the load to decide between preselecting
 * the last or the first category.
 */
package com.priteno.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.dialogs.SelectItemDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ContactUsManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LightSensorManager
import com.priteno.model.SelectListItem
import com.priteno.model.enums.analytics.ContactUsProperty
import com.priteno.server.model.contactus.ContactUsData
import com.priteno.server.model.contactus.ContactUsSendStatus
import com.priteno.utils.DebugLogger

class ContactUsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Kept so that selectCategory can look up the subjects of any category id later; while it is
     * null, selectCategory leaves subjectItems empty.
     */
    private var contactUsData: ContactUsData? = null
    /**
     * Holds one entry per category key in the map's iteration order; the picker, the selection and
     * the isSelected flags all use these same instances.
     */
    private val categoryItems: ArrayList<SelectListItem> = ArrayList()
    private val subjectItems: ArrayList<SelectListItem> = ArrayList()

    val selectedCategory = ObservableField<SelectListItem>()
    val selectedSubject = ObservableField<SelectListItem>()
    val message = ObservableField<String>()
    /**
     * True only when the category id, the subject id and the message are all non-empty; it is
     * recomputed by the callback in init.
     */
    val isSubmitEnabled = ObservableBoolean()
    val defaultsSelectable = ObservableBoolean()
    override val text2: ObservableField<String> = ObservableField(app.getString(R.string.contact_us))

    init {
        val requiredFieldsCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every change of any of the three fields; for example, category id "5"
                // with the subject placeholder's null id gives false.
                isSubmitEnabled.set(selectedCategory.get()?.id?.isNotEmpty() == true &&
                        selectedSubject.get()?.id?.isNotEmpty() == true &&
                        message.get()?.isNotEmpty() == true)
                // Typing this phrase as the message reveals the hidden settings while debugging is enabled
                if (message.get() == "priteno flagman"){
                    if(DebugLogger.isEnabled){
                        LightSensorManager.setVisibility(true)
                    }
                }
            }
        }

        // Registered before the placeholders are set below, so those sets already evaluate
        // isSubmitEnabled to false.
        selectedCategory.addOnPropertyChangedCallback(requiredFieldsCallback)
        selectedSubject.addOnPropertyChangedCallback(requiredFieldsCallback)
        message.addOnPropertyChangedCallback(requiredFieldsCallback)
        selectedCategory.set(SelectListItem(null, app.getString(R.string.contact_us_select_category)))
        // Both placeholders have null ids, which keeps submit disabled and sends sendContactUs
        // down its fixed-pair branch until real items are chosen.
        selectedSubject.set(SelectListItem(null, app.getString(R.string.contact_us_select_category)))
        ContactUsManager.requestContactUsCategories()
    }

    private fun onCategoriesLoaded(contactUsData: ContactUsData) {
        // Cleared before refilling so that a repeated emission does not duplicate entries.
        categoryItems.clear()
        this.contactUsData = contactUsData
        // When categories is null, both lists stay empty and the placeholders remain selected.
        contactUsData.categories?.let {
            it.forEach { entry ->
                categoryItems.add(SelectListItem(entry.key, entry.value.title))
            }
            // The defaults path picks the last category and then its last subject; with an empty
            // category map, last() and first() throw NoSuchElementException.
            if (defaultsSelectable.get()) {
                selectedCategory.set(categoryItems.last())
                selectCategory(categoryItems.last())
                // Looks up the subjects of the selected id in the same map; if that category has
                // no subjects, the subject placeholder stays.
                val subject = it[(selectedCategory.get())?.id]?.subjects?.entries?.last()?.run {
                    SelectListItem(key, value.title)
                }
                subject?.let {
                    selectedSubject.set(it)
                }
            } else {
                categoryItems.first().isSelected = true
                selectedCategory.set(categoryItems.first())
                selectCategory(categoryItems.first())
            }
        }
    }

    /**
     * Only the SEND status counts as success; any other status shows the same error toast as a
     * failed request.
     */
    private fun onSendStatus(status: ContactUsSendStatus) {
        if (status.status == ContactUsSendStatus.Status.SEND) {
            Toast.makeText(app, R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
            // Clearing the message fires the callback, which turns submit off again.
            message.set("")
            AnalyticsManager.logSettingsContact(ContactUsProperty.CONTACTED)
            resetNavigation()
            resetNavigation()
        } else {
            Toast.makeText(app, R.string.contact_us_send_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendError() {
        Toast.makeText(app, R.string.contact_us_send_error, Toast.LENGTH_SHORT).show()
    }

    private fun onCategorySelected(item: SelectListItem) {
        selectCategory(item)
    }

    /**
     * Marks only the given item as selected (compared with ==) and rebuilds subjectItems from that
     * category's subjects; an unknown id leaves the list empty.
     */
    private fun selectCategory(item: SelectListItem) {
        categoryItems.forEach { it.isSelected = it == item }
        subjectItems.clear()
        contactUsData?.categories?.get(item.id)?.subjects?.forEach {
            subjectItems.add(SelectListItem(it.key, it.value.title))
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Every emission reloads both lists and resets the selection; errors are only logged.
        subscriptions.addDisposable(ContactUsManager.contactUsSubject.subscribe(
                {
                    onCategoriesLoaded(it)
                },
                {
                    logError(it)
                }))
    }

    fun showCategoryPicker() {
        DialogManager.showListDialog(categoryItems, object : SelectItemDialog.ItemSelectedCallback {
            override fun onItemSelected(position: Int) {
                selectedCategory.set(categoryItems[position])
                onCategorySelected(categoryItems[position])
                // The subject is reset because the previous one came from another category's list.
                selectedSubject.set(SelectListItem(null, app.getString(R.string.contact_us_select_category)))
            }
        })
    }

    fun sendContactUs() {
        AppManager.dismissKeyboard()

        // This branch runs only when both ids are non-null; the elvis returns below still abort
        // without sending if the message is null.
        if ((!defaultsSelectable.get() || selectedCategory.get() != null) &&
                selectedSubject.get() != null &&
                selectedCategory.get()?.id != null &&
                selectedSubject.get()?.id != null) {
            val observable = ContactUsManager.sendContactUs(
                    selectedCategory.get()?.id ?: return,
                    selectedSubject.get()?.id ?: return,
                    message.get() ?: return
            )
            // sendContactUs may return null, in which case nothing subscribes and no toast
            // appears.
            observable?.subscribe({ onSendStatus(it) }, { onSendError() })?.let {
                subscriptions.addDisposable(it)
            }
        } else {
            // Without a complete selection the message goes to the fixed default category and subject
            val observable = ContactUsManager.sendContactUs("592", "3043", message.get() ?: return)
            observable?.subscribe({
                onSendStatus(it)
                // Logged after any reply, success or not, because onSendStatus handles both
                // outcomes.
                AnalyticsManager.logRateUsContactSent()
            }, { onSendError() })?.let {
                subscriptions.addDisposable(it)
            }
        }

    }

    fun showSubjectPicker() {
        // Opens only after a real category is chosen, because the placeholder's id is null.
        if ((selectedCategory.get())?.id != null) {
            DialogManager.showChoiceListDialog(subjectItems, object : SelectItemDialog.ItemSelectedCallback {
                override fun onItemSelected(position: Int) {
                    val item = subjectItems[position]
                    selectedSubject.set(item)
                    subjectItems.forEach { it.isSelected = it == item }
                }
            })
        }
    }

    /**
     * Takes effect at the next categories load, not on the current selection.
     */
    fun setDefaultsSelectable(selectable: Boolean) {
        defaultsSelectable.set(selectable)
    }
}
