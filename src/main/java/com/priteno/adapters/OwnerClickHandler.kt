/*
 * Click listener that sends every click to the owner adapter's listener as onProfileClicked.
 */
package com.priteno.adapters

import android.view.View

class OwnerClickHandler(val owner: LikeBookAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        this.owner.listener.onProfileClicked()
    }
}
