/*
 * Binds a list item layout with an icon and a recycler list to an UnsubscribeViewModel, whose
 * reasons adapter fills the list and whose resetNavigation runs when the icon is clicked. Bit 1 of
 * dirtyFlags marks a new view model and bit 2 a full rebind; executeBindings takes and clears them
 * under the lock and applies only the affected views.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.TitledItemAdapter;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.UnsubscribeViewModel;

public class ListItemBinding extends RelativeListBinding implements CallbackListener.OnClickListener {

    private final CallbackListener clickListener;

    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        // Assigns slots 3 to 5 of the mapBindings array to views found by id rather than by
        // binding tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.subtitle_text, 3);
        viewIdMap.put(R.id.secondary_title_text, 4);
        viewIdMap.put(R.id.header_title_text, 5);
    }

    public ListItemBinding(DataBindingComponent bindingcomponent, @NonNull View view){
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 6, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j){
        // Always false: the super call registers zero observable fields, so no change can arrive
        // here to mark dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj){
        boolean j = false;
        if(92 == i) {
            viewModel = (UnsubscribeViewModel)obj;
            synchronized (this) {
                dirtyFlags = 1L | dirtyFlags;
            }
            j = true;
            notifyPropertyChanged(92);
            requestRebind();
        }
        return j;
    }

    @Override
    public final void onClick(int i){
        BaseViewModel2 baseviewmodel = viewModel;
        boolean flag = baseviewmodel != null;
        if(flag)
            baseviewmodel.resetNavigation();
    }

    @Override
    protected final void executeBindings(){
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        UnsubscribeViewModel unsubscribeviewmodel = viewModel;
        TitledItemAdapter titleditemadapter = null;
        // Mask 3 is set by either a new view model or a full rebind, and both re-read the adapter;
        // with a null view model the null adapter is still passed to the list.
        long l2 = l1 & 3L;
        if(l2 != 0L && unsubscribeviewmodel != null) {
            titleditemadapter = unsubscribeviewmodel.getReasonsAdapter();
        }
        // The click listener does not depend on the view model, so it is attached only on a full
        // rebind.
        if((l1 & 2L) != 0L)
            iconImage.setOnClickListener(clickListener);
        if(l2 != 0L)
            BindingAdapters.setAdapterWithBinder(recyclerView, titleditemadapter, null, 0);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ListItemBinding(DataBindingComponent bindingcomponent, View view, Object aobj[]){
        // Index 0 is the root layout; after clearing the layout tags the binding is stored on the
        // root and invalidateAll makes the first pass a full one, listener included.
        super(bindingcomponent, view, 0, (AppCompatImageView)aobj[1], (RecyclerView)aobj[2], (AppCompatImageView)aobj[3], (RelativeLayout)aobj[0], (TextView)aobj[5], (TextView)aobj[4]);
        iconImage.setTag(null);
        recyclerView.setTag(null);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
