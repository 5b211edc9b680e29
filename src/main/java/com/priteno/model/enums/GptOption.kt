/*
 * Lists the text-rewrite options. Each holds an instruction string, the instruction that reverses
 * it, status and title string resources, an icon and analytics names. MAKE_FORMAL and MORE_FUN
 * undo each other, as do MAKE_SHORTER and MAKE_LONGER, and the undo fields of each pair mirror one
 * another. getItems selects the options whose instruction appears in a given list and wraps each
 * one for selection.
 */
package com.priteno.model.enums

import com.priteno.R

enum class GptOption(
    val instruction: String,
    val undoInstruction: String,
    val status: Int,
    val undoStatus: Int,
    val drawableId: Int,
    val textId: Int,
    val analyticsName: String,
    val undoAnalyticsName: String,
    val isSelectable: Boolean = true
) {
    ADD_MEMES(
        instruction = "addMemes",
        undoInstruction = "removeMemes",
        status = R.string.gpt_status_add_memes,
        undoStatus = R.string.gpt_status_remove_memes,
        drawableId = R.drawable.ic_add_memes,
        textId = R.string.gpt_option_title_add_memes,
        analyticsName = "AddMemes",
        undoAnalyticsName = "RemoveMemes"
    ),
    MAKE_FORMAL(
        instruction = "formal",
        undoInstruction = "fun",
        status = R.string.gpt_status_make_formal,
        undoStatus = R.string.gpt_status_make_whole_text_fun,
        drawableId = R.drawable.ic_make_formal,
        textId = R.string.gpt_option_title_make_formal,
        analyticsName = "MakeFormal",
        undoAnalyticsName = "MakeWholeTextFun"
    ),
    MORE_FUN(
        instruction = "fun",
        undoInstruction = "formal",
        status = R.string.gpt_status_make_fun,
        undoStatus = R.string.gpt_status_make_whole_text_formal,
        drawableId = R.drawable.ic_make_fun,
        textId = R.string.gpt_option_title_make_fun,
        analyticsName = "AddMoreFun",
        undoAnalyticsName = "MakeWholeTextFormal"
    ),
    MAKE_SHORTER(
        instruction = "shorter",
        undoInstruction = "longer",
        status = R.string.gpt_status_make_shorter,
        undoStatus = R.string.gpt_status_make_longer,
        drawableId = R.drawable.ic_make_shorter,
        textId = R.string.gpt_option_title_make_shorter,
        analyticsName = "MakeItShorter",
        undoAnalyticsName = "MakeItLonger"
    ),
    MAKE_LONGER(
        instruction = "longer",
        undoInstruction = "shorter",
        status = R.string.gpt_status_make_longer,
        undoStatus = R.string.gpt_status_make_shorter,
        drawableId = R.drawable.ic_make_longer,
        textId = R.string.gpt_option_title_make_longer,
        analyticsName = "MakeItLonger",
        undoAnalyticsName = "MakeItShorter"
    ),
    REMOVE_EMOJIS(
        instruction = "removeEmoji",
        undoInstruction = "addEmoji",
        status = R.string.gpt_status_remove_emoji,
        undoStatus = R.string.gpt_status_add_emoji,
        drawableId = R.drawable.ic_remove_emoji,
        textId = R.string.gpt_option_title_remove_emojis,
        analyticsName = "RemoveEmojis",
        undoAnalyticsName = "AddSeveralEmojis"
    ),
    /**
     * Has an empty undo instruction and undo analytics name, and -1 in place of an undo status
     * resource; isSelectable is false.
     */
    FULL_REWRITE(
        instruction = "rewrite",
        undoInstruction = "",
        status = R.string.gpt_status_rewrite,
        undoStatus = -1,
        drawableId = R.drawable.ic_full_rewrite,
        textId = R.string.gpt_option_title_full_rewrite,
        analyticsName = "FullRewrite",
        undoAnalyticsName = "",
        isSelectable = false
    ),
    /**
     * Carries no instruction, status or analytics name, only an icon and a title, and is not
     * selectable.
     */
    EDIT_MYSELF(
        instruction = "",
        undoInstruction = "",
        status = -1,
        undoStatus = -1,
        drawableId = R.drawable.ic_edit,
        textId = R.string.edit_myself,
        analyticsName = "",
        undoAnalyticsName = "",
        isSelectable = false
    );

    companion object {
        /**
         * The result follows declaration order, not the order of the list, and duplicates in the
         * list add nothing. EDIT_MYSELF is always included. For ["shorter", "fun"], it returns
         * MORE_FUN, MAKE_SHORTER and EDIT_MYSELF, each wrapped in SelectableGptOption through its
         * constructor reference.
         */
        fun getItems(instructions: List<String>): List<SelectableGptOption> {
            return values().filter { instructions.contains(it.instruction) || it == EDIT_MYSELF }
                .map(::SelectableGptOption)
        }
    }
}
