/*
 * Tab strip in which every tab added through addTab gets a custom view with two stacked icons, one
 * for the selected state and one for the unselected state, cross-faded when the selection changes.
 * Icon resources come from tabIcons, indexed by tab position. updateTabIcons applies them whenever
 * a tab is added, selected, unselected or reselected. The three companion helpers run 150 ms
 * accelerate-decelerate alpha animators on those icons.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.R
import com.google.android.material.tabs.TabLayout

class IconsTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    private var tabIcons: List<TabIconPair>? = null

    /**
     * Holds the two drawable resource ids for one tab.
     */
    class TabIconPair(private val selectedIconRes: Int, private val unselectedIconRes: Int) {

        fun getSelectedIconRes() = selectedIconRes

        fun getUnselectedIconRes() = unselectedIconRes

    }

    companion object {

        const val DEFAULT_TAB_INDEX = 0

        private fun fadeIn(icon: AppCompatImageView) {
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.addUpdateListener { valueAnimator ->
                icon.alpha = valueAnimator.animatedValue as Float
            }
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.duration = 150
            valueAnimator.start()
        }

        private fun fadeOut(icon: AppCompatImageView) {
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
            valueAnimator.addUpdateListener { valueAnimator ->
                icon.alpha = valueAnimator.animatedValue as Float
            }
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.duration = 150
            valueAnimator.start()
        }

        /**
         * Works like fadeIn and fadeOut, but between alphas chosen by the caller.
         */
        private fun animateAlphaRange(icon: AppCompatImageView, from: Float, to: Float) {
            val valueAnimator = ValueAnimator.ofFloat(from, to)
            valueAnimator.addUpdateListener { valueAnimator ->
                icon.alpha = valueAnimator.animatedValue as Float
            }
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.duration = 150
            valueAnimator.start()
        }

    }

    init {
        // Reselecting runs the selected branch again, which replays the fade even though the state
        // does not change.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.updateTabIcons(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.updateTabIcons(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.updateTabIcons(true)
            }

        })
    }

    /**
     * Only stores the list. Icons are applied the next time a tab is added or its selection
     * changes, so tabs added before this call keep their layout images until then.
     */
    fun setTabIcons(tabIcons: List<IconsTabLayout.TabIconPair>?) {
        this.tabIcons = tabIcons
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // The custom view is set after super.addTab so that updateTabIcons can find the two icon
        // views; the starting icon state follows setSelected.
        tab.setCustomView(R.layout.item_custom_tab)
        tab.updateTabIcons(setSelected)
    }

    @SuppressLint("ResourceType")
    private fun TabLayout.Tab.updateTabIcons(selected: Boolean) {
        val customView = this.customView
        if (customView != null) {
            val selectedIcon = customView.findViewById<AppCompatImageView>(R.id.icon_tab_selected)
            val unselectedIcon = customView.findViewById<AppCompatImageView>(R.id.icon_tab_unselected)

            // A non-null list must hold an entry for every tab position, or indexing throws. A
            // null list leaves the images from the layout in place.
            tabIcons?.run {
                selectedIcon.setImageResource(this[this@updateTabIcons.position].getSelectedIconRes())
                unselectedIcon.setImageResource(this[this@updateTabIcons.position].getUnselectedIconRes())
            }

            // The shown icon gets two animators at once, 0 to 1 and 0.62 to 1, both ending at 1,
            // while the other icon fades to 0. After a selection, the selected icon ends fully
            // opaque and the unselected one invisible.
            if (selected) {
                fadeIn(selectedIcon)
                fadeOut(unselectedIcon)
                animateAlphaRange(selectedIcon, 0.62f, 1f)
            } else {
                fadeIn(unselectedIcon)
                fadeOut(selectedIcon)
                animateAlphaRange(unselectedIcon, 0.62f, 1f)
            }
        }
    }

}
