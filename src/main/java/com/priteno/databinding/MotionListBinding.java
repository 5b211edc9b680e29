/*
 * Abstract binding for a MotionLayout screen with a button row, title and subtitle texts, a
 * content frame, a RecyclerView, a separator and a hint. It keeps eight of the passed views as
 * final fields beside a CovidStatusViewModel reference.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.CovidStatusViewModel;

public abstract class MotionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView hintText;

  protected CovidStatusViewModel viewModel;

  protected MotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout covidStatusView, AppCompatTextView authCompleteButtonNo, LinearLayout dontMeetLayout,
      LinearLayout buttonsLayout, AppCompatImageView optionImage, FrameLayout separatorView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView subtitleButton,
      FrameLayout dontMeetSubtitle, RecyclerView textView, View optionsText, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take their views by argument position, not by name: titleText gets
    // authCompleteButtonNo, subtitleText gets titleText, actionText gets subtitleButton and
    // contentFrame gets dontMeetSubtitle.
    this.titleText = authCompleteButtonNo;
    this.buttonsLayout = buttonsLayout;
    this.subtitleText = titleText;
    this.actionText = subtitleButton;
    this.contentFrame = dontMeetSubtitle;
    // listView is the RecyclerView passed as textView, separatorView the View passed as
    // optionsText, and hintText the TextView passed as textView2.
    this.listView = textView;
    this.separatorView = optionsText;
    this.hintText = textView2;
  }
}
