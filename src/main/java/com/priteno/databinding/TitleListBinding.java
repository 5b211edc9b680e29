/*
 * Declares a layout with a root relative layout, a content column and a single text view, plus
 * protected slots for a raw List of items and a title string that a generated subclass binds.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout _rootView;
    @NonNull
    public final LinearLayout content;
    /**
     * Raw List, so element types are not checked here; the subclass decides how items fill the
     * content column.
     */
    protected List items;
    @NonNull
    public final AppCompatTextView singleText;
    /**
     * Null until a subclass assigns it.
     */
    protected String title;

    protected TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout _rootView, LinearLayout content, AppCompatTextView singleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this._rootView = _rootView;
        this.content = content;
        this.singleText = singleText;
    }
}
