package com.priteno.fragments

import com.priteno.viewmodels.MatchListViewModel

/**
 * Adds no code beyond choosing the layout and the view model.
 */
class ContentScreenFragment : BaseBindingFragment<MatchListViewModel>() {
  override val layoutId: Int = 2131558806
  override val viewModelClass: Class<MatchListViewModel> = MatchListViewModel::class.java
}
