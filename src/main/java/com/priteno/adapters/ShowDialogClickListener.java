/*
 * Holds no state: every click builds a fresh TutorialPopupDialog and hands it to the DialogManager
 * singleton to show.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.dialogs.TutorialPopupDialog;
import com.priteno.managers.DialogManager;

public final class ShowDialogClickListener implements View.OnClickListener {
  @Override
  public final void onClick(final View p0) {
    DialogManager.INSTANCE.showDialog(new TutorialPopupDialog());
  }
}
