/*
 * Runs a multi-step sign-up flow inside one FrameLayout. bindViewModel picks the steps for the
 * registration type, inflates and stacks one layout per step, and after the first layout pass
 * plays the first step's entrance and wires the buttons. Button clicks check the current field
 * through RegistrationViewModel and, when it passes, advance by running a MotionLayout transition
 * and resizing step containers. Back presses and server errors walk currentStep backwards through
 * animateBackStep. currentStep, contentContainer and transitioning are shared by all these paths
 * and move together, and bindViewModel must run before any navigation because the navigation paths
 * index steps by currentStep.
 */
package com.priteno.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import com.priteno.R
import com.priteno.databinding.ActivityRegistrationBinding
import com.priteno.databinding.FormFragmentBinding
import com.priteno.databinding.LottieFormBinding
import com.priteno.databinding.MotionFragmentBinding
import com.priteno.databinding.ProgressOverlayBinding
import com.priteno.databinding.QuizFormBinding
import com.priteno.dialogs.UserNameDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.profile.Gender
import com.priteno.utils.PrefsStore
import com.priteno.utils.ScreenUtils
import com.priteno.utils.TextSpanUtils
import com.priteno.viewmodels.RegistrationViewModel
import com.priteno.server.model.ViewEvent
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The error events are heard only while the view is attached: onAttachedToWindow subscribes to
 * errorEvents and onDetachedFromWindow disposes of that subscription.
 */
@SuppressLint("CheckResult")
class RegistrationAnimationView constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * position orders steps for the comparisons below, and EMAIL and PHONE share 0; no flow built
     * by bindViewModel holds both. contentLayoutId is the id looked up to find a step's inflated
     * content.
     */
    enum class Step constructor(val position: Int, val contentLayoutId: Int) {
        EMAIL(0, R.id.signup_frame_email),
        PHONE(0, R.id.signup_frame_phone),
        PASSWORD(1, R.id.signup_frame_password),
        NAME(2, R.id.signup_frame_name),
        GENDER(3, R.id.signup_frame_gender),
        AGE(4, R.id.signup_frame_age)
    }

    /**
     * onFinished fires after the last step, on a close click, or when a click lands on a field
     * that is still flagged. onResendRequested comes from the resend button. onGenderSelected
     * fires on every gender tap, even when the step does not advance.
     */
    interface Listener {
        fun onFinished()
        fun onResendRequested()
        fun onGenderSelected(gender: Gender)
    }

    /**
     * Steps of the current flow in the order they are shown, filled by bindViewModel; currentStep
     * indexes into this list.
     */
    internal val steps: MutableList<Step> = mutableListOf()

    var viewModel: RegistrationViewModel? = null
        private set
    /**
     * An index into steps, not a Step.position. Only animateNextStep (+1) and animateBackStep (-1)
     * change it, and each pushes the new value to the view model.
     */
    internal var currentStep: Int = 0
    private var listener: Listener? = null
    /**
     * Set by animateStepIn; on a later attach it makes onAttachedToWindow snap the side surfaces
     * into place instead of replaying the entrance.
     */
    private var started = false
    /**
     * Button of the last action click that got past the transition check; advanceOrFinish needs it
     * to find the MotionLayout, so before any such click advanceOrFinish does nothing while steps
     * remain.
     */
    private var lastClickedView: View? = null
    private val errorEvents: Observable<ViewEvent>
    private var errorEventsDisposable: Disposable? = null

    init {
        // The subject hands each new subscriber its last event again, one from before the attach:
        // skip(1) leaves that old event out. Only ERROR view events pass. Only a MetaException
        // moves the flow back to the step of the rejected field.
        errorEvents = AuthManager.observeViewEvents().skip(1).filter(ErrorEventFilter).doOnNext { event ->
            val exception = event.exception
            // Each recognised key sets that field's error on the view model, logs a failed status
            // and records the index of the step holding the field. With several keys, the last one
            // matched in iteration order decides startPos. If no key matches, startPos stays 0 and
            // the flow goes back to the first step.
            if (exception is MetaException) {
                var startPos = 0
                exception.meta.description.forEach { meta ->
                    when (meta.key) {
                        "msisdn" -> {
                            // An empty message list becomes an empty error string.
                            viewModel?.msisdnError?.set(meta.value.firstOrNull() ?: "")
                            // indexOf gives -1 when the flow has no such step, and the check below
                            // then skips stepping back.
                            startPos = steps.indexOf(Step.PHONE)
                            AnalyticsManager.logPhoneNumberStatus(ActionStatus.FAIL)
                        }
                        "email" -> {
                            val message = meta.value.firstOrNull() ?: ""
                            viewModel?.emailError?.set(message)
                            startPos = steps.indexOf(Step.EMAIL)
                            AnalyticsManager.logMailAddressStatus(ActionStatus.FAIL)
                            // For FB sign-ups, a non-empty email error is also shown as a long
                            // toast.
                            if (viewModel?.registrationType === AuthManager.AuthType.FB && message.isNotEmpty()) {
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                            }
                        }
                        "password" -> {
                            viewModel?.passwordError?.set(exception.meta.getFirstMessageByKey("password"))
                            startPos = steps.indexOf(Step.PASSWORD)
                            AnalyticsManager.logPasswordStatus(ActionStatus.FAIL)
                        }
                    }
                }
                // Step back until the step holding the rejected field is shown again
                if (startPos != -1) {
                    // The range is fixed when the loop starts, while animateBackStep lowers
                    // currentStep on each call, so each pass slides out whichever step is current
                    // at that moment. Example: steps EMAIL, PASSWORD, NAME, GENDER at currentStep
                    // 3 with an email error: startPos 0, i runs 2, 1, 0, moving GENDER→NAME,
                    // NAME→PASSWORD, PASSWORD→EMAIL and ending at currentStep 0. If startPos is at
                    // or above currentStep, the range is empty.
                    for (i in currentStep - 1 downTo startPos) {
                        animateBackStep(findViewById(steps[currentStep].contentLayoutId), steps[i])
                    }
                }
            }
        }
    }

    /**
     * Container of the step before the current one, or after a back step to index 0, that step's
     * own container. animateNextStep collapses it to height 0 before replacing it. It is null
     * until the first advance or back step.
     */
    private var contentContainer: FrameLayout? = null
    /**
     * Set true when a step animation starts; within this class only clearTransitioning resets it.
     * While true, action clicks are ignored and goBackIfPossible does not animate.
     */
    private var transitioning = false
    /**
     * Result of the last checking click, kept across clicks. A branch that cannot check its field
     * (null login or name) leaves the old value in place, and the next click's finish check reads
     * it before any new check runs.
     */
    private var inputValid = false

    /**
     * Buttons routed through onActionButtonClick; only those whose layouts the flow inflated get a
     * listener.
     */
    private val actionButtonIds = listOf(
        R.id.motion_btn_next,
        R.id.reg_tab_btn_next,
        R.id.quiz_form_btn_next,
        R.id.form_fragment_btn_enter,
        R.id.resend_frag_btn_resend
    )

    /**
     * Step frames that bindListeners gives a PreviousStepClickListener as touch listener.
     */
    private val fieldIds = listOf(
        R.id.signup_frame_name,
        R.id.signup_frame_password,
        R.id.signup_frame_gender,
        R.id.signup_frame_age
    )

    fun setRegistrationListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Each branch walks Step.values() backwards (AGE first), adds a child view for each included
     * step, appends that step, and finally reverses steps. FrameLayout draws later children on
     * top, so the first step's layout sits on top while steps reads in forward order. Example,
     * SNAPCHAT: views are added for AGE, GENDER, NAME, EMAIL, and steps becomes EMAIL, NAME,
     * GENDER, AGE. Steps and child views are added here and never cleared.
     */
    fun bindViewModel(model: RegistrationViewModel) {
        viewModel = model
        val inflater = LayoutInflater.from(context)
        var binding: ViewDataBinding? = null

        when (model.registrationType) {
            AuthManager.AuthType.SNAPCHAT -> {
                for (i in Step.values().indices.reversed()) {
                    when (Step.values()[i]) {
                        Step.AGE -> {
                            binding = ProgressOverlayBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.EMAIL -> {
                            binding = ActivityRegistrationBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.NAME -> {
                            binding = LottieFormBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.GENDER -> {
                            binding = MotionFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        else -> {
                        }
                    }
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }
            // No name step: the flow is EMAIL, GENDER, AGE.
            AuthManager.AuthType.TIK_TOK -> {
                for (i in Step.values().indices.reversed()) {
                    when (Step.values()[i]) {
                        Step.AGE -> {
                            binding = ProgressOverlayBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.EMAIL -> {
                            binding = ActivityRegistrationBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.GENDER -> {
                            binding = MotionFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        else -> {
                        }
                    }
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }

            // Built backwards by hand: AGE only if the profile age is 0, GENDER only if its gender
            // is empty, NAME always, EMAIL only if the email is null or empty. Example: no email,
            // age 0 and a gender set gives EMAIL, NAME, AGE after the reverse.
            AuthManager.AuthType.FB -> {
                if (model.fbUser.age == 0) {
                    binding = ProgressOverlayBinding.inflate(inflater)
                    addView(binding.root)
                    steps.add(Step.AGE)
                    binding?.setVariable(68, model)
                }
                if (model.fbUser.gender.isEmpty()) {
                    binding = MotionFragmentBinding.inflate(inflater)
                    addView(binding.root)
                    steps.add(Step.GENDER)
                    binding?.setVariable(68, model)
                }
                binding = LottieFormBinding.inflate(inflater)
                addView(binding.root)
                steps.add(Step.NAME)
                binding?.setVariable(68, model)
                if (model.fbUser.email.isNullOrEmpty()){
                    binding = ActivityRegistrationBinding.inflate(inflater)
                    addView(binding.root)
                    steps.add(Step.EMAIL)
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }
            // EMAIL joins only when consent was given, so without it the flow opens on NAME.
            AuthManager.AuthType.TWO_STEP -> {
                for (i in Step.values().indices.reversed()) {
                    when (Step.values()[i]) {
                        Step.AGE -> {
                            binding = ProgressOverlayBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.EMAIL -> {
                            if (model.consentGiven) {
                                binding = ActivityRegistrationBinding.inflate(inflater)
                                addView(binding.root)
                                steps.add(Step.values()[i])
                            }
                        }
                        Step.NAME -> {
                            binding = LottieFormBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.GENDER -> {
                            binding = MotionFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        else -> {
                        }
                    }
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }
            // The only flows that include PASSWORD. EMAIL type gets the ActivityRegistration
            // layout for its login step and PHONE type the QuizForm layout. The order is login
            // step, PASSWORD, NAME, GENDER, AGE.
            AuthManager.AuthType.PHONE, AuthManager.AuthType.EMAIL -> {
                for (i in Step.values().indices.reversed()) {
                    when (Step.values()[i]) {
                        Step.PASSWORD -> {
                            binding = FormFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.AGE -> {
                            binding = ProgressOverlayBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.GENDER -> {
                            binding = MotionFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.NAME -> {
                            binding = LottieFormBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.EMAIL -> {
                            if (model.registrationType === AuthManager.AuthType.EMAIL) {
                                binding = ActivityRegistrationBinding.inflate(inflater)
                                addView(binding.root)
                                steps.add(Step.values()[i])
                            }
                        }
                        Step.PHONE -> {
                            if (model.registrationType === AuthManager.AuthType.PHONE) {
                                binding = QuizFormBinding.inflate(inflater)
                                addView(binding.root)
                                steps.add(Step.values()[i])
                            }
                        }
                        else -> {
                        }
                    }
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }
            // No credentials step: the flow is NAME, GENDER, AGE.
            AuthManager.AuthType.GUEST_REG -> {
                for (i in Step.values().indices.reversed()) {
                    when (Step.values()[i]) {
                        Step.AGE -> {
                            binding = ProgressOverlayBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.GENDER -> {
                            binding = MotionFragmentBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        Step.NAME -> {
                            binding = LottieFormBinding.inflate(inflater)
                            addView(binding.root)
                            steps.add(Step.values()[i])
                        }
                        else -> {
                        }
                    }
                    binding?.setVariable(68, model)
                }
                steps.reverse()
            }
            else -> {
            }
        }
        // selectedTab receives the step count, not an index. Registration types not handled above
        // reach here with steps empty.
        model.selectedTab.set(steps.size)
        viewModel?.setCurrentStep(currentStep)

        // This waits for the first layout pass, because animateStepIn reads the content view's y
        // and animateStepSlide reads surface widths, and both are only measured then. The listener
        // removes itself so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val editText = when (model.registrationType) {
                    AuthManager.AuthType.EMAIL -> findViewById<EditText>(R.id.email_edit_text)
                    AuthManager.AuthType.PHONE -> findViewById<EditText>(R.id.quiz_phone_number_edit)
                    else -> null
                }
                // Only EMAIL and PHONE flows have a field to open the keyboard on; other types
                // pass null.
                AppManager.showKeyboard(editText)
                animateStepIn(this@RegistrationAnimationView, steps[currentStep])
                // Click and touch handlers are attached only here, so the buttons do nothing until
                // the first layout.
                bindListeners(this@RegistrationAnimationView)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing without handlers means the doOnNext side effects are the whole effect of the
        // subscription.
        errorEventsDisposable = errorEvents.subscribe()
        // When bindViewModel has already run, the next layout either plays the current step's
        // entrance (if nothing has started yet) or applies the surface slide with zero duration
        // and delay. It then focuses the step's field.
        if (viewModel != null) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (!started) {
                        this@RegistrationAnimationView.animateStepIn(this@RegistrationAnimationView, steps[currentStep])
                    } else {
                        this@RegistrationAnimationView.animateStepSlide(steps[currentStep], true)
                    }
                    this@RegistrationAnimationView.focusStepField(steps[currentStep])
                    // Opens the keyboard on the email field for EMAIL flows and on the phone field
                    // for every other type; findViewById gives null when that layout was not
                    // inflated.
                    AppManager.showKeyboard(
                        findViewById<View>(
                            if (viewModel?.registrationType === AuthManager.AuthType.EMAIL)
                                R.id.email_edit_text
                            else
                                R.id.quiz_phone_number_edit
                        )
                    )
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        errorEventsDisposable?.dispose()
    }

    /**
     * The callback is always enabled and tied to lifecycleOwner, so while that owner is started it
     * handles every back press. Inside the flow it steps back. Only at step 0 does it hand off: to
     * AppManager.onBackPressed for TWO_STEP and to popFragmentIfPossible otherwise.
     */
    fun setupBackPressHandler(lifecycleOwner: LifecycleOwner, onBackPressedDispatcher: OnBackPressedDispatcher) {
        onBackPressedDispatcher.addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!goBackIfPossible()) {
                    if (viewModel?.registrationType === AuthManager.AuthType.TWO_STEP) {
                        AppManager.onBackPressed()
                    } else {
                        AppManager.popFragmentIfPossible()
                    }
                }
            }
        })
    }

    fun isTransitioning(): Boolean = transitioning

    /**
     * Returns false only at step 0. During a transition it still returns true but does nothing, so
     * the back press is swallowed rather than handed off. The current step's content view is
     * passed as the view to slide out.
     */
    fun goBackIfPossible(): Boolean {
        if (currentStep == 0) return false
        if (!transitioning) {
            animateBackStep(findViewById(steps[currentStep].contentLayoutId), steps[currentStep - 1])
        }
        return true
    }

    /**
     * Lets code outside this class end the transitioning state that animateNextStep and
     * animateBackStep set.
     */
    fun clearTransitioning() {
        transitioning = false
    }

    /**
     * Public counterpart of onNextClicked that reuses the button from the last click to find the
     * MotionLayout. On the last step it finishes instead; for example, with 4 steps and
     * currentStep 3, onFinished fires.
     */
    fun advanceOrFinish(shouldAdvance: Boolean) {
        if (!shouldAdvance) return
        if (currentStep + 1 < steps.size) {
            lastClickedView?.let { animateNextStep(it, steps[currentStep + 1]) }
        } else {
            listener?.onFinished()
        }
    }

    /**
     * Precondition: button's grandparent is a MotionLayout whose parent is a FrameLayout;
     * otherwise the casts throw. The index moves first. Then the container kept from the previous
     * advance drops to height 0, the clicked step's MotionLayout runs to its end state, and that
     * step's container animates from this view's height to content_height over 300 ms. That
     * container becomes contentContainer and is collapsed on the next advance.
     */
    private fun animateNextStep(button: View, nextStep: Step) {
        transitioning = true
        ++currentStep
        viewModel?.setCurrentStep(currentStep)
        // Only layoutParams.height is changed. On the first advance contentContainer is null, so
        // nothing is collapsed.
        contentContainer?.layoutParams?.apply {
            height = 0
        }
        val layout = (button.parent.parent as MotionLayout)
        layout.transitionToEnd()
        val newContainer = layout.parent as FrameLayout

        val animator = ValueAnimator.ofInt(height, context.resources.getDimensionPixelSize(R.dimen.content_height))
        animator.duration = 300L
        animator.interpolator = LinearOutSlowInInterpolator()
        animator.addUpdateListener(HeightUpdateListener(newContainer))
        animator.addListener(RegistrationAnimatorListener(this@RegistrationAnimationView, nextStep))
        animator.start()
        focusStepField(nextStep)
        contentContainer = newContainer
    }

    /**
     * Mirrors animateNextStep. The index drops, and the previous step's MotionLayout (child 0 of
     * its container) returns to its start state while that container grows from content_height to
     * this view's height. Meanwhile button, the view being left, slides down by one screen height,
     * and ViewResetListener sets its y back to 0 at the end. If previousStep's view is not found,
     * only the index and the view model change.
     */
    internal fun animateBackStep(button: View, previousStep: Step) {
        transitioning = true
        --currentStep
        viewModel?.setCurrentStep(currentStep)

        findViewById<ViewGroup>(previousStep.contentLayoutId)?.let {
            contentContainer = it.parent as FrameLayout
            ((contentContainer!!.getChildAt(0)) as MotionLayout).transitionToStart()
            val animator = ValueAnimator.ofInt(context.resources.getDimensionPixelSize(R.dimen.content_height), height)
            animator.duration = 300L
            animator.interpolator = LinearOutSlowInInterpolator()
            animator.addUpdateListener(ViewHeightUpdateListener(contentContainer!!))
            animator.addListener(RegistrationAnimationListener(this@RegistrationAnimationView, previousStep))
            // Refreshes the password field's end and error icon drawable state when that step is
            // shown again.
            if (previousStep == Step.PASSWORD) {
                (findViewById<TextInputLayout>(R.id.password_edit_container)).refreshEndIconDrawableState()
                (findViewById<TextInputLayout>(R.id.password_edit_container)).refreshErrorIconDrawableState()
            }
            animator.start()
            button.animate()
                .setInterpolator(LinearOutSlowInInterpolator())
                .translationYBy(ScreenUtils.getScreenHeight(context).toFloat())
                .setDuration(300L)
                .setListener(ViewResetListener(button))
                .start()
            // The step before the new current one gets content_height back, and its container
            // becomes contentContainer, matching what animateNextStep leaves behind. Example:
            // steps EMAIL, PASSWORD, NAME at index 2; going back gives index 1, PASSWORD at full
            // height and EMAIL at content_height. At index 0 there is no earlier step, so
            // previousStep's own container is kept.
            var stepView: ViewGroup = it
            if (currentStep - 1 >= 0) {
                (findViewById<ViewGroup>(steps[currentStep - 1].contentLayoutId).parent as FrameLayout).layoutParams?.apply { height = context.resources.getDimensionPixelSize(R.dimen.content_height) }
                stepView = findViewById(steps[currentStep - 1].contentLayoutId)
            }
            contentContainer = stepView.parent as FrameLayout
        }
    }

    /**
     * Moves the step's two surfaces apart by leftSurface's width: rightSurface to the left,
     * leftSurface to the right. translationXBy is relative, so each call shifts them one more
     * width. Steps past position 0 wait 500 ms and EMAIL and PHONE wait 400 ms; immediate sets
     * both delay and duration to 0. Nothing moves unless both views exist.
     */
    private fun animateStepSlide(step: Step, immediate: Boolean) {
        val rightSurface = when (step) {
            Step.EMAIL, Step.PHONE -> findViewById<View>(R.id.email_form_img_sur_left)
            Step.PASSWORD -> findViewById<View>(R.id.form_img_sur_left)
            else -> findViewById<View>(R.id.signup_form_img_sur_left)
        }
        val leftSurface = when (step) {
            Step.EMAIL, Step.PHONE -> findViewById<View>(R.id.email_form_img_sur_right)
            Step.PASSWORD -> findViewById<View>(R.id.form_img_sur_right)
            else -> findViewById<View>(R.id.signup_form_img_sur_right)
        }
        val delay = if (step.position > Step.EMAIL.position) 500L else 400L
        if (rightSurface != null && leftSurface != null) {
            rightSurface.animate()
                .translationXBy(-leftSurface.width.toFloat())
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(if (immediate) 0L else 300L)
                .setStartDelay(if (immediate) 0L else delay)
                .start()
            leftSurface.animate()
                .translationXBy(leftSurface.width.toFloat())
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(if (immediate) 0L else 300L)
                .setStartDelay(if (immediate) 0L else delay)
                .start()
        }
    }

    /**
     * Steps with a position below GENDER's (EMAIL, PHONE, PASSWORD, NAME) get their field enabled
     * and focused, and only NAME also opens the keyboard. GENDER and AGE clear focus on the field
     * the when picks for them, name_edit_text and password_edit_text, and this is skipped when the
     * view is not found.
     */
    internal fun focusStepField(step: Step) {
        val editText = when (step) {
            Step.NAME -> findViewById<AppCompatEditText>(R.id.name_edit_text)
            Step.PHONE -> findViewById<AppCompatEditText>(R.id.quiz_phone_number_edit)
            Step.PASSWORD,
            Step.AGE -> findViewById<AppCompatEditText>(R.id.password_edit_text)
            Step.EMAIL -> findViewById<AppCompatEditText>(R.id.email_edit_text)
            else -> findViewById<AppCompatEditText>(R.id.name_edit_text)
        }
        if (step.position < Step.GENDER.position) {
            editText?.isEnabled = true
            editText?.requestFocus()
            if (step == Step.NAME) {
                AppManager.showKeyboard(editText)
            }
        } else {
            editText?.clearFocus()
        }
    }

    /**
     * Ignores clicks during a transition, remembers the button, decides the finish shortcut,
     * checks the field for the clicked button, then finishes, advances after a delay, or stays.
     * Advancing needs inputValid to be true once the branch has run.
     */
    private fun onActionButtonClick(view: View, clickedId: Int, button: View) {
        if (transitioning) return
        lastClickedView = button
        // tmp is decided before this click's checks, from inputValid as the previous click left
        // it. It is true when exactly one of the three errors is non-blank and that error belongs
        // to the clicked button's field. Example: only emailError is set, inputValid is true, and
        // reg_tab_btn_next is clicked, so listener.onFinished runs instead of an advance.
        var tmp = false
        if (inputValid) {
            tmp = listOf(
                !viewModel?.msisdnError?.get().isNullOrBlank(),
                !viewModel?.emailError?.get().isNullOrBlank(),
                !viewModel?.passwordError?.get().isNullOrBlank()
            )
                .filter { it }.size == 1 && when (clickedId) {
                R.id.form_fragment_btn_enter -> !viewModel?.passwordError?.get().isNullOrBlank()
                R.id.quiz_form_btn_next -> !viewModel?.msisdnError?.get().isNullOrBlank()
                R.id.reg_tab_btn_next -> !viewModel?.emailError?.get().isNullOrBlank()
                else -> false
            }
        }
        var delay = 0L
        when (clickedId) {
            R.id.reg_tab_btn_next -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // TWO_STEP with an empty login shows the error and stays. A null login in
                    // other flows leaves inputValid unchanged.
                    if (viewModel.registrationType === AuthManager.AuthType.TWO_STEP && viewModel.loginField?.get().isNullOrEmpty()) {
                        inputValid = false
                        viewModel.showError()
                    } else {
                        val login = viewModel.loginField?.get()
                        if (login != null) {
                            if (TextSpanUtils.isValidEmail(login)) {
                                // An address equal to regBody.login passes at once. Any other
                                // well-formed address starts validateEmail, and this click does
                                // not advance.
                                if (viewModel.regBody.login == login) {
                                    inputValid = true
                                    viewModel.emailError?.set("")
                                } else {
                                    inputValid = false
                                    viewModel.validateEmail()
                                }
                            } else {
                                inputValid = false
                                viewModel.emailError?.set(context.getString(R.string.form_error_email))
                                // notifyChange fires the change callbacks again even when the same
                                // message was already set.
                                viewModel.emailError?.notifyChange()
                            }
                        }
                    }
                }
            }
            // Resend also sets inputValid, so after onResendRequested the flow advances with no
            // delay.
            R.id.resend_frag_btn_resend -> {
                inputValid = true
                listener?.onResendRequested()
            }
            R.id.quiz_form_btn_next -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Same rule as the email branch: the login already in regBody passes, and
                    // anything else goes to validatePhone without advancing.
                    if (viewModel.regBody.login == viewModel.loginField?.get()) {
                        inputValid = true
                        viewModel.msisdnError?.set("")
                    } else {
                        inputValid = false
                        viewModel.validatePhone()
                    }
                }
            }
            R.id.form_fragment_btn_enter -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // A password equal to regBody.password passes; otherwise validatePassword runs
                    // and the step stays.
                    if (viewModel.regBody.password == viewModel.passwordText?.get()) {
                        inputValid = true
                        viewModel.passwordError?.set("")
                    } else {
                        inputValid = false
                        viewModel.validatePassword()
                    }
                }
            }
            R.id.motion_btn_next -> {
                val name = viewModel?.screenName?.get()
                if (name != null) {
                    val hasDigits = digitPattern.containsMatchIn(name)
                    // While PrefsStore reports the guidelines dialog as not yet shown, a name with
                    // digits opens it instead of being validated, and the step stays.
                    if (hasDigits && !PrefsStore.isUsernameGuidelinesDialogShown) {
                        inputValid = false
                        DialogManager.showDialog(UserNameDialog.create(name, ObservableStringSetter(this@RegistrationAnimationView)))
                        AnalyticsManager.logNameGuidelinesPlacement(AnalyticsPlacement.ONBOARDING)
                    } else {
                        // Once the dialog has been shown, digits only set secondTextVisible, but
                        // the name must still match letterPattern, which any digit fails. Example:
                        // "Al" passes, while "A1ex" and "J" fail and log a FAIL status.
                        viewModel?.secondTextVisible?.set(hasDigits)
                        val wrongName = !letterPattern.containsMatchIn(name)
                        viewModel?.firstTextVisible?.set(wrongName)
                        inputValid = !wrongName
                        if (!wrongName) {
                            AppManager.dismissKeyboard()
                            // A valid name closes the keyboard and waits 300 ms before moving on.
                            delay = 300L
                        }

                        if (wrongName){
                            AnalyticsManager.logNameStatus(ActionStatus.FAIL)
                        }
                    }
                }
            }
        }
        // A field that is still flagged finishes the flow. Otherwise a true inputValid posts the
        // advance to the main looper after delay, which is 0 ms for every branch except the name
        // step.
        if (tmp) {
            listener?.onFinished()
        } else {
            if (inputValid) {
                Handler(Looper.getMainLooper()).postDelayed({ onNextClicked(this, button) }, delay)
            }
        }
    }


    /**
     * Advances, or finishes on the last step. It does not check transitioning again when the
     * posted call runs.
     */
    private fun onNextClicked(view: View, button: View) {
        if (currentStep + 1 < steps.size) {
            animateNextStep(button, steps[currentStep + 1])
        } else {
            listener?.onFinished()
        }
    }

    private fun onCloseClicked(view: View) {
        listener?.onFinished()
    }

    /**
     * Advances only when the gender progress view exists and is not VISIBLE.
     * onGenderSelected(MALE) fires after that in every case, including while the progress view
     * shows.
     */
    private fun onMaleClicked(view: View, button: View) {
        val progress = findViewById<View>(R.id.signup_frame_gender_progress)
        if (progress != null && progress.visibility != View.VISIBLE) {
            if (currentStep + 1 < steps.size) {
                animateNextStep(button, steps[currentStep + 1])
            } else {
                listener?.onFinished()
            }
        }
        listener?.onGenderSelected(Gender.MALE)
    }

    /**
     * Same as onMaleClicked, but with FEMALE.
     */
    private fun onFemaleClicked(view: View, button: View) {
        val progress = findViewById<View>(R.id.signup_frame_gender_progress)
        if (progress != null && progress.visibility != View.VISIBLE) {
            if (currentStep + 1 < steps.size) {
                animateNextStep(button, steps[currentStep + 1])
            } else {
                listener?.onFinished()
            }
        }
        listener?.onGenderSelected(Gender.FEMALE)
    }

    /**
     * Called once from bindViewModel after layout. Ids whose layouts this flow did not inflate are
     * skipped by the null check.
     */
    private fun bindListeners(view: RegistrationAnimationView) {
        actionButtonIds.forEach { id ->
            findViewById<View>(id)?.setOnClickListener { onActionButtonClick(view, id, it) }
        }
        findViewById<View>(R.id.btn_female)?.setOnClickListener { onFemaleClicked(view, it) }
        findViewById<View>(R.id.btn_male)?.setOnClickListener { onMaleClicked(view, it) }
        fieldIds.forEach { id ->
            findViewById<View>(id)?.setOnTouchListener(PreviousStepClickListener(view))
        }
        findViewById<View>(R.id.reg_btn_close)?.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Drag-down-to-dismiss touch handler; subclasses decide when a drag may start and what
     * dismissing does. onTouch is final, so the gesture rules below hold for every subclass.
     */
    abstract class SwipeDismissListener : View.OnTouchListener {
        private var startY = 0f
        private var touchOffset = 0f

        abstract fun canStartSwipe(): Boolean
        abstract fun onSwipeDismiss(view: View)

        final override fun onTouch(view: View, event: MotionEvent): Boolean {
            // ACTION_DOWN is claimed only when canStartSwipe allows it, and returning false there
            // stops the rest of the gesture from arriving. touchOffset keeps the view's y fixed
            // relative to the finger.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (canStartSwipe()) {
                        startY = event.y
                        touchOffset = view.y - event.rawY
                        return true
                    }
                }
                // The view follows the finger only while the finger is below the down point and
                // the view is still above 100 px. Example: y 0 and down at rawY 500 (offset -500);
                // rawY 560 gives y 60; rawY 650 gives y 150; later moves are ignored because y is
                // now past 100.
                MotionEvent.ACTION_MOVE -> {
                    if (event.y > startY && view.y < 100f) {
                        view.y = touchOffset + event.rawY
                    }
                }
                // On release past 100 px the subclass dismisses; otherwise the view snaps back to
                // y 0. In the example above, 150 > 100, so it dismisses.
                MotionEvent.ACTION_UP -> {
                    event.y
                    if (view.y > 100f) {
                        onSwipeDismiss(view)
                    } else {
                        view.y = 0f
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Precondition: the step's content view is inflated in this view, because it is used without a
     * null check. The view fades in and its translationY runs from half the screen height to the y
     * read beforehand, both over 500 ms, with the fade starting 200 ms later. GENDER and AGE,
     * positioned after NAME, wait a further 100 ms, and the surface slide starts alongside with
     * its own 400 or 500 ms delay.
     */
    internal fun animateStepIn(view: View, step: Step) {
        started = true
        val animateFields = step.position > Step.NAME.position
        val contentView = findViewById<View>(step.contentLayoutId)
        contentView.alpha = 0f

        val alphaAnim = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f)
        val translationAnim = ObjectAnimator.ofFloat(
            contentView,
            "translationY",
            ScreenUtils.getScreenHeight(context).toFloat() / 2,
            contentView.y
        )

        alphaAnim.setStartDelay(200)
        translationAnim.setDuration(500)
        alphaAnim.setDuration(500)
        translationAnim.interpolator = DecelerateInterpolator()
        alphaAnim.interpolator = DecelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnim, translationAnim)
        animatorSet.setStartDelay(if (animateFields) 100L else 0L)
        animatorSet.addListener(RegistrationEndListener(this@RegistrationAnimationView))
        animatorSet.start()
        animateStepSlide(step, false)
    }
    companion object{
        /**
         * Matches a digit anywhere in the name.
         */
        internal val digitPattern = "\\d".toRegex()
        /**
         * The whole name must be 2 to 15 ASCII letters, so spaces, accented letters and digits all
         * fail.
         */
        internal val letterPattern = "^[A-Za-z]{2,15}+$".toRegex()
    }
}
