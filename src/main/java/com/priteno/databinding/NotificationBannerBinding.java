/*
 * Concrete binding that fills a gradient header from an AiAssistantViewModel's observable
 * communication status and sends two clicks back to the view model. The constructor maps views
 * into a 9-slot array, hands them to GradientHeaderBinding, creates two CallbackListeners and
 * schedules a first binding. setVariable and onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and pushes the
 * status title, body, image and button into the views.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.R;

public class NotificationBannerBinding extends GradientHeaderBinding implements CallbackListener.OnClickListener {
  /**
   * Views found by id rather than by tag go into fixed slots (6 to 8) of the bindings array; slots
   * 0 to 5 come from tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutEnd, 6);
    sViewsWithIds.put(R.id.statusView, 7);
    sViewsWithIds.put(R.id.layoutTitle, 8);
  }
  private final CallbackListener mCallback3;
  private final CallbackListener mCallback2;

  public NotificationBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, the highest slot index 8 plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private NotificationBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one observable is tracked: the communication status, which is
    // slot 0 in updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[6]
      , (android.view.View) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.priteno.views.GradientTextView) bindings[2]
      );
    // Clears the tags used for mapping, then tags root with this binding so it can be looked up
    // from the view.
    this.root.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.gradientText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // These ids must match the cases in onClick: 1 is the start click, 2 the button click.
    mCallback3 = new CallbackListener(this, 2);
    mCallback2 = new CallbackListener(this, 1);
    // Sets the initial-binding bit and requests a rebind, so executeBindings runs once even before
    // any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with 0x4 instead of ORing, which drops pending bits. 0x4 lies inside
      // the 0x7 mask, so the next pass rebinds every view and sets the click listeners again.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 92 is accepted; any other id returns false and changes nothing. A null
    // variable is stored as is, and the next pass then binds all-zero values.
    if (92 == variableId) {
      this.viewModel = (com.priteno.viewmodels.AiAssistantViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(92);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCommunicationStatus((androidx.databinding.ObservableField<com.priteno.managers.AiAssistantManager.AiAssistantCommunicationStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCommunicationStatus(androidx.databinding.ObservableField<com.priteno.managers.AiAssistantManager.AiAssistantCommunicationStatus> ViewModelCommunicationStatus, int fieldId) {
    // field id 0 means every property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true marks the binding dirty so a rebind follows; any other field id returns
      // false and causes none.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the same lock that setVariable and onFieldChange use. A change
      // that arrives during binding then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTitlePropertyImageInApp = 0;
    int viewModelTitlePropertyTitle = 0;
    com.priteno.viewmodels.AiAssistantViewModel viewModel = this.viewModel;
    int viewModelTitlePropertyButton = 0;
    com.priteno.managers.AiAssistantManager.AiAssistantCommunicationStatus viewModelTitlePropertyValue = null;
    androidx.databinding.ObservableField<com.priteno.managers.AiAssistantManager.AiAssistantCommunicationStatus> viewModelTitle1 = null;
    int viewModelTitlePropertyBody = 0;

        // Any of the three bits causes the status to be read again; for example, a status change
        // sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.communicationStatus
          viewModelTitle1 = viewModel.getCommunicationStatus();
        }
        // Runs even when the field is null, so swapping view models stops listening to the old
        // observable and starts on the new one. This registration is what routes later changes to
        // onFieldChange case 0.
        updateRegistration(0, viewModelTitle1);

        if (viewModelTitle1 != null) {
          // read viewModel.communicationStatus.value
          viewModelTitlePropertyValue = viewModelTitle1.get();
        }

        // With no view model, no field or no value, all four ints stay 0.
        if (viewModelTitlePropertyValue != null) {
          // read viewModel.communicationStatus.value.title
          viewModelTitlePropertyTitle = viewModelTitlePropertyValue.getTitle();
          // read viewModel.communicationStatus.value.body
          viewModelTitlePropertyBody = viewModelTitlePropertyValue.getBody();
          // read viewModel.communicationStatus.value.imageInApp
          viewModelTitlePropertyImageInApp = viewModelTitlePropertyValue.getImageInApp();
          // read viewModel.communicationStatus.value.button
          viewModelTitlePropertyButton = viewModelTitlePropertyValue.getButton();
        }
    }
    // Listeners are set only on passes that carry the initial bit, which only invalidateAll sets.
    // setVariable and status changes do not reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.leftIcon.setOnClickListener(mCallback2);
      this.titleText.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // rightIcon gets the image resource, titleText the button text, subtitleText the body and
      // gradientText the title.
      com.priteno.BindingAdapters.setImageRes(this.rightIcon, viewModelTitlePropertyImageInApp);
      com.priteno.BindingAdapters.setTextIfNotZero(this.titleText, viewModelTitlePropertyButton);
      com.priteno.BindingAdapters.setTextIfNotZero(this.subtitleText, viewModelTitlePropertyBody);
      com.priteno.BindingAdapters.setTextIfNotZero(this.gradientText, viewModelTitlePropertyTitle);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.priteno.viewmodels.AiAssistantViewModel viewModel = this.viewModel;


    // If the view model is null, both clicks do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Source 2 comes from mCallback3 on titleText and calls onAiPopUpClicked. Source 1 comes
      // from mCallback2 on leftIcon and calls resetNavigation. Any other id is ignored.
      switch(sourceId) {
        case 2: {
          viewModel.onAiPopUpClicked();
          break;
        }
        case 1: {
          viewModel.resetNavigation();
          break;
        }
      }
    }
  }
  // dirty flags: 0x1L communication status, 0x2L viewModel, 0x4L initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
