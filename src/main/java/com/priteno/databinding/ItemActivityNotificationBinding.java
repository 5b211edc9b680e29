/*
 * Binds one activity-notification row to an ActivityNotification. setVariable stores the model.
 * executeBindings reads its title, count text, time label, icon and up to three photos, and
 * switches between the real row and an included shimmer placeholder by the model's isLoading
 * observable. Bit 1 means the registered loading observable fired, bit 2 means a new model, and
 * bit 4 means invalidateAll. Loading visibility reacts to any of the three bits; text and photos
 * react only to bits 2 and 4. The included placeholder binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.model.activity.ActivityNotification;
import com.priteno.model.activity.ActivityPhoto;
import com.priteno.model.activity.ActivityType;
import com.priteno.views.ActivityPhotoView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemActivityNotificationBinding extends ActivityNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Binding of the included item_activity_loading layout, taken from slot 9. Its root is shown
     * while the row is loading.
     */
    private final ShimmerBinding mboundView9;
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        // Slot 0, the root, includes the loading layout, and that layout's binding lands in slot 9
        // of the eleven-slot array.
        includedLayouts2.setIncludes(0, new String[]{"item_activity_loading"}, new int[]{9}, new int[]{R.layout.item_activity_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // icon_two is mapped by id to slot 10, the last slot of the array.
        sparseIntArray.put(R.id.icon_two, 10);
    }

    public ItemActivityNotificationBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private ItemActivityNotificationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (ImageView) objArr[5], (TextView) objArr[8], (ConstraintLayout) objArr[1], (TextView) objArr[6], (FrameLayout) objArr[0], (ImageView) objArr[10], (TextView) objArr[7], (ActivityPhotoView) objArr[2], (ActivityPhotoView) objArr[3], (ActivityPhotoView) objArr[4]);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.bodyText.setTag(null);
        this.badgeFrame.setTag(null);
        ShimmerBinding shimmerBinding = (ShimmerBinding) objArr[9];
        this.mboundView9 = shimmerBinding;
        // Registers this binding as the container of the included placeholder binding.
        setContainedBinding(shimmerBinding);
        this.timeText.setTag(null);
        this.photoOne.setTag(null);
        this.photoTwo.setTag(null);
        this.photoThree.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the isLoading observable registered in executeBindings, with field
        // id 0 marks bit 1. Every other change is ignored and returns false.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (18 != i) {
            return false;
        }
        this.notification = (ActivityNotification) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        int i;
        int i5;
        long j;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        int i4;
        String str;
        String str2;
        String str3;
        Function0<Unit> function0;
        List<ActivityPhoto> list;
        ActivityPhoto activityPhoto4;
        // Copies and clears the dirty bits under the lock, so changes that arrive during this pass
        // stay set for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityNotification activityNotification = this.notification;
        // Mask 7: any of the three dirty bits causes isLoading to be read again.
        long j6 = j & 7;
        if (j6 != 0) {
            ObservableBoolean observableBoolean;
            if (activityNotification != null) {
                observableBoolean = activityNotification.isLoading();
            } else {
                observableBoolean = null;
            }
            // Registers local field 0 on the current observable, or on none when the model is
            // null, so later changes of isLoading reach onFieldChange.
            updateRegistration(0, observableBoolean);
            boolean z6;
            if (observableBoolean != null) {
                z6 = observableBoolean.get();
            } else {
                z6 = false;
            }
            if ((j & 7) != 0) {
                long j5;
                long j4;
                if (z6) {
                    j5 = 16;
                    j4 = 4096;
                } else {
                    j5 = 8;
                    j4 = 2048;
                }
                j |= j5 | j4;
            }
            // View.INVISIBLE is 4 and VISIBLE is 0. While loading, the row content is hidden and
            // the shimmer is shown; otherwise the reverse. A null model or observable counts as
            // not loading.
            i5 = z6 ? 4 : 0;
            i = z6 ? 0 : 4;
        } else {
            i = 0;
            i5 = 0;
        }
        // Mask 6: a new model or invalidateAll rebuilds text, icon and photos. A change of loading
        // state alone skips this block.
        long j7 = j & 6;
        if (j7 != 0) {
            ActivityType type;
            if (activityNotification != null) {
                str2 = activityNotification.countText();
                str3 = activityNotification.getTitle(getRoot().getContext());
                z2 = activityNotification.getNeedBlur();
                function0 = activityNotification.getImageLoadListener();
                list = activityNotification.getActivities();
                type = activityNotification.getType();
            } else {
                z2 = false;
                type = null;
                list = null;
                str3 = null;
                str2 = null;
                function0 = null;
            }
            int size;
            if (list != null) {
                size = list.size();
                activityPhoto4 = (ActivityPhoto) getFromList(list, 0);
            } else {
                size = 0;
                activityPhoto4 = null;
            }
            // BLIND_MESSAGES disables the first photo and selects the other time-label string. A
            // null type counts as not BLIND_MESSAGES and gives icon 0.
            z3 = type != ActivityType.BLIND_MESSAGES;
            boolean z7 = type == ActivityType.BLIND_MESSAGES;
            if (j7 != 0) {
                if (z7) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            i4 = type != null ? type.getIcon() : 0;
            // The photo count gates the second and third photos. With size 2 only bit 64 is set,
            // so photoTwo gets element 1 and photoThree gets null. With size 3 or more, bit 1024
            // is also set and photoThree gets element 2.
            if (size > 2) {
                z4 = true;
            } else {
                z4 = false;
            }
            if (size > 1) {
                z5 = true;
            } else {
                z5 = false;
            }
            str = this.timeText.getResources().getString(z7 ? R.string.str : R.string.str_0334);
            if ((j & 6) != 0) {
                if (z4) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 6) != 0) {
                if (z5) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            z3 = false;
            z4 = false;
            list = null;
            str = null;
            str3 = null;
            i4 = 0;
            z5 = false;
            z2 = false;
            str2 = null;
            function0 = null;
            activityPhoto4 = null;
        }
        // Bits 64 and 1024 are set above only when size is above 1 and above 2, so these indexes
        // stay within the list.
        ActivityPhoto activityPhoto2 = (j & 64) != 0 && list != null ? (ActivityPhoto) getFromList(list, 1) : null;
        ActivityPhoto activityPhoto = (j & 1024) != 0 && list != null ? (ActivityPhoto) getFromList(list, 2) : null;
        long j8 = j & 6;
        ActivityPhoto activityPhoto3;
        if (j8 != 0) {
            if (!z5) {
                activityPhoto2 = null;
            }
            activityPhoto3 = z4 ? activityPhoto : null;
        } else {
            activityPhoto3 = null;
            activityPhoto2 = null;
        }
        if (j8 != 0) {
            // All three photos share the blur flag. Only photoOne gets the enabled state and the
            // image-load listener.
            BindingAdapters.setImageRes(this.icon, i4);
            TextViewBindingAdapter.setText(this.titleText, str3);
            TextViewBindingAdapter.setText(this.bodyText, str2);
            TextViewBindingAdapter.setText(this.timeText, str);
            this.photoOne.bindPhoto(activityPhoto4);
            this.photoOne.setChecked(z2);
            this.photoOne.setEnabledState(z3);
            this.photoOne.setListener(function0);
            this.photoTwo.bindPhoto(activityPhoto2);
            this.photoTwo.setChecked(z2);
            this.photoThree.bindPhoto(activityPhoto3);
            this.photoThree.setChecked(z2);
        }
        // Applies the two visibilities from the loading block: the row root gets one and the
        // shimmer root gets the other.
        if ((j & 7) != 0) {
            this.root.setVisibility(i5);
            this.mboundView9.getRoot().setVisibility(i);
        }
        // Runs the included binding's own pending pass after this one.
        ViewDataBinding.executeBindingsOn(this.mboundView9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both mask 7 and mask 6, so the next pass rebuilds everything. The
            // included binding is invalidated too.
            this.mDirtyFlags = 4;
        }
        this.mboundView9.invalidateAll();
        requestRebind();
    }
}
