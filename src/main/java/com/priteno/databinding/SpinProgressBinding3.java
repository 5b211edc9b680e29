/*
 * Abstract binding for a spin progress card with background and icon images, a title, a label and
 * a Lottie animation. It keeps six of the nine passed views as final fields, together with a
 * loaded flag and a SpinProgressItem for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinProgressBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView labelText;

  /**
   * A primitive flag, so it starts false rather than null.
   */
  protected boolean loaded;

  protected SpinProgressItem progressItem;

  protected SpinProgressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CardView container, TextView titleText,
      ConstraintLayout contentLayout, ImageView descriptionImage, ImageView iconView,
      LinearLayout buttonsLayout, LottieAnimationView animationView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageView is filled from the backgroundImage argument, not from descriptionImage.
    this.imageView = backgroundImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.animationView = animationView;
    this.labelText = labelText;
  }
}
