/*
 * Click handler that hides the tip view with GONE, freeing its layout space.
 */
package com.priteno.views

import android.view.View

class DismissTipClickListener(
    private val tipView: BlindDatesTipView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tipView.visibility = View.GONE
    }
}
