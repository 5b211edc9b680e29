/*
 * Pushes a GuestProfileViewModel's observable texts, badge status and visibility flags into the
 * profile screen's views, hands its four adapters to the pager and lists, and routes four clicks
 * back to it. setVariable and onFieldChange only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. Each pass also re-registers the observables at local ids 0 to 6, which is
 * what makes their later changes arrive in onFieldChange. The constructor ends with invalidateAll
 * so the first pass binds everything and attaches the click listeners.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.priteno.model.enums.VerificationBadgeStatus;
import com.priteno.viewmodels.GuestProfileViewModel;
import com.priteno.views.InterceptVerticalNestedScroll;

/**
 * Binds guest_profile_fragment to a GuestProfileViewModel. Dirty bits: 0x1 screenName, 0x2
 * ageText, 0x4 location, 0x8 description, 0x10 verificationBadgeStatus, 0x20 likeButtonVisible,
 * 0x40 chatVisible, 0x80 view model replaced, 0x100 full rebind.
 */
public class GuestProfileFragmentBinding extends ProfileScreenBinding implements CallbackListener.OnClickListener {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100
     * alone.
     */
    private long dirtyFlags = -1L;
    /**
     * Each callback carries the id that onClick switches on: 1 back, 2 skip, 3 like, 4 chat.
     */
    private final CallbackListener backCallback;
    private final CallbackListener skipCallback;
    private final CallbackListener likeCallback;
    private final CallbackListener chatCallback;

    public GuestProfileFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Sixteen slots with no included layouts and no id-only map, so the constructor below
        // treats every slot from 0 to 15 as a view whose tag it clears.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, null));
    }

    private GuestProfileFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views the screen does not show are passed as null.
        super(bindingComponent, view, 7,
                null, null, null, (AppCompatTextView) bindings[15], null,
                null, null, null, (AppCompatImageView) bindings[6], null,
                (AppCompatImageView) bindings[12], null, null, null, null,
                (AppCompatImageView) bindings[14], null, null, (AppCompatImageView) bindings[13], null,
                null, null, null, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                null, null, null, null, null, null, null, (AppCompatTextView) bindings[3], null,
                null, null, null, null, null, null, (LinearLayout) bindings[11], null, null, null, null,
                null, null, null, null, (RecyclerView) bindings[8], (RecyclerView) bindings[10],
                (RecyclerView) bindings[9], null, null, null, null, null, (ViewPager2) bindings[2],
                (InterceptVerticalNestedScroll) bindings[1], null, null, (AppCompatTextView) bindings[7],
                null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        // Assumes every slot from 1 to 15 holds a view, since each one is cast and has its tag
        // cleared.
        for (int i = 1; i < 16; i++) {
            ((View) bindings[i]).setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        backCallback = new CallbackListener(this, 1);
        skipCallback = new CallbackListener(this, 2);
        likeCallback = new CallbackListener(this, 3);
        chatCallback = new CallbackListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs any pending bits, which is enough because 0x100 alone makes
            // every group in executeBindings run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects any id but 92 and any non-null value of another type. Null is accepted and
        // clears the view model.
        if (92 != variableId || !(variable == null || variable instanceof GuestProfileViewModel)) {
            return false;
        }
        this.viewModel = (GuestProfileViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from local ids 0 to 6 count. Local id n maps to
        // bit 1 << n, e.g. the badge status registered at id 4 sets 0x10.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId) {
        GuestProfileViewModel vm = this.viewModel;
        // Clicks that arrive before a view model is set do nothing.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.resetNavigation();
                break;
            case 2:
                vm.skip();
                break;
            case 3:
                vm.like();
                break;
            // Any id other than 1, 2 or 3, not only 4, opens the chat.
            default:
                vm.openChat();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing under the lock means a change that lands during this pass sets fresh
        // bits and is handled by the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GuestProfileViewModel vm = this.viewModel;
        // Every field is read again when the view model changes or on a full rebind.
        long all = 0x180L;
        // Example: a screenName change sets 0x1, so only this group runs. A new view model sets
        // 0x80, which is inside 0x180, so every group runs.
        if ((flags & (0x1L | all)) != 0) {
            ObservableField<String> field = vm != null ? vm.getScreenName() : null;
            // Registering at local id 0 makes later changes of this field come back to
            // onFieldChange as bit 0x1.
            updateRegistration(0, field);
            titleText.setText(field != null ? field.get() : null);
        }
        if ((flags & (0x2L | all)) != 0) {
            ObservableField<String> field = vm != null ? vm.getAgeText() : null;
            updateRegistration(1, field);
            headerText.setText(field != null ? field.get() : null);
        }
        if ((flags & (0x4L | all)) != 0) {
            ObservableField<String> field = vm != null ? vm.getLocation() : null;
            updateRegistration(2, field);
            infoText.setText(field != null ? field.get() : null);
        }
        if ((flags & (0x8L | all)) != 0) {
            ObservableField<String> field = vm != null ? vm.getDescription() : null;
            updateRegistration(3, field);
            statusText.setText(field != null ? field.get() : null);
        }
        if ((flags & (0x10L | all)) != 0) {
            ObservableField<VerificationBadgeStatus> field = vm != null ? vm.getVerificationBadgeStatus() : null;
            updateRegistration(4, field);
            VerificationBadgeStatus status = field != null ? field.get() : null;
            // The badge is shown for any status except null and EMPTY.
            firstBadge.setVisibility(status != null && status != VerificationBadgeStatus.EMPTY ? View.VISIBLE : View.GONE);
        }
        if ((flags & (0x20L | all)) != 0) {
            ObservableBoolean field = vm != null ? vm.getLikeButtonVisible() : null;
            updateRegistration(5, field);
            // A missing view model or field counts as false, so the row is hidden.
            firstRow.setVisibility(field != null && field.get() ? View.VISIBLE : View.GONE);
        }
        if ((flags & (0x40L | all)) != 0) {
            ObservableBoolean field = vm != null ? vm.getChatVisible() : null;
            updateRegistration(6, field);
            // actionText both follows chatVisible here and carries the chat click attached below.
            actionText.setVisibility(field != null && field.get() ? View.VISIBLE : View.GONE);
        }
        // With no view model the adapters are not touched, so the previous ones stay attached.
        if ((flags & all) != 0 && vm != null) {
            photoPager.setAdapter(vm.getPhotoAdapter());
            firstRecycler.setAdapter(vm.getSpotifyAdapter());
            secondRecycler.setAdapter(vm.getLikedInterestsAdapter());
            thirdRecycler.setAdapter(vm.getArtistsAdapter());
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests.
        if ((flags & 0x100L) != 0) {
            imageBack.setOnClickListener(backCallback);
            userImage.setOnClickListener(skipCallback);
            starsImage.setOnClickListener(likeCallback);
            actionText.setOnClickListener(chatCallback);
        }
    }
}
