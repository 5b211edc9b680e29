/*
 * Hosts a ViewPager driven by a TabsPagerAdapter built over this fragment's fragments list. A new
 * adapter is made in onCreateView, attached to the pager in onViewCreated and detached in
 * onDestroyView, so each view instance gets its own adapter.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.databinding.ActivityFragmentBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ActivityCounterViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PagerHostFragment : BaseBindingFragment<ActivityCounterViewModel>(),Marker {

  override val layoutId: Int = R.layout.activity_fragment
  override val viewModelClass = ActivityCounterViewModel::class.java

  private val fragments = arrayListOf<Fragment>()
  private var pagerAdapter: TabsPagerAdapter? = null


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Built before super.onCreateView so that it already exists when onViewCreated attaches it.
    pagerAdapter = TabsPagerAdapter(fragments,this)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (binding as? ActivityFragmentBinding)?.viewPager?.adapter = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    pagerAdapter?.let {
      (binding as? ActivityFragmentBinding)?.viewPager?.adapter = it
    }

  }
}
