/*
 * Bundles eleven settings for a media flow into one Serializable value: selection count, crop
 * flag, media type, photos to replace, loading view, target screen, chat user and analytics
 * placement. The constructor is private, so instances come only from Builder.build.
 * Builder(config) starts from an existing config, and chained setters change fields before build.
 */
package com.priteno.model

import com.priteno.managers.AppManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.utils.MediaUtils
import com.priteno.viewmodels.ViewSource
import java.io.Serializable

/**
 * Only the nested Builder can call this private constructor. replacePhotoList and chatUserId are
 * var, so they can still change after build.
 */
class MediaConfig private constructor(
        val maxSelectedCount: Int = 1,
        val backAction: AppManager.NavAction = AppManager.NavAction.MORE_PHOTOS,
        val needCrop: Boolean = false,
        val mediaType: MediaUtils.MediaType? = null,
        var replacePhotoList:List<String> = emptyList(),
        val showLoadingView:Boolean = false,
        val isUserAvatarPhoto:Boolean = false,
        val placeToSend:ViewSource = ViewSource.PROFILE,
        var chatUserId:String = "",
        val isFromPostReg:Boolean = false,
        val placement: AnalyticsPlacement? = null
) : Serializable {

    /**
     * As a data class, its equals and copy cover all eleven builder fields. Each setter mutates
     * the builder in place through apply and returns the same builder for chaining.
     */
    data class Builder(

            private var maxSelectedCount: Int = 1,
            private var backAction: AppManager.NavAction = AppManager.NavAction.MORE_PHOTOS,
            private var needCrop: Boolean = false,
            private var mediaType: MediaUtils.MediaType? = null,
            private var replacePhotoList:List<String> = emptyList(),
            private var showLoadingView:Boolean = false,
            private var isUserAvatarPhoto:Boolean = false,
            private var placeToSend:ViewSource = ViewSource.PROFILE,
            private var chatUserId:String = "",
            private var isFromPostReg:Boolean = false,
            private var placement: AnalyticsPlacement? = null
    ) {

        /**
         * Copies only the first eight values. chatUserId, isFromPostReg and placement fall back to
         * the defaults above (empty string, false, null) and must be set again before build.
         */
        constructor(config: MediaConfig) : this(
                config.maxSelectedCount,
                config.backAction,
                config.needCrop,
                config.mediaType,
                config.replacePhotoList,
                config.showLoadingView,
                config.isUserAvatarPhoto,
                config.placeToSend
        )

        fun backAction(backAction: AppManager.NavAction) = apply { this.backAction = backAction }

        /**
         * Passes every current value in constructor order. A builder can be built more than once,
         * and later setter calls do not change configs already built.
         */
        fun build() = MediaConfig(
                maxSelectedCount,
                backAction,
                needCrop,
                mediaType,
                replacePhotoList,
                showLoadingView,
                isUserAvatarPhoto,
                placeToSend,
                chatUserId,
                isFromPostReg,
                placement
        )

        fun chatUserId(userId: String) = apply { this.chatUserId = userId }

        fun isFromPostReg(isFromPostReg:Boolean) = apply { this.isFromPostReg = isFromPostReg }

        fun isUserAvatarPhoto(isUserAvatarPhoto:Boolean) = apply { this.isUserAvatarPhoto = isUserAvatarPhoto }

        fun maxSelectedCount(maxSelectedCount: Int) = apply { this.maxSelectedCount = maxSelectedCount }

        fun mediaType(mediaType: MediaUtils.MediaType?) = apply { this.mediaType = mediaType }

        fun needCrop(needCrop: Boolean) = apply { this.needCrop = needCrop }

        fun placeToSend(placeToSend:ViewSource) = apply { this.placeToSend = placeToSend }

        fun placement(placement: AnalyticsPlacement?) = apply { this.placement = placement }

        fun replacePhotoList(replacePhotos: List<String>) = apply { this.replacePhotoList = replacePhotos }

        /**
         * Sets showLoadingView despite the different name.
         */
        fun showProgress(showLoadingView:Boolean) = apply { this.showLoadingView = showLoadingView }
    }
}
