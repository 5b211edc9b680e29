package com.priteno.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.server.model.social.SocialMedia
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.PreviewViewModel
import kotlinx.parcelize.Parcelize

/**
 * Shows a captured or picked photo or video before it is published as a story or sent.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class PhotoVideoPreviewFragment : BaseBindingFragment<PreviewViewModel>() {

    override val layoutId: Int = R.layout.photo_video_preview_fragment
    override val viewModelClass: Class<PreviewViewModel> = PreviewViewModel::class.java

    /**
     * Kept in the arguments, so it survives recreation. Must be set before the view is created.
     */
    fun setPreviewParams(params: PreviewParams) {
        val arguments = arguments ?: Bundle().also { arguments = it }
        putAnyValue(PARAMS_KEY, params, arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = arguments?.let { getBundleValue(it, PARAMS_KEY) } as? PreviewParams
            ?: throw IllegalStateException("Property previewParams could not be read")
        viewModel?.bindPreview(params)
    }

    /**
     * The media to preview. A story preview uploads the media as a story, replacing
     * replaceRecordId when given; socialMedia stands for a photo taken from a social network.
     */
    @Parcelize
    data class PreviewParams(
        val uri: Uri?,
        val type: MediaType,
        val isStoryMode: Boolean,
        val isPastVideo: Boolean = false,
        val replaceRecordId: String? = null,
        val socialMedia: SocialMedia? = null
    ) : Parcelable

    private companion object {
        const val PARAMS_KEY = "previewParams"
    }
}
