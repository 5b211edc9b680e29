package callback;

import com.priteno.views.seekbar.OnRangeChangedListener;

/**
 * Range listener that hands both ends of a changed range to its binding.
 */
public final class RangeChangeCallback implements OnRangeChangedListener {
    final Listener mListener;
    final int mSourceId;

    public RangeChangeCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        mListener.onRangeChanged(start, end);
    }

    public interface Listener {
        void onRangeChanged(int start, int end);
    }
}
