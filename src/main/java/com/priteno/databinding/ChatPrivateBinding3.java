/*
 * Abstract data-binding base for a private chat layout: a subclass passes the inflated views to
 * the constructor, and the avatar GlideImageView and content LinearLayout are exposed as public
 * fields. setViewModel is left to subclasses, and the protected viewModel slot starts null.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatPrivateVM;
import com.priteno.views.GlideImageView;

public abstract class ChatPrivateBinding3 extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    protected ChatPrivateVM viewModel;

    protected ChatPrivateBinding3(Object obj, View view, int i, GlideImageView glideImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.avatarImage = glideImageView;
        this.contentLayout = linearLayout;
    }

    public abstract void setViewModel(ChatPrivateVM chatPrivateVM);
}
