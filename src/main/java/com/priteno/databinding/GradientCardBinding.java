/*
 * Declares the views of a chat card layout with a gradient overlay: avatar, emoji title, photo
 * area with its caption, an announcement block and a footer text. A generated subclass fills the
 * protected ChatMessageItem and binds it onto these views; this class only stores the view
 * references and exposes the item through a getter.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.viewmodels.ChatMessageItem;
import com.priteno.views.GlideImageView;

public abstract class GradientCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout announcementLayout;
    @NonNull
    public final AppCompatTextView announcementText;
    @NonNull
    public final GlideImageView avatar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View gradient;
    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final RelativeLayout photoFrame;
    @NonNull
    public final AppCompatTextView photoText;
    @NonNull
    public final EmojiTextView title;
    /**
     * Written by the generated subclass when the variable is set; read back through getViewModel.
     */
    protected ChatMessageItem viewModel;

    /**
     * Returns null until a subclass has assigned the item.
     */
    public final ChatMessageItem getViewModel() {
        return this.viewModel;
    }

    /**
     * Ten views are copied into public fields; the backFromAnnouncement and _various arguments are
     * accepted but not stored, so code needing them must read them from the root view.
     */
    protected GradientCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView avatar, EmojiTextView title, View backFromAnnouncement, View gradient, FrameLayout frame, GlideImageView photo, RelativeLayout photoFrame, AppCompatTextView photoText, RelativeLayout announcementLayout, AppCompatTextView announcementText, AppCompatTextView _various, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.gradient = gradient;
        this.frame = frame;
        this.photo = photo;
        this.photoFrame = photoFrame;
        this.photoText = photoText;
        this.announcementLayout = announcementLayout;
        this.announcementText = announcementText;
        this.footerText = footerText;
    }
}
