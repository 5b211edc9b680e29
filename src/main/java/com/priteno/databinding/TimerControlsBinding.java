/*
 * Binds a story timer overlay to a GenderImagesViewModel. The bound values are the story text, a
 * profile icon and a secondary icon, a playback state with a timeout that drives the progress bar,
 * a touch listener, a timer-end listener and four click handlers. The four ObservableFields are
 * registered as local fields 0 to 3, and each change sets its own dirty bit. setVariable sets bit
 * 0x10, and invalidateAll sets 0x20 for one-time setup. executeBindings takes and clears the bits
 * under the lock, reads only the parts whose bits are set, refreshes the registrations and updates
 * the matching views. Taps reach onClick through CallbackListener instances that carry source ids
 * 1 to 4.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.priteno.databinding.CallbackListener;
import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.managers.StoryManager;
import com.priteno.viewmodels.GenderImagesViewModel;
import com.priteno.viewmodels.PlaybackState2;

public class TimerControlsBinding extends TimerBaseBinding implements CallbackListener.OnClickListener  {

    /**
     * Holds views that have ids but no binding expression, mapped to array slots 12, 13 and 14.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.fullscreen_button, 12);
        sViewIds.put(R.id.done_button, 13);
        sViewIds.put(R.id.first_button, 14);
    }
    /**
     * There is one callback per clickable view. Each carries the source id that onClick switches
     * on, so the id given at creation must match a case there.
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;
    private final CallbackListener mCallback2;

    public TimerControlsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 15 view slots from the root. The private constructor then casts each
        // slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    private TimerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, which matches local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.priteno.views.TimerProgressBar) bindings[11]
            , (android.view.View) bindings[1]
            , (com.priteno.views.GradientTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // These views have already been located by mapBindings, so their layout tags are cleared
        // before the binding tags the root.
        this.rootFrame.setTag(null);
        this.closeButton.setTag(null);
        this.backgroundView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.timerFrame.setTag(null);
        this.progressBar.setTag(null);
        this.dividerView.setTag(null);
        this.gradientText.setTag(null);
        // register this binding on its root view
        root.setTag(R.id.dataBinding, this);
        // The callbacks are built after super() so they can refer to this binding. They are built
        // before invalidateAll schedules the first bind, which attaches them under bit 0x20.
        mCallback1 = new CallbackListener(this, 1);
        mCallback3 = new CallbackListener(this, 3);
        mCallback4 = new CallbackListener(this, 4);
        mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 alone. Every mask in executeBindings includes 0x20 (0x3f, 0x31,
     * 0x32, 0x30, 0x38 and 0x34), so this forces every value to be reread and also runs the
     * one-time listener, gradient and insets setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 92 is accepted. It replaces the view model and ORs in bit 0x10, which every
     * read block includes, so all model values are reread. It then notifies property 92 and
     * schedules a rebind. Other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (GenderImagesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches a change by the slot the observable was registered in through updateRegistration,
     * and the unchecked casts rely on that slot order. Returning true tells the base class that a
     * rebind is needed. An unknown slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoryText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileIcon((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaybackState((ObservableField<PlaybackState2>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelStoryText(ObservableField<String> ViewModelStoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in the mask 0x31 (and the overall 0x3f), so only the
                    // story text block reruns. Any other field id leaves the flags unchanged and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryIcon(ObservableField<Integer> ViewModelSecondaryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the secondary icon block, which has the mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileIcon(ObservableField<Integer> ViewModelProfileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the profile icon block, which has the mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(ObservableField<PlaybackState2> ViewModelPlaybackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns the playback block, which has the mask 0x38; that block also
                    // rereads timeoutMs, so the two values reach applyState together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change during the pass
     * sets new bits and causes another pass. Each inner mask combines one observable's bit with
     * 0x10 (new view model) and 0x20 (invalidateAll), so only the affected sections are read and
     * applied.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.viewmodels.GenderImagesViewModel viewModel = TimerControlsBinding.this.viewModel;
        java.lang.String viewModelStoryTextGet = null;
        java.lang.Integer viewModelSecondaryIconGet = null;
        com.priteno.viewmodels.PlaybackState2 viewModelPlaybackStateGet = null;
        int viewModelSecondaryIconUnboxed = 0;
        long viewModelTimeoutMs = 0;
        java.lang.Integer viewModelProfileIcon = null;
        int viewModelProfileIconUnboxed = 0;
        ObservableField<Integer> viewModelProfileIcon2 = null;
        ObservableField<PlaybackState2> viewModelPlaybackState2 = null;
        ObservableField<Integer> viewModelSecondaryIcon2 = null;
        android.view.View.OnTouchListener viewModelTouchListener = null;
        com.priteno.viewmodels.TimerEndListener viewModelTimerEndListener = null;
        ObservableField<String> viewModelStoryText2 = null;

        // 0x3f covers all six bits; when none is set, nothing is read and nothing below changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after the story text changes the flags are 0x1. Then 0x1 & 0x31 = 0x1,
            // so this block runs, while 0x1 & 0x32 = 0 skips the secondary icon block.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.storyText
                        viewModelStoryText2 = viewModel.getStory();
                    }
                    // This is called even when the observable is null, so a listener on a previous
                    // observable is dropped and the current one, if any, is watched under local id
                    // 0.
                    updateRegistration(0, viewModelStoryText2);


                    if (viewModelStoryText2 != null) {
                        // read viewModel.storyText.get()
                        viewModelStoryTextGet = viewModelStoryText2.get();
                    }
                }
            // Reads and watches secondaryIcon under local id 1. safeUnbox turns a null value, or a
            // null model, into 0 before the value reaches setIconRes.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secondaryIcon
                        viewModelSecondaryIcon2 = viewModel.getSecondaryIcon();
                    }
                    updateRegistration(1, viewModelSecondaryIcon2);


                    if (viewModelSecondaryIcon2 != null) {
                        // read viewModel.secondaryIcon.get()
                        viewModelSecondaryIconGet = viewModelSecondaryIcon2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryIcon.get())
                    viewModelSecondaryIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryIconGet);
                }
            // The touch listener and the timer-end listener are plain getters, not observables.
            // They are reread only for a new view model or after invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.touchListener
                        viewModelTouchListener = viewModel.getTouchListener();
                        // read viewModel.timerEndListener
                        viewModelTimerEndListener = viewModel.getPlaybackControl();
                    }
                }
            // With a null model, applyState later receives a null state and a timeout of 0.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.timeoutMs
                        viewModelTimeoutMs = viewModel.getTimeoutMs();
                        // read viewModel.playbackState
                        viewModelPlaybackState2 = viewModel.getState();
                    }
                    // Registered as local id 3, which matches the case that routes to
                    // onChangeViewModelPlaybackState.
                    updateRegistration(3, viewModelPlaybackState2);


                    if (viewModelPlaybackState2 != null) {
                        // read viewModel.playbackState.get()
                        viewModelPlaybackStateGet = viewModelPlaybackState2.get();
                    }
                }
            // The profile icon is watched under local id 2. Slot numbers follow the onFieldChange
            // switch, not the order in which these blocks run, and a null value unboxes to 0.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.profileIcon
                        viewModelProfileIcon2 = viewModel.getProfileIcon();
                    }
                    updateRegistration(2, viewModelProfileIcon2);


                    if (viewModelProfileIcon2 != null) {
                        // read viewModel.profileIcon.get()
                        viewModelProfileIcon = viewModelProfileIcon2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileIcon.get())
                    viewModelProfileIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileIcon);
                }
        }
        // Runs only when invalidateAll set 0x20; setVariable sets 0x10 and does not reach this
        // block. So the click listeners, the subtitle gradient and the insets margins are applied
        // once per invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootFrame.setOnClickListener(mCallback4);
            this.closeButton.setOnClickListener(mCallback3);
            this.backgroundView.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            // The gradient runs from two color resources, resolved through the subtitle view, to
            // transparent.
            com.priteno.BindingAdapters.applyGradient(this.subtitleText, androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, R.color.status_text_get_context)
                        , androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, R.color.green_light_color)
                        , android.graphics.Color.TRANSPARENT);
            // Of the four boolean flags, only the second is true, so insets become margins on that
            // one side only.
            com.priteno.utils.WindowInsetsHelper.applyInsetsAsMargins(this.timerFrame, false, true, false, false);
        }
        // Each apply block uses the same mask as its read block above, so a view is updated only
        // when the value it shows was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.priteno.BindingAdapters.setIconRes(this.iconView, viewModelProfileIconUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.priteno.BindingAdapters.setIconRes(this.arrowView, viewModelSecondaryIconUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The progress bar gets the timer-end listener, and the divider view gets the touch
            // listener; both may be null when there is no model.
            this.progressBar.setListener(viewModelTimerEndListener);
            com.priteno.BindingAdapters.setTouchListener(this.dividerView, viewModelTouchListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The state and the timeout come from the same pass, because both are read under the
            // mask 0x38.
            com.priteno.viewmodels.TimerProgressBinder.applyState(this.progressBar, viewModelPlaybackStateGet, viewModelTimeoutMs);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets the story text on the gradient text view; a null text, from a null model or an
            // empty observable, is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientText, viewModelStoryTextGet);
        }
    }
    /**
     * Receives the source id carried by each CallbackListener: 1 for the background view, 2 for
     * the title text, 3 for the close button and 4 for the root frame. Each case does nothing when
     * no view model is set. Only case 2 calls the model; the other cases call singleton managers.
     */
    @Override
    public final void onClick(int sourceId) {

        switch(sourceId) {
            case 1: {
                // viewModel
                GenderImagesViewModel viewModel = TimerControlsBinding.this.viewModel;
                // viewModel != null ? 1 : 0
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 only closes the stories, without the navigation call that ids 3 and 4
                    // make.
                    StoryManager.INSTANCE.closeStories();
                }
                break;
            }
            case 3: {
                // viewModel
                GenderImagesViewModel viewModel = TimerControlsBinding.this.viewModel;
                // viewModel != null ? 1 : 0
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Navigation is requested before the stories close; ids 3 and 4 run these same
                    // two steps in the same order.
                    AppManager.INSTANCE.navigateWithCallback(null, false);
                    StoryManager.INSTANCE.closeStories();
                }
                break;
            }
            case 4: {
                // viewModel
                GenderImagesViewModel viewModel = TimerControlsBinding.this.viewModel;
                // viewModel != null ? 1 : 0
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    AppManager.INSTANCE.navigateWithCallback(null, false);
                    StoryManager.INSTANCE.closeStories();
                }
                break;
            }
            // A tap on the title text calls the view model directly rather than a manager.
            case 2: {
                // viewModel
                GenderImagesViewModel viewModel = TimerControlsBinding.this.viewModel;
                // viewModel != null ? 1 : 0
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.saveStoryViewSection()
                    viewModel.saveStoryViewSection();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x20 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storyText
        flag 1 (0x2L): viewModel.secondaryIcon
        flag 2 (0x4L): viewModel.profileIcon
        flag 3 (0x8L): viewModel.playbackState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
