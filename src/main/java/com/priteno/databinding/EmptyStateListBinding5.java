/*
 * Abstract binding for a chats list screen that combines an empty-state view, a main and a filters
 * RecyclerView, header and list frames, a title and two included layouts whose own bindings are
 * held as fields. A protected ChatsViewModel is the variable subclasses bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ChatsViewModel;
import com.priteno.views.EmptyStateView;

public abstract class EmptyStateListBinding5 extends ViewDataBinding {
    /**
     * Holding the included layout's own binding lets callers reach the views inside it through
     * that binding.
     */
    @NonNull
    public final CardLayoutBinding cardLayout;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView filtersRecyclerView;
    @NonNull
    public final LinearLayout newMatchesLayout;
    @NonNull
    public final FrameLayout chatHeaderLayout;
    @NonNull
    public final FrameLayout recyclerViewLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BoostBannerBinding secondaryView;
    protected ChatsViewModel viewModel;

    /**
     * The included bindings come first: include goes to cardLayout and include2 to secondaryView.
     * The relativeLayout and tv_switch arguments are accepted but not stored.
     */
    protected EmptyStateListBinding5(Object obj, View view, int i, CardLayoutBinding include, BoostBannerBinding include2, EmptyStateView emptyState2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, RecyclerView recyclerView2, RecyclerView recyclerView3, RelativeLayout relativeLayout, TextView titleText2, TextView tv_switch) {
        super(obj, view, i);
        this.cardLayout = include;
        this.secondaryView = include2;
        this.emptyState = emptyState2;
        this.chatHeaderLayout = frameLayout;
        this.recyclerViewLayout = frameLayout2;
        this.newMatchesLayout = linearLayout;
        this.recyclerView = recyclerView2;
        this.filtersRecyclerView = recyclerView3;
        this.titleText = titleText2;
    }
}
