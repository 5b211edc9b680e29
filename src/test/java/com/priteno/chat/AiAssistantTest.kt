package com.priteno.chat

import com.airbnb.lottie.LottieAnimationView
import com.priteno.ProgramTest
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.PagerDialog
import com.priteno.fragments.AiChatFragment
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.SplitType
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.PromoViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the user writes to the AI assistant is answered in its chat, from the Denver API. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest : ProgramTest() {
    @Test
    fun theAssistantAnswersWhatTheUserWrote() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val main = signIn("ann@example.com")

        AppManager.showAiChat()
        runFor(3)
        val vm = find<AiChatFragment>(main)!!.viewModel!!
        vm.inputText.set("How do I start?")
        vm.onSendClick()
        runFor(3)

        val chat = ChatManager.observeUserProfiles().blockingFirst()
        assertTrue(chat.any { it.from.id == AiAssistantManager.AI_PROFILE_ID && it.message.contains("How do I start?") })
    }

    /** A user in the quiz's split group opens the assistant's chat and switches it to flirty mode, where nothing is written yet. */
    @Test
    fun aQuizGroupUserSwitchesToFlirtyMode() {
        backend.addUser("cat@example.com", "secret1", "Cat", "female", 27)
        val main = signIn("cat@example.com")
        SplitManager.setSplit(SplitType.FLIRT_AI_CHAT, SplitManager.GroupVersion.GROUP_VERSION_1.version)

        AppManager.showAiChat()
        runFor(3)
        val vm = find<AiChatFragment>(main)!!.viewModel!!
        vm.onFlirtyModeClick(LottieAnimationView(main))
        runFor(3)
        // The flirty view opens on its own intro, the switch's only item while nothing is written there.
        assertTrue(vm.isFlirtyMode.get())
        assertTrue(vm.adapter.items.single() is ChatMessagesAdapter.ChatItem2.FlirtyItem)
    }

    /** An unpaid man has 3 free messages (the stand-in's config): the fourth opens the paywall, and he stays a man. */
    @Test
    fun anUnpaidMansFourthMessageOpensThePaywall() {
        backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        val main = signIn("bob@example.com")

        AppManager.showAiChat()
        runFor(3)
        val vm = find<AiChatFragment>(main)!!.viewModel!!
        repeat(4) {
            vm.inputText.set("Question ${it + 1}")
            vm.onSendClick()
            runFor(2)
        }

        assertEquals(PaymentTarget.CHAT_WITH_AI, main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().paymentTarget)
        assertTrue(ChatManager.observeUserProfiles().blockingFirst().none { it.message == "Question 4" })
        assertEquals(Gender.MALE, ProfileManager.observeProfile().blockingFirst().profileGender)
    }

    /** The assistant's onboarding: a tap on its last page closes it and counts it as seen. */
    @Test
    fun aTapOnTheOnboardingsLastPageClosesIt() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val main = signIn("ann@example.com")
        assertFalse(PrefsStore.isShowAiOnboarding)

        DialogManager.showCallbackDialog(null) {}
        runFor(2)
        val vm = ViewModelProvider(find<PagerDialog>(main)!!).get(PromoViewModel::class.java)
        repeat(vm.adapter.itemCount) { vm.onRootClick(); runFor(1) }

        assertTrue(PrefsStore.isShowAiOnboarding)
        assertNull(find<PagerDialog>(main))
    }
}
