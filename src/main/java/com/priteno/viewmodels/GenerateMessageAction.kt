package com.priteno.viewmodels

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AiAssistantManager
import com.priteno.model.GenerateAiMessageConfig
import com.priteno.model.enums.GptOption
import com.priteno.model.enums.SelectableGptOption
import com.priteno.utils.TextSpanUtils

class GenerateMessageAction(
    private val owner: GptDescriptionViewModel,
    private val option: SelectableGptOption
) : (GenerateAiMessageConfig.UserData) -> Unit {
    override fun invoke(userData: GenerateAiMessageConfig.UserData) {
        val scope = owner
        val text = scope.outputText.value
        // Does nothing when the output text is null or empty.
        if (text != null) {
            if (text.isNotEmpty()) {
                // A full rewrite first deselects every selected option and refreshes each changed
                // row.
                if (option.gptOption == GptOption.FULL_REWRITE) {
                    val selected = scope.adapter.items.filter { it.isSelected }
                    for (item in selected) {
                        item.isSelected = false
                        val index = scope.adapter.items.indexOf(item)
                        scope.adapter.notifyItemChanged(index)
                    }
                }
                // An unselected but selectable option sends its undo instruction. The status and
                // analytics name below follow the same rule.
                val instruction = if (!option.isSelected && option.gptOption.isSelectable) {
                    option.gptOption.undoInstruction
                } else {
                    option.gptOption.instruction
                }
                val status = if (!option.isSelected && option.gptOption.isSelectable) {
                    scope.app.getString(option.gptOption.undoStatus)
                } else {
                    scope.app.getString(option.gptOption.status)
                }
                // Disposing the previous request stops its result from reaching the handlers after
                // this new one starts.
                scope.subscription?.dispose()
                if (option.gptOption != GptOption.FULL_REWRITE) {
                    // Everything after the first space, so "Making shorter" gives "shorter". With
                    // no space, indexOf returns -1 and the suffix is the whole status.
                    val suffix = status.substring(status.indexOf(" ") + 1)
                    val color = ContextCompat.getColor(scope.app, android.R.color.white)
                    val styled = TextSpanUtils.applySpansWithDefaults(
                        mainText = status,
                        suffix = suffix,
                        color = color
                    )
                    scope.placeholder.set(styled)
                } else {
                    scope.placeholder.set(SpannableString(status))
                }
                val notFullRewrite = option.gptOption != GptOption.FULL_REWRITE
                // True for every option except a full rewrite.
                scope.onEditStateChanged(notFullRewrite)
                val style = AiAssistantManager.getCommunicationStyle()
                // Falls back to an empty style id when there is no current style.
                val fmMessagesStyleId = style?.let { it.fmMessagesStyleId } ?: ""
                val description = scope.description
                val single = AiAssistantManager.generateMessage(description, text, instruction, userData, fmMessagesStyleId)
                val onSuccess = FunctionConsumerD(AiChatResponseHandler(scope))
                val onError = GptOptionErrorHandler(scope, option)
                // Stays null when generateMessage returns null.
                scope.subscription = single?.subscribe(onSuccess, Function1ConsumerG(onError))
                val analyticsName = if (!option.isSelected && option.gptOption.isSelectable) {
                    option.gptOption.undoAnalyticsName
                } else {
                    option.gptOption.analyticsName
                }
                AnalyticsManager.logGptEdits(analyticsName)
            }
        }
    }
}
