/*
 * Holds the gallery selection options (selection limit, back navigation target, margin, crop,
 * camera, media type, photos to replace, loading view, avatar and story flags) and is
 * Serializable. Builder collects the values through chained setters, each returning the same
 * builder via apply, and build() passes all ten into the private constructor. After building, only
 * replacePhotoList can still be reassigned.
 */
package com.priteno.model

import com.priteno.managers.AppManager
import com.priteno.server.model.profile.Photo
import com.priteno.utils.MediaUtils
import java.io.Serializable

/**
 * Private, so code outside this class can only get an instance through Builder; build() supplies
 * all ten arguments, so these defaults are never used by it.
 */
class GalleryConfig private constructor(
  val maxSelectedCount: Int = 1,
  val backAction: AppManager.NavAction = AppManager.NavAction.MORE_PHOTOS,
  val needMargin: Boolean = false,
  val needCrop: Boolean = false,
  val customCamera: Boolean = false,
  val mediaType: MediaUtils.MediaType? = null,
  var replacePhotoList: List<Photo> = emptyList(),
  val showLoadingView: Boolean = false,
  val isUserAvatarPhoto: Boolean = false,
  val forStory: Boolean = false
) : Serializable {

  /**
   * These defaults repeat the constructor's. Keep both lists in step, because build() passes every
   * field explicitly.
   */
  data class Builder(
      private var maxSelectedCount: Int = 1,
      private var backAction: AppManager.NavAction = AppManager.NavAction.MORE_PHOTOS,
      private var needMargin: Boolean = false,
      private var needCrop: Boolean = false,
      private var customCamera: Boolean = false,
      private var mediaType: MediaUtils.MediaType? = null,
      private var replacePhotoList: List<Photo> = emptyList(),
      private var showLoadingView: Boolean = false,
      private var isUserAvatarPhoto: Boolean = false,
      private var forStory: Boolean = false
  ) {
    fun maxSelectedCount(maxSelectedCount: Int) = apply { this.maxSelectedCount = maxSelectedCount }
    fun customCamera(customCamera: Boolean) = apply { this.customCamera = customCamera }
    fun backAction(backAction: AppManager.NavAction) = apply { this.backAction = backAction }
    fun needMargin(needMargin: Boolean) = apply { this.needMargin = needMargin }
    fun needCrop(needCrop: Boolean) = apply { this.needCrop = needCrop }
    /**
     * Null is accepted here, and it is also the default.
     */
    fun mediaType(mediaType: MediaUtils.MediaType?) = apply { this.mediaType = mediaType }
    /**
     * Stores the given list reference as it is, and build() hands that same reference to the
     * config.
     */
    fun replacePhotoList(replacePhotos : List<Photo>) = apply { this.replacePhotoList = replacePhotos }
    /**
     * Despite the setter's name, this sets showLoadingView.
     */
    fun showProgress(showLoadingView: Boolean) = apply { this.showLoadingView = showLoadingView }
    /**
     * Sets isUserAvatarPhoto, even though the parameter name differs from the field.
     */
    fun isUserAvatarPhoto(ownProfilePhoto: Boolean) = apply { this.isUserAvatarPhoto = ownProfilePhoto }
    fun isForStory(forStory: Boolean) = apply { this.forStory = forStory }
    // every field, customCamera included, is passed on to the built config
    fun build() = GalleryConfig(maxSelectedCount, backAction, needMargin, needCrop, customCamera = customCamera, mediaType = mediaType, replacePhotoList = replacePhotoList, showLoadingView = showLoadingView, isUserAvatarPhoto = isUserAvatarPhoto, forStory = forStory)
  }
}
