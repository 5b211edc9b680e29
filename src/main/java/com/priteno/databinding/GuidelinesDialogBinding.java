/*
 * Drives a guidelines dialog from a GuidelinesViewModel and a GuideTipAdapter: title, subtitle and
 * button text, a scale factor, a Lottie button animation and an included pager indicator. Six
 * observable fields of the model are registered as local fields 0–5, and each change sets its own
 * dirty bit; setting the model sets 0x40, the adapter 0x80, and invalidateAll 0x100.
 * executeBindings snapshots and clears the bits, rereads only the values whose masks match, writes
 * the matching views, then runs the included indicator binding. Clicks on container reach onClick,
 * which asks the model to animate and advance.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.GuideTipAdapter;
import com.priteno.viewmodels.GuidelinesViewModel;
import com.priteno.views.GradientTextView;

import com.priteno.databinding.CallbackListener;

public class GuidelinesDialogBinding extends CounterBinding implements CallbackListener.OnClickListener {
  /**
   * Declares one include at level 0: the guidelines_viewpager layout fills binding slot 6, which
   * later becomes pagerIndicator.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    String[] _includes = {"guidelines_viewpager"};
    int[] _includeIds = new int[]{6};
    int[] _levelLayouts = new int[]{R.layout.guidelines_viewpager};
    sIncludes.setIncludes(0, _includes, _includeIds, _levelLayouts);
  }
  /**
   * These views carry ids but no expressions; slots 7 and 8 come after the include, giving nine
   * slots in total.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover_whole_screen, 7);
    sViewsWithIds.put(R.id.bottom_part_container, 8);
  }
  // views
  private final ViewPagerIndicatorBinding pagerIndicator;
  // listeners
  private final CallbackListener clickCallback;

  public GuidelinesDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuidelinesDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The 6 matches the six local observable fields, cases 0–5 in onFieldChange.
      super(bindingComponent, root, 6
      , (FrameLayout) bindings[4]
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[2]
      , (FrameLayout) bindings[8]
      , (GradientTextView) bindings[5]
      , (LinearLayout) bindings[0]
      , (View) bindings[7]
      , (LottieAnimationView) bindings[3]
      );
    this.container.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.gradientText.setTag(null);
    this.layout.setTag(null);
    this.animation.setTag(null);
    // The included binding arrives from mapBindings in slot 6 and is registered as a child, and
    // invalidateAll, hasPendingBindings and executeBindings below all reach it.
    this.pagerIndicator = (ViewPagerIndicatorBinding) bindings[6];
    setContainedBinding(this.pagerIndicator);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    // listeners
    clickCallback = new CallbackListener(this, 1);
    // Runs last, after pagerIndicator and clickCallback are assigned, because invalidateAll calls
    // into pagerIndicator and the first bind pass installs clickCallback.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting only 0x100 is enough for a full pass, because every mask tested in
        // executeBindings includes that bit.
        mDirtyFlags = 0x100L;
    }
    pagerIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included indicator also counts, so the dialog is not reported clean
    // while its child still needs binding.
    if (pagerIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the library when a registered observable changes; the local field id picks the
    // handler, and a true result asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelButtonVisible((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelCurrentStep((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set reports) sets the bit; other
    // field ids return false. The five handlers below follow the same pattern, each with its own
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAlpha(ObservableFloat ViewModelAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonVisible(ObservableBoolean ViewModelButtonVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentStep(ObservableInt ViewModelCurrentStep, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Replacing the model sets 0x40, which is part of every model mask (0x140 and 0x141 through
    // 0x160), so every model-derived value is reread and re-registered.
    if (92 == variableId) {
      this.mViewModel = (GuidelinesViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(92);
      requestRebind();
    }
    else if (2 == variableId) {
      this.mAdapter = (GuideTipAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during the pass sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GuidelinesViewModel viewModel = mViewModel;
    GuideTipAdapter adapter = mAdapter;
    ObservableField<String> viewModelDescription = null;
    String viewModelDescriptionGet = null;
    ObservableField<String> viewModelButtonText = null;
    ObservableInt viewModelCurrentStep = null;
    boolean viewModelButtonVisible = false;
    ObservableBoolean viewModelButtonVisible1 = null;
    ViewPager2.OnPageChangeCallback viewModelPageListener = null;
    String viewModelButtonTextGet = null;
    int viewModelButtonVisible1ViewInvisible = 0;
    ObservableField<String> viewModelTitle = null;
    int viewModelCurrentStepGet = 0;
    float viewModelAlphaGet = 0.0f;
    ObservableFloat viewModelAlpha = null;
    String viewModelTitleGet = null;

    // 0x17f covers the six field bits, 0x40 and 0x100, so an adapter-only change (0x80) skips
    // every model read.
    if ((dirtyFlags & 0x17fL) != 0) {


        // pageListener comes from a plain getter rather than an observable, so it is reread only
        // when the model changes or on a full pass.
        if ((dirtyFlags & 0x140L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageListener
                viewModelPageListener = viewModel.getPageListener();
                    }
            }

        // Example: description.set fires local field 0, onChangeViewModelDescription sets 0x1, and
        // 0x1 & 0x141 is nonzero, so only this block and the matching write to title run.
        if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // updateRegistration points local field 0 at the current observable and drops the
                // listener on any previous one, or registers nothing when the model is null; the
                // blocks below do the same for ids 1 to 5.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateRegistration(2, viewModelAlpha);


                if (viewModelAlpha != null) {
                    // read viewModel.alpha.get()
                    viewModelAlphaGet = viewModelAlpha.get();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // A null model or field leaves viewModelButtonVisible false, which makes the animation
        // INVISIBLE (it keeps its layout space) and paused.
        if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisible1 = viewModel.getButtonVisible();
                }
                updateRegistration(4, viewModelButtonVisible1);


                if (viewModelButtonVisible1 != null) {
                    // read viewModel.buttonVisible.get()
                    viewModelButtonVisible = viewModelButtonVisible1.get();
                }
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.buttonVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelButtonVisible1ViewInvisible = ((viewModelButtonVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x160L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                updateRegistration(5, viewModelCurrentStep);


                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.get()
                    viewModelCurrentStepGet = viewModelCurrentStep.get();
                }
        }
    }
    // The adapter is pushed on adapter changes or a full pass; it is null if setVariable was never
    // called with id 2.
    if ((dirtyFlags & 0x180L) != 0) {
        this.pagerIndicator.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        this.pagerIndicator.setPageChangeListener(viewModelPageListener);
    }
    // The click listener and Lottie asset do not depend on data, so they are set only on the full
    // pass that invalidateAll triggers.
    if ((dirtyFlags & 0x100L) != 0) {
            this.container.setOnClickListener(clickCallback);
            BindingAdapters.setLottieAsset(this.animation, "anim_btn_white_puls.lottie");
    }
    if ((dirtyFlags & 0x141L) != 0) {
        // The model's description fills the title view, while its title fills subtitle below.
        TextViewBindingAdapter.setText(this.title, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x160L) != 0) {
        this.pagerIndicator.setCurrentPage(viewModelCurrentStepGet);
    }
    if ((dirtyFlags & 0x148L) != 0) {
        TextViewBindingAdapter.setText(this.subtitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        TextViewBindingAdapter.setText(this.gradientText, viewModelButtonTextGet);
    }
    // The alpha value drives scale on both axes; the version check guards setScaleX and setScaleY,
    // which exist from API 11. With a null model the scale written is 0.
    if ((dirtyFlags & 0x144L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.container.setScaleY(viewModelAlphaGet);
            this.container.setScaleX(viewModelAlphaGet);
    }
    if ((dirtyFlags & 0x150L) != 0) {
        // Playback follows the same flag as visibility, so the animation runs only while it is
        // shown.
        BindingAdapters.playOrPause(this.animation, viewModelButtonVisible);
        this.animation.setVisibility(viewModelButtonVisible1ViewInvisible);
    }
    // Runs the included indicator's own bindings after its adapter, listener and page were set
    // above, within the same pass.
    ViewDataBinding.executeBindingsOn(pagerIndicator);
  }
  // callback impls
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    GuidelinesViewModel viewModel = mViewModel;
    // The sourceId is ignored, and without a model the click does nothing.
    if (viewModel != null) {
        viewModel.animateAndAdvance();
    }
  }
  // dirty flags: 0x1 description, 0x2 buttonText, 0x4 alpha, 0x8 title, 0x10 buttonVisible,
  // 0x20 currentStep, 0x40 viewModel, 0x80 adapter, 0x100 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
