/*
 * Screen marked with ScreenInsets Fullscreen that supplies ai_assistant_profile_fragment as its
 * layout and ProfileViewModel4 as its view model class.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ProfileViewModel4

@ScreenInsets(LayoutSpacing.Fullscreen)
class FullscreenViewFragment : BaseBindingFragment<ProfileViewModel4>() {
  override val layoutId: Int = R.layout.ai_assistant_profile_fragment
  override val viewModelClass: Class<ProfileViewModel4> = ProfileViewModel4::class.java
}
