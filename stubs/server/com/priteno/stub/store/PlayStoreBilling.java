package com.priteno.stub.store;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Play Store's billing service, which the phone has and Robolectric does not: the
 * real Play Billing library binds to it and speaks its AIDL protocol (IInAppBillingService). It
 * offers a small catalog of store products (the ids the backend stand-in's payment steps name) and
 * answers product details from it; it takes no payment, so a purchase flow always ends unpaid and
 * the user holds no purchases.
 */
public final class PlayStoreBilling extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final ComponentName SERVICE = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    /** A store product: its type ("subs" or "inapp"), name, price in micros and billing period (subscriptions). */
    private record Product(String type, String name, long micros, String period) {}

    /** The store's products by id. */
    private final Map<String, Product> catalog = Map.of(
            "membership_1w", new Product("subs", "Membership 1w", 9_990_000L, "P1W"),
            "membership_1m", new Product("subs", "Membership 1m", 19_990_000L, "P1M"),
            "membership_3m", new Product("subs", "Membership 3m", 39_990_000L, "P3M"),
            "coins_50", new Product("inapp", "50 coins", 4_990_000L, null),
            "coins_150", new Product("inapp", "150 coins", 11_990_000L, null));

    /** Puts the store's billing service on the phone, where the billing library finds and binds it. */
    public static void install(Context context) {
        try {
            shadowOf(context.getPackageManager()).addServiceIfNotPresent(SERVICE);
            shadowOf(context.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter(ACTION));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Intent bind = new Intent(ACTION).setPackage(SERVICE.getPackageName()).setComponent(SERVICE);
        shadowOf((android.app.Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(bind, SERVICE, new PlayStoreBilling());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        int api = data.readInt();
        String packageName = data.readString();
        Bundle answer = new Bundle();
        switch (code) {
            case 1: // isBillingSupported(api, package, type)
            case 10: // isBillingSupportedExtraParams(api, package, type, extras)
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 2: // getSkuDetails(api, package, type, skus)
            case 901: { // getSkuDetailsExtraParams(api, package, type, skus, extras)
                String type = data.readString();
                Bundle skus = readBundle(data);
                ArrayList<String> details = new ArrayList<>();
                ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
                if (ids != null) for (String id : ids) {
                    Product product = catalog.get(id);
                    if (product != null && product.type().equals(type)) details.add(productDetails(id, product));
                }
                answer.putInt("RESPONSE_CODE", 0);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case 4: // getPurchases(api, package, type, continuationToken)
            case 9: // getPurchaseHistory(api, package, type, continuationToken, extras)
            case 11: // getPurchasesExtraParams(api, package, type, continuationToken, extras)
                answer.putInt("RESPONSE_CODE", 0);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                break;
            case 3: // getBuyIntent
            case 8: // getBuyIntentExtraParams: no payment is taken here
                answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                answer.putString("DEBUG_MESSAGE", "This store takes no payment.");
                break;
            case 5: // consumePurchase
                reply.writeNoException();
                reply.writeInt(ITEM_NOT_OWNED);
                return true;
            case 12: // consumePurchaseExtraParams
            case 902: // acknowledgePurchase
                answer.putInt("RESPONSE_CODE", ITEM_NOT_OWNED);
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    /** A product as the store describes it: a subscription's base plan, or a one-time price. */
    private static String productDetails(String id, Product product) {
        try {
            JSONObject price = new JSONObject().put("priceAmountMicros", product.micros()).put("priceCurrencyCode", "USD")
                    .put("formattedPrice", String.format(java.util.Locale.US, "$%.2f", product.micros() / 1_000_000.0));
            JSONObject json = new JSONObject().put("productId", id).put("type", product.type()).put("name", product.name())
                    .put("title", product.name() + " (com.priteno)").put("description", product.name()).put("skuDetailsToken", "token-" + id);
            if ("subs".equals(product.type())) {
                price.put("billingPeriod", product.period()).put("recurrenceMode", 1).put("billingCycleCount", 0);
                JSONObject plan = new JSONObject().put("basePlanId", "base").put("offerIdToken", "offer-" + id)
                        .put("offerTags", new JSONArray()).put("pricingPhases", new JSONArray().put(price));
                json.put("subscriptionOfferDetails", new JSONArray().put(plan));
            } else {
                json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", "offer-" + id));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
