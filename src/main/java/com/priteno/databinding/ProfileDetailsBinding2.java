/*
 * Abstract binding base for a profile details screen. It keeps final references to a container
 * frame, several text views, two GradientTextViews, a content layout, a CoordinatorLayout, the
 * recycler view and the included ToolbarBinding, plus a protected ProfileBannerViewModel field for
 * a concrete subclass to fill. The constructor forwards the binding component, root and
 * observable-slot count to ViewDataBinding, then assigns the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ProfileBannerViewModel;
import com.priteno.views.GradientTextView;

abstract public class ProfileDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final GradientTextView descriptionView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final AppCompatTextView subtitleView;
  @NonNull
  public final AppCompatTextView footerView;
  @NonNull
  public final AppCompatTextView counterView;
  @NonNull
  public final GradientTextView gradientView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView actionView;
  @NonNull
  public final ToolbarBinding includedToolbar;
  protected ProfileBannerViewModel viewModel;
  /**
   * Fields take their arguments through the assignments below, not by matching names. For example,
   * the GradientTextView argument recyclerView fills gradientView, the RecyclerView argument
   * actionView fills recyclerView, and action fills subtitleView, so keep these pairs in step when
   * the parameter order changes.
   */
  protected ProfileDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, AppCompatTextView descriptionView, AppCompatTextView titleView,
      GradientTextView subtitleView, LinearLayout footerLayout, CoordinatorLayout counterText,
      AppCompatTextView action, AppCompatTextView footer, AppCompatTextView gradientView,
      GradientTextView recyclerView, RecyclerView actionView, AppCompatTextView actionText,
      FrameLayout toolbar, ToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = bottomContainer;
    this.titleView = titleView;
    this.descriptionView = subtitleView;
    this.contentLayout = footerLayout;
    this.coordinatorLayout = counterText;
    this.subtitleView = action;
    this.footerView = footer;
    this.counterView = gradientView;
    this.gradientView = recyclerView;
    this.recyclerView = actionView;
    this.actionView = actionText;
    this.includedToolbar = includedToolbar;
  }
}
