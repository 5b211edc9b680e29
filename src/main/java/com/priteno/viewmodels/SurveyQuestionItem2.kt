/*
 * Base for a survey question item. It exposes the question title, an empty spanned title slot and
 * a top padding style taken from the 12dp dimension, and leaves the answer adapter to subclasses.
 * buildHighlightedText lets subclasses style a string resource by passing the shared highlight
 * token text, the iris colour and a Google Sans font to TextSpanUtils.
 */
package com.priteno.viewmodels

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.BaseListAdapter
import com.priteno.server.model.SurveyListResponse
import com.priteno.utils.AnswerStyle
import com.priteno.utils.TextSpanUtils

abstract class SurveyQuestionItem2(
    question: SurveyListResponse.SurveyQuestion,
    private val context: Context
) {
    val padding: AnswerStyle = AnswerStyle(
        paddingTop = context.resources.getDimensionPixelOffset(R.dimen.dp_12)
    )

    val title: ObservableField<String> = ObservableField(question.title)
    /**
     * Starts with no value and is never filled here, so subclasses set it, for example from
     * buildHighlightedText.
     */
    val spannedTitle: ObservableField<SpannableString> = ObservableField()

    abstract val answerAdapter: BaseListAdapter<SurveyListResponse.SurveyAnswer>

    /**
     * Builds a title from the string resource in token, passing the highlight token text, iris
     * colour and font to TextSpanUtils. The result may be null.
     */
    protected fun buildHighlightedText(token: Int): SpannableString? {
        val bodyText = context.getString(token)
        val tokenText = context.getString(R.string.text_title_highlighted_token)
        val font = ResourcesCompat.getFont(context, R.font.google_sans_normal)
        return TextSpanUtils.applySpansWithDefaults(
            wholePhrase = bodyText,
            phrase = tokenText,
            color = ContextCompat.getColor(context, R.color.iris),
            typeface = font
        )
    }
}
