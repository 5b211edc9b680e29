/*
 * Guest profile screen that coordinates a shared-element photo transition with two boolean signals
 * from PaymentStateHolder and a photo position from ProfileManager. Its GuestProfileData lives in
 * the fragment arguments through a delegate whose getter throws when the value is absent.
 * onViewCreated resets the primary signal and links the pager to the superview. If arguments
 * exist, it waits for the first secondary value to decide whether to postpone the enter
 * transition, and startEnterTransitionWhenReady resumes it when the primary signal turns true.
 * Like and skip outcomes go back to the caller as a fragment result.
 */
package com.priteno.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.databinding.GuestProfileFragmentBinding
import com.priteno.getBundleValue
import com.priteno.managers.PaymentStateHolder
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestProfileData
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.GuestProfileViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class GuestProfileFragment : BaseBindingFragment<GuestProfileViewModel>() {

    private val dataDelegate = GuestProfileDataDelegate()
    public var data by dataDelegate

    override val layoutId: Int = R.layout.guest_profile_fragment
    override val viewModelClass: Class<GuestProfileViewModel> = GuestProfileViewModel::class.java
    private var disposable: Disposable? = null
    /**
     * Null until the binding exists, or when the binding is not a GuestProfileFragmentBinding.
     */
    val pager: ViewPager2?
        get() = binding?.let { (it as? GuestProfileFragmentBinding)?.photoPager }

    /**
     * Starts the postponed enter transition once the holder reports a ready state.
     */
    fun startEnterTransitionWhenReady() {
        // On each true value it enables photos for Likebook openings, starts the transition and
        // then emits false, so the flag must be raised again before another run. A new call
        // replaces the stored disposable.
        disposable = PaymentStateHolder.observePrimary()
            .filter { it }
            .subscribe {
                if (data.openFromLikebook) {
                    viewModel?.setPhotosEnabled(true)
                }
                startPostponedEnterTransition()
                PaymentStateHolder.emitPrimary(false)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setEnterSharedElementCallback(PhotoSharedElementCallback(this))
        setExitSharedElementCallback(PhotoSharedElementCallback2(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // startEnterTransitionWhenReady filters for true, so this false emission never starts the
        // transition by itself.
        PaymentStateHolder.emitPrimary(false)
        (binding as? GuestProfileFragmentBinding)?.let { binding ->
            binding.superview?.setPager(pager)
        }
        if (arguments != null) {
            // Only the first secondary value counts. This subscription is not kept, which is why
            // CheckResult is suppressed, so onPause does not dispose it.
            PaymentStateHolder.observeSecondary().take(1)
                .apply {
                    subscribe {
                        if (it) {
                            postponeEnterTransition()
                            viewModel?.setPhotosEnabled(true)
                        }
                        // Runs whether or not the transition was postponed and takes a single
                        // position, handled on the main thread.
                        ProfileManager.observePosition()
                            .take(1)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PhotoPositionSelectedHandler(this@GuestProfileFragment))
                    }
                }
        }
        viewModel?.setOnResult { result: Boolean ->
            val data = bundleOf(
                "LIKE_SKIP_RESULT_KEY" to result,
            )
            // this.data is the fragment property, because the local data Bundle shadows it; its
            // getter throws if no GuestProfileData is stored.
            putAnyValue("USER_ID_KEY", this.data.userId, data)
            // A result produced while the fragment is detached is dropped rather than posted.
            if (isAdded && activity != null) {
                setFragmentResult("LIKE_SKIP_REQUEST_KEY", data)
            }
        }
    }

    class GuestProfileDataDelegate {

        operator fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): GuestProfileData {
            // Throws IllegalStateException when the arguments are null, the key is missing or the
            // stored value has another type.
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? GuestProfileData
                ?: throw IllegalStateException(
                    "Property ${property.name} could not be read"
                )
        }

        operator fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: GuestProfileData
        ) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object
}
