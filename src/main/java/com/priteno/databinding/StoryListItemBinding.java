/*
 * Holds the views of a story list row plus two inputs for subclasses to bind: a StoryListItem and
 * a boxed selected flag.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.priteno.model.StoryListItem;
import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public abstract class StoryListItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final com.priteno.views.StoriesAvatarView avatar;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final com.priteno.views.GlideImageView photo;

  protected StoryListItem item;

  protected Boolean selected;

  /**
   * bgLayout is stored as container and sideDividerTwo as divider. Of the fifteen passed views
   * eight are kept; the three linear layouts, fgLayout, topDividerOne, topDividerTwo and
   * sideDividerOne are not.
   */
  protected StoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgLayout, AppCompatImageView icon, ImageView leftIcon, ImageView rightIcon,
      LinearLayout leftIconLayout, LinearLayout labelRightIconLayout, LinearLayout layout,
      StoriesAvatarView avatar, TextView label, View topDividerOne, View sideDividerOne,
      View sideDividerTwo, View topDividerTwo, FrameLayout fgLayout,
      GlideImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = bgLayout;
    this.icon = icon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatar = avatar;
    this.label = label;
    this.divider = sideDividerTwo;
    this.photo = photo;
  }
}
