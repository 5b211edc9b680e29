/*
 * Connects a PhotoPagerVM to a photo pager screen. The ViewPager2 gets the view model's adapter,
 * page listener and page index, the title gets its page text, the overlay follows its toggle
 * state, and a click on the image calls resetNavigation. executeBindings registers three
 * observable fields of the view model under local ids 0 to 2. A change to one of them reaches
 * onFieldChange, which marks its bit so that a rebind is requested. Each pass refreshes only the
 * views whose mask includes a marked bit, and dirty bits are cleared under the lock, so bits set
 * during a pass wait for the next one.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.SocialMediaAdapter3;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.PhotoPagerVM;
import com.priteno.viewmodels.ViewPagerUtils;

/**
 * Binds a PhotoPagerVM to the pager screen. Dirty bits: 1 toggleState, 2 pageIndex, 4 pageText, 8
 * view model replaced, 16 full invalidation.
 */
public class FullScreenSocialPhotoFragmentBinding extends ViewPagerBinding3 implements CallbackListener.OnClickListener {

    private static final SparseIntArray viewsWithIds;
    /**
     * Sends clicks on image back to onClick with source id 1. onClick ignores the id.
     */
    private final CallbackListener clickListener;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The one view found by id is at slot 5 and is handed to the superclass as the
        // LinearLayout.
        sparseIntArray.put(R.id.tabs_container_footer, 5);
    }

    public FullScreenSocialPhotoFragmentBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 toggleState, 1 pageIndex, 2
        // pageText. Only fieldId 0, which a set on these observables reports, marks a bit and
        // returns true. Any other id returns false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField observableString = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            ObservableInt observableInt = (ObservableInt) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Bit 8 is in every mask that executeBindings tests except 16, so a new view model
        // refreshes everything but the click listener. A value that is not a PhotoPagerVM throws
        // on the cast.
        if (92 == variableId) {
            this.viewModel = (PhotoPagerVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        // The view model is read at click time, so a click before one is set does nothing.
        BaseViewModel2 baseViewModel2 = this.viewModel;
        if (baseViewModel2 != null) {
            baseViewModel2.resetNavigation();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        ViewPager2.OnPageChangeCallback pageChangeListener;
        int pageIndex;
        SocialMediaAdapter3 socialMediaAdapter3;
        String pageText;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoPagerVM photoPagerVM = this.viewModel;
        // 31 covers bits 1 to 16. With none of them set, every local keeps its default and every
        // later mask test fails.
        if ((flags & 31) != 0) {
            // 24 is 8|16. The adapter and page listener are plain getters, re-read only on a view
            // model change or full invalidation.
            if ((flags & 24) != 0 && photoPagerVM != null) {
                pageChangeListener = photoPagerVM.getPageChangeListener();
                socialMediaAdapter3 = photoPagerVM.getAdapter();
            } else {
                pageChangeListener = null;
                socialMediaAdapter3 = null;
            }
            // 25 is 1|8|16. updateRegistration swaps the observable watched in slot 0, so a null
            // view model also stops observing the previous toggle.
            long toggleFlags = flags & 25;
            if (toggleFlags != 0) {
                ObservableBoolean toggleState = photoPagerVM != null ? photoPagerVM.getToggleState() : null;
                updateRegistration(0, toggleState);
                boolean toggled = toggleState != null ? toggleState.get() : false;
                if (toggleFlags != 0) {
                    if (toggled) {
                        // These bits go only into the local copy. They fall in none of the masks
                        // tested below (16, 24, 25, 26, 28), so they change nothing later in this
                        // pass.
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. A false or null toggle hides the
                // container but keeps its space.
                if (toggled) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }
            } else {
                // This default is never written, because the overlay update below is guarded by
                // the same mask 25.
                visibility = 0;
            }
            // 26 is 2|8|16. For example, a pageIndex change marks only bit 2: 2&26 re-reads the
            // index, while 2&24 and 2&28 are 0, so the adapter and title are left alone.
            if ((flags & 26) != 0) {
                ObservableInt pageIndexField = photoPagerVM != null ? photoPagerVM.getPageIndex() : null;
                updateRegistration(1, pageIndexField);
                pageIndex = pageIndexField != null ? pageIndexField.get() : 0;
            } else {
                pageIndex = 0;
            }
            // 28 is 4|8|16. A missing view model or field gives null text, which is still passed
            // to setText.
            if ((flags & 28) != 0) {
                ObservableField<String> pageTextField = photoPagerVM != null ? photoPagerVM.getPageText() : null;
                updateRegistration(2, pageTextField);
                pageText = pageTextField != null ? pageTextField.get() : null;
            } else {
                pageText = null;
            }
        } else {
            pageIndex = 0;
            visibility = 0;
            pageChangeListener = null;
            socialMediaAdapter3 = null;
            pageText = null;
        }
        // Bit 16 is set only by invalidateAll, so the listener is attached on a full pass and left
        // alone on other changes.
        if ((16 & flags) != 0) {
            this.image.setOnClickListener(this.clickListener);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.title, pageText);
        }
        // Runs before setCurrentItem, so on a full pass the page index is applied to the newly set
        // adapter.
        if ((flags & 24) != 0) {
            // With a null view model, both the adapter and the listener passed here are null.
            BindingAdapters.setAdapterNoSave(this.pager, socialMediaAdapter3);
            ViewPagerUtils.addPageListener(this.pager, pageChangeListener);
        }
        if ((flags & 26) != 0) {
            PagerHelper.setCurrentItem(this.pager, pageIndex, false);
        }
        if ((flags & 25) != 0) {
            this.overlay.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 16, so this refreshes every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    private FullScreenSocialPhotoFragmentBinding(DataBindingComponent component, View view, Object[] objArr) {
        // 3 observed fields, matching local ids 0–2 in D.
        super(component, view, 3, (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[4], (FrameLayout) objArr[0], (LinearLayout) objArr[5], (ViewPager2) objArr[1], (FrameLayout) objArr[2]);
        // invalidateAll below overwrites this with 16 before any pass runs.
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.pager.setTag(null);
        this.overlay.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so bit 16 attaches a non-null listener to closeButton.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
