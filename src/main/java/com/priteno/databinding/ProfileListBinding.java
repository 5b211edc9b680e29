/*
 * Declares the views of a profile list screen: a title, a primary list, an extra list, a hint
 * container with a sub-label and a bottom divider. A generated subclass binds an
 * InterestsViewModel onto them; this class only keeps the view references.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.InterestsViewModel;

public abstract class ProfileListBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView listExtra;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout tvHint;
    @NonNull
    public final AppCompatTextView tvHintSub;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Filled by the subclass when the view model variable is set.
     */
    protected InterestsViewModel viewModel;

    /**
     * Seven of the passed views become public fields; tvHintSub is assigned the view passed as
     * tvEmptyListTitle, and the motion layout, content, empty indicator and remaining text
     * arguments are not stored.
     */
    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, AppCompatTextView tvTitle, MotionLayout mainContent, LinearLayout content, RecyclerView firstList, ScrollView flEmptyIndicator, AppCompatTextView tvEmptyListTitle, AppCompatTextView tvEmptyListText, AppCompatTextView tvListExtraTitle, RecyclerView listExtra, FrameLayout tvHint, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvTitle = tvTitle;
        this.firstList = firstList;
        this.tvHintSub = tvEmptyListTitle;
        this.listExtra = listExtra;
        this.tvHint = tvHint;
        this.bottomDivider = bottomDivider;
    }
}
