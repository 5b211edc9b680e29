/*
 * Holds typed references to the views of a list dialog layout (a container, a RecyclerView, and
 * title, subtitle and button text views), plus a protected SelectListViewModel slot for concrete
 * subclasses to fill. The constructor forwards obj, view and i to ViewDataBinding and stores the
 * views it receives, so callers must pass them in parameter order.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.dialog.SelectListViewModel;

public abstract class DialogRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    protected SelectListViewModel mViewModel;

    protected DialogRecyclerBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.buttonView = textView3;
    }
}
