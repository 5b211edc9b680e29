/*
 * Binds one activity-list row from an ActivityListItem. setVariable stores the item, marks the
 * binding dirty and requests a rebind. executeBindings later reads the item's image, name, type,
 * blur and new flags and writes them into the avatar, badge, title and time text, plus three views
 * whose visibility it switches. The long bit mask dirtyFlags is shared between the setters and
 * executeBindings inside synchronized blocks: bit 1 means a new item was set and bit 2 means
 * everything must be rebound. Nothing is observed for field changes, so a changed item only shows
 * after setVariable or invalidateAll is called again.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.activity.ActivityListItem;
import com.priteno.model.activity.ActivityType;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ActivityListItemBinding2 extends ActivityListItemBinding {
    /**
     * Gives view ids that carry no binding tag fixed slots 8 to 11 in the 12-entry array built by
     * mapBindings; slots 0 to 7 are filled from the views' binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.thumbnail, 9);
        viewIds.put(R.id.title_container, 10);
        viewIds.put(R.id.status_icon, 11);
    }

    public ActivityListItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private ActivityListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The position of each array entry decides which superclass field gets which view. Each
        // setTag(null) below drops the binding tag the layout left on that view, and the root is
        // then tagged with this binding so it can be looked up from the view.
        super(bindingComponent, view, 0, (GlideImageView) objArr[1], (ImageView) objArr[4], (LinearLayout) objArr[0], (LinearLayout) objArr[10], (RelativeLayout) objArr[8], (ImageView) objArr[11], (CardView) objArr[9], (ImageView) objArr[3], (View) objArr[7], (AppCompatTextView) objArr[6], (ImageView) objArr[2], (AppCompatTextView) objArr[5]);
        // Starts with every bit set, but invalidateAll just below replaces this with bit 2, which
        // still matches the 3 mask, so the first executeBindings binds every view.
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.contentContainer.setTag(null);
        this.thumbnail.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Reads and clears the pending bits as one step, so a setVariable that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityListItem activityListItem = this.item;
        // Bit 1 (item set) or bit 2 (full invalidate) makes this nonzero; with neither, every view
        // is left exactly as it was.
        long itemFlags = j & 3L;
        ActivityType activityType = null;
        int statusIconVisibility = 0;
        String screenName;
        boolean needBlur;
        int messageId;
        int newVisibility;
        int blindVisibility;
        String imageUrl;
        Drawable emptyPhoto;
        int icon;
        if (itemFlags != 0L) {
            boolean isNew;
            // A null item leaves the strings, drawable and type null and both flags false. Traced
            // through, the thumbnail, divider and status icon all get 8 (View.GONE), and resource
            // id 0 goes to the badge and title adapters.
            if (activityListItem != null) {
                imageUrl = activityListItem.getImageUrl();
                screenName = activityListItem.getScreenName();
                emptyPhoto = activityListItem.getEmptyPhoto(getRoot().getContext());
                activityType = activityListItem.getActivityType();
                needBlur = activityListItem.getNeedBlur();
                isNew = activityListItem.isNew();
            } else {
                imageUrl = null;
                screenName = null;
                emptyPhoto = null;
                isNew = false;
                needBlur = false;
            }
            if (itemFlags != 0L) {
                // Records needBlur in bit 0x200, which the status-icon test after this block reads
                // back from the local mask.
                if (needBlur) {
                    j |= 0x200L;
                } else {
                    j |= 0x100L;
                }
            }
            if ((j & 3L) != 0L) {
                j |= isNew ? 128L : 64L;
            }
            // A missing type yields resource ids of 0, which are passed on unchanged to
            // setImageRes and setTextIfNotZero.
            if (activityType != null) {
                messageId = activityType.getMessageId();
                icon = activityType.getIcon();
            } else {
                messageId = 0;
                icon = 0;
            }
            // Compares by identity with the enum constant. Only blind-message items show the
            // thumbnail, while the divider follows isNew; 0 is View.VISIBLE and 8 is View.GONE.
            boolean isBlind = activityType == ActivityType.BLIND_MESSAGES;
            newVisibility = isNew ? 0 : 8;
            if ((j & 3L) != 0L) {
                j |= isBlind ? 32L : 16L;
            }
            blindVisibility = isBlind ? 0 : 8;
        } else {
            screenName = null;
            imageUrl = null;
            emptyPhoto = null;
            newVisibility = 0;
            messageId = 0;
            icon = 0;
            blindVisibility = 0;
            needBlur = false;
        }
        // The status icon is shown only for blurred items that are not blind messages
        boolean showStatusIcon = (0x200L & j) != 0L && activityType != ActivityType.BLIND_MESSAGES;
        long bindFlags = j & 3L;
        if (bindFlags != 0L) {
            // Example: needBlur true with a BLIND_MESSAGES item gives status icon 8 and thumbnail
            // 0; needBlur true with any other type gives status icon 0 and thumbnail 8; needBlur
            // false always gives status icon 8.
            if (!needBlur) {
                showStatusIcon = false;
            }
            if (bindFlags != 0L) {
                j |= showStatusIcon ? 8L : 4L;
            }
            statusIconVisibility = showStatusIcon ? 0 : 8;
        }
        // All view writes sit behind the same mask, so one pass updates every view together. The
        // avatar load receives the URL, needBlur and the item's empty-photo drawable.
        if ((j & 3L) != 0L) {
            GlideImageBindings.loadImage(this.avatar, imageUrl, null, null, needBlur, null, null, emptyPhoto);
            BindingAdapters.setImageRes(this.badge, icon);
            this.thumbnail.setVisibility(blindVisibility);
            this.divider.setVisibility(newVisibility);
            BindingAdapters.setTextIfNotZero(this.titleText, messageId);
            this.statusIcon.setVisibility(statusIconVisibility);
            // The item's screen name is what this binding writes into timeText.
            TextViewBindingAdapter.setText(this.timeText, screenName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding bit 1; bit 2 alone already triggers a full
            // rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered here, so no field id can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 92 is accepted; any other id returns false and leaves the item
        // untouched. A value that is not an ActivityListItem makes the cast throw
        // ClassCastException.
        if (92 == i) {
            this.item = (ActivityListItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
