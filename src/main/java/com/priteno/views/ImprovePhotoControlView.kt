/*
 * A LinearLayout control that inflates its binding in init, wires the auto on/off buttons, the
 * increase and decrease buttons and a seek bar, and passes each user action to an optional
 * listener. Button clicks go through the private companion functions, and the auto ones update
 * binding.autoEnabled before telling the listener. The seek bar refreshes its value text on every
 * change but reports to the listener only when a touch ends. Assigning showAll rebuilds the item
 * list in a wrapping flexbox layout.
 */
package com.priteno.views

import adapters.ImprovePhotoControlAdapter
import adapters.ItemListAdapter
import bindings.ImprovePhotoControlBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import com.priteno.model.enums.ImprovePhotoControlItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.math.max

class ImprovePhotoControlView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Callbacks for user actions. Each one is invoked through the nullable listener, so nothing
     * happens while no listener is set.
     */
    interface ImprovePhotoControlListener {
        fun onItemSelected(item: ImprovePhotoControlItem)

        fun onAutoChanged(newState: Boolean)

        /**
         * Receives the seek bar's progress at the moment the touch is released, or 0 if the
         * callback's seekBar argument is null.
         */
        fun onSeekFinished(progress: Int)

        fun onIncrease()

        fun onDecrease()

        fun onItemClicked(item: ImprovePhotoControlAdapter.ImprovePhotoControlAdapterItem)
    }

    /**
     * Assigned in init, which runs before any caller can reach showAll or the setters that read
     * it.
     */
    private lateinit var binding: ImprovePhotoControlBinding

    /**
     * The default value does not run the setter, so the item list and layout manager are built
     * only once a caller assigns showAll.
     */
    var showAll: Boolean = false
    set(value) {
        field = value
        with(binding.recyclerView) {
            // A new layout manager is created on every assignment. It lays items out in rows that
            // wrap, centred vertically, with even space around them.
            val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.SPACE_AROUND
                flexDirection = FlexDirection.ROW
            }
            layoutManager = flexboxLayoutManager
            val allVisible = ImprovePhotoControlItem.values()
            // Without showAll the last two items are left out
            binding.itemAdapter = ItemListAdapter(if (field) {
                allVisible.toList()
            } else {
                // The max guards against having fewer than two items. For example, 5 values give 3
                // items and 1 value gives 0.
                allVisible.take(max(allVisible.size - 2, 0))
            }, ItemBinderCallback(this@ImprovePhotoControlView))
        }
    }

    /**
     * The lambda reads listener only when an item is clicked, so a listener assigned after
     * construction still receives the clicks.
     */
    private val adapter = ImprovePhotoControlAdapter {
        listener?.onItemClicked(it)
    }

    var listener: ImprovePhotoControlListener? = null

    init {
        binding = ImprovePhotoControlBinding.inflate(LayoutInflater.from(context), this, true).apply {
            controlAdapter = adapter
            // The control starts in auto mode, with its label taken from the AUTO item's text
            // resource.
            autoEnabled = true
            autoLabel = context.getString(ImprovePhotoControlItem.AUTO.text)
            autoButton.setOnClickListener {
                onAutoOn(this@ImprovePhotoControlView)
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Runs for programmatic changes as well as user drags, because fromUser is
                    // ignored.
                    valueText.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    listener?.onSeekFinished(seekBar?.progress ?: 0)
                }
            })
            autoOffButton.setOnClickListener {
                onAutoOff(this@ImprovePhotoControlView)
            }
            decreaseButton.setOnClickListener {
                onDecreaseClicked(this@ImprovePhotoControlView)
            }
            increaseButton.setOnClickListener {
                onIncreaseClicked(this@ImprovePhotoControlView)
            }
        }
    }

    /**
     * Changes the auto state without notifying the listener, unlike the auto button handlers.
     */
    fun setAutoState(state: Boolean) {
        binding.autoEnabled = state
    }

    /**
     * Min and max go to the control adapter rather than straight to the seek bar.
     */
    fun setMinValue(minProgress: Int) = adapter.setMin(minProgress)

    fun setMaxValue(maxProgress: Int) = adapter.setMax(maxProgress)

    fun setProgress(progress: Int) = binding.setProgress(progress)

    private companion object {
        // Takes the view explicitly because these are companion functions. The binding is updated
        // first, then the listener is told.
        fun onAutoOn(view: ImprovePhotoControlView) {
            view.binding.autoEnabled = true
            view.listener?.onAutoChanged(true)
        }

        fun onAutoOff(view: ImprovePhotoControlView) {
            view.binding.autoEnabled = false
            view.listener?.onAutoChanged(false)
        }

        fun onIncreaseClicked(view: ImprovePhotoControlView) {
            view.listener?.onIncrease()
        }

        fun onDecreaseClicked(view: ImprovePhotoControlView) {
            view.listener?.onDecrease()
        }
    }
}
