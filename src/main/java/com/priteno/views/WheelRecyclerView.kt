/*
 * RecyclerView that attaches the object in snapHelper and makes it the fling listener, then adds a
 * WheelScrollListener. setAdapter keeps typed references to the layout manager and adapter.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u

class WheelRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var selectableAdapter: SelectableAdapter
    private var selectedPosition = 0
    private var snapHelper = u()

    init {
        snapHelper.attachToRecyclerView(this)
        onFlingListener = snapHelper
        L0(null)
        addOnScrollListener(WheelScrollListener(this))
    }

    /**
     * A LinearLayoutManager must be set before this call, and the adapter must be a
     * SelectableAdapter; otherwise one of the casts fails.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        linearLayoutManager = layoutManager as LinearLayoutManager
        layoutManager = linearLayoutManager
        selectableAdapter = adapter as SelectableAdapter
    }
}
