/*
 * Declares a small error view made of a frame and a text, with a label string, and inflates it
 * from R.layout.photo_upload_error_view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoUploadErrorBinding extends ViewDataBinding {
  protected String label;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final AppCompatTextView text;

  protected PhotoUploadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.text = text;
  }

  @NonNull
  public static PhotoUploadErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The inflated layout is attached to parent and bound with the default DataBindingComponent;
    // the cast relies on that layout producing this binding type.
    return (PhotoUploadErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_upload_error_view, parent, true, defaultComponent);
  }
}
