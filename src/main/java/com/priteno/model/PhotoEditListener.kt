/*
 * Callbacks for four photo actions, each receiving the affected photo item.
 */
package com.priteno.model

interface PhotoEditListener {
    fun onPhotoSetAsMain(photo: AddMorePhotoItem)
    fun onPhotoDelete(photo: AddMorePhotoItem)
    fun onPhotoCrop(photo: AddMorePhotoItem)
    fun onPhotoReplace(photo: AddMorePhotoItem)
}
