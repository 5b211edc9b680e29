/*
 * Abstract binding base for the layout R.layout.chat_ai_fast_messages_view. It keeps the root
 * RelativeLayout, the ListAiFastMessagesView and two text views. The static inflate method builds
 * an instance from that layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.ListAiFastMessagesView;

public abstract class FastMessagesBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ListAiFastMessagesView fastMessagesView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * The image view argument is accepted so the constructor keeps its parameter order, but it is
     * not stored, so callers cannot reach that view through this binding.
     */
    protected FastMessagesBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , AppCompatImageView unusedImageView
        , ListAiFastMessagesView fastMessagesView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fastMessagesView = fastMessagesView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public static com.priteno.databinding.FastMessagesBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        // the value is read but not used
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with attachToRoot set to true, so the new views join root at once, and passes a
        // null DataBindingComponent. The cast assumes the layout's binding class is this type or a
        // subclass.
        return (com.priteno.databinding.FastMessagesBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.chat_ai_fast_messages_view, root, true, null);
    }

}
