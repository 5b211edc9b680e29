/*
 * Drives a story timer screen: a TimerProgressBar shows playback progress from a StoriesViewModel,
 * and a close icon closes the stories. executeBindings feeds the view model's timeout and
 * observable playback state to TimerProgressBinder.applyState and hands its playback control to
 * the bar as a listener. On a full rebind it also wires the close click and window insets. In
 * dirtyFlags, bit 1 marks a state change, bit 2 a new view model and bit 4 a full rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.priteno.databinding.CallbackListener;

import com.priteno.managers.StoryManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.PausableVM;
import com.priteno.viewmodels.PlaybackState2;
import com.priteno.viewmodels.StoriesViewModel;
import com.priteno.viewmodels.TimerEndListener;
import com.priteno.viewmodels.TimerProgressBinder;
import com.priteno.views.TimerProgressBar;

public class TimerBinding extends TimerShareBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CallbackListener clickListener;
    private long dirtyFlags;

    static {
        // Views with ids but no binding expressions go to slots 3, 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.id_0d7b, 4);
        sViewsWithIds.put(R.id.share_layout, 5);
    }

    public TimerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private TimerBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // One observable slot, used for the playback state field.
        super(bindingComponent, view, 1, (FrameLayout)aobj[5], (TimerProgressBar)aobj[1], (CoordinatorLayout)aobj[3], (FrameLayout)aobj[0], (AppCompatImageView)aobj[2], (LinearLayout)aobj[4]);
        dirtyFlags = -1L;
        progressBar.setTag(null);
        contentFrame.setTag(null);
        closeIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        boolean flag = false;
        // Only slot 0 with field id 0 marks bit 1, so a state change updates progress without
        // repeating the one-time setup.
        if(i == 0) {
            ObservableField observablestate = (ObservableField)obj;
            if(j == 0) {
                flag = true;
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
            }
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = false;
        if(92 == i) {
            flag = true;
            viewModel = (StoriesViewModel)obj;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return flag;
    }

    @Override
    public final void onClick(int i) {
        StoriesViewModel storiesviewmodel;
        boolean flag;
        storiesviewmodel = viewModel;
        flag = false;
        if(storiesviewmodel != null)
            flag = true;
        if(flag) {
            storiesviewmodel.getClass();
            StoryManager.INSTANCE.getClass();
            StoryManager.INSTANCE.closeStories();
        }
    }

    @Override
    protected final void executeBindings() {
        PlaybackState2 state = null;
        TimerEndListener timerendlistener = null;
        long duration = 0L;
        long l = 0L;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The StoriesViewModel is used here through its PausableVM type.
        PausableVM pausablevm = viewModel;
        if((7L & l) != 0L) {
            // The listener is replaced only when the view model changes or on a full rebind.
            if((6L & l) != 0L && pausablevm != null)
                timerendlistener = pausablevm.getPlaybackControl();
            ObservableField<PlaybackState2> observablestate = null;
            // With no view model, duration stays 0 and state stays null, and applyState is still
            // called with them.
            if(pausablevm != null) {
                duration = pausablevm.getTimeoutMs();
                observablestate = pausablevm.getState();
            }
            // Moves the slot 0 observation to the current state field, or drops it when there is
            // none.
            updateRegistration(0, observablestate);
            if(observablestate != null)
                state = observablestate.get();
        }
        if((6L & l) != 0L)
            progressBar.setListener(timerendlistener);
        if((7L & l) != 0L)
            TimerProgressBinder.applyState(progressBar, state, duration);
        // Click and inset setup run only under bit 4, once per invalidateAll.
        if((4L & l) != 0L) {
            closeIcon.setOnClickListener(clickListener);
            WindowInsetsHelper.applyInsetsAsMargins(closeIcon, false, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = false;
        synchronized(this) {
            if(dirtyFlags != 0L)
                flag = true;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
