/*
 * A callable that scrolls the given picker's day picker to a fixed position.
 */
package com.priteno.views

class DatePickerAction(private val picker: DatePickerView,
                       private val position: Int) : () -> Unit{
    override fun invoke() {
        DatePickerView.scrollDayPicker(picker, position)
    }
}
