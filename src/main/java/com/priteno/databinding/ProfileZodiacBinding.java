/*
 * Binds a layout to a ProfileViewModel: two ZodiacCardView instances show the view model's profile
 * and other profile, and a text view shows a formatted line built from the other profile's screen
 * name. setVariable stores the view model. Changes to its two observable profile fields, or to the
 * view model itself, set bits in dirtyFlags, and executeBindings consumes those bits to rebind
 * only what changed. Clicks arrive through two CallbackListener instances whose ids route onClick
 * to openCompatibility or resetNavigation.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.server.model.profile.Profile;
import com.priteno.viewmodels.ProfileViewModel;
import com.priteno.views.ZodiacCardView;

public class ProfileZodiacBinding extends ContainerBinding implements CallbackListener.OnClickListener {
    /**
     * Only the close view is mapped by id here; it lands in slot 6 of the seven-slot array and is
     * handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final FrameLayout clickTarget;
    private final CallbackListener clickListener2;
    private final CallbackListener clickListener1;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final ZodiacCardView partnerZodiacCardView;
    @NonNull
    private final ZodiacCardView zodiacCardView;
    /**
     * Pending-work bits: 0x1 profile field changed, 0x2 other-profile field changed, 0x4 view
     * model replaced, 0x8 full invalidation. After construction they are read and written under
     * the binding's lock.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ProfileZodiacBinding.sViewsWithIds.put(R.id.close, 6);
    }

    public ProfileZodiacBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ProfileZodiacBinding.sViewsWithIds));
    }

    private ProfileZodiacBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The value 2 is the number of observable-field registration slots: 0 for the profile
        // field and 1 for the other-profile field.
        super(bindingComponent, view, 2, (LinearLayout)array[6]);
        // All bits start set; invalidateAll at the end narrows this to 0x8.
        this.dirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        (this.imageView = (AppCompatImageView)array[1]).setTag(null);
        (this.zodiacCardView = (ZodiacCardView)array[2]).setTag(null);
        (this.partnerZodiacCardView = (ZodiacCardView)array[3]).setTag(null);
        (this.nameText = (AppCompatTextView)array[4]).setTag(null);
        (this.clickTarget = (FrameLayout)array[5]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each CallbackListener forwards a click to onClick with its id: 2 comes from clickTarget
        // and 1 from imageView, as attached in executeBindings.
        this.clickListener2 = new CallbackListener(this, 2);
        this.clickListener1 = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ObservableField observableField = (ObservableField)o;
                boolean b = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                final ObservableField observableField2 = (ObservableField)o;
                boolean b2 = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b2 = true;
                    }
                }
                return b2;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (92 == n) {
            this.viewModel = (ProfileViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int n) {
        final boolean b = false;
        switch (n) {
            case 2: {
                final ProfileViewModel viewModel = this.viewModel;
                boolean b2 = b;
                if (viewModel != null) {
                    b2 = true;
                }
                if (b2) {
                    viewModel.openCompatibility();
                    return;
                }
                break;
            }
            case 1: {
                final ProfileViewModel viewModel2 = this.viewModel;
                boolean b3 = b;
                if (viewModel2 != null) {
                    b3 = true;
                }
                if (b3) {
                    viewModel2.resetNavigation();
                    return;
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProfileViewModel viewModel = this.viewModel;
        Profile otherProfile = null;
        String screenName = null;
        Profile profile;
        String format;
        if ((0xFL & dirtyFlags) != 0x0L) {
            if ((0xDL & dirtyFlags) != 0x0L) {
                ObservableField<Profile> profileField;
                if (viewModel != null) {
                    profileField = viewModel.getProfile();
                }
                else {
                    profileField = null;
                }
                // Registration slot 0 follows the current view model's profile field; a null field
                // unregisters it.
                this.updateRegistration(0, profileField);
                if (profileField != null) {
                    profile = profileField.get();
                }
                else {
                    profile = null;
                }
            }
            else {
                profile = null;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                ObservableField<Profile> otherProfileField;
                if (viewModel != null) {
                    otherProfileField = viewModel.getOtherProfile();
                }
                else {
                    otherProfileField = null;
                }
                this.updateRegistration(1, otherProfileField);
                if (otherProfileField != null) {
                    otherProfile = otherProfileField.get();
                }
                else {
                    otherProfile = null;
                }
                // With no other profile, screenName stays null and is still passed to
                // String.format with the R.string.format pattern.
                if (otherProfile != null) {
                    screenName = otherProfile.getProfileScreenName();
                }
                format = String.format(this.nameText.getResources().getString(R.string.format), screenName);
            }
            else {
                format = null;
            }
        }
        else {
            profile = null;
            format = null;
        }
        // Click listeners are attached only on a full invalidation, which the constructor requests
        // once.
        if ((0x8L & dirtyFlags) != 0x0L) {
            this.imageView.setOnClickListener(this.clickListener1);
            this.clickTarget.setOnClickListener(this.clickListener2);
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            this.zodiacCardView.bind(profile);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.partnerZodiacCardView.bind(otherProfile);
            TextViewBindingAdapter.setText(this.nameText, format);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
