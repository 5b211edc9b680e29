/*
 * Binds a section holding an icon, a LinearLayout container and a RecyclerView, and keeps a
 * MediaPickerVM for a concrete subclass to bind. The constructor forwards the root and
 * observed-field count to ViewDataBinding and stores the three views as final fields.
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

import com.priteno.viewmodels.MediaPickerVM;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected view model; it is null until set, so subclass binding code sees null before
     * assignment.
     */
    protected MediaPickerVM viewModel;

    protected RecyclerListBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon,
                                   AppCompatTextView title, FrameLayout containerGrid, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
