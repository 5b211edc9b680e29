package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager

/**
 * Runs when the like book asks for the photo check (after its first page): a user without a
 * photo is sent to add one, as a like would send them.
 */
internal class LikeBookPhotoCheckHandler(private val viewModel: LikeBookVM) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        if (check) {
            LikeBookManager.checkHasPhoto { hasPhoto -> if (!hasPhoto) viewModel.actionPlace() }
        }
    }
}
