/*
 * Loads two font resources when the view is built, and a tab-selected listener registered in the
 * constructor rewrites a tab's text through TextSpanUtils.applyTypeface whenever selection
 * changes. Selected and reselected tabs get the extra-bold face, and a tab losing selection gets
 * the regular one.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.priteno.R
import com.priteno.utils.TextSpanUtils
import com.google.android.material.tabs.TabLayout

/* Tab layout that renders the text of selected and unselected tabs with different typefaces. */

class SpannableTabLayout : TabLayout {

    /**
     * getFont may return null, and then the matching callbacks leave the tab text unchanged. These
     * initializers run before the constructor body, so both faces are ready when the listener is
     * added.
     */
    private val unselectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
    private val selectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.proxima_nova_extrabold)

    /**
     * Only the XML inflation constructor exists, so the view cannot be created in code from a
     * context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.apply { selectedTypeface?.let { tab.setText(TextSpanUtils.applyTypeface(this, it)) } }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.text?.apply { unselectedTypeface?.let { tab.setText(TextSpanUtils.applyTypeface(this, it)) } }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.text?.apply { selectedTypeface?.let { tab.setText(TextSpanUtils.applyTypeface(this, it)) } }
            }
        })
    }
}
