/*
 * Loads media folders into a directory adapter and opens a folder's bucket when the user picks
 * one. loadMedia first checks the media permissions and leaves the screen through resetNavigation
 * if any is missing. With a media type set, it loads only that type's folders; otherwise it loads
 * every type's folders, merges them by folder name and sorts them with the folder-name comparator.
 * The listener passes the picked folder and the same config on to AppManager.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.adapters.MediaDirectoryAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.PermissionsManager
import com.priteno.model.MediaConfig
import com.priteno.model.MediaDirectory
import com.priteno.utils.MediaFolderNameComparator
import com.priteno.utils.MediaUtils
import com.priteno.utils.MediaUtils.MediaType

class MediaPickerVM(application: Application): BaseViewModel2(application) {

    val adapter = MediaDirectoryAdapter()

    fun loadMedia(config: MediaConfig)
    {
        // The flag passed to getMediaPermissions is true when no media type is set.
        if (!PermissionsManager.areAllGranted(PermissionsManager.getMediaPermissions(config.mediaType == null)))
        {
            resetNavigation()
            return
        }
        val max = config.maxSelectedCount

        // Without a media type, folders of all types are merged by name and their counts summed
        val directories: List<MediaDirectory> =
            if (config.mediaType == null)
            {
                // If images give Camera with 5 items and videos give Camera with 2, the result has
                // one Camera entry with a count of 7; apply adds the counts into the first entry
                // of each group in place.
                MediaType.values().asList().fold<MediaType, List<MediaDirectory>>(emptyList()) { acc, mediaType -> acc + MediaUtils.loadDirectories(
                    app, mediaType) }.groupBy { it.folderName }.map { it.value.reduce { acc, it -> acc.apply { mediaCount += it.mediaCount }  } }.sortedWith(
                    MediaFolderNameComparator())
            }
            else MediaUtils.loadDirectories(app, config.mediaType)
        adapter.setDirectories(directories)
        adapter.setListener(object: MediaDirectoryAdapter.OnDirectorySelectedListener
        {
            override fun onDirectorySelected(galleryItem: MediaDirectory)
            {
                AppManager.showMediaBucket(galleryItem.folderName, galleryItem.bucketId, config)
            }
        })
    }
}
