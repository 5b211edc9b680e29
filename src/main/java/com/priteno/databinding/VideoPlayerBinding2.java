/*
 * Binds a VideoReportViewModel to a video page. The view model's title, button text, loading flag,
 * player and ready flag each sit in their own observed slot, and any change marks a bit in
 * mDirtyFlags and schedules executeBindings. executeBindings reads the flags once under the lock,
 * re-reads only the observables whose bits are set, and pushes their values into the text views,
 * visibilities and the PlayerView. Clicks on two text views come back through onClick and are
 * forwarded to the view model. The constructor calls invalidateAll last so the first binding
 * installs the click listeners.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.viewmodels.VideoReportViewModel;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBinding2 extends VideoPlayerBinding implements CallbackListener.OnClickListener {

    /**
     * Maps two layout ids to indexes 5 and 6 of boundViews, so mapBindings finds those views by id
     * instead of by binding tag.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * Bits 1, 2, 4, 8 and 16 mark the five observed fields, 32 a new view model and 64 a full
     * invalidation. The -1 start is replaced by 64 in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Held only by this class; executeBindings writes the view model's title into it.
     */
    @NonNull
    private final GradientTextView gradientText;

    /**
     * Reports source id 2, which onClick routes to onContinueClicked; executeBindings sets it on
     * titleText.
     */
    private final CallbackListener primaryClickListener;

    /**
     * Reports source id 1, which onClick routes to replayVideo; executeBindings sets it on
     * actionText.
     */
    private final CallbackListener secondaryClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.dating_video_1_page, 5);
        viewIdMap.put(R.id.bottom_panel, 6);
    }

    /**
     * Views at indexes 0 to 4 were found through binding tags, which are cleared here; indexes 5
     * and 6 came from viewIdMap and keep their tags. The listeners are built before invalidateAll
     * because the first executeBindings attaches them.
     */
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 5, (MotionLayout) boundViews[5], (AppCompatTextView) boundViews[4], (LinearLayout) boundViews[6], (FrameLayout) boundViews[0], (AppCompatTextView) boundViews[3], (PlayerView) boundViews[1]);
        this.titleText.setTag(null);
        GradientTextView gradientTextView = (GradientTextView) boundViews[2];
        this.gradientText = gradientTextView;
        gradientTextView.setTag(null);
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.videoPlayer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.primaryClickListener = new CallbackListener(this, 2);
        this.secondaryClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven views in total, two of them located through viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Each observed field marks its own dirty bit when it changes.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField title = (ObservableField) object;
                // Only a change reported with field id 0 counts; returning true lets the base
                // class schedule a rebind, while false ignores the notification.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField buttonText = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean loading = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableField player = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean ready = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is taken. Bit 32 then forces every value derived from the view model
        // to be re-read, since all five field masks include it.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (VideoReportViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    // Source ids match the listeners created in the constructor.
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            // A null view model makes either click a no-op.
            VideoReportViewModel videoReportViewModel = this.viewModel;
            if (videoReportViewModel != null) {
                videoReportViewModel.replayVideo();
            }
        } else if (sourceId == 2) {
            VideoReportViewModel videoReportViewModel = this.viewModel;
            if (videoReportViewModel != null) {
                videoReportViewModel.onContinueClicked();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        ExoPlayer playerValue;
        int titleVisibility;
        int loadingVisibility;
        String buttonTextValue;
        String titleValue;
        ObservableField<String> title;
        // Copying and clearing under the lock means a change that lands during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoReportViewModel videoReportViewModel = this.viewModel;
        int actionVisibility = 0;
        // 127 covers all seven bits, so if none is set every branch below is skipped.
        if ((127 & dirtyFlags) != 0) {
            // 97 is 64 + 32 + 1, so the title is re-read on full invalidation, a new view model or
            // a title change. For example, a title change alone (bit 1) reaches only this branch
            // and the gradientText update.
            if ((dirtyFlags & 97) != 0) {
                if (videoReportViewModel != null) {
                    title = videoReportViewModel.getTitle();
                } else {
                    title = null;
                }
                // Moves slot 0 to the current title observable, or drops it when null, so the old
                // view model's field is no longer heard.
                updateRegistration(0, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> buttonText = videoReportViewModel != null ? videoReportViewModel.getButtonText() : null;
                updateRegistration(1, buttonText);
                if (buttonText != null) {
                    buttonTextValue = buttonText.get();
                } else {
                    buttonTextValue = null;
                }
            } else {
                buttonTextValue = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableBoolean loading = videoReportViewModel != null ? videoReportViewModel.getLoading() : null;
                updateRegistration(2, loading);
                // A missing loading flag counts as not loading.
                boolean isLoading = loading != null ? loading.get() : false;
                if ((dirtyFlags & 100) != 0) {
                    dirtyFlags |= isLoading ? 1024 : 512;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden view keeps its space.
                loadingVisibility = isLoading ? 0 : 4;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<ExoPlayer> player = videoReportViewModel != null ? videoReportViewModel.getPlayer() : null;
                updateRegistration(3, player);
                if (player != null) {
                    playerValue = player.get();
                } else {
                    playerValue = null;
                }
            } else {
                playerValue = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableBoolean ready = videoReportViewModel != null ? videoReportViewModel.getReady() : null;
                updateRegistration(4, ready);
                boolean isReady = ready != null ? ready.get() : false;
                if ((dirtyFlags & 112) != 0) {
                    if (isReady) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // titleText, which shows the button text and carries the continue click, is
                // visible only while ready is true.
                titleVisibility = isReady ? 0 : 4;
            } else {
                titleVisibility = 0;
            }
            // actionText's visibility follows the loading flag; it is applied only when a bit in
            // mask 100 is set.
            actionVisibility = loadingVisibility;
        } else {
            // No bit is set, so no view is written below; these values only satisfy definite
            // assignment.
            playerValue = null;
            titleValue = null;
            buttonTextValue = null;
            titleVisibility = 0;
        }
        // Listeners are attached whenever bit 64 is set, which happens through invalidateAll.
        if ((dirtyFlags & 64) != 0) {
            this.titleText.setOnClickListener(this.primaryClickListener);
            this.actionText.setOnClickListener(this.secondaryClickListener);
        }
        // titleText receives the button text, while the title value goes to gradientText below.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleText, buttonTextValue);
        }
        if ((dirtyFlags & 112) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.gradientText, titleValue);
        }
        if ((dirtyFlags & 100) != 0) {
            this.actionText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            // A missing view model or empty player field passes null to the PlayerView.
            this.videoPlayer.setPlayer(playerValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 64 still refreshes everything, since every mask used in
            // executeBindings includes it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
