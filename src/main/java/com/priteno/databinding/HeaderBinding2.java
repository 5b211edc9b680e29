/*
 * Holds a header's icon, title, subtitle and container views and binds them to a phone-code value
 * from the auth manager. Callers get an instance through bind, which goes through the data binding
 * library's layout lookup, while setViewModel is left for a subclass to implement.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.managers.AuthManager;

public abstract class HeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    protected AuthManager.PhoneCode viewModel;

    public abstract void setViewModel(AuthManager.PhoneCode phoneCode);

    protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon2, AppCompatTextView title2, AppCompatTextView subtitle2, LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.container = container2;
    }

    /**
     * Binds with a null component and the given layout id. The library maps that id to its binding
     * class, and the cast throws ClassCastException if the result is not a HeaderBinding2.
     */
    public static HeaderBinding2 bind(@NonNull View view) {
        // Reads a static field of the data binding library before binding
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (HeaderBinding2) ViewDataBinding.bind(null, view, R.layout.phone_search_item);
    }
}
