/*
 * Maps three booster kinds, keyed by MicroFeatureItem.MicroFeatureType, to an alert title,
 * subtitle, selected and unselected images and an analytics label. The nested MicroFeatureIcon
 * maps type-and-amount pairs to pack icons. Both lookups scan the constant values in declaration
 * order and return the first match or null.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.server.model.MicroFeatureItem

/**
 * type is the lookup key for getFeatureBooster. Each of the three entries uses a different type,
 * so at most one entry can match.
 */
enum class FeatureBooster(val type : MicroFeatureItem.MicroFeatureType,
                          @StringRes val title: Int,
                          @StringRes val subTitle:Int,
                          @DrawableRes val iconSelected: Int,
                          @DrawableRes val iconUnselected: Int,
                          val analyticsName: String) {
    LIKE_BOOK(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS,
        R.string.boosters_alert_like_book_title,
        R.string.boosters_alert_like_book_subtitle,
        R.drawable.img_boosters_alert_like_book_selected,
        R.drawable.img_boosters_alert_like_book_unselected,
        "Likebook"),
    STORY(MicroFeatureItem.MicroFeatureType.STORY_BOOSTERS,
        R.string.boosters_alert_story_title,
        R.string.boosters_alert_story_subtitle,
        R.drawable.img_boosters_alert_story_selected,
        R.drawable.img_boosters_alert_story_unselected,
        "Story"),
    UNDO_REWINDS(MicroFeatureItem.MicroFeatureType.UNDO_REWINDS_BOOSTERS,
        R.string.boosters_alert_undo_rewinds_title,
        R.string.boosters_alert_undo_rewinds_subtitle,
        R.drawable.img_boosters_alert_undo_rewinds_selected,
        R.drawable.img_boosters_alert_undo_rewinds_unselected,
        "Undo");

    /**
     * Each entry pairs a type with a pack amount. The three booster types appear only with amounts
     * 1, 5, 15 and 50, while CHAT_THEME appears only with amount 1.
     */
    enum class MicroFeatureIcon(val type : MicroFeatureItem.MicroFeatureType, val amount: Long, val icon:Int){
        LIKE_BOOK_1(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS, 1, R.drawable.img_boosters_icon_like_book_1),
        LIKE_BOOK_5(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS, 5, R.drawable.img_boosters_icon_like_book_5),
        LIKE_BOOK_15(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS, 15, R.drawable.img_boosters_icon_like_book_15),
        LIKE_BOOK_50(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS, 50, R.drawable.img_boosters_icon_like_book_50),
        STORY_1(MicroFeatureItem.MicroFeatureType.STORY_BOOSTERS, 1, R.drawable.img_boosters_icon_story_1),
        STORY_5(MicroFeatureItem.MicroFeatureType.STORY_BOOSTERS, 5, R.drawable.img_boosters_icon_story_5),
        STORY_15(MicroFeatureItem.MicroFeatureType.STORY_BOOSTERS, 15, R.drawable.img_boosters_icon_story_15),
        STORY_50(MicroFeatureItem.MicroFeatureType.STORY_BOOSTERS, 50, R.drawable.img_boosters_icon_story_50),
        UNDO_REWINDS_1(MicroFeatureItem.MicroFeatureType.UNDO_REWINDS_BOOSTERS, 1, R.drawable.img_boosters_icon_undo_rewinds_1),
        UNDO_REWINDS_5(MicroFeatureItem.MicroFeatureType.UNDO_REWINDS_BOOSTERS, 5, R.drawable.img_boosters_icon_undo_rewinds_5),
        UNDO_REWINDS_15(MicroFeatureItem.MicroFeatureType.UNDO_REWINDS_BOOSTERS, 15, R.drawable.img_boosters_icon_undo_rewinds_15),
        UNDO_REWINDS_50(MicroFeatureItem.MicroFeatureType.UNDO_REWINDS_BOOSTERS, 50, R.drawable.img_boosters_icon_undo_rewinds_50),
        CHAT_THEME(MicroFeatureItem.MicroFeatureType.CHAT_THEME, 1, R.drawable.img_not_premium_box);

        companion object {
            fun getFeatureBoosterIcon(type: MicroFeatureItem.MicroFeatureType?, amount: Long) : MicroFeatureIcon?{
                // Because forEach is inline, the return inside it leaves the whole function at the
                // first match. For example, (STORY_BOOSTERS, 15) yields STORY_15, while
                // (STORY_BOOSTERS, 10) or a null type falls through to null, since every entry has
                // a non-null type.
                values().filter { i -> i.type == type && i.amount == amount }.forEach { icon -> return icon }
                return null
            }
        }

    }

    companion object {
        /**
         * Returns null for a null type and for CHAT_THEME, which has an icon entry but no booster
         * entry.
         */
        fun getFeatureBooster(type:MicroFeatureItem.MicroFeatureType?): FeatureBooster?{
            values().filter { i -> i.type == type  }.forEach { booster -> return booster }
            return null
        }
    }

}
