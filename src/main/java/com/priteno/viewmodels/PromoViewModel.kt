/*
 * Builds the onboarding pages into an adapter whose answer callback is onAnswer, and keeps the
 * page index, progress percent and progress visibility in observables. run shows page 0; after
 * that both onAnswer and onRootClick either step to the next page or, from the last index, call
 * close. Answers edit a single communication style object read once at creation and save it
 * immediately. close records that the onboarding was seen and then calls the listener given to
 * setOnCloseListener.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.AiAssistantOnboardingAdapter
import com.priteno.managers.AiAssistantManager
import com.priteno.model.AiAssistantCommunicationStyle
import com.priteno.model.AiAssistantCommunicationStyle.CommunicationStyle
import com.priteno.utils.PrefsStore

/**
 * The AI assistant's onboarding in PagerDialog: one page a question on how the assistant should
 * write (messages, emoji, length, tone), then a last page. An answer goes into the stored
 * communication style and turns the page; a page left without an answer is skipped, and leaving
 * the last page, or the close image, closes the dialog.
 */
class PromoViewModel(application: Application) : BaseViewModel2(application), Runnable {

    /** One answer: its icon and the style it stands for. */
    class IconModel(@DrawableRes val drawableId: Int, val textStyle: CommunicationStyle)

    val translationX = ObservableFloat()
    val smoothScroll = ObservableBoolean(true)
    /**
     * Index of the shown page; onRootClick and onAnswer read it to choose between stepping on and
     * closing.
     */
    val currentPage = ObservableInt()
    val progress = ObservableInt()
    val progressVisible = ObservableBoolean(true)
    val adapter = AiAssistantOnboardingAdapter(::onAnswer)

    /**
     * Falls back to a new default style when none is stored; answers mutate this one instance, so
     * earlier choices stay in it.
     */
    private val style = AiAssistantManager.getCommunicationStyle() ?: AiAssistantCommunicationStyle()
    /**
     * Null until setOnCloseListener is called; close then still records the preference but
     * notifies nobody.
     */
    private var onClose: (() -> Unit)? = null

    init {
        // Five pages, so itemCount is 5 and the last index is 4.
        adapter.items = arrayListOf(
            AiAssistantOnboardingAdapter.QuestionItem(R.string.ai_onboarding_messages_title, listOf(
                IconModel(R.drawable.ic_ai_style_more_humor, CommunicationStyle.CASUAL_HUMOROUS),
                IconModel(R.drawable.ic_ai_style_more_casual, CommunicationStyle.CLEAR_CHARMFUL),
                IconModel(R.drawable.ic_ai_style_more_flirty, CommunicationStyle.TRUST_YOUR_OWN_CHOICE))),
            AiAssistantOnboardingAdapter.AnswerGroupItem(listOf(
                AiAssistantOnboardingAdapter.AnswerSelection(IconModel(R.drawable.ic_ai_style_more_emoji, CommunicationStyle.EMOJI_YAY)),
                AiAssistantOnboardingAdapter.AnswerSelection(IconModel(R.drawable.ic_ai_style_less_emoji, CommunicationStyle.EMOJI_NAY)))),
            AiAssistantOnboardingAdapter.QuestionItem(R.string.ai_onboarding_length_title, listOf(
                IconModel(R.drawable.ic_ai_style_shorter, CommunicationStyle.SHORT_CATCHY),
                IconModel(R.drawable.ic_ai_style_longer, CommunicationStyle.LONG_MEANINGFUL),
                IconModel(R.drawable.ic_ai_style_more_casual, CommunicationStyle.LENGTH_TRUST_YOUR_OWN_CHOICE))),
            AiAssistantOnboardingAdapter.QuestionItem(R.string.ai_onboarding_tone_title, listOf(
                IconModel(R.drawable.ic_ai_style_more_flirty, CommunicationStyle.FLIRTY_AND_PLAYFUL),
                IconModel(R.drawable.ic_ai_style_more_humor, CommunicationStyle.WARM_FRIENDLY),
                IconModel(R.drawable.ic_ai_style_more_casual, CommunicationStyle.TONE_TRUST_YOUR_OWN_CHOICE))),
            AiAssistantOnboardingAdapter.AiOnboardingLastStep()
        )
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /**
     * Starts on the first page once the pager is laid out.
     */
    override fun run() {
        showPage(0)
    }

    fun pause() {
        pause2()
    }

    fun onImageClick() {
        close()
    }

    fun onRootClick() {
        // Tapping the page advances without touching the stored style.
        if (currentPage.get() >= adapter.itemCount - 1) close() else showPage(currentPage.get() + 1)
    }

    private fun onAnswer(answer: IconModel?) {
        // A null answer or a null style saves nothing, but the page still turns below.
        answer?.textStyle?.let { selected ->
            when (selected) {
                CommunicationStyle.CASUAL_HUMOROUS, CommunicationStyle.CLEAR_CHARMFUL,
                CommunicationStyle.TRUST_YOUR_OWN_CHOICE -> style.fmMessagesStyleId = selected.style
                CommunicationStyle.EMOJI_YAY, CommunicationStyle.EMOJI_NAY,
                CommunicationStyle.EMOJI_TRUST_YOUR_OWN_CHOICE -> style.useEmojiStyleId = selected.style
                CommunicationStyle.SHORT_CATCHY, CommunicationStyle.LONG_MEANINGFUL,
                CommunicationStyle.LENGTH_TRUST_YOUR_OWN_CHOICE -> style.textLengthStyleId = selected.style
                CommunicationStyle.FLIRTY_AND_PLAYFUL, CommunicationStyle.WARM_FRIENDLY,
                CommunicationStyle.TONE_TRUST_YOUR_OWN_CHOICE -> style.aiChatStyleId = selected.style
                // NO_STYLE changes no field, yet the unchanged style is still saved.
                CommunicationStyle.NO_STYLE -> {}
            }
            // Saved after every answer, so choices made before the dialog is closed early are
            // kept.
            AiAssistantManager.setCommunicationStyle(style)
        }
        if (currentPage.get() >= adapter.itemCount - 1) close() else showPage(currentPage.get() + 1)
    }

    private fun showPage(page: Int) {
        currentPage.set(page)
        val last = adapter.itemCount - 1
        // Percent of the way to the last page: with last index 4, page 2 gives 2*100/4 = 50 and
        // page 4 gives 100; a single page (last 0) skips the division and shows 100.
        progress.set(if (last > 0) page * 100 / last else 100)
        // The bar hides on the last page.
        progressVisible.set(page < last)
    }

    /**
     * Once closed, the onboarding counts as seen and the chat opens straight away next time.
     */
    private fun close() {
        PrefsStore.markShowAiOnboarding()
        onClose?.invoke()
    }
}
