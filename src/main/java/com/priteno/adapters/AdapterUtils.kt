/*
 * Returns the list element at the holder's current adapter position, throwing a
 * NullPointerException with the given message when that element is null.
 */
package com.priteno.adapters

object AdapterUtils {
    @JvmStatic
    fun getItemAtPosition(
        holder: BaseListAdapter.BindingViewHolder,
        items: ArrayList<*>,
        message: String
    ): Any = items[holder.bindingAdapterPosition] ?: throw NullPointerException("$message must not be null")

}
