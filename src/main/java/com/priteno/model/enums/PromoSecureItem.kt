/*
 * Lists the promo cards, each an image with a title and body string; PROTECT reuses the calling
 * prompt strings instead of its own.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R

enum class PromoSecureItem(@DrawableRes val imageId: Int, @StringRes val titleId: Int, @StringRes val bodyId: Int) {
    DISGUISE(R.drawable.ic_call_alert_promo, R.string.promo_secure_disguise_title, R.string.promo_secure_disguise_body),
    PROTECT(R.drawable.ic_alert_promo, R.string.calling_get_prompt_title_1, R.string.calling_get_prompt_body_1)
}
