/*
 * Holds one registration animation view, and every click passes that stored view, rather than the
 * clicked view, to its static click handler.
 */
package com.priteno.views;

import android.view.View;

public final class RegistrationAnimationClickListener implements View.OnClickListener {
    public final RegistrationAnimationView registrationAnimationView;

    public RegistrationAnimationClickListener(RegistrationAnimationView registrationAnimationView) {
        this.registrationAnimationView = registrationAnimationView;
    }

    @Override
    public final void onClick(View obj) {
        RegistrationAnimationView.handleClick(this.registrationAnimationView);
    }
}
