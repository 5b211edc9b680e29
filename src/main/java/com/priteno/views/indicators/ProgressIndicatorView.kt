/*
 * Draws one progress bar per page in a RecyclerView, where pages before the current one are full,
 * the current one fills over time and later ones stay empty. When the page count changes, the item
 * list is rebuilt, and bar widths are computed once after the next global layout. A position
 * change first sets each ProgressItem's active and selected flags, then cancels any running
 * animator, then starts a ValueAnimator from 0 to 5000 for the selected bar. The values 5000 for
 * the animator range, the bar maximum and a full bar must stay in step. pauseAnimation and
 * resumeAnimation act only while a run is partway through.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.ProgressIndicatorBinding

class ProgressIndicatorView(context: Context, attrs: AttributeSet) : PagedIndicatorView(context, attrs) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var itemHeight = DEFAULT_VALUE
    private var itemWidth = DEFAULT_VALUE
    private var itemSpacing = DEFAULT_VALUE
    private var drawableRes = DEFAULT_VALUE
    /**
     * Milliseconds for each fill, read from attributes with a default of 5000; animateToProgress
     * replaces it, and the new value also applies to later position changes.
     */
    private var animationDuration = 0L
    /**
     * When true, updatePosition never hands the position to the base class.
     */
    private var suppressScroll: Boolean = false
    private val adapter = ProgressAdapter()
    /**
     * The fill animator for the selected bar; a new one is created on each position change, after
     * the previous one has been cancelled.
     */
    private var animator: ValueAnimator? = null
    internal var listener: ProgressListener? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.progressIndicatorView, 0, 0)
        itemHeight = attributes.getDimensionPixelOffset(R.styleable.progressIndicatorView_itemHeight, resources.getDimensionPixelOffset(R.dimen.progress_indicator_height))
        itemSpacing = attributes.getDimensionPixelOffset(R.styleable.progressIndicatorView_itemSpacing, resources.getDimensionPixelOffset(R.dimen.progress_indicator_spacing))
        drawableRes = attributes.getResourceId(R.styleable.progressIndicatorView_itemDrawable, R.drawable.ic_progress_track_locked)
        animationDuration = attributes.getInt(R.styleable.progressIndicatorView_animationDuration, 5000).toLong()
        suppressScroll = attributes.getBoolean(R.styleable.progressIndicatorView_suppressScroll, false)
        attributes.recycle()
        View.inflate(context, R.layout.progress_pager_indicator, this).also {
            recyclerView = it.findViewById(R.id.pagerIndicator)
            recyclerView?.adapter = adapter
            // The 0 goes where ResizableIndicatorView passes its orientation.
            recyclerView?.addItemDecoration(SpacingItemDecoration(itemSpacing, 0))
        }
    }

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    /**
     * Sets the duration before onPositionChanging so this change already uses it; a duration of 0
     * or less resets the selected bar instead of animating it.
     */
    fun animateToProgress(progress: Int, duration: Int) {
        animationDuration = duration.toLong()
        onPositionChanging(progress)
        currentPosition = progress
    }

    override fun onCountChanged(count: Int) {

        // Builds one item per index, all inactive and unselected; for example, a count of 3 gives
        // positions 0, 1 and 2.
        val itemsProgressInList = mutableListOf<ProgressItem>().apply {
            ((0 until count).forEach { add(ProgressItem(it)) })
        }
        adapter.items = ArrayList(itemsProgressInList)
        // Bar widths depend on the RecyclerView's measured width, so they are computed in a
        // one-shot listener after layout.
        viewTreeObserver.apply {
            addOnGlobalLayoutListener(
                GlobalLayoutListener(this, this@ProgressIndicatorView, count)
            )
        }
    }

    override val minCount get() = 0

    override fun onCountChanging() {
        adapter.items = ArrayList()
    }

    override fun updatePosition(position: Int) {
        if (!suppressScroll) {
            super.updatePosition(position)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPositionChanging(position: Int) {
        // Does nothing while the list is empty, so adapter.items[position] is only read when items
        // exist.
        if (adapter.items.size > 0) {
            adapter.items.forEach {
                // For example, at position 2, items 0 and 1 become active (full), item 2 becomes
                // selected and the rest read 0.
                it.active = it.position < position
                it.selected = it.position == position
            }
            // Listeners are removed before cancel, so the old animator's listeners get no cancel
            // or end callbacks.
            animator?.removeAllListeners()
            animator?.cancel()
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "progress")
            if (animationDuration > 0) {
                // Fills the selected item from 0 to the full progress over the animation duration
                animator = ValueAnimator.ofInt(0, 5000).apply {
                    duration = animationDuration
                    addUpdateListener(
                        ProgressUpdateListener(adapter.items[position])
                    )
                    addListener(
                        ProgressAnimatorListener(this@ProgressIndicatorView)
                    )
                    start()
                }
            } else {
                resetProgress()
            }
        }
    }

    fun getListener(): ProgressListener? {
        return listener
    }

    fun pauseAnimation() {
        animator?.let {
            // Values 1 to 4999 mean the run has started but not finished; at 0 or 5000 the call
            // does nothing.
            if ((it.animatedValue as Int) in 1..4999) {
                it.pause()
            }
        }
    }

    fun resumeAnimation() {
        animator?.let {
            if ((it.animatedValue as Int) in 1..4999) {
                animator?.resume()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetProgress() {
        // Zeroes only the selected bar's level; active bars still read 5000 because progressValue
        // ignores level when active.
        if (adapter.items.size > 0) {
            adapter.items.forEach {
                if (it.selected) {
                    it.level = 0
                }
            }
            animator?.removeAllListeners()
            animator?.cancel()
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "progress")
        }
    }

    private class GlobalLayoutListener(
        private val observer: ViewTreeObserver,
        private val view: ProgressIndicatorView,
        private val count: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Runs once and then removes itself, then computes widths and rebinds every row so each
         * bar gets the new width.
         */
        override fun onGlobalLayout() {
            // Removing a listener from a dead ViewTreeObserver throws, so the view's current
            // observer is used once the one captured at registration has died.
            val liveObserver = if (observer.isAlive) observer else view.viewTreeObserver
            if (liveObserver.isAlive) {
                liveObserver.removeOnGlobalLayoutListener(this)
                view.computeItemWidth(count)
                view.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Integer division of the space left after spacing; for example, a width of 300, spacing of 10
     * and count of 3 give (300 − 30) / 3 = 90.
     */
    private fun computeItemWidth(count: Int) {
        recyclerView?.also {
            itemWidth = (it.width - (itemSpacing * count)).div(count)
        }
    }

    private inner class ProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replacing the list through this setter rebinds the whole RecyclerView.
         */
        var items = ArrayList<ProgressItem>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_indicator_progress, parent, false)
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as ProgressViewHolder).binding.run {
                // Must match the animator's upper bound and the value 5000 that progressValue
                // gives an active bar.
                progressBar.max = 5000
                progressBar.progressDrawable =
                    this@ProgressIndicatorView.context.resources.getDrawable(drawableRes, null)
                progressBar.layoutParams.height = itemHeight
                // itemWidth is 0 until the first global layout has run computeItemWidth.
                progressBar.layoutParams.width = itemWidth
                setProgressState(this@ProgressAdapter.items[holder.bindingAdapterPosition])
            }
    }

    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ProgressIndicatorBinding.bind(itemView)
    }

    class ProgressItem(
        var position: Int,
        var selected: Boolean = false,
        var active: Boolean = false,
        level: Int = 0
    ) : BaseObservable() {
        /**
         * Bar value: 5000 when active, level when selected, otherwise 0; a selected item at level
         * 2500 shows half full.
         */
        val progressValue: Int
            @Bindable
            get() = if (active) 5000 else if (selected) level else 0
        var level = level
            set(value) {
                field = value
                notifyChange()
            }
    }

    /**
     * Start and end callbacks held in listener; nothing in this class calls them directly.
     */
    interface ProgressListener {
        fun onProgressStart()
        fun onProgressEnd()
    }
}
