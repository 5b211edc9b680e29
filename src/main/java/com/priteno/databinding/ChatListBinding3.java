/*
 * Abstract binding holder for a layout with an icon, a header, a scrolling item list, an
 * empty-state layout and a footer. Subclasses hand the inflated views to the protected
 * constructor, which keeps these five as public final fields so callers reach them without
 * findViewById; the interests view model field is left for subclasses to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.InterestsViewModel2;

public abstract class ChatListBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Protected with no accessor, so only subclasses and code in this package read or write it.
     */
    protected InterestsViewModel2 viewModel;

    protected ChatListBinding3(Object component,
                               View root,
                               int localFieldCount,
                               AppCompatImageView iconView,
                               AppCompatTextView textView10,
                               AppCompatTextView headerText,
                               RecyclerView itemList,
                               RelativeLayout emptyLayout,
                               View view5,
                               View view7,
                               AppCompatTextView footerText) {
        // Forwards the component, root and observed-field count so the base binding can manage
        // rebinds for this layout.
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.footerText = footerText;
    }

}
