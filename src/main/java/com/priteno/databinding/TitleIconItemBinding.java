/*
 * Fills an icon view and title and subtitle text views from the resource ids of an
 * IconTypeAdapter.SectionType. That object is set as variable 41 and kept in the inherited
 * listener field. There are no observable fields: bit 1 marks a new item and bit 2 a full refresh.
 * Whenever either bit is set, executeBindings reads the three ids and hands them to
 * BindingAdapters.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;

public class TitleIconItemBinding extends ActionItemLayoutBinding {

    /**
     * Starts at -1, so work is pending until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;

    public TitleIconItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Assignment, dirty bit, property notice and rebind request are done inline here rather
        // than through a setter; any other id returns false.
        if (41 == variableId) {
            this.listener = (com.priteno.adapters.IconTypeAdapter.SectionType) variable;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listenerSubTitleId = 0;
        int listenerTitleId = 0;
        int listenerIconId = 0;
        com.priteno.adapters.IconTypeAdapter.SectionType listener = this.listener;

        // 0x3 covers bits 1 and 2, so a new item and a full refresh both reread all three ids.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, all three ids stay 0 and are still passed on, so how 0 is shown is
                // left to BindingAdapters.
                if (listener != null) {
                    // read listener.titleId
                    listenerTitleId = listener.getTitleId();
                    // read listener.subTitleId
                    listenerSubTitleId = listener.getSubTitleId();
                    // read listener.iconId
                    listenerIconId = listener.getIconId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setIconRes(this.iconView, listenerIconId);
                BindingAdapters.setTextIfNotZero(this.titleView, listenerTitleId);
                BindingAdapters.setTextIfNotZero(this.subtitleView, listenerSubTitleId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private TitleIconItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // There are no observable slots. objArr holds the root LinearLayout at 0 and the icon,
        // title and subtitle at 1 to 3, all found by layout tag since no id map is given.
        super(bindingComponent, view, 0,(androidx.appcompat.widget.AppCompatImageView)objArr[1], (androidx.appcompat.widget.AppCompatTextView)objArr[2], (androidx.appcompat.widget.AppCompatTextView)objArr[3], (LinearLayout)objArr[0]
        );
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        actionContainer.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, where ViewDataBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
