/*
 * A full-screen screen with LayoutSpacing.Fullscreen insets that pairs the scammers_list_fragment
 * layout with a ChatListViewModel and adds no logic of its own.
 */
package com.priteno.fragments

import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ChatListViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenSecondaryFragment : BaseBindingFragment<ChatListViewModel>() {
    override val viewModelClass: Class<ChatListViewModel> = ChatListViewModel::class.java
    override val layoutId: Int = R.layout.scammers_list_fragment
}
