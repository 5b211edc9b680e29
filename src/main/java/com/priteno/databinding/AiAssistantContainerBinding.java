/*
 * Binds a RelativeLayout root that includes two child layouts and a close image, and passes one
 * PromoViewModel down to both children. setVariable and invalidateAll set dirty bits and request a
 * rebind. executeBindings then reads and clears those bits, pushes the view model down when
 * needed, and runs both children's pending bindings.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.viewmodels.PromoViewModel;

public class AiAssistantContainerBinding extends BaseAiAssistantContainerBinding {
   
   /**
    * Both are filled in the static block and tell mapBindings which slots hold included layouts
    * and which hold views found by id.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final AiAssistantIntroBinding aiAssistantIntroBinding;
   private final AiAssistantBinding aiAssistantBinding;
   /**
    * Bit 1 marks a new view model and bit 2 a full invalidation; starting at -1 sets every bit.
    */
   private long dirtyFlags = -1L;
   
   public AiAssistantContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root container, 1 and 2 are the included bindings, 3 is the close
      // image.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)sIncludes, sViewsWithIds));
   }
   
   private AiAssistantContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, (View)root, 0, (AppCompatImageView)bindings[3], (RelativeLayout)bindings[0]);
      this.container.setTag((Object)null);
      this.aiAssistantIntroBinding = (AiAssistantIntroBinding)bindings[1];
      // Links the included binding to this binding as its container.
      setContainedBinding(this.aiAssistantIntroBinding);
      this.aiAssistantBinding = (AiAssistantBinding)bindings[2];
      setContainedBinding(this.aiAssistantBinding);
      root.setTag(R.id.dataBinding, this);
      // Runs last because invalidateAll calls into both child bindings, which must already be
      // assigned.
      this.invalidateAll();
   }
   
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 92 is handled; any other id returns false and changes nothing.
      if(92 == variableId) {
         this.viewModel = (PromoViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(92);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
   
   @Override
   protected final void executeBindings() {
      long dirty;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a setVariable arriving during the
         // pass sets fresh bits for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      
      PromoViewModel viewModel2 = this.viewModel;
      // Mask 3 covers both bits: after setVariable dirty is 1 and after invalidateAll it is 2, and
      // either value makes the test nonzero.
      if((dirty & 3L) != 0L) {
         this.aiAssistantIntroBinding.setViewModel(viewModel2);
         this.aiAssistantBinding.setViewModel(viewModel2);
      }
      
      // These run on every pass so the children apply their own pending changes even when the view
      // model is unchanged.
      executeBindingsOn(this.aiAssistantIntroBinding);
      executeBindingsOn(this.aiAssistantBinding);
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      
      if(this.aiAssistantIntroBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.aiAssistantBinding.hasPendingBindings();
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, so it replaces a pending bit 1; bit 2 still passes the
         // mask of 3.
         this.dirtyFlags = 2L;
      }
      
      this.aiAssistantIntroBinding.invalidateAll();
      this.aiAssistantBinding.invalidateAll();
      this.requestRebind();
   }
   
   static {
      String[] includes = new String[2];
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      includes[0] = "layout_ai_assistant_intro";
      includes[1] = "layout_ai_assistant";
      // The includes sit under root slot 0 and fill binding slots 1 and 2.
      sIncludes.setIncludes(0, includes, new int[]{1, 2}, new int[]{R.layout.layout_ai_assistant_intro, R.layout.layout_ai_assistant});
      sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
   }
}
