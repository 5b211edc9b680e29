/*
 * Parcelable per-call settings that can travel in a Bundle or Intent. Only videoCallData is
 * mutable, and it defaults to null.
 */
package com.priteno.model.videocalls

import android.os.Parcelable
import com.priteno.server.model.videocalls.VideoCallData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallConfig(
    val callType: CallType,
    var videoCallData: VideoCallData? = null,
    val isPaid: Boolean = false,
    val freeTryCount: Int = 0,
    val coinsCount: Int = 0
) : Parcelable
