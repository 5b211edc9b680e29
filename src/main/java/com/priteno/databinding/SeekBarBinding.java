/*
 * Inflates the seek_bar layout directly into a given parent, then finds five required views inside
 * that parent by id. Because the views join the parent before the lookups, the search covers the
 * whole parent, so a view with the same id that was already there could be matched first. A
 * missing view ends in a NullPointerException that names its id.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priteno.R;


public final class SeekBarBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private SeekBarBinding(@NonNull View view, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull FrameLayout frameLayout, @NonNull SeekBar seekBar) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.seekBar = seekBar;
    }

    @NonNull
    public static SeekBarBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent skips inflation entirely and throws NullPointerException with the message
        // parent.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout to viewGroup and returns viewGroup, so
            // the result is not needed and the lookups run against viewGroup.
            layoutInflater.inflate(R.layout.seek_bar, viewGroup);
            // id is set before each lookup so the throw below reports the missing view; for
            // example, if the image is found but the title is not, id is R.id.title.
            int id = R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.image);
            if (imageView != null) {
                id = R.id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.title);
                if (textView != null) {
                    id = R.id.subtitle;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.subtitle);
                    if (textView2 != null) {
                        id = R.id.seek_bar;
                        // R.id.seek_bar names a FrameLayout, while the SeekBar itself is
                        // R.id.simple_seek_bar; mixing up the two ids would throw
                        // ClassCastException at these casts.
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.seek_bar);
                        if (frameLayout != null) {
                            id = R.id.simple_seek_bar;
                            SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.simple_seek_bar);
                            if (seekBar != null) {
                                // Reached only after all five lookups succeed, with viewGroup
                                // passed as the view.
                                return new SeekBarBinding(viewGroup, imageView, textView, textView2, frameLayout, seekBar);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null; getResourceName turns the tracked id into a
            // readable name such as com.priteno:id/subtitle.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(id)));
        }
        throw new NullPointerException("parent");
    }
}
