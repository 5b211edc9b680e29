/*
 * A filter that passes every ProfileLikeState while the view model has no banner and rejects all
 * of them while it has one.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileLikeState

internal class LikeBookFilter(val viewModel: LikeBookVM) : Function1<Object, Boolean> {
   override fun invoke(p1: Object): Boolean {
      val it = p1 as ProfileLikeState
      return java.lang.Boolean.valueOf(if (!viewModel.hasBanner.get()) true else false)
   }
}
