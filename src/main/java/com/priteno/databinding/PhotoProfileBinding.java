/*
 * Binds a profile tile made of a GlideImageView photo and two text lines, and holds a
 * HookChatItemViewModel for the concrete subclass that performs the binding. The constructor
 * forwards the root and field count to ViewDataBinding and stores the three views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.HookChatItemViewModel;
import com.priteno.views.GlideImageView;

public abstract class PhotoProfileBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView detailText;
    /**
     * View model used for binding; it is null until assigned.
     */
    protected HookChatItemViewModel viewModel;

    protected PhotoProfileBinding(Object bindingComponent, View root, int localFieldCount, GlideImageView photo,
                                  FrameLayout gradient, AppCompatTextView nameText, AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
