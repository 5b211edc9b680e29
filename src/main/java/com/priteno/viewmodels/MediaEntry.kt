/*
 * Holds a media item's Uri together with its folder name and position.
 */
package com.priteno.viewmodels

import android.net.Uri

class MediaEntry(val uri: Uri, val folderName: String, val position: Int)
