/*
 * Screen that names matches_list_fragment as its layout and MatchListViewModel as its view model
 * class, adding no logic of its own.
 */
package com.priteno.fragments

import com.priteno.R

import com.priteno.viewmodels.MatchListViewModel

class ContentScreenFragment : BaseBindingFragment<MatchListViewModel>() {
  override val layoutId: Int = R.layout.matches_list_fragment
  override val viewModelClass: Class<MatchListViewModel> = MatchListViewModel::class.java
}
