package com.priteno;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.AuthOptionsBinding;
import com.priteno.databinding.BoostLoaderBinding;
import com.priteno.databinding.CardItemBinding2;
import com.priteno.databinding.ChatActionBinding;
import com.priteno.databinding.ChatListBinding;
import com.priteno.databinding.ClickableTextBinding;
import com.priteno.databinding.DatePickerBinding;
import com.priteno.databinding.DaysTimerBinding2;
import com.priteno.databinding.DialogActionBinding;
import com.priteno.databinding.DialogActionsBinding;
import com.priteno.databinding.DialogButtonsBinding2;
import com.priteno.databinding.DialogOptionsBinding2;
import com.priteno.databinding.EmptyFrameBinding;
import com.priteno.databinding.EmptyStateFragmentBinding;
import com.priteno.databinding.EnterCodeBinding;
import com.priteno.databinding.GlideImageBinding7;
import com.priteno.databinding.GlideImageBinding8;
import com.priteno.databinding.IndicatorPagerBinding3;
import com.priteno.databinding.LikeBookItemBinding;
import com.priteno.databinding.LoaderBinding;
import com.priteno.databinding.LoaderButtonBinding;
import com.priteno.databinding.LoaderScreenBinding;
import com.priteno.databinding.LoadingWithRecyclerBinding;
import com.priteno.databinding.PaymentPackageItemBinding2;
import com.priteno.databinding.PhotoGridItemBinding;
import com.priteno.databinding.PhotoVisibilityBinding;
import com.priteno.databinding.ProfileDrawableBinding;
import com.priteno.databinding.ProfileZodiacBinding;
import com.priteno.databinding.PulsingButtonBinding;
import com.priteno.databinding.PushPromoBinding;
import com.priteno.databinding.ReactionScreenBinding;
import com.priteno.databinding.ReactionsBinding;
import com.priteno.databinding.RecyclerViewBinding;
import com.priteno.databinding.RegistrationMethodBinding;
import com.priteno.databinding.SearchInputBinding2;
import com.priteno.databinding.SpotifyArtistsBinding;
import com.priteno.databinding.StatusCardBinding2;
import com.priteno.databinding.StoriesAvatarBinding;
import com.priteno.databinding.StoryAvatarBinding;
import com.priteno.databinding.StoryPreviewBinding;
import com.priteno.databinding.StoryVideoItemBinding;
import com.priteno.databinding.SurveyAnswersBinding2;
import com.priteno.databinding.SurveySuccessBinding;
import com.priteno.databinding.TextActionsBinding;
import com.priteno.databinding.TimerBinding;
import com.priteno.databinding.ToggleLayoutBinding;
import com.priteno.databinding.VerificationImageBindingImpl;
import com.priteno.databinding.VerificationStatusBinding;
import com.priteno.databinding.VerifyBadgeBinding;
import com.priteno.databinding.VerifyBadgeBinding2;
import com.priteno.databinding.ViewPagerBinding2;

import java.util.ArrayList;
import java.util.List;

// Maps layout tags to their generated binding classes. createBinding3 checks the tag of
// layouts 401 to 450 and creates the matching binding.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal ids in this block run from 401 to 450 with no gaps, one per layout. createBinding3
   * switches on these values, so each must stay unique, since a repeated value would be a
   * duplicate case label and fail to compile. A new layout in this range needs both a constant
   * here and a case below.
   */
  private static final int LAYOUT_SHOWSTORIESFRAGMENT = 401;

  private static final int LAYOUT_SOCIALCONNECTFRAGMENT = 402;

  private static final int LAYOUT_SOCIALMEDIAGALLERYFRAGMENT = 403;

  private static final int LAYOUT_SOCIALMEDIAITEM = 404;

  private static final int LAYOUT_SOCIALMEDIAPAGEITEM = 405;

  private static final int LAYOUT_SOFTUPDATEPOPUP = 406;

  private static final int LAYOUT_SPECIALOFFERPPFRAGMENT = 407;

  private static final int LAYOUT_SPINNOWPOPUP = 408;

  private static final int LAYOUT_SPOTIFYARTISTSPICKERFRAGMENT = 409;

  private static final int LAYOUT_STARTREGISTRATIONFRAGMENT = 410;

  private static final int LAYOUT_STORYADSBANNER = 411;

  private static final int LAYOUT_STORYADSBANNERFRAGMENT = 412;

  private static final int LAYOUT_STORYCARDITEM = 413;

  private static final int LAYOUT_STORYDECLINEDLAYER = 414;

  private static final int LAYOUT_STORYMOTIVATIONDIALOG = 415;

  private static final int LAYOUT_STORYPHOTOITEM = 416;

  private static final int LAYOUT_STORYPHOTOITEMARCHIVE = 417;

  private static final int LAYOUT_STORYREACTIONITEM = 418;

  private static final int LAYOUT_STORYVIDEOITEM = 419;

  private static final int LAYOUT_STORYVIEWITEM = 420;

  private static final int LAYOUT_STORYVIEWSFRAGMENT = 421;

  private static final int LAYOUT_SUMMARYFRAGMENT = 422;

  private static final int LAYOUT_SURVEYANSWERSVIEW = 423;

  private static final int LAYOUT_SURVEYFRAGMENT = 424;

  private static final int LAYOUT_TERMSPOLICYFRAGMENT = 425;

  private static final int LAYOUT_UPDATEBIRTHDATEBANNERFRAGMENT = 426;

  private static final int LAYOUT_UPDATEBIRTHDATEFRAGMENT = 427;

  private static final int LAYOUT_UPDATEBIRTHDAYPROFILEBANNERFRAGMENT = 428;

  private static final int LAYOUT_USERNAMEGUIDELINESDIALOG = 429;

  private static final int LAYOUT_USERNAMEVARIANTS = 430;

  private static final int LAYOUT_USERSTORYFRAGMENT = 431;

  private static final int LAYOUT_VALENTINESOFFERFRAGMENT = 432;

  private static final int LAYOUT_VERIFICATIONCOMPLETEFRAGMENT = 433;

  private static final int LAYOUT_VERIFICATIONTHREESTEPSFRAGMENT = 434;

  private static final int LAYOUT_VERIFYINPROGRESSFRAGMENT = 435;

  private static final int LAYOUT_VERIFYNOSOCIALFRAGMENT = 436;

  private static final int LAYOUT_VERIFYPROFILEFRAGMENT = 437;

  private static final int LAYOUT_VERIFYPROFILETUTORIALFRAGMENT = 438;

  private static final int LAYOUT_VERIFYSKIPDIALOG = 439;

  private static final int LAYOUT_VERIFYSOCIALFRAGMENT = 440;

  private static final int LAYOUT_VIDEOCALLFRAGMENT = 441;

  private static final int LAYOUT_VIEWREACTIONSFRAGMENT = 442;

  private static final int LAYOUT_VIEWSREACTIONSEMPTYLAYOUT = 443;

  private static final int LAYOUT_VISITORSFRAGMENT = 444;

  private static final int LAYOUT_WEBTOAPPCODEINPUTFRAGMENT = 445;

  private static final int LAYOUT_WEBTOAPPEMAILINPUTFRAGMENT = 446;

  private static final int LAYOUT_WEBTOAPPPASSWORDINPUTFRAGMENT = 447;

  private static final int LAYOUT_WEBTOAPPPHONEINPUTFRAGMENT = 448;

  private static final int LAYOUT_WELCOMEBACKAUTHFRAGMENT = 449;

  private static final int LAYOUT_WHOLIKEDMEBANNERLAYOUT = 450;

  /**
   * This is only an initial capacity. SparseIntArray grows past it when more keys are put, so the
   * number sets no upper limit at run time.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(453);

  /**
   * Builds the binding for one view whose internal id is in 401..450. The tag must equal the
   * expected string exactly, so a null tag or a tag from another layout never matches and ends in
   * an IllegalArgumentException. Only an id outside this range returns null.
   */
  private static ViewDataBinding createBinding3(androidx.databinding.DataBindingComponent component, View view,
                                                int internalId, Object tag) {
    // Every case either returns a new binding or throws. No case falls through to the next one,
    // and the final return is reached only for ids not listed here.
    switch(internalId) {
      // Binding class names here do not follow the layout names: show_stories_fragment gets
      // ViewPagerBinding2. The pairing can only be read off these cases, so check it here before
      // renaming or reusing a class.
      case  LAYOUT_SHOWSTORIESFRAGMENT: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException, and the throw below reports "Received: null".
        if ("layout/show_stories_fragment_0".equals(tag)) {
          return new ViewPagerBinding2(component, view);
        }
        // A wrong tag for a known id is a hard error rather than a null result. A view whose tag
        // does not match this layout fails here, with the tag it carried in the message.
        throw new IllegalArgumentException("The tag for show_stories_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALCONNECTFRAGMENT: {
        if ("layout/social_connect_fragment_0".equals(tag)) {
          return new ToggleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_connect_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIAGALLERYFRAGMENT: {
        if ("layout/social_media_gallery_fragment_0".equals(tag)) {
          return new LoadingWithRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIAITEM: {
        if ("layout/social_media_item_0".equals(tag)) {
          return new PhotoVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIAPAGEITEM: {
        if ("layout/social_media_page_item_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOFTUPDATEPOPUP: {
        if ("layout/soft_update_popup_0".equals(tag)) {
          return new DialogButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for soft_update_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALOFFERPPFRAGMENT: {
        if ("layout/special_offer_pp_fragment_0".equals(tag)) {
          return new DaysTimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for special_offer_pp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNOWPOPUP: {
        if ("layout/spin_now_popup_0".equals(tag)) {
          return new DialogActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spin_now_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SPOTIFYARTISTSPICKERFRAGMENT: {
        if ("layout/spotify_artists_picker_fragment_0".equals(tag)) {
          return new SpotifyArtistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spotify_artists_picker_fragment is invalid. Received: " + tag);
      }
      // This layout has a separate version under the sw720dp qualifier, and each version gets its
      // own binding class. For example, id 410 with "layout-sw720dp/start_registration_fragment_0"
      // yields RegistrationMethodBinding, and with "layout/start_registration_fragment_0" it
      // yields AuthOptionsBinding. A tag from any other qualified folder throws. The two strings
      // differ, so swapping the order of the checks does not change the result. Each further
      // qualified version of this layout needs its own check here.
      case  LAYOUT_STARTREGISTRATIONFRAGMENT: {
        if ("layout-sw720dp/start_registration_fragment_0".equals(tag)) {
          return new RegistrationMethodBinding(component, view);
        }
        if ("layout/start_registration_fragment_0".equals(tag)) {
          return new AuthOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for start_registration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYADSBANNER: {
        if ("layout/story_ads_banner_0".equals(tag)) {
          return new StatusCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for story_ads_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYADSBANNERFRAGMENT: {
        if ("layout/story_ads_banner_fragment_0".equals(tag)) {
          return new TimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_ads_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYCARDITEM: {
        if ("layout/story_card_item_0".equals(tag)) {
          return new StoryPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYDECLINEDLAYER: {
        if ("layout/story_declined_layer_0".equals(tag)) {
          return new TextActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_declined_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYMOTIVATIONDIALOG: {
        if ("layout/story_motivation_dialog_0".equals(tag)) {
          return new DialogOptionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for story_motivation_dialog is invalid. Received: " + tag);
      }
      // The photo item and its archive variant are separate layouts with separate binding classes,
      // GlideImageBinding8 and GlideImageBinding7. Swapping them would give the caller the class
      // paired with the other layout.
      case  LAYOUT_STORYPHOTOITEM: {
        if ("layout/story_photo_item_0".equals(tag)) {
          return new GlideImageBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for story_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYPHOTOITEMARCHIVE: {
        if ("layout/story_photo_item_archive_0".equals(tag)) {
          return new GlideImageBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for story_photo_item_archive is invalid. Received: " + tag);
      }
      // Reaction items and view items use different avatar bindings, StoryAvatarBinding and
      // StoriesAvatarBinding. The names are one letter apart, so take care to keep each tag with
      // its own class.
      case  LAYOUT_STORYREACTIONITEM: {
        if ("layout/story_reaction_item_0".equals(tag)) {
          return new StoryAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_reaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIDEOITEM: {
        if ("layout/story_video_item_0".equals(tag)) {
          return new StoryVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIEWITEM: {
        if ("layout/story_view_item_0".equals(tag)) {
          return new StoriesAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIEWSFRAGMENT: {
        if ("layout/story_views_fragment_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for story_views_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYFRAGMENT: {
        if ("layout/summary_fragment_0".equals(tag)) {
          return new PhotoGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYANSWERSVIEW: {
        if ("layout/survey_answers_view_0".equals(tag)) {
          return new SurveySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_answers_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYFRAGMENT: {
        if ("layout/survey_fragment_0".equals(tag)) {
          return new SurveyAnswersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSPOLICYFRAGMENT: {
        if ("layout/terms_policy_fragment_0".equals(tag)) {
          return new LoaderScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_policy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEBIRTHDATEBANNERFRAGMENT: {
        if ("layout/update_birthdate_banner_fragment_0".equals(tag)) {
          return new LikeBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_birthdate_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEBIRTHDATEFRAGMENT: {
        if ("layout/update_birthdate_fragment_0".equals(tag)) {
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_birthdate_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEBIRTHDAYPROFILEBANNERFRAGMENT: {
        if ("layout/update_birthday_profile_banner_fragment_0".equals(tag)) {
          return new ProfileZodiacBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_birthday_profile_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNAMEGUIDELINESDIALOG: {
        if ("layout/user_name_guidelines_dialog_0".equals(tag)) {
          return new PulsingButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_name_guidelines_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNAMEVARIANTS: {
        if ("layout/user_name_variants_0".equals(tag)) {
          return new PaymentPackageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_name_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSTORYFRAGMENT: {
        if ("layout/user_story_fragment_0".equals(tag)) {
          return new ReactionScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_story_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VALENTINESOFFERFRAGMENT: {
        if ("layout/valentines_offer_fragment_0".equals(tag)) {
          return new PushPromoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for valentines_offer_fragment is invalid. Received: " + tag);
      }
      // verification_complete_fragment and verify_profile_tutorial_fragment use VerifyBadgeBinding
      // and VerifyBadgeBinding2. These are two classes, not one shared class, so each case must
      // keep its own.
      case  LAYOUT_VERIFICATIONCOMPLETEFRAGMENT: {
        if ("layout/verification_complete_fragment_0".equals(tag)) {
          return new VerifyBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_complete_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICATIONTHREESTEPSFRAGMENT: {
        if ("layout/verification_three_steps_fragment_0".equals(tag)) {
          return new IndicatorPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_three_steps_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYINPROGRESSFRAGMENT: {
        if ("layout/verify_in_progress_fragment_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_in_progress_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYNOSOCIALFRAGMENT: {
        if ("layout/verify_no_social_fragment_0".equals(tag)) {
          return new VerificationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_no_social_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPROFILEFRAGMENT: {
        if ("layout/verify_profile_fragment_0".equals(tag)) {
          return new VerificationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPROFILETUTORIALFRAGMENT: {
        if ("layout/verify_profile_tutorial_fragment_0".equals(tag)) {
          return new VerifyBadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_profile_tutorial_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYSKIPDIALOG: {
        if ("layout/verify_skip_dialog_0".equals(tag)) {
          return new DialogActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_skip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYSOCIALFRAGMENT: {
        if ("layout/verify_social_fragment_0".equals(tag)) {
          return new ChatActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_social_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCALLFRAGMENT: {
        if ("layout/video_call_fragment_0".equals(tag)) {
          return new EmptyFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_call_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREACTIONSFRAGMENT: {
        if ("layout/view_reactions_fragment_0".equals(tag)) {
          return new ReactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reactions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSREACTIONSEMPTYLAYOUT: {
        if ("layout/views_reactions_empty_layout_0".equals(tag)) {
          return new ProfileDrawableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for views_reactions_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITORSFRAGMENT: {
        if ("layout/visitors_fragment_0".equals(tag)) {
          return new EmptyStateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for visitors_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTOAPPCODEINPUTFRAGMENT: {
        if ("layout/web_to_app_code_input_fragment_0".equals(tag)) {
          return new EnterCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_to_app_code_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTOAPPEMAILINPUTFRAGMENT: {
        if ("layout/web_to_app_email_input_fragment_0".equals(tag)) {
          return new LoaderButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_to_app_email_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTOAPPPASSWORDINPUTFRAGMENT: {
        if ("layout/web_to_app_password_input_fragment_0".equals(tag)) {
          return new SearchInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for web_to_app_password_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTOAPPPHONEINPUTFRAGMENT: {
        if ("layout/web_to_app_phone_input_fragment_0".equals(tag)) {
          return new BoostLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_to_app_phone_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEBACKAUTHFRAGMENT: {
        if ("layout/welcome_back_auth_fragment_0".equals(tag)) {
          return new LoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_back_auth_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WHOLIKEDMEBANNERLAYOUT: {
        if ("layout/who_liked_me_banner_layout_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for who_liked_me_banner_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is none of the fifty ids above. Null tells the caller this
    // method has no binding for that id, unlike a bad tag for a known id, which throws.
    return null;
  }

  /**
   * Lists the other mappers data binding should also consult, so layouts it does not resolve
   * through this mapper can be bound by the base adapters mapper.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. Each call builds a new list and a
    // new base adapters mapper instance, so results from separate calls share no state.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
