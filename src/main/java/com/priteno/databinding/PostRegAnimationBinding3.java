/*
 * Binds a ReligionViewModel to a chat-list style layout: the view model's loading flag sets the
 * root's visibility, its religion adapter fills the recycler view, and a click on the time view
 * goes through a CallbackListener into onClick. Three bits feed dirtyFlags: setVariable id 92 sets
 * bit 2, a change in the observed loading ObservableBoolean sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4 for the one-time setup. executeBindings takes and clears the bits under
 * the lock, re-registers the loading flag in observable slot 0, and applies only the view updates
 * whose bits are set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ReligionTypeAdapter;
import com.priteno.viewmodels.PostRegViewModel;
import com.priteno.viewmodels.ProfileBaseVM;
import com.priteno.viewmodels.ReligionViewModel;
import com.priteno.views.PostRegAnimationView;

public class PostRegAnimationBinding3 extends ChatListBinding2 implements CallbackListener.OnClickListener {
    private static final SparseIntArray idsToViews = new SparseIntArray();
    private long dirtyFlags = -1;
    /**
     * Created once with id 1; it calls back into onClick and is attached to the time view during
     * the full pass.
     */
    private final CallbackListener clickListener;

    static {
        idsToViews.put(R.id.religion_page, 5);
        idsToViews.put(R.id.mood_view, 6);
        idsToViews.put(R.id.post_reg_animation_container, 7);
        idsToViews.put(R.id.message_view_0a38, 8);
    }

    public PostRegAnimationBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idsToViews));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0, the loading flag, is the only registered observable, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((ObservableBoolean) obj, fieldId);
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int i) {
        // Field id 0 means the whole observable changed, which is what an ObservableBoolean's set
        // reports.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false; 92 is the variable id this binding treats as the view model.
        if (92 != i) {
            return false;
        }
        this.viewModel = (ReligionViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int viewId) {
        ProfileBaseVM viewModel = this.viewModel;
        if (viewModel != null) {
            PostRegViewModel post = viewModel.getPendingAction();
            // When there is no view model or no pending action the click does nothing.
            if (post != null) {
                post.navigateNext(PostRegAnimationView.PostRegPage.RELIGION);
            }
        }

    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReligionViewModel viewModel = this.viewModel;
        int visibility;
        ReligionTypeAdapter adapter;
        if ((flags & 7L) != 0L) {
            ObservableBoolean isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.getLoading();
            }

            // Registering null drops any earlier listener in slot 0, so after a view model swap
            // the old loading flag is no longer observed.
            updateRegistration(0, isLoading);
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }

            if ((flags & 7L) != 0L) {
                flags |= loading ? 16L : 8L;
            }

            // Example: loading true gives 0 (VISIBLE) and false gives 8 (GONE).
            visibility = loading ? 0 : 8;
            // The adapter is fetched only when bit 2 or 4 is set, so a loading-only change (flags
            // 1) leaves it null and the adapter step below is skipped.
            adapter = (flags & 6L) != 0L && viewModel != null ? viewModel.getReligionAdapter() : null;
        } else {
            adapter = null;
            // These defaults are never applied, because every view update below is gated on the
            // same flag bits, which are all clear here.
            visibility = 0;
        }

        if ((7L & flags) != 0L) {
            this.root.setVisibility(visibility);
        }

        // Bit 4 comes only from invalidateAll, so the gradient, click listener and recycler reset
        // run on the first pass and after each full invalidation.
        if ((4L & flags) != 0L) {
            AppCompatTextView nameView = this.nameView;
            BindingAdapters.applyGradient(nameView, ViewDataBinding.getColorFromResource(nameView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.nameView, R.color.green_light_color), 0);
            this.timeView.setOnClickListener(this.clickListener);
            BindingAdapters.resetRecyclerView(this.recyclerView);
        }

        if ((flags & 6L) != 0L) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, adapter, null, 0);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 4 rather than OR-ing drops pending bits 1 and 2, but 4 alone passes every
            // mask (7, 6 and 4) in executeBindings.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    private PostRegAnimationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, for the loading flag; all nine mapped slots, 0
        // through 8, are handed to the superclass.
        super(bindingComponent, root, 1, (LinearLayout)bindings[3], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4], (FrameLayout)bindings[0], (MotionLayout)bindings[5], (LinearLayout)bindings[7], (RecyclerView)bindings[2]);
        this.root.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        this.emptyContainer.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the listener exists by the time the first pass attaches
        // it.
        this.clickListener = new CallbackListener(this, 1);
        this.invalidateAll();
    }
}
