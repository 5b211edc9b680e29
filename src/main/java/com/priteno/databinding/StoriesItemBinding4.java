/*
 * Declares the root layout, avatar and name and status text views of a stories list item, plus a
 * match list item view model that a concrete subclass binds. The constructor stores the views it
 * receives in public final fields, and getViewModel() exposes the protected view model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MatchListItemViewModel;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesItemBinding4 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StoriesAvatarView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  protected MatchListItemViewModel viewModel;

  protected StoriesItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, StoriesAvatarView avatar, View statusSeparator, TextView nameText,
      TextView statusText, FrameLayout avatarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Returns the protected field as it stands, which is null until something assigns it.
   */
  public final MatchListItemViewModel getViewModel() {
    return viewModel;
  }
}
