/*
 * Abstract binding for an emoji card layout that exposes the image, card and custom emoji text
 * views as final fields and adds a static factory. inflate builds the views from
 * R.layout.item_ai_fast_message through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.CustomEmojiTextView;
import com.priteno.views.GradientRoundedBackgroundLayout;

public abstract class EmojiCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomEmojiTextView emojiText;

  protected EmojiCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientRoundedBackgroundLayout container2, ImageView imageView, FrameLayout container,
      CardView cardView, CustomEmojiTextView emojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.emojiText = emojiText;
  }

  /**
   * Always attaches the inflated views to root (attach flag true) and passes a null binding
   * component. Because of the cast, the layout must produce an EmojiCardBinding or the call throws
   * ClassCastException.
   */
  @NonNull
  public static EmojiCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (EmojiCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_fast_message, root, true, null);
  }
}
