/*
 * Keeps typed references to the views of one chat list row (an outer container, an icon inside its
 * frame, and title and subtitle texts) together with the BlindChatItem shown in it. A concrete
 * subclass passes the views in through the constructor and supplies setItem.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.BlindChatItem;

public abstract class BlindChatItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final FrameLayout iconFrame;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  /**
   * The row's current item, protected so subclasses can read and replace it.
   */
  protected BlindChatItem item;

  protected BlindChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout iconFrame, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconFrame = iconFrame;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(BlindChatItem item);
}
