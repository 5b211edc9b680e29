/*
 * Abstract binding for a list screen driven by a PoliticsViewModel, holding a RecyclerView, an
 * empty-state container and three text views. Subclasses pass every resolved view to the
 * constructor, which stores only five of them as public fields. The other views, such as the
 * MotionLayout and the loading container, are accepted but not kept.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.PoliticsViewModel;

public abstract class MotionListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Holds the view model a subclass binds; it stays null until assigned.
   */
  protected PoliticsViewModel viewModel;

  protected MotionListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyAdapter, AppCompatImageView footerText, MotionLayout motionLayout,
      LinearLayout loadingContainer, RecyclerView list, FrameLayout emptyContainer,
      AppCompatTextView titleText, AppCompatTextView progressText, AppCompatTextView subtitleText,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = headerText;
  }
}
