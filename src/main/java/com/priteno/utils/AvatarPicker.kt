/*
 * Picks a random set of avatar drawable ids for an age span and a gender. Ten fixed lists of 36
 * ids, one per gender and age bucket, sit beside five bucket ranges. pickAvatars clamps the
 * requested span to 18..70, finds the buckets it overlaps with IntRange.overlaps, and splits count
 * among them. It then draws each share at random from the matching list of the chosen gender and
 * shuffles the combined ids. The only mutable state is lastResult, which each call overwrites with
 * its combined list and clearLastResult resets to empty.
 */
package com.priteno.utils

import com.priteno.R

import com.priteno.server.model.profile.Gender

/**
 * As a Kotlin object it is a single instance, so the id lists and range constants are built once
 * on first access, and lastResult is shared by every caller.
 */
object AvatarPicker {

    /**
     * MALE ids for ages 18..25. Every list here holds 36 ids in numbered order. The order does not
     * matter because pickAvatars shuffles a fresh copy before taking from it, so one bucket can
     * supply at most 36 ids per call.
     */
    private val maleIdsAge18To25 = listOf(
        R.drawable.avatar_male_age18_to25_01,
        R.drawable.avatar_male_age18_to25_02,
        R.drawable.avatar_male_age18_to25_03,
        R.drawable.avatar_male_age18_to25_04,
        R.drawable.avatar_male_age18_to25_05,
        R.drawable.avatar_male_age18_to25_06,
        R.drawable.avatar_male_age18_to25_07,
        R.drawable.avatar_male_age18_to25_08,
        R.drawable.avatar_male_age18_to25_09,
        R.drawable.avatar_male_age18_to25_10,
        R.drawable.avatar_male_age18_to25_11,
        R.drawable.avatar_male_age18_to25_12,
        R.drawable.avatar_male_age18_to25_13,
        R.drawable.avatar_male_age18_to25_14,
        R.drawable.avatar_male_age18_to25_15,
        R.drawable.avatar_male_age18_to25_16,
        R.drawable.avatar_male_age18_to25_17,
        R.drawable.avatar_male_age18_to25_18,
        R.drawable.avatar_male_age18_to25_19,
        R.drawable.avatar_male_age18_to25_20,
        R.drawable.avatar_male_age18_to25_21,
        R.drawable.avatar_male_age18_to25_22,
        R.drawable.avatar_male_age18_to25_23,
        R.drawable.avatar_male_age18_to25_24,
        R.drawable.avatar_male_age18_to25_25,
        R.drawable.avatar_male_age18_to25_26,
        R.drawable.avatar_male_age18_to25_27,
        R.drawable.avatar_male_age18_to25_28,
        R.drawable.avatar_male_age18_to25_29,
        R.drawable.avatar_male_age18_to25_30,
        R.drawable.avatar_male_age18_to25_31,
        R.drawable.avatar_male_age18_to25_32,
        R.drawable.avatar_male_age18_to25_33,
        R.drawable.avatar_male_age18_to25_34,
        R.drawable.avatar_male_age18_to25_35,
        R.drawable.avatar_male_age18_to25_36
    )

    /**
     * MALE ids for 26..35, used when the clamped span overlaps ageRange26To35. It takes the
     * remainder of count only if the 18..25 bucket did not match.
     */
    private val maleIdsAge26To35 = listOf(
        R.drawable.avatar_male_age26_to35_01,
        R.drawable.avatar_male_age26_to35_02,
        R.drawable.avatar_male_age26_to35_03,
        R.drawable.avatar_male_age26_to35_04,
        R.drawable.avatar_male_age26_to35_05,
        R.drawable.avatar_male_age26_to35_06,
        R.drawable.avatar_male_age26_to35_07,
        R.drawable.avatar_male_age26_to35_08,
        R.drawable.avatar_male_age26_to35_09,
        R.drawable.avatar_male_age26_to35_10,
        R.drawable.avatar_male_age26_to35_11,
        R.drawable.avatar_male_age26_to35_12,
        R.drawable.avatar_male_age26_to35_13,
        R.drawable.avatar_male_age26_to35_14,
        R.drawable.avatar_male_age26_to35_15,
        R.drawable.avatar_male_age26_to35_16,
        R.drawable.avatar_male_age26_to35_17,
        R.drawable.avatar_male_age26_to35_18,
        R.drawable.avatar_male_age26_to35_19,
        R.drawable.avatar_male_age26_to35_20,
        R.drawable.avatar_male_age26_to35_21,
        R.drawable.avatar_male_age26_to35_22,
        R.drawable.avatar_male_age26_to35_23,
        R.drawable.avatar_male_age26_to35_24,
        R.drawable.avatar_male_age26_to35_25,
        R.drawable.avatar_male_age26_to35_26,
        R.drawable.avatar_male_age26_to35_27,
        R.drawable.avatar_male_age26_to35_28,
        R.drawable.avatar_male_age26_to35_29,
        R.drawable.avatar_male_age26_to35_30,
        R.drawable.avatar_male_age26_to35_31,
        R.drawable.avatar_male_age26_to35_32,
        R.drawable.avatar_male_age26_to35_33,
        R.drawable.avatar_male_age26_to35_34,
        R.drawable.avatar_male_age26_to35_35,
        R.drawable.avatar_male_age26_to35_36
    )

    /**
     * MALE ids for 36..45, reached through the third branch. For a span such as 40..42 it is the
     * only matching bucket and receives all of count, up to its 36 ids.
     */
    private val maleIdsAge36To45 = listOf(
        R.drawable.avatar_male_age36_to45_01,
        R.drawable.avatar_male_age36_to45_02,
        R.drawable.avatar_male_age36_to45_03,
        R.drawable.avatar_male_age36_to45_04,
        R.drawable.avatar_male_age36_to45_05,
        R.drawable.avatar_male_age36_to45_06,
        R.drawable.avatar_male_age36_to45_07,
        R.drawable.avatar_male_age36_to45_08,
        R.drawable.avatar_male_age36_to45_09,
        R.drawable.avatar_male_age36_to45_10,
        R.drawable.avatar_male_age36_to45_11,
        R.drawable.avatar_male_age36_to45_12,
        R.drawable.avatar_male_age36_to45_13,
        R.drawable.avatar_male_age36_to45_14,
        R.drawable.avatar_male_age36_to45_15,
        R.drawable.avatar_male_age36_to45_16,
        R.drawable.avatar_male_age36_to45_17,
        R.drawable.avatar_male_age36_to45_18,
        R.drawable.avatar_male_age36_to45_19,
        R.drawable.avatar_male_age36_to45_20,
        R.drawable.avatar_male_age36_to45_21,
        R.drawable.avatar_male_age36_to45_22,
        R.drawable.avatar_male_age36_to45_23,
        R.drawable.avatar_male_age36_to45_24,
        R.drawable.avatar_male_age36_to45_25,
        R.drawable.avatar_male_age36_to45_26,
        R.drawable.avatar_male_age36_to45_27,
        R.drawable.avatar_male_age36_to45_28,
        R.drawable.avatar_male_age36_to45_29,
        R.drawable.avatar_male_age36_to45_30,
        R.drawable.avatar_male_age36_to45_31,
        R.drawable.avatar_male_age36_to45_32,
        R.drawable.avatar_male_age36_to45_33,
        R.drawable.avatar_male_age36_to45_34,
        R.drawable.avatar_male_age36_to45_35,
        R.drawable.avatar_male_age36_to45_36
    )

    /**
     * MALE ids for 46..60. This bucket spans more years than the others but holds the same 36 ids,
     * and its share is set by how many buckets match, not by how many years each covers.
     */
    private val maleIdsAge46To60 = listOf(
        R.drawable.avatar_male_age46_to60_01,
        R.drawable.avatar_male_age46_to60_02,
        R.drawable.avatar_male_age46_to60_03,
        R.drawable.avatar_male_age46_to60_04,
        R.drawable.avatar_male_age46_to60_05,
        R.drawable.avatar_male_age46_to60_06,
        R.drawable.avatar_male_age46_to60_07,
        R.drawable.avatar_male_age46_to60_08,
        R.drawable.avatar_male_age46_to60_09,
        R.drawable.avatar_male_age46_to60_10,
        R.drawable.avatar_male_age46_to60_11,
        R.drawable.avatar_male_age46_to60_12,
        R.drawable.avatar_male_age46_to60_13,
        R.drawable.avatar_male_age46_to60_14,
        R.drawable.avatar_male_age46_to60_15,
        R.drawable.avatar_male_age46_to60_16,
        R.drawable.avatar_male_age46_to60_17,
        R.drawable.avatar_male_age46_to60_18,
        R.drawable.avatar_male_age46_to60_19,
        R.drawable.avatar_male_age46_to60_20,
        R.drawable.avatar_male_age46_to60_21,
        R.drawable.avatar_male_age46_to60_22,
        R.drawable.avatar_male_age46_to60_23,
        R.drawable.avatar_male_age46_to60_24,
        R.drawable.avatar_male_age46_to60_25,
        R.drawable.avatar_male_age46_to60_26,
        R.drawable.avatar_male_age46_to60_27,
        R.drawable.avatar_male_age46_to60_28,
        R.drawable.avatar_male_age46_to60_29,
        R.drawable.avatar_male_age46_to60_30,
        R.drawable.avatar_male_age46_to60_31,
        R.drawable.avatar_male_age46_to60_32,
        R.drawable.avatar_male_age46_to60_33,
        R.drawable.avatar_male_age46_to60_34,
        R.drawable.avatar_male_age46_to60_35,
        R.drawable.avatar_male_age46_to60_36
    )

    /**
     * MALE ids for 61..80. pickAvatars caps the span's upper end at 70, so only requests reaching
     * 61..70 draw from it, and a maxAge of 75 behaves like 70.
     */
    private val maleIdsAge61To80 = listOf(
        R.drawable.avatar_male_age61_to80_01,
        R.drawable.avatar_male_age61_to80_02,
        R.drawable.avatar_male_age61_to80_03,
        R.drawable.avatar_male_age61_to80_04,
        R.drawable.avatar_male_age61_to80_05,
        R.drawable.avatar_male_age61_to80_06,
        R.drawable.avatar_male_age61_to80_07,
        R.drawable.avatar_male_age61_to80_08,
        R.drawable.avatar_male_age61_to80_09,
        R.drawable.avatar_male_age61_to80_10,
        R.drawable.avatar_male_age61_to80_11,
        R.drawable.avatar_male_age61_to80_12,
        R.drawable.avatar_male_age61_to80_13,
        R.drawable.avatar_male_age61_to80_14,
        R.drawable.avatar_male_age61_to80_15,
        R.drawable.avatar_male_age61_to80_16,
        R.drawable.avatar_male_age61_to80_17,
        R.drawable.avatar_male_age61_to80_18,
        R.drawable.avatar_male_age61_to80_19,
        R.drawable.avatar_male_age61_to80_20,
        R.drawable.avatar_male_age61_to80_21,
        R.drawable.avatar_male_age61_to80_22,
        R.drawable.avatar_male_age61_to80_23,
        R.drawable.avatar_male_age61_to80_24,
        R.drawable.avatar_male_age61_to80_25,
        R.drawable.avatar_male_age61_to80_26,
        R.drawable.avatar_male_age61_to80_27,
        R.drawable.avatar_male_age61_to80_28,
        R.drawable.avatar_male_age61_to80_29,
        R.drawable.avatar_male_age61_to80_30,
        R.drawable.avatar_male_age61_to80_31,
        R.drawable.avatar_male_age61_to80_32,
        R.drawable.avatar_male_age61_to80_33,
        R.drawable.avatar_male_age61_to80_34,
        R.drawable.avatar_male_age61_to80_35,
        R.drawable.avatar_male_age61_to80_36
    )

    /**
     * FEMALE counterpart of maleIdsAge18To25, picked by the same 18..25 branch when gender is
     * FEMALE. The two genders never mix in one result.
     */
    private val femaleIdsAge18To25 = listOf(
        R.drawable.avatar_female_age18_to25_01,
        R.drawable.avatar_female_age18_to25_02,
        R.drawable.avatar_female_age18_to25_03,
        R.drawable.avatar_female_age18_to25_04,
        R.drawable.avatar_female_age18_to25_05,
        R.drawable.avatar_female_age18_to25_06,
        R.drawable.avatar_female_age18_to25_07,
        R.drawable.avatar_female_age18_to25_08,
        R.drawable.avatar_female_age18_to25_09,
        R.drawable.avatar_female_age18_to25_10,
        R.drawable.avatar_female_age18_to25_11,
        R.drawable.avatar_female_age18_to25_12,
        R.drawable.avatar_female_age18_to25_13,
        R.drawable.avatar_female_age18_to25_14,
        R.drawable.avatar_female_age18_to25_15,
        R.drawable.avatar_female_age18_to25_16,
        R.drawable.avatar_female_age18_to25_17,
        R.drawable.avatar_female_age18_to25_18,
        R.drawable.avatar_female_age18_to25_19,
        R.drawable.avatar_female_age18_to25_20,
        R.drawable.avatar_female_age18_to25_21,
        R.drawable.avatar_female_age18_to25_22,
        R.drawable.avatar_female_age18_to25_23,
        R.drawable.avatar_female_age18_to25_24,
        R.drawable.avatar_female_age18_to25_25,
        R.drawable.avatar_female_age18_to25_26,
        R.drawable.avatar_female_age18_to25_27,
        R.drawable.avatar_female_age18_to25_28,
        R.drawable.avatar_female_age18_to25_29,
        R.drawable.avatar_female_age18_to25_30,
        R.drawable.avatar_female_age18_to25_31,
        R.drawable.avatar_female_age18_to25_32,
        R.drawable.avatar_female_age18_to25_33,
        R.drawable.avatar_female_age18_to25_34,
        R.drawable.avatar_female_age18_to25_35,
        R.drawable.avatar_female_age18_to25_36
    )

    /**
     * FEMALE ids for 26..35. It has the same size and branch position as the male list, so male
     * and female requests with equal arguments get equal per-bucket counts.
     */
    private val femaleIdsAge26To35 = listOf(
        R.drawable.avatar_female_age26_to35_01,
        R.drawable.avatar_female_age26_to35_02,
        R.drawable.avatar_female_age26_to35_03,
        R.drawable.avatar_female_age26_to35_04,
        R.drawable.avatar_female_age26_to35_05,
        R.drawable.avatar_female_age26_to35_06,
        R.drawable.avatar_female_age26_to35_07,
        R.drawable.avatar_female_age26_to35_08,
        R.drawable.avatar_female_age26_to35_09,
        R.drawable.avatar_female_age26_to35_10,
        R.drawable.avatar_female_age26_to35_11,
        R.drawable.avatar_female_age26_to35_12,
        R.drawable.avatar_female_age26_to35_13,
        R.drawable.avatar_female_age26_to35_14,
        R.drawable.avatar_female_age26_to35_15,
        R.drawable.avatar_female_age26_to35_16,
        R.drawable.avatar_female_age26_to35_17,
        R.drawable.avatar_female_age26_to35_18,
        R.drawable.avatar_female_age26_to35_19,
        R.drawable.avatar_female_age26_to35_20,
        R.drawable.avatar_female_age26_to35_21,
        R.drawable.avatar_female_age26_to35_22,
        R.drawable.avatar_female_age26_to35_23,
        R.drawable.avatar_female_age26_to35_24,
        R.drawable.avatar_female_age26_to35_25,
        R.drawable.avatar_female_age26_to35_26,
        R.drawable.avatar_female_age26_to35_27,
        R.drawable.avatar_female_age26_to35_28,
        R.drawable.avatar_female_age26_to35_29,
        R.drawable.avatar_female_age26_to35_30,
        R.drawable.avatar_female_age26_to35_31,
        R.drawable.avatar_female_age26_to35_32,
        R.drawable.avatar_female_age26_to35_33,
        R.drawable.avatar_female_age26_to35_34,
        R.drawable.avatar_female_age26_to35_35,
        R.drawable.avatar_female_age26_to35_36
    )

    /**
     * FEMALE ids for 36..45, chosen in the third branch.
     */
    private val femaleIdsAge36To45 = listOf(
        R.drawable.avatar_female_age36_to45_01,
        R.drawable.avatar_female_age36_to45_02,
        R.drawable.avatar_female_age36_to45_03,
        R.drawable.avatar_female_age36_to45_04,
        R.drawable.avatar_female_age36_to45_05,
        R.drawable.avatar_female_age36_to45_06,
        R.drawable.avatar_female_age36_to45_07,
        R.drawable.avatar_female_age36_to45_08,
        R.drawable.avatar_female_age36_to45_09,
        R.drawable.avatar_female_age36_to45_10,
        R.drawable.avatar_female_age36_to45_11,
        R.drawable.avatar_female_age36_to45_12,
        R.drawable.avatar_female_age36_to45_13,
        R.drawable.avatar_female_age36_to45_14,
        R.drawable.avatar_female_age36_to45_15,
        R.drawable.avatar_female_age36_to45_16,
        R.drawable.avatar_female_age36_to45_17,
        R.drawable.avatar_female_age36_to45_18,
        R.drawable.avatar_female_age36_to45_19,
        R.drawable.avatar_female_age36_to45_20,
        R.drawable.avatar_female_age36_to45_21,
        R.drawable.avatar_female_age36_to45_22,
        R.drawable.avatar_female_age36_to45_23,
        R.drawable.avatar_female_age36_to45_24,
        R.drawable.avatar_female_age36_to45_25,
        R.drawable.avatar_female_age36_to45_26,
        R.drawable.avatar_female_age36_to45_27,
        R.drawable.avatar_female_age36_to45_28,
        R.drawable.avatar_female_age36_to45_29,
        R.drawable.avatar_female_age36_to45_30,
        R.drawable.avatar_female_age36_to45_31,
        R.drawable.avatar_female_age36_to45_32,
        R.drawable.avatar_female_age36_to45_33,
        R.drawable.avatar_female_age36_to45_34,
        R.drawable.avatar_female_age36_to45_35,
        R.drawable.avatar_female_age36_to45_36
    )

    /**
     * FEMALE ids for 46..60, chosen in the fourth branch.
     */
    private val femaleIdsAge46To60 = listOf(
        R.drawable.avatar_female_age46_to60_01,
        R.drawable.avatar_female_age46_to60_02,
        R.drawable.avatar_female_age46_to60_03,
        R.drawable.avatar_female_age46_to60_04,
        R.drawable.avatar_female_age46_to60_05,
        R.drawable.avatar_female_age46_to60_06,
        R.drawable.avatar_female_age46_to60_07,
        R.drawable.avatar_female_age46_to60_08,
        R.drawable.avatar_female_age46_to60_09,
        R.drawable.avatar_female_age46_to60_10,
        R.drawable.avatar_female_age46_to60_11,
        R.drawable.avatar_female_age46_to60_12,
        R.drawable.avatar_female_age46_to60_13,
        R.drawable.avatar_female_age46_to60_14,
        R.drawable.avatar_female_age46_to60_15,
        R.drawable.avatar_female_age46_to60_16,
        R.drawable.avatar_female_age46_to60_17,
        R.drawable.avatar_female_age46_to60_18,
        R.drawable.avatar_female_age46_to60_19,
        R.drawable.avatar_female_age46_to60_20,
        R.drawable.avatar_female_age46_to60_21,
        R.drawable.avatar_female_age46_to60_22,
        R.drawable.avatar_female_age46_to60_23,
        R.drawable.avatar_female_age46_to60_24,
        R.drawable.avatar_female_age46_to60_25,
        R.drawable.avatar_female_age46_to60_26,
        R.drawable.avatar_female_age46_to60_27,
        R.drawable.avatar_female_age46_to60_28,
        R.drawable.avatar_female_age46_to60_29,
        R.drawable.avatar_female_age46_to60_30,
        R.drawable.avatar_female_age46_to60_31,
        R.drawable.avatar_female_age46_to60_32,
        R.drawable.avatar_female_age46_to60_33,
        R.drawable.avatar_female_age46_to60_34,
        R.drawable.avatar_female_age46_to60_35,
        R.drawable.avatar_female_age46_to60_36
    )

    /**
     * FEMALE ids for 61..80, subject to the same cap of 70 on the requested span as the male list.
     */
    private val femaleIdsAge61To80 = listOf(
        R.drawable.avatar_female_age61_to80_01,
        R.drawable.avatar_female_age61_to80_02,
        R.drawable.avatar_female_age61_to80_03,
        R.drawable.avatar_female_age61_to80_04,
        R.drawable.avatar_female_age61_to80_05,
        R.drawable.avatar_female_age61_to80_06,
        R.drawable.avatar_female_age61_to80_07,
        R.drawable.avatar_female_age61_to80_08,
        R.drawable.avatar_female_age61_to80_09,
        R.drawable.avatar_female_age61_to80_10,
        R.drawable.avatar_female_age61_to80_11,
        R.drawable.avatar_female_age61_to80_12,
        R.drawable.avatar_female_age61_to80_13,
        R.drawable.avatar_female_age61_to80_14,
        R.drawable.avatar_female_age61_to80_15,
        R.drawable.avatar_female_age61_to80_16,
        R.drawable.avatar_female_age61_to80_17,
        R.drawable.avatar_female_age61_to80_18,
        R.drawable.avatar_female_age61_to80_19,
        R.drawable.avatar_female_age61_to80_20,
        R.drawable.avatar_female_age61_to80_21,
        R.drawable.avatar_female_age61_to80_22,
        R.drawable.avatar_female_age61_to80_23,
        R.drawable.avatar_female_age61_to80_24,
        R.drawable.avatar_female_age61_to80_25,
        R.drawable.avatar_female_age61_to80_26,
        R.drawable.avatar_female_age61_to80_27,
        R.drawable.avatar_female_age61_to80_28,
        R.drawable.avatar_female_age61_to80_29,
        R.drawable.avatar_female_age61_to80_30,
        R.drawable.avatar_female_age61_to80_31,
        R.drawable.avatar_female_age61_to80_32,
        R.drawable.avatar_female_age61_to80_33,
        R.drawable.avatar_female_age61_to80_34,
        R.drawable.avatar_female_age61_to80_35,
        R.drawable.avatar_female_age61_to80_36
    )

    /**
     * Bucket bounds, inclusive at both ends and contiguous from 18 to 80. They are tested in the
     * same order as the branches in pickAvatars, and that order decides which bucket gets the
     * remainder of count.
     */
    private val ageRange18To25 = IntRange(18, 25)
    private val ageRange26To35 = IntRange(26, 35)
    private val ageRange36To45 = IntRange(36, 45)
    private val ageRange46To60 = IntRange(46, 60)
    /**
     * A clamped span stops at 70, so ages 71..80 of this bucket are never part of the requested
     * span.
     */
    private val ageRange61To80 = IntRange(61, 80)

    /**
     * Holds the combined ids of the latest pickAvatars call after one shuffle. The returned list
     * comes from a second, separate shuffle, so its order is independent of this one. It starts
     * empty and is emptied by clearLastResult.
     */
    private var lastResult = emptyList<Int>()

    /**
     * Returns up to count drawable ids for the given gender and the age span minAge..maxAge. It
     * throws RuntimeException when no bucket matches, or when gender is UNDEFINED. The gender
     * check runs only inside a matching branch, after the bucket test. Each bucket is drawn
     * without repetition. A negative count gives the first matching bucket a negative share, so
     * take throws IllegalArgumentException, and a count of 0 returns an empty list.
     */
    fun pickAvatars(minAge: Int, maxAge: Int, gender: Gender, count: Int): List<Int> {
        // Gathers each bucket's draw in bucket order before the final shuffles.
        val result = mutableListOf<Int>()
        // Clamps the request to 18..70. For example, minAge 10 and maxAge 90 become 18..70, which
        // overlaps all five buckets, while 20..30 stays 20..30.
        val range = IntRange(maxOf(18, minAge), minOf(70, maxAge))
        // Each flag uses the extension's endpoint checks between the clamped span and one bucket.
        // For 20..30 only the 18..25 and 26..35 flags are true.
        val doesRangeFit1825 = range.overlaps(ageRange18To25)
        val doesRangeFit2635 = range.overlaps(ageRange26To35)
        val doesRangeFit3645 = range.overlaps(ageRange36To45)
        val doesRangeFit4660 = range.overlaps(ageRange46To60)
        val doesRangeFit6180 = range.overlaps(ageRange61To80)
        // Number of matching buckets, from 0 to 5, used as the divisor below.
        val rangesCount = listOf(
            doesRangeFit1825,
            doesRangeFit2635,
            doesRangeFit3645,
            doesRangeFit4660,
            doesRangeFit6180
        ).count { it }
        // Stops here before the divisions below, which would otherwise throw ArithmeticException
        // on a zero divisor.
        if (rangesCount == 0) {
            throw RuntimeException("age range does not fall into one of the allowed age ranges")
        }
        // Even share per bucket, rounded down. The leftover count % rangesCount goes only to the
        // first matching bucket. Example: count 10 over 26..50 matches 26..35, 36..45 and 46..60,
        // so extraCount is 3 and the shares are 4, 3 and 3, adding up to 10.
        val extraCount = count / rangesCount
        // Stays true until the first matching branch runs. That branch clears it so the remainder
        // is added exactly once.
        var extra = true
        // Branches run in ascending age order. Each one repeats the same share, list choice and
        // draw steps for its own bucket.
        if (doesRangeFit1825) {
            val element = if (extra) {
                extra = false
                // The first matching bucket takes the even share plus the remainder, for example 3
                // + 1 = 4 when count is 10 over three buckets.
                extraCount + (count % rangesCount)
            } else {
                extraCount
            }
            // Selects the list for the gender. This when is used as an expression and has no else,
            // so its three cases cover every Gender value.
            val list = when (gender) {
                Gender.MALE -> maleIdsAge18To25
                Gender.FEMALE -> femaleIdsAge18To25
                // UNDEFINED throws here, at the first matching bucket, before anything is added to
                // result.
                Gender.UNDEFINED -> throw RuntimeException("gender is undefined")
            }
            // Shuffles a fresh copy and takes the share. take stops at the list's 36 ids, so a
            // share of 50 yields 36 and the result falls short of count.
            result.addAll(list.shuffled().take(element))
        }
        // Gets the remainder only when 18..25 did not match. For 30..40 this is the first matching
        // bucket, and 36..45 follows with the even share.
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
        // Third bucket. For a span like 40..50 it is the first to match, so it gets the remainder,
        // and 46..60 gets the even share.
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
        // Fourth bucket. Spans inside 46..60, such as 50..55, match it alone, so it takes all of
        // count.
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
        // Last bucket. Because of the cap at 70, a span of 65..90 becomes 65..70 and draws only
        // from here.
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
            // Same capped draw as the other buckets.
            result.addAll(list.shuffled().take(element))
        }
        // Breaks up the bucket-by-bucket order of result and keeps that mix as lastResult.
        lastResult = result.shuffled()
        // Returns a second shuffle of the stored list. The shares add up to exactly count and the
        // caps can only lower them, so take(count) keeps every id.
        return lastResult.shuffled().take(count)
    }

    /**
     * Empties the stored ids from the previous call. pickAvatars only writes lastResult and never
     * reads it, so clearing it does not change later picks.
     */
    fun clearLastResult() {
        lastResult = emptyList()
    }
}
