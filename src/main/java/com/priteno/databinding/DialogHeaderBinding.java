/*
 * Declares the views of a dialog's header and footer: a close button, title, subtitle, icon,
 * action text and footer frame. It also holds three values a subclass binds into them: a subtitle
 * string, an avatar action listener and a badge count. Concrete subclasses implement the three
 * setters.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.dialogs.ProfileAvatarDialog;

public abstract class DialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeButton;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView actionText;
  @NonNull
  public final FrameLayout footer;
  /**
   * Set through the abstract setters below; badgeCount is a boxed Integer, so it may be null.
   */
  protected String subtitle;
  protected ProfileAvatarDialog.AvatarActionListener dialogListener;
  protected Integer badgeCount;

  protected DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeButton, AppCompatImageView gradientBack, AppCompatTextView titleText,
      ConstraintLayout clHeader, AppCompatTextView headerSubtitle, AppCompatImageButton closeSuccess,
      AppCompatImageView icon, AppCompatTextView actionText, ConstraintLayout clFooter,
      FrameLayout footer, AppCompatTextView payNowText, AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    // subtitleText is filled from the headerSubtitle argument; of the twelve views passed in, six
    // are kept as fields.
    this.subtitleText = headerSubtitle;
    this.icon = icon;
    this.actionText = actionText;
    this.footer = footer;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setDialogListener(ProfileAvatarDialog.AvatarActionListener dialogListener);

  public abstract void setBadgeCount(Integer badgeCount);
}
