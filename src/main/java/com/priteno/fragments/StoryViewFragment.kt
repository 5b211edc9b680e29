/*
 * Shows a fullscreen layout backed by GenderImagesViewModel, with a required section string that
 * callers store through setStoryViewSection. The string lives in the fragment arguments and is
 * passed to the view model each time the view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GenderImagesViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class StoryViewFragment : BaseBindingFragment<GenderImagesViewModel>() {

    override val layoutId = R.layout.create_story_motivation_banner

    override val viewModelClass = GenderImagesViewModel::class.java

    // Stored in the fragment arguments under the property name; reading fails if it was never set
    private var storyViewSection by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            // For example, if there are no arguments, or storyViewSection is stored as an Int, the
            // read throws with the message "Property storyViewSection could not be read".
            return value as? String
                    ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // There is no removal path, so every write stores the value.
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object {
        fun setStoryViewSection(thisRef: StoryViewFragment, value: String) {
            thisRef.storyViewSection = value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter throws here unless setStoryViewSection ran before the view was created.
        viewModel?.setStoryViewSection(storyViewSection)
    }
}
