/*
 * Stores a selected position, truncated to Int, into the story view model's lastSelectedIndex.
 */
package com.priteno.viewmodels

internal class PositionUpdater(private val viewModel: StoryViewModel2) : Function1<Number, Unit> {
    override fun invoke(position: Number) {
        viewModel.lastSelectedIndex.set(position.toInt())
    }
}
