package com.priteno.views

import androidx.recyclerview.widget.RecyclerView

class WheelPickerScrollListener(private val picker: WheelPickerView): RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Forwards every raw scroll state, not only idle. Nothing happens while listener is
            // null.
            picker.listener?.onItemSelected(newState)
        }
    }
