/*
 * A TabLayout that gives each tab a custom layout with a title and a "new" badge, and keeps those
 * views in two parallel lists in the order addTab is called. updateCounters indexes both lists by
 * TabCounterData.position, so each position must be below the number of tabs added. A
 * TabSelectionListener registered in init stores selectedIndex and restyles titles, and both paths
 * use styleTabText to pick the selected or regular font.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.priteno.R
import com.priteno.adapters.BadgeTabItem
import com.priteno.adapters.CounterTabItem
import com.priteno.model.TabCounterData
import com.priteno.utils.TextSpanUtils
import com.google.android.material.tabs.TabLayout

class BadgeTabView(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    /**
     * getFont can return null, and styleTabText then leaves the title text as it is.
     */
    private val unselectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.quick_sand_regular)
    private val selectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.quick_sand_medium)
    private val titleViews = arrayListOf<AppCompatTextView>()
    private val badgeViews = arrayListOf<AppCompatImageView>()
    /**
     * Internal so that TabSelectionListener can update it; updateCounters compares against it to
     * choose the font.
     */
    internal var selectedIndex = 0

    fun updateCounters(items: ArrayList<TabCounterData>?) {
        items?.forEach {
            val item = it.item
            // Item types other than CounterTabItem and BadgeTabItem get an empty label.
            val label = when (item) {
                is CounterTabItem -> context.getString(item.textId)
                is BadgeTabItem -> context.getString(item.textId)
                else -> ""
            }
            // For example, count 3 with label "Likes" gives "3 Likes", and count 0 gives just
            // "Likes".
            val text = if (it.count > 0) "${it.count} $label" else label
            styleTabText(titleViews[it.position], text, selectedIndex == it.position)
            // The badge is shown only for items flagged isNew.
            badgeViews[it.position].visibility = if (it.isNew) View.VISIBLE else View.GONE
        }
    }

    // Without the matching typeface the text is left unchanged
    internal fun styleTabText(titleView: AppCompatTextView, text: String, isSelected: Boolean) {
        if (isSelected) {
            if (selectedTypeface != null)
                titleView.text = TextSpanUtils.applyTypeface(text, selectedTypeface)
        } else if (unselectedTypeface != null)
            titleView.text = TextSpanUtils.applyTypeface(text, unselectedTypeface)
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // The custom view is set after super.addTab, and its title and badge views are then
        // appended to the lists.
        tab.setCustomView(R.layout.badge_tab_layout)
        tab.customView?.apply {
            val titleLabel = findViewById<AppCompatTextView>(R.id.tv_tab_text)
            val badgeView = findViewById<AppCompatImageView>(R.id.new_label)
                titleViews.add(titleLabel)
                badgeViews.add(badgeView)
        }
    }

    init {
        // Registered at construction, so every tab selection change reaches the listener.
        addOnTabSelectedListener(TabSelectionListener(context, this))
    }
}
