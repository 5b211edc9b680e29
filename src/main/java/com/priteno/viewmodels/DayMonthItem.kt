/*
 * Holds one day and month entry with an optional label and a list position; selected is observable
 * so bindings can track it.
 */
package com.priteno.viewmodels

import androidx.databinding.ObservableBoolean

class DayMonthItem(val day: String, val month: String, val label: String?, val position: Int) {
    val selected = ObservableBoolean()
}
