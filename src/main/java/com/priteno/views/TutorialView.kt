/*
 * Runs a tutorial card. refresh plays a Lottie intro on the loader, then enables the image pager
 * and fake-drags it back and forth to hint at swiping. Selecting page 1 replays the hint toward
 * page 2. Reaching page 2 finishes the tutorial: it stores isTutorialPassedStep2 and reveals the
 * frame, title and caption. Each stage emits a TutorialStepProgress value through
 * LikeBookManager.tutorialProgressSubject. animatorSet, pageDisposable and timerDisposable are the
 * shared state that the listeners, cancelSwipeHint and release tear down.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.priteno.applyGradient
import com.priteno.R
import com.priteno.adapters.ImageIdAdapter
import com.priteno.adapters.InterestsAdapter
import com.priteno.databinding.IndicatorPagerBinding4
import com.priteno.managers.LikeBookManager
import com.priteno.model.enums.TutorialStepProgress
import com.priteno.server.model.profile.Gender
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TutorialView(context: Context, attrs: AttributeSet? = null) : AbstractCardView(context, attrs) {

    companion object {
        const val INITIAL_STEP = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = ScreenTouchListener(this)
    /**
     * pageDisposable is dropped on every page change. Position 1 emits STEP23 and hints from page
     * 1 to 2. Position 2 stops the hint, emits STEP24 and finishes. Position 0 only disposes.
     */
    internal val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageDisposable?.dispose()
            when (position) {
                1 -> {
                    LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP23)
                    startSwipeSequence(2)
                }
                2 -> {
                    animatorSet?.cancel()
                    LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP24)
                    finishTutorial()
                }
            }
        }
    }

    private val pagerAdapter = ImageIdAdapter()
    /**
     * Pixel length of one hint leg, taken from R.dimen.swipe_distance in init.
     */
    private var swipeDistance = 0
    internal var binding: IndicatorPagerBinding4? = null
    private var animatorSet: AnimatorSet? = null
    internal var pageDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    init {
        swipeDistance = context.resources.getDimensionPixelSize(R.dimen.swipe_distance)
        binding = IndicatorPagerBinding4.inflate(LayoutInflater.from(context), this)
        // A limit of 3 keeps all three tutorial images laid out; user input stays off until
        // onIntroFinished turns it on.
        binding?.pager?.offscreenPageLimit = 3
        binding?.pager?.isUserInputEnabled = false
        binding?.pager?.adapter = pagerAdapter
        binding?.let { binding -> binding.indicator?.attachViewPager(binding.pager) }
        binding!!.title.applyGradient(ContextCompat.getColor(context, R.color.darkishPurple), ContextCompat.getColor(context, R.color.coolPurple), 0)
        binding?.title?.setOnClickListener(ManagerResetClickListener())
        binding?.caption?.setOnClickListener(ManagerStartClickListener())
    }

    /**
     * Nulls the animator and disposables after stopping them, so later ?. calls do nothing. It
     * detaches the overlay and page callbacks, returns the pager to page 0, zeroes the text and
     * frame alphas, and shows the loader at progress 0.
     */
    override fun release() {
        binding?.loader?.removeAllAnimatorListeners()
        animatorSet?.cancel()
        pageDisposable?.dispose()
        timerDisposable?.dispose()
        animatorSet = null
        pageDisposable = null
        timerDisposable = null
        binding?.overlay?.setOnTouchListener(null)
        binding?.pager?.isUserInputEnabled = false
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding?.pager?.setCurrentItem(0, true)
        binding?.frame?.alpha = 0f
        binding?.subtitle?.alpha = 0f
        binding?.caption?.alpha = 0f
        binding?.title?.alpha = 0f
        binding?.frame?.visibility = View.INVISIBLE
        binding?.loader?.visibility = View.VISIBLE
        binding?.indicator?.visibility = View.INVISIBLE
        binding?.animation?.visibility = View.INVISIBLE
        binding?.subtitle?.visibility = View.VISIBLE
        binding?.container?.visibility = View.GONE
        binding?.loader?.setProgress(0f)
        binding?.animation?.setProgress(0f)
    }

    /**
     * Any gender other than MALE gets the l-series images.
     */
    override fun bindGender(gender: Gender) {
        if (gender == Gender.MALE) {
            pagerAdapter.items = arrayListOf(R.drawable.t1, R.drawable.t2, R.drawable.t3)
        } else {
            pagerAdapter.items = arrayListOf(R.drawable.l1, R.drawable.l2, R.drawable.l3)
        }
    }

    override fun bindItem(adapter: InterestsAdapter) {
        binding?.recycler?.adapter = adapter
    }

    /**
     * The end listener removes itself, swaps the loader and subtitle for the indicator, then calls
     * onIntroFinished. Meanwhile the subtitle fades in over 500 ms.
     */
    override fun refresh() {
        LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP21)
        binding?.loader?.setAnimation("tutorial_part3_tutorial_success_animation.lottie")
        binding?.loader?.playAnimation()
        binding?.loader?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding?.loader?.removeAllAnimatorListeners()
                binding?.loader?.visibility = View.INVISIBLE
                binding?.subtitle?.visibility = View.INVISIBLE
                binding?.indicator?.visibility = View.VISIBLE
                onIntroFinished()
            }
        })
        binding?.subtitle?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer is only scheduled on attach once the tutorial has been passed.
        if (PrefsStore.isTutorialPassedStep2) {
            scheduleTimer()
        }
    }

    // Cancels the swipe hint animation if it is still running.
    fun cancelSwipeHint() {
        // The isRunning check leaves pageDisposable untouched when no hint is active.
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
            pageDisposable?.dispose()
        }
    }

    /**
     * Turns on swiping, emits STEP22 and starts the hint between pages 0 and 1.
     */
    private fun onIntroFinished() {
        binding?.pager?.isUserInputEnabled = true
        LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP22)
        startSwipeSequence(1)
    }

    /**
     * Completion is persisted first. endFakeDrag closes any fake drag the hint left open before
     * the pager jumps to page 2 and input is disabled. The loader then replays with
     * ViewHideListener attached. At the same time the frame fades to 0.7 and the caption, title
     * and subtitle fade to full opacity.
     */
    private fun finishTutorial() {
        PrefsStore.isTutorialPassedStep2 = true
        binding?.pager?.endFakeDrag()
        animatorSet?.cancel()
        binding?.overlay?.setOnTouchListener(null)
        binding?.pager?.setCurrentItem(2, true)
        binding?.pager?.isUserInputEnabled = false
        binding?.animation?.visibility = View.INVISIBLE
        binding?.recycler?.visibility = View.GONE
        binding?.loader?.addAnimatorListener(ViewHideListener(this))
        binding?.loader?.visibility = View.VISIBLE
        binding?.loader?.playAnimation()
        binding?.subtitle?.animate()?.alpha(1f)?.setDuration(500)?.start()
        binding?.frame?.visibility = View.VISIBLE
        binding?.frame?.animate()?.alpha(.7f)?.setDuration(500)?.start()
        binding?.container?.visibility = View.VISIBLE
        binding?.caption?.animate()?.alpha(1f)?.setDuration(500)?.start()
        binding?.title?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    internal fun goToPage(index: Int) {
        binding?.pager?.setCurrentItem(index, true)
    }

    /**
     * Disposing first leaves only one pending timer.
     */
    internal fun restartTimer() {
        timerDisposable?.dispose()
        scheduleTimer()
    }

    /**
     * Emits once after 10 s, on the main thread, and OnTimerTick then calls emitLikeBookRefresh.
     * This method does not dispose an earlier timer itself.
     */
    private fun scheduleTimer() {
        timerDisposable = Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { OnTimerTick(it) }
    }

    // Fake-drags the pager by the distance between two pages.
    private fun createSwipeAnimator(start: Int, finish: Int, initialDelay: Long, multiplier: Int): ValueAnimator {
        // Animates from 0 to multiplier*(finish-start) and fake-drags by the negated change since
        // the previous frame. For example, start 0, finish 1 and multiplier 120 drag a total of
        // -120 px. The reverse leg (1 to 0) drags +120 px, so each pair of legs nets out.
        return ValueAnimator.ofInt(0, multiplier * (finish - start)).apply {
            var prev = 0
            addUpdateListener {
                val current = it.animatedValue as Int
                binding?.pager?.fakeDragBy(-(current - prev).toFloat())
                prev = current
            }
            interpolator = FastOutSlowInInterpolator()
            duration = 300
            startDelay = initialDelay
            addListener(PagerStartListener(this@TutorialView))
            addListener(PagerEndListener(this@TutorialView))
            addListener(PagerCancelListener(this@TutorialView))
        }
    }

    /**
     * Cancels any earlier hint so that only one set runs. It then plays six legs in order: forward
     * after 300 ms, back, and two more forward/back pairs, each after a 650 ms pause. The sequence
     * ends on the starting page.
     */
    private fun startSwipeSequence(page: Int) {
        binding?.overlay?.setOnTouchListener(touchListener)
        animatorSet?.cancel()
        val initialPage = page - 1
        val nextAnimatorSet = AnimatorSet()
        nextAnimatorSet.addListener(ShowAnimationListener(this@TutorialView))
        nextAnimatorSet.addListener(TimedHideListener(this@TutorialView, page, initialPage))
        nextAnimatorSet.playSequentially(createSwipeAnimator(initialPage, page, 300, swipeDistance),
                createSwipeAnimator(page, initialPage, 0, swipeDistance),
                createSwipeAnimator(initialPage, page, 650, swipeDistance),
                createSwipeAnimator(page, initialPage, 0, swipeDistance),
                createSwipeAnimator(initialPage, page, 650, swipeDistance),
                createSwipeAnimator(page, initialPage, 0, swipeDistance))
        animatorSet = nextAnimatorSet
        nextAnimatorSet.start()
    }

    /**
     * As an object, it holds no reference to the TutorialView.
     */
    private object OnTimerTick : Function1<Long, Unit> {
        override fun invoke(tick: Long) {
            LikeBookManager.emitLikeBookRefresh()
        }
    }
}
