/*
 * A click handler that hides the given tooltip view by setting it to GONE.
 */
package com.priteno.views

import android.view.View

class TooltipDismissListener(val tooltipView: ChatAvatarTooltipView) : View.OnClickListener {
    override fun onClick(v: View?) {
        tooltipView.visibility = View.GONE
    }
}
