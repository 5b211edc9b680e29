/*
 * Interest tags, each with a numeric id, an emoji, a category, an optional string resource for
 * alternative text and a mutable text field. Category lists and id lookup filter the constants,
 * and getRandomInterests draws ids that are not already used. The ids are not in declaration order
 * and have gaps, so callers must look entries up by id rather than by ordinal.
 */
package com.priteno.model.enums

import androidx.annotation.StringRes
import com.priteno.R
import kotlin.random.Random

/**
 * text is a var on an enum constant, so any assignment is shared by every user of that constant
 * for the life of the process. alternativeText is set only for some entries and stays null for the
 * rest.
 */
enum class Interests(val id: Int, val emoji: String, val category: InterestsCategory, @StringRes val alternativeText: Int? = null, var text: String = "") {
    READING(14, "\uD83D\uDCDA", InterestsCategory.ENTERTAINMENT),
    MOVIES(12, "\uD83C\uDFAC", InterestsCategory.ENTERTAINMENT),
    ART(1, "\uD83C\uDFA8", InterestsCategory.ENTERTAINMENT, R.string.art),
    SINGING(16, "\uD83C\uDFA4", InterestsCategory.ENTERTAINMENT),
    FASHION(4, "\uD83D\uDC55", InterestsCategory.ENTERTAINMENT),
    TECH(3, "\uD83D\uDCF1", InterestsCategory.ENTERTAINMENT),
    TV(11, "\uD83D\uDCFA", InterestsCategory.ENTERTAINMENT, R.string.tv_shows_series),
    MEDITATION(35, "\uD83D\uDE4F", InterestsCategory.ENTERTAINMENT),
    WRITING(24, "\u270F\uFE0F", InterestsCategory.ENTERTAINMENT),
    RESTAURANTS(20, "\uD83C\uDF7D\uFE0F", InterestsCategory.ENTERTAINMENT),
    PHOTOGRAPHY(32, "\uD83D\uDCF7", InterestsCategory.ENTERTAINMENT),
    MUSIC(5, "\uD83C\uDFBC", InterestsCategory.ENTERTAINMENT),

    TRAVEL(2, "\uD83C\uDF34", InterestsCategory.LIFESTYLE),
    FOOD(6, "\uD83C\uDF64", InterestsCategory.LIFESTYLE, R.string.food_and_drinks),
    CARS(22, "\uD83D\uDE97", InterestsCategory.LIFESTYLE),
    CAREER(30, "\uD83D\uDCBC", InterestsCategory.LIFESTYLE),
    IT(34, "\uD83D\uDCBB", InterestsCategory.LIFESTYLE, R.string.it),
    PUBS(17, "\uD83C\uDF77", InterestsCategory.LIFESTYLE, R.string.pubs, ),
    RELIGION(31, "\uD83D\uDCD6", InterestsCategory.LIFESTYLE),
    GAMES(10, "\uD83C\uDFAE", InterestsCategory.LIFESTYLE, R.string.games_esports),
    COOKING(19, "\uD83C\uDF72", InterestsCategory.LIFESTYLE,),
    GARDENING(21, "\uD83E\uDEB4", InterestsCategory.LIFESTYLE),

    SWIMMING(26, "\uD83C\uDFCA", InterestsCategory.SPORTS, R.string.swimming_and_water_sports),
    YOGA(23, "\uD83E\uDDD8", InterestsCategory.SPORTS),
    WORKOUT(9, "\uD83D\uDCAA", InterestsCategory.SPORTS, R.string.workout),
    SPORTS(7, "\uD83D\uDC5F", InterestsCategory.SPORTS, R.string.sports_no_emoji),
    FISHING(29, "\uD83C\uDFA3", InterestsCategory.SPORTS),
    DANCING(15, "\uD83D\uDC83", InterestsCategory.SPORTS),
    HIKING(27, "\uD83E\uDD7E", InterestsCategory.SPORTS),
    KAYAKING(28, "\uD83D\uDEA3", InterestsCategory.SPORTS),
    CAMPING(33, "\u26FA", InterestsCategory.SPORTS);
    companion object {
        /**
         * Each category filter keeps declaration order: 12 entertainment entries, 10 lifestyle
         * entries and 9 sports entries.
         */
        fun getEntertainmentList(): List<Interests> {
            return values().filter { it.category == InterestsCategory.ENTERTAINMENT }
        }

        fun getLifeStyleList(): List<Interests> {
            return values().filter { it.category == InterestsCategory.LIFESTYLE }
        }

        fun getSportsList(): List<Interests> {
            return values().filter { it.category == InterestsCategory.SPORTS }
        }

        fun getInterestById(interestId: Int): Interests {
           // first throws NoSuchElementException when no constant has the id, for example 8, 13,
           // 18 or 25.
           return values().first { it.id == interestId }
        }

        /**
         * Returns one id when count is 1 or less, two when count is 2, and three for any count of
         * 3 or more. Each pick is drawn on its own from the same filtered list, so one id can
         * appear more than once in the result.
         */
        fun getRandomInterests(count: Int, usedInterests: List<Int>): ArrayList<Int> {
            val ids = ArrayList<Int>()
            // If usedInterests covers all 31 ids, this list is empty and Random.nextInt(0) throws
            // IllegalArgumentException.
            val allInterests = values().filter { !usedInterests.contains(it.id) }

            ids.add(allInterests[Random.nextInt(allInterests.size)].id)
            if (count > 1) {
                ids.add(allInterests[Random.nextInt(allInterests.size)].id)
            }
            if (count > 2) {
                ids.add(allInterests[Random.nextInt(allInterests.size)].id)
            }

            return ids
        }
    }
}
