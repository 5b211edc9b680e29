/*
 * Pairs each looking-for id with an icon and a label string. fromId returns UNKNOWN for a null id,
 * since no constant's id is null, and for an unmatched id such as "9". UNKNOWN holds 0 for both
 * resources.
 */
package com.priteno.model.enums

import com.priteno.R

enum class LookingForType(val id: String?, val drawableRes: Int, val textId: Int) {
    FRIENDSHIP("1", R.drawable.ic_looking_friendship, R.string.looking_friendship),
    CHAT("2", R.drawable.ic_looking_chat, R.string.looking_chat),
    RELATIONSHIP("3", R.drawable.ic_looking_relationship, R.string.looking_relationship),
    FUN("4", R.drawable.ic_looking_fun, R.string.looking_fun),
    /**
     * Has an icon but 0 as its text resource, so no label string is set here.
     */
    OTHER("5", R.drawable.ic_looking_other, 0),
    RATHER_NOT_SAY("6", R.drawable.ic_picture_rather_not_say, R.string.not_to_say),
    UNKNOWN("0", 0, 0);

    companion object {
        fun fromId(id: String?): LookingForType {
            return values().firstOrNull { it.id == id }?: UNKNOWN
        }
    }
}
