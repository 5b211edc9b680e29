/*
 * Predicate that lets through only the FINISHED step of LikeBookManager progress events.
 */
package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager

internal object FinishedStateFilter: (LikeBookManager.ProgressStep) -> Boolean
{
    override fun invoke(event: LikeBookManager.ProgressStep) = (event == LikeBookManager.ProgressStep.FINISHED)
}
