package com.priteno.utils

import com.priteno.server.model.profile.Gender

/**
 * Picks avatar ids for an age span and gender, spreading them across the fixed age buckets below.
 * lastResult lives on this shared object between calls until clearLastResult empties it.
 */
object AvatarPicker {

    /**
     * Each bucket list holds 36 distinct ids, so one bucket can never contribute more than 36,
     * whatever count asks for.
     */
    private val maleIdsAge18To25 = listOf(
        2131235955,
        2131235966,
        2131235977,
        2131235985,
        2131235986,
        2131235987,
        2131235988,
        2131235989,
        2131235990,
        2131235956,
        2131235957,
        2131235958,
        2131235959,
        2131235960,
        2131235961,
        2131235962,
        2131235963,
        2131235964,
        2131235965,
        2131235967,
        2131235968,
        2131235969,
        2131235970,
        2131235971,
        2131235972,
        2131235973,
        2131235974,
        2131235975,
        2131235976,
        2131235978,
        2131235979,
        2131235980,
        2131235981,
        2131235982,
        2131235983,
        2131235984
    )

    private val maleIdsAge26To35 = listOf(
        2131235993,
        2131236004,
        2131236015,
        2131236023,
        2131236024,
        2131236025,
        2131236026,
        2131236027,
        2131236028,
        2131235994,
        2131235995,
        2131235996,
        2131235997,
        2131235998,
        2131235999,
        2131236000,
        2131236001,
        2131236002,
        2131236003,
        2131236005,
        2131236006,
        2131236007,
        2131236008,
        2131236009,
        2131236010,
        2131236011,
        2131236012,
        2131236013,
        2131236014,
        2131236016,
        2131236017,
        2131236018,
        2131236019,
        2131236020,
        2131236021,
        2131236022
    )

    private val maleIdsAge36To45 = listOf(
        2131236031,
        2131236042,
        2131236053,
        2131236061,
        2131236062,
        2131236063,
        2131236064,
        2131236065,
        2131236066,
        2131236032,
        2131236033,
        2131236034,
        2131236035,
        2131236036,
        2131236037,
        2131236038,
        2131236039,
        2131236040,
        2131236041,
        2131236043,
        2131236044,
        2131236045,
        2131236046,
        2131236047,
        2131236048,
        2131236049,
        2131236050,
        2131236051,
        2131236052,
        2131236054,
        2131236055,
        2131236056,
        2131236057,
        2131236058,
        2131236059,
        2131236060
    )

    private val maleIdsAge46To60 = listOf(
        2131236069,
        2131236080,
        2131236091,
        2131236099,
        2131236100,
        2131236101,
        2131236102,
        2131236103,
        2131236104,
        2131236070,
        2131236071,
        2131236072,
        2131236073,
        2131236074,
        2131236075,
        2131236076,
        2131236077,
        2131236078,
        2131236079,
        2131236081,
        2131236082,
        2131236083,
        2131236084,
        2131236085,
        2131236086,
        2131236087,
        2131236088,
        2131236089,
        2131236090,
        2131236092,
        2131236093,
        2131236094,
        2131236095,
        2131236096,
        2131236097,
        2131236098
    )

    private val maleIdsAge61To80 = listOf(
        2131236105,
        2131236116,
        2131236127,
        2131236135,
        2131236136,
        2131236137,
        2131236138,
        2131236139,
        2131236140,
        2131236106,
        2131236107,
        2131236108,
        2131236109,
        2131236110,
        2131236111,
        2131236112,
        2131236113,
        2131236114,
        2131236115,
        2131236117,
        2131236118,
        2131236119,
        2131236120,
        2131236121,
        2131236122,
        2131236123,
        2131236124,
        2131236125,
        2131236126,
        2131236128,
        2131236129,
        2131236130,
        2131236131,
        2131236132,
        2131236133,
        2131236134
    )

    private val femaleIdsAge18To25 = listOf(
        2131236609,
        2131236620,
        2131236631,
        2131236639,
        2131236640,
        2131236641,
        2131236642,
        2131236643,
        2131236644,
        2131236610,
        2131236611,
        2131236612,
        2131236613,
        2131236614,
        2131236615,
        2131236616,
        2131236617,
        2131236618,
        2131236619,
        2131236621,
        2131236622,
        2131236623,
        2131236624,
        2131236625,
        2131236626,
        2131236627,
        2131236628,
        2131236629,
        2131236630,
        2131236632,
        2131236633,
        2131236634,
        2131236635,
        2131236636,
        2131236637,
        2131236638
    )

    private val femaleIdsAge26To35 = listOf(
        2131236647,
        2131236658,
        2131236669,
        2131236677,
        2131236678,
        2131236679,
        2131236680,
        2131236681,
        2131236682,
        2131236648,
        2131236649,
        2131236650,
        2131236651,
        2131236652,
        2131236653,
        2131236654,
        2131236655,
        2131236656,
        2131236657,
        2131236659,
        2131236660,
        2131236661,
        2131236662,
        2131236663,
        2131236664,
        2131236665,
        2131236666,
        2131236667,
        2131236668,
        2131236670,
        2131236671,
        2131236672,
        2131236673,
        2131236674,
        2131236675,
        2131236676
    )

    private val femaleIdsAge36To45 = listOf(
        2131236685,
        2131236696,
        2131236707,
        2131236715,
        2131236716,
        2131236717,
        2131236718,
        2131236719,
        2131236720,
        2131236686,
        2131236687,
        2131236688,
        2131236689,
        2131236690,
        2131236691,
        2131236692,
        2131236693,
        2131236694,
        2131236695,
        2131236697,
        2131236698,
        2131236699,
        2131236700,
        2131236701,
        2131236702,
        2131236703,
        2131236704,
        2131236705,
        2131236706,
        2131236708,
        2131236709,
        2131236710,
        2131236711,
        2131236712,
        2131236713,
        2131236714
    )

    private val femaleIdsAge46To60 = listOf(
        2131236723,
        2131236734,
        2131236745,
        2131236753,
        2131236754,
        2131236755,
        2131236756,
        2131236757,
        2131236758,
        2131236724,
        2131236725,
        2131236726,
        2131236727,
        2131236728,
        2131236729,
        2131236730,
        2131236731,
        2131236732,
        2131236733,
        2131236735,
        2131236736,
        2131236737,
        2131236738,
        2131236739,
        2131236740,
        2131236741,
        2131236742,
        2131236743,
        2131236744,
        2131236746,
        2131236747,
        2131236748,
        2131236749,
        2131236750,
        2131236751,
        2131236752
    )

    private val femaleIdsAge61To80 = listOf(
        2131236759,
        2131236770,
        2131236781,
        2131236789,
        2131236790,
        2131236791,
        2131236792,
        2131236793,
        2131236794,
        2131236760,
        2131236761,
        2131236762,
        2131236763,
        2131236764,
        2131236765,
        2131236766,
        2131236767,
        2131236768,
        2131236769,
        2131236771,
        2131236772,
        2131236773,
        2131236774,
        2131236775,
        2131236776,
        2131236777,
        2131236778,
        2131236779,
        2131236780,
        2131236782,
        2131236783,
        2131236784,
        2131236785,
        2131236786,
        2131236787,
        2131236788
    )

    /**
     * Bucket bounds are inclusive and pair with the id lists of the same name. The if blocks below
     * visit them from youngest to oldest.
     */
    private val ageRange18To25 = IntRange(18, 25)
    private val ageRange26To35 = IntRange(26, 35)
    private val ageRange36To45 = IntRange(36, 45)
    private val ageRange46To60 = IntRange(46, 60)
    private val ageRange61To80 = IntRange(61, 80)

    private var lastResult = emptyList<Int>()

    fun pickAvatars(minAge: Int, maxAge: Int, gender: Gender, count: Int): List<Int> {
        val result = mutableListOf<Int>()
        // Ages are clamped to 18..70, so the 61..80 bucket is only reached by ages 61 to 70. For
        // example, minAge 15 and maxAge 90 give 18..70, which overlaps all five buckets.
        val range = IntRange(maxOf(18, minAge), minOf(70, maxAge))
        val doesRangeFit1825 = range.overlaps(ageRange18To25)
        val doesRangeFit2635 = range.overlaps(ageRange26To35)
        val doesRangeFit3645 = range.overlaps(ageRange36To45)
        val doesRangeFit4660 = range.overlaps(ageRange46To60)
        val doesRangeFit6180 = range.overlaps(ageRange61To80)
        val rangesCount = listOf(
            doesRangeFit1825,
            doesRangeFit2635,
            doesRangeFit3645,
            doesRangeFit4660,
            doesRangeFit6180
        ).count { it }
        // Thrown when no bucket overlaps the clamped span. No fallback list exists, so callers get
        // no ids in that case.
        if (rangesCount == 0) {
            throw RuntimeException("age range does not fall into one of the allowed age ranges")
        }
        // Count is split evenly over the overlapping buckets, and the remainder goes to the first
        // one. For count 10 and three buckets, 10 / 3 = 3 each plus 10 % 3 = 1, giving 4, 3, 3. A
        // negative count makes take throw.
        val extraCount = count / rangesCount
        // Cleared by whichever overlapping bucket comes first, so the remainder is added only
        // once.
        var extra = true
        if (doesRangeFit1825) {
            val element = if (extra) {
                extra = false
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            // UNDEFINED throws here. At least one bucket always matches by this point, so an
            // undefined gender never yields a result.
            val list = when (gender) {
                Gender.MALE -> maleIdsAge18To25
                Gender.FEMALE -> femaleIdsAge18To25
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            // Shuffling before take gives a random subset with no repeats inside the bucket. take
            // stops at the list size when the share is larger.
            result.addAll(list.shuffled().take(element))
        }
        if (doesRangeFit2635) {
            val element = if (extra) {
                extra = false
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            val list = when (gender) {
                Gender.MALE -> maleIdsAge26To35
                Gender.FEMALE -> femaleIdsAge26To35
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            result.addAll(list.shuffled().take(element))
        }
        if (doesRangeFit3645) {
            val element = if (extra) {
                extra = false
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            val list = when (gender) {
                Gender.MALE -> maleIdsAge36To45
                Gender.FEMALE -> femaleIdsAge36To45
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            result.addAll(list.shuffled().take(element))
        }
        if (doesRangeFit4660) {
            val element = if (extra) {
                extra = false
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            val list = when (gender) {
                Gender.MALE -> maleIdsAge46To60
                Gender.FEMALE -> femaleIdsAge46To60
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            result.addAll(list.shuffled().take(element))
        }
        if (doesRangeFit6180) {
            val element = if (extra) {
                extra = false
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            val list = when (gender) {
                Gender.MALE -> maleIdsAge61To80
                Gender.FEMALE -> femaleIdsAge61To80
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            result.addAll(list.shuffled().take(element))
        }
        // The combined list is shuffled so ids are not grouped by age bucket. The shares sum to
        // count and take can only shorten them, so it already holds at most count ids.
        lastResult = result.shuffled()
        return lastResult.shuffled().take(count)
    }

    /**
     * Empties the stored result. pickAvatars also overwrites it on every call that returns.
     */
    fun clearLastResult() {
        lastResult = emptyList()
    }
}
