/*
 * Reads the Serializable under "result" as a ChoiceViewModel.AddLaterChoice using the
 * class-checked getSerializable overload.
 */
package com.priteno.viewmodels;

import android.os.Bundle;

import java.io.Serializable;

public final class ResultArgs {
    public static Serializable getResultValue(Bundle bundle) {
        return bundle.getSerializable("result", ChoiceViewModel.AddLaterChoice.class);
    }
}
