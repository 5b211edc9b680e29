/*
 * Shows page dots as items of an inflated RecyclerView, where each item holds an unselected image
 * and a selected image, and selection is shown by swapping their alphas. Styled attributes set the
 * orientation, spacing, both sizes, how many dots fit, fading edges and both drawables, and these
 * fix the list's length and padding. A count change takes two calls in order: onCountChanging
 * empties the item list, then onCountChanged fills it. A position change first marks items as
 * passed or selected and sends a payload update, then onPositionChanged runs a short ValueAnimator
 * through StableSelectionAnimListener.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.ImageFrameBinding2

class StableSelectionIndicatorView(context: Context, attrs: AttributeSet) :
    BaseIndicatorView(context, attrs) {

    private val adapter: IndicatorAdapter = IndicatorAdapter()

    @RecyclerView.Orientation
    private var orientation = 0

    @Px
    private var itemSpacing = 0

    @Px
    private var size = 0

    @Px
    private var selectedSize = 0

    private var visibleCount = 0

    private var fadingEdge = false

    @DrawableRes
    private var unselectedDrawable = 0

    @DrawableRes
    private var selectedDrawable = 0

    init {

        getContext().obtainStyledAttributes(attrs, R.styleable.stableSelectionIndicatorView, 0, 0).run {
            // Each attribute falls back to a dimension, integer or drawable resource, or to
            // vertical orientation and enabled fading edges.
            orientation = this.getInt(1, LinearLayoutManager.VERTICAL)
            itemSpacing =
                this.getDimensionPixelOffset(5, getContext().resources.getDimensionPixelOffset(R.dimen.ys_indicator_default_spacing))
            size = this.getDimensionPixelOffset(4, getContext().resources.getDimensionPixelOffset(R.dimen.ys_indicator_default_size))
            selectedSize = this.getDimensionPixelOffset(3, getContext().resources.getDimensionPixelOffset(R.dimen.ys_indicator_default_selected_size),
            )
            visibleCount = this.getInt(7, getContext().resources.getInteger(R.integer.ys_indicator_default_visible_count))
            fadingEdge = this.getBoolean(6, true)
            unselectedDrawable =
                this.getResourceId(0, R.drawable.review_page_indicator_circle_deselect)
            selectedDrawable =
                this.getResourceId(2, R.drawable.review_page_indicator_circle_select)
            recycle()
        }
        View.inflate(context, R.layout.indicator_view_layout, this).apply {
            recyclerView = this.findViewById(R.id.indicator_components)
        }
        blockRecyclerTouches()
        recyclerView?.apply {
            this.adapter = this@StableSelectionIndicatorView.adapter
            layoutManager = LinearLayoutManager(context, orientation, false)
            addItemDecoration(SpacingItemDecoration(itemSpacing, orientation))
            // The list is sized to visibleCount selected-size slots, each including the spacing,
            // and padded at both ends. With a selected size of 10, spacing 4 and 5 visible, the
            // length is 70 and the padding is 35 - 4 = 31.
            val padding = (((selectedSize + (itemSpacing)) * visibleCount) / 2) - (itemSpacing)
            if (orientation == RecyclerView.VERTICAL) {
                layoutParams.height = (selectedSize + (itemSpacing)) * visibleCount
                setPadding(0, padding, 0, padding)
            } else {
                layoutParams.width = (selectedSize + (itemSpacing)) * visibleCount
                setPadding(padding, 0, padding, 0)
            }
            if (this@StableSelectionIndicatorView.fadingEdge) {
                if (orientation == RecyclerView.VERTICAL) {
                    isVerticalFadingEdgeEnabled = true
                } else {
                    isHorizontalFadingEdgeEnabled = true
                }
                // The fade covers half of the end padding.
                setFadingEdgeLength(padding / 2)
            }
        }
    }

    override fun onCountChanged(count: Int) {
        // This appends, so it relies on onCountChanging having emptied the list first; otherwise
        // items would be duplicated.
        adapter.items.addAll((0 until count).map { IndicatorItem(it) })
        adapter.notifyDataSetChanged()
    }

    override fun onCountChanging() {
        // Assigning through the setter also notifies the adapter.
        adapter.items = ArrayList()
    }

    override fun onPositionChanged(position: Int) {
        // Animates from one step ahead, or one step behind when moving back, to DEFAULT_POSITION
        // in 250 ms. A size of 8 and spacing of 4 give 12 to 0 going forward, and -12 to 0 going
        // back.
        ValueAnimator.ofInt(
            if (currentPosition <= position) DEFAULT_POSITION + (size + (itemSpacing)) else DEFAULT_POSITION - (size + (itemSpacing)),
            DEFAULT_POSITION
        ).apply {
            duration = 250
            addUpdateListener(StableSelectionAnimListener(this@StableSelectionIndicatorView, position))
            start()
        }
    }

    override fun onPositionChanging(position: Int) {
        adapter.apply {
            for (item in items) {
                item.apply {
                    // Items before the new position are marked passed; exactly one item is marked
                    // selected.
                    isPassed = this.position < position
                    isSelected = this.position == position
                }
            }
            // Sending the payload routes the update to the payload bind, which animates the alphas
            // instead of rebinding each item.
            this.notifyItemRangeChanged(DEFAULT_POSITION, this.itemCount, "update_selection_payload")
        }
    }

    /**
     * The position is fixed at creation, while both flags are changed in place by
     * onPositionChanging.
     */
    class IndicatorItem(
        val position: Int,
        var isSelected: Boolean = false,
        var isPassed: Boolean = false
    )

    inner class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {
        var items: ArrayList<IndicatorItem> = ArrayList()
            set(value) {
                field = value
                this.notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
            return IndicatorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_indicator_stable_selection, parent, false))
        }

        override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
            holder.binding.iconOne.apply {
                setImageResource(unselectedDrawable)
                // The passed state is carried by the unselected image's selected state.
                isSelected = items[holder.bindingAdapterPosition].isPassed
            }
            holder.binding.iconTwo.setImageResource(selectedDrawable)
            holder.binding.iconOne.layoutParams.height = size
            holder.binding.iconOne.layoutParams.width = size
            holder.binding.iconTwo.layoutParams.width = selectedSize
            holder.binding.iconTwo.layoutParams.height = selectedSize
            // Exactly one of the two images is visible after a full bind, with no animation.
            holder.binding.iconTwo.alpha = if (items[holder.bindingAdapterPosition].isSelected) 1f else 0f
            holder.binding.iconOne.alpha = if (items[holder.bindingAdapterPosition].isSelected) 0f else 1f
        }

        override fun onBindViewHolder(
            holder: IndicatorViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // A full bind runs only when there is no payload, so the animators start from the
            // current alphas.
            if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
            // The newly selected item fades its selected image in from its current alpha. The item
            // at currentPosition fades its selected image out, and any other item hides it at
            // once.
            payloads.forEach {
                when (it) {
                    "update_selection_payload" -> {
                        holder.binding.iconOne.isSelected = items[holder.bindingAdapterPosition].isPassed
                        if (items[holder.bindingAdapterPosition].isSelected) {
                            val view = holder.binding.iconTwo
                            ValueAnimator.ofFloat(view.alpha, 1f).apply {
                                duration = 250
                                addUpdateListener(ViewFadeListener(view))
                                start()
                            }
                            holder.binding.iconOne.alpha = 0f
                        } else {
                            holder.binding.iconOne.alpha = 1f
                            if (holder.bindingAdapterPosition == this@StableSelectionIndicatorView.currentPosition) {
                                val view = holder.binding.iconTwo
                                ValueAnimator.ofFloat(view.alpha, 0f).apply {
                                    duration = 250
                                    addUpdateListener(ViewAlphaListener(view))
                                    start()
                                }
                            } else {
                                holder.binding.iconTwo.alpha = 0f
                            }
                        }
                    }
                }
            }
        }

        inner class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding = ImageFrameBinding2.bind(view)
        }
    }

    companion object {
        /**
         * Serves as the end value of the position animation and as the start of the payload range.
         */
        const val DEFAULT_POSITION = 0
    }
}
