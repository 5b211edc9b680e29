/*
 * Lists status options as cards where tapping one selects it alone and tapping the selected one
 * again clears the choice. The card's click listener in the view holder calls back into the
 * adapter. The adapter changes isSelected and isActive on the shared model objects, rebinds every
 * row, and then passes the selected model to the callback, or null when the choice was cleared.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CovidStatusItemBinding
import com.priteno.model.CovidStatusTypeModel

class CovidStatusAdapter(private val onItemClicked: ((CovidStatusTypeModel?) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CovidStatusTypeModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_covid_status, parent, false, null
        ) as CovidStatusItemBinding
        return CovidStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CovidStatusViewHolder)
            .bind({ covidStatusTypeModel ->
                selectItem(covidStatusTypeModel)
                notifyDataSetChanged()
                // isSelected is read after selectItem has changed it, so a newly chosen item is
                // passed on and a deselected one gives null.
                onItemClicked.invoke(if (covidStatusTypeModel.isSelected) covidStatusTypeModel else null)
            }, items[position])
    }

    /**
     * Items are changed in place. Picking an unselected item marks only the item with that id as
     * selected and active, and marks every other item inactive. Picking the selected item clears
     * all selection and makes every item active again.
     */
    private fun selectItem(covidStatusTypeModel: CovidStatusTypeModel) {
        if (!covidStatusTypeModel.isSelected) {
            items.forEach {
                it.isSelected = it.rawProperty.id == covidStatusTypeModel.rawProperty.id
                it.isActive = it.rawProperty.id == covidStatusTypeModel.rawProperty.id
            }
        } else items.forEach { it.isSelected = false; it.isActive = true }
    }

    class CovidStatusViewHolder(
        private val binding: CovidStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            covidStatusTypeClickListener: (CovidStatusTypeModel) -> Unit,
            item: CovidStatusTypeModel
        ) {
            binding.cardView.setOnClickListener {
                covidStatusTypeClickListener(item)
            }
            binding.model = item
        }
    }
}
