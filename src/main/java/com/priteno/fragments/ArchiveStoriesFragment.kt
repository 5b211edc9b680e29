/*
 * Shows a story list through StoryReactionsViewModel, opened at a given index and with favorites
 * on or off. Callers set position and isArchiveStories with the companion setters, and the nested
 * delegates store both in the fragment arguments. onViewCreated reads them back into the view
 * model and then attaches the activity-scoped ProfileListViewModel2.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.ProfileListViewModel2
import com.priteno.viewmodels.StoryReactionsViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArchiveStoriesFragment : BaseBindingFragment<StoryReactionsViewModel>() {
  override val layoutId: Int = R.layout.story_views_fragment
  override val viewModelClass = StoryReactionsViewModel::class.java

  // region fragment arguments
  private var position: Int by PositionDelegate()
  /**
   * The Bundle keys are the property names, position and isArchiveStories, so renaming either
   * property changes its key.
   */
  private var isArchiveStories: Boolean by ArchiveFlagDelegate()
  //endregion

  companion object {
    // Goes through the property reference so that the delegate's setValue stores the value. Call
    // it before the view is created, because onViewCreated reads it.
    fun setPosition(f: ArchiveStoriesFragment, v: Int) {
      f::position.set(v)
    }
    fun setArchiveStories(f: ArchiveStoriesFragment, v: Boolean) {
      f::isArchiveStories.set(v)
    }
  }

  // Keeps the value in the fragment arguments under the property name.
  class PositionDelegate : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
      val arguments = thisRef.arguments
      val value = if (arguments != null) getBundleValue(arguments, property.name) else null
      // A missing key and a value of another type both end here. For example, reading position
      // before setPosition throws "Property position could not be read".
      return value as? Int ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
      // Creates and attaches a Bundle only when none exists, so both setters write into one shared
      // Bundle.
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  // Keeps the value in the fragment arguments under the property name.
  class ArchiveFlagDelegate : ReadWriteProperty<Fragment, Boolean> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
      val arguments = thisRef.arguments
      val value = if (arguments != null) getBundleValue(arguments, property.name) else null
      return value as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This guards only against a null Bundle. If setPosition was called but setArchiveStories was
    // not, reading isArchiveStories still throws.
    if (arguments != null) {
      viewModel?.showFavorites = isArchiveStories
      viewModel?.scrollToIndex(position)
    }
    // ViewModelProvider(activity) returns the same ProfileListViewModel2 to each caller in this
    // activity. Here it is assigned after scrollToIndex has run.
    activity?.let { activity ->
      viewModel?.sharedViewModel = ViewModelProvider(activity).get(ProfileListViewModel2::class.java)
    }
  }
}
