/*
 * Abstract binding base for a web page screen, holding the content layout and its WebView plus an
 * InstagramAuthViewModel field for a concrete subclass.
 */
package com.priteno.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.InstagramAuthViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
	protected InstagramAuthViewModel viewModel;

	@NonNull
	public final LinearLayout containerLayout;
	@NonNull
	public final WebView webView;

	/**
	 * appBar is accepted but not stored.
	 */
	protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appBar, LinearLayout containerLayout, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = containerLayout;
		this.webView = webView;
	}
}
