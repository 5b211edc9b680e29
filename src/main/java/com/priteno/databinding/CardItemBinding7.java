/*
 * Inflates a card layout, adds it to the given parent, and looks up four required child views by
 * id, keeping a card, an image view and two AppCompat image views. The lookups run in a fixed
 * order, and each step records the id it is about to search for. If any lookup returns null, the
 * exception names that id. The root is cast to a frame, which is passed to the constructor twice
 * and not stored.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding7 {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView closeView;

    /**
     * Both frame arguments receive the same root frame from inflate and are dropped; only the four
     * child views are kept.
     */
    private CardItemBinding7(@NonNull final FrameLayout frameLayout, @NonNull final CardView rootCard, @NonNull final ImageView imageView, @NonNull final FrameLayout frameLayout2, @NonNull final AppCompatImageView iconView, @NonNull final AppCompatImageView closeView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
        this.iconView = iconView;
        this.closeView = closeView;
    }

    @NonNull
    public static CardItemBinding7 inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the lookups below search the card layout; the next line then adds it to the parent.
        final View inflate = layoutInflater.inflate(R.layout.glide_card_item, viewGroup, false);
        viewGroup.addView(inflate);
        // id of the view being looked up, reported if it is missing
        int i = R.id.items_layout;
        final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.items_layout);
        if (cardView != null) {
            i = R.id.card_item_image_view;
            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_item_image_view);
            if (imageView != null) {
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                final FrameLayout frameLayout = (FrameLayout) inflate;
                i = R.id.card_item_app_compat_image_view;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_item_app_compat_image_view);
                if (appCompatImageView != null) {
                    i = R.id.card_item_app_compat_image_view2;
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_item_app_compat_image_view2);
                    if (appCompatImageView2 != null) {
                        return new CardItemBinding7(frameLayout, cardView, imageView, frameLayout, appCompatImageView, appCompatImageView2);
                    }
                }
            }
        }
        // i holds the last id tried. For example, if items_layout is found but
        // card_item_image_view is not, i is card_item_image_view and the message names that id.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
