/*
 * Drives a screen of three image carousels, a progress bar, a title, a subtitle and a content
 * container from twelve observable fields of a CardConfig. Each field's change callback reaches
 * onFieldChange, which sets that field's bit in dirtyFlags. executeBindings takes and clears the
 * bits under the lock and re-reads only the affected fields. It then pushes their values to the
 * views through CarouselViewUtilsKt helpers, setAlpha and setText. Bit 4096 marks a new CardConfig
 * and 8192 a full invalidation; every mask includes both, so either one refreshes every view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.CardConfig;
import com.priteno.views.AnimatedCarouselWithImages;
import com.priteno.views.CarouselViewUtilsKt;

import java.util.List;

public class CarouselWithImagesBinding extends AbstractLoadingBinding {
    /**
     * Maps the two views that have no binding expressions to slots 8 and 9 of the mapBindings
     * array; the static block below fills it when the class initialises, before any instance is
     * built.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with just 8192.
     */
    private long dirtyFlags = -1;

    public CarouselWithImagesBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 10 views, indexed as the private constructor casts them; the 12 that
        // the private constructor passes to super is the number of observable slots that
        // onFieldChange dispatches.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdToIndex));
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // Each case number is the slot passed to updateRegistration in executeBindings and picks
        // one bit, 1 shifted left by the slot: slot 6 sets 64, slot 11 sets 2048.
        switch (i) {
            case 0:
                return onChangeFirstCarouselImages((ObservableField<?>) object, i2);
            case 1:
                return onChangeHeaderAlpha((ObservableField<?>) object, i2);
            case 2:
                return onChangeSecondCarouselImages((ObservableField<?>) object, i2);
            case 3:
                return onChangeFirstCarouselAlpha((ObservableField<?>) object, i2);
            case 4:
                return onChangeContentAlpha((ObservableField<?>) object, i2);
            case 5:
                return onChangeSecondCarouselAlpha((ObservableField<?>) object, i2);
            case 6:
                return onChangeSecondCarouselRotation((ObservableField<?>) object, i2);
            case 7:
                return onChangeSubtitle((ObservableField<?>) object, i2);
            case 8:
                return onChangeThirdCarouselRotation((ObservableField<?>) object, i2);
            case 9:
                return onChangeThirdCarouselAlpha((ObservableField<?>) object, i2);
            case 10:
                return onChangeThirdCarouselImages((ObservableField<?>) object, i2);
            case 11:
                return onChangeFirstCarouselRotation((ObservableField<?>) object, i2);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // 92 is the id of the viewModel variable
        if (92 == i) {
            // A null CardConfig is accepted; every field then reads as null or 0.0f in
            // executeBindings.
            this.viewModel = (CardConfig) object;
            synchronized (this) {
                // 4096 is in every mask of executeBindings, so a new CardConfig re-reads all
                // twelve fields and moves their listeners onto its own fields.
                this.dirtyFlags |= 4096;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change notified in the middle of an update sets
        // fresh bits for a later pass instead of being dropped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardConfig cardConfig = this.viewModel;
        List<Integer> firstImages;
        float headerAlpha;
        float firstAlpha;
        float secondAlpha;
        float secondRotation;
        String subtitle;
        float thirdRotation;
        float thirdAlpha;
        float firstRotation;
        List<Integer> thirdImages;
        List<Integer> secondImages;
        float contentAlpha;
        // 16383 is all fourteen bits from 1 to 8192; if none is set, no field is read and no view
        // is touched.
        if ((flags & 16383) != 0) {
            // Each mask is 12288 (4096 plus 8192) plus one field's bit: 12289 adds bit 1 for slot
            // 0, and 14336 adds bit 2048 for slot 11.
            if ((flags & 12289) != 0) {
                ObservableField<List<Integer>> field = cardConfig != null ? cardConfig.getFeaturedIds() : null;
                // Registering under slot 0 sends later changes of this field to onFieldChange case
                // 0; each block below does the same for its own slot.
                updateRegistration(0, field);
                firstImages = field != null ? field.get() : null;
            } else {
                firstImages = null;
            }
            if ((flags & 12290) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getProgress() : null;
                updateRegistration(1, field);
                // safeUnbox turns a null Float into 0.0f, so a missing CardConfig, or a field that
                // holds null, makes the progress bar and title fully transparent.
                headerAlpha = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                headerAlpha = 0.0f;
            }
            if ((flags & 12292) != 0) {
                ObservableField<List<Integer>> field = cardConfig != null ? cardConfig.getMediumIds() : null;
                updateRegistration(2, field);
                secondImages = field != null ? field.get() : null;
            } else {
                secondImages = null;
            }
            if ((flags & 12296) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getFadeAlpha() : null;
                updateRegistration(3, field);
                firstAlpha = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                firstAlpha = 0.0f;
            }
            if ((flags & 12304) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getScale() : null;
                updateRegistration(4, field);
                // The value read from getScale becomes the content container's alpha below.
                contentAlpha = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                contentAlpha = 0.0f;
            }
            if ((flags & 12320) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getOverlayAlpha() : null;
                updateRegistration(5, field);
                secondAlpha = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                secondAlpha = 0.0f;
            }
            if ((flags & 12352) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getShakeRotation() : null;
                updateRegistration(6, field);
                secondRotation = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                secondRotation = 0.0f;
            }
            if ((flags & 12416) != 0) {
                ObservableField<String> field = cardConfig != null ? cardConfig.getCounterText() : null;
                updateRegistration(7, field);
                subtitle = field != null ? field.get() : null;
            } else {
                subtitle = null;
            }
            // The value of getShakeScale is later passed as the third carousel's rotation, and the
            // value of getOffsetY, read next, as that carousel's alpha.
            if ((flags & 12544) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getShakeScale() : null;
                updateRegistration(8, field);
                thirdRotation = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                thirdRotation = 0.0f;
            }
            if ((flags & 12800) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getOffsetY() : null;
                updateRegistration(9, field);
                thirdAlpha = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                thirdAlpha = 0.0f;
            }
            if ((flags & 13312) != 0) {
                ObservableField<List<Integer>> field = cardConfig != null ? cardConfig.getLastIds() : null;
                updateRegistration(10, field);
                thirdImages = field != null ? field.get() : null;
            } else {
                thirdImages = null;
            }
            if ((flags & 14336) != 0) {
                ObservableField<Float> field = cardConfig != null ? cardConfig.getRotation() : null;
                updateRegistration(11, field);
                firstRotation = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                firstRotation = 0.0f;
            }
        } else {
            // No bit is set in this case, so no mask below can match and these defaults never
            // reach the views.
            secondImages = null;
            firstImages = null;
            thirdImages = null;
            subtitle = null;
            firstRotation = 0.0f;
            thirdAlpha = 0.0f;
            headerAlpha = 0.0f;
            contentAlpha = 0.0f;
            secondAlpha = 0.0f;
            firstAlpha = 0.0f;
            secondRotation = 0.0f;
            thirdRotation = 0.0f;
        }
        // View.setAlpha exists only from API level 11, so on older platforms the alpha updates are
        // skipped; the content container uses the same guard.
        if ((flags & 12290) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.progressBar.setAlpha(headerAlpha);
            this.titleText.setAlpha(headerAlpha);
        }
        // Example: if only the first carousel's fade alpha changed, flags is 8; 8 & 12296 is
        // nonzero but every other mask gives zero, so only this setImagesAlpha call runs.
        if ((flags & 12296) != 0) {
            CarouselViewUtilsKt.setImagesAlpha(this.firstCarousel, firstAlpha);
        }
        if ((flags & 12289) != 0) {
            // When the CardConfig or its field is missing, setImageResources receives a null list.
            CarouselViewUtilsKt.setImageResources(this.firstCarousel, firstImages);
        }
        if ((flags & 14336) != 0) {
            // Each carousel takes its rotation from its own slot: slot 11 here, slot 6 for the
            // second carousel and slot 8 for the third.
            CarouselViewUtilsKt.arrangeImagesInCircle(this.firstCarousel, firstRotation);
        }
        if ((flags & 12320) != 0) {
            CarouselViewUtilsKt.setImagesAlpha(this.secondCarousel, secondAlpha);
        }
        if ((flags & 12292) != 0) {
            CarouselViewUtilsKt.setImageResources(this.secondCarousel, secondImages);
        }
        if ((flags & 12352) != 0) {
            CarouselViewUtilsKt.arrangeImagesInCircle(this.secondCarousel, secondRotation);
        }
        if ((flags & 12800) != 0) {
            CarouselViewUtilsKt.setImagesAlpha(this.thirdCarousel, thirdAlpha);
        }
        if ((flags & 12544) != 0) {
            CarouselViewUtilsKt.arrangeImagesInCircle(this.thirdCarousel, thirdRotation);
        }
        if ((flags & 13312) != 0) {
            CarouselViewUtilsKt.setImageResources(this.thirdCarousel, thirdImages);
        }
        if ((flags & 12416) != 0) {
            // When the field or the CardConfig is missing, a null subtitle goes to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((flags & 12304) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.contentContainer.setAlpha(contentAlpha);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8192 alone instead of OR-ing it in, because that bit is in every mask and
            // already covers whatever was pending.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    static {
        // Slots 8 and 9 must match the indexes that the private constructor casts to
        // LottieAnimationView and AppCompatTextView.
        viewIdToIndex.put(R.id.loading_animation, 8);
        viewIdToIndex.put(R.id.wake_text_view, 9);
    }

    private CarouselWithImagesBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The argument order must match the parent's constructor; indexes 0 to 9 all come from the
        // same mapBindings array, with 8 and 9 found through viewIdToIndex.
        super(bindingComponent, view, 12, (ProgressBar) mapBindings[1], (AppCompatTextView) mapBindings[2], (AnimatedCarouselWithImages) mapBindings[4], (AnimatedCarouselWithImages) mapBindings[5], (AnimatedCarouselWithImages) mapBindings[3], (LottieAnimationView) mapBindings[8], (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[9], (LinearLayout) mapBindings[6], (RelativeLayout) mapBindings[0]);
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.firstCarousel.setTag(null);
        this.secondCarousel.setTag(null);
        this.thirdCarousel.setTag(null);
        this.subtitleText.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout.setTag(null);
        // register this binding on its root view
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; with no CardConfig yet, that pass sets every alpha to 0.0f and
        // passes null lists and a null subtitle to the views.
        invalidateAll();
    }

    private boolean onChangeFirstCarouselImages(ObservableField<?> field, int i) {
        // Only a notification with property id 0 sets the bit; any other id returns false. All
        // twelve handlers share this shape and differ only in the bit they set.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderAlpha(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSecondCarouselImages(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFirstCarouselAlpha(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeContentAlpha(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSecondCarouselAlpha(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSecondCarouselRotation(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeThirdCarouselRotation(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeThirdCarouselAlpha(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeThirdCarouselImages(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeFirstCarouselRotation(ObservableField<?> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }
}
