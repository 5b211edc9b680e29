/*
 * Maps each free-spin reward id, 17 through 24, to a drawable and a string resource used to
 * display that reward.
 */
package com.priteno.model.spin

import com.priteno.R

enum class FreeSpinProbability(val id: Int, val icon: Int, val text: Int){
    FIRST(17, R.drawable.heart_reward_icon, R.string.string_032c),
    SECOND(18, R.drawable.download_reward_icon, R.string.common_x2_credits),
    THIRD(19, R.drawable.message_reward_icon, R.string.string_033f),
    FOURTH(20, R.drawable.drawable_12f2, R.string.common_x2_credits),
    FIFTH(21, R.drawable.mail_reward_icon, R.string.common_x3_credits),
    SIXTH(22, R.drawable.download_reward_icon, R.string.common_x2_credits),
    SEVENTH(23, R.drawable.notice_reward_icon, R.string.string_032c),
    EIGHTH(24, R.drawable.paper_reward_icon, R.string.common_x2_credits);

    companion object {
        /**
         * Searches all entries in declaration order and returns null when no entry has the id, as
         * for getItemById(16) or getItemById(25).
         */
        fun getItemById(itemId: Int) = values().find { it.id == itemId }
    }
}
