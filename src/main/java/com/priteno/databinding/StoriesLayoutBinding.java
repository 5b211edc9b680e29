/*
 * Abstract view binding that exposes its widgets as public final fields: text labels, images,
 * frames, two ViewPager2 pagers, three RecyclerViews, a ResizableIndicatorView, a
 * CircleIndicator3, a SeeThroughTextView and a StoriesAvatarView. A ProfileViewModel2 is held in a
 * protected field for subclasses to use, and this class itself never reads or writes it. The
 * constructor only stores the views it is given and passes its first three arguments to
 * ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.viewmodels.ProfileViewModel2;
import com.priteno.views.SeeThroughTextView;
import com.priteno.views.StoriesAvatarView;
import com.priteno.views.VerticalNestedScrollView;
import com.priteno.views.indicators.ResizableIndicatorView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class StoriesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    /**
     * CircleIndicator3 is the circleindicator library's page indicator built for ViewPager2.
     */
    @NonNull
    public final CircleIndicator3 circleIndicator;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameFourth;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final FrameLayout frameThird;
    @NonNull
    public final AppCompatTextView fifthLabel;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView fourthLabel;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ResizableIndicatorView indicatorView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ViewPager2 pagerFirst;
    @NonNull
    public final ViewPager2 pagerSecond;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final SeeThroughTextView seeThroughText;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView seventhLabel;
    @NonNull
    public final AppCompatTextView sixthLabel;
    @NonNull
    public final StoriesAvatarView storiesAvatar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView thumbImage;
    @NonNull
    public final AppCompatTextView thirdLabel;
    /**
     * Protected so subclasses can assign and read it.
     */
    protected ProfileViewModel2 viewModel;
    /**
     * Fields are filled by argument position, so callers must pass the views in exactly this
     * order. nameText and subtitleText take the first two text views, firstLabel to fourthLabel
     * the third to sixth, and fifthLabel to seventhLabel the ninth to eleventh. frameFirst takes
     * the first frame layout, and frameSecond to frameFourth take the third to fifth. The four
     * AppCompatImageViews go to avatarImage, iconImage, thumbImage and actionImage, in that order.
     */
    protected StoriesLayoutBinding(Object obj, View view, int i, SeeThroughTextView seeThroughTextView, StoriesAvatarView storiesAvatarView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, ResizableIndicatorView resizableIndicatorView, CircleIndicator3 circleIndicator3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, RecyclerView recyclerView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView3, RelativeLayout relativeLayout, VerticalNestedScrollView verticalNestedScrollView, ViewPager2 viewPager2, ViewPager2 viewPager22) {
        // The int goes straight to ViewDataBinding, which takes it as the number of observable
        // slots.
        super(obj, view, i);
        this.seeThroughText = seeThroughTextView;
        this.storiesAvatar = storiesAvatarView;
        this.nameText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.recyclerList = recyclerView;
        this.indicatorView = resizableIndicatorView;
        this.circleIndicator = circleIndicator3;
        this.avatarImage = appCompatImageView;
        this.iconImage = appCompatImageView2;
        this.thumbImage = appCompatImageView3;
        this.actionImage = appCompatImageView4;
        this.firstLabel = appCompatTextView3;
        this.secondLabel = appCompatTextView4;
        this.thirdLabel = appCompatTextView5;
        this.fourthLabel = appCompatTextView6;
        this.fifthLabel = appCompatTextView9;
        this.sixthLabel = appCompatTextView10;
        this.seventhLabel = appCompatTextView11;
        this.frameFirst = frameLayout;
        this.frameSecond = frameLayout3;
        this.frameThird = frameLayout4;
        this.frameFourth = frameLayout5;
        // recyclerList takes the first RecyclerView argument, recyclerSecond the one after the
        // frame layouts, and recyclerThird the one after the linear layouts.
        this.recyclerSecond = recyclerView2;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.recyclerThird = recyclerView3;
        this.pagerFirst = viewPager2;
        this.pagerSecond = viewPager22;
    }
}
