/*
 * Binds a birthday view model to a screen with a date picker, an icon button and a label button.
 * The model's min-date and max-date observable fields are watched. A change to either, a new model
 * from setVariable, or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits, clears them and pushes only the affected values into the
 * picker. Clicks come back through onClick with the ids given to the two CallbackListener
 * instances: the icon resets navigation and the label saves the birthdate.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.BirthdayViewModel;
import com.priteno.views.DatePickerView;

import java.util.Date;

public class DatePickerBinding extends PhotoUploadErrorBinding implements CallbackListener.OnClickListener {
    /**
     * Maps views that carry ids but no expressions to their slots in the bindings array; slots 4
     * and 5 are the text view and frame layout given to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CallbackListener iconClickListener;
    private final CallbackListener labelClickListener;
    private BirthdayViewModel viewModel;
    @NonNull
    private final AppCompatImageView iconButton;
    @NonNull
    private final DatePickerView datePicker;
    @NonNull
    private final AppCompatTextView labelButton;
    // 1: min date, 2: max date, 4: view model, 8: everything
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.date_picker_app_compat_text_view, 4);
        sViewsWithIds.put(R.id.date_picker_frame_layout, 5);
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 for the min-date field and id 1 for the max-date
        // field, both registered in executeBindings.
        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (AppCompatTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.iconButton = (AppCompatImageView) bindings[1];
        this.iconButton.setTag((Object) null);
        this.datePicker = (DatePickerView) bindings[2];
        this.datePicker.setTag((Object) null);
        this.labelButton = (AppCompatTextView) bindings[3];
        this.labelButton.setTag((Object) null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 here must match the cases in onClick.
        this.labelClickListener = new CallbackListener(this, 2);
        this.iconClickListener = new CallbackListener(this, 1);
        // Sets the full-pass bit so the first executeBindings wires the click listeners and reads
        // both dates.
        invalidateAll();
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField minDateField = (ObservableField) object;
                // Field id 0 is the whole-value change an ObservableField reports from set; any
                // other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField maxDateField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is handled; returning false tells the caller this binding has no
        // such variable.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (BirthdayViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                // The model is read at click time, so a click before setVariable, or after setting
                // null, does nothing.
                BaseViewModel2 baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.resetNavigation();
                }
                return;
            case 2:
                BirthdayViewModel birthdayViewModel = this.viewModel;
                if (birthdayViewModel != null) {
                    birthdayViewModel.saveBirthdate();
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        Date minDate;
        DatePickerView.OnDateChangedListener onDateChangedListener;
        Date maxDate;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets them again and triggers the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BirthdayViewModel birthdayViewModel = this.viewModel;
        // 15 is the union of all four bits; with none set every output stays null and no setter
        // below runs.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0 && birthdayViewModel != null) {
                onDateChangedListener = birthdayViewModel.getDatePickerListener();
            } else {
                onDateChangedListener = null;
            }
            // 13 covers the min-date bit, the model bit and the full bit. For example, a min-date
            // change alone gives flags 1: 1 & 13 is nonzero while 1 & 14 is zero, so only the min
            // date is read and pushed.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<Date> minDateField = birthdayViewModel != null ? birthdayViewModel.getMinDate() : null;
                // Moves local field 0 onto the current field, dropping the listener on any earlier
                // one; a null field just unregisters.
                updateRegistration(0, minDateField);
                minDate = minDateField != null ? minDateField.get() : null;
            } else {
                minDate = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Date> maxDateField = birthdayViewModel != null ? birthdayViewModel.getMaxDate() : null;
                updateRegistration(1, maxDateField);
                if (maxDateField != null) {
                    maxDate = maxDateField.get();
                } else {
                    maxDate = null;
                }
            } else {
                maxDate = null;
            }
        } else {
            maxDate = null;
            onDateChangedListener = null;
            minDate = null;
        }
        // Bit 8 is set only by invalidateAll, so the click listeners are attached on a full pass
        // rather than on each model change.
        if ((dirtyFlags & 8) != 0) {
            this.iconButton.setOnClickListener(this.iconClickListener);
            this.labelButton.setOnClickListener(this.labelClickListener);
        }
        // The setters use the same masks as the reads above, so each receives a freshly read
        // value, which is null when there is no model.
        if ((dirtyFlags & 13) != 0) {
            this.datePicker.setMinDate(minDate);
        }
        if ((dirtyFlags & 14) != 0) {
            this.datePicker.setMaxDate(maxDate);
        }
        if ((dirtyFlags & 12) != 0) {
            this.datePicker.setOnDateChangedListener(onDateChangedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8; because 8 falls in every mask, the next pass refreshes
            // all outputs.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
