/*
 * Binds a title, a faded content layout and a recycler list to a LikeBookViewModel2 whose logic
 * helper supplies the list adapter, an observable animation progress and a hint animation. Setters
 * and observable changes OR bits into dirtyFlags and call requestRebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * on the title come back through CallbackListener into onClick.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.IconTypeAdapter;
import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.viewmodels.logic.BlindDatesViewModel;
import com.priteno.views.GradientTextView;

public class GradientListBinding2 extends GradientListBinding implements CallbackListener.OnClickListener {

    private final CallbackListener clickListener;

    /**
     * Puts the content layout, found by id, in slot 3 of the array mapBindings returns, so the
     * constructor can pick it out.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a progress change, bit 2 a new view model and bit 4 a full rebind; the -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_layout, 3);
    }

    public GradientListBinding2(DataBindingComponent bindingcomponent, @NonNull View view){
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 4, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j){
        boolean flag = false;
        // Local field 0 is the progress registered in executeBindings; only property id 0 marks it
        // dirty, and true asks for a rebind.
        if(i == 0)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 1L | dirtyFlags;
                }
                flag = true;
            }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj){
        boolean j = false;
        // Only variable id 92 is handled; any other id returns false so the caller knows this
        // layout does not declare it.
        if(92 == i) {
            setViewModel((LikeBookViewModel2)obj);
            j = true;
        }
        return j;
    }

    @Override
    public final void setViewModel(LikeBookViewModel2 likebookviewmodel2){
        viewModel = likebookviewmodel2;
        synchronized (this) {
            dirtyFlags = 2L | dirtyFlags;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int i){
        // The click id is ignored; the hint animation starts only when both the view model and its
        // logic helper exist, otherwise the click is dropped.
        LikeBookViewModel2 likebookviewmodel2 = viewModel;
        boolean flag = likebookviewmodel2 != null;
        if(flag) {
            BlindDatesViewModel blinddatesviewmodel = likebookviewmodel2.getLogicHelper();
            flag = blinddatesviewmodel != null;
            if(flag)
                blinddatesviewmodel.startHintAnimation();
        }
    }

    @Override
    protected final void executeBindings(){
        long l1;
        float f;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        LikeBookViewModel2 likebookviewmodel2 = viewModel;
        // Mask 7 covers every bit: a new model or full rebind (bits 2|4 = 6) also fetches the
        // adapter, while a progress change alone (bit 1) only reads the float and re-registers
        // slot 0 so later changes keep reaching onFieldChange.
        long l2 = 7L & l1;
        f = 0.0F;
        IconTypeAdapter icontypeadapter = null;
        if(l2 != 0L) {
            BlindDatesViewModel blinddatesviewmodel = null;
            if(likebookviewmodel2 != null)
                blinddatesviewmodel = likebookviewmodel2.getLogicHelper();
            if((l1 & 6L) != 0L && blinddatesviewmodel != null)
                icontypeadapter = blinddatesviewmodel.getAdapter();
            ObservableFloat observablefloat = null;
            if(blinddatesviewmodel != null)
                observablefloat = blinddatesviewmodel.getAnimProgress();
            updateRegistration(0, observablefloat);
            if(observablefloat != null)
                f = observablefloat.get();
        }
        // Listener and entrance animation depend on no model value, so they are applied only on a
        // full rebind and not restarted on each progress change.
        if((l1 & 4L) != 0L) {
            titleText.setOnClickListener(clickListener);
            BindingAdapters.startViewAnimation(titleText, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.title_text_appear));
        }
        // View.setAlpha exists from API 11, hence the guard.
        if(l2 != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
            contentLayout.setAlpha(f);
        if((l1 & 6L) != 0L)
            BindingAdapters.setAdapterWithBinder(recyclerView, icontypeadapter, null, 0);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private GradientListBinding2(DataBindingComponent bindingcomponent, View view, Object aobj[]){
        super(bindingcomponent, view, 1, (AppCompatTextView)aobj[2], (LinearLayout)aobj[0], (RecyclerView)aobj[1], (GradientTextView)aobj[3]);
        titleText.setTag(null);
        contentLayout.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
