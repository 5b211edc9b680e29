/*
 * Abstract binding for a location search screen that holds a search EditText, a clear button, a
 * container and a results RecyclerView, with a protected LocationEditViewModel variable for
 * subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.LocationEditViewModel;

public abstract class SearchInputBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    protected LocationEditViewModel viewModel;

    /**
     * searchLayout comes between container2 and recyclerView2 but is not stored; subclasses must
     * still pass all five views in this order.
     */
    protected SearchInputBinding4(Object obj, View view, int i, EditText searchInput2, ImageView clearButton2, LinearLayout container2, LinearLayout searchLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.searchInput = searchInput2;
        this.clearButton = clearButton2;
        this.container = container2;
        this.recyclerView = recyclerView2;
    }
}
