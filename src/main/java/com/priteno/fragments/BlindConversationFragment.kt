/*
 * Shows a full-screen conversation screen backed by ChatViewModel for a profile passed in through
 * the fragment arguments. A caller first runs initConversation, which stores the profile in the
 * arguments Bundle through the ProfileFragmentArgument delegate. onViewCreated then reads the
 * profile back and copies it into the view model's profile field. The list gets one
 * RoundedGradientDecoration, added by ListLayoutListener after the first layout pass, and none is
 * added if the list already carries one.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.BlindConversationFragmentBinding
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.profile.Profile
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.RoundedGradientDecoration
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ChatViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class BlindConversationFragment : BaseBindingFragment<ChatViewModel>() {
    @LayoutRes
    override val layoutId: Int = R.layout.blind_conversation_fragment

    override val viewModelClass: Class<ChatViewModel> = ChatViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as? BlindConversationFragmentBinding)?.let { b ->
            if ((0 until b.listView.itemDecorationCount).none { b.listView.getItemDecorationAt(it) is RoundedGradientDecoration })
                b.listView.viewTreeObserver.addOnGlobalLayoutListener(ListLayoutListener(b))
        }

        val args = arguments
        val currentProfile = profile
        // The profile is read from the arguments, so a null Bundle already yields a null profile;
        // the view model is updated only when both exist.
        if(args != null && currentProfile != null)
            viewModel?.profile?.set(currentProfile)

        bindBackPressedDispatcher()
    }

    /**
     * Adds the list spacing once the list has been laid out, then stops listening.
     */
    class ListLayoutListener(
        private val binding: BlindConversationFragmentBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * A global layout fires on every layout pass. Removing the listener first means i gets
         * exactly one RoundedGradientDecoration; otherwise another would be added on each pass.
         */
        override fun onGlobalLayout() = with(binding) {
            listView.viewTreeObserver.removeOnGlobalLayoutListener(this@ListLayoutListener)
            // getDimension returns the margin already converted to pixels as a Float, and the int
            // array is passed through unchanged.
            listView.addItemDecoration(RoundedGradientDecoration(
                listView,
                listView.resources.getDimension(R.dimen.profile_list_margin),
                listView.resources.getIntArray(R.array.profile_list_types_with_extra_spacing)
            ))
        }
    }

    /**
     * Reads and writes go straight to the arguments Bundle under the key "profile", so the value
     * is null until initConversation stores one.
     */
    private var profile: Profile? by ProfileFragmentArgument()

    /**
     * Stores an optional [Profile] in the fragment arguments under the property name;
     * a null value removes the entry.
     */
    private class ProfileFragmentArgument : ReadWriteProperty<Fragment, Profile?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Profile? {
            // The safe cast yields null both when the key is missing and when it holds something
            // other than a Profile, so reading never throws here.
            return thisRef.arguments?.getBundleValue(property.name) as? Profile
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Profile?) {
            // Creates and attaches a Bundle when the fragment has none, so the first write works
            // on a freshly constructed fragment; assigning arguments is only allowed before the
            // fragment's state is saved.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value != null) {
                putAnyValue(property.name, value, arguments)
            } else {
                arguments.remove(property.name)
            }
        }
    }

    companion object {

        /**
         * Must run before the view is created, because onViewCreated reads the profile only once;
         * passing null removes any stored profile.
         */
        fun BlindConversationFragment.initConversation(profile: Profile?) {
            this.profile = profile
        }

    }
}
