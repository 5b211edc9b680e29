/*
 * Inflates a layout through LayoutInflater from a Java-callable static method.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater2 {
    @JvmStatic
    fun inflate3(parent: ViewGroup, output: String, viewType: Int, parent2: ViewGroup, attachToParent: Boolean, comment: String): View {
        // Inflates the layout id passed as viewType using parent's context, and attaches it to
        // parent2 only when attachToParent is true.
        return LayoutInflater.from(parent.context).inflate((viewType), parent2, attachToParent)
    }
}
