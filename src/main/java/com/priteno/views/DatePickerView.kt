/*
 * Shows a date on three wheels (day, month, year) and keeps the choice between optional lower and
 * upper bounds. The day index is the day minus one, the month index is the zero-based
 * Calendar.MONTH, and the year index counts from the lower bound's year, or from zero without one.
 * onWheelSettled resizes the day list, refreshes adapters and reports in-range dates. setMinDate
 * and setMaxDate store each bound in a Calendar, clamp the selection and refresh only the adapters
 * the change touches.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priteno.adapters.TextItemAdapter
import com.priteno.databinding.WheelPickerLayoutBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

class DatePickerView : FrameLayout, WheelPickerView.SelectionListener{

    private var dateChangedListener: OnDateChangedListener? = null
    /**
     * Null means no lower bound; when set, minCalendar holds the same instant.
     */
    private var minDate: Date? = null
    /**
     * Null means no upper bound; setMaxDate keeps it at or after minDate.
     */
    private var maxDate: Date? = null

    /**
     * Filled only while both bounds exist, with one entry per year from the lower to the upper
     * bound's year inclusive, e.g. 2019 to 2021 gives three items.
     */
    private val yearAdapter: TextItemAdapter = TextItemAdapter()
    private val monthAdapter: TextItemAdapter = TextItemAdapter().apply {
        enableCompact()
    }
    private val dayAdapter: TextItemAdapter = TextItemAdapter()

    /**
     * Changing the lower bound changes which calendar year a given index of this wheel stands for.
     */
    private val thirdPicker: WheelPickerView
    private val secondPicker: WheelPickerView
    private val firstPicker: WheelPickerView

    /**
     * Read only while the matching Date is non-null, so a value left after a bound is cleared is
     * ignored.
     */
    private val minCalendar = Calendar.getInstance()
    private val maxCalendar = Calendar.getInstance()


    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val binding = WheelPickerLayoutBinding.inflate(LayoutInflater.from(context), this)

        thirdPicker = binding.thirdPicker
        secondPicker = binding.secondPicker
        firstPicker = binding.firstPicker

        firstPicker.setAdapter(dayAdapter)
        secondPicker.setAdapter(monthAdapter)
        // Keys are 0 to 11, labelled with the default locale's month names, to line up with
        // Calendar.MONTH.
        monthAdapter.items = (mutableListOf<TextItemAdapter.Item>().apply {
            repeat(12) {
                add(TextItemAdapter.Item(it.toString(), DateFormatSymbols.getInstance().months[it]))
            }
        })
        thirdPicker.setAdapter(yearAdapter)
        firstPicker.setListener(this)
        secondPicker.setListener(this)
        thirdPicker.setListener(this)

        // With no lower bound yet, scrollYear runs its callback at once, so month and then day are
        // set without animation, in that order.
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        scrollYear(year, false) {
            scrollMonth(month, false) {
                firstPicker.let {
                    if (it.currentIndex + 1 != day) {
                        it.setCurrentItem(day - 1, false, null)
                    }
                }
            }
        }
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener) {
        dateChangedListener = listener
    }

    private fun scrollMonth(month: Int, animate: Boolean, callback: (() -> Unit)?) {
        // When the wheel already shows the month, the callback runs now; otherwise it is handed to
        // setCurrentItem with the move.
        if (secondPicker.currentIndex == month) {
            callback?.invoke()
        } else {
            secondPicker.setCurrentItem(month, animate, callback)
        }
    }

    private fun scrollYear(year: Int, animate: Boolean, callback: (() -> Unit)?) {
        // Moves only when a lower bound exists; the index is the year minus that bound's year,
        // e.g. bound 2000 and target 2005 selects index 5.
        if (thirdPicker.currentIndex + (getMinDate()?.first ?: 0) != year && getMinDate() != null) {
            thirdPicker.setCurrentItem(year - (getMinDate()?.first ?: 0), animate, callback)
        } else {
            callback?.invoke()
        }
    }

    /**
     * Same year, zero-based month, day shape as getMinDate and getMaxDate, so the triples compare
     * field by field.
     */
    private fun getSelectedDate(): Triple<Int, Int, Int> = Triple(
            (thirdPicker.currentIndex + (getMinDate()?.first ?: 0)),
            secondPicker.currentIndex,
            firstPicker.currentIndex + 1
    )

    /**
     * Returns true if any wheel was moved. Later fields are checked only when earlier ones are not
     * below the bound, using the selection read at the start; e.g. bound 2020, month 4, day 10
     * against 2020, month 6, day 15 moves month to 4 and day to 10.
     */
    private fun applyMaxDate(max: Triple<Int, Int, Int>, animate: Boolean): Boolean {
        var result = false
        val selected = getSelectedDate()
        // A year before the bound's year is in range whatever the month and day.
        if (selected.first < max.first) {
            return false
        }

        val minDate = getMinDate()
        val maxDate = getMaxDate()

        if (minDate != null && maxDate != null) {
            yearAdapter.items = (mutableListOf<TextItemAdapter.Item>().apply {
                (minDate.first..maxDate.first).forEach {
                    add(TextItemAdapter.Item(it.toString(), it.toString()))
                }
            })

            if (selected.first > max.first) {
                scrollYear(max.first, animate, null)
                result = true
            }
        }

        // An earlier month in the bound's year leaves the day alone.
        if (selected.second < max.second) {
            return result
        }
        if (selected.second > max.second) {
            scrollMonth(max.second, animate, null)
            result = true
        }

        if (selected.third > max.third) {
            if (firstPicker.currentIndex + 1 != max.third) {
                firstPicker.setCurrentItem(max.third - 1, animate, null)
            }
            result = true
        }
        return result
    }

    /**
     * Mirror of applyMaxDate for the lower bound: a later field ends the checks and an earlier one
     * is raised to the bound's.
     */
    private fun applyMinDate(min: Triple<Int, Int, Int>, animate: Boolean): Boolean {
        var result = false
        val selected = getSelectedDate()
        if (selected.first > min.first) {
            return false
        }

        val minDate = getMinDate()
        val maxDate = getMaxDate()

        if (minDate != null && maxDate != null) {
            yearAdapter.items = (mutableListOf<TextItemAdapter.Item>().apply {
                (minDate.first..maxDate.first).forEach {
                    add(TextItemAdapter.Item(it.toString(), it.toString()))
                }
            })

            if (selected.first < min.first) {
                scrollYear(min.first, animate, null)
                result = true
            }
        }

        if (selected.second > min.second) {
            return result
        }
        if (selected.second < min.second) {
            scrollMonth(min.second, animate, null)
            result = true
        }

        if (selected.third < min.third) {
            if (firstPicker.currentIndex + 1 != min.third) {
                firstPicker.setCurrentItem(min.third - 1, animate, null)
            }
            result = true
        }
        return result
    }

    override fun onWheelSettled(picker: WheelPickerView) {
        var selectionChanged = false

        if (picker == thirdPicker || picker == secondPicker) {
            val c = Calendar.getInstance()

            c.set(Calendar.YEAR, thirdPicker.currentIndex + (getMinDate()?.first ?: 0))
            c.set(Calendar.MONTH, secondPicker.currentIndex)
            // Pinning the day to 1 keeps the resolved date inside the chosen month; e.g. February
            // 2024 gives 29 days.
            c.set(Calendar.DAY_OF_MONTH, 1)

            val numOfDays = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Only a different day count replaces the list, and replacing it skips the separate
            // day refresh below.
            if (dayAdapter.items.size != numOfDays) {
                selectionChanged = true
                dayAdapter.items = (mutableListOf<TextItemAdapter.Item>().apply {
                    repeat(numOfDays) {
                        add(TextItemAdapter.Item((it + 1).toString(), (it + 1).toString()))
                    }
                })
                // Posted, so the clear runs on a later pass of the message queue, after this
                // method has returned.
                firstPicker.post {
                    firstPicker.clearSelection()
                }
            }
        }

        // Under a bound, a new year can change which months and days fall inside it, and a new
        // month which days do.
        if (minDate != null || maxDate != null) {
            if (picker == thirdPicker) {
                monthAdapter.notifyDataSetChanged()
                if (!selectionChanged) {
                    dayAdapter.notifyDataSetChanged()
                }
            } else if (picker == secondPicker) {
                if (!selectionChanged) {
                    dayAdapter.notifyDataSetChanged()
                }
            }
        }

        // Only report dates that lie within the min/max bounds
        val selectedDate = getSelectedDate()
        // Reports when any field is not -1. Zero-padded digits make text order equal date order,
        // e.g. 2020, month 4, day 9 becomes 20200409, which sorts before 20200410.
        if ((selectedDate.first != -1 || selectedDate.second != -1 || selectedDate.third != -1) &&
                selectedDate.let dateCheck@{
                    val selectedDate = String.format("%04d%02d%02d", it.first, it.second, it.third)
                    getMinDate()?.let {
                        if (selectedDate < String.format("%04d%02d%02d", it.first, it.second, it.third)) {
                            return@dateCheck false
                        }
                    }
                    getMaxDate()?.let {
                        if (selectedDate > String.format("%04d%02d%02d", it.first, it.second, it.third)) {
                            return@dateCheck false
                        }
                    }
                    true
                }
        ) {
            // The month goes out one-based here, unlike the zero-based months in every internal
            // triple.
            dateChangedListener?.onDateChanged(
                    thirdPicker.currentIndex + (getMinDate()?.first ?: 0),
                    secondPicker.currentIndex + 1,
                    firstPicker.currentIndex + 1)
        }
    }

    /**
     * Only index 0 triggers clamping; the upper bound is applied when no lower bound exists or the
     * lower one moved nothing.
     */
    override fun onItemSelected(widgetIndex: Int) {
        when(widgetIndex) {
            0 -> {
                if (getMinDate()?.let { applyMinDate(it, true) } != true) {
                    getMaxDate()?.let {
                        applyMaxDate(it, true)
                    }
                }
            }
        }
    }

    private fun getMinDate() = minDate?.let {
        Triple(minCalendar[Calendar.YEAR], minCalendar[Calendar.MONTH], minCalendar[Calendar.DAY_OF_MONTH])
    }

    private fun getMaxDate() = maxDate?.let {
        Triple(maxCalendar[Calendar.YEAR], maxCalendar[Calendar.MONTH], maxCalendar[Calendar.DAY_OF_MONTH])
    }

    // Refreshes the wheels whose enabled range may be affected by a changed bound
    private fun notifyAdapters(previous: Triple<Int, Int, Int>?, current: Triple<Int, Int, Int>?) {
        // Comparing nullable years also catches a bound being set or cleared.
        if (previous?.first != current?.first) {
            yearAdapter.notifyDataSetChanged()
        }
        val selectedDate = getSelectedDate()
        // Months refresh only if the wheel shows the bound's year and the bound's year or month
        // moved.
        if (current != null && selectedDate.first == current.first &&
                (previous == null || current.first != previous.first || current.second != previous.second)) {
            monthAdapter.notifyDataSetChanged()
        }
        // Days refresh only if the wheel shows the bound's year and month and the bound changed;
        // clearing a bound refreshes at most the year adapter.
        if (current != null && selectedDate.first == current.first && selectedDate.second == current.second &&
                current != previous) {
            dayAdapter.notifyDataSetChanged()
        }
    }

    fun setMaxDate(date: Date?) {
        // A date before minDate becomes minDate; null stays null and clears the bound.
        val date = minDate?.let { min ->
            date?.let {
                maxOf(min, it)
            }
        } ?: date
        val prevMaxDate = getMaxDate()
        // Date equality compares the instant, so setting the same bound again does nothing.
        if (maxDate != date) {
            maxDate = date
            maxDate?.let {
                maxCalendar.time = it
                val year = maxCalendar[Calendar.YEAR]
                val month = maxCalendar[Calendar.MONTH]
                val day = maxCalendar[Calendar.DAY_OF_MONTH]
                // Scrolls to the new upper bound without animation, year then month then day,
                // before clamping.
                scrollYear(year, false) {
                    scrollMonth(month, false) {
                        firstPicker.let { dayPicker ->
                            if (dayPicker.currentIndex + 1 != day) {
                                dayPicker.setCurrentItem(day - 1, false, null)
                            }
                        }
                    }
                }
            }
            val newMaxDate = getMaxDate()
            getMaxDate()?.let {
                applyMaxDate(it, false)
            }
            notifyAdapters(prevMaxDate, newMaxDate)
        }
    }

    fun setMinDate(date: Date?) {
        // A date after maxDate becomes maxDate; null clears the bound.
        val date = maxDate?.let { max ->
            date?.let {
                minOf(max, it)
            }
        } ?: date
        val prevMinDate = getMinDate()
        if (minDate != date) {
            minDate = date
            // Unlike setMaxDate, no scroll to the bound; applyMinDate moves wheels only if the
            // selection lies below it.
            minDate?.let {
                minCalendar.time = it
            }

            val newMinDate = getMinDate()
            getMinDate()?.let {
                applyMinDate(it, false)
            }
            notifyAdapters(prevMinDate, newMinDate)
        }
    }

    /**
     * Gets the year, one-based month and day of an in-range selection.
     */
    interface OnDateChangedListener {
        fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}
