/*
 * Displays a list of text items as plain TextView rows. Assigning items replaces the whole list
 * and redraws every row; the compact flag only affects holders created afterwards, raising each
 * TextView's minimum width from 2 to 5 ems.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.priteno.R

class TextItemAdapter : RecyclerView.Adapter<ViewHolder>() {

    data class Item(val id: String, val text: String)

    /**
     * ViewHolder for the [Item] objects. Works with [TextItemAdapter].
     */
    class TextItemViewHolder(private val textView: TextView) : ViewHolder(textView) {

        fun bind(data: Item) {
            textView.text = data.text
        }
    }

    private var compact = false

    var items: List<Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must be called before rows are created; holders already made keep their earlier minimum
     * width.
     */
    fun enableCompact() {
        compact = true
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // Positions past the list end are skipped; the bound Item takes the position as its id and
        // only its text is displayed.
        if (item != null) {
            (holder as TextItemViewHolder).bind(Item(id = position.toString(), text = item.text))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val textView = inflater.inflate(R.layout.whats_poster_text_item, parent, false) as TextView
        if (compact) {
            textView.setMinEms(5)
        } else {
            textView.setMinEms(2)
        }
        return TextItemViewHolder(textView)
    }
}
