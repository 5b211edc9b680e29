/*
 * Binds a blind-date user card to the view model's logic helper. It copies the helper's timer
 * text, user avatar and name, step count, unread count, price text and subtitle into the card's
 * views. Each observable field is registered under a local id from 0 to 5, and a change to one
 * sets a matching bit in dirtyFlags. requestRebind() later runs executeBindings(), which takes and
 * clears the flags under a lock and refreshes only the views whose mask meets a set bit. Bit 64
 * marks a new view model; bit 128 marks a full pass that also applies fixed styling and the two
 * click listeners, whose clicks come back through onClick().
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.BlindDateManager;
import com.priteno.managers.PaymentManager;
import com.priteno.model.BlindUserData;
import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.viewmodels.logic.BlindDatesViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GradientTextView;
import com.priteno.views.StoriesAvatarView;

/**
 * Takes its view fields from StoriesItemBinding5 through the super constructor and receives clicks
 * from its own two CallbackListener instances through onClick(int).
 */
public class BlindUserCardBinding extends StoriesItemBinding5 implements CallbackListener.OnClickListener {

    /**
     * Maps layout view ids to slots 10 to 16 of the 17-slot array that mapBindings() fills; the
     * private constructor reads those slots by number.
     */
    private static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Reports clicks as source 1; the full binding pass attaches it to the status view.
     */
    private final CallbackListener actionListener;
    /**
     * Reports clicks as source 2; the full binding pass attaches it to the avatar frame.
     */
    private final CallbackListener tapListener;
    /**
     * Pending-change bits: 1 timer text, 2 blind user, 4 step count, 8 unread count, 16 price, 32
     * subtitle, 64 view model, 128 full rebind. Every read and write is guarded by
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        sparseViewIds.put(R.id.blind_user_card_linear_layout, 10);
        sparseViewIds.put(R.id.blind_user_card_view, 11);
        sparseViewIds.put(R.id.footer_text_0d0f, 12);
        sparseViewIds.put(R.id.blind_user_card_view_01bd, 13);
        sparseViewIds.put(R.id.blind_user_card_linear_layout_0d5e, 14);
        sparseViewIds.put(R.id.blind_user_card_view_01be, 15);
        sparseViewIds.put(R.id.blind_user_card_view_01bf, 16);
    }

    /**
     * mapBindings() collects 17 views from the inflated tree, using sparseViewIds for slots 10 to
     * 16, and hands the array to the private constructor.
     */
    public BlindUserCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sparseViewIds));
    }

    /**
     * localFieldId is the id given to P() in executeBindings(). Only fieldId 0 sets a bit; any other id leaves
     * the flags alone and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The case is the id each field was registered under in executeBindings(). For example, a
        // change on the price field, registered as id 4, reaches case 4 and sets bit 16.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBlindDateTitlel(fieldId == 0);
            case 1:
                return onChangeViewModelBlindUserL(fieldId == 0);
            case 2:
                return onChangeViewModelProposalStepsl((ObservableInt) obj, fieldId == 0);
            case 3:
                return onChangeViewModelBlindDateStatusl(fieldId == 0);
            case 4:
                return onChangeViewModelProposalPricel(fieldId == 0);
            case 5:
                return onChangeViewModelBlindButtonl(fieldId == 0);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int index, Object data) {
        // 92 is the binding id of the view model variable; any other id returns false, telling the
        // caller this binding does not hold that variable.
        if (92 != index) {
            return false;
        }
        setViewModel((LikeBookViewModel2) data);
        return true;
    }

    /**
     * Earlier dirty bits are kept. The old helper's fields stay registered until the next pass
     * registers each id again against the new model's helper.
     */
    @Override
    public void setViewModel(LikeBookViewModel2 likeBookViewModel) {
        this.viewModel = likeBookViewModel;
        synchronized (this) {
            // Bit 64 is in every mask executeBindings() tests, so a new view model refreshes every bound view.
            this.dirtyFlags |= 64;
        }
        // Notifies observers of this binding that variable 92 changed; requestRebind() then
        // schedules executeBindings().
        notifyPropertyChanged(92);
        requestRebind();
    }

    // Source 1 comes from the status view, source 2 from the avatar frame.
    @Override
    public void onClick(int clickSource) {
        BlindDatesViewModel blindDatesViewModel;
        // A source other than 1 or 2 returns without action, and each branch does nothing when the
        // view model or its logic helper is null.
        if (clickSource != 1) {
            boolean z = false;
            if (clickSource != 2) {
                return;
            }
            LikeBookViewModel2 likeBookViewModel = this.viewModel;
            if (likeBookViewModel != null) {
                z = true;
            }
            if (z && (blindDatesViewModel = likeBookViewModel.getLogicHelper()) != null) {
                blindDatesViewModel.getClass();
                BlindDateManager.INSTANCE.getClass();
                PaymentManager.INSTANCE.getClass();
                // With a logic helper present, an avatar tap calls observeTrigger() on the shared
                // PaymentManager instance.
                PaymentManager.INSTANCE.observeTrigger();
            }
        } else {
            LikeBookViewModel2 likeBookViewModel2 = this.viewModel;
            boolean z2 = false;
            if (likeBookViewModel2 != null) {
                z2 = true;
            }
            if (z2 && (blindDatesViewModel = likeBookViewModel2.getLogicHelper()) != null) {
                // A status-view click is handed to pushBlindUserProfile() on the logic helper.
                blindDatesViewModel.pushBlindUserProfile();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are read and cleared in one locked step. A change that lands during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikeBookViewModel2 likeBookViewModel = this.viewModel;
        // The locals start as null or 0. With no view model or no helper, the views are still
        // bound, to these empty values, rather than skipped.
        Drawable drawable = null;
        SpannableString timeText = null;
        String screenName = null;
        String avatarUrl = null;
        int[] iArr = null;
        String str = null;
        String str2 = null;
        int steps = 0;
        int storiesCount = 0;
        boolean z = false;
        // 255 covers all eight bits, so the read step is skipped only when nothing is dirty.
        if ((255 & j) != 0) {
            BlindDatesViewModel blindDatesViewModel = likeBookViewModel != null ? likeBookViewModel.getLogicHelper() : null;
            // Each field's mask is its own bit plus 64 and 128. Here 193 = 1 + 64 + 128, so the
            // timer text is read again when it changes, when the view model changes or on a full
            // rebind.
            if ((j & 193) != 0) {
                ObservableField<SpannableString> timeTextField = blindDatesViewModel != null ? blindDatesViewModel.getTimerText() : null;
                // Registers the field under local id 0 so that onFieldChange() can flag its changes.
                updateRegistration(0, timeTextField);
                if (timeTextField != null) {
                    timeText = timeTextField.get();
                }
            }
            if ((j & 194) != 0) {
                ObservableField<BlindUserData> blindUserField = blindDatesViewModel != null ? blindDatesViewModel.getBlindUser() : null;
                updateRegistration(1, blindUserField);
                BlindUserData e = blindUserField != null ? blindUserField.get() : null;
                // With null user data, the drawable, avatar URL and screen name stay null, and the
                // subtitle view and avatar are bound with nulls.
                if (e != null) {
                    drawable = e.getEmptyPhoto(getRoot().getContext());
                    avatarUrl = e.getAvatarUrl();
                    screenName = e.getScreenName();
                }
            }
            if ((j & 196) != 0) {
                ObservableInt stepsField = blindDatesViewModel != null ? blindDatesViewModel.getStepCount() : null;
                updateRegistration(2, stepsField);
                steps = stepsField != null ? stepsField.get() : 0;
                // A step count of 0 or less marks the avatar inactive; the same count becomes its
                // segment count.
                z = steps > 0;
            }
            // Local id 3 and bit 8 carry the stories count. The P() id here, the bit set by onFieldChange()'s
            // case 3 and mask 200 must stay in step.
            if ((j & 200) != 0) {
                ObservableField<Integer> storiesCountField = blindDatesViewModel != null ? blindDatesViewModel.getUnreadCount() : null;
                updateRegistration(3, storiesCountField);
                // safeUnbox turns a missing count into 0, so a null field or a null value both
                // show a count of 0.
                storiesCount = ViewDataBinding.safeUnbox(storiesCountField != null ? storiesCountField.get() : null);
            }
            // The colors are not an observable field. They are read only when the view model
            // changes or on a full rebind (mask 192 = 64 + 128).
            if ((j & 192) != 0 && blindDatesViewModel != null) {
                iArr = blindDatesViewModel.getColors();
            }
            if ((j & 208) != 0) {
                ObservableField<Long> priceField = blindDatesViewModel != null ? blindDatesViewModel.getPrice() : null;
                updateRegistration(4, priceField);
                Long price = priceField != null ? priceField.get() : null;
                // The price goes as the format argument of string resource str_06a8, read through
                // the name view's resources; a null price is passed as is.
                str = this.nameView.getResources().getString(R.string.str_06a8, price);
            }
            if ((j & 224) != 0) {
                ObservableField<String> descriptionField = blindDatesViewModel != null ? blindDatesViewModel.getSubtitle() : null;
                updateRegistration(5, descriptionField);
                if (descriptionField != null) {
                    str2 = descriptionField.get();
                }
            }
        }
        // Worked example: a price change alone leaves j = 16. 16 & 208 is non-zero while 16 & 192,
        // 193, 194, 196, 200 and 224 are all 0, so only the name view is rebound.
        if ((j & 192) != 0) {
            BindingAdapters.applyVerticalGradient(this.titleView, iArr);
            BindingAdapters.applyVerticalGradient(this.distanceView, iArr);
        }
        // Bit 128 is set by invalidateAll() and marks the one-time static bindings.
        if ((j & 128) != 0) {
            BindingAdapters.setTextBlur(this.titleView, true, 20.0f);
            this.avatarFrame.setOnClickListener(this.tapListener);
            this.avatarView.setClockwise(false);
            BindingAdapters.setStoriesProgress(this.avatarView, 7);
            BindingAdapters.setStoriesActive(this.avatarView, true);
            this.statusView.setOnClickListener(this.actionListener);
        }
        if ((j & 194) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, screenName);
            GlideImageBindings.loadImage(this.avatarView, avatarUrl, null, null, null, null, null, drawable);
        }
        if ((j & 224) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, str2);
        }
        if ((j & 196) != 0) {
            this.avatarView.setActive(z);
            this.avatarView.setSegmentCount(steps);
        }
        if ((j & 200) != 0) {
            BindingAdapters.setStoriesCount(this.avatarView, storiesCount);
        }
        if ((j & 208) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, str);
        }
        if ((j & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 that invalidateAll() sets before its
            // pass has run.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 128 is in every mask and the
            // next pass refreshes every view and reapplies the fixed bindings.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    private BlindUserCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 6 is the number of observable local ids (0 to 5) that onFieldChange() handles. Views are taken from
        // objArr by slot, so the slot numbers must match the layout mapping.
        super(bindingComponent, view, 6, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (LinearLayout) objArr[10], (FrameLayout) objArr[8], (LinearLayout) objArr[0], (StoriesAvatarView) objArr[3], (View) objArr[11], (View) objArr[13], (View) objArr[15], (View) objArr[16], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (GradientTextView) objArr[12], (LinearLayout) objArr[14]);
        // -1 marks every bit dirty until invalidateAll() at the end narrows the flags to 128.
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.ageView.setTag(null);
        this.avatarFrame.setTag(null);
        this.infoLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.distanceView.setTag(null);
        this.timeView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view get this binding back.
        view.setTag(R.id.dataBinding, this);
        // Both listeners exist before invalidateAll() schedules the static pass, which attaches them to the
        // avatar frame and the status view.
        this.tapListener = new CallbackListener(this, 2);
        this.actionListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange handler only sets its field's bit; executeBindings() does the re-reading.
     */
    private boolean onChangeViewModelBlindUserL(boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in mask 194, so the next pass re-reads the blind user and rebinds the
            // subtitle view and the avatar image.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBlindDateTitlel(boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 193, so the next pass re-reads the timer text into the time view.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelProposalStepsl(ObservableInt observableInt, boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in mask 196, so the next pass resets the avatar's active state and segment
            // count.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelBlindDateStatusl(boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is in mask 200, so the next pass rebinds the stories count on the avatar.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelProposalPricel(boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is in mask 208, so the next pass reformats the price text into the name view.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelBlindButtonl(boolean z) {
        if (!z) {
            return false;
        }
        synchronized (this) {
            // Bit 32 is in mask 224, so the next pass copies the subtitle into the age view.
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
