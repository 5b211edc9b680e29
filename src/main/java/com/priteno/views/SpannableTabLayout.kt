package com.priteno.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.g_2
import com.priteno.R
import com.priteno.utils.TextSpanUtils
import com.google.android.material.tabs.f_2

/* Tab layout that renders the text of selected and unselected tabs with different typefaces. */

class SpannableTabLayout : f_2 {

    /**
     * If either typeface is null, the callbacks that use it leave the tab text unchanged.
     */
    private val unselectedTypeface: Typeface? = g_2.f(R.font.proxima_nova_regular, context)
    private val selectedTypeface: Typeface? = g_2.f(R.font.proxima_nova_extrabold, context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        // Property initializers run before this body, so both typefaces are ready here. Two
        // callbacks apply the extrabold face and one applies the regular face.
        g(object: f_2.c_2 {
            override fun b(tab: f_2.e_2?) {
                tab?.h()?.apply { selectedTypeface?.let { tab.o(TextSpanUtils.applyTypeface(this, it)) } }
            }

            override fun c(tab: f_2.e_2) {
                tab.h()?.apply { unselectedTypeface?.let { tab.o(TextSpanUtils.applyTypeface(this, it)) } }
            }

            override fun a(tab: f_2.e_2?) {
                tab?.h()?.apply { selectedTypeface?.let { tab.o(TextSpanUtils.applyTypeface(this, it)) } }
            }
        })
    }
}
