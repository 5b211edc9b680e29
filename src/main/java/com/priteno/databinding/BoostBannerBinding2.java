/*
 * Binds a boost banner card to three variables (a subtitle string, a BoostBannerState and a
 * boosted flag) by writing visibilities, drawables and texts into the views held by
 * BoostBannerBinding. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the same lock and updates only
 * the view groups whose bits are set. The banner state picks which texts, icons and backgrounds
 * show, the boosted flag swaps the primary and secondary icons, and the subtitle fills timeText.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.enums.BoostBannerState;

public class BoostBannerBinding2 extends BoostBannerBinding {
    /**
     * Tells mapBindings to put the view with id timeProgress at index 10 of the 11-slot array that
     * the private constructor reads from.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.timeProgress, 10);
    }

    public BoostBannerBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The private constructor casts fixed indexes of this array, so each index must hold the
        // view type its cast expects.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, viewIdMap));
    }

    private BoostBannerBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[6]
                , (androidx.cardview.widget.CardView) _bindings[0]
                , (android.widget.LinearLayout) _bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[5]
                , (android.widget.LinearLayout) _bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[8]
        );
        // Clears each mapped view's tag, while the root gets this binding under R.id.dataBinding
        // so the binding can be found from its root view.
        this.actionText.setTag(null);
        this.cardContainer.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        this.primaryIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryIcon.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Sets the initial-bind bit and schedules the first pass, so the views are filled before
        // any setter is called.
        invalidateAll();
    }

    // Dirty flags: 0x1 subtitle, 0x2 boostBannerState, 0x4 boosted, 0x8 initial bind.
    private long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags instead of ORing them; every apply mask in executeBindings includes 0x8,
     * so this refreshes all views and reapplies the footer gradient.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id (86 subtitle, 79 banner state, 38 boosted), and any other id
     * returns false. The value for 38 is unboxed, so it must be a non-null Boolean.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            setSubtitle((String) variable);
        }
        else if (79 == variableId) {
            setBoostBannerState((com.priteno.model.enums.BoostBannerState) variable);
        }
        else if (38 == variableId) {
            setBoosted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The three setters share one order: store the field, set its bit under the lock, notify
     * listeners of the property id, then request a rebind. No view is touched until
     * executeBindings runs.
     */
    @Override
    public final void setBoosted(boolean Boosted) {
        this.boosted = Boosted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setBoostBannerState(BoostBannerState BoostBannerState) {
        this.boostBannerState = BoostBannerState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    /**
     * The super call registers 0 local fields, so no field change is ever handled here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during this pass marks
     * bits for the next pass rather than losing them. Example: after setBoostBannerState alone the
     * flags are 0x2, so only the 0xa blocks run; after setSubtitle alone they are 0x1, so only the
     * mask-9 block updates timeText.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        BoostBannerState boostBannerState = this.boostBannerState;
        boolean boosted = this.boosted;
        int actionTextVisibility;
        Drawable primaryIconDrawable;
        int countTextVisibility;
        Drawable rootLayoutBackground;
        int activatedVisibility;
        String statusTextValue;
        int footerTextVisibility;

        // Runs on the state bit or the initial bit. With a null state all three comparisons are
        // false, which gives action text GONE, count text VISIBLE, title and time GONE, footer
        // GONE, and the non-activated icon, background and status string.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean noBoost = boostBannerState == BoostBannerState.NO_BOOST;
            boolean activated = boostBannerState == BoostBannerState.ACTIVATED;
            boolean hasBoost = boostBannerState == BoostBannerState.HAS_BOOST;
            if((dirtyFlags & 0xaL) != 0) {
                if(noBoost) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(activated) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasBoost) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            actionTextVisibility = noBoost ? View.VISIBLE : View.GONE;
            primaryIconDrawable = AppCompatResources.getDrawable(primaryIcon.getContext(), activated ? R.drawable.primary_icon_drawable : R.drawable.primary_icon_drawable_1458);
            countTextVisibility = activated ? View.GONE : View.VISIBLE;
            rootLayoutBackground = activated ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.root_layout_background)
                    : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.drawable_0f44);
            // One value serves titleText and timeText, so the two show together, and only in the
            // ACTIVATED state.
            activatedVisibility = activated ? View.VISIBLE : View.GONE;
            statusTextValue = activated ? statusText.getResources().getString(R.string.status_text_value)
                    : statusText.getResources().getString(R.string.execute_bindings_text_039a);
            footerTextVisibility = hasBoost ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders only satisfy definite assignment and never reach a view, because
            // each apply block below tests the same mask as the block that computes its values.
            primaryIconDrawable = null;
            statusTextValue = null;
            rootLayoutBackground = null;
            actionTextVisibility = 0;
            footerTextVisibility = 0;
            countTextVisibility = 0;
            activatedVisibility = 0;
        }
        int secondaryIconVisibility;
        int primaryIconVisibility;
        // Boosted shows secondaryIcon and hides primaryIcon, and not boosted does the reverse, so
        // exactly one of the two icons is visible after this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(boosted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            secondaryIconVisibility = boosted ? View.VISIBLE : View.GONE;
            primaryIconVisibility = boosted ? View.GONE : View.VISIBLE;
        } else {
            secondaryIconVisibility = 0;
            primaryIconVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setVisibility(activatedVisibility);
            this.rootLayout.setBackground(rootLayoutBackground);
            this.actionText.setVisibility(actionTextVisibility);
            this.primaryIcon.setImageDrawable(primaryIconDrawable);
            this.countText.setVisibility(countTextVisibility);
            this.timeText.setVisibility(activatedVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.footerText.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.primaryIcon.setVisibility(primaryIconVisibility);
            this.secondaryIcon.setVisibility(secondaryIconVisibility);
        }
        // Mask 9 covers the subtitle bit and the initial bit, so timeText receives the subtitle
        // (null if never set) on the first pass and again after each setSubtitle or invalidateAll.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, subtitle);
        }
        // Depends on no variable, so it runs only on passes carrying bit 0x8; the two resource
        // colors are resolved through footerText and passed with 0 to
        // BindingAdapters.applyGradient.
        if ((dirtyFlags & 8L) != 0) {
            AppCompatTextView footerText = this.footerText;
            BindingAdapters.applyGradient(footerText, ViewDataBinding.getColorFromResource(footerText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.footerText, R.color.green_light_color), 0);
        }
    }
}
