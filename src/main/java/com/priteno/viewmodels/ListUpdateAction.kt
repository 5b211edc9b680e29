package com.priteno.viewmodels

/**
 * Hands each emitted list unchanged to updateSocialMediaList on the view model.
 */
internal class ListUpdateAction(private val viewModel: SocialMediaViewModel) : (List<Any>) -> Unit {
        override fun invoke(list: List<Any>) = viewModel.updateSocialMediaList(list)
}
