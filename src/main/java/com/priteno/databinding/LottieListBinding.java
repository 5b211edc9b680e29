/*
 * Abstract binding base for a media picker layout, with a MediaPickerViewModel for subclasses to
 * bind. It exposes a RecyclerView, a LottieAnimationView, title and subtitle texts, an icon and
 * two FrameLayout containers, and it holds no binding logic.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.MediaPickerViewModel;

public abstract class LottieListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final FrameLayout topContainer;

    protected MediaPickerViewModel viewModel;

    /**
     * Fields are filled by argument position. The first FrameLayout becomes topContainer and the
     * third becomes bottomContainer. The two AppCompatTextView arguments on either side of the
     * icon become titleText and subtitleText.
     */
    protected LottieListBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.subtitleText = appCompatTextView2;
        this.topContainer = frameLayout;
        this.bottomContainer = frameLayout3;
        this.lottieView = lottieAnimationView;
        this.listView = recyclerView2;
    }
}
