package com.priteno.viewmodels

import com.priteno.server.model.BlockUserData
import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

/**
 * The server took the block or unblock: the chat shows the new state.
 */
class BlockUserHandler(private val profile: Profile, private val viewModel: ChatPrivateVM) : Consumer<BlockUserData> {
    override fun accept(data: BlockUserData) {
        profile.blockedUser = !viewModel.blockedUserObservable.get()
        viewModel.blockedUserObservable.set(profile.blockedUser)
    }
}
