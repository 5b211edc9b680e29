/*
 * Declares an info row binding: an icon image, a frame and three text labels kept as final fields.
 * It also holds two colour ints and three strings that a concrete subclass receives through the
 * abstract setters and applies to those views. The views are fixed by the constructor, and the
 * five variables carry everything that changes.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final AppCompatTextView labelOne;
  @NonNull
  public final AppCompatTextView labelTwo;
  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * The colours are plain ints, so before any setter runs they read 0, which as an ARGB value is
   * fully transparent black. The strings read null.
   */
  protected int primaryColor;
  protected int secondaryColor;
  protected String secondaryText;
  protected String primaryText;
  protected String footerText;

  protected InfoBinding(Object bindingComponent, View root, int localFieldCount,
                        LinearLayout iconLayout, AppCompatImageView iconImage, FrameLayout left, FrameLayout frame,
                        AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
                        LinearLayout contentLayout) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.frame = frame;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public abstract void setPrimaryColor(int primaryColor);

  public abstract void setSecondaryColor(int secondaryColor);

  public abstract void setSecondaryText(String secondaryText);

  public abstract void setPrimaryText(String primaryText);

  public abstract void setFooterText(String footerText);
}
