/*
 * Declares the views of a media message card: an emoji caption, the card container, the image with
 * its loader animation and overlay, an avatar image and a row of actions. It also holds the
 * ChatMessageViewModel4 a subclass binds to them. Each constructor argument is stored in the field
 * of the same name.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class MediaCardBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView caption;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final GlideImageView image;
  @NonNull
  public final LottieAnimationView loader;
  @NonNull
  public final FrameLayout overlay;
  @NonNull
  public final GlideImageView avatar;
  @NonNull
  public final LinearLayout actions;
  /**
   * Protected so the concrete subclass can read it when binding.
   */
  protected ChatMessageViewModel4 viewModel;

  protected MediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView caption, FrameLayout container, GlideImageView image,
      LottieAnimationView loader, FrameLayout overlay, GlideImageView avatar,
      LinearLayout actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.container = container;
    this.image = image;
    this.loader = loader;
    this.overlay = overlay;
    this.avatar = avatar;
    this.actions = actions;
  }
}
