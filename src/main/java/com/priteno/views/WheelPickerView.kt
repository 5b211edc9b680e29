/*
 * Wraps a lazily created WheelPickerRecyclerView in a FrameLayout and relays its settle events to
 * one SelectionListener. Index selection, the adapter and scrolling all go through the inner
 * wheel.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priteno.adapters.TextItemAdapter

class WheelPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), WheelPickerRecyclerView.OnSettledListener {

    internal var listener: SelectionListener? = null

    /**
     * Created on first access, which also adds it as a full-width child and registers this view
     * for settle and scroll callbacks.
     */
    private val wheelView: WheelPickerRecyclerView by lazy {
        WheelPickerRecyclerView(context).also {
            addView(it)
            it.layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.setScrollListener(this)
            it.addOnScrollListener(WheelPickerScrollListener(this))
        }
    }

    val currentIndex
        get() = wheelView.selectedIndex

    fun setAdapter(adapter: TextItemAdapter) {
        wheelView.adapter = adapter
    }

    fun getListener(): SelectionListener? {
        return listener
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    /**
     * Smooth scrolling animates to the index, otherwise the wheel jumps there; either way the
     * callback is passed to the wheel.
     */
    fun setCurrentItem(index: Int, smoothScroll: Boolean = true, callback: (() -> Unit)? = null) {
        if (smoothScroll)
            wheelView.smoothCenterOnIndex(index, callback)
        else
            wheelView.centerOnIndex(index, callback)
    }

    fun clearSelection() {
        this.wheelView.updateSelectionFromLayout()
    }

    /**
     * Does nothing when no listener is set; otherwise hands this view over so the listener can
     * read currentIndex.
     */
    override fun onSettled() {
        listener?.let {
            currentIndex
            it.onWheelSettled(this)
        }
    }

    interface SelectionListener {
        fun onItemSelected(index: Int)
        fun onWheelSettled(wheelPicker: WheelPickerView)
    }
}
