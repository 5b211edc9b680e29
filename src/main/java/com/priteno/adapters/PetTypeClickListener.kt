/*
 * Click listener that ignores the clicked view and passes the PetModel captured at bind time to
 * the given callback.
 */
package com.priteno.adapters

import android.view.View
import com.priteno.model.PetModel

class PetTypeClickListener(private val petTypeClickListener: (PetModel) -> Unit, private val item: PetModel) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        petTypeClickListener.invoke(item)
    }
}
