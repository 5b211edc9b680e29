/*
 * Carries a user's id, name, avatar string and gender, and @Parcelize makes it Parcelable for
 * Intent or Bundle transfer.
 */
package com.priteno.model

import android.os.Parcelable
import com.priteno.server.model.profile.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
class HookMessageData(
    val userId: String,
    val name: String,
    val avatar: String,
    val gender: Gender
) :
    Parcelable
