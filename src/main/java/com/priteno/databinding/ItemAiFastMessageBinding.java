/*
 * Binds an emoji card layout by mapping its five views into slots and passing them to the
 * EmojiCardBinding base constructor, with no data flowing through. The constructor tags the root
 * with this binding and calls invalidateAll, which sets a flag and requests a rebind.
 * executeBindings then only clears that flag. All reads and writes of dirtyFlags lock on this.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.views.CustomEmojiTextView;
import com.priteno.views.GradientRoundedBackgroundLayout;

/**
 * A binding with no variables and no observed fields; its views keep the content the layout gives
 * them.
 */
public class ItemAiFastMessageBinding extends EmojiCardBinding {

    /**
     * Maps view ids to array slots 1 to 4, and each slot must match the cast at that index in the
     * private constructor; slot 0 holds the CardView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static  {
        viewIdMap.put(R.id.emoji_icon, 1);
        viewIdMap.put(R.id.emoji_large_icon, 2);
        viewIdMap.put(R.id.emoji_giphy, 3);
        viewIdMap.put(R.id.emoji_title, 4);
    }

    public ItemAiFastMessageBinding(DataBindingComponent bindingcomponent, @NonNull View view){
        // 5 is the slot count, indices 0 to 4.
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 5, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j){
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj){
        // Any id returns true and the value is dropped, so no variable changes a view.
        return true;
    }

    @Override
    protected final void executeBindings(){
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings report true until the next pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemAiFastMessageBinding(DataBindingComponent bindingcomponent, View view, Object aobj[]){
        // Slots are passed in the base class's parameter order, not index order; the 0 means no
        // observed fields, which is why onFieldChange returns false.
        super(bindingcomponent, view, 0, (GradientRoundedBackgroundLayout)aobj[1], (ImageView)aobj[3], (FrameLayout)aobj[2], (CardView)aobj[0], (CustomEmojiTextView)aobj[4]);
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
