/*
 * Builds and shows the app's dialogs, bottom sheets and toasts against the activity held in the
 * inherited context, and tracks whether one of its dialogs is open with a BehaviorSubject. Most
 * popups are ButtonDialogs that are filled with resource texts, colors and an optional contract,
 * then passed to showFragmentDialog; bottom-sheet types go through showDialog instead. Both add
 * the dialog to the activity's supportFragmentManager under its simple class name and skip the
 * request when a fragment with that tag is already attached. On a successful commit they set the
 * flag to true and install a dismiss listener that sets it back to false. Callers observe the flag
 * through dialogShownStream, and showDialogWhenIdle checks it before showing the avatar dialog.
 * Every path that reaches the fragment manager casts context to AppCompatActivity, so context must
 * be one.
 */
package com.priteno.managers

import com.priteno.R

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.dialogs.BaseDialogFragment
import com.priteno.dialogs.BaseViewModelDialog
import com.priteno.dialogs.ButtonDialog
import com.priteno.dialogs.ConfirmDialog
import com.priteno.dialogs.DialogContract
import com.priteno.dialogs.FastSurveyDialog
import com.priteno.dialogs.FullScreenDialog
import com.priteno.dialogs.GuidelinesDialog
import com.priteno.dialogs.MicroFeaturesTutorialDialog
import com.priteno.dialogs.PagerDialog
import com.priteno.dialogs.PauseResumeDialog
import com.priteno.dialogs.ProfileAvatarDialog
import com.priteno.dialogs.PropertyDialog
import com.priteno.dialogs.PropertyDialogConfig
import com.priteno.dialogs.SelectItemDialog
import com.priteno.dialogs.ViewModelDialog
import com.priteno.fragments.BoostInfoDialog
import com.priteno.fragments.LikeBookBoostFragment
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.model.enums.BoostInfoItem
import com.priteno.model.SelectListItem
import com.priteno.model.enums.ButtonType
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.server.model.profile.Gender
import com.priteno.viewmodels.DialogCloseHandler
import com.priteno.viewmodels.ExitConfirmDialog
import com.priteno.viewmodels.GptErrorDialog
import com.priteno.viewmodels.GuidelinesViewModel.GuidelinesType
import com.priteno.viewmodels.ConfirmDialogCallback
import com.priteno.viewmodels.ConfirmResetDialog
import com.priteno.viewmodels.MicroFeatureTutorialViewModel.TutorialType
import com.priteno.viewmodels.ReligionDialogListener
import com.priteno.viewmodels.payment.DismissListener
import com.priteno.views.ToastHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("StaticFieldLeak")
object DialogManager : BaseSocketManager() {

	/**
	 * True while a dialog shown through this object counts as open; it starts false.
	 * showDialogWhenIdle, showFragmentDialog and showDialog set it after a show, and the dismiss
	 * helpers and the listeners they install set it back to false.
	 */
	private val dialogShown: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

	/**
	 * Read-only view of dialogShown, since hide() keeps callers from pushing values. As with any
	 * BehaviorSubject, a new subscriber first receives the current value and then every later
	 * change.
	 */
	val dialogShownStream: Observable<Boolean> = dialogShown.hide()


	/**
	 * Clears the flag, marks blind dates as available again through LikeBookManager, then runs
	 * onDismiss, so the callback already sees the flag as false.
	 */
	fun dismissWithCallback(onDismiss: () -> Unit) {
		dialogShown.onNext(false)
		LikeBookManager.setBlindDatesAvailable(true)
		onDismiss.invoke()
	}

	/**
	 * Clears the flag, then runs function when one is given; a null function only clears the flag.
	 * showCallbackDialog uses it as PagerDialog's dismiss listener.
	 */
	fun dismissAndInvoke(function: (() -> Unit)?) {
		dialogShown.onNext(false)
		function?.invoke()
	}

	fun showDialogWhenIdle() {
		// Does nothing when context is null. take(1) on the BehaviorSubject delivers the current
		// value at once and then ends the subscription, so this is a one-time check, not a lasting
		// watch.
		context?.let { context ->
			dialogShown.take(1).subscribe { isShown ->
				if (!isShown) {
					// Reached only when no tracked dialog is open. Dismissing the avatar dialog
					// clears the flag through clearDialogState.
					ProfileAvatarDialog(context).apply {
						setOnDismissListener { clearDialogState() }
					}.show()
					// Set after show(), so the next call to this method and any observer of
					// dialogShownStream see a dialog as open.
					dialogShown.onNext(true)
				}
			}
		}
	}

	/**
	 * Same effect as resetDialogState. It is the dismiss listener installed by showDialogWhenIdle
	 * and showFragmentDialog.
	 */
	fun clearDialogState() {
		dialogShown.onNext(false)
	}

	// Shows the pause/resume dialog once, as soon as a screen other than the payment one is reported
	@SuppressLint("CheckResult")
	fun subscribeDialogOnStart() {
		// Captured by both the takeUntil predicate and the subscriber. takeUntil with a predicate
		// tests it after each item has reached the subscriber, so the same item that sets shown to
		// true also ends the stream.
		var shown = false
		AppManager.getFragmentNames()
			.takeUntil { shown }
			.subscribe({
				// The name is compared with the fully qualified class name, so values from
				// getFragmentNames must use that form for the payment screen to be skipped. A
				// skipped item leaves shown false, and the stream keeps running.
				if (it != PaymentFragment::class.qualifiedName.toString()) {
					showFragmentDialog(PauseResumeDialog())
					shown = true
				}
			})
	}

	/**
	 * Same effect as clearDialogState. It is the dismiss listener installed by showDialog.
	 */
	fun resetDialogState() {
		dialogShown.onNext(false)
	}

	/**
	 * Shared path for the ButtonDialog, SelectItemDialog, PauseResumeDialog and ViewModelDialog
	 * popups. The optional listener runs after the flag has been cleared.
	 */
	private fun showFragmentDialog(dialog: BaseViewModelDialog<*>, listener: DialogInterface.OnDismissListener? = null) {
		// Precondition: context must be a non-null AppCompatActivity, because any other value
		// makes this cast throw.
		val manager = (context as AppCompatActivity).supportFragmentManager
		val dialogTag = dialog.javaClass.simpleName
		// The tag is the simple class name, so only one instance of each dialog class can be
		// attached at a time. For example, while one ButtonDialog is up, every other ButtonDialog
		// request is dropped here, the flag stays as it is, and the given listener is never
		// installed.
		if (manager.findFragmentByTag(dialog.javaClass.simpleName) == null) {
			try {
				manager.beginTransaction().apply {
					add(dialog, dialogTag)
				}.commit()
			} catch (ex: IllegalStateException) {
				// commit() throws IllegalStateException once the activity's state has been saved.
				Log.e("IllegalStateException", "Exception", ex)
				// Returning here leaves the flag untouched and installs no listener, so a show
				// that failed does not set it to true.
				return
			}
			dialogShown.onNext(true)
			// commit() only schedules the transaction, so this listener is set before the dialog
			// is actually added. It clears the flag, then calls the caller's listener, if any.
			dialog.setOnDismissListener { clearDialogState(); listener?.onDismiss(it) }
		}
	}

	/**
	 * Bottom-sheet counterpart of showFragmentDialog, used here for PropertyDialog,
	 * BoostInfoDialog, FastSurveyDialog, GuidelinesDialog, ConfirmDialog and the others passed in.
	 * It also requires context to be an AppCompatActivity.
	 */
	fun showDialog(dialog: BaseBottomSheetDialog) {
		val manager = (context as AppCompatActivity).supportFragmentManager
		val dialogTag = dialog.javaClass.simpleName
		// Unlike showFragmentDialog, it checks isStateSaved first. After the state has been saved,
		// the request is dropped before commit() could throw, and the flag is unchanged. The same
		// one-instance-per-class tag rule applies.
		if (!manager.isStateSaved && manager.findFragmentByTag(dialog.javaClass.simpleName) == null) {
			try {
				manager.beginTransaction().apply {
					add(dialog, dialogTag)
				}.commit()
			} catch (ex: IllegalStateException) {
				Log.e("IllegalStateException", "Exception", ex)
			}
			dialogShown.onNext(true)
			// This listener only resets the flag. Callers that need their own behavior set a
			// listener afterwards, as showCallbackDialog does.
			dialog.setOnDismissListener { resetDialogState() }
		}
	}

	/**
	 * onClose is handed to the PagerDialog. onDismiss, if given, runs after the flag is cleared
	 * when the dialog is dismissed.
	 */
	fun showCallbackDialog(onDismiss: (() -> Unit)?, onClose: (() -> Unit)?) {
		PagerDialog().apply {
			this.onClose = onClose
			// showDialog runs inside apply, after onClose has been assigned and before the outer
			// setOnDismissListener. Because dismissAndInvoke also clears the flag, the flag is
			// reset on dismiss either way.
			showDialog(this)
		}.setOnDismissListener { dismissAndInvoke(onDismiss) }
	}

	fun dismissAllDialogs() {
		context?.let {
			val manager = (it as AppCompatActivity).supportFragmentManager
			// Dismisses only BaseDialogFragment instances among the activity manager's own
			// fragments; other dialog types and nested child fragments are left alone.
			// dismissAllowingStateLoss also works after the state has been saved. The flag is not
			// reset here and changes only through whatever dismiss listeners those dialogs carry.
			manager.fragments.forEach { fragment -> if (fragment is BaseDialogFragment) fragment.dismissAllowingStateLoss() }
		}
	}

	/**
	 * Builds a PropertyDialog from config and shows it as a bottom sheet through showDialog.
	 */
	fun showConfiguredDialog(config : PropertyDialogConfig){
		PropertyDialog().apply {
			this.config = config
		}.run {
			DialogManager.showDialog(this)
		}
	}
	///FullScreenDialog

	fun showSingletonDialog() {
		// Fixed tag for the single FullScreenDialog; dismissSingletonDialog finds it by the same
		// name.
		val dialogTag = FullScreenDialog::class.java.simpleName
		// A new instance is created on each call, even when one is already attached; in that case
		// the new instance is simply discarded.
		val dialog = FullScreenDialog()
		val manager = (context as AppCompatActivity).supportFragmentManager
		// Uses the same guards as showDialog, but the dialogShown flag is neither set nor given a
		// dismiss listener. This dialog therefore does not count as open for dialogShownStream or
		// showDialogWhenIdle.
		if (!manager.isStateSaved && manager.findFragmentByTag(dialogTag) == null) {
			try {
				manager.beginTransaction().apply {
					add(dialog, dialogTag)
				}.commit()
			} catch (ex: IllegalStateException) {
				Log.e("IllegalStateException", "Exception", ex)
			}
		}
	}

	fun dismissSingletonDialog() {
		context?.let {
			val manager = (it as AppCompatActivity).supportFragmentManager
			// Does nothing when context is null or no FullScreenDialog is attached. Kotlin's
			// simpleName gives the same name as the Java simpleName that showSingletonDialog uses
			// as the tag.
			val dialog = manager.findFragmentByTag(FullScreenDialog::class.simpleName)
			if (dialog is DialogFragment) {
				dialog.dismissAllowingStateLoss()
			}
		}
	}


	///BOOST
	fun showBoostInfoDialog(item : BoostInfoItem){
		BoostInfoDialog().apply {
			arguments = Bundle().apply {
				// BoostInfoDialog reads its type and duration from these argument keys. The
				// duration is always 0 from this entry point.
				putSerializable("BOOST_INFO_TYPE", item)
				putInt("BOOST_DURATION", 0)
			}
		}.let {
			showDialog(it)
		}
	}

	/**
	 * Shows a FastSurveyDialog bottom sheet for the given tracked feature.
	 */
	fun showFeatureDialog(feature: SurveyManager.TrackedFeature) {
		FastSurveyDialog().apply {
			this.feature = feature
		}.let {
			showDialog(it)
		}
	}

	fun showGuidelinesDialog(gender: Gender, guidelinesType: GuidelinesType, contract: DialogContract?, enabled: Boolean) {
		val dialog = GuidelinesDialog.newInstance(gender, enabled, guidelinesType)
		// The contract is attached only when it is non-null; gender, enabled and guidelinesType go
		// to the factory.
		contract?.let(dialog::setContract)
		showDialog(dialog)
	}

	fun showMicroFeatureTutorialDialog(tutorial: TutorialType, onGetClick: () -> Unit) {
		MicroFeaturesTutorialDialog.newInstance(tutorial).apply {
			// onGetClick is stored as the dialog's dismiss callback, so
			// MicroFeaturesTutorialDialog decides when it runs.
			onDismissCallback = onGetClick
		}.let {
			showDialog(it)
		}
	}

	/**
	 * Opens the like book booster screen; onClose runs when that screen goes away.
	 */
	fun showLikeBookBoosterActivationFragment(enterScreenType: LikeBookBoostFragment.EnterScreenType, onClose: () -> Unit) {
		// Goes through AppManager instead of the fragment manager used by the dialog helpers, so
		// dialogShown is not touched.
		AppManager.showFragment(LikeBookBoostFragment().also {
			it.enterScreenType = enterScreenType
			it.onClose = onClose
		}, true)
	}

	fun showNonCancelableDialog(contract: DialogContract?, listener: DialogInterface.OnDismissListener?) {
		// Example of the ButtonDialog pattern used by most methods below: texts come from
		// resources, the contract is attached when given, and the dialog is passed to
		// showFragmentDialog. The dialog is built before the context check, so with no context
		// nothing is shown and the listener never runs.
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_non_cancelable_dialog_title))
			dialog.setMessage(getString(R.string.show_non_cancelable_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			contract?.let(dialog::setContract)
			// With DialogFragment's isCancelable set to false, back presses and outside taps do
			// not close it, so it has to be closed from within the dialog.
			dialog.isCancelable = false
			showFragmentDialog(dialog, listener)
		}
	}

	fun showDismissableDialog(dismissListener : DismissListener){
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_dismissable_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_dismissable_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			// DismissListener is passed where showFragmentDialog expects a
			// DialogInterface.OnDismissListener, so it runs after the flag is cleared when this
			// dialog is dismissed.
			showFragmentDialog(dialog, dismissListener)
		}
	}

	fun showFormattedDialog() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_formatted_dialog_title))
			// The second string is inserted as a format argument into the first.
			dialog.setMessage(getString(R.string.show_formatted_dialog_message_0377, getString(R.string.show_formatted_dialog_message)))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_formatted_dialog_positive))
			// setTitleResId receives a resolved color value from ContextCompat.getColor, not a
			// resource id. The same holds for the setMessageResId calls below.
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showConfirmationDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_confirmation_dialog_title))
			dialog.setMessage(getString(R.string.show_confirmation_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.show_confirmation_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.approval_text_color))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showConfirmMessageDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setMessage(getString(R.string.show_confirm_message_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.show_confirm_message_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, getString(R.string.show_confirm_message_dialog_negative))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showVariantDialog(contract: DialogContract?, firstVariant: Boolean) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_variant_dialog_title))
			// firstVariant selects the message and the positive button text. The title, negative
			// button and color are the same in both variants.
			if (firstVariant) {
				dialog.setMessage(resources.getString(R.string.show_variant_dialog_message_082d))
				dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_variant_dialog_positive_0435))
			} else {
				dialog.setMessage(resources.getString(R.string.show_variant_dialog_message))
				dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_variant_dialog_positive))
			}
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.show_variant_dialog_negative))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			contract?.let(dialog::setContract)
			showFragmentDialog(dialog)
		}
	}

	fun showCloseNoticeDialog(dialogContract: DialogCloseHandler) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_close_notice_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_close_notice_dialog_message))
			dialog.setContract(dialogContract)
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}


	fun showSimpleNotice() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_simple_notice_title))
			dialog.setMessage(getString(R.string.show_simple_notice_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showNoticeDialog(dialogContract: ConfirmDialogCallback) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_notice_dialog_title))
			dialog.setMessage(getString(R.string.show_notice_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract);
			showFragmentDialog(dialog)
		}
	}

	fun showInfoAlert() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(getString(R.string.show_info_alert_title))
			dialog.setMessage(getString(R.string.show_info_alert_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showRetryOnErrorDialog(dialogContract: GptErrorDialog) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(getString(R.string.show_info_alert_title))
			dialog.setMessage(getString(R.string.show_retry_on_error_dialog_message))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_retry_on_error_dialog_positive))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showCancelableDialog(dialogContract: DialogActionHandler) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setMessage(resources.getString(R.string.show_cancelable_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showCancelableInfoDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_cancelable_info_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_cancelable_info_dialog_message))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.show_cancelable_info_dialog_negative))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.cancel_011c))
			dialog.setMessageResId(ContextCompat.getColor(this, R.color.approval_text_color))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showAccountSwitchDialog(contract: DialogContract, isGuestNeeded: Boolean) {
		context?.run {
			// isGuestNeeded selects both the message and the negative button text. It is also
			// passed to AccountSwitchCallback, which wraps the caller's contract.
			val controlId = if (isGuestNeeded) R.string.control_id else R.string.control_id_07ff
			val closeId = if (isGuestNeeded) R.string.close_id_01a5 else R.string.close_id
			ButtonDialog().also {
				it.setTitle(getString(R.string.show_account_switch_dialog_title))
				it.setMessage(getString(controlId))
				it.setButtonText(ButtonType.POSITIVE, getString(R.string.show_account_switch_dialog_positive))
				it.setButtonText(ButtonType.NEGATIVE, getString(closeId))
				it.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
				it.setContract(AccountSwitchCallback(contract, isGuestNeeded))
				it.isCancelable = false
				it.enableProgress()
				showFragmentDialog(it)
			}
		}
	}

	fun showOldAccountDialog(contract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_account_switch_dialog_title))
			dialog.setMessage(getString(R.string.show_old_account_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(contract)
			dialog.isCancelable = false
			showFragmentDialog(dialog)
		}
		// Logged after the context block, so the event is recorded even when context is null or
		// when an attached ButtonDialog makes showFragmentDialog drop this one.
		AnalyticsManager.logEvent("Old_Account_Get")
	}

	fun showSimpleInfoDialog() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_info_alert_title))
			dialog.setMessage(resources.getString(R.string.show_retry_on_error_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)

		}
	}

	fun showFailureDialog(dialogContract: ExitConfirmDialog) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_failure_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_failure_dialog_message))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.show_variant_dialog_negative))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_failure_dialog_positive))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.approval_text_color))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showPositiveOnlyDialog() {
		val dialog =
				ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_positive_only_dialog_title))
			dialog.setMessage(getString(R.string.show_positive_only_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.isCancelable = false
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showWarningDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_warning_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_warning_dialog_message))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.show_warning_dialog_negative))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_warning_dialog_positive))
			dialog.setMessageResId(ContextCompat.getColor(this, R.color.approval_text_color))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	/**
	 * Takes a ready message string; only the title and button text come from resources.
	 */
	fun showErrorAlert(errorMessage: String) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_error_alert_title))
			dialog.setMessage(errorMessage)
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			showFragmentDialog(dialog)
		}
	}

	fun showErrorDialog(dialogContract: DialogContract, errorMessage: String) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_error_alert_title))
			dialog.setMessage(errorMessage)
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_error_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showAlertDialog() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_alert_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_alert_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			showFragmentDialog(dialog)
		}
	}

	fun showSimpleDialog(contract: DialogContract?) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setMessage(getString(R.string.show_simple_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			contract?.let(dialog::setContract)
			showFragmentDialog(dialog)
		}
	}

	/**
	 * The toast helpers below show nothing when context is null. This one passes iconId and
	 * visible unchanged to ToastHelper.
	 */
	fun showToast(message: String, iconId: Int, visible: Boolean) {
		context?.run {
			ToastHelper(iconRes = iconId).showToast(this, message, visible)
		}
	}

	/**
	 * Resolves the string, then goes through showToast, which checks context again.
	 */
	fun showStringToast(strToast: Int, iconId: Int, visible: Boolean) {
		context?.run {
			showToast(getString(strToast), iconId, visible)
		}
	}

	/**
	 * Uses a fixed icon and passes lengthLong unchanged to ToastHelper.
	 */
	fun showToastResource(stringId: Int, lengthLong: Boolean) {
		context?.run {
			val text = getString(stringId)
			context?.let {
				ToastHelper(iconRes = R.drawable.icon_id).showToast(it, text, lengthLong)
			}
		}
	}

	fun showToastByStringId(stringId: Int, lengthLong: Boolean) {
		context?.run {
			showPlainToast(getString(stringId), lengthLong)
		}
	}

	/**
	 * ToastHelper without an icon argument; showToastByStringId resolves its string and ends up
	 * here.
	 */
	fun showPlainToast(text: String, length: Boolean) {
		context?.run {
			ToastHelper().showToast(this, text, length)
		}
	}

	fun showToastText(text: String, long: Boolean) {
		context?.run {
			ToastHelper(iconRes = R.drawable.icon_id_1383).showToast(this, text, long)
		}
	}

	fun showTextToastById(strId: Int, duration: Boolean) {
		context?.run {
			showToastText(getString(strId), duration)
		}
	}

	/**
	 * negative is inserted as a format argument into the R.string.icon_id format string.
	 */
	fun showFormattedToast(negative: Int) {
		context?.run {
			ToastHelper(iconRes = R.drawable.icon_id_1434).showToast(this, getString(R.string.icon_id, negative), false)
		}
	}

	/**
	 * Shows a ButtonDialog through showResourceDialog rather than a toast, so it falls under the
	 * one-ButtonDialog-at-a-time tag rule.
	 */
	fun showErrorToast() {
		context?.run {
			showResourceDialog(R.string.show_error_toast_text)
		}
	}

	fun showSimpleToast() {
		context?.run {
			ToastHelper(iconRes = R.drawable.icon_id_1434).showToast(this, getString(R.string.icon_id_06bd), false)
		}
	}

	fun showUpdateDialog() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_update_dialog_title))
			dialog.setMessage(getString(R.string.show_update_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	/**
	 * Fixed success text and icon, with visible set to true.
	 */
	fun showSuccessToast() {
		context?.run {
			showToast(getString(R.string.show_success_toast_text), R.drawable.drawable_164c, true)
		}
	}

	fun showInfoNotice() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_info_notice_title))
			dialog.setMessage(getString(R.string.show_info_notice_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	/**
	 * Message-only ButtonDialog built from a string resource id; no title is set.
	 */
	fun showResourceDialog(msgId: Int) {
		context?.run {
			val dialog = ButtonDialog()
			dialog.setMessage(getString(msgId))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showSupportDialog() {
		context?.let {
			val dialog = ButtonDialog()
			dialog.setTitle(it.getString(R.string.show_support_dialog_title))
			dialog.setMessage(it.getString(R.string.show_support_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, it.getString(R.string.ok))
			showFragmentDialog(dialog)
		}
	}

	/**
	 * Returns false when context is null, when no fragment has this tag, when the fragment is not
	 * a DialogFragment, or when it is not visible. This object uses simple class names as tags, so
	 * pass, for example, ButtonDialog::class.java.simpleName to query its dialogs.
	 */
	fun isDialogVisible(tag: String): Boolean = context?.let {
		val manager = (it as AppCompatActivity).supportFragmentManager

		val dialog = manager.findFragmentByTag(tag)
		(dialog as? DialogFragment)?.isVisible == true
	} ?: false


	fun showErrorMessage(message: String) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(getString(R.string.show_error_message_title))
			dialog.setMessage(message)
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showPromptDialog() {
		val dialog =
				ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_prompt_dialog_title))
			dialog.setMessage(getString(R.string.show_prompt_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showInfoMessage() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_info_message_title))
			dialog.setMessage(getString(R.string.show_info_message_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	fun showPlainInfoDialog() {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_plain_info_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_plain_info_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			showFragmentDialog(dialog)
		}
	}

	fun showActionDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_action_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_action_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.show_confirm_message_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, getString(R.string.show_confirm_message_dialog_negative))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	/**
	 * The caller supplies the title and message. The button uses the platform's
	 * android.R.string.ok instead of the app's R.string.ok used elsewhere.
	 */
	fun showTitledDialog(title: String, message: String, contract: DialogContract?) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(title)
			dialog.setMessage(message)
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(android.R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			contract?.let(dialog::setContract)
			showFragmentDialog(dialog)
		}
	}

	/**
	 * listener runs after the flag is cleared on dismiss, as set up in showFragmentDialog.
	 */
	fun showDialogWithDismissListener(dialogContract: DialogContract, listener: DialogInterface.OnDismissListener?) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_dialog_with_dismiss_listener_title))
			dialog.setMessage(resources.getString(R.string.show_dialog_with_dismiss_listener_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_confirmation_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog, listener)
		}
	}

	fun showVerifyProfileDialog(placement: VerifyProfilePlacement, skipListener : () -> Unit){
		val confirmDialog = ConfirmDialog()
		// ConfirmDialog goes through showDialog, so dismissing it resets the flag. Cancel first
		// runs skipListener, then dismisses, then logs the skip for placement; confirm only
		// dismisses.
		confirmDialog.setListener(object : ConfirmDialog.ConfirmListener {
			override fun onCancel() {
				skipListener.invoke()
				confirmDialog.dismiss()
				AnalyticsManager.logVerificationSkip(placement)
			}

			override fun onConfirm() {
				confirmDialog.dismiss()
			}
		})
		DialogManager.showDialog(confirmDialog)
	}

	fun showDialogWithArguments(args: Bundle?, dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_dialog_with_arguments_title))
			dialog.setMessage(resources.getString(R.string.show_dialog_with_arguments_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_confirmation_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			// Set before the dialog is added, so the arguments are in place when it is created;
			// args may be null.
			dialog.arguments = args
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showTimeMessageDialog(time: String) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_time_message_dialog_title))
			// time is inserted as a format argument. Because isCancelable is false, back press and
			// outside taps do not close this dialog.
			dialog.setMessage(resources.getString(R.string.show_time_message_dialog_message, time))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))

			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}

	/**
	 * Same as showTimeMessageDialog except for the message string and an optional contract.
	 */
	fun showTimeDialog(contract: DialogContract?, time: String) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_time_message_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_time_dialog_message, time))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			contract?.let(dialog::setContract)
			showFragmentDialog(dialog)
		}
	}

	fun showLockedDialog(dialogContract: ConfirmResetDialog) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.isCancelable = false
			dialog.setTitle(resources.getString(R.string.show_locked_dialog_title))
			dialog.setMessage(resources.getString(R.string.show_locked_dialog_message))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.show_locked_dialog_negative))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_locked_dialog_positive))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.approval_text_color))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showNegativeDialog(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setMessage(getString(R.string.show_negative_dialog_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.show_confirm_message_dialog_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, getString(R.string.show_confirm_message_dialog_negative))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	/**
	 * SelectItemDialog goes through showFragmentDialog, so the per-class tag rule applies: a
	 * second list request while one is attached is dropped. The only difference from
	 * showListDialog is the title string.
	 */
	fun showChoiceListDialog(list: ArrayList<SelectListItem>, dialogContract: SelectItemDialog.ItemSelectedCallback) {
		context?.run {
			val title = getString(R.string.show_choice_list_dialog_title)
			SelectItemDialog().apply {
				setTitle(title)
				setContract(dialogContract)
				setList(list)
				showFragmentDialog(this)
			}

		}
	}

	fun showListDialog(list: ArrayList<SelectListItem>, dialogContract: SelectItemDialog.ItemSelectedCallback) {
		context?.run {
			val title = getString(R.string.show_list_dialog_title)
			SelectItemDialog().apply {
				setTitle(title)
				setContract(dialogContract)
				setList(list)
				showFragmentDialog(this)
			}

		}
	}

	fun showDialogWithContract(dialogContract: DialogContract) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(resources.getString(R.string.show_dialog_with_contract_title))
			dialog.setMessage(resources.getString(R.string.show_dialog_with_contract_message))
			dialog.setButtonText(ButtonType.POSITIVE, resources.getString(R.string.show_dialog_with_contract_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			dialog.setContract(dialogContract)
			showFragmentDialog(dialog)
		}
	}

	fun showBasicFragment() {
		// There is no context check here. showFragmentDialog casts context and throws if it is
		// null or not an AppCompatActivity.
		showFragmentDialog(ViewModelDialog())
	}

	fun showPromptWithListener(bgListener: ReligionDialogListener?) {
		val dialog =
				ButtonDialog()
		context?.run {
			dialog.setMessage(getString(R.string.show_prompt_with_listener_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.show_prompt_with_listener_positive))
			dialog.setButtonText(ButtonType.NEGATIVE, resources.getString(R.string.cancel_011c))
			dialog.isCancelable = false
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			bgListener?.let(dialog::setContract)
			showFragmentDialog(dialog)
		}
	}

	fun showDialogWithCallback(listener: FbRegResetDismissListener?) {
		val dialog = ButtonDialog()
		context?.run {
			dialog.setTitle(getString(R.string.show_dialog_with_callback_title))
			dialog.setMessage(getString(R.string.show_dialog_with_callback_message))
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			// FbRegResetDismissListener is passed as the dismiss listener, so it must be a
			// DialogInterface.OnDismissListener; it runs after the flag is cleared.
			showFragmentDialog(dialog, listener)
		}
	}

	fun showMessageDialog(message: String) {
		context?.run {
			// Unlike most methods above, the ButtonDialog is created only once context is known to
			// be non-null.
			val dialog = ButtonDialog()
			dialog.setMessage(message)
			dialog.setButtonText(ButtonType.POSITIVE, getString(R.string.ok))
			dialog.setTitleResId(ContextCompat.getColor(this, R.color.lv_view_model_is_enable_int1))
			showFragmentDialog(dialog)
		}
	}
}
