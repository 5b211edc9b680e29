/*
 * View binding for the item_lottie_two_images layout, inflated directly into a caller-supplied
 * parent. inflate attaches the layout to parent and then looks up each required child by id, in a
 * fixed order. Only when all twelve lookups succeed does it build the binding, whose public fields
 * expose the two animations, the two icons, the title and subtitle texts, and the divider. The
 * first lookup that returns null stops the chain, and the name of the missing view's resource id
 * is reported in a NullPointerException.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;

public final class LottieListBinding2 {

    @NonNull
    public final LottieAnimationView startAnimation;

    @NonNull
    public final LottieAnimationView endAnimation;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Private, so instances come only from inflate, after every view passed in has been checked to
     * be non-null.
     */
    private LottieListBinding2(@NonNull View rootView, @NonNull LinearLayout topContainer,
                               @NonNull LottieAnimationView startAnimation,
                               @NonNull LottieAnimationView endAnimation,
                               @NonNull FrameLayout startFrame, @NonNull FrameLayout endFrame,
                               @NonNull View divider, @NonNull View bottomDivider,
                               @NonNull AppCompatImageView startIcon,
                               @NonNull AppCompatImageView endIcon,
                               @NonNull LinearLayout bottomContainer,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText) {

        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
        this.divider = divider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails at once with the parameter name in the message, before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so every later lookup
        // searches parent's subtree.
        inflater.inflate(R.layout.item_lottie_two_images, parent);
        // i always holds the id being looked up at that moment. When a lookup returns null,
        // control falls out of the nesting with i still naming that view. For example, if
        // startFrame is absent, i is R.id.startFrame when the exception is built.
        int i = R.id.topContainer;
        // findChildViewById searches the descendants of parent for the id and returns null when no
        // view has it.
        LinearLayout topContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.topContainer);
        if (topContainer != null) {
            i = R.id.startAnimation;
            LottieAnimationView startAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.startAnimation);
            if (startAnimation != null) {
                i = R.id.endAnimation;
                LottieAnimationView endAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.endAnimation);
                if (endAnimation != null) {
                    i = R.id.startFrame;
                    FrameLayout startFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.startFrame);
                    if (startFrame != null) {
                        i = R.id.endFrame;
                        FrameLayout endFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.endFrame);
                        if (endFrame != null) {
                            i = R.id.divider;
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.divider);
                            if (divider != null) {
                                i = R.id.bottomDivider;
                                View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.bottomDivider);
                                if (bottomDivider != null) {
                                    i = R.id.startIcon;
                                    AppCompatImageView startIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.startIcon);
                                    if (startIcon != null) {
                                        i = R.id.endIcon;
                                        AppCompatImageView endIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.endIcon);
                                        if (endIcon != null) {
                                            i = R.id.bottomContainer;
                                            LinearLayout bottomContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.bottomContainer);
                                            if (bottomContainer != null) {
                                                i = R.id.titleText;
                                                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.titleText);
                                                if (titleText != null) {
                                                    i = R.id.subtitleText;
                                                    AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.subtitleText);
                                                    if (subtitleText != null) {

                                                         // parent is passed as the root view because the
                                                         // layout was attached to it rather than returned as
                                                         // a separate root.
                                                         return new LottieListBinding2(
                                                                 parent,
                                                                 topContainer,
                                                                 startAnimation,
                                                                 endAnimation,
                                                                 startFrame,
                                                                 endFrame,
                                                                 divider,
                                                                 bottomDivider,
                                                                 startIcon,
                                                                 endIcon,
                                                                 bottomContainer,
                                                                 titleText,
                                                                 subtitleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the id in i into its full
        // resource name for the exception message.
        String missingId = parent.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
