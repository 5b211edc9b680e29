/*
 * Drives the delete-account screen. loadTypes fills a single-select list with the deletion
 * scenarios. Tapping one stores it, and deleteAccount sends that scenario's code to
 * ProfileManager.fetchPage. On success it logs out, clears local user data when a database exists,
 * logs analytics and reports the deletion. On failure it shows a dialog or an error toast.
 * deleteAccount does nothing until a row has been selected.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.SingleSelectAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.UserDataClearer
import com.priteno.observeField
import com.priteno.server.exceptions.MetaException
import com.priteno.toArrayList

class DeleteAccountVM(app: Application) : BaseViewModel(app) {
    /**
     * Each scenario holds the code sent to the server and string resources for its row text and
     * its alert. NONE (-1, 0, 0) is filtered out of the list.
     */
    enum class DeleteScenario(val scenario: Int, val text: Int, val textAlert: Int) {
        LOGIN_ANY_TIME(0, R.string.will_be_able_to_login_any_time_common_reason, R.string.delete_account_common),
        LOGIN_30_DAYS(1, R.string.will_be_able_to_login_any_day_4_weeks_common_reason, R.string.actions_will_be_locked_alert),
        PERMANENTLY_DELETE(2, R.string.permanently_delete_your_account_common_reason, R.string.permanently_delete_acc_alert),
        NONE(-1,0,0)
    }
    private var selectedType: DeleteScenario? = null
    val showProgress = ObservableBoolean()
    val showEmpty = ObservableBoolean()
    var owner: BottomSheetPagerVM? = null
    private val title = ObservableField<String>(app.getString(R.string.delete_your_account))

    /**
     * Selecting a row only records the scenario and sets showProgress. Nothing is sent until
     * deleteAccount runs.
     */
    val typeAdapter = SingleSelectAdapter<DeleteScenario>(R.layout.item_delete_type_layout) {
            showProgress.set(true)
            selectedType = it
        }

    override val text2: ObservableField<String> get() = title
    override fun isAltMode() = false

    fun loadTypes() {
        typeAdapter.items = DeleteScenario.entries.filter { it != DeleteScenario.NONE }.toArrayList()
        // With an owner attached, a true finishEvent clears showEmpty. The resulting subscription
        // is added to this view model's subscriptions.
        owner?.run {
                finishEvent?.run { observeField(this) {
                    if (it == true) this@DeleteAccountVM.showEmpty.set(false)
                }}?.run { this@DeleteAccountVM.subscriptions.addDisposable(this) }
            }
    }

    @SuppressLint("CheckResult")
    fun deleteAccount() {
        selectedType?.run {
            ProfileManager.fetchPage(scenario)?.subscribe(Function1ConsumerD11 {
                AuthManager.logout()
                DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(UserDataClearer(db)) }
                AnalyticsManager.logDeleteSuccess()
                // Here this is the selected DeleteScenario.
                AuthManager.onAccountDeleted(this)
            }, Function1ConsumerC14 {
                // Each description entry of a MetaException is handled separately, so several
                // entries can show several messages. The known key shows a dialog, and every other
                // key shows a toast.
                if (it is MetaException) it.meta.description.forEach {
                    if (it.key == "Can't delete user something wrong")
                        DialogManager.showResourceDialog(R.string.something_went_wrong)
                    else
                        DialogManager.showErrorToast()}
                else
                    DialogManager.showErrorToast()
            })
        }
    }
}
