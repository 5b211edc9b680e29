/*
 * Stateless click listener: any tap opens the support dialog through the DialogManager singleton.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.managers.DialogManager;

public final class SupportClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogManager.INSTANCE.showSupportDialog();
    }
}
