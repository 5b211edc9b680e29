/*
 * Connects a registration screen to a SocialLoginVM. It observes four view-model fields and
 * forwards button taps back to the view model or to the app-wide managers. Four observables
 * (loading, loadingState, progress, player) are registered under local ids 0-3, and each change
 * sets a dirty bit that limits which views executeBindings touches. Taps reach the class through
 * seven CallbackListener instances built in the constructor. Each carries a fixed id, and onClick
 * turns that id into an action. Because onClick reads viewModel when the tap happens, the
 * listeners are attached only once, during the full-rebind pass.
 */
package com.priteno.databinding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.setSpannableText
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.model.enums.analytics.RegAction
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.SocialLoginVM
import com.priteno.views.GlowButton
import com.priteno.views.VerticalNestedScrollView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Binds SocialLoginVM to the registration layout. Clicks go through CallbackListener instances
 * with ids 1-7, which all land in onClick.
 */
class RegistrationMethodBinding : LoginTestMotionLayoutBinding, CallbackListener.OnClickListener {

    // Bits 0x1-0x8 mark the observed fields, 0x10 the view model, 0x20 a full rebind.
    private var dirtyFlags: Long = -1

    /**
     * Maps 36 view slots, and viewIds fills slots 16-35 for views that carry no binding
     * expression.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIds))

    /**
     * Local ids match the updateRegistration calls in executeBindings: 0 for loading, 1 for
     * loadingState, 2 for progress and 3 for player.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelAndroidxDatabindingObservableBooleanProgress(`object` as ObservableBoolean?, fieldId)
            1 -> onChangeViewModelMediaVisibilityAndroidxDatabindingObservableBoolean(`object` as ObservableBoolean?, fieldId)
            2 -> onChangeViewModelMediaAlphaAndroidxDatabindingObservableFloat(`object` as ObservableFloat?, fieldId)
            3 -> onChangeViewModelMediaAndroidxDatabindingObservableField(`object` as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelAndroidxDatabindingObservableBooleanProgress(
            progress: ObservableBoolean?,
            fieldId: Int
    ): Boolean {
        // Only a BR._all notification counts, and other property ids return false without marking
        // anything.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks loading as dirty, which re-runs the loader visibility and animation step.
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelMediaVisibilityAndroidxDatabindingObservableBoolean(
            mediaVisibility: ObservableBoolean?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks loadingState as dirty, which re-runs only the optionalButton visibility step.
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelMediaAlphaAndroidxDatabindingObservableFloat(
            mediaAlpha: ObservableFloat?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks progress as dirty, which re-runs only the alpha step.
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelMediaAndroidxDatabindingObservableField(
            media: ObservableField<*>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks player as dirty, which re-runs only the playerView.setPlayer step.
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bound = true
        when (variableId) {
            // 92 is the only variable id accepted, and other ids return false.
            92 -> {
                viewModel = variable as SocialLoginVM?
                synchronized(this) {
                    // Replacing the view model sets 0x10, which every read mask contains, so all
                    // observables are re-read and registered again.
                    dirtyFlags = dirtyFlags or 0x10L
                }
                notifyPropertyChanged(92)
                requestRebind()
            }
            else -> bound = false
        }
        return bound
    }

    /**
     * The mapping from id to view is: 1 restoreText, 2 glowButton, 3 firstOptionButton, 4
     * lastOptionButton, 5 optionalButton, 6 phoneButton, 7 emailButton. Ids outside 1-7 do
     * nothing.
     */
    override fun onClick(id: Int) {
        when (id) {
            2 -> {
                val vm = viewModel
                // Ids 2-5 use a safe call, so a tap with no view model does nothing.
                vm?.onLoginClicked()
            }
            4 -> {
                val vm = viewModel
                vm?.loginWithTikTok()
            }
            5 -> {
                val vm = viewModel
                vm?.loginWithFacebook()
            }
            3 -> {
                val vm = viewModel
                vm?.signOutSnap()
            }
            1 -> {
                val vm = viewModel
                // Ids 1, 6 and 7 do not use the view model, but they still return early without
                // one. Navigation and analytics run only after a view model has been bound.
                vm ?: return
                // The login screen opens for email auth with an empty first argument, and the
                // sign-up is logged as a RESTORE action.
                AppManager.showLogin("", AuthManager.AuthType.EMAIL)
                AnalyticsManager.logSignUp(RegAction.RESTORE)
            }
            7 -> {
                val vm = viewModel
                vm ?: return

                // The registration screen opens for email, and the analytics event records the
                // EMAIL method.
                AppManager.showRegistration(AuthManager.AuthType.EMAIL, false)
                AnalyticsManager.logSignUpMethod(RegMethod.EMAIL)
            }
            6 -> {
                val vm = viewModel
                vm ?: return

                // This is the same flow as id 7 but for the PHONE auth type and method.
                AppManager.showRegistration(AuthManager.AuthType.PHONE, false)
                AnalyticsManager.logSignUpMethod(RegMethod.PHONE)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are snapshotted and cleared atomically, so notifications that arrive during
        // this pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val vm = viewModel
        var javaLangObjectViewModelMoveToHiddenAttainedNotNull: MotionLayout.TransitionListener? = null
        var vmMediaVisibilityBooleanViewVISIBLEViewGONE = 0
        var javaLangObjectViewModelAlphaAttainedNotNull = 0f
        var viewModelMediaVisibilityGet = false
        var viewModelProgressGet = false
        var viewModelGetDotsStringNotNull: SpannableString? = null

        var viewModelMediaGet: ExoPlayer? = null
        var dataBindingUtilRgetAPIVersion = 0
        // 0x3f covers the four field bits plus the view-model (0x10) and full-rebind (0x20) bits.
        if (dirtyFlags and 0x3fL != 0L) {
            // transitionListener and termsText are read directly from the view model and not
            // observed, so they refresh only when the view model changes or everything is
            // invalidated.
            if (dirtyFlags and 0x30L != 0L && vm != null) {
                javaLangObjectViewModelMoveToHiddenAttainedNotNull = vm.transitionListener
                viewModelGetDotsStringNotNull = vm.termsText
            }
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelProgress = vm?.loading
                // Registers loading under local id 0, so its later changes reach onFieldChange as
                // id 0.
                updateRegistration(0, viewModelProgress)
                // Despite its name, this local holds the loading flag. A missing view model counts
                // as not loading.
                viewModelMediaVisibilityGet = viewModelProgress?.get() ?: false
                if (dirtyFlags and 0x31L != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelMediaVisibilityGet) 0x80L else 0x40L
                }

                // Example: loading true gives View.VISIBLE for loaderContainer and starts the
                // loader animation, while false gives View.GONE and pauses it.
                vmMediaVisibilityBooleanViewVISIBLEViewGONE = if (viewModelMediaVisibilityGet) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelMediaVisibility = vm?.loadingState
                // Registers loadingState under local id 1, so its changes reach onFieldChange as
                // id 1.
                updateRegistration(1, viewModelMediaVisibility)
                viewModelProgressGet = viewModelMediaVisibility?.get() ?: false
                if (dirtyFlags and 0x32L != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelProgressGet) 0x200L else 0x100L
                }
                // This local holds optionalButton's visibility, derived from loadingState: VISIBLE
                // when true, and GONE when it is false or absent.
                dataBindingUtilRgetAPIVersion = if (viewModelProgressGet) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelMediaAlpha = vm?.progress
                // Registers progress under local id 2, so its changes reach onFieldChange as id 2.
                updateRegistration(2, viewModelMediaAlpha)
                // A missing view model or observable gives alpha 0f, which makes alphaImage and
                // fadingText fully transparent.
                javaLangObjectViewModelAlphaAttainedNotNull = viewModelMediaAlpha?.get() ?: 0f
            }

            if (dirtyFlags and 0x38L != 0L) {
                val viewModelMedia = vm?.player
                // Registers player under local id 3, so its changes reach onFieldChange as id 3.
                updateRegistration(3, viewModelMedia)
                viewModelMediaGet = viewModelMedia?.get()
            }
        }

        // Example: if only progress fires, dirtyFlags is 0x4. Then 0x4 and 0x34 is nonzero, while
        // 0x30, 0x32, 0x31 and 0x38 give zero, so only the two alpha values are written.
        if (dirtyFlags and 0x34L != 0L) {
            // The alpha writes are guarded by the build SDK level, so they run only when
            // getBuildSdkInt reports 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                alphaImage.alpha = javaLangObjectViewModelAlphaAttainedNotNull
                fadingText.alpha = javaLangObjectViewModelAlphaAttainedNotNull
            }
        }
        // Fixed setup runs once per invalidateAll: link clicks for the terms text, the seven click
        // listeners, insets on insetsContainer, the glow button style and the loader asset. The
        // listeners need no reattaching when the view model changes, because onClick looks up
        // viewModel at tap time.
        if (dirtyFlags and 0x20L != 0L) {
            linkTextView.movementMethod = LinkMovementMethod.getInstance()
            restoreText.setOnClickListener(callback1)
            firstOptionButton.setOnClickListener(callback3)
            optionalButton.setOnClickListener(callback5)
            phoneButton.setOnClickListener(callback6)
            emailButton.setOnClickListener(callback7)
            WindowInsetsHelper.applyInsetsAsMargins(insetsContainer, false, true, false, false)
            glowButton.setOnClickListener(callback2)
            glowButton.setColor(GlowButton.GlowColor.PURPLE)
            glowButton.setSide(GlowButton.Alignment.RIGHT)
            loaderAnimation.setLottieAsset("loader_animation_white.lottie")
            lastOptionButton.setOnClickListener(callback4)
        }
        // The terms text and the motion layout's transition listener follow the view model. A null
        // view model passes null to both.
        if (dirtyFlags and 0x30L != 0L) {
            linkTextView.setSpannableText(viewModelGetDotsStringNotNull)
            motionLayoutWide.setTransitionListener(javaLangObjectViewModelMoveToHiddenAttainedNotNull)
        }
        if (dirtyFlags and 0x32L != 0L) {
            optionalButton.visibility = dataBindingUtilRgetAPIVersion
        }
        if (dirtyFlags and 0x31L != 0L) {
            loaderContainer.visibility = vmMediaVisibilityBooleanViewVISIBLEViewGONE
            loaderAnimation.playOrPause(viewModelMediaVisibilityGet)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // A null player, from a missing view model or an empty field, is passed on to
            // setPlayer as null.
            playerView.setPlayer(viewModelMediaGet)
        }
    }

    /**
     * The 4 passed to super is the number of observed local field ids (0-3). The null arguments
     * fill base-class positions that have no view slot in this layout.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 4, bindings[21] as LinearLayout?, null, bindings[20] as VerticalNestedScrollView?, bindings[22] as AppCompatImageView?, bindings[26] as AppCompatImageView?, bindings[5] as AppCompatImageView?, null, bindings[7] as AppCompatTextView?, bindings[23] as AppCompatTextView?, bindings[27] as AppCompatTextView?, bindings[28] as AppCompatTextView?, bindings[34] as AppCompatTextView?, bindings[35] as AppCompatTextView?, bindings[13] as AppCompatTextView?, bindings[19] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[0] as View?, bindings[8] as FrameLayout?, bindings[10] as FrameLayout?, bindings[17] as FrameLayout?, bindings[11] as FrameLayout?, bindings[12] as FrameLayout?, bindings[14] as FrameLayout?, bindings[2] as FrameLayout?, bindings[4] as GlowButton?, bindings[16] as LinearLayout?, bindings[33] as LinearLayout?, null, bindings[15] as LottieAnimationView?, bindings[6] as MotionLayout?, null, bindings[29] as RelativeLayout?, bindings[1] as PlayerView?, bindings[31] as View?, bindings[32] as View?, null, bindings[18] as View?, bindings[30] as AppCompatTextView?, bindings[9] as FrameLayout?, bindings[24] as AppCompatImageView?, bindings[25] as AppCompatTextView?) {
        this.alphaImage.tag = null
        this.fadingText.tag = null
        this.linkTextView.tag = null
        this.restoreText.tag = null
        this.rootContainer.tag = null
        this.firstOptionButton.tag = null
        this.optionalButton.tag = null
        this.phoneButton.tag = null
        this.emailButton.tag = null
        this.loaderContainer.tag = null
        this.insetsContainer.tag = null
        this.glowButton.tag = null
        this.loaderAnimation.tag = null
        this.motionLayoutWide.tag = null
        this.playerView.tag = null
        this.lastOptionButton.tag = null
        // Registers this binding on the root view under R.id.dataBinding, so the binding can be
        // found from the view.
        root.setTag(R.id.dataBinding, this)
        // The callbacks are built before invalidateAll, so they exist when the full-rebind block
        // attaches them. Each one passes its fixed id to onClick.
        callback7 = CallbackListener(this, 7)
        callback2 = CallbackListener(this, 2)
        callback4 = CallbackListener(this, 4)
        callback3 = CallbackListener(this, 3)
        callback5 = CallbackListener(this, 5)
        callback1 = CallbackListener(this, 1)
        callback6 = CallbackListener(this, 6)
        invalidateAll()
    }

    private val callback7: CallbackListener
    private val callback2: CallbackListener
    private val callback4: CallbackListener
    private val callback3: CallbackListener
    private val callback5: CallbackListener
    private val callback1: CallbackListener
    private val callback6: CallbackListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, means executeBindings still has work
            // to do.
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is stored. It appears in every mask, so the next pass
            // re-reads and re-applies everything.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps the layout ids of views that have no bindings to slots 16-35 in the bindings array.
         */
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            viewIds.put(R.id.insets_holder_media, 16)
            viewIds.put(R.id.group2, 17)
            viewIds.put(R.id.insets_holder_buttons, 18)
            viewIds.put(R.id.buttons_background_overlay, 19)
            viewIds.put(R.id.scrolling_container, 20)
            viewIds.put(R.id.aggregator_container_content, 21)
            viewIds.put(R.id.back, 22)
            viewIds.put(R.id.benefits_title, 23)
            viewIds.put(R.id.rowGroup, 24)
            viewIds.put(R.id.sup_emoji, 25)
            viewIds.put(R.id.benefit_list_1, 26)
            viewIds.put(R.id.benefit_list_2, 27)
            viewIds.put(R.id.benefit_list_3, 28)
            viewIds.put(R.id.md_content, 29)
            viewIds.put(R.id.indicator_group, 30)
            viewIds.put(R.id.indicator_left, 31)
            viewIds.put(R.id.indicator_right, 32)
            viewIds.put(R.id.right, 33)
            viewIds.put(R.id.benefits_ending_1, 34)
            viewIds.put(R.id.benefits_ending_2, 35)
        }
    }
}
