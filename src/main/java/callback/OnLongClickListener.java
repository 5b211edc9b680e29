package callback;

import android.view.View;

/**
 * View long-click listener that hands the long press to its binding; the binding's answer says
 * whether the press was consumed.
 */
public final class OnLongClickListener implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener._internalCallbackOnLongClick();
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick();
    }
}
