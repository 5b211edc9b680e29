/*
 * Lays out guest profile properties as inflated item views in horizontal rows stacked vertically.
 * Row breaks come from measuring each item's text against half the available width. Layout happens
 * only once, on the first setProperties call with items; currentRow and currentColumn track the
 * row being filled.
 */
package com.priteno.views

import Y1.s2_2

import a2.X_2

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout

import com.priteno.R
import com.priteno.model.GuestProfileProperty
import com.priteno.viewmodels.Y2_2

import t.g_2

class GuestProfilePropertyView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * currentColumn is the index of the last row added, or -1 before any. The initial currentRow
     * is never attached.
     */
    private var currentRow: LinearLayout;
    private var currentColumn: Int = -1;
    private var properties: ArrayList<GuestProfileProperty> = ArrayList<GuestProfileProperty>()

    init {
        orientation = VERTICAL;
        currentRow = LinearLayout(context);
    }

    /**
     * Ignored once properties is non-empty. An empty list leaves it empty, so a later call can
     * still lay out.
     */
    fun setProperties(value: ArrayList<GuestProfileProperty>) {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Per-item budget: half of the display width minus the horizontal margin, minus the item
        // padding.
        val width = (X_2.a(display).x - resources.getDimensionPixelOffset(R.dimen.guest_profile_property_view_margin_horizontal)) / 2 -
                    resources.getDimensionPixelOffset(R.dimen.guest_profile_property_view_padding_horizontal)

        if (properties.isEmpty()) {
            properties = value;
            var row = 0
            var lastItemLength = 0;
            for (item in value) {


                // Uses the same text size and font as the item so the measured width matches what
                // is shown.
                val textPaint =
                    Paint().apply {
                        textSize = context.resources.getDimension(R.dimen.text_size_min_5)
                        typeface = g_2.c(context, R.font.nunito_semibold)
                        style = Paint.Style.FILL
                    }
                val textBounds = Rect()
                textPaint.getTextBounds(item.text, 0, item.text.length, textBounds)
                val itemLength = textBounds.width()
                // Items with empty text are skipped and leave lastItemLength unchanged.
                if (item.text.isNotEmpty()) {
                    // The last check limits a row to two items. For example, with width 400 and a
                    // previous item of 150, an item of 300 exceeds the remaining 250 and starts a
                    // new row.
                    if (/* it doesn't fit in one line */ itemLength > width
                        /* it still doesn't fit full line with prev. item */ || itemLength > width - lastItemLength
                        /* it's first one in the row */ || currentRow.childCount % 2 == 0 && currentRow.childCount > 0
                    ) {
                        row++
                    }

                    item.column = row

                    // A new horizontal row is created and attached only when the row index moves
                    // past the last one.
                    if (item.column > currentColumn) {
                        currentRow = LinearLayout(context)
                        currentRow.orientation = LinearLayout.HORIZONTAL
                        this.addView(currentRow)
                        currentColumn = item.column
                    }

                    // Inflated with this as parent for layout params but not attached, because it
                    // is added to currentRow instead.
                    val view = LayoutInflater.from(context).inflate(R.layout.mag_the_prop_item, this, false)
                    s2_2.l0(view).m0(Y2_2(item.text, item.icon))
                    currentRow.addView(view)

                    lastItemLength = itemLength
                }
            }
        }
    }
}
