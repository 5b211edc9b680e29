package com.priteno;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.AccountStatusFragmentBinding;
import com.priteno.databinding.ActionButtonsBinding2;
import com.priteno.databinding.ActionButtonsBinding3;
import com.priteno.databinding.ActionCardBinding;
import com.priteno.databinding.ActionItemBinding;
import com.priteno.databinding.ActivityFragmentBinding;
import com.priteno.databinding.ActivityItemBinding2;
import com.priteno.databinding.ActivityListItemBinding2;
import com.priteno.databinding.ActivityScreenNameBinding;
import com.priteno.databinding.AiAssistantContainerBinding;
import com.priteno.databinding.AiFastMessagesBinding;
import com.priteno.databinding.BlindConversationFragmentBinding;
import com.priteno.databinding.BlindDatesBinding;
import com.priteno.databinding.BlindDatesBlockedByUserLayerBinding;
import com.priteno.databinding.BlindDatesTooltipBinding;
import com.priteno.databinding.BlindUserCardBinding;
import com.priteno.databinding.BoostBannerBinding2;
import com.priteno.databinding.BoostInfoBinding;
import com.priteno.databinding.BoostInfoBinding2;
import com.priteno.databinding.ButtonsPanelBinding;
import com.priteno.databinding.CardImageBinding2;
import com.priteno.databinding.CardInfoLayoutBinding;
import com.priteno.databinding.CardItemBinding;
import com.priteno.databinding.ChatInputBinding4;
import com.priteno.databinding.ChatListFragmentBinding;
import com.priteno.databinding.ChatListItemBinding2;
import com.priteno.databinding.ChatPrivateBinding2;
import com.priteno.databinding.ChatPrivateBinding4;
import com.priteno.databinding.ChatPrivateBinding6;
import com.priteno.databinding.ChatPrivateBinding8;
import com.priteno.databinding.ClickableButtonsBinding;
import com.priteno.databinding.ContactLinkBinding;
import com.priteno.databinding.DeleteAccountBinding;
import com.priteno.databinding.DialogActionBinding2;
import com.priteno.databinding.DialogButtonsBinding;
import com.priteno.databinding.DialogConfirmBinding;
import com.priteno.databinding.DialogOptionsBinding;
import com.priteno.databinding.EditProfileBinding;
import com.priteno.databinding.EditProfileFormBinding;
import com.priteno.databinding.EditRangeBinding;
import com.priteno.databinding.EditToolbarSectionBinding;
import com.priteno.databinding.EmojiTextItemBinding;
import com.priteno.databinding.EmptyStateBinding6;
import com.priteno.databinding.EmptyStateListBinding2;
import com.priteno.databinding.EmptyStateListBinding4;
import com.priteno.databinding.EmptyStateListBinding6;
import com.priteno.databinding.EnterCodeLoadingBinding;
import com.priteno.databinding.FeedbackInputLayoutBinding;
import com.priteno.databinding.FlirtyModeSwitcherBinding;
import com.priteno.databinding.FormScreenBinding;
import com.priteno.databinding.FrameBinding2;
import com.priteno.databinding.FrameClickBinding;
import com.priteno.databinding.FrameImageBinding;
import com.priteno.databinding.FrameLayoutBinding2;
import com.priteno.databinding.GalleryPhotoBinding;
import com.priteno.databinding.GlareCardBinding;
import com.priteno.databinding.GlideImageBinding5;
import com.priteno.databinding.GradientListBinding2;
import com.priteno.databinding.ImageItemBinding2;
import com.priteno.databinding.ItemActionBinding;
import com.priteno.databinding.ListItemBinding;
import com.priteno.databinding.LoaderButtonBinding2;
import com.priteno.databinding.NotificationBannerBinding;
import com.priteno.databinding.OptionListBinding;
import com.priteno.databinding.OptionsPanelBinding;
import com.priteno.databinding.PagerProgressBinding;
import com.priteno.databinding.PaymentPackageListBinding;
import com.priteno.databinding.PaymentPackageListBinding3;
import com.priteno.databinding.PhotoEditBinding;
import com.priteno.databinding.PhotoItemBinding3;
import com.priteno.databinding.PhotoPanelBindingImpl;
import com.priteno.databinding.ProfileCompletionBinding;
import com.priteno.databinding.ProfileEditBinding2;
import com.priteno.databinding.ProfileEditFormBinding;
import com.priteno.databinding.ProfileOptionsDialogBinding;
import com.priteno.databinding.ProfilePhotoBinding5;
import com.priteno.databinding.ProfileSettingsBinding;
import com.priteno.databinding.ProgressSettingsBinding;
import com.priteno.databinding.PushFeatureBinding;
import com.priteno.databinding.RecyclerScreenBinding;
import com.priteno.databinding.RecyclerViewLayoutBinding;
import com.priteno.databinding.RefundItemBinding;
import com.priteno.databinding.SearchFieldBinding2;
import com.priteno.databinding.SearchInputBinding3;
import com.priteno.databinding.SelectListDialogBinding;
import com.priteno.databinding.SimpleRowBinding;
import com.priteno.databinding.SpinRewardBinding;
import com.priteno.databinding.StoriesAvatarBinding3;
import com.priteno.databinding.StoriesFragmentBinding;
import com.priteno.databinding.StoryCameraLayoutBinding;
import com.priteno.databinding.SurveyBinding;
import com.priteno.databinding.SurveySuccessBinding2;
import com.priteno.databinding.TextFieldsFormBinding;
import com.priteno.databinding.TimerControlsBinding;
import com.priteno.databinding.ToolbarTextBinding;
import com.priteno.databinding.TwoTextBinding;
import com.priteno.databinding.UserDetailsLayoutBinding;
import com.priteno.databinding.VideoPageBinding;
import com.priteno.databinding.ViewPagerBindingImpl;
import com.priteno.databinding.ViewPagerTabsBinding;
import com.priteno.databinding.VisibilityBinding2;
import com.priteno.databinding.ZodiacCardBinding2;
import com.priteno.databinding.ZodiacProfileBinding;

/**
 * Maps a layout resource id and an inflated root view to the binding class for that layout. Every
 * layout this mapper knows has exactly one internal index from 1 to 453, and each index pairs with
 * exactly one binding class and one expected tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are internal indices from 1 to 453. The initial
   * capacity of 453 matches the highest index. A key that is absent reads back as 0, which no
   * layout uses, because indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(453);

  /**
   * Returns a new binding for the view when layoutId is in the table and the view's tag matches
   * that layout. Returns null when the layout is not in the table. Throws when a known layout
   * meets an untagged view or a view whose tag names a different layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 here means "not a layout this mapper
    // handles".
    int id = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the final null. A null tag
    // is therefore only an error for layouts this mapper owns.
    if (id > 0) {
      // The tag is read once, and every case below compares against this same value.
      Object tag = view.getTag();
      if (tag == null) {
        // Without a tag, no case can confirm the view belongs to the requested layout. A known
        // layout with an untagged view fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are dispatched in blocks of fifty
      switch ((id - 1) / 50) {
        // Block 0 holds indices 1 to 50. Subtracting one before dividing keeps each multiple of
        // fifty at the end of its own block. For example, 50 gives 49 / 50 = 0, while 51 gives 50
        // / 50 = 1.
        case 0: {
          // Inside a block, dispatch is on the full index, not on its offset within the block.
          switch (id) {
            case 1: {
              // The literal is the receiver of equals, so a tag of any type can be tested. A tag
              // that is not an equal String never matches and leads to the exception below. The
              // match must be exact, including the "layout/" prefix and the "_0" suffix.
              if ("layout/account_status_fragment_0".equals(tag)) {
                return new AccountStatusFragmentBinding(component, view);
              }
              // This is reached when the layout id and the view's tag disagree. The message names
              // the expected layout and echoes the tag that was actually found.
              throw new IllegalArgumentException("The tag for account_status_fragment is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_fragment_0".equals(tag)) {
                return new ActivityFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/activity_grid_item_0".equals(tag)) {
                // The class built for a layout does not have to share the layout's name. Only the
                // pairing in this case decides which class is returned, so changing it changes the
                // returned type for every caller of this layout.
                return new ActivityScreenNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grid_item is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/activity_grid_item_who_liked_me_0".equals(tag)) {
                return new GlareCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grid_item_who_liked_me is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/activity_item_0".equals(tag)) {
                return new ActivityListItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/activity_list_ads_banner_item_0".equals(tag)) {
                return new FrameLayoutBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_list_ads_banner_item is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/activity_rating_item_0".equals(tag)) {
                return new ActivityItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_rating_item is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/activity_summary_fragment_0".equals(tag)) {
                return new EmptyStateListBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_summary_fragment is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/add_email_password_fragment_0".equals(tag)) {
                return new EditProfileFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_email_password_fragment is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/add_more_photo_item_0".equals(tag)) {
                return new PhotoItemBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for add_more_photo_item is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/add_more_photo_popup_0".equals(tag)) {
                return new ButtonsPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_more_photo_popup is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/add_photo_dialog_0".equals(tag)) {
                return new ProfileOptionsDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_photo_dialog is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/add_photo_popup_0".equals(tag)) {
                return new DialogButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_photo_popup is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/ai_assistant_communiction_fragment_0".equals(tag)) {
                return new NotificationBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ai_assistant_communiction_fragment is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/ai_assistant_onboarding_layout_0".equals(tag)) {
                return new AiAssistantContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ai_assistant_onboarding_layout is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/ai_assistant_profile_fragment_0".equals(tag)) {
                return new StoriesFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ai_assistant_profile_fragment is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/ai_chat_fragment_0".equals(tag)) {
                return new FlirtyModeSwitcherBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ai_chat_fragment is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/ai_story_fragment_0".equals(tag)) {
                return new PagerProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ai_story_fragment is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/animated_question_view_0".equals(tag)) {
                return new FrameImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for animated_question_view is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/archive_story_fragment_0".equals(tag)) {
                return new EmptyStateListBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for archive_story_fragment is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/auth_popup_0".equals(tag)) {
                return new DialogOptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for auth_popup is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/avatar_item_0".equals(tag)) {
                return new ImageItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for avatar_item is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/banner_chats_ai_assistant_0".equals(tag)) {
                return new CardInfoLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_chats_ai_assistant is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/banner_chats_lb_booster_0".equals(tag)) {
                return new BoostBannerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_chats_lb_booster is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/banner_photo_badge_item_0".equals(tag)) {
                return new CardImageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_photo_badge_item is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/banner_photo_item_0".equals(tag)) {
                return new GlideImageBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_photo_item is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/base_notification_item_0".equals(tag)) {
                return new SimpleRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for base_notification_item is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/birthday_offer_pp_fragment_0".equals(tag)) {
                return new ActionCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for birthday_offer_pp_fragment is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/black_friday_default_pp_fragment_0".equals(tag)) {
                return new PaymentPackageListBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for black_friday_default_pp_fragment is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/blacklist_fragment_0".equals(tag)) {
                return new ViewPagerTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blacklist_fragment is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/blind_conversation_fragment_0".equals(tag)) {
                return new BlindConversationFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_conversation_fragment is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/blind_dates_blocked_by_user_layer_0".equals(tag)) {
                return new BlindDatesBlockedByUserLayerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_blocked_by_user_layer is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/blind_dates_blocked_layer_0".equals(tag)) {
                return new ProfilePhotoBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_blocked_layer is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/blind_dates_card_fragment_0".equals(tag)) {
                return new BlindDatesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_card_fragment is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/blind_dates_continue_layout_0".equals(tag)) {
                return new BlindUserCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_continue_layout is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/blind_dates_send_message_view_0".equals(tag)) {
                return new SearchFieldBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_send_message_view is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/blind_dates_start_layout_0".equals(tag)) {
                return new PhotoEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_start_layout is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/blind_dates_tooltip_0".equals(tag)) {
                return new BlindDatesTooltipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_tooltip is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/blind_dates_tutorial_layout_0".equals(tag)) {
                return new GradientListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for blind_dates_tutorial_layout is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/blocked_users_list_fragment_0".equals(tag)) {
                return new RecyclerViewLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for blocked_users_list_fragment is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/boost_info_popup_0".equals(tag)) {
                return new BoostInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for boost_info_popup is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/cancel_membership_benefits_fragment_0".equals(tag)) {
                return new OptionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cancel_membership_benefits_fragment is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/cancel_membership_success_fragment_0".equals(tag)) {
                return new ContactLinkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for cancel_membership_success_fragment is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/cancel_reason_fragment_0".equals(tag)) {
                return new LoaderButtonBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for cancel_reason_fragment is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/capture_photo_video_fragment_0".equals(tag)) {
                return new StoryCameraLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for capture_photo_video_fragment is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/change_email_fragment_0".equals(tag)) {
                return new TextFieldsFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for change_email_fragment is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/change_password_fragment_0".equals(tag)) {
                return new ProfileEditFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/chat_ai_fast_messages_view_0".equals(tag)) {
                return new AiFastMessagesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_ai_fast_messages_view is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/chat_list_ads_banner_item_0".equals(tag)) {
                return new FrameBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_ads_banner_item is invalid. Received: " + tag);
            }
            case 50: {
              if ("layout/chat_list_ai_item_0".equals(tag)) {
                return new StoriesAvatarBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_ai_item is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Block 1 holds indices 51 to 100. For example, 100 gives 99 / 50 = 1.
        case 1: {
          switch (id) {
            case 51: {
              if ("layout/chat_list_fragment_0".equals(tag)) {
                return new ChatListFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_fragment is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/chat_list_item_0".equals(tag)) {
                return new ChatListItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/chat_list_loading_layer_0".equals(tag)) {
                return new VisibilityBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_loading_layer is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/chat_private_blocked_by_user_layer_0".equals(tag)) {
                return new ChatPrivateBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_private_blocked_by_user_layer is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/chat_private_blocked_layer_0".equals(tag)) {
                return new ChatPrivateBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_private_blocked_layer is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/chat_private_fragment_0".equals(tag)) {
                return new ChatPrivateBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_private_fragment is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/chat_private_report_layer_0".equals(tag)) {
                return new ChatPrivateBinding8(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_private_report_layer is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/check_our_guidelines_view_0".equals(tag)) {
                return new ItemActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for check_our_guidelines_view is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/coins_compensation_popup_0".equals(tag)) {
                return new RefundItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coins_compensation_popup is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/congrats_dialog_0".equals(tag)) {
                return new DialogActionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for congrats_dialog is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/contact_us_fragment_0".equals(tag)) {
                return new SelectListDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/create_story_motivation_banner_0".equals(tag)) {
                return new TimerControlsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for create_story_motivation_banner is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/crop_photo_fragment_0".equals(tag)) {
                return new GalleryPhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for crop_photo_fragment is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/customize_notification_fragment_0".equals(tag)) {
                return new ProgressSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for customize_notification_fragment is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/dark_payment_package_card_view_0".equals(tag)) {
                // This binding is constructed from an array of root views, so the single view is
                // wrapped in a one-element array.
                return new CardItemBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for dark_payment_package_card_view is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/default_dialog_0".equals(tag)) {
                return new DialogConfirmBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for default_dialog is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/default_pp_fragment_0".equals(tag)) {
                return new PaymentPackageListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for default_pp_fragment is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/delete_account_fragment_0".equals(tag)) {
                return new DeleteAccountBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for delete_account_fragment is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/delete_account_verification_flow_0".equals(tag)) {
                return new ViewPagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for delete_account_verification_flow is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/digital_safety_tips_fragent_0".equals(tag)) {
                return new OptionsPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for digital_safety_tips_fragent is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/disguise_settings_fragment_0".equals(tag)) {
                return new RecyclerScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for disguise_settings_fragment is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/do_not_sell_fragment_0".equals(tag)) {
                return new FormScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for do_not_sell_fragment is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/easter_promo_fragment_0".equals(tag)) {
                return new PushFeatureBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for easter_promo_fragment is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/edit_about_me_layout_0".equals(tag)) {
                // As with index 65, this constructor takes an array of root views, so the view
                // goes in as a one-element array.
                return new SearchInputBinding3(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for edit_about_me_layout is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/edit_age_range_fragment_0".equals(tag)) {
                return new EditRangeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_age_range_fragment is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/edit_location_fragment_0".equals(tag)) {
                return new EditProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_location_fragment is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/edit_name_fragment_0".equals(tag)) {
                return new EditToolbarSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_name_fragment is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/edit_photo_popup_0".equals(tag)) {
                return new ActionButtonsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_photo_popup is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/edit_profile_fragment_0".equals(tag)) {
                return new ProfileSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/edit_toolbar_section_0".equals(tag)) {
                return new PhotoPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_toolbar_section is invalid. Received: " + tag);
            }
            case 81: {
              if ("layout/empty_reward_spin_fragment_0".equals(tag)) {
                return new ActionButtonsBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for empty_reward_spin_fragment is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/enter_code_fragment_0".equals(tag)) {
                return new EnterCodeLoadingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for enter_code_fragment is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/fast_message_item_0".equals(tag)) {
                return new EmojiTextItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fast_message_item is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/fast_messages_styles_popup_view_0".equals(tag)) {
                return new EmptyStateBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for fast_messages_styles_popup_view is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/fast_survey_popup_0".equals(tag)) {
                return new SurveyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fast_survey_popup is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/fast_survey_text_fragment_0".equals(tag)) {
                return new SurveySuccessBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fast_survey_text_fragment is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/feature_bundle_tab_0".equals(tag)) {
                return new TwoTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for feature_bundle_tab is invalid. Received: " + tag);
            }
            case 88: {
              if ("layout/feature_request_fragment_0".equals(tag)) {
                return new ChatInputBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for feature_request_fragment is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/feedback_input_layout_0".equals(tag)) {
                return new FeedbackInputLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for feedback_input_layout is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/feedback_reason_layout_0".equals(tag)) {
                return new ListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for feedback_reason_layout is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/feedback_start_screen_layout_0".equals(tag)) {
                return new ClickableButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for feedback_start_screen_layout is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/female_special_offer_pp_fragment_0".equals(tag)) {
                return new VideoPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for female_special_offer_pp_fragment is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/fill_profile_dialog_0".equals(tag)) {
                return new ProfileCompletionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fill_profile_dialog is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/flirty_tutorial_popup_0".equals(tag)) {
                return new ToolbarTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for flirty_tutorial_popup is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/force_update_fragment_0".equals(tag)) {
                return new FrameClickBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for force_update_fragment is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/forgot_password_alert_dialog_0".equals(tag)) {
                return new ActionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for forgot_password_alert_dialog is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/forgot_password_fragment_0".equals(tag)) {
                return new BoostInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/fragment_reset_password_0".equals(tag)) {
                return new ProfileEditBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/free_premium_fragment_0".equals(tag)) {
                return new UserDetailsLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for free_premium_fragment is invalid. Received: " + tag);
            }
            case 100: {
              if ("layout/free_spin_fragment_0".equals(tag)) {
                return new SpinRewardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for free_spin_fragment is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Block 2 holds indices 101 to 150. For example, 101 gives 100 / 50 = 2. Each helper
        // receives the full index and the tag, not the offset within the block. Its result,
        // including null, is returned as is.
        case 2: {
          return createBindingForLayoutId(component, view, id, tag);
        }
        // Block 3 holds indices 151 to 200 and is handled the same way as block 2.
        case 3: {
          return createViewBinding(component, view, id, tag);
        }
        // Block 4 holds indices 201 to 250.
        case 4: {
          return createBindingForLayoutId2(component, view, id, tag);
        }
        // Block 5 holds indices 251 to 300.
        case 5: {
          return createLayoutBinding(component, view, id, tag);
        }
        // Block 6 holds indices 301 to 350.
        case 6: {
          return createBinding(component, view, id, tag);
        }
        // Block 7 holds indices 351 to 400.
        case 7: {
          return createBinding2(component, view, id, tag);
        }
        // Block 8 holds indices 401 to 450. For example, 450 gives 449 / 50 = 8, so it still lands
        // here and not in block 9.
        case 8: {
          return createBinding3(component, view, id, tag);
        }
        // Block 9 holds only the last three indices, 451 to 453. For example, 453 gives 452 / 50 =
        // 9.
        case 9: {
          switch (id) {
            case 451: {
              if ("layout/who_liked_me_fragment_0".equals(tag)) {
                return new EmptyStateListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for who_liked_me_fragment is invalid. Received: " + tag);
            }
            case 452: {
              if ("layout/zodia_compatibility_fragment_0".equals(tag)) {
                return new ZodiacProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zodia_compatibility_fragment is invalid. Received: " + tag);
            }
            case 453: {
              if ("layout/zodiac_card_view_0".equals(tag)) {
                return new ZodiacCardBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for zodiac_card_view is invalid. Received: " + tag);
            }
          }
          // An index from 454 to 500 would still land in block 9 but match no case. It reaches
          // this break and then returns null.
          break;
        }
      }
    }
    // Null is returned when the layout id is not in the table. It is also returned when its index
    // has no case: either the block matches but the id does not, or, for indices above 500, no
    // block matches at all.
    return null;
  }
}
