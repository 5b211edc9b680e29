/*
 * Full-screen screen that gets its stories, an AiStory, a start position and a StoryViewSection
 * from fragment arguments. Each of the four is read once, in onViewCreated, and passed to
 * StoriesViewModel3.loadStories together with the fragment itself. Every time the screen resumes,
 * it passes the binding's coordinatorLayout to wrapWithSwipe. All four arguments must be set
 * before the view is created, because each getter throws IllegalStateException when its key is
 * missing or holds another type.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.databinding.CoordinatorPagerBinding
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StoriesViewModel3
import com.priteno.viewmodels.StoryViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class ShowStoriesFragment : BaseBindingFragment<StoriesViewModel3>() {

  companion object

  // Arguments are kept in the fragment's Bundle under the property name
  var storiesList: ArrayList<*> by object : ReadWriteProperty<Fragment, ArrayList<*>> {
    // Only the list type is checked here, not its element types, so a list of anything passes.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ArrayList<*> =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? ArrayList<*>
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ArrayList<*>) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  /**
   * Stored and read as a boxed Int. A missing key fails the as? Int cast and throws; it does not
   * fall back to 0.
   */
  var currentPosition: Int by object : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? Int
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  /**
   * Must be set to a StoryViewModel.StoryViewSection; any other stored type makes the read throw.
   */
  var storyViewSection: StoryViewModel.StoryViewSection by object : ReadWriteProperty<Fragment, StoryViewModel.StoryViewSection> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): StoryViewModel.StoryViewSection =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? StoryViewModel.StoryViewSection
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: StoryViewModel.StoryViewSection) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  /**
   * Non-null, so a caller has to supply an AiStory even when only plain stories are shown.
   */
  var aiStory: AiStory by object : ReadWriteProperty<Fragment, AiStory> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): AiStory =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? AiStory
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: AiStory) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  override val layoutId: Int = R.layout.show_stories_fragment
  override val viewModelClass: Class<StoriesViewModel3> = StoriesViewModel3::class.java

  /**
   * Runs on each resume, not just once, so wrapWithSwipe may receive the same layout many times.
   * Nothing happens if the binding is not a CoordinatorPagerBinding.
   */
  override fun onResume() {
    super.onResume()
    val binding = binding as? CoordinatorPagerBinding
    binding?.coordinatorLayout?.let {
      viewModel?.wrapWithSwipe(it)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast to ArrayList<Story> is unchecked: elements of another type are not caught here and
    // surface only where they are used as Story.
    @Suppress("UNCHECKED_CAST")
    viewModel?.loadStories(
      this,
      storiesList as ArrayList<Story>,
      aiStory,
      currentPosition,
      storyViewSection
    )
  }

}
