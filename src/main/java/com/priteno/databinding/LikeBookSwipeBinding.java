/*
 * Abstract binding base for a swipeable profile card. It keeps final references to the title text,
 * page indicator, card, left and right arrow images and the ViewPager2 pager. Its protected fields
 * hold the binding variables a concrete subclass fills: the LikeBookProfile, the photo adapter,
 * the LikeBookListener callbacks and the verified and online flags. The constructor forwards the
 * binding component, root and observable-slot count to ViewDataBinding, then assigns the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.adapters.LikeBookPhotoAdapter;
import com.priteno.server.model.likebook.LikeBookProfile;
import com.priteno.views.LikeBookSwipeMotivationView;
import com.priteno.views.SeeThroughTextView;
import com.priteno.views.indicators.ResizableIndicatorView;

abstract public class LikeBookSwipeBinding extends ViewDataBinding {
  @NonNull
  public final SeeThroughTextView titleText;
  @NonNull
  public final ResizableIndicatorView indicator;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView leftArrow;
  @NonNull
  public final ImageView rightArrow;
  @NonNull
  public final ViewPager2 pager;
  protected LikeBookProfile profile;
  /**
   * Boxed Boolean, like isOnline, so it may be null until its variable is set.
   */
  protected Boolean isVerified;
  protected LikeBookPhotoAdapter adapter;
  protected Boolean isOnline;
  protected LikeBookAdapter.LikeBookListener callbacks;
  protected LikeBookSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeeThroughTextView titleText, ResizableIndicatorView indicator, CardView cardView,
      ImageView leftArrow, ImageView rightArrow, LinearLayout mainContent, View bottomContainer,
      FrameLayout cardContent, LikeBookSwipeMotivationView motivationText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.indicator = indicator;
    this.cardView = cardView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.pager = pager;
  }
}
