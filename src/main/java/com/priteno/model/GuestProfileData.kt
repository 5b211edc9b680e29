/*
 * An immutable snapshot of one user's profile that @Parcelize can write into a Bundle or Intent.
 * Only userId is required, and photos and emptyDrawable may be null. positionPhoto and
 * isBlindDateReveal are var, so holders can change them after construction.
 */
package com.priteno.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.profile.Photo
import kotlinx.parcelize.Parcelize

@Parcelize
class GuestProfileData(
    val userId: String,
    val photos: ArrayList<Photo>? = null,
    var positionPhoto: Int = 0,
    val screenName: String = "",
    val screenAge: String = "",
    val location: String = "",
    val verifyStatus: VerificationBadgeStatus = VerificationBadgeStatus.EMPTY,
    val openFromLikebook: Boolean = false,
    @DrawableRes val emptyDrawable: Int? = null,
    var isBlindDateReveal: Boolean = false
) :
    Parcelable
