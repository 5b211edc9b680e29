/*
 * Builds the header of a fast-messages panel and passes the other settings through to the inner
 * fastMessagesView. Assigning interests rebuilds the title and subtitle from userName,
 * fallbackText and the interest list. The first wrapped line becomes the title, with a leading "im
 * " replaced by an icon and the ai_header text given a gradient. The remaining lines become the
 * subtitle, with each interest name restyled. The panel starts transparent, and animateVisibility
 * fades it in or out.
 */
package com.priteno.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priteno.R
import com.priteno.databinding.FastMessagesBinding2
import com.priteno.model.enums.Interests
import com.priteno.utils.GradientSpan
import com.priteno.utils.TextSpanUtils

class ChatAiFastMessagesView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * The layout is inflated with this view as its parent, so the binding's views live directly
     * inside this RelativeLayout.
     */
    internal val binding = FastMessagesBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * loading, instructions, messageListener and styleListener each store their value and pass it
     * to fastMessagesView. fallbackText and userName are plain fields that only the interests
     * setter reads, so they must be set before interests for the header to use them.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            binding.fastMessagesView.setLoading(value)
        }

    var instructions: List<String> = emptyList()
        set(value) {
            field = value
            binding.fastMessagesView.setInstructions(value)
        }

    var fallbackText: Boolean = false

    /**
     * Nothing is built while userName is null. The title text is chosen in this order: the
     * fallback string, then the no-interest string when the list is empty, then the interests
     * string. Each choice is prefixed with the "im " placeholder.
     */
    var interests: List<Interests> = emptyList()
        set(value) {
            field = value
            userName?.run {
                val list = mutableListOf<String>()
                val text = if (fallbackText) "im ${resources.getString(R.string.chat_conversation_title_fallback, this)}"
                else if (value.isEmpty()) "im ${resources.getString(R.string.chat_conversation_title, this)}"
                else run {
                    var selectedInterestsString = ""
                    // Each interest uses its alternativeText resource when set, otherwise its
                    // text, followed by its emoji. A ", " separator follows every entry except the
                    // last, so two interests A and B give "A <emoji>, B <emoji>". The plain names
                    // also go into list for styling the subtitle.
                    value.forEachIndexed { index, interest ->
                        (interest.alternativeText?.let { resources.getString(it) } ?: interest.text).also {
                            list.add(it)
                            selectedInterestsString += "$it ${interest.emoji}"
                            if (index != value.size.minus(1)) selectedInterestsString += ", "
                        }
                    }

                    "im ${resources.getString(R.string.chat_conversation_interests_title, selectedInterestsString)}"
                }
                // As used below, element 0 of the wrapped result is taken as the title line, and
                // all later elements are joined into the subtitle.
                val headerTitlePartList = TextSpanUtils.wrapTextToLines(R.dimen.chat_ai_header_margin, R.font.mark_simonson_proxima_nova_bold, R.dimen.subheader_text, context, text)
                val textTitle = headerTitlePartList[0]

                // The leading "im " placeholder of the title is replaced by an image span
                val imSpannableString = SpannableString("im ")
                TextSpanUtils.insertImageSpan(imSpannableString, R.drawable.ic_ai_header, "im ", context)
                val startIndexImHeader = textTitle.indexOf("im ")
                val textSpannableString = SpannableString(textTitle).apply {
                    val spanText = resources.getString(R.string.ai_header)
                    val gradientSpan = GradientSpan(
                            textTitle, spanText, intArrayOf(
                            ContextCompat.getColor(context, R.color.fafafa),
                            ContextCompat.getColor(context, R.color.c_DECDFF),
                            ContextCompat.getColor(context, R.color.c_A7A6FF),
                    ), ResourcesCompat.getFont(context, R.font.mark_simonson_proxima_nova_semi_bold)
                    )
                    // The gradient spans the first occurrence of the ai_header text. That text
                    // must appear in the first wrapped line, because indexOf returning -1 would
                    // give an invalid span range.
                    setSpan(
                            gradientSpan,
                            textTitle.indexOf(spanText),
                            textTitle.indexOf(spanText) + spanText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                SpannableStringBuilder().let {
                    it.append(textSpannableString)
                    // The two characters "im" are deleted and replaced by the same index range of
                    // imSpannableString, which carries the image span, while the trailing space
                    // stays. With startIndexImHeader at 0, this copies positions 0 to 2, which is
                    // "im".
                    it.delete(startIndexImHeader, startIndexImHeader + 2)
                    it.insert(startIndexImHeader, imSpannableString, startIndexImHeader, startIndexImHeader + 2)
                    binding.titleView.text = it
                }

                // All lines after the first are concatenated with no separator, so a title that
                // fits on one line leaves the subtitle empty.
                val headerSubtitleString =  headerTitlePartList.takeLast(headerTitlePartList.size - 1).let {
                    var subtitleBuilderString = ""
                    it.forEach { string -> subtitleBuilderString += string }
                    subtitleBuilderString
                }

                binding.subtitleView.run {
                    if (value.isNotEmpty()) {
                        val chatSubtitleString = SpannableStringBuilder()
                        val interestsBoldFont = ResourcesCompat.getFont(context, R.font.mark_simonson_proxima_nova_bold)
                        val headerSubtitlePartListForSpan = TextSpanUtils.wrapTextToLines(R.dimen.chat_ai_header_margin, R.font.mark_simonson_proxima_nova_bold, R.dimen.subheader_text, context, headerSubtitleString)
                        val color = ContextCompat.getColor(context, R.color.c7d7c8a)
                        chatSubtitleString.append(headerSubtitleString)
                        // For each interest, the subtitle is re-wrapped and the first wrapped line
                        // that contains the name supplies the styled text. That text replaces the
                        // first occurrence of the name in the subtitle. The replacement has the
                        // same length as the name, so indices taken from headerSubtitleString stay
                        // valid for the later interests. A name split across two wrapped lines is
                        // found in none of them and stays plain.
                        list.forEach { interestString ->
                            headerSubtitlePartListForSpan.find { it.contains(interestString) }?.let { textString ->
                                val interestIndexStart = textString.indexOf(interestString)
                                val interestIndexEnd = interestIndexStart + interestString.length
                                val spanForInterest = TextSpanUtils.applySpansWithDefaults(textString, interestString, color, interestsBoldFont)
                                val interestIndexStartForHeader = headerSubtitleString.indexOf(interestString)
                                chatSubtitleString.delete(interestIndexStartForHeader, interestIndexStartForHeader + interestString.length)
                                chatSubtitleString.insert(interestIndexStartForHeader, spanForInterest, interestIndexStart, interestIndexEnd)
                            }
                        }
                        this@run.text = chatSubtitleString
                    }
                    else this@run.text = headerSubtitleString
                }
            }
        }

    init {
        ArrayList<String>()
        // The panel begins fully transparent, and animateVisibility(true) is what makes it appear.
        alpha = 0f
    }

    var userName: String? = ""

    var messageListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            binding.fastMessagesView.messageListener = value
        }

    var styleListener: ((ListAiFastMessagesView.AiFastMessageStyle) -> Unit)? = null
        set(value) {
            field = value
            binding.fastMessagesView.styleListener = value
        }

    var dismissListener: (() -> Unit)? = null

    fun setMessages(value: ArrayList<String>) {
        binding.fastMessagesView.setMessages(value)
    }

    fun setButtonVisible(flag: Boolean) {
        binding.fastMessagesView.setButtonVisible(flag)
    }

    /**
     * Showing sets VISIBLE first so the 400 ms decelerating fade to full opacity can be seen.
     * Hiding fades to 0 over 200 ms with acceleration and does not change visibility in this
     * method.
     */
    fun animateVisibility(show: Boolean) {
        when (show) {
            true -> {
                visibility = View.VISIBLE
                animate()
                        .alpha(0f)
                        .alpha(1f)
                        .setDuration(400)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(FastMessagesAnimatorListener(this))
                        .start()
            }

            else -> {
                animate()
                        .alpha(1f)
                        .alpha(0f)
                        .setDuration(200)
                        .setInterpolator(AccelerateInterpolator())
                        .setListener(ChatAiHideListener(this))
                        .start()
            }
        }
    }
}
