/*
 * Abstract binding for a card layout that exposes a CardView, a GlideImageView and a title text
 * view, and holds a StoryFragment in a protected field for subclasses to set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.story.StoryFragment;
import com.priteno.views.GlideImageView;

public abstract class StoryCardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final AppCompatTextView titleText;
    protected StoryFragment storyFragment;
    /**
     * Arguments arrive as title, card, image, an order that differs from the field declarations.
     */
    protected StoryCardBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView, CardView cardView2, GlideImageView glideImageView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.cardView = cardView2;
        this.photoView = glideImageView;
    }
}
