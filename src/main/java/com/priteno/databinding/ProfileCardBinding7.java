/*
 * Abstract binding holder for a card with a name, a detail line, a Glide-backed photo and a layout
 * around them, bound to a MediaEntry. The static bind attaches to a view already inflated from
 * preview_gallery_item and hands back this binding type, while setMediaEntry is left for a
 * subclass to implement.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MediaEntry;
import com.priteno.views.GlideImageView;

public abstract class ProfileCardBinding7 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final RelativeLayout cardLayout;

    /**
     * Holds the entry a subclass stores; no getter is declared, so outside code cannot read it
     * back through this class.
     */
    protected MediaEntry mediaEntry;

    protected ProfileCardBinding7(Object component, View root, int localFieldCount,
                                  CardView container,
                                  AppCompatImageView imageView,
                                  AppCompatTextView nameText,
                                  AppCompatTextView detailText,
                                  GlideImageView photoView,
                                  LinearLayout contentLayout,
                                  RelativeLayout cardLayout) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.detailText = detailText;
        this.photoView = photoView;
        this.cardLayout = cardLayout;
    }

    /**
     * Static factory for a view that is already inflated; the generic result of
     * ViewDataBinding.bind is narrowed to this type.
     */
    public static ProfileCardBinding7 bind(@NonNull View view) {
        // the default component read here is passed to bind
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast holds only when the view belongs to the layout with this id.
        return (ProfileCardBinding7) ViewDataBinding.bind(defaultComponent, view, R.layout.preview_gallery_item);
    }

    /**
     * Implementations receive the entry to show; nothing in this class calls it.
     */
    public abstract void setMediaEntry(MediaEntry mediaEntry);

}
