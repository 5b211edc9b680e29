/*
 * Inflates layoutId using the context of parent, with viewGroup supplying layout params and, if
 * attachToRoot, becoming the parent.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, viewGroup: ViewGroup, attachToRoot: Boolean): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, viewGroup, attachToRoot)
    }

}
