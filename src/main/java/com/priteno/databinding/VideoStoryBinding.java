/*
 * Binds a VideoReportViewModel to a video page made of an ExoPlayer PlayerView, a gradient title
 * view and two text views. The model's five observables are registered under local ids 0 to 4,
 * which onFieldChange turns into dirty bits 0x1 to 0x10; a new model sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears the bits under the lock, recomputes only the
 * matching groups and writes only the views whose masks match. Clicks on subtitleText and
 * titleText come back through CallbackListener ids 1 and 2 to onClick, which replays the video or
 * continues.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VideoReportViewModel;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.priteno.databinding.CallbackListener;

/**
 * The superclass constructor assigns titleText, subtitleText, playerView and playerContainer; only
 * gradientText is held here.
 */
public class VideoStoryBinding extends VideoPlayerBinding4 implements CallbackListener.OnClickListener {

    /**
     * Id-to-slot map for mapBindings: dating_video_2_page goes to slot 5 and bottom_panel to slot
     * 6.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final GradientTextView gradientText;
    /**
     * toggleClickListener carries id 1 and nextClickListener carries id 2; onClick uses the id to
     * choose between replayVideo and onContinueClicked.
     */
    private final CallbackListener toggleClickListener;
    private final CallbackListener nextClickListener;
    // One bit per observable or variable whose views still need rebinding
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dating_video_2_page, 5);
        sparseIntArray.put(R.id.bottom_panel, 6);
    }

    /**
     * mapBindings collects the layout's views into a 7-slot array, indices 0 to 6, which the
     * private constructor unpacks by position.
     */
    public VideoStoryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    /**
     * Maps a change from an observable registered in executeBindings to a dirty bit. Local id 0
     * (title) gives 0x1, 1 (button text) gives 0x2, 2 (loading) gives 0x4, 3 (player) gives 0x8
     * and 4 (ready) gives 0x10. Only fieldId 0 sets a bit; any other fieldId, or an unknown local
     * id, returns false, so no rebind follows.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableBoolean observableBoolean = (ObservableBoolean) observable;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    ObservableField observableField = (ObservableField) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableBoolean observableBoolean = (ObservableBoolean) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField observableField = (ObservableField) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField observableField = (ObservableField) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 92 and casts the value to VideoReportViewModel, so a wrong type
     * throws ClassCastException. Null is kept, and it makes every field read as null or false. Bit
     * 0x20 is in every group mask, so a new model recomputes all bound values.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (92 == variableId) {
            this.viewModel = (VideoReportViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Reads the view model at click time. Id 1, from subtitleText, calls replayVideo; id 2, from
     * titleText, calls onContinueClicked. With no view model, or with any other id, nothing
     * happens.
     */
    @Override
    public final void onClick(int id) {
        VideoReportViewModel viewModel4;
        int zero = 0;
        if (id != 1) {
            if (id == 2 && (viewModel4 = this.viewModel) != null && (zero != 0 || true)) {
                viewModel4.onContinueClicked();
            }
        } else {
            VideoReportViewModel viewModel1 = this.viewModel;
            if (viewModel1 != null && (zero != 0 || true)) {
                viewModel1.replayVideo();
            }
        }
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so changes that arrive during the pass are
     * kept for the next one. It then computes and writes only the groups whose masks match.
     * Example: a change to ready gives 0x10, only the 0x70 group runs, and titleText's visibility
     * is the only view written.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String title2;
        int subtitleVisibility;
        com.google.android.exoplayer2.ExoPlayer player2;
        String buttonText3;
        int buttonVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoReportViewModel viewModel = this.viewModel;
        // 0x7f covers all seven bits; with none set, every value keeps its default and no guarded
        // write runs.
        if ((0x7fL & dirtyFlags) != 0L) {
            long j = dirtyFlags & 0x61L;
            if (j != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                // Registering again on each pass keeps observation on the title field of whichever
                // model is current.
                updateRegistration(0, title);
                if (title != null) {
                    title2 = title.get();
                } else {
                    title2 = null;
                }
            } else {
                title2 = null;
            }
            long j2 = dirtyFlags & 0x62L;
            if (j2 != 0) {
                ObservableField<String> buttonText2;
                if (viewModel != null) {
                    buttonText2 = viewModel.getButtonText();
                } else {
                    buttonText2 = null;
                }
                updateRegistration(1, buttonText2);
                if (buttonText2 != null) {
                    buttonText3 = buttonText2.get();
                } else {
                    buttonText3 = null;
                }
            } else {
                buttonText3 = null;
            }
            long j3 = dirtyFlags & 0x64L;
            if (j3 != 0) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(2, loading);
                boolean loading2;
                if (loading != null) {
                    loading2 = loading.get();
                } else {
                    loading2 = false;
                }
                if (j3 != 0) {
                    dirtyFlags |= loading2 ? 0x400L : 0x200L;
                }
                // When loading is true, subtitleText is VISIBLE (0); when false, it is INVISIBLE
                // (4), hidden but still taking its space.
                if (!loading2) {
                    subtitleVisibility = 4;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            long j4 = dirtyFlags & 0x68L;
            if (j4 != 0) {
                ObservableField<com.google.android.exoplayer2.ExoPlayer> player;
                if (viewModel != null) {
                    player = viewModel.getPlayer();
                } else {
                    player = null;
                }
                updateRegistration(3, player);
                if (player != null) {
                    player2 = player.get();
                } else {
                    player2 = null;
                }
            } else {
                player2 = null;
            }
            long j5 = dirtyFlags & 0x70L;
            if (j5 != 0) {
                ObservableBoolean ready;
                if (viewModel != null) {
                    ready = viewModel.getReady();
                } else {
                    ready = null;
                }
                updateRegistration(4, ready);
                boolean ready2;
                if (ready != null) {
                    ready2 = ready.get();
                } else {
                    ready2 = false;
                }
                if (j5 != 0) {
                    dirtyFlags |= ready2 ? 0x100L : 0x80L;
                }
                // When ready is true, titleText is shown; otherwise it is INVISIBLE. A missing
                // ready field counts as false, so the view stays hidden.
                buttonVisibility = ready2 ? 0 : 4;
            } else {
                buttonVisibility = 0;
            }
        } else {
            title2 = null;
            subtitleVisibility = 0;
            player2 = null;
            buttonVisibility = 0;
            buttonText3 = null;
        }
        // Only invalidateAll sets 0x40, so the listeners are attached on the first pass and after
        // each full invalidation, not on model or field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(this.nextClickListener);
            this.subtitleText.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // titleText shows the model's button text, while the model's title goes to
            // gradientText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, buttonText3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.titleText.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientText, title2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A missing player field, or a null value in it, passes null, which leaves the
            // PlayerView with no player.
            this.playerView.setPlayer(player2);
        }
    }

    /**
     * Returns true while any dirty bit is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the bits to exactly 0x40 (64). Because 0x40 is in every mask, the next pass rebinds
     * everything, so the replaced bits need not be kept.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The superclass receives the shared views from slots 5, 4, 6, 0, 3 and 1, and the 5 is the
     * number of local field ids, 0 to 4. Slot 2 holds gradientText, which this class keeps.
     */
    private VideoStoryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 5, (MotionLayout) objArr[5], (AppCompatTextView) objArr[4], (LinearLayout) objArr[6], (FrameLayout) objArr[0], (AppCompatTextView) objArr[3], (PlayerView) objArr[1]);
        this.titleText.setTag(null);
        GradientTextView gradientTextView = (GradientTextView) objArr[2];
        this.gradientText = gradientTextView;
        gradientTextView.setTag(null);
        this.playerContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view, so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // These ids must match onClick's branches: 1 replays and 2 continues.
        this.toggleClickListener = new CallbackListener(this, 1);
        this.nextClickListener = new CallbackListener(this, 2);
        // Runs last, so the first pass sees the listeners and views assigned above.
        invalidateAll();
    }
}
