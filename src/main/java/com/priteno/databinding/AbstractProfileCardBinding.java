/*
 * Abstract data-binding base that exposes a card's frame, two relative layouts, a GlideImageView
 * and two text views as public final fields, and holds a StoryBoostGiftViewModel field for
 * subclasses. The protected constructor first initialises ViewDataBinding, then keeps six of the
 * views it is given.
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

public abstract class AbstractProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final GlideImageView cardImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView ageText;

  protected StoryBoostGiftViewModel viewModel;

  /**
   * cardView, boostIcon, crownIcon and fullCardImage are accepted but get no field here, so
   * through this class callers reach only the six views assigned below.
   */
  protected AbstractProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView boostIcon, AppCompatImageView crownIcon,
      FrameLayout cardFrame, RelativeLayout cardLayout, AppCompatImageView fullCardImage,
      RelativeLayout overlayLayout, GlideImageView cardImage, AppCompatTextView nameText,
      AppCompatTextView ageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrame = cardFrame;
    this.cardLayout = cardLayout;
    this.overlayLayout = overlayLayout;
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.ageText = ageText;
  }
}
