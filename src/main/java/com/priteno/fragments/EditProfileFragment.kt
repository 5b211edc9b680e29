/*
 * Edit-profile screen that reads two launch values from its fragment arguments, a from-preview
 * flag and a scroll target, and on view creation hands both to the view model and then brings the
 * chosen section into view. The companion setters store the values through argument-backed
 * delegates, so both must be set before the view is created, because the getters throw when a
 * value is missing. For the artist target the scroll view jumps to the extra layout and a
 * secondary popup opens. For the description target it scrolls near the top container and, 300 ms
 * later, opens the primary popup and focuses the text input with the keyboard shown. When the
 * target view is not laid out yet, a one-shot layout listener does the same steps after its first
 * layout.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.priteno.databinding.ProfileDetailsBinding3
import com.priteno.getBundleValue
import com.priteno.managers.AppManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.ProfileEditViewModel
import kotlin.reflect.KProperty

class EditProfileFragment : BaseBindingFragment2<ProfileEditViewModel>() {
    override val layoutId: Int = R.layout.edit_profile_fragment
    override val viewModelClass: Class<ProfileEditViewModel> = ProfileEditViewModel::class.java

    /**
     * Read in onViewCreated, so it must be set with setFromPreview before then; the getter has no
     * default value and throws when the value is absent.
     */
    private var fromPreview by BooleanArgDelegate()
    private var profileAction by ProfileActionArgDelegate()

    /**
     * Only ADD_ARTIST and ADD_DESCRIPTION lead to scrolling in onViewCreated; NONE and ADD_PHOTO
     * reach the empty branch.
     */
    enum class EditProfileScrollTarget(val analyticsName: String) {

        NONE(""),
        ADD_PHOTO("photos"),
        ADD_DESCRIPTION("description"),
        ADD_ARTIST("artist")
    }

    companion object {
        fun setFromPreview(fragment: EditProfileFragment, value: Boolean) {
            fragment.fromPreview = value
        }

        fun setProfileAction(fragment: EditProfileFragment, value: EditProfileScrollTarget) {
            fragment.profileAction = value
        }
    }

    // Keeps the value in the fragment arguments under the property name
    private class BooleanArgDelegate {
        /**
         * Throws when the arguments are null, the key is absent or the stored value is not a
         * Boolean.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            val args = thisRef.arguments
            val res = args?.getBundleValue(property.name)
            return res as? Boolean
                    ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // Creates and attaches a Bundle when the fragment has no arguments yet.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, args)
        }
    }

    // Keeps the value in the fragment arguments under the property name
    private class ProfileActionArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): EditProfileScrollTarget {
            val args = thisRef.arguments
            val res = args?.getBundleValue(property.name)
            return res as? EditProfileScrollTarget
                    ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: EditProfileScrollTarget) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so after the reset below a recreated view passes NONE here.
        viewModel?.onAddAction(fromPreview, profileAction)

        val mBinding = binding
        if (mBinding is ProfileDetailsBinding3) {
            when (profileAction) {
                EditProfileFragment.EditProfileScrollTarget.ADD_ARTIST -> {
                    val view = mBinding.extraLayout
                    // Top and bottom are final only once the view is laid out with no layout
                    // pending; otherwise the listener waits for the next layout.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        mBinding.scrollView.scrollTo(0, view.bottom)
                        viewModel?.showSecondaryPopup(view)
                    } else view.addOnLayoutChangeListener(ArtistLayoutListener(mBinding, this))
                }
                EditProfileFragment.EditProfileScrollTarget.ADD_DESCRIPTION -> {
                    val view = mBinding.innerBinding.topContainer
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        // Example: a top of 800 and a height of 200 give scrollY 600, which leaves
                        // one container height above it.
                        mBinding.scrollView.scrollTo(0, view.top - view.height)
                        Handler(Looper.getMainLooper()).postDelayed(DelayedDescriptionFocus(this, view, mBinding), 300L)
                    } else view.addOnLayoutChangeListener(DescriptionLayoutListener(
                        mBinding, this
                    ))
                }
                else -> {

                }
            }
            // Resetting the stored action makes it run once, even after recreation. This is only
            // reached when the binding is a ProfileDetailsBinding3.
            profileAction = EditProfileScrollTarget.NONE
        }
    }

    class ArtistLayoutListener(private val binding: ProfileDetailsBinding3, private val fragment: EditProfileFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removed first so that later layouts do not scroll again or open the popup again.
            v.removeOnLayoutChangeListener(this)
            binding.scrollView.scrollTo(0, v.bottom)
            fragment.viewModel?.showSecondaryPopup(v)
        }
    }

    class DescriptionLayoutListener(private val binding: ProfileDetailsBinding3, private val fragment: EditProfileFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            binding.scrollView.scrollTo(0, v.top - v.height)
            Handler(Looper.getMainLooper()).postDelayed(DelayedDescriptionFocus(fragment, v, binding), 300L)
        }
    }

    /**
     * Shared by the immediate path and the listener path; it runs on the main looper after the 300
     * ms delay.
     */
    class DelayedDescriptionFocus(private val fragment: EditProfileFragment, private val view: View, private val binding: ProfileDetailsBinding3) : Runnable {
        override fun run() {
            fragment.viewModel?.showPrimaryPopup(view)
            val view = binding.innerBinding
            view.inputField.requestFocus()
            // Puts the caret after the last character, for example at index 2 for a text of length
            // 2.
            view.inputField.setSelection(view.inputField.text.length)
            AppManager.showKeyboard(view.inputField)
        }
    }
}
