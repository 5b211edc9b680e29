/*
 * Maps stored pet ids to the background shape, icon and label shown for each pet choice, and turns
 * an id back into its constant.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.priteno.R

@Keep
enum class PetType(val id: String?, @DrawableRes val bgRes: Int = 0, @DrawableRes val drawableRes: Int = 0, @StringRes val textId: Int) {
    /**
     * NOT_GIVEN keeps the defaults, so its background, icon and label ids are all zero.
     */
    NOT_GIVEN(id = "0", textId = 0),
    DOG(id = "1", bgRes = R.drawable.ic_select_btn, drawableRes = R.drawable.grid_dog_m, textId = R.string.pet_dog),
    CAT(id = "2", bgRes = R.drawable.ic_select_circle, drawableRes = R.drawable.grid_cat_m, textId = R.string.pet_cat),
    FISH(id = "3", bgRes = R.drawable.ic_select_hexagon, drawableRes = R.drawable.grid_fish_m, textId = R.string.pet_fish),
    BIRD(id = "4", bgRes = R.drawable.ic_select_ellipse, drawableRes = R.drawable.grid_bird_m, textId = R.string.pet_bird),
    /**
     * Ids skip "5", so fromId("5") matches nothing.
     */
    OTHER(id = "6", bgRes = R.drawable.ic_select_clover, drawableRes = R.drawable.grid_paw_m, textId = R.string.pet_other),
    NO(id = "7", bgRes = R.drawable.ic_select_square, drawableRes = R.drawable.ic_no, textId = R.string.pet_no);

    companion object {
        /**
         * A null or unknown id falls back to NOT_GIVEN rather than null, so callers always get a
         * constant.
         */
        fun fromId(id: String?) = entries.find {it.id == id} ?: NOT_GIVEN
    }
}
