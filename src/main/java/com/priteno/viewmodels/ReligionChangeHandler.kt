/*
 * Refreshes the religion adapter when a religion value arrives, but only while a pending action
 * exists and its current page index points at the RELIGION page. getOrNull turns an out-of-range
 * index into no refresh instead of an exception.
 */
package com.priteno.viewmodels

import com.priteno.views.PostRegAnimationView

internal class ReligionChangeHandler(private val viewModel: ReligionViewModel) : Function1<Number, Unit> {
    override fun invoke(religion: Number) {
        religion.toInt()
        val pending = viewModel.pendingAction
        if (pending != null) {
            val currentPageIndex = pending.currentPageIndex
            if (currentPageIndex != null && pending.pages.getOrNull(currentPageIndex.get()) == PostRegAnimationView.PostRegPage.RELIGION) {
                viewModel.religionAdapter.notifyDataSetChanged()
            }
        }
    }
}
