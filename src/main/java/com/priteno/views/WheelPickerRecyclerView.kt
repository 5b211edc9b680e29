/*
 * Vertical RecyclerView that draws its items as a rotating wheel and tracks which adapter position
 * crosses its centre line. Plain and smooth scrolls are rerouted through centerOnIndex and
 * smoothCenterOnIndex, which first move with the base class and then remove the leftover offset
 * using NonEdgeSnapHelper's snap distance. selectedIndex is recounted from the layout on scroll
 * idle, after a corrected jump and on adapter onChanged. The OnSettledListener hears of a change
 * only while scrolling is idle. drawChild fades, shrinks, shifts and tilts each child by its
 * distance from the centre.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.utils.NonEdgeSnapHelper
import com.priteno.utils.WheelItemDecoration
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Rotating wheel picker custom view
 */
class WheelPickerRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * The callback carries no value, so selectedIndex is where the new selection is read.
     */
    fun interface OnSettledListener {
        fun onSettled()
    }

    private var scrollListener: OnSettledListener? = null
    /**
     * Shared by every drawChild call, which saves and restores the camera around each child.
     */
    private val camera = Camera()
    private val matrix = Matrix()
    private val snapCalculator = NonEdgeSnapHelper()
    /**
     * Kept so that a pending one-shot layout callback from an earlier centerOnIndex can be removed
     * before a new one is added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var observedAdapter: Adapter<*>? = null
    /**
     * Only whole-data onChanged triggers a recount; item-range notifications do not touch
     * selectedIndex.
     */
    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            updateSelectionFromLayout()
        }
    }
    /**
     * -1 equals RecyclerView.NO_POSITION; onScrolled fills it in once a centred item is first
     * found.
     */
    var selectedIndex = -1
        private set

    /**
     * The WheelPickerView is stored as the OnSettledListener; passing null stops notifications.
     */
    fun setScrollListener(listener: WheelPickerView?) {
        scrollListener = listener
    }

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            stackFromEnd = true
        }
        // This plain vertical manager is the one installed; findCenteredIndex needs a
        // LinearLayoutManager and returns NO_POSITION otherwise.
        val reusable = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setLayoutManager(reusable)
        snapCalculator.attachToRecyclerView(this)
        overScrollMode = OVER_SCROLL_NEVER
        setHasFixedSize(true)
        addItemDecoration(WheelItemDecoration())
        (itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * If the position has no laid-out view yet, the correction waits until the scroll stops, which
     * the smooth scroll does with the item shown (an item still not shown then is left). If the
     * item is already centered, no scroll starts and onSettled runs at once.
     */
    private fun scrollToCenteredPosition(target: WheelPickerRecyclerView, position: Int, scrollListener: RecyclerView.OnScrollListener, onSettled: (() -> Unit)?) {
        // Without a layout manager the method returns and onSettled is never called.
        val layoutManager = target.layoutManager ?: return
        val targetView = layoutManager.findViewByPosition(position) ?: return target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                recyclerView.removeOnScrollListener(this)
                if (layoutManager.findViewByPosition(position) != null) scrollToCenteredPosition(target, position, scrollListener, onSettled)
            }
        })
        // The result is [dx, dy]; a null result also ends the attempt without onSettled.
        val snapDistances = target.snapCalculator.calculateDistanceToFinalSnap(layoutManager, targetView) ?: return
        if (snapDistances[0] != 0 || snapDistances[1] != 0) {
            // The caller's listener then reports the settle once this correction scroll goes idle.
            target.addOnScrollListener(scrollListener)
            target.smoothScrollBy(snapDistances[0], snapDistances[1])
        } else {
            onSettled?.invoke()
        }
    }

    /**
     * Repeated values are ignored. A value stored silently mid-scroll is not announced later if
     * the idle recount finds the same index.
     */
    private fun updateSelectedIndex(index: Int) {
        if (selectedIndex == index) return
        selectedIndex = index
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollListener?.onSettled()
        }
    }

    /**
     * Returns the first visible item whose span covers height / 2, padding included: with height
     * 600, an item spanning 270..330 wins. A gap at the centre line gives NO_POSITION.
     */
    private fun findCenteredIndex(): Int {
        val layoutManager = this.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first <= last) {
            for (index in first..last) {
                val holder = findViewHolderForAdapterPosition(index)
                if (holder != null) {
                    val top = holder.itemView.top
                    val bottom = holder.itemView.bottom
                    if (top <= height / 2 && bottom >= height / 2) {
                        return index
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Routed through centerOnIndex so that plain jumps also end centred; centerOnIndex calls the
     * super version, so this does not recurse.
     */
    override fun scrollToPosition(index: Int) {
        centerOnIndex(index, null)
    }

    /**
     * The exact centering correction is posted to the next frame, or, when the smooth scroll has
     * no view at the target position by then, made once the scroll stops.
     */
    fun smoothCenterOnIndex(index: Int, onSettled: (() -> Unit)?) {
        // The target is set before moving, so an idle list notifies with the target and not with
        // the items passed on the way.
        updateSelectedIndex(index)
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                recyclerView.removeOnScrollListener(this)
                updateSelectionFromLayout()
                onSettled?.invoke()
            }
        }
        // The base smooth scroll only brings the item on screen; the posted call measures the
        // remaining offset after a frame.
        super.smoothScrollToPosition(index)
        post { scrollToCenteredPosition(this, index, listener, onSettled) }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the previous adapter first stops its changes from moving the
        // selection; a null adapter leaves nothing observed.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = adapter
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
    }

    /**
     * smoothCenterOnIndex calls super.smoothScrollToPosition, so this override is not re-entered.
     */
    override fun smoothScrollToPosition(index: Int) {
        smoothCenterOnIndex(index, null)
    }

    fun updateSelectionFromLayout() {
        updateSelectedIndex(findCenteredIndex())
    }

    fun centerOnIndex(index: Int, onSettled: (() -> Unit)?) {
        updateSelectedIndex(index)
        // Calling again before the next layout drops the earlier listener together with its
        // onSettled.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        // After the jump's layout pass, an instant scrollBy snaps the item, then the selection is
        // recounted and onSettled runs, once.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutManager = this@WheelPickerRecyclerView.layoutManager
                if (layoutManager != null) {
                    val view = layoutManager.findViewByPosition(index)
                    if (view != null) {
                        val dist = snapCalculator.calculateDistanceToFinalSnap(layoutManager, view)
                        if (dist != null && (dist[0] != 0 || dist[1] != 0)) {
                            scrollBy(dist[0], dist[1])
                        }
                    }
                }
                // Recounts even when no view was found, so selectedIndex matches whatever sits on
                // the centre line.
                updateSelectionFromLayout()
                onSettled?.invoke()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        super.scrollToPosition(index)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Marks the decoration offsets dirty, so WheelItemDecoration supplies them again for the
        // new size.
        invalidateItemDecorations()
    }

    override fun onScrollStateChanged(state: Int) {
        // A selection change is announced at idle, because updateSelectedIndex notifies only then.
        if (state == SCROLL_STATE_IDLE) {
            updateSelectedIndex(findCenteredIndex())
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val index = findCenteredIndex()
        if (index == RecyclerView.NO_POSITION) return
        // Mid-scroll positions are otherwise ignored; only an empty selection is filled in here.
        if (selectedIndex == RecyclerView.NO_POSITION) {
            updateSelectedIndex(index)
        }
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        child ?: return super.drawChild(canvas, child, drawingTime)
        // Centre of the padded content height in whole pixels: height 640 with 20 px padding on
        // each side gives 300.
        val centerY = (height - paddingBottom - paddingTop) / 2
        val cardY = child.top + child.height / 2.0f
        val distance = centerY - cardY
        // relDistance is 0 at the centre and ±1 half a content height away, positive above the
        // centre.
        val relDistance = distance.toFloat() / centerY
        val fade = 1 - 0.7f * abs(relDistance)
        // Cubing steepens the fade: relDistance 0.5 gives fade 0.65 and alpha about 0.27, and 1
        // gives 0.3 and about 0.027.
        val alpha = fade * fade * fade
        child.alpha = alpha
        // Scale falls linearly to 0.7 at relDistance 1.
        val scale = 1 - abs(relDistance) * 0.3f
        child.scaleX = scale
        child.scaleY = scale
        // A quarter circle of this radius has arc length centerY, so a child centerY away maps to
        // 90 degrees; with centerY 300 the radius is about 191, and a child 150 px away sits at
        // π/4.
        val circleRadius = (2.0f * centerY / PI).toFloat()
        val globalDiff = distance / circleRadius
        // child.top ignores translationY, so setting it every frame does not compound. For the 150
        // px example this is 150 - 0.707 * 191 * 1.3, about -25.6.
        child.translationY = distance - sin(globalDiff.toDouble()).toFloat() * circleRadius * 1.3f
        // The save and restore keep this child's matrix off later children.
        canvas.save()
        camera.save()
        // The depth offset is 0 at the centre; at π/4 with a radius of about 191 it is about 56.
        camera.translate(0.0f, 0.0f, circleRadius * (1 - cos(globalDiff.toDouble()).toFloat()))
        camera.rotateX(globalDiff * 180 / PI.toFloat())
        camera.getMatrix(matrix)
        camera.restore()
        // With the pivot moved to y = cardY, the tilt turns about a horizontal line through the
        // child's vertical centre rather than the canvas origin.
        matrix.preTranslate(-child.width / 2.0F, -cardY)
        matrix.postTranslate(child.width / 2.0F, cardY)
        canvas.concat(matrix)
        val result = super.drawChild(canvas, child, drawingTime)
        canvas.restore()
        return result
    }

}
