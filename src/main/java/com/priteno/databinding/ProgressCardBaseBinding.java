/*
 * Abstract base for a card binding with a progress bar, a title, a card, photo and thumbnail image
 * views, and left, middle and right LinearLayout panels. The constructor stores these references
 * once. A protected ChatMessageViewModel field is left for subclass code to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel;
import com.priteno.views.GlideImageView;

public abstract class ProgressCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout middlePanel;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final GlideImageView thumbView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Null until subclass code assigns it; nothing in this class reads it.
     */
    protected ChatMessageViewModel viewModel;

    /**
     * The parameter order is fixed by the subclass that passes its mapped views in, so any reorder
     * here has to be matched there.
     */
    protected ProgressCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar2, AppCompatImageView inviteButton, AppCompatImageView declineButton, AppCompatTextView titleView2, AppCompatTextView expiredView, CardView cardView2, GlideImageView photoView2, GlideImageView thumbView2, LinearLayout leftPanel2, LinearLayout middlePanel2, LinearLayout rightPanel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar2;
        this.titleView = titleView2;
        this.cardView = cardView2;
        this.photoView = photoView2;
        this.thumbView = thumbView2;
        this.leftPanel = leftPanel2;
        this.middlePanel = middlePanel2;
        this.rightPanel = rightPanel2;
    }
}
