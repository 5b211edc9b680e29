/*
 * Binds a spin progress item and a selected flag to a card of texts, a star image and Lottie
 * animations. setVariable() stores a value, sets a dirty bit and requests a rebind.
 * executeBindings() later takes and clears the bits under the object lock and writes only the
 * views whose masks those bits hit. The item's timer text is an observable field registered as
 * local field 0, so a change inside it sets bit 0x1 through onFieldChange() and rewrites the timer
 * text without a new setVariable() call. Animation assets and the value text gradient are written
 * only on a full rebind (bit 0x8).
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.spin.SpinProgressItem;

public class JackpotSpinBinding extends SpinItemBinding3 {
  /**
   * Views with no binding expression are found by id and put into slots 8 to 12 of the bindings
   * array that the constructor then casts.
   */
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.progress_bar_container, 8);
    viewIds.put(R.id.root_bg, 9);
    viewIds.put(R.id.glow_center, 10);
    viewIds.put(R.id.glow_left, 11);
    viewIds.put(R.id.glow_right, 12);
  }

  // Dirty bits: 0x1 timer text field, 0x2 spin item, 0x4 selected, 0x8 full rebind.
  private long dirtyFlags = -1;

  public JackpotSpinBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 13 covers slots 0 through 12, the highest index used in viewIds and in the
    // constructor's casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
  }

  private JackpotSpinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed field, id 0, which onFieldChange() handles.
    super(bindingComponent, root, 1
        , (CardView) bindings[8]
        , (TextView) bindings[4]
        , (LottieAnimationView) bindings[3]
        , (CardView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (LottieAnimationView) bindings[1]
        , (LottieAnimationView) bindings[6]
        , (LottieAnimationView) bindings[7]
        , (TextView) bindings[2]
        );
    // Only views that take part in bindings have their tags cleared here; views found by id
    // through viewIds keep their tags.
    this.titleText.setTag(null);
    this.firstAnimation.setTag(null);
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.leftAnimation.setTag(null);
    this.centerAnimation.setTag(null);
    this.rightAnimation.setTag(null);
    this.valueText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty, so the first executeBindings() pass writes every bound view.
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the timer text field, is observed; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    androidx.databinding.ObservableField timerTextField = (androidx.databinding.ObservableField) object;
    // Only fieldId 0 marks the timer text dirty; other property ids on the same field are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Each accepted id records its own dirty bit: 0x2 for the item, 0x4 for the selected flag.
    // Unknown ids return false so the caller knows the variable was not taken.
    if (41 == variableId) {
      spinItem = (SpinProgressItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(41);
      requestRebind();
    }
    else {
      if (36 != variableId) {
        return false;
      }
      // safeUnbox turns a null Boolean into false, so passing null deselects.
      selected = ViewDataBinding.safeUnbox((Boolean) variable);
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(36);
      requestRebind();
    }
    return true;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing in one locked step keeps any bit set by another thread during this pass
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SpinProgressItem spinItem = this.spinItem;
    boolean selected = this.selected;
    Drawable starDrawable = null;
    String timerText;
    String dayText;

    // Mask 0xb is 0x1, 0x2 or 0x8: the timer field changed, the item changed, or a full rebind was
    // requested.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.ObservableField<String> timerTextField;
      if (spinItem != null) {
        timerTextField = spinItem.getTimerText();
      } else {
        timerTextField = null;
      }
      // Re-registering on every pass moves the listener to the current item's field. With a null
      // item it registers nothing, so the previous item's field stops triggering onFieldChange().
      updateRegistration(0, timerTextField);
      timerText = timerTextField != null ? timerTextField.get() : null;
      // Mask 0xa skips this when only the timer field changed (0x1), since the day text does not
      // depend on it. Example: day 3 is formatted into the resource string as its single integer
      // argument.
      if ((dirtyFlags & 0xaL) != 0) {
        int day = spinItem != null ? spinItem.getDay() : 0;
        dayText = String.format(titleText.getResources().getString(R.string.format_0192), Integer.valueOf(day));
      } else {
        dayText = null;
      }
    } else {
      dayText = null;
      timerText = null;
    }

    // Mask 0xc is 0x4 or 0x8: the selected flag changed or a full rebind was requested.
    long selectedFlags = dirtyFlags & 0xcL;
    float scale;
    if (selectedFlags != 0) {
      if (selectedFlags != 0) {
        if (selected) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        } else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
      // Selected gives leftAnimation a scale of 2.0, unselected 1.5, and the star image switches
      // between two drawables.
      scale = selected ? 2.0F : 1.5F;
      starDrawable = AppCompatResources.getDrawable(imageView.getContext(), selected ? R.drawable.star_drawable : R.drawable.star_drawable_0fd3);
    } else {
      // This 0 is never applied, because the scale is written only under the same 0xc mask.
      scale = 0.0F;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dayText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setLottieAsset(this.firstAnimation, "jackpot_timer.lottie");
      BindingAdapters.setLottieAsset(this.leftAnimation, "sectors_orange.lottie");
      BindingAdapters.setLottieAsset(this.centerAnimation, "jackpot_coin_lights_left.lottie");
      BindingAdapters.setLottieAsset(this.rightAnimation, "jackpot_coin_lights_right.lottie");
      TextView valueText = this.valueText;
      BindingAdapters.applyGradient(valueText, ViewDataBinding.getColorFromResource(valueText, R.color.color_0195),
          ViewDataBinding.getColorFromResource(this.valueText, R.color.color_0194), ViewDataBinding.getColorFromResource(this.valueText, R.color.color_0193));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.imageView.setImageDrawable(starDrawable);
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        leftAnimation.setScaleX(scale);
        leftAnimation.setScaleY(scale);
      }
    }
    // With a null item or a null field this writes null to the value text.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, timerText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with just 0x8. That bit is in every mask in executeBindings(), so the next
      // pass rewrites all bound views.
      dirtyFlags = 8L;
    }
    requestRebind();
  }
}
