/*
 * Shows religion types as a single-choice list. A tap first reports the tapped model to the
 * constructor callback. It then moves the selection and redraws only the newly selected row and
 * the previously selected row. Each bind sets the model and a selected flag, which is true only
 * for the row at selectedPosition.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.ReligionTypeBinding
import com.priteno.model.ReligionTypeModel

class ReligionTypeAdapter(private val onReligionTypeClick: (ReligionTypeModel) -> Unit) : RecyclerView.Adapter<ReligionTypeAdapter.ReligionTypeViewHolder>() {
  private var religionTypes = listOf<ReligionTypeModel>()
  /**
   * NO_POSITION means nothing is selected, so every row binds as unselected.
   */
  private var selectedPosition: Int = RecyclerView.NO_POSITION

  override fun getItemCount() = religionTypes.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReligionTypeViewHolder(
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_religion, parent, false, null)
  )

  override fun onBindViewHolder(holder: ReligionTypeViewHolder, position: Int) {
    holder.binding.root.setOnClickListener { onItemClick(holder) }
    holder.binding.setReligionType(religionTypes[position])
    holder.binding.setSelected(position == selectedPosition)
  }

  fun setReligionTypes(types: List<ReligionTypeModel>) {
    religionTypes = types
    notifyDataSetChanged()
  }

  /**
   * This sends no notify, so rows already on screen keep their old look until they are rebound.
   */
  fun setSelectedPosition(position: Int) {
    this.selectedPosition = position
  }

  private fun onItemClick(holder: ReligionTypeViewHolder) {
    // Saved so the old row can be redrawn as unselected after the selection moves.
    val previousPosition = selectedPosition
    // Ignores taps on a holder that no longer maps to an item, such as a row whose item was just
    // removed.
    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
      onReligionTypeClick(religionTypes[holder.bindingAdapterPosition])
      selectedPosition = holder.bindingAdapterPosition
      // For example, tapping row 3 while row 1 is selected redraws row 3 and row 1. A first tap
      // redraws only the tapped row.
      notifyItemChanged(selectedPosition)
      if (previousPosition != RecyclerView.NO_POSITION)
        notifyItemChanged(previousPosition)
    }
  }

  class ReligionTypeViewHolder(val binding: ReligionTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
