/*
 * Shows PetModel items, of which at most one can be selected. A tap runs updateSelection on the
 * model objects, redraws every row, then passes the selected pet to onPetItemClicked, or null if
 * the tap cleared the selection. Selection state is written into the PetModel instances
 * themselves, so the objects the caller assigned to pets are changed.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.PetItemBinding
import com.priteno.model.PetModel

class PetAdapter(
    private val onPetItemClicked: (PetModel?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pets = listOf<PetModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = pets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PetItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pet, parent, false
        )
        return PetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pet = pets[position]
        (holder as PetViewHolder).bind({
            updateSelection(it)
            // Every row is rebound because isActive changes on all pets, not only on the tapped
            // one.
            notifyItemRangeChanged(0, pets.size)
            onPetItemClicked(if (it.isSelected) it else null)
        }, pet)
    }

    // Функция обновления выбранного состояния
    private fun updateSelection(selectedPet: PetModel) {
        // Example: for pets A, B and C with B selected, tapping B clears the selection and makes
        // all three active; tapping C selects and activates only C. Pets are matched by
        // rawProperty.id, so pets that share an id are selected together.
        if (selectedPet.isSelected) {
            // Снимаем выбор, но делаем все элементы активными
            pets.forEach {
                it.isSelected = false
                it.isActive = true
            }
        } else {
            // Выбираем только один, остальные неактивны
            pets.forEach {
                it.isSelected = (it.rawProperty.id == selectedPet.rawProperty.id)
                it.isActive = (it.rawProperty.id == selectedPet.rawProperty.id)
            }
        }
    }

    class PetViewHolder(private val binding: PetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }

        fun bind(petTypeClickListener: (PetModel) -> Unit, item: PetModel) {
            binding.root.setOnClickListener(PetTypeClickListener(petTypeClickListener, item))
            binding.setPet(item)
        }
    }
}
