/*
 * Abstract binding that stores a layout's frame, recycler and status text views for subclasses and
 * keeps a chat list view model field they assign.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ChatListViewModel;

public abstract class RecyclerFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;
    /**
     * Subclasses set this; no code here reads it.
     */
    protected ChatListViewModel mViewModel;

    protected RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, RecyclerView recycler, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frame;
        this.recyclerView = recycler;
        this.statusText = statusText;
    }
}
