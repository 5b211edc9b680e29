/*
 * Abstract data-binding holder for a matches banner layout built around a ViewPager2 carousel and
 * a RecyclerView. It exposes five views as public final fields and holds a LikeBookListener and a
 * MatchesCarouselViewModel, leaving their setters to a concrete subclass. The static inflate
 * method is the entry point: DataBindingUtil inflates the layout resource and returns the binding
 * it creates for it, typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.viewmodels.MatchesCarouselViewModel;

public abstract class PagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ViewPager2 viewPager;
    protected LikeBookAdapter.LikeBookListener pagerAdapter;
    protected MatchesCarouselViewModel listViewModel;

    /**
     * Five of the nineteen view arguments are stored, matched by position: imageView1 takes the
     * third image view and textView the first text view.
     */
    protected PagerFragmentBinding(Object obj, View view, int i, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, CardView cardView2, LinearLayout linearLayout, RelativeLayout relativeLayout, View view2, View view3, View view4, View view5, AppCompatImageView imageView4, RecyclerView recyclerView2, AppCompatImageView imageView5, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.imageView1 = imageView3;
        this.cardView = cardView2;
        this.recyclerView = recyclerView2;
        this.textView = appCompatTextView;
        this.viewPager = viewPager2;
    }

    public abstract void setAdapter(LikeBookAdapter.LikeBookListener likeBookListener);

    public abstract void setViewModel(MatchesCarouselViewModel matchesCarouselViewModel);

    public static PagerFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the generic DataBindingUtil.inflate. If the layout's
        // generated binding is not a PagerFragmentBinding, the cast fails at runtime with
        // ClassCastException rather than at compile time.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_matches_banner_layout, root, attachToRoot, null);
    }
}
