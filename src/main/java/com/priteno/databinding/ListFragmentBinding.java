/*
 * Abstract binding for a list screen: it exposes four views to callers and keeps a protected
 * MatchListViewModel for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.MatchListViewModel;

public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    protected MatchListViewModel viewModel;

    /**
     * Stores the second FrameLayout, not the first, as container; the first FrameLayout and the
     * TextView are accepted but not kept.
     */
    protected ListFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.container = frameLayout2;
        this.avatarView = imageView;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
