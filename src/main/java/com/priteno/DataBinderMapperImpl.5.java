package com.priteno;

import android.view.View;

import androidx.camera.view.k_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.LbAiAssistantBannerLayoutBindingImpl;
import com.priteno.databinding.LbChatGptBannerLayoutBindingImpl;
import com.priteno.databinding.LbMatchesBannerLayoutBindingImpl;
import com.priteno.databinding.LbMatchesPaidBannerLayoutBindingImpl;
import com.priteno.databinding.LbSurveyBannerLayoutBindingImpl;
import com.priteno.databinding.LightPaymentCardViewBindingImpl;
import com.priteno.databinding.LikeBookCardBindingImpl;
import com.priteno.databinding.LikeBookFragmentBindingImpl;
import com.priteno.databinding.LikeBookPhotoItemBindingImpl;
import com.priteno.databinding.LikeBookSecretBannerBindingImpl;
import com.priteno.databinding.LikebookBoostDialogBindingImpl;
import com.priteno.databinding.LikebookBoostPpFragmentBindingImpl;
import com.priteno.databinding.LikebookBoostPromobannerLayoutBindingImpl;
import com.priteno.databinding.LikebookEmptyViewLayoutBindingImpl;
import com.priteno.databinding.LikebookFilterFragmentBindingImpl;
import com.priteno.databinding.LikebookLimitBannerLayoutBindingImpl;
import com.priteno.databinding.LikebookPromobannerLayoutBindingImpl;
import com.priteno.databinding.LikebookSpinBannerLayoutBindingImpl;
import com.priteno.databinding.LikebookStoryMotivationLayoutBindingImpl;
import com.priteno.databinding.LimitedOfferPpFragmentBindingImpl;
import com.priteno.databinding.ListAiFastMessagesViewBindingImpl;
import com.priteno.databinding.LoadingDialogBindingImpl;
import com.priteno.databinding.LocationFragmentBindingImpl;
import com.priteno.databinding.LoginFragmentBindingImpl;
import com.priteno.databinding.LottieLoadingLayerBindingImpl;
import com.priteno.databinding.LottieLoadingWithTitleLayerBindingImpl;
import com.priteno.databinding.MainActivityBindingImpl;
import com.priteno.databinding.MainFragmentBindingImpl;
import com.priteno.databinding.MatchFragmentBindingImpl;
import com.priteno.databinding.MatchesBannerItemBindingImpl;
import com.priteno.databinding.MatchesCardItemBindingImpl;
import com.priteno.databinding.MatchesItemBindingImpl;
import com.priteno.databinding.MatchesListFragmentBindingImpl;
import com.priteno.databinding.MatchesListItemBindingImpl;
import com.priteno.databinding.MatchesListLoadingLayerBindingImpl;
import com.priteno.databinding.MembershipCongratsPopupBindingImpl;
import com.priteno.databinding.MicroFeatureSuccessPurchasePopupBindingImpl;
import com.priteno.databinding.MicroFeatureTutorialPopupBindingImpl;
import com.priteno.databinding.MissedCallsLoadingLayerBindingImpl;
import com.priteno.databinding.MultiCropPhotosFragmentBindingImpl;
import com.priteno.databinding.MyStoryArchiveFragmentBindingImpl;
import com.priteno.databinding.MyStoryFragmentBindingImpl;
import com.priteno.databinding.NoInternetFragmentBindingImpl;
import com.priteno.databinding.NoPermissionCameraFragmentBindingImpl;
import com.priteno.databinding.NoPermissionGalleryFragmentBindingImpl;
import com.priteno.databinding.NoPermissionStoryCameraLayoutBindingImpl;
import com.priteno.databinding.NoPhotoMotivationFirstFragmentBindingImpl;
import com.priteno.databinding.NoPhotoMotivationSecondFragmentBindingImpl;
import com.priteno.databinding.NoPhotoMotivationThirdFragmentBindingImpl;
import com.priteno.databinding.NotificationSettingsFragmentBindingImpl;

// Maps layout ids and their root tags to the generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout, picking the class by layoutId and then checking
   * the root view's tag against the single tag that id expects. For example, id 258 with tag
   * "layout/like_book_fragment_0" yields a LikeBookFragmentBindingImpl, while id 258 with
   * "layout/like_book_card_0" throws. The id selects the class and the tag only confirms it, so a
   * wrong id with a matching-looking tag still fails.
   */
  private static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only ids 251 through 300 are handled here, one case per layout in alphabetical order of
    // layout name. Any other id falls through to the null return below, so adding a layout means
    // adding both a case and its exact tag string.
    switch(layoutId) {
      // Each case compares the tag against one literal and either returns a new binding or throws.
      // No case falls through to the next, which is why every block ends in a throw.
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of causing a NullPointerException. Tags compare by exact string value, so a tag
        // with another prefix or suffix is rejected too.
        if ("layout/lb_ai_assistant_banner_layout_0".equals(tag)) {
                return new LbAiAssistantBannerLayoutBindingImpl(bindingComponent, view);
        }
        // A known id paired with a tag that does not match means the view did not come from the
        // expected layout. Throwing here stops a binding being built over a view tree it was not
        // made for. The received tag is appended to the message so the mismatch can be seen.
        throw new IllegalArgumentException(k_2.a("The tag for lb_ai_assistant_banner_layout is invalid. Received: ", tag));
      }
      case  252: {
        if ("layout/lb_chat_gpt_banner_layout_0".equals(tag)) {
                return new LbChatGptBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lb_chat_gpt_banner_layout is invalid. Received: ", tag));
      }
      case  253: {
        if ("layout/lb_matches_banner_layout_0".equals(tag)) {
                return new LbMatchesBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lb_matches_banner_layout is invalid. Received: ", tag));
      }
      case  254: {
        if ("layout/lb_matches_paid_banner_layout_0".equals(tag)) {
                return new LbMatchesPaidBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lb_matches_paid_banner_layout is invalid. Received: ", tag));
      }
      case  255: {
        if ("layout/lb_survey_banner_layout_0".equals(tag)) {
                return new LbSurveyBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lb_survey_banner_layout is invalid. Received: ", tag));
      }
      // This is the only layout in this range whose binding is built from an array of root views
      // rather than a single view.
      case  256: {
        if ("layout/light_payment_card_view_0".equals(tag)) {
                // The constructor takes a View array, so the single root view is wrapped in a
                // one-element array. Passing the bare view would not match this constructor.
                return new LightPaymentCardViewBindingImpl(bindingComponent, new View[] {view});
        }
        throw new IllegalArgumentException(k_2.a("The tag for light_payment_card_view is invalid. Received: ", tag));
      }
      case  257: {
        if ("layout/like_book_card_0".equals(tag)) {
                return new LikeBookCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for like_book_card is invalid. Received: ", tag));
      }
      case  258: {
        if ("layout/like_book_fragment_0".equals(tag)) {
                return new LikeBookFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for like_book_fragment is invalid. Received: ", tag));
      }
      case  259: {
        if ("layout/like_book_photo_item_0".equals(tag)) {
                return new LikeBookPhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for like_book_photo_item is invalid. Received: ", tag));
      }
      case  260: {
        if ("layout/like_book_secret_banner_0".equals(tag)) {
                return new LikeBookSecretBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for like_book_secret_banner is invalid. Received: ", tag));
      }
      case  261: {
        if ("layout/likebook_boost_dialog_0".equals(tag)) {
                return new LikebookBoostDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_boost_dialog is invalid. Received: ", tag));
      }
      case  262: {
        if ("layout/likebook_boost_pp_fragment_0".equals(tag)) {
                return new LikebookBoostPpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_boost_pp_fragment is invalid. Received: ", tag));
      }
      case  263: {
        if ("layout/likebook_boost_promobanner_layout_0".equals(tag)) {
                return new LikebookBoostPromobannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_boost_promobanner_layout is invalid. Received: ", tag));
      }
      case  264: {
        if ("layout/likebook_empty_view_layout_0".equals(tag)) {
                return new LikebookEmptyViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_empty_view_layout is invalid. Received: ", tag));
      }
      case  265: {
        if ("layout/likebook_filter_fragment_0".equals(tag)) {
                return new LikebookFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_filter_fragment is invalid. Received: ", tag));
      }
      case  266: {
        if ("layout/likebook_limit_banner_layout_0".equals(tag)) {
                return new LikebookLimitBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_limit_banner_layout is invalid. Received: ", tag));
      }
      case  267: {
        if ("layout/likebook_promobanner_layout_0".equals(tag)) {
                return new LikebookPromobannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_promobanner_layout is invalid. Received: ", tag));
      }
      case  268: {
        if ("layout/likebook_spin_banner_layout_0".equals(tag)) {
                return new LikebookSpinBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_spin_banner_layout is invalid. Received: ", tag));
      }
      case  269: {
        if ("layout/likebook_story_motivation_layout_0".equals(tag)) {
                return new LikebookStoryMotivationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for likebook_story_motivation_layout is invalid. Received: ", tag));
      }
      case  270: {
        if ("layout/limited_offer_pp_fragment_0".equals(tag)) {
                return new LimitedOfferPpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for limited_offer_pp_fragment is invalid. Received: ", tag));
      }
      case  271: {
        if ("layout/list_ai_fast_messages_view_0".equals(tag)) {
                return new ListAiFastMessagesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for list_ai_fast_messages_view is invalid. Received: ", tag));
      }
      case  272: {
        if ("layout/loading_dialog_0".equals(tag)) {
                return new LoadingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for loading_dialog is invalid. Received: ", tag));
      }
      case  273: {
        if ("layout/location_fragment_0".equals(tag)) {
                return new LocationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for location_fragment is invalid. Received: ", tag));
      }
      case  274: {
        if ("layout/login_fragment_0".equals(tag)) {
                return new LoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for login_fragment is invalid. Received: ", tag));
      }
      case  275: {
        if ("layout/lottie_loading_layer_0".equals(tag)) {
                return new LottieLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lottie_loading_layer is invalid. Received: ", tag));
      }
      case  276: {
        if ("layout/lottie_loading_with_title_layer_0".equals(tag)) {
                return new LottieLoadingWithTitleLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lottie_loading_with_title_layer is invalid. Received: ", tag));
      }
      case  277: {
        if ("layout/main_activity_0".equals(tag)) {
                return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for main_activity is invalid. Received: ", tag));
      }
      case  278: {
        if ("layout/main_fragment_0".equals(tag)) {
                return new MainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for main_fragment is invalid. Received: ", tag));
      }
      case  279: {
        if ("layout/match_fragment_0".equals(tag)) {
                return new MatchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for match_fragment is invalid. Received: ", tag));
      }
      case  280: {
        if ("layout/matches_banner_item_0".equals(tag)) {
                return new MatchesBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_banner_item is invalid. Received: ", tag));
      }
      case  281: {
        if ("layout/matches_card_item_0".equals(tag)) {
                return new MatchesCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_card_item is invalid. Received: ", tag));
      }
      case  282: {
        if ("layout/matches_item_0".equals(tag)) {
                return new MatchesItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_item is invalid. Received: ", tag));
      }
      case  283: {
        if ("layout/matches_list_fragment_0".equals(tag)) {
                return new MatchesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_list_fragment is invalid. Received: ", tag));
      }
      case  284: {
        if ("layout/matches_list_item_0".equals(tag)) {
                return new MatchesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_list_item is invalid. Received: ", tag));
      }
      case  285: {
        if ("layout/matches_list_loading_layer_0".equals(tag)) {
                return new MatchesListLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for matches_list_loading_layer is invalid. Received: ", tag));
      }
      case  286: {
        if ("layout/membership_congrats_popup_0".equals(tag)) {
                return new MembershipCongratsPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for membership_congrats_popup is invalid. Received: ", tag));
      }
      case  287: {
        if ("layout/micro_feature_success_purchase_popup_0".equals(tag)) {
                return new MicroFeatureSuccessPurchasePopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for micro_feature_success_purchase_popup is invalid. Received: ", tag));
      }
      case  288: {
        if ("layout/micro_feature_tutorial_popup_0".equals(tag)) {
                return new MicroFeatureTutorialPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for micro_feature_tutorial_popup is invalid. Received: ", tag));
      }
      case  289: {
        if ("layout/missed_calls_loading_layer_0".equals(tag)) {
                return new MissedCallsLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for missed_calls_loading_layer is invalid. Received: ", tag));
      }
      case  290: {
        if ("layout/multi_crop_photos_fragment_0".equals(tag)) {
                return new MultiCropPhotosFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for multi_crop_photos_fragment is invalid. Received: ", tag));
      }
      case  291: {
        if ("layout/my_story_archive_fragment_0".equals(tag)) {
                return new MyStoryArchiveFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for my_story_archive_fragment is invalid. Received: ", tag));
      }
      case  292: {
        if ("layout/my_story_fragment_0".equals(tag)) {
                return new MyStoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for my_story_fragment is invalid. Received: ", tag));
      }
      case  293: {
        if ("layout/no_internet_fragment_0".equals(tag)) {
                return new NoInternetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_internet_fragment is invalid. Received: ", tag));
      }
      case  294: {
        if ("layout/no_permission_camera_fragment_0".equals(tag)) {
                return new NoPermissionCameraFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_permission_camera_fragment is invalid. Received: ", tag));
      }
      case  295: {
        if ("layout/no_permission_gallery_fragment_0".equals(tag)) {
                return new NoPermissionGalleryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_permission_gallery_fragment is invalid. Received: ", tag));
      }
      case  296: {
        if ("layout/no_permission_story_camera_layout_0".equals(tag)) {
                return new NoPermissionStoryCameraLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_permission_story_camera_layout is invalid. Received: ", tag));
      }
      case  297: {
        if ("layout/no_photo_motivation_first_fragment_0".equals(tag)) {
                return new NoPhotoMotivationFirstFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_photo_motivation_first_fragment is invalid. Received: ", tag));
      }
      case  298: {
        if ("layout/no_photo_motivation_second_fragment_0".equals(tag)) {
                return new NoPhotoMotivationSecondFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_photo_motivation_second_fragment is invalid. Received: ", tag));
      }
      case  299: {
        if ("layout/no_photo_motivation_third_fragment_0".equals(tag)) {
                return new NoPhotoMotivationThirdFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for no_photo_motivation_third_fragment is invalid. Received: ", tag));
      }
      case  300: {
        // The last id handled here. An id above 300 skips every case and returns null rather than
        // throwing.
        if ("layout/notification_settings_fragment_0".equals(tag)) {
                return new NotificationSettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for notification_settings_fragment is invalid. Received: ", tag));
      }
    }
    // Reached only when layoutId matches no case; a bad tag on a known id never gets here, because
    // every case either returns or throws. Callers must treat null as "not handled here" and must
    // not dereference the result unchecked.
    return null;
  }

}
