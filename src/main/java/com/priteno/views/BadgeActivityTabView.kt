package com.priteno.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priteno.R
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.model.ActivityCounter
import com.priteno.utils.TextSpanUtils
import com.google.android.material.tabs.TabLayout

/**
 * Class for tabs with colored text and color indicator
 */
class BadgeActivityTabView(context: Context, attrs: AttributeSet): TabLayout(context, attrs) {
    /**
     * Contains text views from each header
     */
    private var visitorsText: AppCompatTextView? = null
    /**
     * Both text and icon fields stay null until addTab adds the matching tab, so updateBadge
     * before then changes nothing.
     */
    private var whoLikedMeText: AppCompatTextView? = null

    /**
     * Contains indicator (mark) views from each header
     */
    private var visitorsIcon: AppCompatImageView? = null
    private var whoLikedMeIcon: AppCompatImageView? = null
    /**
     * Index chosen header (page)
     */
    private var selectedTabIndex = 0

    /**
     * Fonts with normal and bold style
     */
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.fonts_roboto_regular)
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.fonts_roboto_bold)

    /**
     * Set tab selection listener
     */
    init {
        addOnTabSelectedListener(TabSelectionListener(context, this))
    }

    /**
     * Set text type face
     *
     * @param tabText tab text
     * @param text text for set in [tabText]
     * @param isSelected specify is tab header selected or unselected
     */
    private fun applyTabText(tabText: AppCompatTextView, text: String, isSelected: kotlin.Boolean) {
        // When the needed typeface is null the text is left unchanged rather than set unstyled.
        if (isSelected && boldTypeface != null) {
            tabText.text = TextSpanUtils.applyTypeface(text, boldTypeface)
        } else if (!isSelected && regularTypeface != null) {
            tabText.text = TextSpanUtils.applyTypeface(text, regularTypeface)
        }
    }

    /**
     * Update header (page for visitors or people who liked me) text and mark
     *
     * @param counter state to be used to show the badge
     */
    fun updateBadge(counter: ActivityCounter) {
        // Tabs other than visitors and who-liked-me are ignored.
        when(counter.item) {
            TabsPagerAdapter.ProfileTab.VISITORS -> {
                // A count of zero or less shows the no-visitors string; a count of 3 is formatted
                // into the visitors string.
                val tabText = if (counter.count > 0)
                    String.format(context.getString(R.string.profile_info_tab_badge_visitors), counter.count)
                else
                    context.getString(R.string.profile_info_tab_badge_no_visitors)
                visitorsText?.let {
                    // Bold only while the tab at index 1 is selected; the who-liked-me text checks
                    // index 0.
                    applyTabText(it, tabText, selectedTabIndex == 1)
                }
                // The icon depends only on isNew, not on the count.
                visitorsIcon?.visibility = if (counter.isNew) View.VISIBLE else View.GONE
            }
            TabsPagerAdapter.ProfileTab.WHO_LIKED_ME -> {
                val tabText = if (counter.count > 0)
                            String.format(context.getString(R.string.profile_info_tab_who_liked_you), counter.count)
                        else
                            context.getString(R.string.profile_info_tab_no_liked_you)
                whoLikedMeText?.let {
                    applyTabText(it, tabText, selectedTabIndex == 0)
                }
                whoLikedMeIcon?.visibility = if (counter.isNew) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    /**
     * Inflate the custom header layout and set its text
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, selected: kotlin.Boolean) {
        super.addTab(tab, position, selected)
        tab.setCustomView(R.layout.layout_tabitem_custom)
        tab.customView?.let {
            val tabText = it.findViewById<AppCompatTextView>(R.id.heading)
            val tabIcon = it.findViewById<AppCompatImageView>(R.id.badge)
            // The position indexes ProfileTab.values(), so tabs must be added in enum order, and a
            // position past the last value throws.
            val tabTitle = it.context.getString(TabsPagerAdapter.ProfileTab.values()[position].textId)
            applyTabText(tabText, tabTitle, selected)
            when(TabsPagerAdapter.ProfileTab.values()[position]) {
                TabsPagerAdapter.ProfileTab.VISITORS -> {
                    visitorsText = tabText
                    visitorsIcon = tabIcon
                }
                TabsPagerAdapter.ProfileTab.WHO_LIKED_ME -> {
                    whoLikedMeText = tabText
                    whoLikedMeIcon = tabIcon
                }
                else -> {}
            }
        }
    }

    /**
     * Tab selection listener that restyles the header text.
     *
     * @param context context for set text color
     */
    class TabSelectionListener(private val context: Context, private val tabView: BadgeActivityTabView): TabLayout.OnTabSelectedListener {
        /**
         * Shows the header text of [tab] in the selected style.
         *
         * @param tab the tab to restyle
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            tab.customView?.let {
                val tabText = it.findViewById<AppCompatTextView>(R.id.heading)
                tabText.setTextColor(
                    ContextCompat.getColor(context, R.color.tab_text_selected_color)
                )
                // Re-styles the text already shown, so wording and counts set by updateBadge are
                // kept.
                applyStyledTabText(tabView, tabText, tabText.text.toString(), true)
            }
        }

        /**
         * Remembers the position of [tab], shows its header text in the selected style
         * and logs the click for its page.
         *
         * @param tab the tab to restyle
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The index is stored first, so later updateBadge calls style this tab's text as
            // selected.
            setSelectedIndex(tabView, tab.position)
            tab.customView?.let {
                val tabText = it.findViewById<AppCompatTextView>(R.id.heading)
                tabText.setTextColor(
                    ContextCompat.getColor(context, R.color.tab_text_selected_color)
                )
                applyStyledTabText(tabView, tabText, tabText.text.toString(), true)
            }
            // Unlike onTabReselected, this also logs; only visitors and who-liked-me pages are logged.
            when(TabsPagerAdapter.ProfileTab.values()[tab.position]) {
                TabsPagerAdapter.ProfileTab.VISITORS -> AnalyticsManager.logActivityVisitorsClick()
                TabsPagerAdapter.ProfileTab.WHO_LIKED_ME -> AnalyticsManager.logActivityLikesClick()
                else -> {}
            }
        }

        /**
         * Shows the header text of [tab] in the unselected style.
         *
         * @param tab the tab to restyle
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.let {
                val tabText = it.findViewById<AppCompatTextView>(R.id.heading)
                tabText.setTextColor(
                    ContextCompat.getColor(context, R.color.tab_text_not_selected_color)
                )
                // Puts the text back in the regular typeface and unselected color.
                applyStyledTabText(tabView, tabText, tabText.text.toString(), false)
            }
        }
    }

    /**
     * Lets the nested listener reach the private selectedTabIndex and applyTabText.
     */
    companion object {
        /**
         * Sets the selected tab index of [tabView]
         */
        fun setSelectedIndex(tabView: BadgeActivityTabView, index: Int): kotlin.Unit {
            tabView.selectedTabIndex = index
        }

        /**
         * Invokes the private text styling method of [tabView]
         */
        fun applyStyledTabText(tabView: BadgeActivityTabView, tabText: AppCompatTextView, text: String, isSelected: kotlin.Boolean):
                kotlin.Unit {
            val p0 = tabText
            val p2 = isSelected
            return tabView.applyTabText(p0, text, p2)
        }
    }
}
