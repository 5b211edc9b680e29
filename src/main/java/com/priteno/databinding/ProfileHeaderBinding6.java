/*
 * Exposes a profile header's cover and avatar images, a GlideImageView photo and the enclosing
 * RelativeLayout, together with a ProfileViewModel5 held for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfileViewModel5;
import com.priteno.views.GlideImageView;

public abstract class ProfileHeaderBinding6 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final GlideImageView photoView;
    /**
     * No setter or getter here, so the field stays null until a subclass or same-package class
     * assigns it.
     */
    protected ProfileViewModel5 viewModel;

    /**
     * Cover comes before avatar in the argument list; since both are AppCompatImageView, swapping
     * them at a call site would compile and silently cross the two fields.
     */
    protected ProfileHeaderBinding6(Object obj, View view, int i, AppCompatImageView coverImage, AppCompatImageView avatarImage, GlideImageView photoView, RelativeLayout headerLayout, ProgressBar progressBar) {
        super(obj, view, i);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.photoView = photoView;
        this.headerLayout = headerLayout;
    }
}
