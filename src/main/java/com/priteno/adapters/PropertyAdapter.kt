/*
 * Lists properties as single-choice radio rows or multi-choice checkbox rows, and reports every
 * click to SelectionListener. Single mode tracks one selectedPosition, while multi mode tracks a
 * selectedProperties list that is matched by Property equality. The mode is read in
 * onCreateViewHolder to pick the layout, and onBindViewHolder casts the binding to that mode's
 * type. So the mode must be set before any rows are created, and no method here sets it back to
 * false.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.PropertyRadioBinding
import com.priteno.databinding.PropertyCheckBoxBinding
import com.priteno.server.model.profile.Property

class PropertyAdapter(private val listener: SelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var properties: MutableList<Property> = ArrayList()
    /**
     * Defaults to 0, so in single mode the first row is checked until setPropertiesWithSelection
     * gives another position.
     */
    private var selectedPosition = 0
    private var selectedProperties = ArrayList<Property>()
    private var isMultiSelect = false

    override fun getItemCount(): Int {
        return properties.size;
    }

    fun selectAll() {
        selectedProperties.clear()
        selectedProperties.addAll(properties)
        notifyItemRangeChanged(0, properties.size)
    }

    /**
     * Returns the adapter's own list, so any change a caller makes to it changes the adapter's
     * data.
     */
    fun getProperties(): MutableList<Property> {
        return properties
    }

    /**
     * Returns the live selection list, not a copy.
     */
    fun getSelectedProperties(): ArrayList<Property> {
        return selectedProperties
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    fun setPropertiesWithSelection(selectedPosition: Int, properties: ArrayList<Property>) {
        this.properties = properties
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun setMultiProperties(selectedProperties: ArrayList<Property>?,
                           properties: ArrayList<Property>) {
        this.isMultiSelect = true
        this.properties = properties
        // A null selection keeps the current selection.
        if (selectedProperties != null) {
            this.selectedProperties = selectedProperties
        }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        this.selectedProperties.clear()
        notifyItemRangeChanged(0, properties.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val propertyViewHolder = holder as PropertyViewHolder

        propertyViewHolder.binding?.setVariable(63, properties[propertyViewHolder.bindingAdapterPosition])
        if (isMultiSelect)
        {
            // The click listener keeps the position from bind time, and the checkbox shows whether
            // that property is in the selection.
            propertyViewHolder.binding?.root?.setOnClickListener ( IndexClickListener(propertyViewHolder, this, position) )
            (propertyViewHolder.binding as PropertyCheckBoxBinding).checkBox.isChecked = selectedProperties.contains(properties[position])
        }
        else
        {
            // The radio button is checked only on the row whose current position equals
            // selectedPosition.
            propertyViewHolder.binding?.root?.setOnClickListener ( ViewHolderClickListener(this, propertyViewHolder) )
            (propertyViewHolder.binding as PropertyRadioBinding).radioButton.isChecked = selectedPosition == propertyViewHolder.bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (isMultiSelect) R.layout.property_item_multi else R.layout.property_item,
            parent,
            false,
            null
        )

        return PropertyViewHolder(binding.root)
    }

    inner class PropertyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * Reads the holder's position at click time. It redraws the old and new rows so only the new
     * radio stays checked, and it notifies the listener even when the same row is tapped again.
     */
    private class ViewHolderClickListener(private val adapter: PropertyAdapter, private val holder: PropertyViewHolder): View.OnClickListener {
        override fun onClick(v: View?) {
            val oldSelected = adapter.selectedPosition
            val newSelected = holder.bindingAdapterPosition
            if (newSelected != oldSelected) {
                adapter.selectedPosition = newSelected
                adapter.notifyItemChanged(oldSelected)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            adapter.listener.onSelectionChanged()
        }
    }

    /**
     * Decides between add and remove from the checkbox's checked state at click time, using the
     * property at the index captured at bind time.
     */
    private class IndexClickListener(private val holder: PropertyViewHolder,
                                     private val adapter: PropertyAdapter, private val index: Int): View.OnClickListener {
        override fun onClick(v: View?) {
            if ((holder.binding as PropertyCheckBoxBinding).checkBox.isChecked) {
                adapter.selectedProperties.add(adapter.properties[index])
            } else {
                adapter.selectedProperties.remove(adapter.properties[index])
            }
            adapter.listener.onSelectionChanged()
        }
    }

    interface SelectionListener {
        fun onSelectionChanged()
    }
}
