/*
 * Binds a search input and loading button to a SearchViewModel through five observables: busy,
 * enabled, message, refreshing and search text. Each observable owns local field slot 0 to 4 and
 * dirty bit 1 to 16, the view model is bit 32 and a full rebind bit 64, so executeBindings reads
 * only the observables whose own bit or one of the top two is set and re-registers each in its
 * slot. Typing flows back through inputChangeCallback into the search text, and clicks on the
 * container call submitSearch.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.views.NoSpacesEditText;
import com.priteno.viewmodels.SearchViewModel;

public class LoaderButtonBinding extends NoSpacesInputBinding implements CallbackListener.OnClickListener {

    /**
     * Holds two views found by id, put in slots 6 and 7 of the mapBindings array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // Writes the edited input text back into the view model.
    private InverseBindingListener inputChangeCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change in inputField; the text is written only when both the view
            // model and its search field exist, and that set marks bit 16 through onFieldChange,
            // whose setText call then skips text equal to what is shown.
            NoSpacesInputBinding bg = LoaderButtonBinding.this;
            String s = TextViewBindingAdapter.getTextString(bg.inputField);
            SearchViewModel viewModel = bg.viewModel;
            if (viewModel != null) {
                ObservableField<String> i = viewModel.getSearchText();
                if (i != null)
                    i.set(s);
            }
        }
    };
    private long dirtyFlags = -1L;
    private final CallbackListener clickListener;

    static  {
        viewIdMap.put(R.id.title_text, 6);
        viewIdMap.put(R.id.subtitle_loading_text, 7);
    }

    public LoaderButtonBinding(DataBindingComponent bindingcomponent, @NonNull View view){
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 8, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j){
        // Slot i maps to bit 1 << i, so a change in slot 3 (refreshing) sets bit 8; only property
        // id 0 counts, and other slots return false.
        boolean flag = false;
        if(i == 0)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 1L | dirtyFlags;
                }
                flag = true;
            }
        if(i == 1)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 2L | dirtyFlags;
                }
                flag = true;
            }
        if(i == 2)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 4L | dirtyFlags;
                }
                flag = true;
            }
        if(i == 3)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 8L | dirtyFlags;
                }
                flag = true;
            }
        if(i == 4)
            if(j == 0) {
                synchronized (this) {
                    dirtyFlags = 16L | dirtyFlags;
                }
                flag = true;
            }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj){
        boolean j = false;
        // Only variable id 92 is accepted; it sets bit 32, which lies in every block's mask, so
        // all observables are read again from the new model.
        if(92 == i) {
            viewModel = (SearchViewModel)obj;
            synchronized (this) {
                dirtyFlags = 32L | dirtyFlags;
            }
            j = true;
            notifyPropertyChanged(92);
            requestRebind();
        }
        return j;
    }

    @Override
    public final void onClick(int i){
        SearchViewModel viewmodel = viewModel;
        boolean flag = viewmodel != null;
        if(flag)
            viewmodel.submitSearch();
    }

    @Override
    protected final void executeBindings(){
        String s;
        String s1;
        int i;
        boolean flag;
        float f;
        int j;
        boolean flag3;
        int k;
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchViewModel viewmodel = viewModel;
        f = 0.0F;
        flag3 = false;
        k = 0;
        j = 0;
        s = null;
        flag = false;
        s1 = null;
        i = 0;
        // 0x7f is the union of all seven bits; each block below tests its own observable bit
        // together with 32 and 64.
        if((0x7fL & l1) != 0L) {
            long l2 = l1 & 0x61L;
            if(l2 != 0L) {
                ObservableBoolean observableboolean = null;
                if (viewmodel != null)
                    observableboolean = viewmodel.getBusy();
                updateRegistration(0, observableboolean);
                boolean flag5 = false;
                if (observableboolean != null)
                    flag5 = observableboolean.get();
                if (l2 != 0L)
                    if (flag5) {
                        l1 |= 256L;
                    } else {
                        l1 |= 128L;
                    }
                // Not busy gives 0.2 and busy 1.0; this becomes secondaryText's alpha, and the
                // same busy flag is passed to container.setEnabled.
                f = 0.2F;
                if (flag5)
                    f = 1.0F;
                flag = flag5;
            }
            long l7 = l1 & 0x62L;
            if (l7 != 0L) {
                ObservableBoolean observableboolean1 = null;
                if (viewmodel != null)
                    observableboolean1 = viewmodel.getEnabled();
                updateRegistration(1, observableboolean1);
                boolean flag6 = false;
                if (observableboolean1 != null)
                    flag6 = observableboolean1.get();
                if (l7 != 0L)
                    if (flag6) {
                        long l9 = l1 | 0x400L;
                        long l11 = 4096L;
                        l1 = l9 | l11;
                    } else {
                        long l8 = l1 | 0x200L;
                        long l10 = 0x800L;
                        l1 = l8 | l10;
                    }
                int i1;
                // Enabled makes the text transparent and shows the loader as VISIBLE (0) and
                // playing; not enabled gives white text and the loader GONE (8) and paused.
                if (flag6)
                    i1 = android.R.color.transparent;
                else
                    i1 = android.R.color.white;
                k = ViewDataBinding.getColorFromResource(secondaryText, i1);
                j = flag6 ? 0 : 8;
                flag3 = flag6;
            }
            long l12 = l1 & 0x64L;
            if (l12 != 0L) {
                ObservableField<String> observablestring1 = null;
                if (viewmodel != null)
                    observablestring1 = viewmodel.getMessage();
                updateRegistration(2, observablestring1);
                if (observablestring1 != null)
                    s1 = observablestring1.get();
            }
            long l14 = l1 & 0x68L;
            if (l14 != 0L) {
                ObservableBoolean observableboolean2 = null;
                if (viewmodel != null)
                    observableboolean2 = viewmodel.getRefreshing();
                updateRegistration(3, observableboolean2);
                boolean flag9 = false;
                if (observableboolean2 != null)
                    flag9 = observableboolean2.get();
                if (l14 != 0L) {
                    if(flag9){
                        l1 |= 0x4000L;
                    }
                    else {
                        l1 |= 0x2000L;
                    }
                }
                // Refreshing shows primaryText with VISIBLE (0); otherwise 4, INVISIBLE, which
                // keeps its space in the layout.
                byte byte2 = 4;
                if (flag9)
                    byte2 = 0;
                i = byte2;
            }
            long l16 = l1 & 0x70L;
            if (l16 != 0L) {
                ObservableField<String> observablestring = null;
                if (viewmodel != null)
                    observablestring = viewmodel.getSearchText();
                updateRegistration(4, observablestring);
                if (observablestring != null)
                    s = observablestring.get();
            }
        }


        // Each view update below reuses the mask of the block that computed its value, so defaults
        // left unset are never pushed to views whose inputs did not change.
        if((l1 & 0x64L) != 0L)
            TextViewBindingAdapter.setText(primaryText, s1);
        if((l1 & 0x68L) != 0L) {
            primaryText.setVisibility(i);
        }
        if((l1 & 0x61L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11)
                secondaryText.setAlpha(f);
            container.setEnabled(flag);
        }
        if((l1 & 0x62L) != 0L) {
            secondaryText.setTextColor(k);
            loadingAnimation.setVisibility(j);

            BindingAdapters.playOrPause(loadingAnimation, flag3);

        }
        // Bit 64 alone comes from invalidateAll: the click listener, Lottie asset and text watcher
        // depend on no model value, so they are attached once per full rebind.
        if((l1 & 0x40L) != 0L) {
            container.setOnClickListener(clickListener);
            BindingAdapters.setLottieAsset(loadingAnimation, "loader_animation_white.lottie");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputChangeCallback);
        }
        if((l1 & 0x70L) != 0L)
            TextViewBindingAdapter.setText(inputField, s);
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
            // Only bit 64 is set, but every block's mask includes it, so all observables are read
            // and all views updated.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    private LoaderButtonBinding(DataBindingComponent bindingcomponent, View view, Object aobj[]){
        // Five local fields are reserved for slots 0 to 4; after the layout tags are cleared and
        // the binding stored on the root, invalidateAll schedules the first complete pass.
        super(bindingcomponent, view, 5, (AppCompatTextView)aobj[6], (AppCompatTextView)aobj[7], (AppCompatTextView)aobj[2], (AppCompatTextView)aobj[4], (FrameLayout)aobj[3], (LinearLayout)aobj[0], (LottieAnimationView)aobj[5], (NoSpacesEditText)aobj[1]);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        container.setTag(null);
        buttonLayout.setTag(null);
        loadingAnimation.setTag(null);
        inputField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
