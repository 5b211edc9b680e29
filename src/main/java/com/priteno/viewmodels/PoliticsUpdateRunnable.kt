/*
 * Runnable that applies the model's raw property as the selected politic, then shows the view.
 */
package com.priteno.viewmodels

import com.priteno.model.PoliticsTypeModel

class PoliticsUpdateRunnable(private val viewModel: PoliticsViewModel,
                             private val politics: PoliticsTypeModel) : Runnable {
    override fun run() {
        viewModel.setSelectedPolitic(politics.rawProperty)
        viewModel.visible.set(true)
    }
}
