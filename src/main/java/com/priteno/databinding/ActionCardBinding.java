/*
 * Binds a birthday-offer card to a BirthdayOfferVM: four observable strings fill four text views,
 * and two clickable views forward taps to the model. setVariable and onFieldChange only set bits
 * in dirtyFlags; executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. The bit layout is shared by onFieldChange, setVariable, invalidateAll and
 * executeBindings, so any new binding needs a bit that all four agree on.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BirthdayOfferVM;

public class ActionCardBinding extends TitleTextBinding3 implements CallbackListener.OnClickListener {
	/**
	 * Slots 7 to 10 are views that have ids but no bindings here; they go straight to the
	 * superclass.
	 */
	private static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.safety_layout, 7);
		viewIdMap.put(R.id.error_text, 8);
		viewIdMap.put(R.id.container_layout, 9);
		viewIdMap.put(R.id.web_container, 10);
	}

	/**
	 * Ids 1 and 2 must match the branches in onClick: id 1 is wired to the icon and id 2 to the
	 * clickable frame.
	 */
	private final CallbackListener firstClickListener;
	private final CallbackListener secondClickListener;
	@NonNull
	private final AppCompatImageView iconView;
	@NonNull
	private final AppCompatTextView titleView;
	@NonNull
	private final AppCompatTextView subtitleView;
	@NonNull
	private final FrameLayout clickableFrame;
	/**
	 * Bits are 1 greeting, 2 intro price, 4 price after intro, 8 currency code, 16 new view model
	 * and 32 full rebind; the field is read and written only under synchronized(this).
	 */
	private long dirtyFlags;

	public ActionCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
	}

	// Marks the dirty bit of the observed string field that changed.
	@Override
	protected final boolean onFieldChange(int i, Object obj, int i2) {
		// Field index i sets bit 1 << i, matching the updateRegistration slots in executeBindings.
		// Only property id 0, which ObservableField sends when its value changes, marks a bit; any
		// other id returns false.
		if (i != 0) {
			if (i == 1) {
				ObservableField observableField = (ObservableField) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 2;
					return true;
				}
			} else if (i == 2) {
				ObservableField observableField2 = (ObservableField) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 4;
					return true;
				}
			} else if (i != 3) {
				return false;
			} else {
				ObservableField observableField3 = (ObservableField) obj;
				if (i2 != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 8;
					return true;
				}
			}
		} else {
			ObservableField observableField4 = (ObservableField) obj;
			if (i2 == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Only id 92 is accepted. Bit 16 is in every text mask, so all four strings are re-read
		// from the new model.
		boolean z = 92 == i;
		if (z) {
			this.viewModel = (BirthdayOfferVM) obj;
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
			notifyPropertyChanged(92);
			requestRebind();
		}
		return z;
	}

	@Override
	public final void onClick(int i) {
		// With no view model set, taps on either view do nothing.
		if (i != 1) {
			if (i == 2) {
				BirthdayOfferVM birthdayOfferVM = this.viewModel;
				if (birthdayOfferVM != null) {
					birthdayOfferVM.observeBirthdayOffer();
				}
			}
		} else {
			BirthdayOfferVM birthdayOfferVM2 = this.viewModel;
			if (birthdayOfferVM2 != null) {
				birthdayOfferVM2.resetNavigation();
			}
		}
	}

	@Override
	protected final void executeBindings() {
		ObservableField<String> observableString;
		ObservableField<String> observableString2;
		ObservableField<String> observableString3;
		ObservableField<String> observableString4;
		long j;
		String str;
		String str2;
		String str3;
		String str4;
		// Take and clear the bits under the lock, so a change that arrives mid-pass sets fresh
		// bits for a later pass instead of being lost.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BirthdayOfferVM birthdayOfferVM = this.viewModel;
		// 63 covers all six bits; with none of them set, nothing below changes a view.
		if ((j & 63) != 0) {
			// Masks 49, 50, 52 and 56 are each 32 | 16 plus that field's own bit. Example: only
			// the greeting changes, so j is 1; only 1 & 49 is nonzero, so only titleView is
			// re-read and set.
			if ((j & 49) != 0) {
				if (birthdayOfferVM != null) {
					observableString = birthdayOfferVM.getGreetingText();
				} else {
					observableString = null;
				}
				// Points slot 0 at the current greeting field, or clears it when that field is
				// null, so later changes to it reach onFieldChange as index 0.
				updateRegistration(0, observableString);
				if (observableString != null) {
					str2 = observableString.get();
				} else {
					str2 = null;
				}
			} else {
				str2 = null;
			}
			if ((j & 50) != 0) {
				if (birthdayOfferVM != null) {
					observableString2 = birthdayOfferVM.getIntroPriceText();
				} else {
					observableString2 = null;
				}
				updateRegistration(1, observableString2);
				if (observableString2 != null) {
					str3 = observableString2.get();
				} else {
					str3 = null;
				}
			} else {
				str3 = null;
			}
			if ((j & 52) != 0) {
				if (birthdayOfferVM != null) {
					observableString3 = birthdayOfferVM.getPriceAfterIntro();
				} else {
					observableString3 = null;
				}
				updateRegistration(2, observableString3);
				if (observableString3 != null) {
					str = observableString3.get();
				} else {
					str = null;
				}
			} else {
				str = null;
			}
			if ((j & 56) != 0) {
				if (birthdayOfferVM != null) {
					observableString4 = birthdayOfferVM.getCurrencyCode();
				} else {
					observableString4 = null;
				}
				updateRegistration(3, observableString4);
				if (observableString4 != null) {
					str4 = observableString4.get();
				} else {
					str4 = null;
				}
			} else {
				str4 = null;
			}
		} else {
			str4 = null;
			str = null;
			str3 = null;
			str2 = null;
		}
		// Bit 32 comes only from invalidateAll or the constructor's initial -1. Listeners and
		// insets are therefore applied on full rebinds, not on text changes.
		if ((j & 32) != 0) {
			this.iconView.setOnClickListener(this.firstClickListener);
			WindowInsetsHelper.applyInsetsAsPadding(this.iconView, false, true, false, false);
			this.clickableFrame.setOnClickListener(this.secondClickListener);
		}
		if ((j & 49) != 0) {
			TextViewBindingAdapter.setText(this.titleView, str2);
		}
		if ((j & 56) != 0) {
			TextViewBindingAdapter.setText(this.subtitleView, str4);
		}
		if ((j & 50) != 0) {
			// titleText and subtitleText are inherited, passed to the superclass from slots 3 and
			// 4.
			TextViewBindingAdapter.setText(this.titleText, str3);
		}
		if ((j & 52) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, str);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 32;
		}
		requestRebind();
	}

	private ActionCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		super(bindingComponent, view, 4, (FrameLayout) objArr[9], (AppCompatTextView) objArr[8], (LinearLayout) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (FrameLayout) objArr[10]);
		// All bits are set until invalidateAll below replaces them with 32.
		this.dirtyFlags = -1;
		((FrameLayout) objArr[0]).setTag(null);
		AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
		this.iconView = appCompatImageView;
		appCompatImageView.setTag(null);
		AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
		this.titleView = appCompatTextView;
		appCompatTextView.setTag(null);
		AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[5];
		this.subtitleView = appCompatTextView2;
		appCompatTextView2.setTag(null);
		FrameLayout frameLayout = (FrameLayout) objArr[6];
		this.clickableFrame = frameLayout;
		frameLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding so it can be found from the
		// view.
		view.setTag(R.id.dataBinding, this);
		this.firstClickListener = new CallbackListener(this, 1);
		this.secondClickListener = new CallbackListener(this, 2);
		invalidateAll();
	}
}
