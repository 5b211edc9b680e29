/*
 * Covers the settings hub and the screens reached from it. Each test signs in a fresh user from
 * user() and opens the hub with openSettings. tap finds a row by its SettingsActionEnum in the hub
 * adapter's items, scrolls the list so that row gets bound, and clicks it, so screens open as from
 * a real tap. findRecycler, findSwitch and texts walk the view tree to reach the first list, the
 * first switch and the shown texts. The teardown resets the launch-protection preference after
 * every test, since one test turns it on.
 */
package com.priteno.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Switch
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.ButtonDialog
import com.priteno.databinding.FormScreenBinding
import com.priteno.databinding.InAppNotificationBinding
import com.priteno.databinding.SettingListItemBinding
import com.priteno.fragments.DoNotSellFragment
import com.priteno.fragments.NotificationSettingsFragment
import com.priteno.fragments.PageTypeFragment
import com.priteno.managers.AppManager
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingsActionEnum
import com.priteno.model.activity.InAppNotificationSetting
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.NotificationSettingsViewModel
import com.priteno.viewmodels.PageViewModel
import com.priteno.viewmodels.SettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The settings hub and its safety tips, push and in-app notification settings, privacy, terms and do-not-sell, and launch protection. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : ProgramTest() {
    @After fun protectionOff() {
        PrefsStore.isLaunchProtectionOn = false
    }

    private fun user(name: String): String = "$name@example.com".also { backend.addUser(it, "secret1", name, "male", 30) }

    /**
     * viewModel() takes SettingsViewModel from the declared return type and returns the view model
     * of the screen now on top.
     */
    private fun openSettings(): SettingsViewModel {
        AppManager.showSettings()
        runFor(3)
        return viewModel()
    }

    /** Taps the hub's row of that action, as a user would. */
    private fun tap(vm: SettingsViewModel, action: SettingsActionEnum) {
        // indexOfFirst gives -1 when the hub has no row for the action; the view-holder lookup
        // below then finds no row and the !! fails the test.
        val pos = vm.adapter.items.indexOfFirst { it is SettingListActionItem && it.settingsActionEnum == action }
        val list = findRecycler(screen()!!.requireView())
        // A row off screen has no view holder, so findViewHolderForAdapterPosition would return
        // null for it. Scrolling first, then runFor(1), lets the row be laid out.
        list.scrollToPosition(pos)
        runFor(1)
        val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
        // The click goes to itemLayout inside the row's binding, not to the row's root view.
        DataBindingUtil.getBinding<SettingListItemBinding>(row)!!.itemLayout.performClick()
        runFor(3)
    }

    @Test
    fun theSettingsHubListsItsRows() {
        signIn(user("hub"))
        val vm = openSettings()
        val actions = vm.adapter.items.filterIsInstance<SettingListActionItem>().map { it.settingsActionEnum }
        // The hub may hold other rows too; only these five must be there, and the message lists
        // every action found.
        assertTrue(actions.toString(), actions.containsAll(listOf(SettingsActionEnum.PASSWORD, SettingsActionEnum.ACCOUNT_STATUS,
            SettingsActionEnum.NOTIFICATION_PUSH, SettingsActionEnum.PRIVACY_POLICY, SettingsActionEnum.TERMS_OF_USE)))
        val status = vm.adapter.items.filterIsInstance<SettingListActionItem>().first { it.settingsActionEnum == SettingsActionEnum.ACCOUNT_STATUS }
        // user() sets no membership, so the account status row is expected to show the free text.
        assertEquals(main.get().getString(R.string.settings_account_status_free), status.secondaryText)
    }

    @Test
    fun aPushSwitchTurnedOffIsStoredByTheServerAndShownOnReturn() {
        signIn(user("push"))
        tap(openSettings(), SettingsActionEnum.NOTIFICATION_PUSH)
        val screen = screen() as NotificationSettingsFragment
        val vm = viewModel<NotificationSettingsViewModel>()
        assertEquals(true, vm.adapter.items.first { it.key == "Matches" }.isEnabled)
        val list = findRecycler(screen.requireView())
        // Only rows laid out on screen are children. Each child is mapped back to its adapter
        // position to find the row whose item key is Matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { vm.adapter.items[list.getChildAdapterPosition(it)].key == "Matches" }
        findSwitch(row).performClick()
        // The hub is reopened after leaving the screen, so the switch state checked below must
        // outlast this fragment.
        AppManager.popFragmentIfPossible()
        runFor(3)

        tap(openSettings(), SettingsActionEnum.NOTIFICATION_PUSH)
        val again = viewModel<NotificationSettingsViewModel>()
        assertEquals(false, again.adapter.items.first { it.key == "Matches" }.isEnabled)
        // Service alerts still being on shows that the click changed only the Matches row.
        assertEquals(true, again.adapter.items.first { it.key == "Service alerts" }.isEnabled)
    }

    @Test
    fun theInAppNotificationSettingsListTheirSwitches() {
        signIn(user("inapp"))
        tap(openSettings(), SettingsActionEnum.NOTIFICATION_IN_APP)
        val list = findRecycler(screen()!!.requireView())
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rows are compared in order with InAppNotificationSetting.values(), taking each row's
        // first shown text as its title. Only laid-out children count, so every setting must fit
        // on screen.
        assertEquals(InAppNotificationSetting.values().map { main.get().getString(it.title) }, rows.map { texts(it).first() })
        assertTrue(rows.all { findSwitch(it).isChecked })
    }

    @Test
    fun theDigitalSafetyTipsShowTheirTexts() {
        signIn(user("tips"))
        tap(openSettings(), SettingsActionEnum.DIGITAL_SAFETY_TIPS)
        val shown = texts(findRecycler(screen()!!.requireView()))
        // The tip's title and description only need to be among the texts shown anywhere in the
        // list.
        val tip = listOf(R.string.report_suspicious_behavior_title, R.string.report_suspicious_behavior_description).map { main.get().getString(it) }
        assertTrue(shown.toString(), shown.containsAll(tip))
    }

    @Test
    fun thePrivacyPageShowsTheServersText() {
        signIn(user("privacy"))
        tap(openSettings(), SettingsActionEnum.PRIVACY_POLICY)
        assertTrue(screen() is PageTypeFragment)
        val vm = viewModel<PageViewModel>()
        // The title is the plain resource text, with no format placeholder left in it.
        assertFalse(vm.text2.get()!!.contains("%"))
        assertTrue(vm.pageContent.get().toString().contains("Privacy"))
    }

    @Test
    fun theTermsPageShowsTheServersTermsUnderItsTitle() {
        signIn(user("terms"))
        tap(openSettings(), SettingsActionEnum.TERMS_OF_USE)
        val vm = viewModel<PageViewModel>()
        // The terms page title must be exactly the terms_and_conditions resource.
        assertEquals(main.get().getString(R.string.terms_and_conditions), vm.text2.get())
        assertTrue(vm.pageContent.get().toString().contains("Terms of use of the service"))
    }

    @Test
    fun aDoNotSellRequestReachesTheServerOnlyWithLettersOnlyNames() {
        val email = user("optout")
        signIn(email)
        tap(openSettings(), SettingsActionEnum.DO_NOT_SELL)
        val form = (screen() as DoNotSellFragment).binding as FormScreenBinding
        // Anna2 holds a digit while the other fields and the second checkbox are filled in, so
        // only the name can be what keeps the form unsendable.
        form.firstInput.setText("Anna2")
        form.secondInput.setText("Lee")
        form.thirdInput.setText("Austin")
        form.fourthInput.setText("73301")
        form.secondCheckBox.performClick()
        runFor(1)
        // A name with a digit keeps the submit off.
        assertFalse(form.titleText.isEnabled)

        form.firstInput.setText("Anna")
        runFor(1)
        // titleText serves as the form's submit control: its enabled state and its click are what
        // this form uses.
        assertTrue(form.titleText.isEnabled)
        form.titleText.performClick()
        runFor(3)
        // The last feedback entry the backend recorded is this request. It starts with dontSell
        // and the user's server id, then carries the fields as name=value pairs.
        val sent = backend.feedback().last()
        assertTrue(sent, sent.startsWith("dontSell ${backend.userId(email)} ") && sent.contains("first_name=Anna"))
        // The second and third fields are the last name and the city, and go under their names.
        assertTrue(sent, sent.contains("last_name=Lee") && sent.contains("city=Austin"))
        // A ButtonDialog among the activity's fragments is taken as the reply to a sent request.
        assertTrue(main.get().supportFragmentManager.fragments.any { it is ButtonDialog })
    }

    @Test
    fun launchProtectionTurnedOnCoversTheAppWhenItComesBack() {
        val email = user("lock")
        backend.setMembership(backend.userId(email), true)
        signIn(email)
        // A phone with a strong biometric enrolled.
        val biometrics = main.get().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        // The framework BiometricManager is shadowed so it reports that it can authenticate, with
        // strong biometric and device credential as its authenticator types.
        val shadow = Shadow.extract<ShadowBiometricManager>(biometrics)
        shadow.setCanAuthenticate(true)
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        AppManager.showLaunchProtection()
        runFor(2)
        val switch = findSwitch(screen()!!.requireView())
        // isPressed is set before isChecked so that the change passes as a user's tap for any
        // listener that checks whether the switch is pressed.
        switch.isPressed = true
        switch.isChecked = true
        runFor(2)
        assertTrue(PrefsStore.isLaunchProtectionOn)

        // pause().resume() sends the activity away and brings it back, the moment at which
        // protection is checked.
        main.pause().resume()
        runFor(1)
        // The first child of the content view is bound as InAppNotificationBinding. A visible
        // notificationContainer with contentLayout gone is the covered state.
        val screen = DataBindingUtil.getBinding<InAppNotificationBinding>(main.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(View.VISIBLE, screen.notificationContainer.visibility)
        assertEquals(View.GONE, screen.contentLayout.visibility)
    }

    /**
     * Depth-first search for the first RecyclerView. A branch without one throws
     * NoSuchElementException, which runCatching turns into null so the next child is tried.
     * first() throws again when no child has one.
     */
    private fun findRecycler(v: View): RecyclerView = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    /**
     * A view that is not shown adds nothing, and neither do the views below it. Texts come in tree
     * order, depth first.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Same search as findRecycler, for the first Switch in tree order.
     */
    private fun findSwitch(v: View): Switch = when (v) {
        is Switch -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { runCatching { findSwitch(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
