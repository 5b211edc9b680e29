/*
 * Binds one selectable list row made of a checkbox, a container and a text view, and keeps a
 * SelectListItem model for a concrete subclass to bind. The constructor forwards the root and
 * field count to ViewDataBinding and stores the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.SelectListItem;

public abstract class SelectListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView itemText;
    /**
     * Row model; it is null until assigned.
     */
    protected SelectListItem item;

    protected SelectListItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox,
                                    LinearLayout itemContainer, TextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.itemContainer = itemContainer;
        this.itemText = itemText;
    }
}
