/*
 * Holds the views of a fast-message layout for data binding: a text input, an image view and a
 * fast-message list, plus a protected slot for the AiFastMessageViewModel that a concrete subclass
 * fills and binds from.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.AiFastMessageViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.ListAiFastMessagesView;

public abstract class FastMessagesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final ListAiFastMessagesView recyclerView;
    /**
     * Nothing in this class reads or writes this field; a generated subclass sets it through
     * setVariable.
     */
    protected AiFastMessageViewModel viewModel;

    /**
     * Only the list, image view and text input are kept as public fields; the layout, avatar
     * container and send icon arguments are passed in but not stored here.
     */
    protected FastMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ListAiFastMessagesView recyclerView, LinearLayout avatarLayout, GlideImageView imageView, AppCompatEditText editText, AppCompatImageView sendMessageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.editText = editText;
    }
}
