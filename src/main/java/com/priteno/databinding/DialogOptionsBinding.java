/*
 * Binds a dialog layout with five tappable frames (left, right, top, bottom, center) to an
 * ActionDialogViewModel. The constructor resolves the views once through mapBindings, and the view
 * model arrives through setVariable. Every change is recorded as a bit in mDirtyFlags, and
 * executeBindings consumes those bits. On the first pass the frames get click listeners that
 * onClick routes to the view model's matching handler. Any pass that touches the options bits
 * shows or hides the right frame from the view model's options-enabled observable, and changes to
 * that observable come back through onFieldChange.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.dialog.ActionDialogViewModel;

public class DialogOptionsBinding extends DialogFrameBinding implements CallbackListener.OnClickListener {
  /**
   * Maps layout view ids to slots 6 to 20 of the 21-slot bindings array; slots 0 to 5 hold the
   * root and the five frames cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_next, 6);
    sViewsWithIds.put(R.id.photo_view_0c46, 7);
    sViewsWithIds.put(R.id.controls_view, 8);
    sViewsWithIds.put(R.id.action_icon_view, 9);
    sViewsWithIds.put(R.id.action_text_view, 10);
    sViewsWithIds.put(R.id.icon_view_0c47, 11);
    sViewsWithIds.put(R.id.title_right_view, 12);
    sViewsWithIds.put(R.id.title_left_view, 13);
    sViewsWithIds.put(R.id.layout_view, 14);
    sViewsWithIds.put(R.id.check_apply_view, 15);
    sViewsWithIds.put(R.id.teaser_top_line, 16);
    sViewsWithIds.put(R.id.teaser_bottom_line, 17);
    sViewsWithIds.put(R.id.container_layout_0c5d, 18);
    sViewsWithIds.put(R.id.message_view_0c4e, 19);
    sViewsWithIds.put(R.id.close_view_0c4f, 20);
  }

  /**
   * Each listener is built with the number N that matches case N of onClick, and executeBindings
   * attaches it to the frame whose handler that case calls.
   */
  private final CallbackListener mCallback1;

  private final CallbackListener mCallback2;

  private final CallbackListener mCallback3;

  private final CallbackListener mCallback4;

  private final CallbackListener mCallback5;

  /**
   * All bits are set until the constructor's invalidateAll() call narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private DialogOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field is declared, matching the single updateRegistration(0, ...) in
    // executeBindings.
    super(bindingComponent, root, 1
        , (View) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[18]
        , (RelativeLayout) bindings[14]
        , (View) bindings[16]
        , (View) bindings[17]
        , (AppCompatTextView) bindings[15]
        , (FrameLayout) bindings[2]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[10]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the tags on the root and frames once their views are held in fields.
    this.leftFrame.setTag(null);
    this.rightFrame.setTag(null);
    this.topFrame.setTag(null);
    this.bottomFrame.setTag(null);
    this.centerFrame.setTag(null);
    // tags the root view with this binding
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback4 = new CallbackListener(this, 4);
    mCallback2 = new CallbackListener(this, 2);
    mCallback3 = new CallbackListener(this, 3);
    mCallback5 = new CallbackListener(this, 5);
    mCallback1 = new CallbackListener(this, 1);
    // Invalidate through property changed
    invalidateAll();
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the ObservableBoolean registered in
    // executeBindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOptionsEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOptionsEnabled(ObservableBoolean LString, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind;
    // other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only variable id 92 is accepted and stored as the view model. Bit 0x2 makes the next pass
    // re-read the options flag from it. Any other id returns false, so the caller learns this
    // layout has no such variable.
    if (92 == variableId) {
      this.viewModel = (ActionDialogViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(92);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId) {
    // Each case copies viewModel into a local before the null check, so a concurrent setVariable
    // cannot swap it between check and call, and a tap with no view model does nothing. The
    // sources are 1 left, 2 center, 3 right, 4 top and 5 bottom.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        // viewModel
        ActionDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onBottomClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        ActionDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onTopClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        ActionDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onRightClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        ActionDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onCenterClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        ActionDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onLeftClick();
        }
        break;
      }
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means that changes arriving during this pass
      // set fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelOptionsEnabledInt0 = 0;
    androidx.databinding.ObservableBoolean viewModelOptionsEnabled = null;
    com.priteno.viewmodels.dialog.ActionDialogViewModel viewModel = this.viewModel;
    boolean viewModelOptionsEnabledGetBoolean0 = false;
    // Mask 0x7 covers all three bits, so an options change (0x1), a new view model (0x2) or a full
    // invalidation (0x4) each forces a re-read.
    long optionsEnabledFlags = dirtyFlags & 0x7L;

    if (optionsEnabledFlags != 0) {
        if (viewModel != null) {
          // read viewModel.getOptionsEnabled()
          viewModelOptionsEnabled = viewModel.getOptionsEnabled();
        }
        // Moves the field-0 listener onto the current observable, replacing any earlier one; with
        // a null view model nothing stays observed.
        updateRegistration(0, viewModelOptionsEnabled);
        if (viewModelOptionsEnabled != null) {
          viewModelOptionsEnabledGetBoolean0 = viewModelOptionsEnabled.get();
        }
        if (optionsEnabledFlags != 0) {
          if((viewModelOptionsEnabledGetBoolean0)) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // A null view model or observable leaves the flag false, which hides the frame; otherwise
        // the value stays 0, which is View.VISIBLE.
        if (!viewModelOptionsEnabledGetBoolean0) {
          viewModelOptionsEnabledInt0 = View.GONE;
        }
      }
    // Listeners are attached only while the initial-pass bit is set, and only invalidateAll() sets it.
    if ((dirtyFlags & 0x4L) != 0) {
        this.leftFrame.setOnClickListener(mCallback1);
        this.rightFrame.setOnClickListener(mCallback3);
        this.topFrame.setOnClickListener(mCallback4);
        this.bottomFrame.setOnClickListener(mCallback5);
        this.centerFrame.setOnClickListener(mCallback2);
    }
    // Example: setVariable with a model whose flag is false leaves dirtyFlags at 0x2. Since 0x2 &
    // 0x7 is nonzero, rightFrame becomes GONE, while 0x2 & 0x4 is zero, so the listeners stay as
    // they are.
    if ((dirtyFlags & 0x7L) != 0) {
      this.rightFrame.setVisibility(viewModelOptionsEnabledInt0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit, including the initial 0x4, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops pending 0x1 and 0x2 bits, but 0x4 alone still passes
        // the 0x7 mask, so the options flag is re-read and the listeners are reattached.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getOptionsEnabled()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
