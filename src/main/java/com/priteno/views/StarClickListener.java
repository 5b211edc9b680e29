/*
 * Each click passes the StarView and the star image bound at construction to
 * StarView.onStarClicked; the clicked View argument is not used.
 */
package com.priteno.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class StarClickListener implements View.OnClickListener {
    public final StarView starView;
    public final AppCompatImageView starImage;

    public StarClickListener(StarView view, AppCompatImageView imageView) {
        this.starView = view;
        this.starImage = imageView;
    }

    @Override
    public final void onClick(View view) {
        StarView.onStarClicked(starView, starImage);
    }
}
