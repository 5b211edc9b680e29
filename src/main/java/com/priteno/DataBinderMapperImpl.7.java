package com.priteno;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.ChatVideoItemBinding;
import com.priteno.databinding.ReactionItemBinding2;
import com.priteno.databinding.StatusIndicatorBinding;
import com.priteno.databinding.SettingsBinding2;
import com.priteno.databinding.ProgressBinding2;
import com.priteno.databinding.PhotoCardBindingImpl;
import com.priteno.databinding.VerificationBadgeBinding;
import com.priteno.databinding.SelectionDialogBinding;
import com.priteno.databinding.SettingsButtonBinding;
import com.priteno.databinding.PropertyRadioBinding2;
import com.priteno.databinding.PropertyCheckBinding;
import com.priteno.databinding.OnboardingPagerBinding3;
import com.priteno.databinding.LikeBookPromoBannerBinding2;
import com.priteno.databinding.StarRatingBinding;
import com.priteno.databinding.TitleTextBinding2;
import com.priteno.databinding.ChatNavBinding;
import com.priteno.databinding.RateUsBarBinding;
import com.priteno.databinding.DatePickerBinding2;
import com.priteno.databinding.RegistrationIndicatorBinding;
import com.priteno.databinding.TwoStepAuthBindingImpl;
import com.priteno.databinding.GenderSelectBinding;
import com.priteno.databinding.LoaderInputBinding;
import com.priteno.databinding.RegistrationPhoneFragmentBinding;
import com.priteno.databinding.ChatInputBinding3;
import com.priteno.databinding.PurchaseCardBinding;
import com.priteno.databinding.MainLayoutBinding3;
import com.priteno.databinding.ImageCardBinding4;
import com.priteno.databinding.LinkTextBinding;
import com.priteno.databinding.RecyclerVisibilityBinding;
import com.priteno.databinding.ParticleViewBinding;
import com.priteno.databinding.ChatListItemBinding;
import com.priteno.databinding.PremiumOfferBinding;
import com.priteno.databinding.DialogListBinding;
import com.priteno.databinding.ImageItemBinding;
import com.priteno.databinding.EmptyLinearBinding;
import com.priteno.databinding.ChatMessageItemBinding2;
import com.priteno.databinding.ReactionItemBinding;
import com.priteno.databinding.ChatMessageItemBinding3;
import com.priteno.databinding.PrivateChatItemFromMePhotoBinding;
import com.priteno.databinding.StoryReactionBinding;
import com.priteno.databinding.ChatMessageVideoBinding;
import com.priteno.databinding.ChatMessageBinding;
import com.priteno.databinding.AnimatedLabelBinding;
import com.priteno.databinding.ProgressBadgeBinding;
import com.priteno.databinding.QuizParticularBinding;
import com.priteno.databinding.ChatMessageItemBinding4;
import com.priteno.databinding.ChatMessageItemBinding5;
import com.priteno.databinding.AiAssistantChatBinding;
import com.priteno.databinding.ChatItemBinding;
import com.priteno.databinding.StoryReactionBinding2;

/**
 * Maps layout ids to binding classes. Each branch accepts only the exact tag of its own layout, so
 * a view inflated from some other layout fails fast here. It is never handed to a binding class
 * built for a different view hierarchy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  private static ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case number is tied to exactly one tag string and one binding class. Renumbering a case
    // without also moving its tag check makes every inflation of that layout throw, because the
    // tag no longer matches the id. Swapping two constructors instead builds a binding class meant
    // for another layout's view tree.
    switch(layoutId) {
        // The tag is compared as a whole string, with the "layout/" prefix and the "_0" suffix
        // included. A tag that differs only in that suffix, or lacks the prefix, is rejected just
        // like an unrelated tag.
        case 351: {
          // The literal sits on the left of equals, so a null tag never throws a
          // NullPointerException here; it simply fails the match and falls through to the
          // IllegalArgumentException below. The same pattern holds in every case of this switch.
          if ("layout/private_chat_item_design_ai_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          // The message text names the layout this id expects, and the received tag is passed
          // along with it. A mismatch can then be traced to the view that was actually inflated.
          // Every case throws the same exception type, so callers cannot tell the layouts apart by
          // type.
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_design_ai is invalid. Received: ", tag));
        }
        case 352: {
          if ("layout/private_chat_item_flirty_tutorial_0".equals(tag)) {
            return new EmptyLinearBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_flirty_tutorial is invalid. Received: ", tag));
        }
        case 353: {
          // Worked example: with layoutId 353 and tag "layout/private_chat_item_from_me_0", this
          // returns a ChatMessageItemBinding2. The same id with "layout/private_chat_item_to_me_0"
          // throws; that tag belongs to id 364.
          if ("layout/private_chat_item_from_me_0".equals(tag)) {
            return new ChatMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me is invalid. Received: ", tag));
        }
        case 354: {
          // Ids 354 and 366 differ only in "from_me" versus "to_me" within their tags. Because the
          // match is exact, a view from one of them passed with the other id throws rather than
          // being bound by the wrong class.
          if ("layout/private_chat_item_from_me_expired_reaction_0".equals(tag)) {
            return new ReactionItemBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me_expired_reaction is invalid. Received: ", tag));
        }
        case 355: {
          if ("layout/private_chat_item_from_me_pending_0".equals(tag)) {
            return new ChatMessageItemBinding3(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me_pending is invalid. Received: ", tag));
        }
        case 356: {
          if ("layout/private_chat_item_from_me_photo_0".equals(tag)) {
            return new PrivateChatItemFromMePhotoBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me_photo is invalid. Received: ", tag));
        }
        case 357: {
          // Ids 357 and 368 carry the two reaction tags that have no "expired" in them. Ids 354
          // and 366 carry the two with "expired". All four are checked by full string, so an
          // expired reaction view sent with a plain reaction id throws.
          if ("layout/private_chat_item_from_me_reaction_0".equals(tag)) {
            return new StoryReactionBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me_reaction is invalid. Received: ", tag));
        }
        case 358: {
          if ("layout/private_chat_item_from_me_video_0".equals(tag)) {
            return new ChatMessageVideoBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_from_me_video is invalid. Received: ", tag));
        }
        case 359: {
          if ("layout/private_chat_item_hook_from_me_0".equals(tag)) {
            return new ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_hook_from_me is invalid. Received: ", tag));
        }
        case 360: {
          if ("layout/private_chat_item_hook_to_me_0".equals(tag)) {
            return new AnimatedLabelBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_hook_to_me is invalid. Received: ", tag));
        }
        case 361: {
          if ("layout/private_chat_item_meet_ai_0".equals(tag)) {
            return new ProgressBadgeBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_meet_ai is invalid. Received: ", tag));
        }
        case 362: {
          if ("layout/private_chat_item_meet_ai_girl_0".equals(tag)) {
            return new QuizParticularBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_meet_ai_girl is invalid. Received: ", tag));
        }
        case 363: {
          if ("layout/private_chat_item_sensitive_photo_0".equals(tag)) {
            return new ChatMessageItemBinding4(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_sensitive_photo is invalid. Received: ", tag));
        }
        case 364: {
          if ("layout/private_chat_item_to_me_0".equals(tag)) {
            return new ChatMessageItemBinding5(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me is invalid. Received: ", tag));
        }
        case 365: {
          if ("layout/private_chat_item_to_me_ai_0".equals(tag)) {
            return new AiAssistantChatBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me_ai is invalid. Received: ", tag));
        }
        case 366: {
          if ("layout/private_chat_item_to_me_expired_reaction_0".equals(tag)) {
            return new ReactionItemBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me_expired_reaction is invalid. Received: ", tag));
        }
        case 367: {
          if ("layout/private_chat_item_to_me_photo_0".equals(tag)) {
            return new ChatItemBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me_photo is invalid. Received: ", tag));
        }
        case 368: {
          if ("layout/private_chat_item_to_me_reaction_0".equals(tag)) {
            return new StoryReactionBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me_reaction is invalid. Received: ", tag));
        }
        case 369: {
          if ("layout/private_chat_item_to_me_video_0".equals(tag)) {
            return new ChatVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for private_chat_item_to_me_video is invalid. Received: ", tag));
        }
        case 370: {
          // Ids 370 and 371 both start with "profile_add_photo_" in their tags, and id 372 starts
          // with "profile_photo_". A shared prefix gives no partial match here; only the whole tag
          // selects the binding.
          if ("layout/profile_add_photo_item_0".equals(tag)) {
            return new StatusIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for profile_add_photo_item is invalid. Received: ", tag));
        }
        case 371: {
          if ("layout/profile_add_photo_loader_0".equals(tag)) {
            return new ProgressBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for profile_add_photo_loader is invalid. Received: ", tag));
        }
        case 372: {
          if ("layout/profile_photo_item_0".equals(tag)) {
            return new PhotoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for profile_photo_item is invalid. Received: ", tag));
        }
        case 373: {
          if ("layout/profile_verification_popup_0".equals(tag)) {
            return new VerificationBadgeBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for profile_verification_popup is invalid. Received: ", tag));
        }
        case 374: {
          if ("layout/properties_dialog_0".equals(tag)) {
            return new SelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for properties_dialog is invalid. Received: ", tag));
        }
        case 375: {
          // "layout/property_item_0" does not match "layout/property_item_multi_0", since equals
          // needs the full string. So id 375 rejects a view from the multi layout, and id 376
          // below rejects this one.
          if ("layout/property_item_0".equals(tag)) {
            return new PropertyRadioBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for property_item is invalid. Received: ", tag));
        }
        case 376: {
          if ("layout/property_item_multi_0".equals(tag)) {
            return new PropertyCheckBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for property_item_multi is invalid. Received: ", tag));
        }
        case 377: {
          if ("layout/protect_app_popup_0".equals(tag)) {
            return new OnboardingPagerBinding3(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for protect_app_popup is invalid. Received: ", tag));
        }
        case 378: {
          if ("layout/push_notification_banner_0".equals(tag)) {
            return new LikeBookPromoBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for push_notification_banner is invalid. Received: ", tag));
        }
        case 379: {
          // From this id on, the tags are mostly fragment and popup layouts rather than chat
          // items. The rule stays the same: one id, one exact tag, one binding class, and anything
          // else throws.
          if ("layout/rate_app_fragment_0".equals(tag)) {
            return new StarRatingBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for rate_app_fragment is invalid. Received: ", tag));
        }
        case 380: {
          if ("layout/rate_us_secondary_bar_item_0".equals(tag)) {
            return new TitleTextBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for rate_us_secondary_bar_item is invalid. Received: ", tag));
        }
        case 381: {
          if ("layout/rate_us_secondary_feedback_fragment_0".equals(tag)) {
            return new ChatNavBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for rate_us_secondary_feedback_fragment is invalid. Received: ", tag));
        }
        case 382: {
          if ("layout/rate_us_secondary_fragment_0".equals(tag)) {
            return new RateUsBarBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for rate_us_secondary_fragment is invalid. Received: ", tag));
        }
        case 383: {
          if ("layout/registration_age_fragment_0".equals(tag)) {
            return new DatePickerBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_age_fragment is invalid. Received: ", tag));
        }
        case 384: {
          if ("layout/registration_container_fragment_0".equals(tag)) {
            return new RegistrationIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_container_fragment is invalid. Received: ", tag));
        }
        case 385: {
          if ("layout/registration_email_fragment_0".equals(tag)) {
            return new TwoStepAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_email_fragment is invalid. Received: ", tag));
        }
        case 386: {
          if ("layout/registration_gender_fragment_0".equals(tag)) {
            return new GenderSelectBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_gender_fragment is invalid. Received: ", tag));
        }
        case 387: {
          if ("layout/registration_password_fragment_0".equals(tag)) {
            return new LoaderInputBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_password_fragment is invalid. Received: ", tag));
        }
        case 388: {
          if ("layout/registration_phone_fragment_0".equals(tag)) {
            return new RegistrationPhoneFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_phone_fragment is invalid. Received: ", tag));
        }
        case 389: {
          if ("layout/registration_screen_name_fragment_0".equals(tag)) {
            return new ChatInputBinding3(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for registration_screen_name_fragment is invalid. Received: ", tag));
        }
        case 390: {
          if ("layout/resubscribe_pp_fragment_0".equals(tag)) {
            return new PurchaseCardBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for resubscribe_pp_fragment is invalid. Received: ", tag));
        }
        case 391: {
          if ("layout/reward_tooltip_view_0".equals(tag)) {
            return new MainLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for reward_tooltip_view is invalid. Received: ", tag));
        }
        case 392: {
          if ("layout/rewind_view_0".equals(tag)) {
            return new ImageCardBinding4(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for rewind_view is invalid. Received: ", tag));
        }
        case 393: {
          if ("layout/scammer_special_offer_pp_fragment_0".equals(tag)) {
            return new LinkTextBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for scammer_special_offer_pp_fragment is invalid. Received: ", tag));
        }
        case 394: {
          if ("layout/scammers_list_fragment_0".equals(tag)) {
            return new RecyclerVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for scammers_list_fragment is invalid. Received: ", tag));
        }
        case 395: {
          if ("layout/secret_admirer_fragment_0".equals(tag)) {
            return new ParticleViewBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for secret_admirer_fragment is invalid. Received: ", tag));
        }
        case 396: {
          if ("layout/secret_chat_item_0".equals(tag)) {
            return new ChatListItemBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for secret_chat_item is invalid. Received: ", tag));
        }
        case 397: {
          // Ids 396 and 397 share the "secret_chat" stem, but one tag ends in "item" and the other
          // in "s_fragment". The exact comparison keeps them apart.
          if ("layout/secret_chats_fragment_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for secret_chats_fragment is invalid. Received: ", tag));
        }
        case 398: {
          if ("layout/secret_present_fragment_0".equals(tag)) {
            return new PremiumOfferBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for secret_present_fragment is invalid. Received: ", tag));
        }
        case 399: {
          if ("layout/select_item_dialog_0".equals(tag)) {
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for select_item_dialog is invalid. Received: ", tag));
        }
        case 400: {
          // Id 400 is the last case, and any id above it reaches the null return after the switch.
          // Adding a layout beyond this range needs a new case with its own tag check, or its
          // inflation returns null here.
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsButtonBinding(component, view);
          }
          throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for settings_fragment is invalid. Received: ", tag));
        }
      }
    // An id outside 351 to 400 reaches this line and yields null rather than an exception. So a
    // null result means only "not in this range", while a known id whose tag does not match always
    // throws. Callers must keep those two outcomes apart.
    return null;
  }

}
