/*
 * A linear layout manager whose G() result is ANDed with scrollEnabled. Nothing here changes the
 * flag, so G() matches the superclass.
 */
package com.priteno.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AgeWheelLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scrollEnabled = true

    override fun G(): Boolean {
        return super.G() && scrollEnabled
    }

}
