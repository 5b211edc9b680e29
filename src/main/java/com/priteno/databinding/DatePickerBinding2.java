/*
 * Keeps a date picker screen in step with a RegistrationViewModel through a dirty-bit mask guarded
 * by the instance lock. The four view-model observables own bits 1, 2, 4 and 8 (birth date,
 * loading flag, minimum birth date, text colour), a new view model sets 16, and a full
 * invalidation sets 32. Callbacks and setVariable only raise bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads just the dirty groups, re-registers
 * their observables and pushes the values to the views.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.RegistrationViewModel;
import com.priteno.views.DatePickerView;

import java.util.Date;

public class DatePickerBinding2 extends ProgressOverlayBinding {
    /**
     * Puts three views that have no binding expression into slots 6, 7 and 8 of the nine-slot
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DatePickerView datePicker;
    /**
     * Touched only under synchronized (this), so bits that observable callbacks set during a bind
     * are not lost.
     */
    private long mDirtyFlags;

    public DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the birth
        // date, 1 the loading flag, 2 the minimum birth date and 3 the text colour. Any other slot
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableInt observableInt = (ObservableInt) object;
                    return setTextColor(observableInt, fieldId);
                }
                ObservableField observableField = (ObservableField) object;
                return setMinBirthDate(observableField, fieldId);
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            return setLoadingInProgress(observableBoolean, fieldId);
        }
        ObservableField observableField2 = (ObservableField) object;
        return setBirthDate(observableField2, fieldId);
    }

    private boolean setBirthDate(ObservableField observableField, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit, and returning true
        // makes the framework schedule a rebind. The three handlers below follow the same pattern
        // with bits 2, 4 and 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean setLoadingInProgress(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean setMinBirthDate(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean setTextColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 68 is accepted. It stores the view model and sets bit 16 so that every derived
        // group is re-read. Any other id returns false with no effect.
        if (68 != variableId) {
            return false;
        }
        this.viewModel = (RegistrationViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(68);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask in one locked step, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegistrationViewModel registrationViewModel = this.viewModel;
        boolean loadingInProgress;
        int lottieVisibility;
        boolean enabled;
        Date minBirthDate;
        Date birthDate;
        DatePickerView.OnDateChangedListener onDateChangedListener;
        int textColor;
        int subtitleVisibility;
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32 | 16 | 1, so the birth date is re-read on a full invalidation, a new view
            // model or a birth date change. In the same way, 50, 52 and 56 serve the other three
            // observables and 48 serves the listener.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<Date> birthDateField = registrationViewModel != null ? registrationViewModel.getBirthDate() : null;
                // Points slot 0 at the current observable so that its later changes reach
                // onFieldChange. A null view model gives null here, which clears the slot.
                updateRegistration(0, birthDateField);
                if (birthDateField != null) {
                    birthDate = birthDateField.get();
                } else {
                    birthDate = null;
                }
            } else {
                birthDate = null;
            }
            long loadingFlags = dirtyFlags & 50;
            if (loadingFlags != 0) {
                ObservableBoolean loadingField;
                if (registrationViewModel != null) {
                    loadingField = registrationViewModel.getLoadingInProgress();
                } else {
                    loadingField = null;
                }
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    loadingInProgress = loadingField.get();
                } else {
                    loadingInProgress = false;
                }
                if (loadingFlags != 0) {
                    long extraFlag;
                    if (loadingInProgress) {
                        dirtyFlags |= 128;
                        extraFlag = 512;
                    } else {
                        dirtyFlags |= 64;
                        extraFlag = 256;
                    }
                    dirtyFlags |= extraFlag;
                }
                // While loading, the loader is shown and the subtitle hidden
                if (loadingInProgress) {
                    lottieVisibility = 0;
                } else {
                    lottieVisibility = 8;
                }
                // Worked case: loading true gives loader 0 (VISIBLE), subtitle 4 (INVISIBLE) and a
                // disabled frame. Loading false gives loader 8 (GONE), subtitle 0 and an enabled
                // frame.
                enabled = !loadingInProgress;
                if (loadingInProgress) {
                    subtitleVisibility = 4;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                // These defaults are used when bits 2, 16 and 32 are all clear. They are never
                // applied, since the apply block below tests the same mask 50.
                loadingInProgress = false;
                lottieVisibility = 0;
                enabled = false;
                subtitleVisibility = 0;
            }
            // The listener has no observable slot, so it is fetched only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 48) != 0 && registrationViewModel != null) {
                onDateChangedListener = registrationViewModel.getDatePickerListener();
            } else {
                onDateChangedListener = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Date> minBirthDateField;
                if (registrationViewModel != null) {
                    minBirthDateField = registrationViewModel.getMinBirthDate();
                } else {
                    minBirthDateField = null;
                }
                updateRegistration(2, minBirthDateField);
                if (minBirthDateField != null) {
                    minBirthDate = minBirthDateField.get();
                } else {
                    minBirthDate = null;
                }
            } else {
                minBirthDate = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableInt textColorField = registrationViewModel != null ? registrationViewModel.getTextColor() : null;
                updateRegistration(3, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
        } else {
            onDateChangedListener = null;
            minBirthDate = null;
            birthDate = null;
            subtitleVisibility = 0;
            textColor = 0;
            loadingInProgress = false;
            lottieVisibility = 0;
            enabled = false;
        }
        if ((50 & dirtyFlags) != 0) {
            this.frameView.setEnabled(enabled);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.lottieView.setVisibility(lottieVisibility);
            BindingAdapters.playOrPause(this.lottieView, loadingInProgress);
        }
        if ((dirtyFlags & 52) != 0) {
            this.datePicker.setMinDate(minBirthDate);
        }
        // The birth date value becomes the picker's maximum date, so that bound follows the birth
        // date observable. A null view model or field passes null.
        if ((dirtyFlags & 49) != 0) {
            this.datePicker.setMaxDate(birthDate);
        }
        if ((dirtyFlags & 48) != 0) {
            this.datePicker.setOnDateChangedListener(onDateChangedListener);
        }
        if ((dirtyFlags & 56) != 0) {
            AppCompatTextView titleView = this.titleView;
            // Two resource colours plus the observable text colour, which is 0 when absent, go to
            // applyGradient for the title.
            BindingAdapters.applyGradient(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), textColor);
        }
        if ((dirtyFlags & 32) != 0) {
            // Bit 32 comes only from invalidateAll, so the loader asset is set on the first bind
            // and on full invalidations, not on view-model or observable changes.
            BindingAdapters.setLottieAsset(this.lottieView, "loader_animation_white.lottie");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than ORing it, because bit 32 alone re-runs every group:
            // every mask tested in executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    private DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable slots. Array slots 0, 3, 8, 6, 1, 7, 4 and 5 fill the
        // base-class view fields, while slot 2, the picker, is kept here.
        super(bindingComponent, view, 4, (RelativeLayout) objArr[0], (FrameLayout) objArr[3], (FrameLayout) objArr[8], (LinearLayout) objArr[6], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[4], (LottieAnimationView) objArr[5]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 32
        // set.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.frameView.setTag(null);
        this.datePicker = (DatePickerView) objArr[2];
        this.datePicker.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.lottieView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.date_picker_linear_layout, 6);
        sparseIntArray.put(R.id.date_picker_app_compat_text_view, 7);
        sparseIntArray.put(R.id.date_picker_frame_layout, 8);
    }
}
