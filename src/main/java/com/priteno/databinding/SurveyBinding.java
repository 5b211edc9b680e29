/*
 * Binds a survey screen to a SurveyViewModel. Four registrations use bits 0x1 to 0x8: slot 0 reads
 * isTextQuestion for submit visibility, slot 1 the question title, slot 2 the progress, and slot 3
 * isTextQuestion again for list visibility. The view model owns 0x10 and a full rebind owns 0x20.
 * executeBindings takes a snapshot of the flags, reads only the values whose masks match, and
 * pushes them to the views. A tap on the submit view goes through clickCallback to onClick, which
 * calls submitAnswer.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.adapters.SingleSelectAdapter;
import com.priteno.server.model.SurveyListResponse;
import com.priteno.utils.AnswerStyle;
import com.priteno.viewmodels.SurveyViewModel;

public class SurveyBinding extends SingleTextBinding3 implements CallbackListener.OnClickListener {
    /**
     * Places the view with id dismiss_text in array slot 7, which the constructor passes to the
     * base class.
     */
    private static final SparseIntArray animIdMap;
    private final CallbackListener clickCallback;
    private final LinearLayout successLayout;
    private final RecyclerView answersList;
    private final LottieAnimationView lottieView;
    private final LinearLayout loaderLayout;
    private final AppCompatTextView questionView;
    private final AppCompatTextView submitView;
    private long dirtyFlags;

    public SurveyBinding(final DataBindingComponent component, @NonNull final View view) {
        // 8 is the array size, so slots 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, SurveyBinding.animIdMap));
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 3: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                final ObservableFloat observableFloat = (ObservableFloat) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                final ObservableField<?> observableString = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 0: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 92 is accepted. It stores the view model, sets bit 0x10 and requests a
        // rebind; other ids return false.
        if (92 == n) {
            this.viewModel = (SurveyViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int n) {
        // The callback id is ignored because this binding has only one callback. With no view
        // model, the tap does nothing.
        final SurveyViewModel viewModel = this.viewModel;
        if (viewModel != null ? true : false) {
            viewModel.submitAnswer();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock lets changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SurveyViewModel viewModel = this.viewModel;
        SingleSelectAdapter<SurveyListResponse.SurveyAnswer> answersAdapter = null;
        float alpha;
        boolean showSuccess;
        AnswerStyle answerStyle;
        String questionText;
        int loaderVisibility;
        int submitVisibility;
        int listVisibility;
        // 0x3F covers all six input bits; otherwise every value keeps its default and no view is
        // updated.
        if ((dirtyFlags & 0x3FL) != 0L) {
            final long submitFlags = dirtyFlags & 0x31L;
            // Preset to View.GONE; the list becomes visible only when isTextQuestion reads false
            // in the slot-3 block.
            listVisibility = 8;
            if (submitFlags != 0L) {
                ObservableBoolean finished;
                if (viewModel != null) {
                    finished = viewModel.isTextQuestion();
                } else {
                    finished = null;
                }
                this.updateRegistration(0, finished);
                boolean isFinished;
                if (finished != null) {
                    isFinished = finished.get();
                } else {
                    isFinished = false;
                }
                if (submitFlags != 0L) {
                    // The 512 and 256 bits only record the branch taken. Every mask tested later
                    // lies within 0x3F, so they change nothing.
                    dirtyFlags |= isFinished ? 512L : 256L;
                }
                // For a text question, the submit view is visible (0) and the answer list is gone
                // (8). For a choice question, the submit view is gone and the list is visible.
                if (!isFinished) {
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
            } else {
                submitVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> question;
                if (viewModel != null) {
                    question = viewModel.getQuestionTitle();
                } else {
                    question = null;
                }
                this.updateRegistration(1, question);
                if (question != null) {
                    questionText = question.get();
                } else {
                    questionText = null;
                }
            } else {
                questionText = null;
            }
            final long successFlags = dirtyFlags & 0x34L;
            if (successFlags != 0L) {
                ObservableFloat successAlpha;
                if (viewModel != null) {
                    successAlpha = viewModel.getProgress();
                } else {
                    successAlpha = null;
                }
                this.updateRegistration(2, successAlpha);
                if (successAlpha != null) {
                    alpha = successAlpha.get();
                } else {
                    alpha = 0.0F;
                }
                // For example, progress 0.05 keeps the loader visible (0) and the animation
                // paused. Progress 0.5 plays the animation, sets the loader to View.INVISIBLE (4),
                // which keeps its space, and gives the success layout alpha 0.5.
                if (alpha > 0.1F) {
                    showSuccess = true;
                } else {
                    showSuccess = false;
                }
                if (successFlags != 0L) {
                    // Like the bits above, 2048 and 1024 fall outside every mask read later.
                    dirtyFlags |= showSuccess ? 2048L : 1024L;
                }
                if (showSuccess) {
                    loaderVisibility = 4;
                } else {
                    loaderVisibility = 0;
                }
            } else {
                showSuccess = false;
                alpha = 0.0F;
                loaderVisibility = 0;
            }
            final long listFlags = dirtyFlags & 0x38L;
            if (listFlags != 0L) {
                ObservableBoolean finished;
                if (viewModel != null) {
                    finished = viewModel.isTextQuestion();
                } else {
                    finished = null;
                }
                this.updateRegistration(3, finished);
                boolean isFinished;
                if (finished != null) {
                    isFinished = finished.get();
                } else {
                    isFinished = false;
                }
                if (listFlags != 0L) {
                    dirtyFlags |= isFinished ? 128L : 64L;
                }
                if (!isFinished) {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            // The adapter and decoration are plain getters, so only a view-model change or a full
            // rebind reassigns them. Without a view model, both stay null.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                answersAdapter = viewModel.getAnswersAdapter();
                answerStyle = viewModel.getItemDecoration();
            } else {
                answerStyle = null;
            }
        } else {
            questionText = null;
            answersAdapter = null;
            answerStyle = null;
            loaderVisibility = 0;
            listVisibility = 0;
            submitVisibility = 0;
            showSuccess = false;
            alpha = 0.0F;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // setAlpha exists only from API 11, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.successLayout.setAlpha(alpha);
            }
            BindingAdapters.playOrPause(this.lottieView, showSuccess);
            this.loaderLayout.setVisibility(loaderVisibility);
        }
        // Bit 0x20 comes only from invalidateAll, so the animation asset and the submit listener
        // are set on the first pass and on full rebinds.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setLottieAsset(this.lottieView, "anim_survey_success.lottie");
            this.submitView.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.questionView, questionText);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.answersList.setAdapter(answersAdapter);
            BindingAdapters.addDecorationIfNone(this.answersList, answerStyle);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.answersList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.submitView.setVisibility(submitVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20; every mask in executeBindings includes it, so the next pass refreshes
            // all views.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    private SurveyBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // array[7] is the dismiss_text view that animIdMap placed there; it is the only view
        // handed to the base class.
        super(component, view, 4, (AppCompatTextView)array[7]);
        // Overwritten with 32 by invalidateAll at the end of construction.
        this.dirtyFlags = -1L;
        ((FrameLayout) array[0]).setTag(null);
        (this.successLayout = (LinearLayout)array[1]).setTag(null);
        (this.lottieView = (LottieAnimationView)array[2]).setTag(null);
        (this.loaderLayout = (LinearLayout)array[3]).setTag(null);
        (this.questionView = (AppCompatTextView)array[4]).setTag(null);
        (this.answersList = (RecyclerView)array[5]).setTag(null);
        (this.submitView = (AppCompatTextView)array[6]).setTag(null);
        // Registers this binding on the root under the dataBinding id so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only callback; onClick ignores the id.
        this.clickCallback = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    static {
        animIdMap = new SparseIntArray();
        // Slots 0 to 6 are bound views found through their binding tags; only the dismiss text
        // needs this id map.
        SurveyBinding.animIdMap.put(R.id.dismiss_text, 7);
    }
}
