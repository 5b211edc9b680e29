/*
 * Keeps BadgeTabView's selected index and tab title styling in step with selection. Selecting or
 * reselecting a tab makes its title white1 with the selected font. Unselecting makes it
 * royal_blue_2 with the regular font.
 */
package com.priteno.views

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.priteno.R
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val context: Context, private val view: BadgeTabView) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Stored first so that later updateCounters calls draw this tab with the selected font.
        view.selectedIndex = tab.position
        tab.customView?.apply {
            val titleLabel = findViewById<AppCompatTextView>(R.id.tv_tab_text)
            titleLabel.setTextColor(ContextCompat.getColor(this@TabSelectionListener.context, R.color.white1))
            // The current title text is reused, so any count prefix stays and only the font span
            // changes.
            view.styleTabText(titleLabel, titleLabel.text.toString(), true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val titleLabel = findViewById<AppCompatTextView>(R.id.tv_tab_text)
            titleLabel.setTextColor(ContextCompat.getColor(this@TabSelectionListener.context, R.color.royal_blue_2))
            view.styleTabText(titleLabel, titleLabel.text.toString(), false)
        }
    }

    /**
     * Reselecting repeats the selected styling but leaves selectedIndex as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val titleLabel = findViewById<AppCompatTextView>(R.id.tv_tab_text)
            titleLabel.setTextColor(ContextCompat.getColor(this@TabSelectionListener.context, R.color.white1))
            view.styleTabText(titleLabel, titleLabel.text.toString(), true)
        }
    }

}
