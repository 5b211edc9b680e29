/*
 * Binds the screen-name step of a sign-up chat to a RegistrationViewModel. An edit field shows the
 * screen name and writes it back. A title's text and visibility follow two visibility flags, and a
 * subtitle and loader animation swap while loading. A container frame dims and disables until a
 * name is filled, and a counter text is tinted with a gradient. Six observable fields are watched
 * in listener slots 0 to 5, each owning one dirty bit from 0x1 to 0x20; 0x40 marks a new view
 * model and 0x80 a full refresh, and executeBindings consumes all pending bits in one pass.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.RegistrationViewModel;

public class ChatInputBinding3 extends LottieFormBinding {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // These seven ids fill slots 7 to 13 of the array from mapBindings; slots 0 to 6 are the
    // tagged views whose tags the constructor clears.
    sViewIds.put(R.id.frame, 7);
    sViewIds.put(R.id.subtitle_text, 8);
    sViewIds.put(R.id.main_container, 9);
    sViewIds.put(R.id.lateral_right_container, 10);
    sViewIds.put(R.id.name_clear_button, 11);
    sViewIds.put(R.id.name_next_button, 12);
    sViewIds.put(R.id.lateral_container, 13);
  }

  // writes the edited text back into the view model's screen name
  private InverseBindingListener textWatcher = new InverseBindingListener() {

    @Override
    public final void onChange() {
      // Does nothing if there is no view model or no screen-name field, so text typed before
      // setVariable is not stored.
      final ChatInputBinding3 binding = ChatInputBinding3.this;
      final String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.inputField);
      RegistrationViewModel viewModel = binding.mViewModel;
      boolean variableSet = (viewModel != null);
      if (variableSet) {
        final ObservableField<String> screenName = viewModel.getScreenName();
        if (screenName != null) {
          screenName.set(value);
        }
      }
    }
  };
  /**
   * Starts with every bit set so that nothing counts as clean before invalidateAll() narrows it.
   */
  private long pendingFlags = -1;

  public ChatInputBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
  }

  private ChatInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six is the number of observable slots registered in executeBindings.
    super(bindingComponent, root, 6
        , (FrameLayout) bindings[4], (FrameLayout) bindings[10], (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5], (FrameLayout) bindings[0], (LottieAnimationView) bindings[6]
        , (MotionLayout) bindings[7], (AppCompatEditText) bindings[2], (View) bindings[11]
        , (View) bindings[12], (LinearLayout) bindings[13], (AppCompatTextView) bindings[1]
        , (LinearLayout) bindings[8], (AppCompatTextView) bindings[9]);
    this.containerFrame.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.frame.setTag(null);
    this.animationView.setTag(null);
    this.inputField.setTag(null);
    this.counterText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * 0x80 is inside every mask tested in executeBindings(), so the next pass rebinds all views. It also runs the
   * setup that is guarded by 0x80 alone.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 128;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 68 is the only variable accepted. Bit 0x40 lies inside every field mask in
    // executeBindings, so a new view model re-reads all six fields.
    if (68 == variableId) {
      mViewModel = (RegistrationViewModel) variable;
      synchronized (this) {
        pendingFlags |= 0x40;
      }
      notifyPropertyChanged(68);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    // Local field ids match the updateRegistration slots in executeBindings: 0 screen name, 1
    // first text visible, 2 second text visible, 3 loading, 4 name filled, 5 text color.
    switch (localFieldId) {
      case 0 :
        flag = 0x1L;
        break;
      case 1 :
        flag = 0x2L;
        break;
      case 2 :
        flag = 0x4L;
        break;
      case 3 :
        flag = 0x8L;
        break;
      case 4 :
        flag = 0x10L;
        break;
      case 5 :
        flag = 0x20L;
        break;
      default :
        return false;
    }
    // Only a whole-value change (field id 0) marks the field dirty; other field ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        pendingFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    RegistrationViewModel viewModel = this.mViewModel;
    ObservableBoolean viewModelSecondTextVisible = null;
    String screenNameValue = null;
    String secondTextString = null;
    float nameFilledAlpha = 0f;
    boolean firstTextVisibleValue = false;
    boolean secondTextVisibleValue = false;
    boolean loadingValue = false;
    boolean nameFilledValue = false;
    int animationVisibility = 0;
    int subtitleVisibility = 0;
    int textColorValue = 0;

    // 0xff holds every input bit, so nothing is read unless some field, the view model or a full
    // refresh is pending. Each inner mask combines its own field bits with 0xc0, the view model
    // and full-refresh bits.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> viewModelScreenName = null;
            if (viewModel != null) {
                viewModelScreenName = viewModel.getScreenName();
            }
            updateRegistration(0, viewModelScreenName);
            if (viewModelScreenName != null) {
                screenNameValue = viewModelScreenName.get();
            }
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            ObservableBoolean viewModelFirstTextVisible = null;
            if (viewModel != null) {
                viewModelFirstTextVisible = viewModel.getFirstTextVisible();
            }
            updateRegistration(1, viewModelFirstTextVisible);
            if (viewModelFirstTextVisible != null) {
                firstTextVisibleValue = viewModelFirstTextVisible.get();
            }
            // 0x1000 records that the first text is hidden, which triggers the extra read of the
            // second flag further down.
            if (firstTextVisibleValue) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                viewModelSecondTextVisible = viewModel.getSecondTextVisible();
            }
            updateRegistration(2, viewModelSecondTextVisible);
            if (viewModelSecondTextVisible != null) {
                secondTextVisibleValue = viewModelSecondTextVisible.get();
            }
            if (secondTextVisibleValue) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // The title's string is picked by the second flag: the part2 resource when it is true,
            // the part2_old resource otherwise.
            secondTextString = this.titleText.getResources().getString((secondTextVisibleValue ? R.string.textChat_signUpText_part2 : R.string.textChat_signUpText_part2_old));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableBoolean viewModelLoadingInProgress = null;
            if (viewModel != null) {
                viewModelLoadingInProgress = viewModel.getLoadingInProgress();
            }
            updateRegistration(3, viewModelLoadingInProgress);
            if (viewModelLoadingInProgress != null) {
                loadingValue = viewModelLoadingInProgress.get();
            }
            if (loadingValue) {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
            // While loading, the animation is shown and the subtitle is hidden but still laid out
            // (INVISIBLE). Otherwise the animation is removed (GONE) and the subtitle is shown.
            animationVisibility = loadingValue ? View.VISIBLE : View.GONE;
            subtitleVisibility = loadingValue ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableBoolean viewModelNameFilled = null;
            if (viewModel != null) {
                viewModelNameFilled = viewModel.getNameFilled();
            }
            updateRegistration(4, viewModelNameFilled);
            if (viewModelNameFilled != null) {
                nameFilledValue = viewModelNameFilled.get();
            }
            dirtyFlags |= nameFilledValue ? 0x80000L : 0x40000L;
            // An unfilled name leaves the container at 20 percent opacity and, further down,
            // disabled.
            nameFilledAlpha = nameFilledValue ? 1.0f : 0.2f;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableInt viewModelTextColor = null;
            if (viewModel != null) {
                viewModelTextColor = viewModel.getTextColor();
            }
            updateRegistration(5, viewModelTextColor);
            if (viewModelTextColor != null) {
                textColorValue = viewModelTextColor.get();
            }
        }
    }

    // the second text flag is only needed while the first text is hidden
    if ((dirtyFlags & 0x1000L) != 0) {
        // Example: if only the first flag changed (bit 0x2) and it is now false, the 0xc4 block
        // above did not run, so the second flag is read here. If it is true, the title below stays
        // VISIBLE.
        if (viewModel != null) {
            viewModelSecondTextVisible = viewModel.getSecondTextVisible();
        }
        updateRegistration(2, viewModelSecondTextVisible);
        if (viewModelSecondTextVisible != null) {
            secondTextVisibleValue = viewModelSecondTextVisible.get();
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            dirtyFlags |= secondTextVisibleValue ? 0x8000L : 0x4000L;
        }
    }
    int titleVisibility = 0;
    // The title is VISIBLE when either flag is true and GONE when both are false.
    if ((dirtyFlags & 0xc6L) != 0) {
        boolean titleVisible = firstTextVisibleValue || secondTextVisibleValue;
        dirtyFlags |= titleVisible ? 0x200L : 0x100L;
        titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.subtitleText.setVisibility(subtitleVisibility);
        this.animationView.setVisibility(animationVisibility);
        BindingAdapters.playOrPause(this.animationView, loadingValue);
    }
    // Only invalidateAll, which the constructor calls, sets 0x80, so the Lottie asset and the text
    // watcher are attached once per full refresh rather than on each field change.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when its text is already equal, so
        // the value that textWatcher writes back does not replace the text again.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, screenNameValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // setAlpha needs API 11, hence the build check.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.containerFrame.setAlpha(nameFilledAlpha);
        }
        this.containerFrame.setEnabled(nameFilledValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, secondTextString);
    }
    if ((dirtyFlags & 0xc6L) != 0) {
        this.titleText.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // The counter's gradient runs between the high-end and low-end supportive colours and also
        // takes the view model's text colour, which is 0 when there is no view model.
        BindingAdapters.applyGradient(this.counterText, ViewDataBinding.getColorFromResource(this.counterText, R.color.supportive_color_high_end_gradient), ViewDataBinding.getColorFromResource(this.counterText, R.color.supportive_color_low_end_gradient), textColorValue);
    }
  }
}
