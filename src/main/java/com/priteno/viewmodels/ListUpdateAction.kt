/*
 * Function object that passes each received social media list to
 * SocialMediaViewModel.setSocialMediaList.
 */
package com.priteno.viewmodels

import com.priteno.server.model.social.SocialMedia

internal class ListUpdateAction(private val viewModel: SocialMediaViewModel) : (List<SocialMedia>) -> Unit {
        override fun invoke(list: List<SocialMedia>) = viewModel.setSocialMediaList(list)
}
