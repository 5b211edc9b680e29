/*
 * When invoked, scrolls the given month picker via DatePickerView, passing a DatePickerAction
 * built with the offset sign.
 */
package com.priteno.views

internal class DatePickerCallback(
        private val view: DatePickerView,
        private val monthPicker: Int,
        private val offsetSign: Int,
) : (() -> Unit)
{
    override fun invoke() {
        DatePickerView.scrollMonthPicker(view, monthPicker, DatePickerAction(view, offsetSign))
    }
}
