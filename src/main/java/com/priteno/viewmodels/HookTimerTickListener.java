package com.priteno.viewmodels;

import android.widget.Chronometer;

import com.priteno.managers.LikeBookManager;
import com.priteno.utils.PrefsStore;
import com.priteno.views.ButtonType2;

public final class HookTimerTickListener
implements Chronometer.OnChronometerTickListener {
    // Once the like limit reset time has passed, refresh the limit and switch back to the hook button.
    @Override
    public final void onChronometerTick(Chronometer p0) {
        // Fires once the stored reset time is reached: reset 1000, now 1500 gives -500.
        if (PrefsStore.INSTANCE.getLikeBookLikesReset() - System.currentTimeMillis() <= 0L) {
            LikeBookManager.INSTANCE.requestLikeLimitUpdate(true);
            LikeBookManager.INSTANCE.hideLikeLimit();
            LikeBookManager.INSTANCE.setLikeBookButtonType(ButtonType2.HOOK);
            // Stopping the timer keeps later ticks from repeating the limit request; p0 may be
            // null.
            if (p0 != null) {
                p0.stop();
            }
        }
    }
}
