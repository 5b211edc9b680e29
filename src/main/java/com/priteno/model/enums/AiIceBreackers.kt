/*
 * Wraps thirty-two string resources as ice-breaker entries and offers a random, non-repeating pick
 * of them. Callers receive enum constants and resolve the text through each entry's resource id.
 */
package com.priteno.model.enums

import com.priteno.R

enum class AiIceBreackers(val text: Int) {
    ICE_BREACKERS_1(R.string.ai_ice_breackers_1),
    ICE_BREACKERS_2(R.string.ai_ice_breackers_2),
    ICE_BREACKERS_3(R.string.ai_ice_breackers_3),
    ICE_BREACKERS_4(R.string.ai_ice_breackers_4),
    ICE_BREACKERS_5(R.string.ai_ice_breackers_5),
    ICE_BREACKERS_6(R.string.ai_ice_breackers_6),
    ICE_BREACKERS_7(R.string.ai_ice_breackers_7),
    ICE_BREACKERS_8(R.string.ai_ice_breackers_8),
    ICE_BREACKERS_9(R.string.ai_ice_breackers_9),
    ICE_BREACKERS_10(R.string.ai_ice_breackers_10),
    ICE_BREACKERS_11(R.string.ai_ice_breackers_11),
    ICE_BREACKERS_12(R.string.ai_ice_breackers_12),
    ICE_BREACKERS_13(R.string.ai_ice_breackers_13),
    ICE_BREACKERS_14(R.string.ai_ice_breackers_14),
    ICE_BREACKERS_15(R.string.ai_ice_breackers_15),
    ICE_BREACKERS_16(R.string.ai_ice_breackers_16),
    ICE_BREACKERS_17(R.string.ai_ice_breackers_17),
    ICE_BREACKERS_18(R.string.ai_ice_breackers_18),
    ICE_BREACKERS_19(R.string.ai_ice_breackers_19),
    ICE_BREACKERS_20(R.string.ai_ice_breackers_20),
    ICE_BREACKERS_21(R.string.ai_ice_breackers_21),
    ICE_BREACKERS_22(R.string.ai_ice_breackers_22),
    ICE_BREACKERS_23(R.string.ai_ice_breackers_23),
    ICE_BREACKERS_24(R.string.ai_ice_breackers_24),
    ICE_BREACKERS_25(R.string.ai_ice_breackers_25),
    ICE_BREACKERS_26(R.string.ai_ice_breackers_26),
    ICE_BREACKERS_27(R.string.ai_ice_breackers_27),
    ICE_BREACKERS_28(R.string.ai_ice_breackers_28),
    ICE_BREACKERS_29(R.string.ai_ice_breackers_29),
    ICE_BREACKERS_30(R.string.ai_ice_breackers_30),
    ICE_BREACKERS_31(R.string.ai_ice_breackers_31),
    ICE_BREACKERS_32(R.string.ai_ice_breackers_32);

    companion object {
        /**
         * Shuffles a new list of all entries and keeps the first size items, so no entry repeats
         * within one call and the order changes from call to call. A size of 0 gives an empty
         * list, any size above 32 gives all 32 entries, and a negative size makes take throw
         * IllegalArgumentException.
         */
        fun getRandomIceBreackers(size: Int) = AiIceBreackers.entries
            .shuffled()
            .take(size)
    }
}
