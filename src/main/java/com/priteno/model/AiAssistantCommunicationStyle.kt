/*
 * Holds string style ids for an AI assistant, with the enum values they are taken from; each id
 * field starts empty until assigned. The companion preset fills three of the four ids from
 * CommunicationStyle codes and leaves aiChatStyleId empty.
 */
package com.priteno.model

import com.priteno.R

class AiAssistantCommunicationStyle {
    var fmMessagesStyleId = ""
    var useEmojiStyleId = ""
    var textLengthStyleId = ""
    var aiChatStyleId = ""

    companion object {

        /**
         * Preset: the "badass" tone code, emoji code "1" and length code "0".
         */
        val BADASS_AI_FM_STYLE: AiAssistantCommunicationStyle = AiAssistantCommunicationStyle().apply {
            fmMessagesStyleId = CommunicationStyle.TRUST_YOUR_OWN_CHOICE.style
            useEmojiStyleId = CommunicationStyle.EMOJI_TRUST_YOUR_OWN_CHOICE.style
            textLengthStyleId = CommunicationStyle.SHORT_CATCHY.style
        }
    }

    /**
     * Style codes repeat across entries, for example "badass" for both TRUST_YOUR_OWN_CHOICE and
     * FLIRTY_AND_PLAYFUL, and "0" for EMOJI_NAY, SHORT_CATCHY and NO_STYLE, so a code alone does
     * not identify one entry.
     */
    enum class CommunicationStyle(val style: String, val textId: Int) {
        CASUAL_HUMOROUS("joker", R.string.casual_humorous),
        CLEAR_CHARMFUL("charming", R.string.clear_charmful),
        TRUST_YOUR_OWN_CHOICE("badass", R.string.trust_your_own_choice),
        EMOJI_YAY("2", R.string.emoji_yay),
        EMOJI_NAY("0", R.string.emoji_nay),
        EMOJI_TRUST_YOUR_OWN_CHOICE("1", R.string.trust_your_own_choice),
        SHORT_CATCHY("0", R.string.short_catchy),
        LONG_MEANINGFUL("2", R.string.long_meaningful),
        LENGTH_TRUST_YOUR_OWN_CHOICE("1", R.string.trust_your_own_choice),
        FLIRTY_AND_PLAYFUL("badass", R.string.flirty_and_playful),
        WARM_FRIENDLY("warm", R.string.warm_friendly),
        TONE_TRUST_YOUR_OWN_CHOICE("casual", R.string.trust_your_own_choice),
        /**
         * A textId of 0 points at no string resource.
         */
        NO_STYLE("0", 0)
    }

    enum class AiChatStyle(val iconId: Int, val textId: Int, val analyticsName: String) {
        MORE_HUMOR(R.drawable.ic_ai_style_more_humor, R.string.more_humor, "more_humor"),
        MORE_FLIRTY(R.drawable.ic_ai_style_more_flirty, R.string.more_flirty, "more_flirty"),
        MORE_SERIOUS(R.drawable.ic_ai_style_more_casual, R.string.more_casual, "more_casual"),
        LONGER(R.drawable.ic_ai_style_longer, R.string.longer, "longer"),
        SHORTER(R.drawable.ic_ai_style_shorter, R.string.shorter, "shorter"),
        LESS_EMOJI(R.drawable.ic_ai_style_less_emoji, R.string.less_emoji, "less_emoji"),
        MORE_EMOJI(R.drawable.ic_ai_style_more_emoji, R.string.more_emoji, "more_emoji")
    }
}
