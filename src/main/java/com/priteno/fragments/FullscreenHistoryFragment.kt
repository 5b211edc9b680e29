/*
 * Full-screen history screen that gives BaseBindingFragment the history layout and
 * HistoryViewModel class, and is marked with LayoutSpacing.Fullscreen insets.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.HistoryViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenHistoryFragment: BaseBindingFragment<HistoryViewModel>() {
    override val layoutId: Int = R.layout.history_fragment

    override val viewModelClass: Class<HistoryViewModel> = HistoryViewModel::class.java
}
