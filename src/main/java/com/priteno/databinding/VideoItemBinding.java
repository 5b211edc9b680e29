/*
 * Inflates the video item layout into a given parent and returns a holder with typed references to
 * six of its views. inflate looks each view up by id under the parent, one after another. It fails
 * with a NullPointerException naming the first id it cannot find. The private constructor leaves
 * inflate as the only way to build the holder.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.priteno.R;
import com.priteno.views.VideoView;

public final class VideoItemBinding {
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final View overlayView;

    @NonNull
    public final AppCompatImageView playImage;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * rootView is accepted but not stored in any field.
     */
    private VideoItemBinding(@NonNull View rootView, @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView playImage, @NonNull FrameLayout mediaContainer, @NonNull ProgressBar loadingBar, @NonNull VideoView videoPlayer, @NonNull View overlayView) {
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.mediaContainer = mediaContainer;
        this.loadingBar = loadingBar;
        this.videoPlayer = videoPlayer;
        this.overlayView = overlayView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent skips inflation entirely and throws with the message parent.
        if (parent != null) {
            int missingId;
            // Passing the parent as root attaches the inflated views to it, so the lookups below
            // search the parent, which also serves as the root view.
            inflater.inflate(R.layout.video_item, parent);
            View videoItem = (View) parent;
            // missingId always holds the id currently being looked up, so the error after the
            // chain names the view that was absent. Example: if playImage is missing, the chain
            // stops there and the message carries the resource name of R.id.playImage.
            missingId = R.id.closeImage;
            AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
            if (closeImage != null) {
                missingId = R.id.playImage;
                AppCompatImageView playImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
                if (playImage != null) {
                    missingId = R.id.mediaContainer;
                    FrameLayout mediaContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
                    if (mediaContainer != null) {
                        missingId = R.id.loadingBar;
                        ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
                        if (loadingBar != null) {
                            missingId = R.id.videoPlayer;
                            VideoView videoPlayer = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
                            if (videoPlayer != null) {
                                missingId = R.id.overlayView;
                                View overlayView = androidx.viewbinding.ViewBindings.findChildViewById(parent, missingId);
                                if (overlayView != null) {
                                    return new VideoItemBinding((View) videoItem, closeImage, playImage, mediaContainer, loadingBar, videoPlayer, overlayView);
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its resource name for the message.
            String missingId2 = videoItem.getResources().getResourceName(missingId);
            throw new NullPointerException(("Missing required view with ID: ".concat(missingId2)));
        }
        throw new NullPointerException("parent");
    }
}
