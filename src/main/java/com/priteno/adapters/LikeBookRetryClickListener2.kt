/*
 * On click, calls onRetry on the adapter's listener, when one is set.
 */
package com.priteno.adapters

import android.view.View

class LikeBookRetryClickListener2(private val adapter: LikeBookPhotoAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onRetry()
    }
}
