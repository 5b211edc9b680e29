/*
 * On each progress step, which it otherwise ignores, it starts a photo check only once tutorial
 * step 2 has been passed. It hands that subscription to the view model through registerDisposable.
 */
package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager
import com.priteno.utils.PrefsStore

class LikeBookItemHandler(private val viewModel: LikeBookVM) : (LikeBookManager.ProgressStep) -> Unit {

    override fun invoke(it: LikeBookManager.ProgressStep) {
        if (PrefsStore.isTutorialPassedStep2) {
            viewModel.registerDisposable(LikeBookManager.getPhotoCheck().subscribe(LikeBookPhotoCheckHandler(viewModel)))
        }
    }

}
