/*
 * Binds a login form to a LoginViewModel: the input field is two-way with the model's login value,
 * and its icon, background, touch listener and error text follow other model values, alongside a
 * button container with a Lottie loader and an included password_layout. setVariable stores the
 * model and sets 0x80, seven observable handlers set 0x1 to 0x40, and invalidateAll sets 0x100 and
 * invalidates the include. executeBindings re-reads only values whose masks overlap the dirty
 * bits, re-registers each observable in its local slot, writes the views and runs the include.
 * Clicks on the icon and container reach onClick through two CallbackListener instances.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.managers.AuthManager;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.viewmodels.LoginViewModel;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragmentBindingImpl extends FormInputBinding implements CallbackListener.OnClickListener {
  /**
   * Thirteen slots; the view at slot 2 holds the password_layout include, whose binding lands in
   * slot 8.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  private static final SparseIntArray sViewsWithIds;

  static {
    String[] includedLayouts = {"password_layout"};
    sIncludes.setIncludes(2, includedLayouts, new int[]{8}, new int[]{R.layout.password_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.social_row, 9);
    sViewsWithIds.put(R.id.container_error, 10);
    sViewsWithIds.put(R.id.input_hint_text, 11);
    sViewsWithIds.put(R.id.title_view_0814, 12);
  }

  /**
   * Source id 2, attached to the container; its clicks reach sendCode.
   */
  private final CallbackListener mCallback10;

  /**
   * Binding of the included password_layout; it receives the same model, and its root's visibility
   * follows getLoading().
   */
  private final TextInputBinding mboundView2;

  /**
   * Source id 1, attached to the icon; its clicks reach resetNavigation.
   */
  private final CallbackListener mCallback9;

  // inverse binding
  private androidx.databinding.InverseBindingListener inputFieldLoginAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.getLogin().get(): writes the edited text back to viewModel.getLogin()
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginFragmentBindingImpl.this.inputField);
      LoginViewModel viewModel = LoginFragmentBindingImpl.this.viewModel;

      // With no model or no login field the edit is dropped.
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelLogin = viewModel.getLogin();

        if (viewModelLogin != null) {
          viewModelLogin.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * All bits are set so the binding counts as dirty from the start; the constructor narrows this
   * to 0x100 through invalidateAll().
   */
  private long mDirtyFlags = -1L;

  public LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 7 are bound views, 8 the include, 9 to 12 id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observable slots, 0 to 6, used by updateRegistration.
    super(bindingComponent, root, 7
        , (NoSpacesEditText) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[2]
        , (LottieAnimationView) bindings[7]
        , (NestedScrollView) bindings[0]
        , (TextInputLayout) bindings[3]
        );
    this.inputField.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    this.contentLayout.setTag(null);
    this.lottieView.setTag(null);
    this.scrollView.setTag(null);
    this.inputLayout.setTag(null);
    this.mboundView2 = (TextInputBinding) bindings[8];
    // Registers the include as a child so its rebind requests go through this binding.
    setContainedBinding(this.mboundView2);
    // tags the root view with this binding
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback10 = new CallbackListener(this, 2);
    mCallback9 = new CallbackListener(this, 1);
    // Invalidate through property changed
    invalidateAll();
  }
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls: 0 getLoading, 1 getPhoneCode, 2 getLogin, 3
    // getCodeLength, 4 isLoginValid, 5 isResendEnabled, 6 getErrorMessage; each handler ORs in 1
    // shifted by its id.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasswordLayoutVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPhoneCode((androidx.databinding.ObservableField<AuthManager.PhoneCode>) object, fieldId);
      case 2 :
        return onChangeViewModelLogin((androidx.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelCodeLength((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelLoginError((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 holds getLoading(); bit 0x1 drives only the include's visibility.
   */
  private boolean onChangeViewModelPasswordLayoutVisible(ObservableBoolean LString, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true asks
    // for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneCode(androidx.databinding.ObservableField<AuthManager.PhoneCode> LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<String> LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCodeLength(ObservableInt LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds isLoginValid(); bit 0x10 drives the title alpha and the container's enabled
   * state.
   */
  private boolean onChangeViewModelButtonEnabled(ObservableBoolean LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds isResendEnabled(); bit 0x20 drives the title colour, loader visibility and
   * playback.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds getErrorMessage(); bit 0x40 drives the input background and the layout error.
   */
  private boolean onChangeViewModelLoginError(androidx.databinding.ObservableField<String> LString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only id 92 is accepted; 0x80 is in every view-writing mask except 0x100, so a new model
    // re-reads all observables and is passed to the include.
    if (92 == variableId) {
      this.viewModel = (LoginViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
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
    // A null model makes either click do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.resetNavigation();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.sendCode();
        }
        break;
      }
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Taken under the same lock as the change handlers, so a bit set during this pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = this.viewModel;
    String viewModelLoginErrorGet = null;
    int phoneCodeIcon;
    boolean hasCodeLength;
    boolean buttonEnabled;
    boolean loading;
    int titleTextColor;
    String viewModelLoginGet;
    int codeLength;
    int lottieVisibility;
    View.OnTouchListener viewModelGetClearIconListener;
    Drawable inputBackground;
    float titleAlpha;
    int passwordLayoutVisibility;

    // 0x1ff covers bits 0 to 8; each block below tests its own bit plus 0x80 and 0x100, e.g. 0x184
    // = login change, new model or full invalidation.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // 0x180: the touch listener has no observable, so it is fetched only on a new model or full
      // invalidation.
      viewModelGetClearIconListener = (dirtyFlags & 0x180L) != 0 && viewModel != null
          ? viewModel.getClearIconListener() : null;
      long passwordLayoutVisibleFlags = dirtyFlags & 0x181L;
      lottieVisibility = View.GONE;
      if (passwordLayoutVisibleFlags != 0) {
        ObservableBoolean viewModelPasswordLayoutVisible = null;
        if (viewModel != null) {
          viewModelPasswordLayoutVisible = viewModel.getLoading();
        }
        // Re-registering each pass moves slot 0 to the current model's observable and drops the
        // old one when the model changes or is null.
        updateRegistration(0, viewModelPasswordLayoutVisible);
        boolean passwordLayoutVisible = false;
        if (viewModelPasswordLayoutVisible != null) {
          passwordLayoutVisible = viewModelPasswordLayoutVisible.get();
        }
        if (passwordLayoutVisibleFlags != 0) {
          dirtyFlags |= passwordLayoutVisible ? 0x10000L : 0x8000L;
        }
        // True from getLoading() shows the include; false or a null source hides it with GONE.
        passwordLayoutVisibility = passwordLayoutVisible ? View.VISIBLE : View.GONE;
      }
      else {
        passwordLayoutVisibility = 0;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        androidx.databinding.ObservableField<AuthManager.PhoneCode> viewModelPhoneCode = null;
        if (viewModel != null) {
          viewModelPhoneCode = viewModel.getPhoneCode();
        }
        updateRegistration(1, viewModelPhoneCode);
        AuthManager.PhoneCode viewModelPhoneCodeGet = null;
        if (viewModelPhoneCode != null) {
          viewModelPhoneCodeGet = viewModelPhoneCode.get();
        }
        // A missing phone code gives icon 0.
        phoneCodeIcon = viewModelPhoneCodeGet != null ? viewModelPhoneCodeGet.getIcon() : 0;
      }
      else {
        phoneCodeIcon = 0;
      }
      if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.ObservableField<String> viewModelLogin = null;
        if (viewModel != null) {
          viewModelLogin = viewModel.getLogin();
        }
        updateRegistration(2, viewModelLogin);
        viewModelLoginGet = viewModelLogin != null ? viewModelLogin.get() : null;
      }
      else {
        viewModelLoginGet = null;
      }
      long codeLengthFlags = dirtyFlags & 0x188L;
      if (codeLengthFlags != 0) {
        ObservableInt viewModelCodeLength = null;
        if (viewModel != null) {
          viewModelCodeLength = viewModel.getCodeLength();
        }
        updateRegistration(3, viewModelCodeLength);
        codeLength = viewModelCodeLength != null ? viewModelCodeLength.get() : 0;
        // True for any nonzero length, so the selection value later equals codeLength: 6 stays 6,
        // while 0 or a missing observable gives 0.
        hasCodeLength = codeLength != 0;
        if (codeLengthFlags != 0) {
          dirtyFlags |= hasCodeLength ? 0x40000L : 0x20000L;
        }
      }
      else {
        codeLength = 0;
        hasCodeLength = false;
      }
      long buttonEnabledFlags = dirtyFlags & 0x190L;
      if (buttonEnabledFlags != 0) {
        ObservableBoolean viewModelButtonEnabled = null;
        if (viewModel != null) {
          viewModelButtonEnabled = viewModel.isLoginValid();
        }
        updateRegistration(4, viewModelButtonEnabled);
        buttonEnabled = viewModelButtonEnabled != null && viewModelButtonEnabled.get();
        if (buttonEnabledFlags != 0) {
          dirtyFlags |= buttonEnabled ? 0x4000L : 0x2000L;
        }
        // Valid input shows the title at full opacity, otherwise at 0.2; a null model counts as
        // invalid.
        titleAlpha = buttonEnabled ? 1.0f : 0.2f;
      }
      else {
        buttonEnabled = false;
        titleAlpha = 0.0f;
      }
      long loadingFlags = dirtyFlags & 0x1a0L;
      if (loadingFlags != 0) {
        ObservableBoolean viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.isResendEnabled();
        }
        updateRegistration(5, viewModelLoading);
        loading = viewModelLoading != null && viewModelLoading.get();
        if (loadingFlags != 0) {
          if (loading) {
            dirtyFlags |= 0x1000L | 0x100000L;
          }
          else {
            dirtyFlags |= 0x800L | 0x80000L;
          }
        }
        // the button text is hidden while the loader animation is shown
        titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, loading ? android.R.color.transparent : android.R.color.white);
        // lottieVisibility starts as GONE above, so the loader is visible only while
        // isResendEnabled() is true.
        if (loading) {
          lottieVisibility = View.VISIBLE;
        }
      }
      else {
        loading = false;
        titleTextColor = 0;
        lottieVisibility = 0;
      }
      long loginErrorFlags = dirtyFlags & 0x1c0L;
      if (loginErrorFlags != 0) {
        androidx.databinding.ObservableField<String> viewModelLoginError = null;
        if (viewModel != null) {
          viewModelLoginError = viewModel.getErrorMessage();
        }
        updateRegistration(6, viewModelLoginError);
        if (viewModelLoginError != null) {
          viewModelLoginErrorGet = viewModelLoginError.get();
        }
        // Null and empty messages both count as no error.
        boolean hasLoginError = !TextUtils.isEmpty(viewModelLoginErrorGet);
        if (loginErrorFlags != 0) {
          dirtyFlags |= hasLoginError ? 0x400L : 0x200L;
        }
        // error or default input background
        Context context;
        int backgroundRes;
        // The error flag picks between two background drawables from the field's own context.
        if (hasLoginError) {
          context = this.inputField.getContext();
          backgroundRes = R.drawable.background_res_18da;
        }
        else {
          context = this.inputField.getContext();
          backgroundRes = R.drawable.background_res;
        }
        inputBackground = AppCompatResources.getDrawable(context, backgroundRes);
      }
      else {
        inputBackground = null;
      }
    }
    else {
      // These values are never written to views, because each view update below is guarded by the
      // same mask as the value it uses.
      viewModelLoginErrorGet = null;
      inputBackground = null;
      viewModelGetClearIconListener = null;
      viewModelLoginGet = null;
      titleAlpha = 0.0f;
      loading = false;
      passwordLayoutVisibility = 0;
      phoneCodeIcon = 0;
      lottieVisibility = 0;
      hasCodeLength = false;
      titleTextColor = 0;
      buttonEnabled = false;
      codeLength = 0;
    }
    long codeLengthDirtyFlags = dirtyFlags & 0x188L;
    int codeLengthValue = codeLengthDirtyFlags != 0 ? (hasCodeLength ? codeLength : 0) : 0;
    if ((dirtyFlags & 0x1c0L) != 0) {
      this.inputField.setBackground(inputBackground);
      // setError receives null when there is no message.
      this.inputLayout.setError(viewModelLoginErrorGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      BoostInfoItemKt.setDrawableStart(this.inputField, phoneCodeIcon);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      this.inputField.setOnTouchListener(viewModelGetClearIconListener);
      // The include gets the model only on 0x180 passes, so it sees every new model.
      this.mboundView2.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelLoginGet);
    }
    if (codeLengthDirtyFlags != 0) {
      BindingAdapters.setSelectionIfNotEmpty(this.inputField, codeLengthValue);
    }
    // Only invalidateAll() sets 0x100, so the text watcher, click listeners and animation asset are attached
    // on the first pass and after each invalidateAll() call, not on data changes.
    if ((dirtyFlags & 0x100L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldLoginAttrChanged);
      this.icon.setOnClickListener(mCallback9);
      this.container.setOnClickListener(mCallback10);
      BindingAdapters.setLottieAsset(this.lottieView, "loader_animation_white.lottie");
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // View.setAlpha exists from API level 11, so older platforms skip the fade.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.titleText.setAlpha(titleAlpha);
      }
      this.container.setEnabled(buttonEnabled);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.titleText.setTextColor(titleTextColor);
      this.lottieView.setVisibility(lottieVisibility);
      // The same value that shows the loader also starts or pauses its animation.
      BindingAdapters.playOrPause(this.lottieView, loading);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.mboundView2.getRoot().setVisibility(passwordLayoutVisibility);
    }
    // Runs the include's pending bindings in this pass, after its model was set above.
    ViewDataBinding.executeBindingsOn(this.mboundView2);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include's pending work counts too, since executeBindings runs it.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x100 narrows the all-bits starting value; 0x100 is in every mask, so a full
        // pass still runs.
        mDirtyFlags = 0x100L;
    }
    // The include is invalidated as well so its own bindings run on the next pass.
    mboundView2.invalidateAll();
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getLoading()
      flag 1 (0x2L): viewModel.getPhoneCode()
      flag 2 (0x4L): viewModel.getLogin()
      flag 3 (0x8L): viewModel.getCodeLength()
      flag 4 (0x10L): viewModel.isLoginValid()
      flag 5 (0x20L): viewModel.isResendEnabled()
      flag 6 (0x40L): viewModel.getErrorMessage()
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
