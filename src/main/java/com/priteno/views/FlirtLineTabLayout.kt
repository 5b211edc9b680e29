/*
 * Tab bar with four fixed region tabs: worldwide, USA, Europe and Asia. Each tab is drawn from a
 * custom layout with an icon, a title and an underline. listTabs records which position is
 * selected. The selection listener updates that record and the colours of the tab's views, and
 * configureTab reapplies the recorded state whenever a tab's view is built. Tab positions index
 * listTabs directly, so a tab at any position outside 0 to 3 would throw.
 */
package com.priteno.views

import tabs.TabBar
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.priteno.R

class FlirtLineTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) : TabBar(context, attrs) {
    private val listTabs = arrayListOf(
            FlirtLineTabState(FlirtLineTabRegion.WORLDWIDE),
            FlirtLineTabState(FlirtLineTabRegion.USA),
            FlirtLineTabState(FlirtLineTabRegion.EUROPE),
            FlirtLineTabState(FlirtLineTabRegion.ASIA))

    class FlirtLineTabState(val flirtLineTab: FlirtLineTabRegion) {
        var isSelected: Boolean = false
    }

    /**
     * Icon drawable and title string resource for each tab, in the same order as listTabs.
     */
    enum class FlirtLineTabRegion(val icon: Int, val text: Int) {
        WORLDWIDE(R.drawable.ic_world, R.string.flirt_line_worldwide_tab),
        USA(R.drawable.ic_us, R.string.flirt_line_usa_tab),
        EUROPE(R.drawable.ic_europe, R.string.flirt_line_europe_tab),
        ASIA(R.drawable.ic_asia, R.string.flirt_line_asia_tab)
    }

    init {
        addOnTabSelectedListener(object : TabBar.SelectionListener {
            override fun onTabSelected(tab: TabBar.Item) = updateTabState(tab, true)

            override fun onTabUnselected(tab: TabBar.Item) = updateTabState(tab, false)

            // Reselection is handled like selection, so the highlight is applied again.
            override fun onTabReselected(tab: TabBar.Item) = updateTabState(tab, true)
        })
    }

    /**
     * Tabs without a custom view are skipped, and so is their stored state. A selected tab gets a
     * white icon tint and title, and its underline fades in over 200 ms unless it is already fully
     * opaque. An unselected tab turns blackA_60 and its underline fades out.
     */
    private fun updateTabState(tab: TabBar.Item, isSelected: Boolean) {
        tab.customView?.let { view ->
            listTabs[tab.position].isSelected = isSelected
            val icon = view.findViewById<AppCompatImageView>(R.id.icon)
            val title = view.findViewById<AppCompatTextView>(R.id.title)
            val line = view.findViewById<AppCompatImageView>(R.id.line)
            if (isSelected) {
                ViewCompat.setBackgroundTintList(icon, ColorStateList.valueOf(view.resources.getColor(android.R.color.white, null)))
                title.setTextColor(view.resources.getColor(android.R.color.white, null))
                if (line.alpha != 1.0f) line.animate().alpha(1.0f).setDuration(200).start()
            } else {
                ViewCompat.setBackgroundTintList(icon, ColorStateList.valueOf(view.resources.getColor(R.color.blackA_60, null)))
                title.setTextColor(view.resources.getColor(R.color.blackA_60, null))
                line.animate().alpha(0.0f).setDuration(200).start()
            }
        }
    }

    /**
     * Every tab starts in the unselected blackA_60 look. It gets the white look and a fully opaque
     * underline only if listTabs marks its position as selected, so a rebuilt tab keeps its
     * highlight.
     */
    override fun configureTab(tab: TabBar.Item, position: Int, selected: Boolean) {
        super.configureTab(tab, position, selected)
        tab.setCustomView(R.layout.flirt_line_tab)
        tab.customView?.let { view ->
            val background = view.findViewById<AppCompatImageView>(R.id.icon)
            val title = view.findViewById<AppCompatTextView>(R.id.title)
            val line = view.findViewById<AppCompatImageView>(R.id.line)
            val itemState = listTabs[tab.position]
            background.setBackgroundResource(itemState.flirtLineTab.icon)
            title.text = view.context.getString(itemState.flirtLineTab.text)
            title.setTextColor(view.resources.getColor(R.color.blackA_60, null))
            if (itemState.isSelected) {
                ViewCompat.setBackgroundTintList(background, ColorStateList.valueOf(view.resources.getColor(android.R.color.white, null)))
                title.setTextColor(view.resources.getColor(android.R.color.white, null))
                line.alpha = 1.0f
            }
        }
    }
}
