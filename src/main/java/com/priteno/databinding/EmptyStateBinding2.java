/*
 * Abstract binding base that exposes the layout's FrameLayout container as a public final field,
 * assigned once by the subclass through the constructor.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.EmptyStateView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
   
   @NonNull
   public final FrameLayout container;
   
   protected EmptyStateBinding2(Object object, View view, int numLiterals, EmptyStateView emptyState, FrameLayout container) {
      super(object, view, numLiterals);
      this.container = container;
   }
}
