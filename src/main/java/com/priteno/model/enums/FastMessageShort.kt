/*
 * Defines a fixed catalogue of ready-made short messages and picks suggestions from it. Each entry
 * carries a string id, the gender it is meant for, a premium flag and a string resource. The
 * catalogue splits into four groups by gender and premium flag: 36 female non-premium, 37 male
 * non-premium, 14 female premium and 14 male premium entries. getShortFastMessages draws two
 * distinct entries of one group at random, skipping the ids the caller passes in unless too few
 * remain, and getSize reports how many entries a group holds. Both read only the enum's constant
 * values, so no state is kept between calls.
 */
package com.priteno.model.enums

import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.server.model.profile.Gender

/**
 * id is the only field compared against the caller's exclusion list, so two entries sharing an id
 * would be excluded together. genderToSend and isPremium together decide which group an entry
 * joins, and text is the string resource shown for it.
 */
enum class FastMessageShort(
    val id: String,
    val genderToSend: Gender,
    val isPremium: Boolean,
    @StringRes val text: Int
) {
    /**
     * Entries are matched by their field values, not by position. Declaration order only sets the
     * order in which filtering walks them, and the random picks below do not depend on that order.
     */
    SHORT_MESSAGE_FEMALE_1("fastsms_Man_match_1", Gender.FEMALE, false, R.string.fast_message_short_female_1),
    SHORT_MESSAGE_FEMALE_2("fastsms_Man_match_2", Gender.FEMALE, false, R.string.fast_message_short_female_2),
    SHORT_MESSAGE_FEMALE_3("fastsms_Man_match_3", Gender.FEMALE, false, R.string.fast_message_short_female_3),
    SHORT_MESSAGE_FEMALE_4("fastsms_Man_match_4", Gender.FEMALE, false, R.string.fast_message_short_female_4),
    SHORT_MESSAGE_FEMALE_5("fastsms_Man_match_5", Gender.FEMALE, false, R.string.fast_message_short_female_5),
    SHORT_MESSAGE_FEMALE_6("fastsms_Man_match_6", Gender.FEMALE, false, R.string.fast_message_short_female_6),
    SHORT_MESSAGE_FEMALE_7("fastsms_Man_match_7", Gender.FEMALE, false, R.string.fast_message_short_female_7),
    SHORT_MESSAGE_FEMALE_8("fastsms_Man_match_8", Gender.FEMALE, false, R.string.fast_message_short_female_8),
    SHORT_MESSAGE_FEMALE_9("fastsms_Man_match_9", Gender.FEMALE, false, R.string.fast_message_short_female_9),
    SHORT_MESSAGE_FEMALE_10("fastsms_Man_match_10", Gender.FEMALE, false, R.string.fast_message_short_female_10),
    SHORT_MESSAGE_FEMALE_11("fastsms_Man_match_11", Gender.FEMALE, false, R.string.fast_message_short_female_11),
    SHORT_MESSAGE_FEMALE_12("fastsms_Man_match_12", Gender.FEMALE, false, R.string.fast_message_short_female_12),
    SHORT_MESSAGE_FEMALE_13("fastsms_Man_match_13", Gender.FEMALE, false, R.string.fast_message_short_female_13),
    SHORT_MESSAGE_FEMALE_14("fastsms_Man_match_14", Gender.FEMALE, false, R.string.fast_message_short_female_14),
    SHORT_MESSAGE_FEMALE_15("fastsms_Man_match_15", Gender.FEMALE, false, R.string.fast_message_short_female_15),
    SHORT_MESSAGE_FEMALE_16("fastsms_Man_match_316", Gender.FEMALE, false, R.string.fast_message_short_female_16),
    SHORT_MESSAGE_FEMALE_17("fastsms_Man_match_17", Gender.FEMALE, false, R.string.fast_message_short_female_17),
    SHORT_MESSAGE_FEMALE_18("fastsms_Man_match_18", Gender.FEMALE, false, R.string.fast_message_short_female_18),
    SHORT_MESSAGE_FEMALE_19("fastsms_Man_match_19", Gender.FEMALE, false, R.string.fast_message_short_female_19),
    SHORT_MESSAGE_FEMALE_20("fastsms_Man_match_20", Gender.FEMALE, false, R.string.fast_message_short_female_20),
    SHORT_MESSAGE_FEMALE_21("fastsms_Man_match_21", Gender.FEMALE, false, R.string.fast_message_short_female_21),
    SHORT_MESSAGE_FEMALE_22("fastsms_Man_match_22", Gender.FEMALE, false, R.string.fast_message_short_female_22),
    SHORT_MESSAGE_FEMALE_23("fastsms_Man_match_23", Gender.FEMALE, false, R.string.fast_message_short_female_23),
    SHORT_MESSAGE_FEMALE_24("fastsms_Man_match_24", Gender.FEMALE, false, R.string.fast_message_short_female_24),
    SHORT_MESSAGE_FEMALE_25("fastsms_Man_match_25", Gender.FEMALE, false, R.string.fast_message_short_female_25),
    SHORT_MESSAGE_FEMALE_26("fastsms_Man_match_26", Gender.FEMALE, false, R.string.fast_message_short_female_26),
    SHORT_MESSAGE_FEMALE_27("fastsms_Man_match_27", Gender.FEMALE, false, R.string.fast_message_short_female_27),
    SHORT_MESSAGE_FEMALE_28("fastsms_Man_match_28", Gender.FEMALE, false, R.string.fast_message_short_female_28),
    SHORT_MESSAGE_FEMALE_29("fastsms_Man_match_29", Gender.FEMALE, false, R.string.fast_message_short_female_29),
    SHORT_MESSAGE_FEMALE_30("fastsms_Man_match_30", Gender.FEMALE, false, R.string.fast_message_short_female_30),
    SHORT_MESSAGE_FEMALE_31("fastsms_Man_match_31", Gender.FEMALE, false, R.string.fast_message_short_female_31),
    SHORT_MESSAGE_FEMALE_32("fastsms_Man_match_32", Gender.FEMALE, false, R.string.fast_message_short_female_32),
    SHORT_MESSAGE_FEMALE_33("fastsms_Man_match_33", Gender.FEMALE, false, R.string.fast_message_short_female_33),
    SHORT_MESSAGE_FEMALE_34("fastsms_Man_match_34", Gender.FEMALE, false, R.string.fast_message_short_female_34),
    SHORT_MESSAGE_FEMALE_36("fastsms_Man_match_36", Gender.FEMALE, false, R.string.fast_message_short_female_36),
    SHORT_MESSAGE_FEMALE_37("fastsms_Man_match_37", Gender.FEMALE, false, R.string.fast_message_short_female_37),
    SHORT_MESSAGE_MALE_1("fastsms_Fem_match_1", Gender.MALE, false, R.string.fast_message_short_male_1),
    SHORT_MESSAGE_MALE_2("fastsms_Fem_match_2", Gender.MALE, false, R.string.fast_message_short_male_2),
    SHORT_MESSAGE_MALE_3("fastsms_Fem_match_3", Gender.MALE, false, R.string.fast_message_short_male_3),
    SHORT_MESSAGE_MALE_4("fastsms_Fem_match_4", Gender.MALE, false, R.string.fast_message_short_male_4),
    SHORT_MESSAGE_MALE_5("fastsms_Fem_match_5", Gender.MALE, false, R.string.fast_message_short_male_5),
    SHORT_MESSAGE_MALE_6("fastsms_Fem_match_6", Gender.MALE, false, R.string.fast_message_short_male_6),
    SHORT_MESSAGE_MALE_7("fastsms_Fem_match_7", Gender.MALE, false, R.string.fast_message_short_male_7),
    SHORT_MESSAGE_MALE_8("fastsms_Fem_match_8", Gender.MALE, false, R.string.fast_message_short_male_8),
    SHORT_MESSAGE_MALE_9("fastsms_Fem_match_9", Gender.MALE, false, R.string.fast_message_short_male_9),
    SHORT_MESSAGE_MALE_10("fastsms_Fem_match_10", Gender.MALE, false, R.string.fast_message_short_male_10),
    SHORT_MESSAGE_MALE_11("fastsms_Fem_match_11", Gender.MALE, false, R.string.fast_message_short_male_11),
    SHORT_MESSAGE_MALE_12("fastsms_Fem_match_12", Gender.MALE, false, R.string.fast_message_short_male_12),
    SHORT_MESSAGE_MALE_13("fastsms_Fem_match_13", Gender.MALE, false, R.string.fast_message_short_male_13),
    SHORT_MESSAGE_MALE_14("fastsms_Fem_match_14", Gender.MALE, false, R.string.fast_message_short_male_14),
    SHORT_MESSAGE_MALE_15("fastsms_Fem_match_15", Gender.MALE, false, R.string.fast_message_short_male_15),
    SHORT_MESSAGE_MALE_16("fastsms_Fem_match_16", Gender.MALE, false, R.string.fast_message_short_male_16),
    SHORT_MESSAGE_MALE_17("fastsms_Fem_match_17", Gender.MALE, false, R.string.fast_message_short_male_17),
    SHORT_MESSAGE_MALE_18("fastsms_Fem_match_18", Gender.MALE, false, R.string.fast_message_short_male_18),
    SHORT_MESSAGE_MALE_19("fastsms_Fem_match_19", Gender.MALE, false, R.string.fast_message_short_male_19),
    SHORT_MESSAGE_MALE_20("fastsms_Fem_match_20", Gender.MALE, false, R.string.fast_message_short_male_20),
    SHORT_MESSAGE_MALE_21("fastsms_Fem_match_21", Gender.MALE, false, R.string.fast_message_short_male_21),
    SHORT_MESSAGE_MALE_22("fastsms_Fem_match_22", Gender.MALE, false, R.string.fast_message_short_male_22),
    SHORT_MESSAGE_MALE_23("fastsms_Fem_match_23", Gender.MALE, false, R.string.fast_message_short_male_23),
    SHORT_MESSAGE_MALE_24("fastsms_Fem_match_24", Gender.MALE, false, R.string.fast_message_short_male_24),
    SHORT_MESSAGE_MALE_25("fastsms_Fem_match_25", Gender.MALE, false, R.string.fast_message_short_male_25),
    SHORT_MESSAGE_MALE_26("fastsms_Fem_match_26", Gender.MALE, false, R.string.fast_message_short_male_26),
    SHORT_MESSAGE_MALE_27("fastsms_Fem_match_27", Gender.MALE, false, R.string.fast_message_short_male_27),
    SHORT_MESSAGE_MALE_28("fastsms_Fem_match_28", Gender.MALE, false, R.string.fast_message_short_male_28),
    SHORT_MESSAGE_MALE_29("fastsms_Fem_match_29", Gender.MALE, false, R.string.fast_message_short_male_29),
    SHORT_MESSAGE_MALE_30("fastsms_Fem_match_30", Gender.MALE, false, R.string.fast_message_short_male_30),
    SHORT_MESSAGE_MALE_31("fastsms_Fem_match_31", Gender.MALE, false, R.string.fast_message_short_male_31),
    SHORT_MESSAGE_MALE_32("fastsms_Fem_match_32", Gender.MALE, false, R.string.fast_message_short_male_32),
    SHORT_MESSAGE_MALE_33("fastsms_Fem_match_33", Gender.MALE, false, R.string.fast_message_short_male_33),
    SHORT_MESSAGE_MALE_34("fastsms_Fem_match_34", Gender.MALE, false, R.string.fast_message_short_male_34),
    SHORT_MESSAGE_MALE_35("fastsms_Fem_match_35", Gender.MALE, false, R.string.fast_message_short_male_35),
    SHORT_MESSAGE_MALE_36("fastsms_Fem_match_36", Gender.MALE, false, R.string.fast_message_short_male_36),
    SHORT_MESSAGE_MALE_37("fastsms_Fem_match_37", Gender.MALE, false, R.string.fast_message_short_male_37),
    /**
     * Premium entries are declared out of numeric order, which changes nothing for the picker.
     * Each premium group still holds 14 entries, enough to draw two distinct messages.
     */
    MESSAGE_FEMALE_PREMIUM_19("fastsms_P_Man_match_19", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_19),
    MESSAGE_FEMALE_PREMIUM_1("fastsms_P_Man_match_1", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_1),
    MESSAGE_FEMALE_PREMIUM_26("fastsms_P_Man_match_26", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_26),
    MESSAGE_FEMALE_PREMIUM_18("fastsms_P_Man_match_18", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_18),
    MESSAGE_FEMALE_PREMIUM_2("fastsms_P_Man_match_2", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_2),
    MESSAGE_FEMALE_PREMIUM_7("fastsms_P_Man_match_7", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_7),
    MESSAGE_FEMALE_PREMIUM_24("fastsms_P_Man_match_24", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_24),
    MESSAGE_FEMALE_PREMIUM_16("fastsms_P_Man_match_16", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_16),
    MESSAGE_FEMALE_PREMIUM_6("fastsms_P_Man_match_6", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_6),
    MESSAGE_FEMALE_PREMIUM_35("fastsms_P_Man_match_35", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_35),
    MESSAGE_FEMALE_PREMIUM_4("fastsms_P_Man_match_4", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_4),
    MESSAGE_FEMALE_PREMIUM_5("fastsms_P_Man_match_5", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_5),
    MESSAGE_FEMALE_PREMIUM_13("fastsms_P_Man_match_13", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_13),
    MESSAGE_FEMALE_PREMIUM_37("fastsms_P_Man_match_37", Gender.FEMALE, true, R.string.chat_fast_message_female_premium_37),
    MESSAGE_MALE_PREMIUM_1("fastsms_P_Fem_match_1", Gender.MALE, true, R.string.chat_fast_message_male_premium_1),
    MESSAGE_MALE_PREMIUM_8("fastsms_P_Fem_match_8", Gender.MALE, true, R.string.chat_fast_message_male_premium_8),
    MESSAGE_MALE_PREMIUM_37("fastsms_P_Fem_match_37", Gender.MALE, true, R.string.chat_fast_message_male_premium_37),
    MESSAGE_MALE_PREMIUM_19("fastsms_P_Fem_match_19", Gender.MALE, true, R.string.chat_fast_message_male_premium_19),
    MESSAGE_MALE_PREMIUM_26("fastsms_P_Fem_match_26", Gender.MALE, true, R.string.chat_fast_message_male_premium_26),
    MESSAGE_MALE_PREMIUM_5("fastsms_P_Fem_match_5", Gender.MALE, true, R.string.chat_fast_message_male_premium_5),
    MESSAGE_MALE_PREMIUM_6("fastsms_P_Fem_match_6", Gender.MALE, true, R.string.chat_fast_message_male_premium_6),
    MESSAGE_MALE_PREMIUM_16("fastsms_P_Fem_match_16", Gender.MALE, true, R.string.chat_fast_message_male_premium_16),
    MESSAGE_MALE_PREMIUM_4("fastsms_P_Fem_match_4", Gender.MALE, true, R.string.chat_fast_message_male_premium_4),
    MESSAGE_MALE_PREMIUM_2("fastsms_P_Fem_match_2", Gender.MALE, true, R.string.chat_fast_message_male_premium_2),
    MESSAGE_MALE_PREMIUM_7("fastsms_P_Fem_match_7", Gender.MALE, true, R.string.chat_fast_message_male_premium_7),
    MESSAGE_MALE_PREMIUM_28("fastsms_P_Fem_match_28", Gender.MALE, true, R.string.chat_fast_message_male_premium_28),
    MESSAGE_MALE_PREMIUM_29("fastsms_P_Fem_match_29", Gender.MALE, true, R.string.chat_fast_message_male_premium_29),
    MESSAGE_MALE_PREMIUM_23("fastsms_P_Fem_match_23", Gender.MALE, true, R.string.chat_fast_message_male_premium_23);

    companion object {
        // Picks two random messages whose ids are not in ids; if only one is left,
        // the second is picked from all other messages of the same gender and premium state.
        fun getShortFastMessages(gender: Gender, ids: ArrayList<String>, isPremium:Boolean): ArrayList<FastMessageShort>{
            // messages is the candidate pool the random picks draw from. supportedVersions is the
            // result list, and it also holds the lone survivor when the exclusion leaves exactly
            // one entry.
            val messages = ArrayList<FastMessageShort>()
            val supportedVersions: ArrayList<FastMessageShort> = ArrayList()

            // An entry joins the pool only if its id is absent from ids and both its gender and
            // premium flag equal the arguments. An empty ids list leaves the whole group eligible,
            // and repeated ids change nothing.
            FastMessageShort.values().filter { it.id !in ids}.forEach { messageShort ->
                if (gender == messageShort.genderToSend &&
                    isPremium == messageShort.isPremium
                ) messages.add(
                        messageShort
                    )
            }
            // When one or none is left, it becomes the first result and the pool is rebuilt from
            // the whole group minus that entry. When two or more are left, no rebuild happens, so
            // both picks come from the unexcluded pool.
            if (messages.size <= 1) {
                // The survivor, if any, is moved into the result before the pool is emptied. This
                // keeps it as the first returned message and also leaves it out of the rebuild
                // below.
                supportedVersions.apply {
                    addAll(messages)
                    messages.clear()
                }

                // The rebuild ignores ids and excludes only the survivor. For example, with 35 of
                // the 36 female non-premium ids excluded, the pool becomes the other 35 entries,
                // so the second pick is one the caller had excluded.
                FastMessageShort.values().filter { it.id !in supportedVersions.map { m -> m.id }}.forEach { messageShort ->
                       if (gender == messageShort.genderToSend &&
                            isPremium == messageShort.isPremium
                        ) messages.add(
                            messageShort
                        )
                }
            }

            // The range 0..(1 - size) runs twice when the result is empty and once when it already
            // holds the survivor, so the returned list always ends with exactly two entries.
            // Example: 10 entries left after exclusion gives 0..1, two picks from those 10. One
            // entry left gives 0..0, one pick from the rebuilt pool. The chosen group must hold at
            // least two entries, otherwise the rebuilt pool can be empty.
            for (i in 0..(1 - supportedVersions.size)){
                supportedVersions.run {
                    // random() throws NoSuchElementException on an empty pool. That cannot happen
                    // here, because a pool of zero was rebuilt from the whole group above.
                    val version = messages.random() as FastMessageShort
                    add(version)
                    // Removing each pick from the pool keeps the two returned messages distinct.
                    messages.remove(version)
                }
            }
            // A new list is built on every call, with the survivor (if any) first and the random
            // picks after it.
            return supportedVersions
        }

        /**
         * Counts the entries whose gender and premium flag both match. With the declarations above
         * this gives 36 for FEMALE non-premium, 37 for MALE non-premium and 14 for each premium
         * group. Any Gender value used by no entry gives 0.
         */
        fun getSize(genderToSend:Gender, isPremium: Boolean):Int{
            return FastMessageShort
                .values()
                .filter { it.genderToSend == genderToSend && it.isPremium == isPremium }
                .size
        }
    }
}
