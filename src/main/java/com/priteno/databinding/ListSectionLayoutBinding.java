/*
 * Abstract binding that holds a section container and its RecyclerView, plus a
 * NotificationSettingsViewModel3 variable that only subclasses can set, since this class declares
 * no setter for it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.NotificationSettingsViewModel3;

public abstract class ListSectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sectionContainer;
    @NonNull
    public final RecyclerView itemsRecyclerView;

    /**
     * Protected and initially null, so code that binds the list has to handle a null model until a
     * subclass assigns one.
     */
    protected NotificationSettingsViewModel3 viewModel;

    protected ListSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sectionContainer, RecyclerView itemsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.itemsRecyclerView = itemsRecyclerView;
    }
}
