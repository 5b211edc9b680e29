package com.priteno.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2

class NonEdgeSnapHelper : w_2() {

    override fun f(layoutManager: RecyclerView.LayoutManager?): View? = (layoutManager as? LinearLayoutManager)?.run {
        val firstVisible = x1()
        val lastVisible = B1()
        // Yields null while firstVisible is 0 or lastVisible equals g0() - 1; otherwise the
        // superclass decides.
        if (firstVisible == 0 || lastVisible == g0() - 1) null else super.f(this)
    }
}
