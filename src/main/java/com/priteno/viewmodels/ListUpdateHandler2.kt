/*
 * Passes each URL list to the view model; null data throws.
 */
package com.priteno.viewmodels

public class ListUpdateHandler2(private val viewModel: SocialMediaViewModel): Function1<UrlsList?, Unit> {
	override public fun invoke(data: UrlsList?) {
		viewModel.setSocialMediaList(data!!)
	}

}
