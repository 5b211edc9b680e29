/*
 * Reads the "main_activity_item" extra from an Intent, requesting it as a MainPagerAdapter.Tab; an
 * absent extra yields null.
 */
package com.priteno.activities;

import android.content.Intent;

import com.priteno.adapters.MainPagerAdapter;

import java.io.Serializable;

public final class MainActivityItemExtras {
	public static Serializable getMainActivityItem(final Intent intent) {
		return intent.getSerializableExtra(
			"main_activity_item",
			MainPagerAdapter.Tab.class
		);
	}

}
