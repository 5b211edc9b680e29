/*
 * Declares the bound views of a photo item layout: a generated subclass passes the inflated views
 * to the constructor, which stores eight of them in public fields. The protected variables for
 * caption, description, photo, position, selected state and step callback are left for binding
 * code to assign.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.profile.Photo;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    protected String caption;
    @NonNull
    public final TextView firstText;
    protected String description;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar photoProgress;
    @NonNull
    public final AppCompatImageView photoThumb;
    @NonNull
    public final GlideImageView photoView;
    protected Photo photo;
    /**
     * Until assigned, position reads 0 and selected reads false, the Java field defaults.
     */
    protected int position;
    @NonNull
    public final TextView secondText;
    protected boolean selected;
    protected StepCallback stateholder;

    /**
     * Views are assigned by parameter position; the first text view becomes firstText, the second
     * secondText, and the trailing plain View is overlayView.
     */
    protected PhotoItemBinding(Object bindingitem, View root, int rebind, ProgressBar progressBar, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, CardView cardView, GlideImageView glideImageView, TextView textView, TextView textView2, View view) {
        super(bindingitem, root, rebind);
        this.photoProgress = progressBar;
        this.photoThumb = appCompatImageView;
        this.labelText = appCompatTextView;
        this.cardView = cardView;
        this.photoView = glideImageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.overlayView = view;
    }
}
