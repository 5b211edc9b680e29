/*
 * Declares an abstract layout binding for a list item that exposes its LinearLayout container and
 * holds a ProfilePhotoViewModel; subclasses implement setItem to bind it. Of the three views
 * passed to the constructor, only the container is stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfilePhotoViewModel;

public abstract class ItemHolderBinding extends ViewDataBinding {
  protected ProfilePhotoViewModel item;

  @NonNull
  public final LinearLayout container;

  protected ItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(ProfilePhotoViewModel item);
}
