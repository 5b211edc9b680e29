/*
 * Holds the outer container, avatar, content list and header of a scrolling layout, with a
 * ProfilePhotoViewModel field for subclasses to fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.priteno.viewmodels.ProfilePhotoViewModel;
import com.priteno.views.GradientTextView;

public abstract class NestedHeaderBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatar;

  @androidx.annotation.NonNull
  public final LinearLayout contentList;

  @androidx.annotation.NonNull
  public final RelativeLayout header;

  /**
   * No setter is declared here, so this field is reached only from subclasses or this package.
   */
  protected ProfilePhotoViewModel viewModel;

  /**
   * Only container, avatar, contentList and header are stored; the back button, its container, the
   * button text, the nested scroll view, subtitle and title are accepted but not kept.
   */
  protected NestedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView avatar, AppCompatImageView backButton,
      FrameLayout backButtonContainer, GradientTextView buttonTextView,
      LinearLayout contentList, NestedScrollView nestedScrollView, RelativeLayout header,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.contentList = contentList;
    this.header = header;
  }
}
