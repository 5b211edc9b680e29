/*
 * Compound empty-state view that inflates an icon, title, subtitle and action-button layout into
 * itself and sets them up from XML attributes. Every attribute is read once in init, and nothing
 * after construction changes it. The click handler looks up the listener field on each click, so
 * setListener can be called at any time.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.R

class EmptyStateView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var iconView: AppCompatImageView
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var actionView: TextView
    private var listener: OnActionListener? = null
    private var actionMarginTop = 0

    init {
        inflate(context, R.layout.layout_empty_state_view, this).apply {
            iconView = findViewById(R.id.icon)
            titleView = findViewById(R.id.title)
            subtitleView = findViewById(R.id.subtitle)
            actionView = findViewById(R.id.action_button)
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView, 0, 0)

        // icon
        a.getDrawable(3).run {
            when (this) {
                null -> iconView.visibility = View.GONE
                else -> {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(this)
                }
            }
        }

        // title
        titleView.text = a.getString(6)

        // subtitle
        subtitleView.text = a.getString(4)

        // button text
        val actionText = a.getString(2)
        // Null or empty text makes the button INVISIBLE, not GONE, so it still reserves its space
        // in the layout.
        if (actionText.isNullOrEmpty()) actionView.visibility = View.INVISIBLE
        else actionView.text = actionText

        // button background
        a.getDrawable(0)?.run {
            actionView.background = this
        } ?: run {
            actionView.setBackgroundResource(R.drawable.flirty_button_background)
        }

        // action margin top
        actionMarginTop = a.getDimensionPixelOffset(1, 0)
        // Zero, which is also the default when the attribute is absent, leaves the inflated params
        // untouched. Otherwise the cast expects LinearLayout params, setMargins also zeroes the
        // left, right and bottom margins, and assigning layoutParams again makes the view pick up
        // the change.
        if (actionMarginTop != 0) {
            (actionView.layoutParams as LinearLayout.LayoutParams).run {
                setMargins(0, actionMarginTop, 0, 0)
                actionView.layoutParams = this
            }
        }

        // subtitle margin top
        val subtitleMarginTop = a.getDimensionPixelOffset(5, 0)
        if (subtitleMarginTop != 0) {
            (subtitleView.layoutParams as LinearLayout.LayoutParams).run {
                setMargins(0, subtitleMarginTop, 0, 0)
                subtitleView.layoutParams = this
            }
        }

        // The TypedArray must not be read after it is recycled, so every attribute read has to
        // come before this line.
        a.recycle()
        // Clicks that arrive before setListener is called do nothing.
        actionView.setOnClickListener { listener?.onAction() }
    }

    fun setListener(listener: OnActionListener) {
        this.listener = listener
    }

    interface OnActionListener {
        fun onAction()
    }
}
