/*
 * Abstract data-binding base for a list item that shows a ScammerUser with an avatar image and two
 * text views; the scammerUser variable stays null until a subclass sets it.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.ScammerUser;
import com.priteno.views.GlideImageView;

public abstract class ScammerItemBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView avatarView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView detailView;
    protected ScammerUser scammerUser;

    /**
     * infoLayout takes the first LinearLayout argument; nameView and detailView take the two
     * TextViews in order.
     */
    protected ScammerItemBinding(Object object, View view, int n, GlideImageView glideImageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        super(object, view, n);
        this.avatarView = glideImageView;
        this.infoLayout = linearLayout;
        this.nameView = textView;
        this.detailView = textView2;
    }
}
