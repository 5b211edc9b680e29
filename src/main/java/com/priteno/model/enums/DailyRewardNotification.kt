/*
 * Table of daily-reward push notification content keyed by day number and split group version,
 * each entry supplying title, body and button string ids plus an icon drawable id. The companion
 * lookup scans all values for the one entry matching both keys. Days 1 to 10 each have exactly two
 * entries, one for GROUP_VERSION_0 and one for GROUP_VERSION_1, so every pair in that range
 * resolves to a single entry.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.managers.SplitManager.GroupVersion

/**
 * The annotations let lint check that title, body and buttonText receive string ids and icon a
 * drawable id; day counts from 1.
 */
enum class DailyRewardNotification(
    val day: Int,
    val splitGroupVersion: GroupVersion,
    @StringRes
    val title: Int,
    @StringRes
    val body: Int,
    @StringRes
    val buttonText: Int,
    @DrawableRes
    val icon: Int
){
    /**
     * Entries share resources freely: buttons repeat across days, and icons cycle through five
     * drawables, img_complete_2_days_0 to img_complete_2_days_4, one step per day.
     */
    DAY_1_GROUP_0(1, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_1, R.string.daily_reward_push_body_1_0, R.string.daily_reward_push_button_text_1_0, R.drawable.img_complete_2_days_0),
    DAY_1_GROUP_1(1, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_2_2, R.string.daily_reward_push_body_2_1, R.string.daily_reward_push_button_text_2_2, R.drawable.img_complete_2_days_0),
    DAY_2_GROUP_0(2, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_3, R.string.daily_reward_push_body_3_0, R.string.daily_reward_push_button_text_3_0, R.drawable.img_complete_2_days_1),
    DAY_2_GROUP_1(2, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_1_0, R.string.daily_reward_push_body_1_1, R.string.daily_reward_push_button_text_1_1, R.drawable.img_complete_2_days_1),
    DAY_3_GROUP_0(3, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_4_0, R.string.daily_reward_push_body_4_0, R.string.daily_reward_push_button_text_3_0, R.drawable.img_complete_2_days_2),
    DAY_3_GROUP_1(3, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_3_0, R.string.daily_reward_push_body_3_1, R.string.daily_reward_push_button_text_1_1, R.drawable.img_complete_2_days_2),
    DAY_4_GROUP_0(4, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_5, R.string.daily_reward_push_body_5, R.string.daily_reward_push_button_text_1_0, R.drawable.img_complete_2_days_3),
    DAY_4_GROUP_1(4, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_2_1, R.string.daily_reward_push_body_2_2, R.string.daily_reward_push_button_text_2_2, R.drawable.img_complete_2_days_3),
    DAY_5_GROUP_0(5, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_6_0, R.string.daily_reward_push_body_6_0, R.string.daily_reward_push_button_text_2_0, R.drawable.img_complete_2_days_4),
    DAY_5_GROUP_1(5, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_7_0, R.string.daily_reward_push_body_7_0, R.string.daily_reward_push_button_text_1_1, R.drawable.img_complete_2_days_4),
    /**
     * The icon cycle restarts here, so day n uses the same drawable as day n minus 5 in both
     * groups, e.g. day 6 matches day 1.
     */
    DAY_6_GROUP_0(6, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_5_0, R.string.daily_reward_push_body_5_0, R.string.daily_reward_push_button_text_1_0, R.drawable.img_complete_2_days_0),
    DAY_6_GROUP_1(6, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_8_0, R.string.daily_reward_push_body_8_0, R.string.daily_reward_push_button_text_2_2, R.drawable.img_complete_2_days_0),
    DAY_7_GROUP_0(7, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_6_1, R.string.daily_reward_push_body_6_1, R.string.daily_reward_push_button_text_3_0, R.drawable.img_complete_2_days_1),
    DAY_7_GROUP_1(7, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_9, R.string.daily_reward_push_body_9, R.string.daily_reward_push_button_text_1_1, R.drawable.img_complete_2_days_1),
    DAY_8_GROUP_0(8, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_7_1, R.string.daily_reward_push_body_7_2, R.string.daily_reward_push_button_text_4_0, R.drawable.img_complete_2_days_2),
    DAY_8_GROUP_1(8, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_10, R.string.daily_reward_push_body_10, R.string.daily_reward_push_button_text_2_2, R.drawable.img_complete_2_days_2),
    DAY_9_GROUP_0(9, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_8_1, R.string.daily_reward_push_body_8_1, R.string.daily_reward_push_button_text_5_0, R.drawable.img_complete_2_days_3),
    DAY_9_GROUP_1(9, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_3_1, R.string.daily_reward_push_body_3_2, R.string.daily_reward_push_button_text_1_1, R.drawable.img_complete_2_days_3),
    DAY_10_GROUP_0(10, GroupVersion.GROUP_VERSION_0, R.string.daily_reward_push_title_11_0, R.string.daily_reward_push_body_11_0, R.string.daily_reward_push_button_text_6_0, R.drawable.img_complete_2_days_4),
    /**
     * The semicolon after the last constant is required by Kotlin before the enum can declare a
     * companion object.
     */
    DAY_10_GROUP_1(10, GroupVersion.GROUP_VERSION_1, R.string.daily_reward_push_title_12_0, R.string.daily_reward_push_body_12_0, R.string.daily_reward_push_button_text_6_1, R.drawable.img_complete_2_days_4);

    companion object {
        /**
         * Throws NoSuchElementException when nothing matches, such as day 0, day 11 or a
         * GroupVersion no entry uses, so callers must keep day between 1 and 10.
         */
        fun getDailyRewardNotificationData(day: Int, splitGroupVersion: GroupVersion): DailyRewardNotification{
            // values() returns a fresh array on each call, and first stops at the earliest match;
            // day 3 with GROUP_VERSION_1 ends the scan at DAY_3_GROUP_1, the sixth entry.
            return values().first { it.day == day && it.splitGroupVersion == splitGroupVersion }
        }
    }
}
