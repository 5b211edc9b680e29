/*
 * Holds the icon, title, subtitle and action container views of an action item layout as public
 * final fields, together with one protected variable for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.IconTypeAdapter;

/**
 * Abstract base whose only variable, listener, is typed IconTypeAdapter.SectionType and has no
 * setter declared here.
 */
public abstract class ActionItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final LinearLayout actionContainer;

    /**
     * Starts null, and no code in this class assigns it, so any binding code that reads it has to
     * cope with a null value.
     */
    protected IconTypeAdapter.SectionType listener;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding first, as Java
     * requires super() before any field is stored.
     */
    protected ActionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, LinearLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionContainer = actionContainer;
    }
}
