/*
 * Observes one PaymentPermissions flag through PaymentManager, keeping only its first count
 * Boolean emissions and then completing.
 */
package com.priteno.adapters;

import com.priteno.managers.PaymentManager;
import com.priteno.server.model.profile.PaymentPermissions;

import io.reactivex.Observable;

public final class PermissionsTakeExtras {
	public static Observable<Boolean> takeFromPermissions(PaymentManager paymentManager, PaymentPermissions permissions, long count) {
		return paymentManager.observePermission(permissions).take(count);
	}

}
