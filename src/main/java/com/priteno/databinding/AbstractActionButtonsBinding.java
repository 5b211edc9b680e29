/*
 * Abstract data-binding base that exposes four views of its layout (an avatar image, an action
 * button, a button container and a divider) as public final fields, and holds a SendMediaVM field
 * for subclasses. A subclass passes every inflated view to the protected constructor, which first
 * initialises ViewDataBinding with the binding component, root and local field count, then stores
 * the four views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SendMediaVM;

public abstract class AbstractActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View divider;

  /**
   * Nothing in this class assigns it; subclasses set it and read it while binding.
   */
  protected SendMediaVM mViewModel;

  /**
   * Only avatarImage, actionButton, buttonContainer and divider get a field; the other view
   * arguments are not kept here.
   */
  protected AbstractActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatButton actionButton,
      AppCompatTextView descriptionText, AppCompatTextView messageHint,
      AppCompatTextView saveToChatButton, FrameLayout previewContainer,
      FrameLayout progressOverlay, LinearLayout buttonContainer, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TableLayout tableLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
  }
}
