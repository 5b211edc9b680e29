/*
 * Names where coins come from; each label equals a CoinTransactionType serializedName except
 * UNKNOWN's.
 */
package com.priteno.server.model.profile

enum class CoinsSource(val label: String) {
    SPIN("spin"),
    SPIN_COINS("Spin coins"),
    BUY_COINS("buyProduct"),
    ACTIVITY_REWARD("activityReward"),
    DESCRIPTION_REWARD("addLongDescription"),
    CHAT_THEME("chat_theme"),
    SURVEY_REWARD("coins_for_survey"),
    SUPER_BOOST_PURCHASE("super_boost_purchase"),
    UNKNOWN("");

    /**
     * Each enum constant is a single shared instance, so a userId set on one constant is seen by
     * every user of that constant.
     */
    var userId: String = ""
    
    companion object {
        /**
         * Never returns null; an unmatched label gives UNKNOWN.
         */
        fun getCoinsSource(label: String): CoinsSource {
            return entries.find { it.label == label } ?: UNKNOWN
        }
    }
}
