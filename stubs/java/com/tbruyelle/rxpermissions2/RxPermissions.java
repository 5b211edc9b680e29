// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, package rxpermissions2, not
// served here): asks for runtime permissions through the activity's result registry and emits
// whether all of them were granted. a(permission) is the code's name for the granted check.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Whether the permission is granted now. */
    public boolean a(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscription asks for the permissions not granted yet (asks nothing when all are) and
     * emits once whether all of them are granted, then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= a(permission);
            }
            if (allGranted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(
                    "rxpermissions#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String permission : permissions) {
                            granted &= Boolean.TRUE.equals(result.get(permission)) || a(permission);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            emitter.setCancellable(() -> launcher[0].unregister());
            launcher[0].launch(permissions);
        });
    }
}
