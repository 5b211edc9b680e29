/*
 * Abstract view-binding holder for a layout with a title, a message list, an input row, a text
 * field and a send button. A subclass passes the inflated views to the protected constructor,
 * which keeps the title, input row, list, field and send button as public final fields, and the
 * subclass is left to fill the view model used for binding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.CountryCodePickerViewModel;

public abstract class ChatInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatImageView sendButton;

    /**
     * Bound view model; no setter is declared here, so only subclasses or same-package code can
     * assign it.
     */
    protected CountryCodePickerViewModel viewModel;

    protected ChatInputBinding(Object component, View root, int localFieldCount,
                               AppCompatTextView textView2,
                               LinearLayout inputLayout,
                               RecyclerView messageList,
                               RelativeLayout layoutRoot,
                               View divider,
                               AppCompatEditText inputField,
                               AppCompatImageView sendButton) {
        // The base binding receives the component, root view and observed-field count before any
        // view reference is stored.
        super(component, root, localFieldCount);
        this.titleText = textView2;
        this.inputLayout = inputLayout;
        this.messageList = messageList;
        this.inputField = inputField;
        this.sendButton = sendButton;
    }

}
