/*
 * Abstract binding for a card holding a ViewPager2 carousel, fed by a MatchesCarouselViewModel and
 * a LikeBookAdapter listener that concrete subclasses receive through the two abstract setters.
 * The constructor accepts nineteen views but keeps only five, the title, subtitle, card, footer
 * and pager, as public fields. Callers obtain an instance through inflate.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.viewmodels.MatchesCarouselViewModel;

public abstract class PagerCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ViewPager2 pager;

  protected LikeBookAdapter.LikeBookListener adapter;

  protected MatchesCarouselViewModel viewModel;

  protected PagerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRight, AppCompatImageView arrowLeft, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView addIcon, CardView card,
      LinearLayout buttonsContainer, RelativeLayout contentContainer, View indicatorLeft6,
      View indicatorRight6, View indicatorRight3, View indicatorRight4, View indicatorRight5,
      AppCompatImageView pagerArrowLeft, AppCompatTextView footerText,
      AppCompatImageView pagerArrowRight, AppCompatTextView addText,
      AppCompatTextView addSecondText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.card = card;
    this.footerText = footerText;
    this.pager = pager;
  }

  public abstract void setAdapter(LikeBookAdapter.LikeBookListener adapter);

  public abstract void setViewModel(MatchesCarouselViewModel viewModel);

    /**
     * The return type is inferred, so the binding DataBindingUtil creates for
     * lb_matches_paid_banner_layout must be a PagerCardBinding, or the return fails with
     * ClassCastException. When attachToRoot is false, root, which may be null, only supplies
     * layout parameters.
     */
    public static PagerCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_matches_paid_banner_layout, root, attachToRoot, null);
    }
}
