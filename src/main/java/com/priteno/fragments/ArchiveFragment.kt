/*
 * Declares the archive screen with fullscreen insets; it only names its view model class and
 * layout and leaves all behaviour to BaseBindingFragment.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ArchiveViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class ArchiveFragment : BaseBindingFragment<ArchiveViewModel>() {
    override val viewModelClass: Class<ArchiveViewModel>
        get() = ArchiveViewModel::class.java
    override val layoutId: Int
        get() = R.layout.archive_story_fragment
}
