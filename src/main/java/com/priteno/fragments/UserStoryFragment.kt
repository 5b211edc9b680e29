/*
 * Shows one story full-screen. newInstance writes the story, view section, story fragment id and
 * reaction flag into the arguments Bundle through four property delegates. onViewCreated reads
 * them back and passes the first three to StoryViewModel.showStory. When the reaction flag is set,
 * a ReactionScrollListener is attached to the reaction animation view's tree observer. After the
 * next layout, it asks the view model to show the reaction of the matching story fragment. The
 * class is open, but its layout, view model class and lifecycle overrides are final.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.MainFragmentBinding
import com.priteno.getBundleValue
import com.priteno.model.enums.ReactionItem
import com.priteno.putAnyValue
import com.priteno.server.model.story.Story
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StoryViewModel
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
open class UserStoryFragment: BaseBindingFragment<StoryViewModel>() {
    final override val layoutId: Int
        get() = R.layout.user_story_fragment
    final override val viewModelClass: Class<StoryViewModel>
        get() = StoryViewModel::class.java

    companion object {
        /**
         * Every argument is written, including the defaults, so the three throwing getters find
         * values on any instance built here.
         */
        fun newInstance(
                story: Story,
                storyViewSection: StoryViewModel.StoryViewSection = StoryViewModel.StoryViewSection.OTHER,
                fragmentIdToShow: String = "",
                showReaction: Boolean = false
        ) = UserStoryFragment().apply {
            this.story = story
            this.storyViewSection = storyViewSection
            this.fragmentIdToShow = fragmentIdToShow
            this.showReaction = showReaction
        }
    }

    /**
     * Public and nullable because ReactionScrollListener reads it. A missing or non-Story value
     * gives null rather than an exception.
     */
    var story by StoryDelegate()
    private var storyViewSection by StoryViewSectionDelegate()
    private var fragmentIdToShow by FragmentIdDelegate()
    private var showReaction by ShowReactionDelegate()

    /**
     * The as? cast yields null for any binding that is not a MainFragmentBinding, and then focus
     * is left as it is.
     */
    final override fun onPause() {
        super.onPause()
        (binding as? MainFragmentBinding)?.messageInput?.clearFocus()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null viewModel nothing below runs, and no argument is read.
        viewModel?.let { vm ->
            vm.showStory(story, storyViewSection, fragmentIdToShow)
            // The listener is registered only when showReaction is set, and it acts on the next
            // layout pass.
            if (showReaction) {
                (binding as? MainFragmentBinding)?.reactionAnimation?.viewTreeObserver?.let {
                    it.addOnGlobalLayoutListener(ReactionScrollListener(it, this, vm))
                }
            }
        }
    }


    /**
     * Keeps the ViewTreeObserver it was added to, so it can remove itself from that same observer.
     */
    class ReactionScrollListener(private val observer: ViewTreeObserver, private val fragment: UserStoryFragment, private val viewModel: StoryViewModel): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal,
            // so a dead one skips the removal and the animation alike.
            if (observer.isAlive) {
                // Removing itself first makes the animation play at most once per registration,
                // even when layout passes repeat.
                observer.removeOnGlobalLayoutListener(this)
                fragment.story?.let {
                    // The first story fragment whose recordId equals fragmentIdToShow supplies the
                    // reaction code. With no match, or a null story, nothing is shown.
                    it.fragments.find { storyFragment -> storyFragment.recordId == fragment.fragmentIdToShow }?.let { storyFragment ->
                        viewModel.showReactionAnimation(ReactionItem.getByCode(storyFragment.reaction))
                    }
                }
            }
        }
    }


    // Property delegates backed by the fragment arguments, keyed by the property name.
    private class StoryDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Story? {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? Story
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Story?) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Null removes the key, so a later read gives null instead of a stale story.
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    private class ShowReactionDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            // Like the other non-null delegates, an absent key or wrong type throws
            // IllegalStateException.
            return value as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // Creates and attaches a Bundle if the fragment has none yet.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private class FragmentIdDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? String ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    private class StoryViewSectionDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): StoryViewModel.StoryViewSection {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? StoryViewModel.StoryViewSection ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: StoryViewModel.StoryViewSection) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }
}
