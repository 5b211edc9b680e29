/*
 * Holds typed references to the views of the add_more_photo_item layout and declares setters for
 * an AddMorePhotoItem, a list position and a StepCallback presenter, which a concrete subclass
 * implements. A caller gets an instance through bind on a view already inflated from that layout
 * and then supplies the three variables. The protected fields item, presenter and position are
 * there for subclasses to read.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.model.AddMorePhotoItem;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public abstract class AddMorePhotoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final CardView addMorePhotoActionButton;
    @NonNull
    public final GlideImageView photoImage;
    protected AddMorePhotoItem item;
    protected StepCallback presenter;
    @NonNull
    public final GlideImageView thumbnailImage;
    protected int position;

    /**
     * Stores each view in a final field, so these references never change after construction. The
     * int goes to the base class as its count of observed local fields.
     */
    protected AddMorePhotoBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, CardView cardView, GlideImageView glideImageView, GlideImageView glideImageView2, LinearLayout linearLayout, TextView textView, ProgressBar progressBar) {
        super(obj, view, i);
        this.addIcon = appCompatImageView;
        this.addMorePhotoActionButton = cardView;
        this.photoImage = glideImageView;
        this.thumbnailImage = glideImageView2;
        this.container = linearLayout;
        this.label = textView;
        this.loadingProgress = progressBar;
    }

    public abstract void setItem(AddMorePhotoItem addMorePhotoItem);

    public abstract void setPosition(int i);

    public abstract void setPresenter(StepCallback stepCallback);

    /**
     * Returns the binding for a view that was inflated from the add_more_photo_item layout, cast to
     * this type.
     */
    public static AddMorePhotoBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Looks up the binding class registered for the add_more_photo_item layout id and binds it
        // to the view, with null as the binding component. The cast fails at run time if the
        // view's binding is not an AddMorePhotoBinding.
        return (AddMorePhotoBinding) ViewDataBinding.bind((Object) null, view, R.layout.add_more_photo_item);
    }
}
