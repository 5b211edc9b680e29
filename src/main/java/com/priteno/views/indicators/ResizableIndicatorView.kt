/*
 * Shows one image per page in a RecyclerView that runs horizontally or vertically. At most
 * visibleCount items share the view's length at once. Items are created only after the first
 * global layout, when the length is known. From that length, the code sets the RecyclerView's own
 * length and each item's extent. Each position change updates selection through a payload rebind:
 * either only the current item is selected, or, with range selection, every item up to it. If
 * there are more items than visibleCount, an animator runs from one margin to another. Otherwise
 * the list just scrolls to the position.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.SingleImageBinding

class ResizableIndicatorView(context: Context, attrs: AttributeSet) : PagedIndicatorView(context, attrs) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var itemThickness = DEFAULT_VALUE
    private var itemSpacing = DEFAULT_VALUE
    private var visibleCount = DEFAULT_VALUE
    private var fadingEdges = false
    /**
     * 0 by default, which is RecyclerView.HORIZONTAL; the same value sets the layout manager, the
     * spacing decoration and the fading-edge axis.
     */
    private var orientation = DEFAULT_VALUE
    private var drawableRes = DEFAULT_VALUE
    /**
     * The view's width or height, whichever runs along the orientation, captured at layout.
     */
    private var totalSize = DEFAULT_VALUE
    private var itemExtent = DEFAULT_VALUE
    /**
     * Remembers the last position so that items created later during layout start with the right
     * one selected.
     */
    private var selectedIndex = DEFAULT_VALUE
    private val adapter = IndicatorAdapter()
    /**
     * Once turned on it is never turned off, and it takes effect on the next onPositionChanging.
     */
    private var rangeSelection = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.resizableIndicatorView, 0, 0)
        visibleCount = attributes.getInt(R.styleable.resizableIndicatorView_visibleCount, resources.getInteger(R.integer.profile_photo_visible_count))
        itemThickness = attributes.getDimensionPixelOffset(R.styleable.resizableIndicatorView_itemThickness, resources.getDimensionPixelOffset(R.dimen.profile_photo_indicator_thickness))
        itemSpacing = attributes.getDimensionPixelOffset(R.styleable.resizableIndicatorView_itemSpacing, resources.getDimensionPixelOffset(R.dimen.profile_photo_indicator_spacing))
        fadingEdges = attributes.getBoolean(R.styleable.resizableIndicatorView_fadingEdges, true)
        orientation = attributes.getInt(R.styleable.resizableIndicatorView_orientation, DEFAULT_VALUE)
        drawableRes = attributes.getResourceId(R.styleable.resizableIndicatorView_itemDrawable, R.drawable.ic_profile_photo_indicator)
        attributes.recycle()
        View.inflate(context, R.layout.resizable_pager_indicator, this).let { view ->
            recyclerView = view?.findViewById(R.id.pagerIndicator)
            recyclerView?.also { recycler ->
                recycler.adapter = adapter
                recycler.addItemDecoration(SpacingItemDecoration(itemSpacing, orientation))
                recycler.layoutManager = LinearLayoutManager(context, orientation, false)
                // Fading is enabled only along the scrolling axis.
                if (fadingEdges) {
                    if (orientation == RecyclerView.HORIZONTAL) {
                        recycler.isHorizontalFadingEdgeEnabled = true
                    } else {
                        recycler.isVerticalFadingEdgeEnabled = true
                    }
                }
            }
        }
    }

    fun enableRangeSelection() {
        rangeSelection = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCountChanged(count: Int) {
        // Size is unknown until layout; the listener removes itself after its first run, but only
        // when recyclerView is non-null.
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                totalSize = if (orientation == RecyclerView.HORIZONTAL) {
                    width
                } else {
                    height
                }
                recyclerView?.let { recycler ->
                    if (orientation == RecyclerView.HORIZONTAL) {
                        recycler.layoutParams?.width = totalSize
                    } else {
                        recycler.layoutParams?.height = totalSize
                    }
                    // Appends to the current list, so earlier items stay unless onCountChanging
                    // cleared them first.
                    for (i in 0 until count) {
                        adapter.items.add(IndicatorItem(i, selectedIndex == i))
                    }
                    // Extent is computed before notifyDataSetChanged so the rebind uses it.
                    computeItemExtent(count)
                    adapter.notifyDataSetChanged()
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun onCountChanging() {
        adapter.items = ArrayList()
    }

    // Splits the available length among the items, showing at most visibleCount of them at once
    private fun computeItemExtent(count: Int) {
        // For example, with totalSize 400, spacing 10 and visibleCount 4, a count of 6 gives (400
        // − 30) / 4 = 92, and a count of 2 gives (400 − 10) / 2 = 195.
        itemExtent = if (count >= visibleCount) {
            totalSize - (visibleCount - 1) * itemSpacing
        } else {
            totalSize - (count - 1) * itemSpacing
        }.div(if (count >= visibleCount) visibleCount else count)
    }

    override fun onPositionChanging(position: Int) {
        selectedIndex = position
        adapter.apply {
            items.forEach {
                // At position 2, range mode selects items 0, 1 and 2; otherwise only item 2 is
                // selected.
                it.selected = if (rangeSelection) it.position <= position else it.position == position
                // The payload string must match the one checked in the three-argument
                // onBindViewHolder.
                notifyItemChanged(it.position, "update_selection_payload")
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        // When not all items fit, slide them around the middle; otherwise just scroll
        if (adapter.items.size > visibleCount) {
            // With totalSize 400 and itemExtent 92, the margins are 200 and 108; when
            // currentPosition is no greater than position it runs 200 to 108, otherwise 108 to
            // 200.
            val startMargin = (totalSize / 2)
            val endMargin = startMargin.minus(itemExtent)
            ValueAnimator.ofInt(if (currentPosition <= position) startMargin else endMargin, if (currentPosition <= position) endMargin else startMargin).apply {
                // The animator is not stored, so nothing here cancels it.
                duration = 200L
                startDelay = 100L
                addUpdateListener(ResizableIndicatorAnimListener(this@ResizableIndicatorView, position))
                start()
            }
        } else {
            recyclerView?.scrollToPosition(position)
        }
    }

    private inner class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items = ArrayList<IndicatorItem>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            IndicatorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_indicator_resizable, parent, false)
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as IndicatorViewHolder).binding.run {
                icon.setImageResource(drawableRes)
                icon.layoutParams.width = itemExtent
                icon.layoutParams.height = itemThickness
                icon.isSelected = items[position].selected
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            // The base method runs the full two-argument bind, so the payload loop repeats the
            // selection update on top of it.
            super.onBindViewHolder(holder, position, payloads)
            (holder as IndicatorViewHolder).binding.run {
                payloads.forEach {
                    when (it) {
                        "update_selection_payload" -> icon.isSelected = items[position].selected
                    }
                }
            }
        }

        private inner class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = SingleImageBinding.bind(itemView)
        }
    }

    /**
     * Plain holder of an index and a selection flag, changed in place by onPositionChanging.
     */
    class IndicatorItem(
        var position: Int,
        var selected: Boolean = false
    )
}
