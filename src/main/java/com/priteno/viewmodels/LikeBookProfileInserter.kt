/*
 * Does nothing without a layout manager. Otherwise it passes u1() and a LikeBookProfileItem built
 * from the profile to adapter.updateItem.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

class LikeBookProfileInserter(private val viewModel: LikeBookVM): Lambda<Unit>(1), Function1<Profile,Unit> {
    override fun invoke(data: Profile) {
        viewModel.layoutManager?.run{ viewModel.adapter.updateItem(u1(), LikeBookItem.LikeBookProfileItem(data.getLikeBookProfile()))}
    }
}
