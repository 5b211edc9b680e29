/*
 * Parcelable description of a user in a video call: identity, gender, optional avatar URL or key,
 * a rate, and a ChatAnalyticsEvents shop target.
 */
package com.priteno.model.videocalls

import android.os.Parcelable
import com.priteno.managers.ChatAnalyticsEvents
import com.priteno.server.model.profile.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallUser(
    val id: String,
    val name: String,
    val gender: Gender,
    val avatar: String?,
    val rate: Int,
    val shopTarget: ChatAnalyticsEvents.ShopTarget
): Parcelable
