/*
 * A LinearLayoutManager whose C() override reads the view model's topStoriesScrollEnabled flag on
 * every call.
 */
package com.priteno.viewmodels

import androidx.recyclerview.widget.LinearLayoutManager

class TopStoriesLayoutManager(val viewModel: StoriesVM) : LinearLayoutManager(0, false) {
    override fun C(): Boolean = viewModel.topStoriesScrollEnabled().get()
}
