/*
 * Binds a profile row. A Profile fills a photo, a screen name and a location line, and a click
 * listener object receives taps on the info area. setVariable stores either value and sets a dirty
 * bit: 1 for the profile, 2 for the listener, and 4 means a full rebind from invalidateAll.
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * each bit covers. onClick reads the current fields at the moment of the tap.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.adapters.ProfileAdapter;
import com.priteno.server.model.profile.Gender;
import com.priteno.server.model.profile.Profile;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ProfileHeaderBinding3 extends ProfilePhotoBinding3
        implements CallbackListener.OnClickListener {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are looked up by id at indices 4 and 5 of the six-entry bindings array,
        // while entries 0 to 3 come from binding tags and are the views whose tags are cleared
        // below.
        sViewsWithIds.put(R.id.profile_info, 4);
        sViewsWithIds.put(R.id.menu_image, 5);
    }

    private long mDirtyFlags = -1L;

    private final CallbackListener mCallback5;

    public ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (GlideImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.photoImage.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Id 1 comes back to onClick as sourceId, which onClick ignores because this binding has
        // one clickable view.
        mCallback5 = new CallbackListener(this, 1);

        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int functionInvocationId) {
        boolean wasHandled = false;
        return wasHandled;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids other than 41 and 44 leave both fields untouched and return false.
        if (41 == variableId) {

            this.profile = (Profile) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(41);
            this.requestRebind();
        } else if (44 == variableId) {
            this.adapter = (ProfileAdapter.ProfileClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        Profile profile = this.profile;
        ProfileAdapter.ProfileClickListener adapter = this.adapter;

        boolean hasAdapter = (adapter != null);
        if (hasAdapter) {
            // The listener is read at tap time, so a listener set later takes effect without a
            // rebind. A null profile is still passed through to it.
            adapter.onProfileSelected(profile);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String locationText = null;
        String profileScreenName = null;
        String imageUrl = null;
        Gender profileGender = null;
        boolean female = false;
        Profile profile = this.profile;
        Drawable genderDrawable = null;
        // Mask 5 is bits 1 and 4, so these views refresh when the profile changes or on a full
        // rebind, but not when only the listener changed (flags 2). Example: after setVariable(41,
        // p) the flags are 1; 1 & 5 = 1 updates the photo and texts, while 1 & 4 = 0 leaves the
        // click listener alone.
        if ((dirtyFlags & 5L) != 0) {

            if (profile != null) {
                locationText = profile.getLocationString();
            }
            if (profile != null) {
                profileScreenName = profile.getProfileScreenName();
            }
            if (profile != null) {
                imageUrl = profile.getSmallSizePrimaryPhoto();
            }
            if (profile != null) {
                profileGender = profile.getProfileGender();
            }

            // A null profile leaves the gender null, which counts as not female and selects the
            // plain placeholder.
            female = (profileGender == Gender.FEMALE);
            if ((dirtyFlags & 5L) != 0) {
                if (female) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (female) {
                genderDrawable = AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.gender_placeholder);
            } else {
                genderDrawable = AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.placeholder);
            }
        }

        if ((dirtyFlags & 5L) != 0) {

            // The chosen gender drawable goes in the last argument, and a null imageUrl from a
            // null profile is passed as is.
            GlideImageBindings.loadImage(this.photoImage, imageUrl, null
                    , null, null, null
                    , null, genderDrawable);

            TextViewBindingAdapter.setText(this.nameText, profileScreenName);

            TextViewBindingAdapter.setText(this.ageText, locationText);
        }
        if ((dirtyFlags & 4L) != 0) {

            // mCallback5 never changes after construction, so it is attached only on the full
            // rebind the constructor requests.
            this.infoLayout.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 4 alone matches both the 5 and 4 masks, so every view is
            // refreshed, and it also replaces the initial -1.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
