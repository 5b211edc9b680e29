/*
 * Handles a selected pager tab for the like book view model; the second element of the pair is
 * ignored.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.utils.PrefsStore

/**
 * Reacts to a selected main pager tab by updating the like book state.
 *
 */
internal class LikeBookSelectionHandler(vn: LikeBookVM): (Pair<MainPagerAdapter.Tab, *>) -> Unit {

    private val viewModel = vn

    override fun invoke(tab: Pair<MainPagerAdapter.Tab, *>) {
        // The tutorial branch needs step 2 unpassed and the like_book_tutorial flag set; any tab
        // other than LIKE_BOOK calls resetFeature.
        if (!PrefsStore.isTutorialPassedStep2 && viewModel.app.resources.getBoolean(R.bool.like_book_tutorial)) {
            if (tab.first == MainPagerAdapter.Tab.LIKE_BOOK) viewModel.setLikeBookVisible(true)
            else viewModel.resetFeature()
        } else {
            // The state is created only on first use, so later selections keep the existing value
            // before the layout is applied.
            if (!viewModel.likeBookLiveData.isInitialized) {
                viewModel.likeBookLiveData.value = viewModel.createLikeBookState()
            }
            viewModel.applyLayoutState()
        }
    }
}
