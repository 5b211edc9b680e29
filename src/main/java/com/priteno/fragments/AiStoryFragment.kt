/*
 * Shows one AI story screen whose inputs travel in the fragment arguments Bundle. Property
 * delegates write the story and the view section into the arguments under their property names,
 * and onViewCreated reads them back and hands them to the view model. The story is optional. The
 * view section must be set before the view is created, because reading it when nothing is stored
 * throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.story.AiStory
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PlaceholderViewModel
import com.priteno.viewmodels.StoryViewModel
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class AiStoryFragment : BaseBindingFragment<PlaceholderViewModel>() {
    override val viewModelClass: Class<PlaceholderViewModel>
        get() = PlaceholderViewModel::class.java
    override val layoutId: Int
        get() = R.layout.ai_story_fragment

    /**
     * Stored under the key "story", which is the property name, so renaming the property also
     * changes the Bundle key.
     */
    var story by StoryDelegate()
    var storyViewSection by StoryViewSectionDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is passed on when the base class provides no view model.
        viewModel?.let { viewModel ->
            val story = story
            val storyViewSection = storyViewSection
            // With no story, showStory is never called, but the view section is still passed on.
            story?.let {
                viewModel.showStory(story, "")
            }
            viewModel.storyType = storyViewSection
        }
    }

    private class StoryDelegate {
        operator fun getValue(thisRef: Any, property: KProperty<*>): AiStory? {
            // Returns null when there are no arguments, the key is absent or the stored value is
            // not an AiStory.
            return (thisRef as Fragment).arguments?.getBundleValue(property.name) as? AiStory
        }

        operator fun setValue(thisRef: Any, property: KProperty<*>, value: AiStory?) {
            with(thisRef as Fragment) {
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                when (value) {
                    null -> arguments.remove(property.name)
                    else -> arguments.putAnyValue(property.name, value)
                }
            }
        }
    }

    private class StoryViewSectionDelegate {
        /**
         * Throws IllegalStateException when no StoryViewSection is stored, unlike the story
         * getter, which returns null.
         */
        operator fun getValue(thisRef: Any, property: KProperty<*>) =
            checkNotNull((thisRef as Fragment).arguments?.getBundleValue(property.name) as? StoryViewModel.StoryViewSection) {
                "Property ${property.name} could not be read"
            }

        operator fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: StoryViewModel.StoryViewSection,
        ) {
            with(thisRef as Fragment) {
                val arguments = this.arguments ?: Bundle().also { arguments = it }
                arguments.putAnyValue(property.name, value)
            }
        }
    }

    companion object
}
