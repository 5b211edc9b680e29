/*
 * Builds a vertical bar of eleven rating cells, 0 to 10, split across two horizontal rows, and
 * tracks a single selected cell. Each cell's click listener is created with its value.
 * selectRating clears the previously selected cell by its tag, selects the new one and reports the
 * value to the listener.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.priteno.databinding.SimpleTextBinding
import com.priteno.R
import com.priteno.viewmodels.RatingVM.IntCallback

class RateUsSecondaryBar(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs)
{
    private var selectedIndex = -1
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        val layouts = listOf(LinearLayout(context), LinearLayout(context))
        layouts.forEachIndexed { index, linearLayout ->
            linearLayout.orientation = HORIZONTAL
            linearLayout.gravity = Gravity.CENTER
            // Only the top row gets a bottom margin, which spaces it from the second row.
            if (index == 0) {
                linearLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
                    it.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_4)
                }
            }
            addView(linearLayout)
        }

        // Values 0–4 fill the top row, and the six values 5–10 fill the bottom row.
        for (value in 0..10) {
            val binding = SimpleTextBinding.inflate(LayoutInflater.from(context), this)
            binding.setText(value.toString())
            // The tag sits on the text view, not the cell root, so selection toggles the text
            // view's selected state.
            binding.textView.tag = "RateUsTag$value"
            binding.root.setOnClickListener(RateUsBarClickListener(this, value))
            if (value < 5)
                layouts[0].addView(binding.root)
            else
                layouts[1].addView(binding.root)
        }
    }

    fun setListener(listener: IntCallback?) {
        this.listener = listener
    }

    companion object {
        /**
         * An index of -1 means nothing has been selected yet, so there is nothing to clear.
         * Choosing the same index again clears and re-sets it, and the listener still fires.
         */
        fun selectRating(`$this`: RateUsSecondaryBar, index: Int) {
            if (`$this`.selectedIndex != -1)
                `$this`.findViewWithTag<View>("RateUsTag${`$this`.selectedIndex}").isSelected = false

            `$this`.selectedIndex = index
            `$this`.findViewWithTag<View>("RateUsTag${`$this`.selectedIndex}").isSelected = true
            `$this`.listener?.invoke(`$this`.selectedIndex)
        }
    }
}
