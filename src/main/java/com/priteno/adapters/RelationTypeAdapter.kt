/*
 * Lists relation types in rows with a check mark and keeps one selected position. Tapping a row
 * passes its model to the callback, stores the row as selected and redraws both the new and the
 * old row. Binding sets the check mark from that position, and the list arrives only through
 * setRelationTypes.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.RelationTypeItemBinding
import com.priteno.model.RelationTypeModel

class RelationTypeAdapter(private val onRelationshipItemClicked: (RelationTypeModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var relationTypes: List<RelationTypeModel> = listOf()

    override fun getItemCount() = relationTypes.size

    /**
     * -1 means no row is selected. The value is not reset when setRelationTypes replaces the list,
     * so the same index stays checked.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RelationTypeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_relationship,
            parent,
            false
        )
        return RelationTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val relationTypeViewHolder = holder as RelationTypeViewHolder
        // The listener is set again on each bind and reads bindingAdapterPosition when tapped, so
        // it follows the row after items move.
        relationTypeViewHolder.binding.root.setOnClickListener { handleItemClick(relationTypeViewHolder) }
        relationTypeViewHolder.binding.setRelationType(relationTypes[position])
        relationTypeViewHolder.binding.checkedView.isChecked = position == selectedPosition
    }

    private fun handleItemClick(relationshipViewHolder: RelationTypeViewHolder) {
        onRelationshipItemClicked(relationTypes[relationshipViewHolder.bindingAdapterPosition])
        val previousSelection = selectedPosition
        selectedPosition = relationshipViewHolder.bindingAdapterPosition
        notifyItemChanged(selectedPosition)
        // Tapping the already selected row makes previousSelection equal the new position, so that
        // row is notified twice.
        if (previousSelection != -1)
            notifyItemChanged(previousSelection)
    }

    /**
     * The list is stored as given, not copied, and every row is redrawn.
     */
    fun setRelationTypes(relationTypes: List<RelationTypeModel>) {
        this.relationTypes = relationTypes
        notifyDataSetChanged()
    }

    class RelationTypeViewHolder(val binding: RelationTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
