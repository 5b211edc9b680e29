/*
 * Custom layout that walks a user through survey questions in a ViewPager2, one page per question,
 * and reports answers and navigation through callback properties. Tapping the caption either skips
 * or, after markFinished, runs a combined animation that fades out the start layout and brings the
 * survey content into place. The adapter's listener records per-page acceptance in answered, which
 * the thumbnail button reads through updateOkButton to gate moving forward and to fire onComplete
 * on the last page. The thumbnail's height is animated depending on whether the current question
 * offers answers with images, and success or error panels fade in over the content on request.
 * Questions should be set through setQuestions before navigating, since a null list turns the
 * forward and back handlers into no-ops.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.SurveyAdapter
import com.priteno.databinding.ProfileFragmentBinding
import com.priteno.managers.AppManager
import com.priteno.server.model.SurveyListResponse.SurveyAnswer
import com.priteno.server.model.SurveyListResponse.SurveyQuestion
import com.priteno.setRightMargin
import com.priteno.setStartMargin
import com.priteno.setTopMargin
import com.priteno.setHeight
import kotlin.math.roundToInt

class SurveyAnswersView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Last value passed to setImageOffset; null until the first call, which makes that call set
     * the height directly instead of animating.
     */
    private var imagePadding: Int? = null
    /**
     * Last value from setTextSize, used as the caption's side margins.
     */
    private var textSize = 0f
    /**
     * Set by markFinished; switches the caption tap from skipping to entering the survey.
     */
    private var finished = false

    /**
     * Invoked by taps on both the close image and the count text.
     */
    var onClose: (() -> Unit)? = null
    var onAnswersSelected: ((SurveyQuestion, List<SurveyAnswer>) -> Unit)? = null
    var onMessageEntered: ((SurveyQuestion, String) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    /**
     * Set through setOnPageChanged and called from the pager's page-change callback.
     */
    private var onPageChanged: ((Int) -> Unit)? = null

    private val binding = ProfileFragmentBinding.inflate(LayoutInflater.from(context), this)
    private val surveyLayout = binding.contentFrame
    internal val startLayout = binding.buttonsLayout
    private val imageView = binding.thumbnailImage
    private val successLayout = binding.footerLeftLayout
    private val errorLayout = binding.footerRightLayout
    private val viewPager = binding.pager

    /**
     * Each report from the adapter updates answered for the visible page and refreshes the
     * thumbnail button.
     */
    private val adapter = SurveyAdapter(object : SurveyAdapter.SurveyAnswerListener {
        override fun onAnswersSelected(question: SurveyQuestion, answers: List<SurveyAnswer>) {
            onAnswersSelected?.invoke(question, answers)
            // Any non-empty selection counts as accepted; an empty one withdraws acceptance for
            // this page.
            answered[viewPager.currentItem] = answers.isNotEmpty()
            updateOkButton(answers.isNotEmpty())
        }

        override fun onTextAnswered(question: SurveyQuestion, message: String) {
            onMessageEntered?.invoke(question, message)
            // Free text counts only at 30 characters or more, so a 29-character message leaves the
            // page unaccepted.
            val validSentence = message.length >= 30
            answered[viewPager.currentItem] = validSentence
            updateOkButton(validSentence)
        }
    })

    /**
     * Questions behind the pages; null makes the arrow, thumbnail and image helpers skip their
     * work.
     */
    private var questions: ArrayList<SurveyQuestion>? = arrayListOf()
    private var imageScale = 1f
    /**
     * Cleared by setAnimated(false); only setImageOffset's first case reads it.
     */
    private var animated = true
    /**
     * Page index to whether its current answer is accepted; pages never answered have no entry and
     * read as not accepted.
     */
    val answered = hashMapOf<Int, Boolean>()

    init {
        binding.captionText.apply {
            setOnClickListener {
                // Disabling the caption keeps a second tap from restarting the transition.
                if (finished) {
                    isEnabled = false
                    animateToSurvey()
                } else
                    onSkip?.invoke()
            }
        }

        binding.closeImage.apply {
            setOnClickListener { onClose?.invoke() }
        }

        binding.countText.apply {
            setOnClickListener { onClose?.invoke() }
        }

        binding.subtitleText.apply {
            setOnClickListener { hideErrorView(this@SurveyAnswersView) }
        }

        viewPager.adapter = adapter

        binding.thumbnailImage.apply {
            setOnClickListener {
                // Go on only when the current answer is accepted or this is the last page
                if (!isSelected && viewPager.adapter?.let { it.itemCount == viewPager.currentItem + 1 } != true) {
                    return@setOnClickListener
                }
                questions?.let { questions ->
                    if (viewPager.currentItem < questions.size - 1) {
                        // The smooth scroll starts, but currentItem already holds the new index,
                        // which the lines below read.
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                        val currentItem = viewPager.currentItem
                        viewPager.adapter?.let {
                            // Divides as Int before converting: with 3 pages, index 2 gives 100 /
                            // 3 = 33, then 33.0 * 2 = 66.0.
                            binding.progressBar.setProgress((100 / it.itemCount).toDouble() * currentItem)
                        }
                        // Caption gets a 1-based page number and the question count, e.g. index 1
                        // of 4 questions gives "2" and "4".
                        binding.durationText.text = context.getString(R.string.survey_questions_caption, (viewPager.currentItem + 1).toString(), questions.size.toString())
                        // Restores the button state from answered, since the new page may already
                        // have been answered.
                        updateOkButton(answered[viewPager.currentItem] == true)
                        // Thumbnail height grows when the new question has no answers with images
                        // and shrinks to zero when it has.
                        updateImagePadding(!allAnswersHaveImages())
                        // Invisible rather than gone, so the arrow keeps its space on the first
                        // page.
                        binding.arrowImage.isInvisible = viewPager.currentItem == 0
                    } else if (answered[viewPager.currentItem] == true) {
                        onComplete?.invoke()
                    }
                }
            }
        }

        binding.arrowImage.apply {
            setOnClickListener {
                questions?.let { questions ->
                    if (viewPager.currentItem > 0) {
                        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                        binding.durationText.text = context.getString(R.string.survey_questions_caption, (viewPager.currentItem + 1).toString(), questions.size.toString())
                        val currentItem = viewPager.currentItem
                        viewPager.adapter?.let {
                            binding.progressBar.setProgress((100 / it.itemCount).toDouble() * currentItem)
                        }
                        // Going back treats the earlier page as accepted without consulting
                        // answered.
                        updateOkButton(true)
                        updateImagePadding(!allAnswersHaveImages())
                        binding.arrowImage.isInvisible = viewPager.currentItem == 0
                    }
                }
            }
        }

        // Forwards each selected page index to the listener set by setOnPageChanged.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged?.invoke(position)
            }
        })
    }

    private fun updateImagePadding(enabled: Boolean) {
        // Target is 60% of the icon size dimension, e.g. 50 px gives 30 px.
        val imageOffset = (0.6f * resources.getDimensionPixelOffset(R.dimen.coins_icon_size)).roundToInt()
        if (enabled) {
            animateImagePadding(imageOffset)
        } else {
            animateImagePadding(0)
        }
    }

    private fun animateImagePadding(integer: Int?) {
        val currentHeight = imageView.height
        // Skips when the height already equals the target, so equal repeated calls don't restart
        // an animation.
        if (integer != currentHeight) {
            // A null target animates to zero.
            val imageHeightAnimator = ValueAnimator.ofInt(imageView.height, integer ?: 0)
            imageHeightAnimator.addUpdateListener {
                imageView.setHeight((imageHeightAnimator.animatedValue as Int).toFloat())
            }
            imageHeightAnimator.duration = 300L
            imageHeightAnimator.start()
        }
    }

    /**
     * Hides survey and loading content, dismisses the keyboard, and fades the given panel from its
     * current alpha to fully opaque over 300 ms.
     */
    private fun showResultView(view: LinearLayout) {
        with(binding) {
            contentFrame.isVisible = false
            loadingFrame.isVisible = false
        }
        AppManager.dismissKeyboard()

        val imageHeightAnimator = ValueAnimator.ofFloat(view.alpha, 1f)
        imageHeightAnimator.addUpdateListener { view.alpha = imageHeightAnimator.animatedValue as Float }
        imageHeightAnimator.addListener(ViewShowListener(view))
        imageHeightAnimator.duration = 300L
        imageHeightAnimator.interpolator = DecelerateInterpolator()
        imageHeightAnimator.start()
    }

    /**
     * Moves from the start screen to the survey: four animators run together, and animationView
     * plays only after they all end.
     */
    private fun animateToSurvey() {
        questions?.let {
            // Loading frame is shown only when there are questions.
            binding.loadingFrame.isVisible = it.isNotEmpty()
            binding.durationText.text = context.getString(R.string.survey_questions_caption, (viewPager.currentItem + 1).toString(), it.size.toString())
        }

        // Each animator starts from the view's current value, so a partly moved or scaled state
        // still ends at rest.
        val translationAnimator = ValueAnimator.ofFloat(surveyLayout.translationY, 0f)
        translationAnimator.addUpdateListener { surveyLayout.translationY = translationAnimator.animatedValue as Float }

        val alphaAnimator = ValueAnimator.ofFloat(startLayout.alpha, 0f)
        alphaAnimator.addUpdateListener {
            startLayout.alpha = alphaAnimator.animatedValue as Float
        }
        // Start layout is hidden once its fade ends, so it is gone rather than merely transparent.
        alphaAnimator.addListener(HideOnAnimationEndListener(this))

        val scaleAnimator = ValueAnimator.ofFloat(surveyLayout.scaleX, 1f)
        scaleAnimator.addUpdateListener {
            surveyLayout.scaleX = scaleAnimator.animatedValue as Float
            // Y scale copies X so the content scales uniformly.
            surveyLayout.scaleY = surveyLayout.scaleX
        }

        updateImagePadding(!allAnswersHaveImages())

        val imageTranslationYAnimator = ValueAnimator.ofFloat(imageView.translationY, 0f)
        imageTranslationYAnimator.addUpdateListener {
            imageView.translationY = imageTranslationYAnimator.animatedValue as Float
        }

        with(AnimatorSet()) {
            playTogether(translationAnimator, alphaAnimator, scaleAnimator, imageTranslationYAnimator)
            // Set-level interpolator and duration replace those of each child animator, giving all
            // four 500 ms with overshoot.
            interpolator = OvershootInterpolator()
            duration = 500L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) { }

                override fun onAnimationEnd(animation: Animator) {
                    binding.animationView.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationStart(animation: Animator) { }
            })
            start()
        }
    }

    /**
     * On the last page an accepted answer swaps in the checked background and icon and leaves
     * isSelected unchanged; otherwise the normal icon is shown and isSelected carries the
     * acceptance that the thumbnail click gate reads.
     */
    private fun updateOkButton(enabled: Boolean) {
        val isLastPage = viewPager.adapter?.let { it.itemCount == viewPager.currentItem + 1 }
                ?: false
        if (isLastPage && enabled) {
            binding.thumbnailImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.checked_thumbnail_background, null)
            binding.thumbnailImage.setImageResource(R.drawable.relationship_status_checked)
        } else {
            binding.thumbnailImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.survey_thumbnail_background, null)
            binding.thumbnailImage.setImageResource(R.drawable.survey_complete)
            binding.thumbnailImage.isSelected = enabled
        }
    }

    /**
     * True when any answer of the current question has an image; false for a null or empty list.
     */
    private fun allAnswersHaveImages(): Boolean =
            questions?.let {
                if (it.isNotEmpty()) {
                    // This return exits the function itself, since let is inline; currentItem must
                    // be a valid index into the list.
                    return it[viewPager.currentItem].answers.any {
                        it.image != null
                    }
                }
                return false
            } ?: false

    /**
     * The first call sets the height directly, or to zero when not animated and the question has
     * image answers; later calls animate, and after a stored 0 a new k is scaled by 0.6, e.g. 0
     * then 50 animates to 30. The value is stored afterwards for the next call.
     */
    fun setImageOffset(k: Int?) {
        when {
            allAnswersHaveImages() && imagePadding == null && !animated -> imageView.setHeight(0f)
            imagePadding == null -> imageView.setHeight(k?.toFloat() ?: 0f)
            imagePadding != k ->
                animateImagePadding(
                        when {
                            imagePadding == 0 -> ((k ?: 0) * 0.6f).roundToInt()
                            else -> k
                        })
            // Reached when k repeats a stored 0, animating toward zero again.
            imagePadding == 0 -> animateImagePadding(0)
        }
        imagePadding = k
    }

    /**
     * Applies the same factor to both axes and keeps it in imageScale.
     */
    fun setImageScale(l: Float) {
        this.imageScale = l
        imageView.apply {
            scaleY = l
            scaleX = imageScale
        }
    }

    fun setImageTranslationY(f: Float) {
        imageView.translationY = f
    }

    fun setQuestions(l: ArrayList<SurveyQuestion>?) {
        this.questions = l
        // A null list leaves the adapter's items unchanged.
        l?.let {
            adapter.items = it
        }
    }

    fun setOnPageChanged(f: ((Int) -> Unit)?) {
        this.onPageChanged = f
    }

    fun setBackVisible(isVisible: Boolean) {
        binding.countText.isVisible = isVisible
    }

    /**
     * false does nothing; within this class the panel is hidden only by a subtitle tap.
     */
    fun showErrorView(show: Boolean) {
        if (show)
            showResultView(errorLayout)
    }

    /**
     * Turning animation off immediately runs the survey transition and lets setImageOffset's first
     * call zero the height when the question has image answers.
     */
    fun setAnimated(b: Boolean) {
        animated = b
        if (!b) {
            animateToSurvey()
        }
    }

    /**
     * Like showErrorView, false does nothing.
     */
    fun showSuccessView(show: Boolean) {
        if (show)
            showResultView(successLayout)
    }

    /**
     * Applies the value as the start layout's top margin.
     */
    fun setStartAlpha(margin: Float) {
        startLayout.setTopMargin(margin)
    }

    fun setTitle(text: String) {
        binding.pageCountText.text = text
    }

    /**
     * Stores the value and applies it as the caption's start and right margins.
     */
    fun setTextSize(m: Float) {
        textSize = m
        binding.captionText.setStartMargin(textSize)
        binding.captionText.setRightMargin(textSize)
    }

    private companion object {

        const val UNSET = 0

        /**
         * Resets alpha to 0 as well as hiding, so the next showResultView fades in from
         * transparent.
         */
        fun hideErrorView(v: SurveyAnswersView) {
            v.errorLayout.alpha = 0f
            v.errorLayout.isVisible = false
        }
    }

    /**
     * After this, a caption tap enters the survey instead of calling onSkip.
     */
    fun markFinished() {
        finished = true
    }
}
