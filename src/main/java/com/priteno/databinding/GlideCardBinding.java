/*
 * Abstract data-binding base for a card layout that exposes eight of its views as public final
 * fields, with a protected StoryBoostGiftViewModel slot for subclasses. The constructor hands the
 * component, root and observable field count to ViewDataBinding, then copies the views it keeps
 * into fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryBoostGiftViewModel;
import com.priteno.views.GlideImageView;

public abstract class GlideCardBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView firstImage;

    @NonNull
    public final GlideImageView secondImage;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final GlideImageView thirdImage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    protected StoryBoostGiftViewModel viewModel;

    /**
     * Only eight view arguments are kept. backView becomes firstImage, cancelView secondImage and
     * tagView thirdImage, while textOverlay and subtitleOverlay become tvTitle and tvSubtitle. The
     * card, close, container and ok views are passed in but not stored by this class.
     */
    protected GlideCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView backView, GlideImageView cancelView, CardView cardView, AppCompatImageView closeView, AppCompatImageView containerView, FrameLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout, AppCompatImageView okBtn, GlideImageView tagView, AppCompatTextView textOverlay, AppCompatTextView subtitleOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = backView;
        this.secondImage = cancelView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.thirdImage = tagView;
        this.tvTitle = textOverlay;
        this.tvSubtitle = subtitleOverlay;
    }
}
