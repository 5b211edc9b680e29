/*
 * Click handler that hides the given tip view entirely, collapsing its layout space.
 */
package com.priteno.views

import android.view.View

class HideTipClickListener(
    private val tipView: BlindDatesTipView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tipView.visibility = View.GONE
    }
}
