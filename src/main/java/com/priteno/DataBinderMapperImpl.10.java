package com.priteno;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.CardItemBinding;
import com.priteno.databinding.PaymentPackageItemBinding;
import com.priteno.databinding.CardTextPairBinding;
import com.priteno.databinding.SearchInputBinding3;
import com.priteno.databinding.ProfileCardBinding4;
import com.priteno.databinding.PaymentPackageBinding4;
import com.priteno.databinding.PaymentPackageViewV1Binding;
import com.priteno.databinding.PaymentPackageBinding5;
import com.priteno.databinding.ProfileCardBinding6;
import com.priteno.databinding.BannerBinding;
import com.priteno.databinding.ActivityPhotoBinding2;
import java.util.HashMap;

// Maps a layout id to the binding for a set of root views, and a layout name to its id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are the keys the switch tests; each must be distinct and above zero, since zero
   * means no entry.
   */
  private static final int LAYOUT_DARKPAYMENTPACKAGECARDVIEW = 65;

  private static final int LAYOUT_EDITABOUTMELAYOUT = 74;

  private static final int LAYOUT_HORIZONTALPAYMENTPACKAGEVIEW = 124;

  private static final int LAYOUT_ITEMACTIVITYPHOTO = 135;

  private static final int LAYOUT_LAYOUTACTIVITYBANNER = 237;

  private static final int LAYOUT_LIGHTPAYMENTCARDVIEW = 256;

  private static final int LAYOUT_POSTREGPACKAGEVIEW = 324;

  private static final int LAYOUT_PAYMENTPACKAGEVIEWBLACKFRIDAY = 305;

  private static final int LAYOUT_PAYMENTPACKAGEVIEWV1 = 306;

  private static final int LAYOUT_PAYMENTPACKAGEVIEWV2 = 307;

  private static final int LAYOUT_PAYMENTPLANVIEW = 308;

  private static final SparseIntArray layoutIds = new SparseIntArray(453);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty root array yields null, not an exception.
    if (views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      // SparseIntArray.get yields 0 for an absent key, so a layout id with no entry falls through
      // to the null return rather than failing.
      if (localizedLayoutId > 0) {
        // Only the first root view's tag is checked; it picks the binding even when several roots
        // are passed.
        final Object tag = views[0].getTag();
        if (tag == null) {
          // This check runs before the switch, so a tag-less first root fails for every known
          // layout, with a RuntimeException rather than the IllegalArgumentException used for a
          // wrong tag.
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMACTIVITYPHOTO: {
            // The tag must equal "layout/<name>_0" exactly; any other non-null tag on a known
            // layout throws instead of returning null.
            if ("layout/item_activity_photo_0".equals(tag)) {
              return new ActivityPhotoBinding2(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for item_activity_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_LIGHTPAYMENTCARDVIEW: {
            if ("layout/light_payment_card_view_0".equals(tag)) {
              return new ProfileCardBinding4(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for light_payment_card_view is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTPACKAGEVIEWBLACKFRIDAY: {
            if ("layout/payment_package_view_black_friday_0".equals(tag)) {
              return new PaymentPackageBinding4(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for payment_package_view_black_friday is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTPACKAGEVIEWV1: {
            if ("layout/payment_package_view_v1_0".equals(tag)) {
              return new PaymentPackageViewV1Binding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for payment_package_view_v1 is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTPACKAGEVIEWV2: {
            if ("layout/payment_package_view_v2_0".equals(tag)) {
              return new PaymentPackageBinding5(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for payment_package_view_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTPLANVIEW: {
            if ("layout/payment_plan_view_0".equals(tag)) {
              return new ProfileCardBinding6(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for payment_plan_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACTIVITYBANNER: {
            if ("layout/layout_activity_banner_0".equals(tag)) {
              return new BannerBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_activity_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_HORIZONTALPAYMENTPACKAGEVIEW: {
            if ("layout/horizontal_payment_package_view_0".equals(tag)) {
              return new CardTextPairBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for horizontal_payment_package_view is invalid. Received: " + tag);
          }
          case  LAYOUT_POSTREGPACKAGEVIEW: {
            if ("layout/post_reg_package_view_0".equals(tag)) {
              return new PaymentPackageItemBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for post_reg_package_view is invalid. Received: " + tag);
          }
          case  LAYOUT_EDITABOUTMELAYOUT: {
            if ("layout/edit_about_me_layout_0".equals(tag)) {
              return new SearchInputBinding3(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for edit_about_me_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DARKPAYMENTPACKAGECARDVIEW: {
            if ("layout/dark_payment_package_card_view_0".equals(tag)) {
              return new CardItemBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for dark_payment_package_card_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Null means the layout id is not handled here: empty roots, or an id with no entry in
    // layoutIds.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Zero is the "no such layout" result, for both a null name and a name absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes this holder on first access, so the name map is built only when getLayoutId
   * first runs, not when the mapper class loads.
   */
  private static class LayoutIdHolder {

    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(454);
  }
}
