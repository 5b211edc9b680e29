/*
 * Extension functions, plus a few plain functions, that push values onto Android views. They set
 * fonts, blur, color filters and gradient shaders on text, build highlight and link spans, and set
 * margins, padding and relative-layout rules. They also wire adapters, indicators and listeners
 * onto RecyclerView and ViewPager2, and drive Lottie playback. Each call acts only on the view it
 * receives, except that the swap functions return the listener they added so the caller can pass
 * it back as the previous one next time. The only shared state is the weak set behind
 * loopWithDelay, and the file annotation gives Java callers the class name BindingAdapters.
 */
@file:JvmName("BindingAdapters")

package com.priteno

import android.animation.Animator
import android.graphics.BlurMaskFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.priteno.server.model.spin.SpinReward
import com.priteno.utils.AnimatorListenerBase
import com.priteno.utils.GradientSpan
import com.priteno.utils.ShortcutTextWatcher
import com.priteno.views.EmptyStateView
import com.priteno.views.GlideImageView
import com.priteno.views.SpinView
import com.priteno.views.StoriesAvatarView
import com.priteno.views.indicators.BaseIndicatorView
import com.priteno.views.indicators.IndicatorBase
import com.priteno.views.indicators.PagedIndicatorView
import com.priteno.views.seekbar.ScaleRangeSeekBar

import me.relex.circleindicator.CircleIndicator3

import java.util.Collections
import java.util.WeakHashMap

import kotlin.math.roundToInt

/**
 * True loads the bold font and false the light one, so every call replaces any typeface set
 * before.
 */
fun TextView.setBoldFont(boldFont:Boolean){
    if(boldFont){
        typeface = ResourcesCompat.getFont(context, R.font.tt_norms_bold)
    }else {
        typeface = ResourcesCompat.getFont(context, R.font.tt_norms_light)
    }
}

fun TextView.setTextBlur(blur: Boolean, radius: Float?) {
    if(blur){
        // Blur mask filters need a software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // With no radius given, the blur is half the text size, so 40 px text gets a 20 px blur.
        val r = radius ?: textSize / 2
        paint.maskFilter = BlurMaskFilter(r, BlurMaskFilter.Blur.NORMAL)
    } else {
        // Turning blur off clears the filter but leaves the software layer in place.
        paint.maskFilter = null
    }
}

/**
 * Zero is never a valid resource id, so zero leaves the current text unchanged instead of failing
 * the lookup.
 */
fun TextView.setTextIfNotZero(textIfNotZeroResid: Int) {
    if (textIfNotZeroResid != 0) {
        setText(textIfNotZeroResid)
    }
}

fun AppCompatImageView.setIconRes(iconResource: Int) {
    this.setImageResource(iconResource)
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Saving is turned off so the pager neither saves nor restores its state, such as the current
 * page. The indicator is attached only after the adapter is set, so it sees the new adapter.
 */
fun ViewPager2.bindAdapterAndIndicator(adapter: RecyclerView.Adapter<*>?, indicatorView: PagedIndicatorView?) {
    this.adapter = adapter
    this.isSaveEnabled = false
    indicatorView?.also { it.attachViewPager(this@bindAdapterAndIndicator) }
}

fun ViewPager2.setPagingEnabled(pagingEnabled: Boolean) {
    isUserInputEnabled = pagingEnabled
}

/**
 * A null or non-grid layout manager makes this a no-op.
 */
fun setGridSpanCount(spanCount: Int, view: RecyclerView) {
    (view.layoutManager as? GridLayoutManager)?.spanCount = spanCount
}

/**
 * The whole view switches to a software layer before the spans are set, even when the text is
 * null.
 */
fun TextView.setSpannableText(spannableText: SpannableString?) {
    this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    this.setText(spannableText)
}

/**
 * The radius is applied first so the reload uses it. With no stored URL, only the radius changes.
 */
fun GlideImageView.reloadImage(r: Int) {
    setRoundingRadius(r)
    getImageUrl()?.also { GlideImageView.loadUrl(this, it) }
}

/**
 * A null adapter leaves both the current adapter and the indicator untouched.
 */
fun RecyclerView.setAdapterWithBinder(adapter: RecyclerView.Adapter<*>?, bindRecyclerViewIndicator: IndicatorBase?, gravity: Int) {
    adapter?.let {
        this.adapter = it
        bindRecyclerViewIndicator?.also { bind -> bind.attachRecyclerView(gravity, this) }
    }
}

/**
 * The indicator is bound to the pager and its observer is registered on the adapter, so its dots
 * follow later data changes. A null adapter skips all of this.
 */
fun ViewPager2.setAdapterWithIndicator(adapter: RecyclerView.Adapter<*>?, indicatorView: CircleIndicator3?) {
    adapter?.let {
        this.adapter = it
        this.isSaveEnabled = false
        indicatorView?.also { view ->
            view.setViewPager(this@setAdapterWithIndicator)
            it.registerAdapterDataObserver(view.adapterDataObserver)
        }
    }
}

fun ViewPager2.setAdapterNoSave(adapter: RecyclerView.Adapter<*>?) {
    this.adapter = adapter
    this.isSaveEnabled = false
}

fun NestedScrollView.scrollToTopIf(scrollToTopIf: Boolean) {
    if (scrollToTopIf) {
        scrollTo(0, 0)
    }
}

/**
 * This removes every scroll listener, including any added outside this function.
 */
fun RecyclerView.replaceOnScrollListener(scrollListener: RecyclerView.OnScrollListener) {
    clearOnScrollListeners()
    addOnScrollListener(scrollListener)
}

// For bindings that add a listener on each pass: removes the one the last pass added, adds the
// new one unless it is null, and returns it for the binding to keep for the next pass.
fun <T : RecyclerView.OnScrollListener> RecyclerView.swapOnScrollListener(previous: T?, listener: T?): T? {
    previous?.let { removeOnScrollListener(it) }
    listener?.let { addOnScrollListener(it) }
    return listener
}

/**
 * Same pattern as swapOnScrollListener, but for text watchers.
 */
fun <T : TextWatcher> TextView.swapTextChangedListener(previous: T?, listener: T?): T? {
    previous?.let { removeTextChangedListener(it) }
    listener?.let { addTextChangedListener(it) }
    return listener
}

fun ViewPager2.addPageSelectedCallback(callback: ViewPager2.OnPageChangeCallback?) {
    callback?.let { registerOnPageChangeCallback(it) }
}

/**
 * Decorations are added only to an empty list, so repeated calls do not stack spacing. Any
 * existing decoration, even a different one, blocks the new one.
 */
fun RecyclerView.addDecorationIfNone(decoration: RecyclerView.ItemDecoration?) {
    if (itemDecorationCount == 0) {
        if (decoration != null) {
            addItemDecoration(decoration)
        }
    }
}

/**
 * A layout manager that is already set wins; later ones are ignored.
 */
fun RecyclerView.setLayoutManagerIfNull(layoutManager: RecyclerView.LayoutManager?) {
    if (getLayoutManager() == null) setLayoutManager(layoutManager)
}

/**
 * Attaching a SnapHelper sets the fling listener, and attaching while one is already set throws. A
 * non-null fling listener is therefore taken to mean one is already present.
 */
fun RecyclerView.addSnapHelperIfNone(snapHelper: SnapHelper) {
    if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
}

/**
 * The adapter is detached first, then any running item animations are jumped to their end state.
 */
fun RecyclerView.resetRecyclerView() {
    adapter = null
    itemAnimator?.endAnimations()
}

fun RecyclerView.finishRecyclerView() {
    itemAnimator?.endAnimations()
}

/**
 * A saturation of 0 draws the text in greys; 1 leaves the colors unchanged.
 */
fun AppCompatTextView.setSaturation(sat: Float) {
    val matrix = ColorMatrix()
    matrix.setSaturation(sat)
    paint.colorFilter = ColorMatrixColorFilter(matrix)
}

/**
 * For example, fullText "get more now" with spanText "more" and isUpper true gives "get MORE now",
 * so the span covers 4 to 8. spanText must occur in fullText; otherwise start is -1 and setSpan
 * rejects the range.
 */
fun TextView.setHighlightedText(fullText: String, spanText: String, startColor: Int, endColor: Int, style: TextStyle?, isUpper: Boolean) {
    val highlightedText = if (isUpper) spanText.uppercase() else spanText
    // replace upper-cases every occurrence, but only the first one, found by indexOf, gets the
    // span.
    val fullTextFinal = if (isUpper) fullText.replace(spanText, highlightedText) else fullText
    val start = fullTextFinal.indexOf(highlightedText)
    val end = start + highlightedText.length
    val spannable = SpannableString.valueOf(fullTextFinal)
    // Styles other than the two bold ones pass a null typeface to the span.
    val typeface = when (style) {
        TextStyle.BOLD -> ResourcesCompat.getFont(context, R.font.tt_norms_bold)
        TextStyle.BOLD_ITALIC -> ResourcesCompat.getFont(context, R.font.tt_norms_bold_italic)
        else -> null
    }
    spannable.setSpan(GradientSpan(fullTextFinal, highlightedText, intArrayOf(startColor, endColor), typeface), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    text = spannable
}

fun BaseIndicatorView.selectIndicator(position: Int) {
    setPosition(position)
}

fun BaseIndicatorView.setIndicatorCount(count: Int) {
    setCount(count)
}

/**
 *  Apply horizontal gradient, depending on the width of the text
 *  @param colors - color resource array in correct order
 */
fun TextView.applyHorizontalGradient(colors: IntArray?) {
    // The gradient runs from (0,0) to (text width, textSize), so 200 px wide text of size 30 ends
    // at (200,30) and CLAMP holds the last color beyond. The width is measured now, so later text
    // changes keep the old shader.
    colors?.also { colorsArray ->
        val mW2 = paint.measureText(text.toString())
        // The array holds color resource ids, which are resolved to color values here.
        val colorsTint = colorsArray.map { ContextCompat.getColor(context, it) }.toIntArray()
        val shader: Shader = LinearGradient(0f, 0f, mW2, textSize, colorsTint, null, Shader.TileMode.CLAMP)
        paint.shader = shader
        invalidate()
    }
}

fun EditText.setOnTextChanged(onTextChanged: ((Editable) -> Unit)?) {
    // Every call adds another watcher; none is removed.
    addTextChangedListener(ShortcutTextWatcher(this, onTextChanged))
}

fun EditText.setSelectionIfNotEmpty(startPosition: Int) {
    // startPosition must lie within the text; an out-of-range value makes setSelection throw.
    if(text.isNotEmpty())
    setSelection(startPosition)
}

/**
 * Scale and alpha animate over 200 ms, but clickability changes at once, and visibility is never
 * changed, so a hidden icon still takes its layout space.
 */
fun AppCompatImageView.setVisibleAnimated(visible: Boolean) {
    if (visible) {
        animate().scaleY(1f)
                .scaleX(1f)
                .alpha(1f)
                .setDuration(200L)
                .start()
        isClickable = true
    } else {
        animate().scaleY(0f)
                .scaleX(0f)
                .alpha(0f)
                .setDuration(200L)
                .start()
        isClickable = false
    }
}

fun ViewPager2.setCurrentItemSmooth(index: Int) {
    // Negative indexes, such as a "not found" result, are ignored.
    if(index >= 0) {
        setCurrentItem(index, true)
    }
}

// Replaces URL spans with spans that report clicks to the listener
fun AppCompatTextView.setLinkClickListener(text: Spanned?, linkClickListener: (String) -> Unit) {
    text?.let {
        val spannableBuilder = SpannableStringBuilder.valueOf(text)
        val length = spannableBuilder.length
        // Each URLSpan is replaced by a clickable span over the same range, then the original is
        // removed so only the new span handles the click.
        val links = spannableBuilder.getSpans(0, length, URLSpan::class.java)
        links.forEach {
            spannableBuilder.setSpan(UrlClickableSpan(linkClickListener, it), spannableBuilder.getSpanStart(it), spannableBuilder.getSpanEnd(it), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableBuilder.removeSpan(it)
        }
        setText(spannableBuilder)
        // Without this movement method, clickable spans receive no taps. Null text leaves the view
        // unchanged.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun StoriesAvatarView.setStoriesProgress(totalProgress: Int) {
    // The value is passed to setSegmentCount.
    setSegmentCount(totalProgress)
}

fun StoriesAvatarView.setStoriesActive(isActive: Boolean) {
    setActive(isActive)
}

fun StoriesAvatarView.setStoriesCount(progress: Int) {
    // The value is passed to setProgress.
    setProgress(progress)
}

fun AppCompatTextView.setStartDrawableRes(startDrawableRes: Int?) {
    // A null id clears the start drawable; the other three sides are always cleared.
    val startDrawable = startDrawableRes?.let { AppCompatResources.getDrawable(context, startDrawableRes) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null)
}

/**
 * Weak keys let views be collected while they are listed. Membership records which views already
 * carry the end listener.
 */
private val loopingViews: MutableSet<LottieAnimationView> = Collections.newSetFromMap(WeakHashMap())

// After each run, posts a reset task with a 400 ms delay
fun LottieAnimationView.loopWithDelay(loop: Boolean) {
    if (loop) {
        // add returns false for a view already in the set, so the end listener is attached once
        // per view, while playAnimation runs on every call. Passing false neither stops nor
        // unregisters anything.
        if (loopingViews.add(this)) addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                postDelayed(ResetAnimationTask(this@loopWithDelay), 400L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        playAnimation()
    }
}

fun LottieAnimationView.setLottieAsset(asset: String?) {
    asset?.also {
        // A name without the suffix gets it appended, so "intro" loads "intro.lottie". A null
        // asset is ignored.
        if (!it.endsWith(".lottie")) {
            setAnimation(asset + ".lottie")
        } else setAnimation(asset)
    }
}

fun LottieAnimationView.addLottieListener(lottyAnimatorListener: AnimatorListenerBase) {
    addAnimatorListener(lottyAnimatorListener)
}

fun LottieAnimationView.doOnGlobalLayout(block: (LottieAnimationView) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(this) { block(this) })
}

/**
 * Progress is reset to 0 before cancelling, so the stopped view shows its first frame. playOrPause
 * instead keeps the current frame.
 */
fun LottieAnimationView.playOrReset(play: Boolean) {
    if (play) {
        playAnimation()
    } else {
        progress = 0f
        cancelAnimation()
    }
}

fun LottieAnimationView.playOrPause(play: Boolean) {
    if (play) {
        playAnimation()
    } else {
        pauseAnimation()
    }
}

/**
 * The value is truncated, so 48.9 becomes 48. Layout params must already exist. Setting them back
 * triggers a new layout pass.
 */
fun AppCompatImageView.setHeight(height: Float) {
    val layoutParams = this.layoutParams
    layoutParams.height = height.toInt()
    this.layoutParams = layoutParams
}

/**
 * The parameter named height is written to the width.
 */
fun View.setHeightOfWidth(height: Float) {
    val layoutParams = layoutParams
    layoutParams.width = height.toInt()
    this.layoutParams = layoutParams
}

/**
 *  Apply vertical gradient
 *  @param colors - color resource array in correct order
 */
fun AppCompatTextView.applyVerticalGradient(colors: IntArray?) {
    colors?.also { colorsArray ->
        val colorsTint = colorsArray.map { ContextCompat.getColor(context, it) }.toIntArray()
        // The gradient runs from the top of the text down to textSize, with colors given as
        // resource ids.
        val shader: Shader = LinearGradient(0f, 0f, 0f, textSize, colorsTint, null, Shader.TileMode.CLAMP)
        paint.shader = shader
        invalidate()
    }
}

/**
 * Unlike the other gradient functions, these are color values, not resource ids. A middleColor of
 * 0 means two stops, so a fully transparent middle color cannot be requested.
 */
fun TextView.applyGradient(startColor: Int, endColor: Int, middleColor: Int) {
    val mW2 = paint.measureText(text.toString())
    // The start color is also set as the plain text color.
    setTextColor(startColor)
    val colorsId = if(middleColor != 0) intArrayOf(startColor, middleColor, endColor) else intArrayOf(startColor, endColor)
    val shader: Shader = LinearGradient(0f, 0f, mW2, textSize, colorsId, null, Shader.TileMode.CLAMP)
    paint.shader = shader
    invalidate()
}

/**
 * All limits are set before refresh so the bar redraws once with the complete configuration.
 */
fun ScaleRangeSeekBar.configureSeekBar(minGap: Int, fixedGap: Int, minStartValue: Int, maxStartValue: Int, gravity: Int) {
    setGap(minGap)
    setFixGap(fixedGap)
    setStartValue(minStartValue)
    setMaxStartValue(maxStartValue)
    setGravity(gravity)
    refresh()
}

fun EmptyStateView.setEmptyStateListener(listener: EmptyStateView.OnActionListener) {
    setListener(listener)
}

fun SpinView.spinToPosition(position: Int, reward: SpinReward?, onSpinStart: (() -> Unit)?, onSpinEnd: ((SpinReward?) -> Unit)?) {
    // A negative position skips the spin, and neither callback runs. onSpinEnd receives the reward
    // passed in here, not one from the view.
    if (position >= 0) {
        onSpinStart?.invoke()
        spinTo(position) { onSpinEnd?.invoke(reward) }
    }
}

fun View.setTouchListener(listener: View.OnTouchListener?) {
    setOnTouchListener(listener)
}

fun View.startViewAnimation(animation: Animation) {
    startAnimation(animation)
}

/**
 * Showing sets VISIBLE before animating. Hiding only plays the animation and leaves visibility as
 * it is.
 */
fun View.animateVisibility(visible: Boolean, showAnimation: Animation, hideAnimation: Animation) {
    if (visible) {
        visibility = View.VISIBLE
        startAnimation(showAnimation)
    } else {
        startAnimation(hideAnimation)
    }
}

fun ImageView.setImageRes(imageRes: Int) {
    setImageResource(imageRes)
}

fun setBackgroundResourceOf(res: Int, view: View) {
    view.setBackgroundResource(res)
}

fun View.setRelativeParentRules(alignParentRight: Boolean?, alignParentLeft: Boolean?) {
    val layoutParams = this.layoutParams
    // This works only inside a RelativeLayout. False or null adds no rule and does not remove one
    // set earlier. Left and right map to START and END, so they flip in right-to-left layouts.
    if (layoutParams is RelativeLayout.LayoutParams) {
        // Top and bottom alignment are never requested
        val alignParentTop: Boolean? = null
        val alignParentBottom: Boolean? = null
        alignParentLeft?.also { if (it) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START) }
        alignParentRight?.also { if (it) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END) }
        alignParentTop?.also { if (it) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP) }
        alignParentBottom?.also { if (it) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
        this.layoutParams = layoutParams
    }
}

fun View.setRelativeAnchors(alignEndView: View?, alignStartView: View?) {
    val layoutParams = this.layoutParams
    if (layoutParams is RelativeLayout.LayoutParams) {
        // The rules use the anchor views' ids, so each anchor needs an id shared with this view's
        // parent.
        alignEndView?.apply { layoutParams.addRule(RelativeLayout.ALIGN_END, id) }
        alignStartView?.apply { layoutParams.addRule(RelativeLayout.ALIGN_START, id) }
        this.layoutParams = layoutParams
    }
}

fun View.setStartMargin(startMargin: Float) {
    // This sets the left margin, not a relative start margin, and truncates where the other margin
    // setters round, so 2.6 gives 2 here and 3 there. Params that are not margin params throw
    // ClassCastException.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(startMargin.toInt(), lp.topMargin, lp.rightMargin, lp.bottomMargin)
    layoutParams = lp
}

fun View.setTopMargin(topMargin: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(lp.leftMargin, topMargin.roundToInt(), lp.rightMargin, lp.bottomMargin)
    layoutParams = lp
}

fun View.setBottomMargin(bottomMargin: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin.roundToInt())
    layoutParams = lp
}

fun View.setRightMargin(rightMargin: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(lp.leftMargin, lp.topMargin, rightMargin.roundToInt(), lp.bottomMargin)
    layoutParams = lp
}

fun LinearLayout.applyGravity(gravity: Int) {
    this.gravity = gravity
}

fun View.setViewAlpha(alpha: Float) {
    this.alpha = alpha
}

fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setPaddingTop(paddingTop: Int) {
    // The parameter shadows the property of the same name, so the new value goes to the top side
    // while the other sides keep their padding.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingBottom(paddingBottom: Int) {
    // The shadowing parameter supplies the bottom value; the other sides are kept.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun RecyclerView.notifyAdapterChanged() {
    // This rebinds every item with no item animations, because no change ranges are given.
    adapter?.notifyDataSetChanged()
}

fun scrollToPosition(position: Int, view: RecyclerView) {
    view.scrollToPosition(position)
}
