package com.priteno.settings

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.InAppNotificationBinding
import com.priteno.databinding.SettingListItemBinding
import com.priteno.fragments.NotificationSettingsFragment
import com.priteno.fragments.PageTypeFragment
import com.priteno.managers.AppManager
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingsActionEnum
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.NotificationSettingsViewModel
import com.priteno.viewmodels.PageViewModel
import com.priteno.viewmodels.SettingsViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Jobs 36 (the settings hub), 35 (notification settings), 39 (privacy page) and 38 (launch protection). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    companion object {
        private lateinit var backend: BackendStub
        @BeforeClass @JvmStatic fun start() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @After fun close() {
        PrefsStore.isLaunchProtectionOn = false
        Session.closeAll()
    }

    private fun user(name: String): String = "$name@example.com".also { backend.addUser(it, "secret1", name, "male", 30) }

    private fun openSettings(s: Session): SettingsViewModel {
        AppManager.showSettings()
        runFor(3)
        return s.viewModel()
    }

    /** Taps the hub's row of that action, as a user would. */
    private fun tap(s: Session, vm: SettingsViewModel, action: SettingsActionEnum) {
        val pos = vm.adapter.items.indexOfFirst { it is SettingListActionItem && it.settingsActionEnum == action }
        val list = findRecycler(s.screen()!!.requireView())
        list.scrollToPosition(pos)
        runFor(1)
        val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
        DataBindingUtil.getBinding<SettingListItemBinding>(row)!!.itemLayout.performClick()
        runFor(3)
    }

    @Test
    fun theSettingsHubListsItsRows() {
        val s = Session(backend, user("hub"))
        val vm = openSettings(s)
        val actions = vm.adapter.items.filterIsInstance<SettingListActionItem>().map { it.settingsActionEnum }
        assertTrue(actions.toString(), actions.containsAll(listOf(SettingsActionEnum.PASSWORD, SettingsActionEnum.ACCOUNT_STATUS,
            SettingsActionEnum.NOTIFICATION_PUSH, SettingsActionEnum.PRIVACY_POLICY, SettingsActionEnum.TERMS_OF_USE)))
    }

    @Test
    fun aPushSwitchTurnedOffIsStoredByTheServerAndShownOnReturn() {
        val s = Session(backend, user("push"))
        tap(s, openSettings(s), SettingsActionEnum.NOTIFICATION_PUSH)
        val screen = s.screen() as NotificationSettingsFragment
        val vm = s.viewModel<NotificationSettingsViewModel>()
        assertEquals(true, vm.adapter.items.first { it.key == "Matches" }.isEnabled)
        val list = findRecycler(screen.requireView())
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { vm.adapter.items[list.getChildAdapterPosition(it)].key == "Matches" }
        findSwitch(row).performClick()
        AppManager.popFragmentIfPossible()
        runFor(3)

        tap(s, openSettings(s), SettingsActionEnum.NOTIFICATION_PUSH)
        val again = s.viewModel<NotificationSettingsViewModel>()
        assertEquals(false, again.adapter.items.first { it.key == "Matches" }.isEnabled)
        assertEquals(true, again.adapter.items.first { it.key == "Service alerts" }.isEnabled)
    }

    @Test
    fun thePrivacyPageShowsTheServersText() {
        val s = Session(backend, user("privacy"))
        tap(s, openSettings(s), SettingsActionEnum.PRIVACY_POLICY)
        assertTrue(s.screen() is PageTypeFragment)
        val vm = s.viewModel<PageViewModel>()
        assertTrue(vm.pageContent.get().toString().contains("Privacy"))
    }

    @Test
    fun launchProtectionTurnedOnCoversTheAppWhenItComesBack() {
        val email = user("lock")
        backend.setMembership(backend.userId(email), true)
        val s = Session(backend, email)
        // A phone with a strong biometric enrolled.
        val biometrics = s.main.get().getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        val shadow = Shadow.extract<ShadowBiometricManager>(biometrics)
        shadow.setCanAuthenticate(true)
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        AppManager.showLaunchProtection()
        runFor(2)
        val switch = findSwitch(s.screen()!!.requireView())
        switch.isPressed = true
        switch.isChecked = true
        runFor(2)
        assertTrue(PrefsStore.isLaunchProtectionOn)

        s.main.pause().resume()
        runFor(1)
        val screen = DataBindingUtil.getBinding<InAppNotificationBinding>(s.main.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(View.VISIBLE, screen.notificationContainer.visibility)
        assertEquals(View.GONE, screen.contentLayout.visibility)
    }

    private fun findRecycler(v: View): RecyclerView = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    private fun findSwitch(v: View): Switch = when (v) {
        is Switch -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { runCatching { findSwitch(v.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
