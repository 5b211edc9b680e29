/*
 * Binds a settings row to three variables: the action item, a click handler and an isHighlighted
 * flag. It also observes two ObservableBooleans taken from the item, highLight and showDot, so
 * that their changes trigger a rebind. Each input has its own dirty bit: 0x1 highLight, 0x2
 * showDot, 0x4 item, 0x8 click handler, 0x10 isHighlighted and 0x20 full rebind. executeBindings
 * takes a snapshot of the bits and clears them, then recomputes and applies only the groups whose
 * masks overlap the snapshot. A click on itemLayout goes through a CallbackListener into onClick,
 * which passes the item's SettingsActionEnum to the click handler.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BR;
import com.priteno.R;
import com.priteno.adapters.SettingsAdapter;
import com.priteno.model.SettingListActionItem;
import com.priteno.model.SettingsActionEnum;
import com.priteno.views.HighLightView;

public class SettingListItemBinding2 extends SettingListItemBinding implements CallbackListener.OnClickListener{

    /**
     * Ids of views that have no binding tag, each mapped to its slot in the 13-slot bindings
     * array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * Views that the superclass does not expose are kept here; they are taken from bindings slots
     * 10, 7 and 9.
     */
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final AppCompatTextView secondaryTextView;

    @NonNull
    private final LinearLayout addContainer;

    /**
     * Created with source id 1, and clicks are routed into onClick; onClick does not inspect that
     * id.
     */
    private final CallbackListener clickListener;

    static
    {
        VIEW_IDS.put(R.id.setting_list_item_view, 11);
        VIEW_IDS.put(R.id.add_icon, 12);
    }

    public SettingListItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private SettingListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observable local slots, which matches
        // the registrations in slots 0 and 1 made in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (FrameLayout) bindings[0]
                , (HighLightView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[11]
        );
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.frameContainer.setTag(null);
        this.highLightView.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider = (View) bindings[10];
        this.bottomDivider.setTag(null);
        this.secondaryTextView = (AppCompatTextView) bindings[7];
        this.secondaryTextView.setTag(null);
        this.addContainer = (LinearLayout) bindings[9];
        this.addContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created after the views are assigned and before invalidateAll, so it
        // exists when the first bind attaches it.
        this.clickListener = new CallbackListener(this,1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id stores its value, sets its own dirty bit, notifies listeners and
        // requests a rebind; unknown ids return false and change nothing.
        if (41 == variableId) {
            this.actionItem = (SettingListActionItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (44 == variableId) {
            this.clickHandler = (SettingsAdapter.SettingsActionListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (69 == variableId) {
            // A null value is allowed here, because safeUnbox treats null as false when the
            // divider is bound.
            this.isHighlighted = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(69);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item's highLight observable and slot 1 is its showDot observable, as
        // registered in executeBindings. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighLight((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemShowDot((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighLight(ObservableBoolean ItemHighLight, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, and that is what
        // ObservableBoolean.set reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowDot(ObservableBoolean ItemShowDot, int fieldId) {
        // Same rule as onChangeItemHighLight, but this one marks the showDot group (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingListActionItem item = this.actionItem;
        Drawable icon = null;
        Drawable startIcon = null;
        String title = null;
        String secondaryText = null;
        int showDotVisibility = 0;
        int arrowVisibility = 0;
        int iconThreeVisibility = 0;
        int iconFourVisibility = 0;
        int addContainerVisibility = 0;
        int bottomDividerVisibility = 0;
        boolean showDot = false;
        boolean hasIcon = false;
        boolean hasStartIcon = false;
        boolean showDividerBool = false;
        int highLightViewVisibility = 0;
        ObservableBoolean itemShowDot = null;
        SettingsActionEnum settingsActionEnum = null;
        boolean showArrow = false;
        boolean showAdd = false;
        int itemTitle = 0;
        boolean isHiglight = false;
        ObservableBoolean itemHighLight = null;
        Boolean showDivider = this.isHighlighted;
        // Mask 0x27 covers everything derived from the item: its own bit, the two observable bits
        // and a full rebind. With a null item every derived value stays at its default, which
        // leaves the arrow, the icons, the add container, the dot and the highlight hidden and the
        // title null.
        if ((dirtyFlags & 0x27L) != 0L) {
            if ((dirtyFlags & 0x25L) != 0L) {
                if (item != null) {
                    // read item.highLight
                    itemHighLight = item.getHighLight();
                }
                // Registration runs even when the observable is null. Passing null drops any
                // observer left on a previous item's highLight, so later changes to that
                // observable stop marking this row.
                updateRegistration(0, itemHighLight);


                if (itemHighLight != null) {
                    // read item.highLight.get()
                    isHiglight = itemHighLight.get();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= isHiglight ? 0x80L : 0x40L;
                }


                // read item.highLight.get() ? View.VISIBLE : View.GONE
                highLightViewVisibility = isHiglight ? View.VISIBLE : View.GONE;
            }
            // Mask 0x24 means the item itself changed or a full rebind is due. A change in only
            // highLight or showDot skips these reads. An enum title of 0, or a missing enum, gives
            // null title text instead of a getString lookup.
            if ((dirtyFlags & 0x24L) != 0L) {
                if (item != null) {
                    // read item.showAdd
                    showAdd = item.getShowAdd();
                    // read item.startIcon
                    startIcon = item.getStartIcon();
                    // read item.secondaryText
                    secondaryText = item.getSecondaryText();
                    // read item.showArrow
                    showArrow = item.getShowArrow();
                    // read item.settingsActionEnum
                    settingsActionEnum = item.getSettingsActionEnum();
                    // read item.icon
                    icon = item.getIcon();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= showAdd ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= showArrow ? 0x2000L : 0x1000L;
                }


                // read item.showAdd ? View.VISIBLE : View.GONE
                addContainerVisibility = showAdd ? View.VISIBLE : View.GONE;

                // read item.startIcon != null
                hasStartIcon = startIcon != null;
                // read item.showArrow ? View.VISIBLE : View.GONE
                arrowVisibility = showArrow ? View.VISIBLE : View.GONE;

                // read item.icon != null
                hasIcon = icon != null;
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasStartIcon ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasIcon ? 0x200L : 0x100L;
                }


                // read item.settingsActionEnum != null ? item.settingsActionEnum.title : 0
                itemTitle = settingsActionEnum != null ? settingsActionEnum.getTitle() : 0;

                // read item.startIcon != null ? View.VISIBLE : View.GONE
                iconFourVisibility = hasStartIcon ? View.VISIBLE : View.GONE;

                // read item.icon != null ? View.VISIBLE : View.GONE
                iconThreeVisibility = hasIcon ? View.VISIBLE : View.GONE;

                // read root.getContext().getString(item.settingsActionEnum != null ? item.settingsActionEnum.title : 0)
                title = itemTitle != 0 ? this.getRoot().getContext().getString(itemTitle) : null;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                if (item != null) {
                    // read item.showDot
                    itemShowDot = item.getShowDot();
                }
                // Re-registers slot 1 on the current item's showDot, or clears it when the item
                // has none.
                updateRegistration(1, itemShowDot);


                if (itemShowDot != null) {
                    // read item.showDot.get()
                    showDot = itemShowDot.get();
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= showDot ? 0x80000L : 0x40000L;
                }


                // read item.showDot.get() ? View.VISIBLE : View.GONE
                showDotVisibility = showDot ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x30 means the isHighlighted variable changed or a full rebind is due. Despite the
        // local name showDivider, the value comes from isHighlighted and drives bottomDivider:
        // true shows it, while false or null hides it.
        if ((dirtyFlags & 0x30L) != 0L) {
            // read Boolean.TRUE.equals(showDivider)
            showDividerBool = ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= showDividerBool ? 0x20000L : 0x10000L;
            }


            // read Boolean.TRUE.equals(showDivider) ? View.VISIBLE : View.GONE
            bottomDividerVisibility = showDividerBool ? View.VISIBLE : View.GONE;
        }
        // The click listener is set only on a full rebind because the same CallbackListener
        // instance is used for the life of the binding.
        if ((0x20L & dirtyFlags) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        // Views fed from the item's plain properties are updated together whenever the item or a
        // full rebind is pending.
        if ((0x24L & dirtyFlags) != 0) {
            this.iconOne.setVisibility(arrowVisibility);
            this.iconThree.setImageDrawable(icon);
            this.iconThree.setVisibility(iconThreeVisibility);
            this.iconFour.setImageDrawable(startIcon);
            this.iconFour.setVisibility(iconFourVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            this.addContainer.setVisibility(addContainerVisibility);
        }
        if ((0x30L & dirtyFlags) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        if ((0x26L & dirtyFlags) != 0) {
            this.iconTwo.setVisibility(showDotVisibility);
        }
        // startWhenLaidOut receives the current highlight value each time the highLight group is
        // rebound, including when it is false.
        if ((dirtyFlags & 0x25L) != 0L) {
            this.highLightView.setVisibility(highLightViewVisibility);
            this.highLightView.startWhenLaidOut(isHiglight);
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this) {
            // The assignment, not an OR, is enough because 0x20 lies inside every view-updating
            // mask and so covers any bits it replaces.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        SettingListActionItem itemv = actionItem;
        SettingsAdapter.SettingsActionListener actionListenerv = clickHandler;
        // actionListenerv != null
        boolean actionListenervJavaLangObjectNull = false;
        // actionListenerv != null && item != null
        boolean actionListenervItem = false;

        actionListenervJavaLangObjectNull = (actionListenerv) != (null);
        actionListenervItem = actionListenervJavaLangObjectNull && (itemv) != (null);
        // If either the handler or the item is null the click is ignored. The item's enum may
        // itself be null, and it is passed on as is.
        if (actionListenervItem) {
            actionListenerv.onSettingsAction(itemv.getSettingsActionEnum());
        }
    }
}
