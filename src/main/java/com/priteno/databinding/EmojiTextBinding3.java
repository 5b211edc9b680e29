/*
 * Holds the views of a row layout for a ChatMessageItem view model: an emoji-capable title, a
 * divider, an image, the row container and a label.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.viewmodels.ChatMessageItem;
import com.priteno.views.GlideImageView;

public abstract class EmojiTextBinding3 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final EmojiTextView title;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final GlideImageView image;

  @androidx.annotation.NonNull
  public final RelativeLayout row;

  @androidx.annotation.NonNull
  public final AppCompatTextView label;

  protected ChatMessageItem viewModel;

  /**
   * Several layout views are renamed on the way in: content becomes title, sideDividerTwo becomes
   * divider and layout becomes row. sideDividerOne and imageContainer are accepted but not stored.
   */
  protected EmojiTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView content, View sideDividerOne, View sideDividerTwo, GlideImageView image,
      FrameLayout imageContainer, RelativeLayout layout, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = content;
    this.divider = sideDividerTwo;
    this.image = image;
    this.row = layout;
    this.label = label;
  }
}
