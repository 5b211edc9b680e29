/*
 * Declares the image, title, container, pager and overlay views of a photo pager layout and a
 * protected photo pager view model for a concrete subclass to bind. The constructor hands the
 * component, root and local field count to ViewDataBinding and keeps each listed view in a public
 * final field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.PhotoPagerVM;

public abstract class ViewPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Has no setter or getter here, so it stays null until assigned from a subclass or the same
   * package.
   */
  protected PhotoPagerVM viewModel;

  protected ViewPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView title, FrameLayout container,
      LinearLayout footer, ViewPager2 pager, FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.container = container;
    this.pager = pager;
    this.overlay = overlay;
  }
}
