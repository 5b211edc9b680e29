/*
 * Binds an InstagramAuthViewModel to a WebView sign-in screen with an included toolbar. On a model
 * change or a full refresh, the model supplies the WebViewClient, the chrome client and the URL to
 * load, and the toolbar gets the model. JavaScript is switched on only on a full refresh. Every
 * pass ends by flushing the toolbar binding, and invalidateAll and hasPendingBindings include the
 * toolbar.
 */
package com.priteno.databinding

import com.priteno.R

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.viewmodels.CustomWebChromeClient
import com.priteno.viewmodels.InstagramAuthViewModel
import com.priteno.viewmodels.OAuthRedirectClient

@Suppress("deprecation")
public open class InstaAuthFragmentBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : WebPageBinding(
  bindingComponent, view, 0, bindings[3] as FrameLayout?, bindings[0] as LinearLayout?,
  bindings[1] as WebView?
) {
  // Bit 0x1 marks the view model, 0x2 the static bindings.
  private var dirtyFlags = -1L

  private val toolbarBinding: ToolbarBinding

  public constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS))

  /**
   * Runs after the superclass constructor, so the views it touches already exist. bindings[2]
   * holds the toolbar binding created by the include table.
   */
  init {
    containerLayout.tag = null
    toolbarBinding = bindings[2] as ToolbarBinding
    setContainedBinding(toolbarBinding)
    webView.tag = null
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  protected final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return false
  }

  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    if (92 == variableId) {
      // The cast accepts null. A value of another type throws ClassCastException before any flag
      // is set.
      viewModel = variable as InstagramAuthViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      notifyPropertyChanged(92)
      requestRebind()
      handled = true
    } else {
      handled = false
    }
    return handled
  }

  protected final override fun executeBindings() {
    // Takes and clears the flags under one lock, so a model set during this pass is kept for the
    // next one.
    val flags = synchronized(this) {
      val pending = dirtyFlags
      dirtyFlags = 0L
      pending
    }
    val model = viewModel
    val modelFlags = 3L and flags
    val webViewClient: OAuthRedirectClient?
    val webChromeClient: CustomWebChromeClient?
    val url: String?
    if (modelFlags != 0L && model != null) {
      webViewClient = model.createAuthHandler()
      webChromeClient = model.createHelper()
      url = model.authUrl
    } else {
      webViewClient = null
      webChromeClient = null
      url = null
    }
    if (modelFlags != 0L) {
      toolbarBinding.setToolbarViewModel(model)
      webView.loadUrl(url)
      webView.setWebChromeClient(webChromeClient)
      webView.setWebViewClient(webViewClient)
    }
    if ((flags and 2L) != 0L) {
      // Full refresh is set by invalidateAll in init, so the first pass turns JavaScript on.
      webView.settings.javaScriptEnabled = true
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding)
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  final override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  public companion object {
    /**
     * Sized to the 4 binding slots. The toolbar include on view 0 fills slot 2, and app_bar is
     * found by id into slot 3.
     */
    private val INCLUDES = ViewDataBinding.IncludedLayouts(4)

    private val VIEWS_WITH_IDS: SparseIntArray

    init {
      val layouts = arrayOf("layout_toolbar")
      INCLUDES.setIncludes(0, layouts, intArrayOf(2), intArrayOf(R.layout.layout_toolbar))
      VIEWS_WITH_IDS = SparseIntArray()
      VIEWS_WITH_IDS.put(R.id.app_bar, 3)
    }
  }
}
