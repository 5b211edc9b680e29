/*
 * Abstract data-binding base that receives a large layout's views by position and keeps a subset
 * of them in public final fields, alongside a SpotifyArtistsViewModel variable that starts null
 * for subclasses to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.SpotifyArtistsViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public abstract class ProfileFormBinding extends ViewDataBinding {
    /**
     * Filled from the first GlideImageView argument; the second and third go to coverImage and
     * placeholderImage.
     */
    @NonNull
    public final GlideImageView avatarView;
    @NonNull
    public final LinearLayout itemsLayout;
    /**
     * Filled from the first AppCompatTextView argument; counterView takes the second, bodyView the
     * fifth, and captionView, actionView and linkView the sixth to eighth.
     */
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final LinearLayout tagsLayout;
    /**
     * storiesAvatar and inputField take the only StoriesAvatarView and AppCompatEditText
     * arguments.
     */
    @NonNull
    public final StoriesAvatarView storiesAvatar;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView counterView;
    /**
     * Filled from the second AppCompatImageView argument, not the first.
     */
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Filled from the fifth FrameLayout argument.
     */
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final GlideImageView coverImage;
    @NonNull
    public final GlideImageView placeholderImage;
    /**
     * iconOne, iconTwo and iconThree take the three ImageView arguments in order.
     */
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    /**
     * footerLayout and headerLayout are the sixth and seventh LinearLayout arguments; itemsLayout
     * and tagsLayout are the first and second.
     */
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final AppCompatTextView bodyView;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AppCompatTextView captionView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatTextView linkView;
    /**
     * Starts null; the constructor does not set it.
     */
    protected SpotifyArtistsViewModel viewModel;

    /**
     * Callers must pass views in exactly this order, since fields are assigned by parameter
     * position; n goes to the ViewDataBinding base as the count of observable local fields.
     */
    protected ProfileFormBinding(Object object, View view, int n, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, GlideImageView glideImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout2, StoriesAvatarView storiesAvatarView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, GlideImageView glideImageView2, GlideImageView glideImageView3, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, AppCompatTextView appCompatTextView5, RecyclerView recyclerView, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(object, view, n);
        this.avatarView = glideImageView;
        this.itemsLayout = linearLayout;
        this.nameView = appCompatTextView;
        this.tagsLayout = linearLayout2;
        this.storiesAvatar = storiesAvatarView;
        this.inputField = appCompatEditText;
        this.counterView = appCompatTextView2;
        this.iconView = appCompatImageView2;
        this.badgeLayout = frameLayout5;
        this.coverImage = glideImageView2;
        this.placeholderImage = glideImageView3;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.footerLayout = linearLayout6;
        this.headerLayout = linearLayout7;
        this.hintView = textView;
        this.bodyView = appCompatTextView5;
        this.recyclerList = recyclerView;
        this.captionView = appCompatTextView6;
        this.actionView = appCompatTextView7;
        this.linkView = appCompatTextView8;
    }
}
