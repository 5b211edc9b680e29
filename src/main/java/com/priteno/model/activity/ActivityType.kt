/*
 * Maps each activity category to three Android resource ids: a drawable icon, a header title
 * string and a menu label string.
 */
package com.priteno.model.activity

import com.priteno.R

enum class ActivityType(val icon: Int, val title: Int, val messageId: Int) {
    LIKES(R.drawable.ic_lottery_like, R.string.headerLikeTitle, R.string.menuLikes),
    MATCHES(R.drawable.ic_lottery_match, R.string.headerMatchTitle, R.string.menuMatches),
    VISITORS(R.drawable.ic_lottery_browse2, R.string.headerLookedTitle, R.string.menuLooked),
    REACTIONS(R.drawable.ic_lottery_reaction2, R.string.headerReactionsTitle, R.string.menuReactions),
    MESSAGES(R.drawable.ic_lottery_messages2, R.string.headerMessageTitle, R.string.menuMessages),
    /**
     * BLIND_MESSAGES shares its icon and menu string with MESSAGES and differs only in its header
     * title.
     */
    BLIND_MESSAGES(R.drawable.ic_lottery_messages2, R.string.headerBlindTitle, R.string.menuMessages),
    HOOK(R.drawable.ic_lottery_like_phone, R.string.headerHookTitle, R.string.menuHook)
}
