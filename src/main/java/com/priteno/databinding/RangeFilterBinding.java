/*
 * Holds the views of a range filter item, a title and subtitle, a FrameLayout container, a
 * ScaleRangeSeekBar and a Switch, plus a protected AgeFilterViewModel slot; the constructor
 * forwards binding setup to ViewDataBinding and stores the views it keeps.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AgeFilterViewModel;
import com.priteno.views.seekbar.ScaleRangeSeekBar;

public abstract class RangeFilterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rangeContainer;
    @NonNull
    public final ScaleRangeSeekBar rangeSeekBar;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final Switch titleContainer;
    @NonNull
    public final AppCompatTextView titleView;
    protected AgeFilterViewModel viewModel;

    /**
     * Fields are filled by position, not by parameter name: the 3rd view becomes titleView, the
     * 5th subtitleView, the 6th rangeContainer, the 8th rangeSeekBar and the 9th titleContainer,
     * and the others are not kept.
     */
    protected RangeFilterBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout subtitle, LinearLayout titleTv, AppCompatTextView subtitleView2, AppCompatTextView titleView2, AppCompatTextView subtitleTv, FrameLayout titleView3, LinearLayout rangeContainer2, ScaleRangeSeekBar rangeContainer1, Switch subtitleView3, AppCompatTextView rangeSeekBar2, LinearLayout enableSwitch2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = subtitleView2;
        this.subtitleView = subtitleTv;
        this.rangeContainer = titleView3;
        this.rangeSeekBar = rangeContainer1;
        this.titleContainer = subtitleView3;
    }
}
