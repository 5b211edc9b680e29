/*
 * Turns a quiz-answer chat message into observable display fields for binding. The message text is
 * parsed as a question code, and the matching question supplies the description, the numbered
 * title, a " / total" progress suffix and an optional subtitle. The avatar follows the sender's
 * gender, and the color set follows the message type.
 */
package com.priteno.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.viewmodels.logic.AiLogicBase

class QuizMessageViewModel(context: Context, chatMessage: ChatMessage, val isFromAi: Boolean, val index: Int){

    val title = ObservableField("")
    val description = ObservableField("")
    val progress = ObservableField("")
    val subTitle = ObservableField("")
    val iconRes = ObservableInt()
    val colorIds = ObservableField(if(chatMessage.msgType == "ai_quiz_question_message_1") intArrayOf(R.color.extraLightCyan, R.color.whiteColor) else intArrayOf(R.color.imageViewBackgroundColor, R.color.gemPurpleTint, R.color.gradient_colors_015f))

    init {
        iconRes.set(if (chatMessage.from.profileGender == Gender.MALE) R.drawable.ic_avatar_man else R.drawable.ic_avatar_woman)

        // Throws NumberFormatException if the message text is not an integer.
        val code = chatMessage.message.toInt()

        // An unknown code leaves every text field as an empty string.
        AiLogicBase.QuizQuestion.findByCode(code)?.let{
            description.set(context.getString(it.textId))
            title.set(context.getString(R.string.you_chose_with_question_number, AiLogicBase.QuizQuestion.getQuestionNumber(it)))
            progress.set(" / ${AiLogicBase.QuizQuestion.getVersionItems(it.version).size}")
            if (it.subTitle != 0) {
                subTitle.set(context.getString(it.subTitle))
            }
        }
    }
}
