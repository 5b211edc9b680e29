/*
 * Abstract binding base that holds a FrameLayout container, a ProgressBar and an ObservableInt
 * progress value for a progress layout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
   
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ProgressBar progressBar;
   /**
    * Subclasses assign this value; no getter or setter is declared here.
    */
   protected ObservableInt progress;
   
   protected ProgressBinding(Object object, View view, int numLiterals, ProgressBar progressBar, FrameLayout container) {
      super(object, view, numLiterals);
      this.progressBar = progressBar;
      this.container = container;
   }
}
