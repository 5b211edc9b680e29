/*
 * Watches upload-status maps for this gallery item: UPLOADED navigates on, while ERROR shows a
 * dialog and hides loading.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.model.GalleryItem
import com.priteno.model.MediaUploadEvent

public class MediaUploadStatusHandler(private val item: GalleryItem,
		private val viewModel: PhotoPreviewViewModel): Function1<HashMap<String, MediaUploadEvent>, Unit> {
	override public fun invoke(statuses: HashMap<String, MediaUploadEvent>) {
		// Statuses are keyed by the item's URI path; a missing entry or any other status does
		// nothing.
		var status: MediaUploadEvent? = statuses.get(item.uri.path ?: "")
		if (status != null) {
			if (status.event === MediaUploadEvent.MediaUploadStatus.UPLOADED) {
				viewModel.navigateByAction()
			} else if (status.event === MediaUploadEvent.MediaUploadStatus.ERROR) {
				DialogManager.showErrorDialog(MediaConfigSendListener(viewModel), status.error ?:
						"")
				viewModel.loadingVisible.set(false)
			}
		}
	}

}
