/*
 * Gives BaseBindingFragment a layout and StarRatingViewModel, and carries the same
 * ScreenInsets(LayoutSpacing.Fullscreen) marker as the media preview and pager screens.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StarRatingViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class StarRatingFragment : BaseBindingFragment<StarRatingViewModel>() {
    override val layoutId = R.layout.rate_app_fragment
    override val viewModelClass = StarRatingViewModel::class.java
}
