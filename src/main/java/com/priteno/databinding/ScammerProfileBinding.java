/*
 * Binds a ScammerUser to an avatar, a name label and a detail label. setVariable stores the user
 * and ORs in bit 1, and invalidateAll sets bit 2. executeBindings then reads the gender, screen
 * name, photo URL and location from the user, picks a placeholder drawable by gender, and updates
 * all three views together.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.model.ScammerUser;
import com.priteno.server.model.profile.Gender;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ScammerProfileBinding extends ScammerItemBinding {

    /**
     * Only the login button is found by id, into slot 4; slots 0 to 3 are found by binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 means the user changed, 2 a full invalidation; mask 3 covers both.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.login_button, 4);
    }

    public ScammerProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ScammerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched. Slots go to the superclass in this order: avatar 1, root
        // layout 0, login button 4, name 2, detail 3.
        super(bindingComponent, root, 0, (GlideImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.avatarView.setTag(null);
        this.infoLayout.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only id 41; other ids return false without touching any state.
        if (41 != variableId) {
            return false;
        }
        this.scammerUser = (ScammerUser) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str;
        ScammerUser scammerUser = this.scammerUser;
        String screenName;
        String detail;
        Drawable genderPlaceholder;
        if ((dirtyFlags & 3) != 0) {
            Gender gender = null;
            // With no user, the URL and both texts become null, which clears the labels and gives
            // loadImage no source.
            if (scammerUser != null) {
                gender = scammerUser.getGender();
                screenName = scammerUser.getScreenName();
                str = scammerUser.getPhotoUrl();
                detail = scammerUser.getLocation();
            } else {
                detail = null;
                screenName = null;
                str = null;
            }
            // Example: Gender.FEMALE selects R.drawable.gender_placeholder, while any other
            // gender, or a null gender when there is no user, selects R.drawable.placeholder.
            boolean matched = gender == Gender.FEMALE;
            if ((dirtyFlags & 3) != 0) {
                if (matched) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Placeholder avatar depends on the user's gender
            genderPlaceholder = AppCompatResources.getDrawable(this.avatarView.getContext(), matched ? R.drawable.gender_placeholder : R.drawable.placeholder);
        } else {
            screenName = null;
            str = null;
            detail = null;
            genderPlaceholder = null;
        }
        // The image, name and detail are always updated together, so any change to the user
        // refreshes all three.
        if ((3 & dirtyFlags) != 0) {
            GlideImageBindings.loadImage(this.avatarView, str, null, null, null, null, null, genderPlaceholder);
            TextViewBindingAdapter.setText(this.nameView, screenName);
            TextViewBindingAdapter.setText(this.detailView, detail);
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
            // Replaces pending bits with 2, which lies in mask 3 and so refreshes every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
