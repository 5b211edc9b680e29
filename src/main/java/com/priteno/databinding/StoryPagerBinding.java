/*
 * Abstract binding for a stories pager screen with a ViewPager2, a RecyclerView, a progress
 * indicator, a card, header texts, dividers and an overlay, all held as final fields beside a
 * StoriesViewModel2 reference. The constructor takes seventeen views by position and keeps
 * fourteen; the three layout containers are passed in but not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.StoriesViewModel2;
import com.priteno.views.indicators.ProgressIndicatorView;

public abstract class StoryPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressIndicatorView progressView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView footerText;

  protected StoriesViewModel2 viewModel;

  protected StoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerBackground, ImageView iconView, ProgressIndicatorView progressView,
      TextView counterText, CardView cardView, FrameLayout debugMarker, ImageView avatarView,
      LinearLayout headerLayout, LinearLayout recyclerLayout, RelativeLayout avatarLayout,
      View topDivider, View bottomDivider, ViewPager2 pager, TextView emptyText,
      RecyclerView recyclertView, View overlayView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position, not names: titleText is the headerBackground text view,
    // container is the debugMarker frame, recyclerView comes from recyclertView and footerText
    // from textView2.
    this.titleText = headerBackground;
    this.iconView = iconView;
    this.progressView = progressView;
    this.counterText = counterText;
    this.cardView = cardView;
    this.container = debugMarker;
    this.avatarView = avatarView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.pager = pager;
    this.emptyText = emptyText;
    this.recyclerView = recyclertView;
    this.overlayView = overlayView;
    this.footerText = textView2;
  }
}
