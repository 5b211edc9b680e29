/*
 * Updates the indicator's count from the pager adapter's item count whenever the adapter reports a
 * full data change.
 */
package com.priteno.views.indicators

import androidx.recyclerview.widget.RecyclerView

class AdapterObserver(val owner: PagedIndicatorView): RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        owner.viewPager?.adapter?.let{ owner.updateCount(it.itemCount) }
    }
}
