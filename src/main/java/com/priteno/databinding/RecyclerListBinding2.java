/*
 * Declares the abstract binding for a list screen. It exposes the RecyclerView and an
 * AppCompatImageView named emptyImage as final fields, set once from the constructor's positional
 * arguments. The protected TipsViewModel slot stays null until a subclass assigns it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.TipsViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView emptyImage;
    protected TipsViewModel listViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView emptyImage, RecyclerView recyclerView, LinearLayout mainContainer, FrameLayout bottomContainer, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
    }
}
