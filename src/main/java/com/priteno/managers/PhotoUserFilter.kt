package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookResultData
import kotlin.jvm.internal.Lambda

/** Keeps only the users that have at least one photo. */
internal object PhotoUserFilter : Lambda<LikeBookResultData>(1), Function1<LikeBookResultData, LikeBookResultData> {

    override fun invoke(data: LikeBookResultData): LikeBookResultData {
        // Mutates and returns the same instance, so any other holder sees the filtered list.
        data.users = data.users.filter { it.photos.isNotEmpty() }
        return data
    }
}
