/*
 * Photo-improvement controls, each pairing a label, an icon and a tip text and icon with a list of
 * command entries and an analytics name. Each command entry pairs a template string holding a %s
 * or '%s' placeholder with a float value. findControl maps a list of commands back to the control
 * that owns exactly that list.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R

enum  class ImprovePhotoControlItem(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    @StringRes val tipText: Int,
    @DrawableRes val tipIcon: Int,
    val commands: List<BanubaCommandData>,
    val analyticsName: String
) {
    /**
     * AUTO combines eight commands, and two of them repeat the single commands of SKIN and SHAPE
     * with the same values.
     */
    AUTO(R.string.improve_photos_auto,
        R.drawable.ic_auto,R.string.auto_description_tip,R.drawable.ic_auto_tip,listOf(BanubaCommandData("Teeth.whitening(%s)", 2f),
            BanubaCommandData("Skin.softening(%s)", 1.7f),
            BanubaCommandData("Eyes.whitening(%s)", 0.5f),
            BanubaCommandData("Eyes.flare(%s)", 0.5f),
            BanubaCommandData("FaceMorph.eyes(%s)", 0.5f),
            BanubaCommandData("FaceMorph.face(%s)", 1f),
            BanubaCommandData("FaceMorph.nose(%s)", 1f),
            BanubaCommandData("FaceMorph.lips(%s)", 1f)),
        "Auto"
    ),
    SKIN(R.string.improve_photos_skin, R.drawable.ic_skin,R.string.skin_description_tip,R.drawable.ic_skin_tip, listOf(BanubaCommandData("Skin.softening(%s)", 1.7f)), "Skin"),
    SHAPE(R.string.improve_photos_shape, R.drawable.ic_shape,R.string.shape_description_tip,R.drawable.ic_shape_tip, listOf(BanubaCommandData("FaceMorph.face(%s)", 1.0f)),
        "Shape"
    ),
    /**
     * MAKEUP has no commands, so findControl returns it for an empty list, since no other entry
     * has an empty list.
     */
    MAKEUP(R.string.improve_photos_makeup, R.drawable.ic_make_up, R.string.make_up_description_tip, R.drawable.ic_make_up_tip,listOf(),
        "MakeUp"
    ),
    LIPS(R.string.improve_photos_lips, R.drawable.ic_lips,R.string.lips_description_tip,R.drawable.ic_lips_tip,listOf(BanubaCommandData("Lips.color('%s')", 1.0f)),
        "Lips"
    );

    companion object {

        /**
         * Compares whole lists with ==, so order and length must match and each element must be
         * equal. A list holding only the skin command matches SKIN, while the same commands as
         * AUTO in a different order match nothing. The first match in declaration order wins, and
         * null means no control has that exact list.
         */
        fun findControl(commands: List<BanubaCommandData>): ImprovePhotoControlItem? {

            ImprovePhotoControlItem.values().forEach {
                if (it.commands == commands) {
                    return it
                }
            }
            return null
        }
    }
}
