package com.priteno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.k_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.applovin.impl.P_2;
import com.priteno.databinding.AccountStatusFragmentBinding;
import com.priteno.databinding.ActionButtonsBinding2;
import com.priteno.databinding.ActionButtonsBinding3;
import com.priteno.databinding.ActionCardBinding;
import com.priteno.databinding.ActionItemBinding;
import com.priteno.databinding.ActivityFragmentBinding;
import com.priteno.databinding.ActivityItemBinding2;
import com.priteno.databinding.ActivityListItemBinding2;
import com.priteno.databinding.ActivityPhotoBinding2;
import com.priteno.databinding.ActivityScreenNameBinding;
import com.priteno.databinding.AiAssistantChatBinding;
import com.priteno.databinding.AiAssistantContainerBinding;
import com.priteno.databinding.AiFastMessagesBinding;
import com.priteno.databinding.AnimatedLabelBinding;
import com.priteno.databinding.AuthOptionsBinding;
import com.priteno.databinding.AvatarCardBindingImpl;
import com.priteno.databinding.AvatarImageBinding;
import com.priteno.databinding.BannerBinding;
import com.priteno.databinding.BenefitItemBinding2;
import com.priteno.databinding.BenefitItemBinding4;
import com.priteno.databinding.BenefitItemBinding6;
import com.priteno.databinding.BenefitItemBinding8;
import com.priteno.databinding.BlindChatItemBinding2;
import com.priteno.databinding.BlindConversationFragmentBinding;
import com.priteno.databinding.BlindDatesBinding;
import com.priteno.databinding.BlindDatesBlockedByUserLayerBinding;
import com.priteno.databinding.BlindDatesTooltipBinding;
import com.priteno.databinding.BlindUserCardBinding;
import com.priteno.databinding.BoostBannerBinding2;
import com.priteno.databinding.BoostInfoBinding2;
import com.priteno.databinding.BoostInfoBinding;
import com.priteno.databinding.BoostLoaderBinding;
import com.priteno.databinding.ButtonsPanelBinding;
import com.priteno.databinding.CardBinding;
import com.priteno.databinding.CardImageBinding2;
import com.priteno.databinding.CardImageBinding3;
import com.priteno.databinding.CardImageBinding;
import com.priteno.databinding.CardInfoLayoutBinding;
import com.priteno.databinding.CardItemBinding2;
import com.priteno.databinding.CardItemBinding;
import com.priteno.databinding.CardTextPairBinding;
import com.priteno.databinding.CarouselWithImagesBinding;
import com.priteno.databinding.ChatActionBinding;
import com.priteno.databinding.ChatAttachmentBinding;
import com.priteno.databinding.ChatInputBinding2;
import com.priteno.databinding.ChatInputBinding3;
import com.priteno.databinding.ChatInputBinding4;
import com.priteno.databinding.ChatItemBinding;
import com.priteno.databinding.ChatListBinding;
import com.priteno.databinding.ChatListFragmentBinding;
import com.priteno.databinding.ChatListItemBinding2;
import com.priteno.databinding.ChatListItemBinding;
import com.priteno.databinding.ChatMessageBinding;
import com.priteno.databinding.ChatMessageItemBinding2;
import com.priteno.databinding.ChatMessageItemBinding3;
import com.priteno.databinding.ChatMessageItemBinding4;
import com.priteno.databinding.ChatMessageItemBinding5;
import com.priteno.databinding.ChatMessageItemBinding;
import com.priteno.databinding.ChatMessageVideoBinding;
import com.priteno.databinding.ChatNavBinding;
import com.priteno.databinding.ChatPrivateBinding2;
import com.priteno.databinding.ChatPrivateBinding4;
import com.priteno.databinding.ChatPrivateBinding6;
import com.priteno.databinding.ChatPrivateBinding8;
import com.priteno.databinding.ChatVideoItemBinding;
import com.priteno.databinding.CheckboxItemBinding;
import com.priteno.databinding.ClickableButtonsBinding;
import com.priteno.databinding.ClickableRecyclerBinding;
import com.priteno.databinding.ClickableTextBinding2;
import com.priteno.databinding.ClickableTextBinding;
import com.priteno.databinding.ClickableTranslationBinding;
import com.priteno.databinding.ConfettiBinding;
import com.priteno.databinding.ContactLinkBinding;
import com.priteno.databinding.CountryFlagBinding;
import com.priteno.databinding.CovidStatusItemBinding2;
import com.priteno.databinding.DatePickerBinding2;
import com.priteno.databinding.DatePickerBinding;
import com.priteno.databinding.DaysTimerBinding2;
import com.priteno.databinding.DeleteAccountBinding;
import com.priteno.databinding.DialogActionBinding2;
import com.priteno.databinding.DialogActionBinding;
import com.priteno.databinding.DialogActionsBinding;
import com.priteno.databinding.DialogButtonsBinding2;
import com.priteno.databinding.DialogButtonsBinding;
import com.priteno.databinding.DialogConfirmBinding;
import com.priteno.databinding.DialogListBinding;
import com.priteno.databinding.DialogOptionsBinding2;
import com.priteno.databinding.DialogOptionsBinding;
import com.priteno.databinding.EditProfileBinding;
import com.priteno.databinding.EditProfileFormBinding;
import com.priteno.databinding.EditRangeBinding;
import com.priteno.databinding.EditToolbarSectionBinding;
import com.priteno.databinding.EmojiTextBinding2;
import com.priteno.databinding.EmojiTextItemBinding;
import com.priteno.databinding.EmptyFrameBinding;
import com.priteno.databinding.EmptyLinearBinding;
import com.priteno.databinding.EmptyStateBinding6;
import com.priteno.databinding.EmptyStateFragmentBinding;
import com.priteno.databinding.EmptyStateListBinding2;
import com.priteno.databinding.EmptyStateListBinding4;
import com.priteno.databinding.EmptyStateListBinding6;
import com.priteno.databinding.EnterCodeBinding;
import com.priteno.databinding.EnterCodeLoadingBinding;
import com.priteno.databinding.FeedItemBinding;
import com.priteno.databinding.FeedbackInputLayoutBinding;
import com.priteno.databinding.FlexboxContentBinding;
import com.priteno.databinding.FlirtyModeSwitcherBinding;
import com.priteno.databinding.FormScreenBinding;
import com.priteno.databinding.FrameBinding2;
import com.priteno.databinding.FrameBinding3;
import com.priteno.databinding.FrameBindingImpl;
import com.priteno.databinding.FrameClickBinding;
import com.priteno.databinding.FrameImageBinding;
import com.priteno.databinding.FrameLayoutBinding2;
import com.priteno.databinding.FrameTextBinding2;
import com.priteno.databinding.FrameTextBinding3;
import com.priteno.databinding.FreeSpinSuccessFragmentBinding;
import com.priteno.databinding.FullScreenPhotoFragmentBinding;
import com.priteno.databinding.FullScreenPhotoItemBinding;
import com.priteno.databinding.FullScreenSocialMediaItemBinding;
import com.priteno.databinding.FullScreenSocialPhotoFragmentBinding;
import com.priteno.databinding.FullScreenVideoFragmentBinding;
import com.priteno.databinding.GalleryBinding;
import com.priteno.databinding.GalleryFragmentBinding;
import com.priteno.databinding.GalleryItemBinding;
import com.priteno.databinding.GalleryPhotoBinding;
import com.priteno.databinding.SocialItemBinding;
import com.priteno.databinding.GenderChoiceBinding;
import com.priteno.databinding.GenderSelectBinding;
import com.priteno.databinding.GetHookPopupBinding;
import com.priteno.databinding.GlareCardBinding;
import com.priteno.databinding.GlideImageBinding2;
import com.priteno.databinding.GlideImageBinding5;
import com.priteno.databinding.GlideImageBinding7;
import com.priteno.databinding.GlideImageBinding8;
import com.priteno.databinding.GptDescriptionFragmentBinding;
import com.priteno.databinding.GptOptionItemBinding;
import com.priteno.databinding.GradientLayoutBinding2;
import com.priteno.databinding.GradientLayoutBinding;
import com.priteno.databinding.GradientListBinding2;
import com.priteno.databinding.GuestProfileFragmentBinding;
import com.priteno.databinding.GuestProfilePhotoItemBinding;
import com.priteno.databinding.GuestProfilePropertyItemBinding;
import com.priteno.databinding.GuestStartRegistrationFragmentBinding;
import com.priteno.databinding.GuidelinesDialogBinding;
import com.priteno.databinding.GuidelinesViewpagerBinding;
import com.priteno.databinding.HeaderLayoutBinding;
import com.priteno.databinding.HistoryFragmentBinding;
import com.priteno.databinding.HistoryItemBinding;
import com.priteno.databinding.HookMessagePopupBinding;
import com.priteno.databinding.HookPpFragmentBinding;
import com.priteno.databinding.HookTooltipLayoutBinding;
import com.priteno.databinding.HookTutorialDialogBinding;
import com.priteno.databinding.HorizontalPaymentPackageViewBinding;
import com.priteno.databinding.ImageBindingImpl;
import com.priteno.databinding.ImageCardBinding4;
import com.priteno.databinding.ImageItemBinding2;
import com.priteno.databinding.ImageItemBinding;
import com.priteno.databinding.ImageLoadingBinding;
import com.priteno.databinding.ImageOverlayBinding;
import com.priteno.databinding.ImagePairBinding2;
import com.priteno.databinding.ImagePairBinding;
import com.priteno.databinding.InAppNotificationSettingsFragmentBinding;
import com.priteno.databinding.InappNotifBoosterItemBinding;
import com.priteno.databinding.InappNotificationHookBinding;
import com.priteno.databinding.InappNotificationItemBinding;
import com.priteno.databinding.InappNotificationLayoutBinding;
import com.priteno.databinding.IndicatorPagerBinding3;
import com.priteno.databinding.InstaAuthFragmentBinding;
import com.priteno.databinding.InstagramSuccessPopupBinding;
import com.priteno.databinding.InterestsFragmentBinding;
import com.priteno.databinding.ItemActionBinding;
import com.priteno.databinding.ItemActivityLoadingBinding;
import com.priteno.databinding.ItemActivityNotificationBinding;
import com.priteno.databinding.ItemActivitySeeAllBinding;
import com.priteno.databinding.ItemAddSpotifyArtistBinding;
import com.priteno.databinding.ItemAiAnswerLayoutBinding;
import com.priteno.databinding.ItemAiAssistantAvatarBinding;
import com.priteno.databinding.ItemAiChatMenuBinding;
import com.priteno.databinding.ItemAiFastMessageBinding;
import com.priteno.databinding.ItemAiLastStepLayoutBinding;
import com.priteno.databinding.ItemAiQuizAnswerBinding;
import com.priteno.databinding.ItemAiQuizAnswerLongBinding;
import com.priteno.databinding.ItemAiQuizAnswerSquareBinding;
import com.priteno.databinding.ItemAiSingleSelectStepBinding;
import com.priteno.databinding.ItemAiStoryBinding;
import com.priteno.databinding.ItemAiStyleBinding;
import com.priteno.databinding.ItemArchiveBinding;
import com.priteno.databinding.ItemBenefitFreePremiumBinding;
import com.priteno.databinding.ItemCardBinding2;
import com.priteno.databinding.ItemSurveyLayoutBinding;
import com.priteno.databinding.JackpotBinding;
import com.priteno.databinding.JackpotSpinBinding;
import com.priteno.databinding.LbAiAssistantBannerLayoutBindingImpl;
import com.priteno.databinding.LbMatchesBannerLayoutBindingImpl;
import com.priteno.databinding.LbMatchesPaidBannerLayoutBindingImpl;
import com.priteno.databinding.LightPaymentCardViewBindingImpl;
import com.priteno.databinding.LikeBookCardBindingImpl;
import com.priteno.databinding.LikeBookFragmentBindingImpl;
import com.priteno.databinding.LikeBookItemBinding;
import com.priteno.databinding.LikeBookPhotoItemBindingImpl;
import com.priteno.databinding.LikeBookPromoBannerBinding2;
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
import com.priteno.databinding.LinkTextBinding;
import com.priteno.databinding.ListAiFastMessagesViewBindingImpl;
import com.priteno.databinding.ListItemBinding;
import com.priteno.databinding.ListPanelBinding;
import com.priteno.databinding.LoaderBinding;
import com.priteno.databinding.LoaderButtonBinding2;
import com.priteno.databinding.LoaderButtonBinding;
import com.priteno.databinding.LoaderInputBinding;
import com.priteno.databinding.LoaderScreenBinding;
import com.priteno.databinding.LoadingDialogBindingImpl;
import com.priteno.databinding.LoadingWithRecyclerBinding;
import com.priteno.databinding.LocationFragmentBindingImpl;
import com.priteno.databinding.LoginFieldBinding;
import com.priteno.databinding.LoginFragmentBindingImpl;
import com.priteno.databinding.LottieLoadingBinding;
import com.priteno.databinding.LottieLoadingLayerBindingImpl;
import com.priteno.databinding.LottieLoadingWithTitleLayerBindingImpl;
import com.priteno.databinding.LottieTextBinding;
import com.priteno.databinding.LoveCompBindingImpl;
import com.priteno.databinding.MainActivityBindingImpl;
import com.priteno.databinding.MainFragmentBindingImpl;
import com.priteno.databinding.MainLayoutBinding3;
import com.priteno.databinding.MatchFragmentBindingImpl;
import com.priteno.databinding.MatchesBannerItemBindingImpl;
import com.priteno.databinding.MatchesCardItemBindingImpl;
import com.priteno.databinding.MatchesItemBindingImpl;
import com.priteno.databinding.MatchesListFragmentBindingImpl;
import com.priteno.databinding.MatchesListItemBindingImpl;
import com.priteno.databinding.MatchesListLoadingLayerBindingImpl;
import com.priteno.databinding.MembershipCongratsPopupBindingImpl;
import com.priteno.databinding.MembershipPromoBinding;
import com.priteno.databinding.MicroFeatureSuccessPurchasePopupBindingImpl;
import com.priteno.databinding.MicroFeatureTutorialPopupBindingImpl;
import com.priteno.databinding.MissedCallsLoadingLayerBindingImpl;
import com.priteno.databinding.MotionCardBinding2;
import com.priteno.databinding.MultiCropItemBinding2;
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
import com.priteno.databinding.NotificationBannerBinding;
import com.priteno.databinding.NotificationSettingBinding;
import com.priteno.databinding.NotificationSettingsFragmentBindingImpl;
import com.priteno.databinding.OnboardingPagerBinding3;
import com.priteno.databinding.OptionListBinding;
import com.priteno.databinding.OptionsPanelBinding;
import com.priteno.databinding.OwnProfileBannerBinding2;
import com.priteno.databinding.OwnProfileBinding;
import com.priteno.databinding.PagerBinding;
import com.priteno.databinding.PagerProgressBinding;
import com.priteno.databinding.ParticleViewBinding;
import com.priteno.databinding.PasswordScreenBinding;
import com.priteno.databinding.PaymentPackageBinding2;
import com.priteno.databinding.PaymentPackageBinding4;
import com.priteno.databinding.PaymentPackageBinding5;
import com.priteno.databinding.PaymentPackageItemBinding2;
import com.priteno.databinding.PaymentPackageItemBinding;
import com.priteno.databinding.PaymentPackageListBinding3;
import com.priteno.databinding.PaymentPackageListBinding;
import com.priteno.databinding.PaymentPackageViewV1Binding;
import com.priteno.databinding.PetCheckBinding;
import com.priteno.databinding.PhotoCardBinding3;
import com.priteno.databinding.PhotoCardBindingImpl;
import com.priteno.databinding.PhotoEditBinding;
import com.priteno.databinding.PhotoGridBinding;
import com.priteno.databinding.PhotoGridItemBinding;
import com.priteno.databinding.PhotoInfoBinding;
import com.priteno.databinding.PhotoItemBinding3;
import com.priteno.databinding.PhotoPanelBindingImpl;
import com.priteno.databinding.PhotoPreviewBinding;
import com.priteno.databinding.PhotoTextItemBinding;
import com.priteno.databinding.PhotoUploadBinding;
import com.priteno.databinding.PhotoVerifyBinding;
import com.priteno.databinding.PhotoVisibilityBinding;
import com.priteno.databinding.PinCodeScreenBinding;
import com.priteno.databinding.PinItemBinding;
import com.priteno.databinding.PoliticsTypeBindingImpl;
import com.priteno.databinding.PostRegAnimationBinding2;
import com.priteno.databinding.PostRegAnimationBinding3;
import com.priteno.databinding.PostRegAnimationBinding;
import com.priteno.databinding.PostRegBenefitItemBinding;
import com.priteno.databinding.PostRegPaymentBinding;
import com.priteno.databinding.PostRegPpBinding;
import com.priteno.databinding.PremiumOfferBinding;
import com.priteno.databinding.PremiumOfferPart2Binding;
import com.priteno.databinding.PrivateChatItemFromMePhotoBinding;
import com.priteno.databinding.ProfileBannerBinding2;
import com.priteno.databinding.ProfileBinding3;
import com.priteno.databinding.ProfileCardBinding4;
import com.priteno.databinding.ProfileCardBinding6;
import com.priteno.databinding.ProfileCompletionBinding;
import com.priteno.databinding.ProfileDrawableBinding;
import com.priteno.databinding.ProfileEditBinding2;
import com.priteno.databinding.ProfileEditBinding;
import com.priteno.databinding.ProfileEditFormBinding;
import com.priteno.databinding.ProfileHeaderBinding3;
import com.priteno.databinding.ProfileOptionsDialogBinding;
import com.priteno.databinding.ProfilePhotoBinding2;
import com.priteno.databinding.ProfilePhotoBinding5;
import com.priteno.databinding.ProfileSettingsBinding;
import com.priteno.databinding.ProfileUpgradeBinding;
import com.priteno.databinding.ProfileZodiacBinding;
import com.priteno.databinding.ProgressBadgeBinding;
import com.priteno.databinding.ProgressBinding2;
import com.priteno.databinding.ProgressIndicatorBinding2;
import com.priteno.databinding.ProgressSettingsBinding;
import com.priteno.databinding.PromoSecureItemBinding;
import com.priteno.databinding.PropertyCheckBinding;
import com.priteno.databinding.PropertyRadioBinding2;
import com.priteno.databinding.PulsingButtonBinding;
import com.priteno.databinding.PurchaseCardBinding;
import com.priteno.databinding.PushFeatureBinding;
import com.priteno.databinding.PushPromoBinding;
import com.priteno.databinding.QuizAnimationBinding;
import com.priteno.databinding.QuizBinding;
import com.priteno.databinding.QuizItemBinding;
import com.priteno.databinding.QuizParticularBinding;
import com.priteno.databinding.RangeSeekBinding2;
import com.priteno.databinding.RateUsBarBinding;
import com.priteno.databinding.ReactionItemBinding2;
import com.priteno.databinding.ReactionItemBinding;
import com.priteno.databinding.ReactionScreenBinding;
import com.priteno.databinding.ReactionsBinding;
import com.priteno.databinding.RecyclerBenefitBinding;
import com.priteno.databinding.RecyclerScreenBinding;
import com.priteno.databinding.RecyclerViewBinding;
import com.priteno.databinding.RecyclerViewLayoutBinding;
import com.priteno.databinding.RecyclerVisibilityBinding;
import com.priteno.databinding.RefundItemBinding;
import com.priteno.databinding.RegistrationIndicatorBinding;
import com.priteno.databinding.RegistrationMethodBinding;
import com.priteno.databinding.RegistrationPhoneFragmentBinding;
import com.priteno.databinding.RelationTypeBinding;
import com.priteno.databinding.RelativeLayoutBinding;
import com.priteno.databinding.ReligionTypeBinding2;
import com.priteno.databinding.ResubscribePPBenefitBinding;
import com.priteno.databinding.ScammerProfileBinding;
import com.priteno.databinding.SearchFieldBinding2;
import com.priteno.databinding.SearchInputBinding2;
import com.priteno.databinding.SearchInputBinding3;
import com.priteno.databinding.SearchTextBinding;
import com.priteno.databinding.SelectItemBindingImpl;
import com.priteno.databinding.SelectListDialogBinding;
import com.priteno.databinding.SelectionDialogBinding;
import com.priteno.databinding.SettingHeaderBinding;
import com.priteno.databinding.SettingItemBinding;
import com.priteno.databinding.SettingListItemBinding2;
import com.priteno.databinding.SettingSwitchBinding;
import com.priteno.databinding.SettingsBinding2;
import com.priteno.databinding.SettingsButtonBinding;
import com.priteno.databinding.ShapeableAvatarBinding3;
import com.priteno.databinding.ShapeableImageBinding;
import com.priteno.databinding.ShapeableImageFrameBinding;
import com.priteno.databinding.ShapedAvatarBinding;
import com.priteno.databinding.ShapedImageBinding2;
import com.priteno.databinding.ShapedImageBinding4;
import com.priteno.databinding.ShapedImageBinding;
import com.priteno.databinding.ShimmerPlaceholderBinding;
import com.priteno.databinding.SimpleRowBinding;
import com.priteno.databinding.SingleTextBinding2;
import com.priteno.databinding.SpannableTextBinding2;
import com.priteno.databinding.SpannableTextBinding3;
import com.priteno.databinding.SpinJackpotBinding;
import com.priteno.databinding.SpinProgressBinding2;
import com.priteno.databinding.SpinProgressBinding4;
import com.priteno.databinding.SpinProgressItemBinding;
import com.priteno.databinding.SpinRewardBinding;
import com.priteno.databinding.SpinSectorBinding;
import com.priteno.databinding.SpotifyArtistBinding;
import com.priteno.databinding.SpotifyArtistBindingImpl;
import com.priteno.databinding.SpotifyArtistItemBinding;
import com.priteno.databinding.SpotifyArtistsBinding;
import com.priteno.databinding.StarRatingBinding;
import com.priteno.databinding.StatusCardBinding2;
import com.priteno.databinding.StatusIndicatorBinding;
import com.priteno.databinding.StoriesAvatarBinding3;
import com.priteno.databinding.StoriesAvatarBinding;
import com.priteno.databinding.StoriesFragmentBinding;
import com.priteno.databinding.StoryAvatarBinding;
import com.priteno.databinding.StoryCameraLayoutBinding;
import com.priteno.databinding.StoryItemBinding2;
import com.priteno.databinding.StoryPreviewBinding;
import com.priteno.databinding.StoryReactionBinding2;
import com.priteno.databinding.StoryReactionBinding;
import com.priteno.databinding.StoryVideoItemBinding;
import com.priteno.databinding.StringItemBinding;
import com.priteno.databinding.SurveyAnswersBinding2;
import com.priteno.databinding.SurveyBinding;
import com.priteno.databinding.SurveyQuestionBinding;
import com.priteno.databinding.SurveySuccessBinding2;
import com.priteno.databinding.SurveySuccessBinding;
import com.priteno.databinding.SwitchSettingBinding2;
import com.priteno.databinding.SwitchTextColorBinding;
import com.priteno.databinding.TextActionsBinding;
import com.priteno.databinding.TextBannerBinding;
import com.priteno.databinding.TextFieldsFormBinding;
import com.priteno.databinding.TextInputBinding2;
import com.priteno.databinding.TextItemBinding3;
import com.priteno.databinding.TextLottieBinding;
import com.priteno.databinding.TextOnlyBinding;
import com.priteno.databinding.TextSelectedBinding;
import com.priteno.databinding.TextViewBinding;
import com.priteno.databinding.TimerBinding;
import com.priteno.databinding.TimerControlsBinding;
import com.priteno.databinding.TimerFrameBinding;
import com.priteno.databinding.TitleIconItemBinding;
import com.priteno.databinding.TitleTextBinding2;
import com.priteno.databinding.ToggleLayoutBinding;
import com.priteno.databinding.StatusTextBinding;
import com.priteno.databinding.ToolbarBinding2;
import com.priteno.databinding.ToolbarTextBinding;
import com.priteno.databinding.TrialPPBenefitBinding;
import com.priteno.databinding.TwoStepAuthBindingImpl;
import com.priteno.databinding.TwoTextBinding;
import com.priteno.databinding.TypingChatItemBinding;
import com.priteno.databinding.UriImageBinding;
import com.priteno.databinding.UserDetailsLayoutBinding;
import com.priteno.databinding.VerificationBadgeBinding;
import com.priteno.databinding.VerificationImageBindingImpl;
import com.priteno.databinding.VerificationStatusBinding;
import com.priteno.databinding.VerifyBadgeBinding2;
import com.priteno.databinding.VerifyBadgeBinding;
import com.priteno.databinding.VideoLoaderBinding;
import com.priteno.databinding.VideoPageBinding;
import com.priteno.databinding.VideoPlayerBinding2;
import com.priteno.databinding.VideoStoryBinding;
import com.priteno.databinding.ViewFrameBinding;
import com.priteno.databinding.ViewPagerBinding2;
import com.priteno.databinding.ViewPagerBindingImpl;
import com.priteno.databinding.ViewPagerControlBinding;
import com.priteno.databinding.ViewPagerTabsBinding;
import com.priteno.databinding.VisibilityBinding2;
import com.priteno.databinding.VisibilityToggleBinding;
import com.priteno.databinding.SurveyAnswerItemBindingImpl;
import com.priteno.databinding.TileItemBindingImpl;
import com.priteno.databinding.ZodiacCardBinding2;
import com.priteno.databinding.ZodiacProfileBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout resource id and an inflated root view to the binding class for that layout. Every
 * layout this mapper knows has exactly one internal index from 1 to 453, and each index pairs with
 * exactly one binding class and one expected tag string.
 *
 * This class keeps lookup tables between layout resource names and numeric layout ids for the
 * androidx data binding mapper it extends. The id table is keyed by int; the name table lives in a
 * holder class so it is built only on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

    /**
     * Lookup table from a layout resource id to a small binding index. The table is filled once during
     * class initialisation and nothing in this class writes to it afterwards. The JVM finishes the
     * static block before any other thread can use the class, so every reader sees the complete table.
     * A SparseIntArray keeps keys and values in two primitive int arrays, so lookups need no boxing
     * and run a binary search over the sorted keys.
     *
     * Keys are layout resource ids and values are internal indices from 1 to 453. The initial
     * capacity of 453 matches the highest index. A key that is absent reads back as 0, which no
     * layout uses, because indices start at 1.
     *
     * SparseIntArray keeps int keys and int values in sorted parallel arrays, so no boxing is
     * involved. 453 is only the starting capacity, and the arrays grow if more entries are added.
     * It matches the number of distinct ids listed in LayoutIdHolder: 454 names, with two of them
     * sharing 2131559028.
     */
    // Maps layout resource ids to the internal binding index of each layout.
    private static final SparseIntArray layoutIds = new SparseIntArray(453);

    static {
        // Indexes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
        // stays free to mean "no entry for this layout" and never collides with a real index. The
        // keys below are put in strictly ascending order. Each put then lands at the end of the
        // key array and shifts nothing, so the whole block costs a single pass. A key put out of
        // order would still be stored correctly, but every entry after it would be moved on
        // insert.
        layoutIds.put(2131558428, 1);
        // Each key appears exactly once in this block. A second put of the same key would silently
        // replace the earlier value, leaving that index with no layout id pointing at it.
        layoutIds.put(2131558429, 2);
        layoutIds.put(2131558430, 3);
        layoutIds.put(2131558431, 4);
        layoutIds.put(2131558432, 5);
        layoutIds.put(2131558434, 6);
        layoutIds.put(2131558435, 7);
        layoutIds.put(2131558438, 8);
        layoutIds.put(2131558440, 9);
        layoutIds.put(2131558441, 10);
        layoutIds.put(2131558442, 11);
        layoutIds.put(2131558443, 12);
        layoutIds.put(2131558444, 13);
        layoutIds.put(2131558445, 14);
        layoutIds.put(2131558446, 15);
        layoutIds.put(2131558447, 16);
        layoutIds.put(2131558448, 17);
        layoutIds.put(2131558450, 18);
        layoutIds.put(2131558451, 19);
        // Ids missing from the sequence are layouts with no entry here, such as 2131558452 through
        // 2131558464 between this entry and the one above. For example, a lookup of 2131558452
        // yields 0, while 2131558465 yields 20.
        layoutIds.put(2131558465, 20);
        layoutIds.put(2131558467, 21);
        layoutIds.put(2131558468, 22);
        layoutIds.put(2131558470, 23);
        layoutIds.put(2131558471, 24);
        layoutIds.put(2131558472, 25);
        layoutIds.put(2131558473, 26);
        layoutIds.put(2131558474, 27);
        layoutIds.put(2131558475, 28);
        layoutIds.put(2131558476, 29);
        layoutIds.put(2131558477, 30);
        layoutIds.put(2131558478, 31);
        layoutIds.put(2131558479, 32);
        layoutIds.put(2131558480, 33);
        layoutIds.put(2131558481, 34);
        layoutIds.put(2131558482, 35);
        layoutIds.put(2131558484, 36);
        layoutIds.put(2131558485, 37);
        layoutIds.put(2131558486, 38);
        layoutIds.put(2131558487, 39);
        layoutIds.put(2131558488, 40);
        layoutIds.put(2131558489, 41);
        layoutIds.put(2131558493, 42);
        layoutIds.put(2131558494, 43);
        layoutIds.put(2131558495, 44);
        layoutIds.put(2131558496, 45);
        layoutIds.put(2131558497, 46);
        layoutIds.put(2131558498, 47);
        layoutIds.put(2131558499, 48);
        layoutIds.put(2131558501, 49);
        layoutIds.put(2131558502, 50);
        layoutIds.put(2131558503, 51);
        layoutIds.put(2131558504, 52);
        layoutIds.put(2131558506, 53);
        layoutIds.put(2131558507, 54);
        layoutIds.put(2131558508, 55);
        layoutIds.put(2131558509, 56);
        layoutIds.put(2131558510, 57);
        layoutIds.put(2131558512, 58);
        layoutIds.put(2131558513, 59);
        layoutIds.put(2131558519, 60);
        layoutIds.put(2131558520, 61);
        layoutIds.put(2131558521, 62);
        layoutIds.put(2131558523, 63);
        layoutIds.put(2131558525, 64);
        layoutIds.put(2131558526, 65);
        layoutIds.put(2131558529, 66);
        layoutIds.put(2131558530, 67);
        layoutIds.put(2131558531, 68);
        layoutIds.put(2131558532, 69);
        layoutIds.put(2131558548, 70);
        layoutIds.put(2131558549, 71);
        layoutIds.put(2131558550, 72);
        layoutIds.put(2131558551, 73);
        layoutIds.put(2131558552, 74);
        layoutIds.put(2131558553, 75);
        layoutIds.put(2131558554, 76);
        layoutIds.put(2131558555, 77);
        layoutIds.put(2131558556, 78);
        layoutIds.put(2131558559, 79);
        layoutIds.put(2131558560, 80);
        layoutIds.put(2131558561, 81);
        layoutIds.put(2131558562, 82);
        layoutIds.put(2131558574, 83);
        layoutIds.put(2131558575, 84);
        layoutIds.put(2131558576, 85);
        layoutIds.put(2131558577, 86);
        layoutIds.put(2131558578, 87);
        layoutIds.put(2131558579, 88);
        layoutIds.put(2131558580, 89);
        layoutIds.put(2131558581, 90);
        layoutIds.put(2131558582, 91);
        layoutIds.put(2131558583, 92);
        layoutIds.put(2131558584, 93);
        layoutIds.put(2131558587, 94);
        layoutIds.put(2131558588, 95);
        layoutIds.put(2131558589, 96);
        layoutIds.put(2131558590, 97);
        layoutIds.put(2131558591, 98);
        layoutIds.put(2131558592, 99);
        layoutIds.put(2131558593, 100);
        layoutIds.put(2131558594, 101);
        layoutIds.put(2131558595, 102);
        layoutIds.put(2131558596, 103);
        layoutIds.put(2131558597, 104);
        layoutIds.put(2131558598, 105);
        layoutIds.put(2131558599, 106);
        layoutIds.put(2131558600, 107);
        layoutIds.put(2131558601, 108);
        layoutIds.put(2131558602, 109);
        layoutIds.put(2131558603, 110);
        layoutIds.put(2131558605, 111);
        layoutIds.put(2131558606, 112);
        layoutIds.put(2131558607, 113);
        layoutIds.put(2131558608, 114);
        layoutIds.put(2131558609, 115);
        layoutIds.put(2131558610, 116);
        layoutIds.put(2131558611, 117);
        layoutIds.put(2131558613, 118);
        layoutIds.put(2131558614, 119);
        layoutIds.put(2131558615, 120);
        layoutIds.put(2131558616, 121);
        layoutIds.put(2131558617, 122);
        layoutIds.put(2131558618, 123);
        layoutIds.put(2131558619, 124);
        layoutIds.put(2131558621, 125);
        layoutIds.put(2131558622, 126);
        layoutIds.put(2131558623, 127);
        layoutIds.put(2131558624, 128);
        layoutIds.put(2131558625, 129);
        layoutIds.put(2131558628, 130);
        layoutIds.put(2131558629, 131);
        layoutIds.put(2131558630, 132);
        layoutIds.put(2131558631, 133);
        layoutIds.put(2131558632, 134);
        layoutIds.put(2131558633, 135);
        layoutIds.put(2131558634, 136);
        layoutIds.put(2131558635, 137);
        layoutIds.put(2131558636, 138);
        layoutIds.put(2131558637, 139);
        layoutIds.put(2131558638, 140);
        layoutIds.put(2131558639, 141);
        layoutIds.put(2131558640, 142);
        layoutIds.put(2131558641, 143);
        layoutIds.put(2131558642, 144);
        layoutIds.put(2131558643, 145);
        layoutIds.put(2131558644, 146);
        layoutIds.put(2131558645, 147);
        layoutIds.put(2131558646, 148);
        layoutIds.put(2131558647, 149);
        layoutIds.put(2131558648, 150);
        layoutIds.put(2131558649, 151);
        layoutIds.put(2131558650, 152);
        layoutIds.put(2131558653, 153);
        layoutIds.put(2131558654, 154);
        layoutIds.put(2131558655, 155);
        layoutIds.put(2131558656, 156);
        layoutIds.put(2131558657, 157);
        layoutIds.put(2131558658, 158);
        layoutIds.put(2131558659, 159);
        layoutIds.put(2131558660, 160);
        layoutIds.put(2131558661, 161);
        layoutIds.put(2131558664, 162);
        layoutIds.put(2131558665, 163);
        layoutIds.put(2131558666, 164);
        layoutIds.put(2131558667, 165);
        layoutIds.put(2131558668, 166);
        layoutIds.put(2131558669, 167);
        layoutIds.put(2131558670, 168);
        layoutIds.put(2131558671, 169);
        layoutIds.put(2131558672, 170);
        layoutIds.put(2131558674, 171);
        layoutIds.put(2131558675, 172);
        layoutIds.put(2131558676, 173);
        layoutIds.put(2131558677, 174);
        layoutIds.put(2131558678, 175);
        layoutIds.put(2131558679, 176);
        layoutIds.put(2131558680, 177);
        layoutIds.put(2131558681, 178);
        layoutIds.put(2131558682, 179);
        layoutIds.put(2131558683, 180);
        layoutIds.put(2131558684, 181);
        layoutIds.put(2131558685, 182);
        layoutIds.put(2131558686, 183);
        layoutIds.put(2131558687, 184);
        layoutIds.put(2131558688, 185);
        layoutIds.put(2131558689, 186);
        layoutIds.put(2131558690, 187);
        layoutIds.put(2131558691, 188);
        layoutIds.put(2131558692, 189);
        layoutIds.put(2131558693, 190);
        layoutIds.put(2131558694, 191);
        layoutIds.put(2131558695, 192);
        layoutIds.put(2131558696, 193);
        layoutIds.put(2131558697, 194);
        layoutIds.put(2131558698, 195);
        layoutIds.put(2131558699, 196);
        layoutIds.put(2131558700, 197);
        layoutIds.put(2131558701, 198);
        layoutIds.put(2131558702, 199);
        layoutIds.put(2131558703, 200);
        layoutIds.put(2131558704, 201);
        layoutIds.put(2131558705, 202);
        layoutIds.put(2131558706, 203);
        layoutIds.put(2131558707, 204);
        layoutIds.put(2131558708, 205);
        layoutIds.put(2131558709, 206);
        layoutIds.put(2131558710, 207);
        layoutIds.put(2131558711, 208);
        layoutIds.put(2131558712, 209);
        layoutIds.put(2131558713, 210);
        layoutIds.put(2131558714, 211);
        layoutIds.put(2131558715, 212);
        layoutIds.put(2131558716, 213);
        layoutIds.put(2131558717, 214);
        layoutIds.put(2131558718, 215);
        layoutIds.put(2131558719, 216);
        layoutIds.put(2131558721, 217);
        layoutIds.put(2131558722, 218);
        layoutIds.put(2131558723, 219);
        layoutIds.put(2131558724, 220);
        layoutIds.put(2131558725, 221);
        layoutIds.put(2131558726, 222);
        layoutIds.put(2131558727, 223);
        layoutIds.put(2131558728, 224);
        layoutIds.put(2131558729, 225);
        layoutIds.put(2131558730, 226);
        layoutIds.put(2131558731, 227);
        layoutIds.put(2131558732, 228);
        layoutIds.put(2131558733, 229);
        layoutIds.put(2131558734, 230);
        layoutIds.put(2131558735, 231);
        layoutIds.put(2131558736, 232);
        layoutIds.put(2131558737, 233);
        layoutIds.put(2131558738, 234);
        layoutIds.put(2131558739, 235);
        layoutIds.put(2131558740, 236);
        layoutIds.put(2131558741, 237);
        layoutIds.put(2131558742, 238);
        layoutIds.put(2131558743, 239);
        layoutIds.put(2131558744, 240);
        layoutIds.put(2131558745, 241);
        layoutIds.put(2131558746, 242);
        layoutIds.put(2131558748, 243);
        layoutIds.put(2131558749, 244);
        layoutIds.put(2131558750, 245);
        layoutIds.put(2131558752, 246);
        layoutIds.put(2131558753, 247);
        layoutIds.put(2131558755, 248);
        layoutIds.put(2131558757, 249);
        layoutIds.put(2131558759, 250);
        layoutIds.put(2131558760, 251);
        layoutIds.put(2131558761, 252);
        layoutIds.put(2131558762, 253);
        layoutIds.put(2131558763, 254);
        layoutIds.put(2131558764, 255);
        layoutIds.put(2131558765, 256);
        layoutIds.put(2131558766, 257);
        layoutIds.put(2131558770, 258);
        layoutIds.put(2131558771, 259);
        layoutIds.put(2131558772, 260);
        layoutIds.put(2131558779, 261);
        layoutIds.put(2131558780, 262);
        layoutIds.put(2131558781, 263);
        layoutIds.put(2131558782, 264);
        layoutIds.put(2131558783, 265);
        layoutIds.put(2131558784, 266);
        layoutIds.put(2131558785, 267);
        layoutIds.put(2131558786, 268);
        layoutIds.put(2131558787, 269);
        layoutIds.put(2131558788, 270);
        layoutIds.put(2131558789, 271);
        layoutIds.put(2131558790, 272);
        layoutIds.put(2131558791, 273);
        layoutIds.put(2131558792, 274);
        layoutIds.put(2131558793, 275);
        layoutIds.put(2131558794, 276);
        layoutIds.put(2131558800, 277);
        layoutIds.put(2131558801, 278);
        layoutIds.put(2131558802, 279);
        layoutIds.put(2131558803, 280);
        layoutIds.put(2131558804, 281);
        layoutIds.put(2131558805, 282);
        layoutIds.put(2131558806, 283);
        layoutIds.put(2131558807, 284);
        layoutIds.put(2131558808, 285);
        // The jump from 2131558808 to 2131558842 is another run of absent ids. The values stay
        // contiguous across it (285, then 286), so an index counts entries in key order, not the
        // distance between ids.
        layoutIds.put(2131558842, 286);
        layoutIds.put(2131558843, 287);
        layoutIds.put(2131558844, 288);
        layoutIds.put(2131558846, 289);
        layoutIds.put(2131558879, 290);
        layoutIds.put(2131558880, 291);
        layoutIds.put(2131558881, 292);
        layoutIds.put(2131558883, 293);
        layoutIds.put(2131558884, 294);
        layoutIds.put(2131558885, 295);
        layoutIds.put(2131558886, 296);
        layoutIds.put(2131558887, 297);
        layoutIds.put(2131558888, 298);
        layoutIds.put(2131558889, 299);
        layoutIds.put(2131558894, 300);
        layoutIds.put(2131558906, 301);
        layoutIds.put(2131558908, 302);
        layoutIds.put(2131558909, 303);
        layoutIds.put(2131558910, 304);
        layoutIds.put(2131558911, 305);
        layoutIds.put(2131558912, 306);
        layoutIds.put(2131558913, 307);
        layoutIds.put(2131558914, 308);
        layoutIds.put(2131558915, 309);
        layoutIds.put(2131558916, 310);
        layoutIds.put(2131558918, 311);
        layoutIds.put(2131558920, 312);
        layoutIds.put(2131558921, 313);
        layoutIds.put(2131558922, 314);
        layoutIds.put(2131558923, 315);
        layoutIds.put(2131558924, 316);
        layoutIds.put(2131558925, 317);
        layoutIds.put(2131558926, 318);
        layoutIds.put(2131558927, 319);
        layoutIds.put(2131558928, 320);
        layoutIds.put(2131558929, 321);
        layoutIds.put(2131558930, 322);
        layoutIds.put(2131558931, 323);
        layoutIds.put(2131558932, 324);
        layoutIds.put(2131558933, 325);
        layoutIds.put(2131558934, 326);
        layoutIds.put(2131558935, 327);
        layoutIds.put(2131558936, 328);
        layoutIds.put(2131558937, 329);
        layoutIds.put(2131558938, 330);
        layoutIds.put(2131558939, 331);
        layoutIds.put(2131558940, 332);
        layoutIds.put(2131558941, 333);
        layoutIds.put(2131558942, 334);
        layoutIds.put(2131558943, 335);
        layoutIds.put(2131558944, 336);
        layoutIds.put(2131558945, 337);
        layoutIds.put(2131558946, 338);
        layoutIds.put(2131558947, 339);
        layoutIds.put(2131558948, 340);
        layoutIds.put(2131558949, 341);
        layoutIds.put(2131558950, 342);
        layoutIds.put(2131558951, 343);
        layoutIds.put(2131558952, 344);
        layoutIds.put(2131558953, 345);
        layoutIds.put(2131558954, 346);
        layoutIds.put(2131558955, 347);
        layoutIds.put(2131558956, 348);
        layoutIds.put(2131558957, 349);
        layoutIds.put(2131558958, 350);
        layoutIds.put(2131558959, 351);
        layoutIds.put(2131558960, 352);
        layoutIds.put(2131558961, 353);
        layoutIds.put(2131558962, 354);
        layoutIds.put(2131558963, 355);
        layoutIds.put(2131558964, 356);
        layoutIds.put(2131558965, 357);
        layoutIds.put(2131558966, 358);
        layoutIds.put(2131558967, 359);
        layoutIds.put(2131558968, 360);
        layoutIds.put(2131558969, 361);
        layoutIds.put(2131558970, 362);
        layoutIds.put(2131558971, 363);
        layoutIds.put(2131558972, 364);
        layoutIds.put(2131558973, 365);
        layoutIds.put(2131558974, 366);
        layoutIds.put(2131558975, 367);
        layoutIds.put(2131558976, 368);
        layoutIds.put(2131558977, 369);
        layoutIds.put(2131558978, 370);
        layoutIds.put(2131558979, 371);
        layoutIds.put(2131558980, 372);
        layoutIds.put(2131558981, 373);
        layoutIds.put(2131558983, 374);
        layoutIds.put(2131558984, 375);
        layoutIds.put(2131558985, 376);
        layoutIds.put(2131558986, 377);
        layoutIds.put(2131558987, 378);
        layoutIds.put(2131558988, 379);
        layoutIds.put(2131558989, 380);
        layoutIds.put(2131558990, 381);
        layoutIds.put(2131558991, 382);
        layoutIds.put(2131558992, 383);
        layoutIds.put(2131558993, 384);
        layoutIds.put(2131558994, 385);
        layoutIds.put(2131558995, 386);
        layoutIds.put(2131558996, 387);
        layoutIds.put(2131558997, 388);
        layoutIds.put(2131558998, 389);
        layoutIds.put(2131559001, 390);
        layoutIds.put(2131559002, 391);
        layoutIds.put(2131559003, 392);
        layoutIds.put(2131559004, 393);
        layoutIds.put(2131559005, 394);
        layoutIds.put(2131559006, 395);
        layoutIds.put(2131559007, 396);
        layoutIds.put(2131559008, 397);
        layoutIds.put(2131559009, 398);
        layoutIds.put(2131559013, 399);
        layoutIds.put(2131559014, 400);
        layoutIds.put(2131559015, 401);
        layoutIds.put(2131559017, 402);
        layoutIds.put(2131559018, 403);
        layoutIds.put(2131559019, 404);
        layoutIds.put(2131559020, 405);
        layoutIds.put(2131559021, 406);
        layoutIds.put(2131559022, 407);
        layoutIds.put(2131559023, 408);
        layoutIds.put(2131559026, 409);
        layoutIds.put(2131559028, 410);
        layoutIds.put(2131559029, 411);
        layoutIds.put(2131559030, 412);
        layoutIds.put(2131559031, 413);
        layoutIds.put(2131559033, 414);
        layoutIds.put(2131559034, 415);
        layoutIds.put(2131559035, 416);
        layoutIds.put(2131559036, 417);
        layoutIds.put(2131559037, 418);
        layoutIds.put(2131559038, 419);
        layoutIds.put(2131559040, 420);
        layoutIds.put(2131559041, 421);
        layoutIds.put(2131559042, 422);
        layoutIds.put(2131559044, 423);
        layoutIds.put(2131559045, 424);
        layoutIds.put(2131559046, 425);
        layoutIds.put(2131559047, 426);
        layoutIds.put(2131559048, 427);
        layoutIds.put(2131559049, 428);
        layoutIds.put(2131559050, 429);
        layoutIds.put(2131559051, 430);
        layoutIds.put(2131559052, 431);
        layoutIds.put(2131559053, 432);
        layoutIds.put(2131559054, 433);
        layoutIds.put(2131559055, 434);
        layoutIds.put(2131559056, 435);
        layoutIds.put(2131559057, 436);
        layoutIds.put(2131559058, 437);
        layoutIds.put(2131559059, 438);
        layoutIds.put(2131559060, 439);
        layoutIds.put(2131559061, 440);
        layoutIds.put(2131559062, 441);
        layoutIds.put(2131559066, 442);
        layoutIds.put(2131559067, 443);
        layoutIds.put(2131559068, 444);
        layoutIds.put(2131559069, 445);
        layoutIds.put(2131559070, 446);
        layoutIds.put(2131559071, 447);
        layoutIds.put(2131559072, 448);
        layoutIds.put(2131559073, 449);
        layoutIds.put(2131559075, 450);
        layoutIds.put(2131559076, 451);
        layoutIds.put(2131559077, 452);
        // This entry brings the count to 453, the capacity passed to the constructor, so the
        // backing arrays never have to grow while the block runs. A new layout would take the next
        // index, 454, and its key must sort into place to keep the ascending order. Without
        // raising the capacity to match, the first put past it copies both arrays into larger
        // ones.
        layoutIds.put(2131559078, 453);
        // The in-app notification tile, a layout without a fixed id.
        layoutIds.put(com.priteno.R.layout.lottie_card, 454);
        // The survey's answer rows, layouts without a fixed id.
        layoutIds.put(com.priteno.R.layout.fragment_button_container, 455);
        layoutIds.put(com.priteno.R.layout.survey_answers_item, 456);
    }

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
          return getDataBindingForLayouts101To150(component, view, id, tag);
        }
        // Block 3 holds indices 151 to 200 and is handled the same way as block 2.
        case 3: {
          return createViewBinding(component, view, id, tag);
        }
        // Block 4 holds indices 201 to 250.
        case 4: {
          return createBindingForIds201To250(component, view, id, tag);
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
            case 454: {
              if ("layout/lottie_card_0".equals(tag)) {
                return new TileItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for lottie_card is invalid. Received: " + tag);
            }
            case 455: {
              if ("layout/fragment_button_container_0".equals(tag)) {
                return new SurveyAnswerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_button_container is invalid. Received: " + tag);
            }
            case 456: {
              if ("layout/survey_answers_item_0".equals(tag)) {
                return new SurveyAnswerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for survey_answers_item is invalid. Received: " + tag);
            }
          }
          // An index from 457 to 500 would still land in block 9 but match no case. It reaches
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

  /**
   * Maps an integer layout key and a root view's tag to the generated binding class for that layout.
   * Only keys 101..150 are handled in this part of the class.
   */
    // Creates the binding for layout ids 101..150 after checking the root view's tag.
    private static ViewDataBinding getDataBindingForLayouts101To150(androidx.databinding.DataBindingComponent component, View view, int tag, Object obj) {
        // Each case number is tied to exactly one layout name, and that name appears in both the
        // tag literal and the error message. If a layout is renamed, update both strings in its
        // case together. If only one is changed, either the message names the wrong layout or
        // valid views are rejected.
        switch (tag) {
            case 101:
                // The tag must equal "layout/" plus the layout name plus "_0" exactly. The
                // comparison is called on the literal, so a null tag gives false and reaches the
                // IllegalArgumentException below rather than a NullPointerException. Any other
                // non-matching object, including a string for a different layout, fails the same
                // way. Every case below follows this same rule, so a view is never bound to a
                // class whose layout name it does not carry.
                if ("layout/free_spin_success_fragment_0".equals(obj)) {
                    return new FreeSpinSuccessFragmentBinding(component, view);
                }
                // The received tag is included in the message so that a mismatch shows what the
                // view actually carried, for example another layout's tag or null. The failure is
                // thrown as an exception rather than returned as null, so it cannot be confused
                // with the out-of-range result from the default branch.
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for free_spin_success_fragment is invalid. Received: ", obj));
            case 102:
                if ("layout/full_screen_photo_fragment_0".equals(obj)) {
                    return new FullScreenPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_photo_fragment is invalid. Received: ", obj));
            case 103:
                if ("layout/full_screen_photo_item_0".equals(obj)) {
                    return new FullScreenPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_photo_item is invalid. Received: ", obj));
            case 104:
                if ("layout/full_screen_social_media_item_0".equals(obj)) {
                    return new FullScreenSocialMediaItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_social_media_item is invalid. Received: ", obj));
            case 105:
                if ("layout/full_screen_social_photo_fragment_0".equals(obj)) {
                    return new FullScreenSocialPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_social_photo_fragment is invalid. Received: ", obj));
            case 106:
                if ("layout/full_screen_video_fragment_0".equals(obj)) {
                    return new FullScreenVideoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_video_fragment is invalid. Received: ", obj));
            case 107:
                if ("layout/gallery_fragment_0".equals(obj)) {
                    return new GalleryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_fragment is invalid. Received: ", obj));
            case 108:
                if ("layout/gallery_item_0".equals(obj)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_item is invalid. Received: ", obj));
            case 109:
                if ("layout/gallery_social_item_0".equals(obj)) {
                    return new SocialItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_social_item is invalid. Received: ", obj));
            case 110:
                if ("layout/get_hook_popup_0".equals(obj)) {
                    return new GetHookPopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for get_hook_popup is invalid. Received: ", obj));
            case 111:
                if ("layout/gpt_description_fragment_0".equals(obj)) {
                    return new GptDescriptionFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gpt_description_fragment is invalid. Received: ", obj));
            case 112:
                if ("layout/guest_profile_fragment_0".equals(obj)) {
                    return new GuestProfileFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_fragment is invalid. Received: ", obj));
            case 113:
                if ("layout/guest_profile_photo_item_0".equals(obj)) {
                    return new GuestProfilePhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_photo_item is invalid. Received: ", obj));
            case 114:
                if ("layout/guest_profile_property_item_0".equals(obj)) {
                    return new GuestProfilePropertyItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_property_item is invalid. Received: ", obj));
            case 115:
                if ("layout/guest_start_registration_fragment_0".equals(obj)) {
                    return new GuestStartRegistrationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_start_registration_fragment is invalid. Received: ", obj));
            case 116:
                if ("layout/guidelines_dialog_0".equals(obj)) {
                    return new GuidelinesDialogBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guidelines_dialog is invalid. Received: ", obj));
            case 117:
                if ("layout/guidelines_viewpager_0".equals(obj)) {
                    return new GuidelinesViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guidelines_viewpager is invalid. Received: ", obj));
            case 118:
                if ("layout/history_fragment_0".equals(obj)) {
                    return new HistoryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for history_fragment is invalid. Received: ", obj));
            case 119:
                if ("layout/history_item_0".equals(obj)) {
                    return new HistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for history_item is invalid. Received: ", obj));
            case 120:
                if ("layout/hook_message_popup_0".equals(obj)) {
                    return new HookMessagePopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_message_popup is invalid. Received: ", obj));
            case 121:
                if ("layout/hook_pp_fragment_0".equals(obj)) {
                    return new HookPpFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_pp_fragment is invalid. Received: ", obj));
            case 122:
                if ("layout/hook_tooltip_layout_0".equals(obj)) {
                    return new HookTooltipLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_tooltip_layout is invalid. Received: ", obj));
            case 123:
                if ("layout/hook_tutorial_dialog_0".equals(obj)) {
                    return new HookTutorialDialogBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_tutorial_dialog is invalid. Received: ", obj));
            case 124:
                if ("layout/horizontal_payment_package_view_0".equals(obj)) {
                    return new HorizontalPaymentPackageViewBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for horizontal_payment_package_view is invalid. Received: ", obj));
            case 125:
                if ("layout/in_app_notification_settings_fragment_0".equals(obj)) {
                    return new InAppNotificationSettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for in_app_notification_settings_fragment is invalid. Received: ", obj));
            case 126:
                if ("layout/inapp_notif_booster_item_0".equals(obj)) {
                    return new InappNotifBoosterItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notif_booster_item is invalid. Received: ", obj));
            case 127:
                // The tag literal keeps the layout's own spelling, "inapp_notifiaction_layout",
                // while the binding class is named InappNotificationLayoutBinding. The match is an
                // exact string comparison, so the literal and the error message must follow the
                // layout name, not the class name. Changing the literal to match the class would
                // make every inflation of this layout throw.
                if ("layout/inapp_notifiaction_layout_0".equals(obj)) {
                    return new InappNotificationLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notifiaction_layout is invalid. Received: ", obj));
            case 128:
                if ("layout/inapp_notification_hook_0".equals(obj)) {
                    return new InappNotificationHookBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notification_hook is invalid. Received: ", obj));
            case 129:
                if ("layout/inapp_notification_item_0".equals(obj)) {
                    return new InappNotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notification_item is invalid. Received: ", obj));
            case 130:
                if ("layout/insta_auth_fragment_0".equals(obj)) {
                    return new InstaAuthFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for insta_auth_fragment is invalid. Received: ", obj));
            case 131:
                if ("layout/instagram_success_popup_0".equals(obj)) {
                    return new InstagramSuccessPopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for instagram_success_popup is invalid. Received: ", obj));
            case 132:
                if ("layout/interests_fragment_0".equals(obj)) {
                    return new InterestsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for interests_fragment is invalid. Received: ", obj));
            case 133:
                if ("layout/item_activity_loading_0".equals(obj)) {
                    return new ItemActivityLoadingBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_loading is invalid. Received: ", obj));
            case 134:
                if ("layout/item_activity_notification_0".equals(obj)) {
                    return new ItemActivityNotificationBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_notification is invalid. Received: ", obj));
            case 135:
                if ("layout/item_activity_photo_0".equals(obj)) {
                    // Like case 124, this binding takes its roots as an array, so the single view
                    // is wrapped in a one-element array. The other cases in this method pass the
                    // view directly.
                    return new ActivityPhotoBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_photo is invalid. Received: ", obj));
            case 136:
                if ("layout/item_activity_see_all_0".equals(obj)) {
                    return new ItemActivitySeeAllBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_see_all is invalid. Received: ", obj));
            case 137:
                if ("layout/item_add_spotify_artist_0".equals(obj)) {
                    return new ItemAddSpotifyArtistBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_add_spotify_artist is invalid. Received: ", obj));
            case 138:
                if ("layout/item_ai_answer_layout_0".equals(obj)) {
                    return new ItemAiAnswerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_answer_layout is invalid. Received: ", obj));
            case 139:
                // As with case 127, the layout name "item_ai_assistent_avatar" and the class
                // ItemAiAssistantAvatarBinding are spelled differently. The tag check compares
                // against the layout spelling, so keep the literal exactly as it is here, even
                // though it does not match the class name.
                if ("layout/item_ai_assistent_avatar_0".equals(obj)) {
                    return new ItemAiAssistantAvatarBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_assistent_avatar is invalid. Received: ", obj));
            case 140:
                if ("layout/item_ai_chat_menu_0".equals(obj)) {
                    return new ItemAiChatMenuBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_chat_menu is invalid. Received: ", obj));
            case 141:
                if ("layout/item_ai_fast_message_0".equals(obj)) {
                    return new ItemAiFastMessageBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_fast_message is invalid. Received: ", obj));
            case 142:
                if ("layout/item_ai_last_step_layout_0".equals(obj)) {
                    return new ItemAiLastStepLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_last_step_layout is invalid. Received: ", obj));
            case 143:
                if ("layout/item_ai_quiz_answer_0".equals(obj)) {
                    return new ItemAiQuizAnswerBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer is invalid. Received: ", obj));
            case 144:
                if ("layout/item_ai_quiz_answer_long_0".equals(obj)) {
                    return new ItemAiQuizAnswerLongBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer_long is invalid. Received: ", obj));
            case 145:
                if ("layout/item_ai_quiz_answer_square_0".equals(obj)) {
                    return new ItemAiQuizAnswerSquareBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer_square is invalid. Received: ", obj));
            case 146:
                if ("layout/item_ai_single_select_step_0".equals(obj)) {
                    return new ItemAiSingleSelectStepBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_single_select_step is invalid. Received: ", obj));
            case 147:
                if ("layout/item_ai_story_0".equals(obj)) {
                    return new ItemAiStoryBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_story is invalid. Received: ", obj));
            case 148:
                if ("layout/item_ai_style_0".equals(obj)) {
                    return new ItemAiStyleBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_style is invalid. Received: ", obj));
            case 149:
                if ("layout/item_archive_0".equals(obj)) {
                    return new ItemArchiveBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_archive is invalid. Received: ", obj));
            case 150:
                if ("layout/item_benefit_free_premium_0".equals(obj)) {
                    return new ItemBenefitFreePremiumBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_benefit_free_premium is invalid. Received: ", obj));
            // Any number outside 101..150 returns null instead of throwing. Null here means "not
            // in this range", which is different from the exceptions above, which mean "in range
            // but the tag does not match". A caller therefore has to handle a null result.
            default:
                return null;
        }
    }


  /**
   * Dispatch is by layout id first, and only then is the tag checked. An id and tag that disagree
   * fail with an exception instead of yielding a binding of the class mapped to that id.
   */
  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private static ViewDataBinding createViewBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls into the next case
    // and cases can be reordered without break statements. Java rejects a repeated case label at
    // compile time, so two layouts cannot share one id in this switch.
    switch(localizedLayoutId) {
      case  151: {
        // Calling equals on the literal lets a null tag compare false instead of raising a
        // NullPointerException, so a view with no tag ends in the IllegalArgumentException below
        // with "Received: null".
        if ("layout/item_blind_dates_tutorial_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached here, so two calls
          // for the same view produce two separate binding objects wrapping that view.
          return new TitleIconItemBinding(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag. For example, a view
        // tagged "layout/item_blocked_user_0" passed with id 151 gives "The tag for
        // item_blind_dates_tutorial is invalid. Received: layout/item_blocked_user_0". Nothing in
        // this method catches the exception.
        throw new IllegalArgumentException("The tag for item_blind_dates_tutorial is invalid. Received: " + tag);
      }
      case  152: {
        // Only the tag ending in "_0" is accepted for this id. Any other tag on a view, even one
        // naming the same layout, takes the throw below.
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ProfileHeaderBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_call_reaction_0".equals(tag)) {
          return new TextLottieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_call_reaction is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new TextSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_chat_banner_photo_0".equals(tag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_banner_photo is invalid. Received: " + tag);
      }
      case  156: {
        // The tag literal and the layout name in the message are written separately. A rename must
        // change both, or every view of that layout fails here, or the error names the old layout.
        if ("layout/item_chat_header_0".equals(tag)) {
          return new TimerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_chat_unknown_message_0".equals(tag)) {
          return new AvatarCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unknown_message is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_covid_status_0".equals(tag)) {
          return new CovidStatusItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_status is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_delete_type_layout_0".equals(tag)) {
          return new CheckboxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_type_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_digital_footer_0".equals(tag)) {
          return new SpannableTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_footer is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_digital_tip_with_icon_0".equals(tag)) {
          return new CardImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_tip_with_icon is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_dots_progress_indicator_0".equals(tag)) {
          return new ViewFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dots_progress_indicator is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_feedback_reason_0".equals(tag)) {
          return new TextItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reason is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_fifth_user_photo_0".equals(tag)) {
          return new ShapeableImageFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fifth_user_photo is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_first_user_photo_0".equals(tag)) {
          return new ShapedImageBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_first_user_photo is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_fm_dates_0".equals(tag)) {
          return new EmojiTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_dates is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_fourth_user_photo_0".equals(tag)) {
          return new AvatarImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fourth_user_photo is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_gallery_camera_0".equals(tag)) {
          return new GlideImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_camera is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_gpt_option_0".equals(tag)) {
          return new GptOptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gpt_option is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_guide_line_0".equals(tag)) {
          return new FeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_line is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_indicator_progress_0".equals(tag)) {
          return new ProgressIndicatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_progress is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_indicator_resizable_0".equals(tag)) {
          return new ImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_resizable is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_indicator_stable_selection_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_stable_selection is invalid. Received: " + tag);
      }
      case  174: {
        // Ids 174 to 179 all start with item_interest (plain, _activity, _blind_dates, _like_book,
        // _other, _title). Exact matching keeps each tag bound to its own id and binding class,
        // never to a neighbour with a longer or shorter name.
        if ("layout/item_interest_0".equals(tag)) {
          return new StatusTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_interest_activity_0".equals(tag)) {
          return new FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_activity is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_interest_blind_dates_0".equals(tag)) {
          return new GradientLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_blind_dates is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_interest_like_book_0".equals(tag)) {
          return new SwitchTextColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_like_book is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_interest_other_0".equals(tag)) {
          return new FrameTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_other is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_interest_title_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_title is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_jackpot_available_0".equals(tag)) {
          return new SpinJackpotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_available is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_jackpot_locked_0".equals(tag)) {
          return new JackpotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_locked is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_jackpot_not_available_0".equals(tag)) {
          return new JackpotSpinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_not_available is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_layout_compatibility_0".equals(tag)) {
          return new LoveCompBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_compatibility is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_location_0".equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_match_fragment_0".equals(tag)) {
          return new UriImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_fragment is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_membership_benefits_0".equals(tag)) {
          return new LottieLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_benefits is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_membership_blind_dates_benefit_0".equals(tag)) {
          return new BenefitItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_blind_dates_benefit is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_membership_intro_benefits_0".equals(tag)) {
          return new MembershipPromoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_intro_benefits is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_membership_promo_benefit_0".equals(tag)) {
          return new StringItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_promo_benefit is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_membership_reveal_benefit_0".equals(tag)) {
          return new BenefitItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_reveal_benefit is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_micro_feature_0".equals(tag)) {
          return new ClickableTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_micro_feature is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_offer_benefit_0".equals(tag)) {
          return new VisibilityToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_benefit is invalid. Received: " + tag);
      }
      case  193: {
        // Ids 193 and 194 differ only by "filled" in the middle of the name. Each id still
        // requires its own exact tag, so a view from one layout passed with the other id throws.
        if ("layout/item_own_profile_banner_0".equals(tag)) {
          return new OwnProfileBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_own_profile_banner is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_own_profile_filled_banner_0".equals(tag)) {
          return new ProfileBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_own_profile_filled_banner is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_personalized_membership_benefits_0".equals(tag)) {
          return new BenefitItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_membership_benefits is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_pet_0".equals(tag)) {
          return new PetCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pet is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_photo_crop_layout_0".equals(tag)) {
          return new MultiCropItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_crop_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_politics_0".equals(tag)) {
          return new PoliticsTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_politics is invalid. Received: " + tag);
      }
      case  199: {
        // The comparison is exact String equality, so this tag never matches the view tagged for
        // item_post_reg_benefit_split at id 200. The two names share a prefix, but each id accepts
        // only its own full string.
        if ("layout/item_post_reg_benefit_0".equals(tag)) {
          return new SearchTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit is invalid. Received: " + tag);
      }
      // 200 is the last id this method handles. An id beyond it has no case and gets the null
      // return below, not an exception.
      case  200: {
        if ("layout/item_post_reg_benefit_split_0".equals(tag)) {
          return new PostRegBenefitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit_split is invalid. Received: " + tag);
      }
    }
    // Ids with no case here, including any below 151 or above 200, reach this line without the tag
    // being read and yield null. A null result therefore means the id is not handled by this
    // block, while a handled id with a wrong tag always throws instead.
    return null;
  }


  /**
   * Maps a layout id and the tag found on the inflated root view to the binding class for that
   * layout. Only ids 201 to 250 are shown here. Any other id yields null rather than an exception.
   */
  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private static ViewDataBinding createBindingForIds201To250(DataBindingComponent bindingComponent, View view, int i, Object obj) {
    // i is the layout id and obj is the root view's tag. Each case accepts exactly one tag string
    // and builds one binding class. A tag that matches the layout of a different case still fails,
    // because the match is per case. The literal is the receiver of equals, so a null tag simply
    // fails to match and goes to the exception instead of causing a NullPointerException.
    switch (i) {
      case 201:
        // The view must carry this exact tag. A view inflated from another layout, or with no tag,
        // is rejected here. It is never passed to a binding class whose field lookups expect this
        // layout's structure.
        if ("layout/item_promo_banner_stories_0".equals(obj)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        // The message includes the received tag, which may be null or an unrelated object, so a
        // mismatch can be traced from the log. An id in range with a wrong tag always throws. It
        // never returns null.
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_promo_banner_stories is invalid. Received: ", obj));
      case 202:
        if ("layout/item_reaction_0".equals(obj)) {
          // The pairing of layout and binding class is fixed by the case, not by how the names
          // read. The id, the tag string and the constructed class in a case must be changed
          // together, or a layout gets a binding built for another view tree.
          return new LottieTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_reaction is invalid. Received: ", obj));
      case 203:
        if ("layout/item_relationship_0".equals(obj)) {
          return new RelationTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_relationship is invalid. Received: ", obj));
      case 204:
        if ("layout/item_religion_0".equals(obj)) {
          return new ReligionTypeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_religion is invalid. Received: ", obj));
      case 205:
        if ("layout/item_resubscribe_pp_benefit_bottom_0".equals(obj)) {
          return new BenefitItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_resubscribe_pp_benefit_bottom is invalid. Received: ", obj));
      case 206:
        if ("layout/item_resubscribe_pp_benefit_top_0".equals(obj)) {
          return new ResubscribePPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_resubscribe_pp_benefit_top is invalid. Received: ", obj));
      case 207:
        if ("layout/item_scammer_user_0".equals(obj)) {
          return new ScammerProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_scammer_user is invalid. Received: ", obj));
      case 208:
        if ("layout/item_second_user_photo_0".equals(obj)) {
          return new ShapedImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_second_user_photo is invalid. Received: ", obj));
      case 209:
        if ("layout/item_select_dialog_0".equals(obj)) {
          return new SelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_select_dialog is invalid. Received: ", obj));
      case 210:
        if ("layout/item_settings_0".equals(obj)) {
          return new SettingListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings is invalid. Received: ", obj));
      case 211:
        if ("layout/item_settings_header_0".equals(obj)) {
          return new SettingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_header is invalid. Received: ", obj));
      case 212:
        if ("layout/item_settings_notification_0".equals(obj)) {
          return new NotificationSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_notification is invalid. Received: ", obj));
      case 213:
        if ("layout/item_settings_switch_0".equals(obj)) {
          return new SettingSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_switch is invalid. Received: ", obj));
      case 214:
        if ("layout/item_settings_tutorial_0".equals(obj)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_tutorial is invalid. Received: ", obj));
      case 215:
        if ("layout/item_seventh_user_photo_0".equals(obj)) {
          return new ShapeableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_seventh_user_photo is invalid. Received: ", obj));
      case 216:
        if ("layout/item_sixth_user_photo_0".equals(obj)) {
          return new ShapeableAvatarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_sixth_user_photo is invalid. Received: ", obj));
      case 217:
        if ("layout/item_spin_available_0".equals(obj)) {
          return new SpinSectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_available is invalid. Received: ", obj));
      case 218:
        if ("layout/item_spin_locked_0".equals(obj)) {
          return new SpinProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_locked is invalid. Received: ", obj));
      case 219:
        if ("layout/item_spin_not_available_0".equals(obj)) {
          return new SpinProgressBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_not_available is invalid. Received: ", obj));
      case 220:
        if ("layout/item_spin_reward_0".equals(obj)) {
          return new SpinProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_reward is invalid. Received: ", obj));
      case 221:
        if ("layout/item_spotify_artist_0".equals(obj)) {
          // This case builds SpotifyArtistBinding, while 224 builds SpotifyArtistBindingImpl for a
          // different layout. The two classes are not interchangeable between these tags.
          return new SpotifyArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist is invalid. Received: ", obj));
      case 222:
        if ("layout/item_spotify_artist_like_book_0".equals(obj)) {
          // item_spotify_artist_like_book and item_spotify_artist_like_book_title are separate
          // ids, 222 and 223, each with its own class. Matching is by the full tag string, so the
          // shared prefix has no effect.
          return new SpotifyArtistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_like_book is invalid. Received: ", obj));
      case 223:
        if ("layout/item_spotify_artist_like_book_title_0".equals(obj)) {
          return new HeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_like_book_title is invalid. Received: ", obj));
      case 224:
        if ("layout/item_spotify_artist_picker_0".equals(obj)) {
          return new SpotifyArtistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_picker is invalid. Received: ", obj));
      case 225:
        if ("layout/item_story_0".equals(obj)) {
          return new StoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_story is invalid. Received: ", obj));
      case 226:
        if ("layout/item_survey_answer_choice_0".equals(obj)) {
          // Cases 226 to 228 are three survey answer layouts, each bound to a distinct class. The
          // tag check is what keeps a photo answer view out of the choice binding.
          return new SurveyQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_choice is invalid. Received: ", obj));
      case 227:
        if ("layout/item_survey_answer_photo_0".equals(obj)) {
          return new RecyclerBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_photo is invalid. Received: ", obj));
      case 228:
        if ("layout/item_survey_answer_photo_choice_0".equals(obj)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_photo_choice is invalid. Received: ", obj));
      case 229:
        if ("layout/item_survey_layout_0".equals(obj)) {
          return new ItemSurveyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_layout is invalid. Received: ", obj));
      case 230:
        if ("layout/item_survey_message_0".equals(obj)) {
          // Like its neighbours, this case returns the binding directly. Only a tag mismatch
          // reaches the throw below.
          return new LoginFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_message is invalid. Received: ", obj));
      case 231:
        if ("layout/item_third_user_photo_0".equals(obj)) {
          return new ImagePairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_third_user_photo is invalid. Received: ", obj));
      case 232:
        if ("layout/item_trial_pp_benefit_text_0".equals(obj)) {
          return new TrialPPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_trial_pp_benefit_text is invalid. Received: ", obj));
      case 233:
        if ("layout/item_user_photo_0".equals(obj)) {
          return new ShapedAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_user_photo is invalid. Received: ", obj));
      case 234:
        if ("layout/item_user_photo_banner_0".equals(obj)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_user_photo_banner is invalid. Received: ", obj));
      case 235:
        if ("layout/item_zodiac_0".equals(obj)) {
          return new PhotoTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_zodiac is invalid. Received: ", obj));
      case 236:
        if ("layout/launch_protection_fragment_0".equals(obj)) {
          return new SwitchSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for launch_protection_fragment is invalid. Received: ", obj));
      case 237:
        if ("layout/layout_activity_banner_0".equals(obj)) {
          // This is the only case in this range that passes the root as a one-element View array
          // rather than a single View. BannerBinding is constructed with that array form, and it
          // holds just this view.
          return new BannerBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_activity_banner is invalid. Received: ", obj));
      case 238:
        if ("layout/layout_ai_assistant_0".equals(obj)) {
          // layout_ai_assistant and layout_ai_assistant_intro (239) are distinct tags and map to
          // different classes. The tag must match exactly, including the trailing _0.
          return new ViewPagerControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_ai_assistant is invalid. Received: ", obj));
      case 239:
        if ("layout/layout_ai_assistant_intro_0".equals(obj)) {
          return new ClickableTranslationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_ai_assistant_intro is invalid. Received: ", obj));
      case 240:
        if ("layout/layout_button_setting_0".equals(obj)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_button_setting is invalid. Received: ", obj));
      case 241:
        if ("layout/layout_cancel_membership_0".equals(obj)) {
          return new PagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_cancel_membership is invalid. Received: ", obj));
      case 242:
        if ("layout/layout_chat_avatar_tooltip_0".equals(obj)) {
          return new RelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_chat_avatar_tooltip is invalid. Received: ", obj));
      case 243:
        if ("layout/layout_enter_code_0".equals(obj)) {
          return new PinCodeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_enter_code is invalid. Received: ", obj));
      case 244:
        if ("layout/layout_own_profile_pp_block_0".equals(obj)) {
          return new ProfileUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_own_profile_pp_block is invalid. Received: ", obj));
      case 245:
        if ("layout/layout_post_reg_pp_male_scroll_content_0".equals(obj)) {
          return new PostRegPpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_post_reg_pp_male_scroll_content is invalid. Received: ", obj));
      case 246:
        if ("layout/layout_promo_secure_0".equals(obj)) {
          return new PromoSecureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_promo_secure is invalid. Received: ", obj));
      case 247:
        if ("layout/layout_relationship_info_0".equals(obj)) {
          return new GradientLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_relationship_info is invalid. Received: ", obj));
      case 248:
        if ("layout/layout_send_message_view_0".equals(obj)) {
          return new ShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_send_message_view is invalid. Received: ", obj));
      case 249:
        if ("layout/layout_toolbar_0".equals(obj)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_toolbar is invalid. Received: ", obj));
      case 250:
        // 250 is the last id handled here. An id one past it falls to default and returns null.
        if ("layout/lb_ads_banner_layout_0".equals(obj)) {
          return new FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for lb_ads_banner_layout is invalid. Received: ", obj));
      // Returning null here, rather than throwing, separates an id this method does not cover from
      // a covered id with a bad tag. Only the second case raises IllegalArgumentException. Callers
      // must handle null for any id outside 201 to 250.
      default:
        return null;
    }
  }


  // Maps layout ids and their root tags to the generated binding classes.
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
                return new InappNotifBoosterItemBinding(bindingComponent, view);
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
                return new ItemSurveyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(k_2.a("The tag for lb_survey_banner_layout is invalid. Received: ", tag));
      }
      // This is the only layout in this range whose binding is built from an array of root views
      // rather than a single view.
      case  256: {
        if ("layout/light_payment_card_view_0".equals(tag)) {
                return new LightPaymentCardViewBindingImpl(bindingComponent, view);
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


  /**
   * Maps a layout id, plus the tag on that layout's root view, to a generated binding. Each id has
   * exactly one accepted tag and one binding class, and the class name does not follow the layout
   * name. Id 301 (one_more_spin_fragment) yields ConfettiBinding, and id 308 (payment_plan_view)
   * yields ProfileCardBinding6. Keep the tag, class and message together when moving a case.
   */
    // Builds the binding for layout ids 301..350 after checking the root view's tag.
    private static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // i alone selects the case. obj is only compared against that case's tag and never used to
        // pick a class. Labels run contiguously from 301 to 350, one per layout, and Java rejects
        // a duplicate label at compile time, so two layouts cannot share an id within this switch.
        switch (i) {
            // Every case follows the same order: compare the tag, construct on a match, throw on a
            // mismatch. A throw means the id and the view disagree. For example, a root inflated
            // from password_fragment but passed with id 301 fails here rather than being bound
            // with the wrong class.
            case 301:
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of raising a NullPointerException. The match is exact
                // and case-sensitive, and a tag that is not a String also fails it. For id 301
                // only "layout/one_more_spin_fragment_0" is accepted, including the _0 suffix.
                if ("layout/one_more_spin_fragment_0".equals(obj)) {
                    // Construction happens only after the tag has matched, so no binding object is
                    // created for a mismatched view. bindingComponent goes to every constructor
                    // unchanged; this method neither reads nor checks it, so whatever the caller
                    // passed, null included, reaches the binding as is.
                    return new ConfettiBinding(bindingComponent, view);
                }
                // The layout name in this message is a separate literal from the tag checked
                // above. Renaming a layout means editing both strings in its case, or the check
                // and the message will name different layouts. IllegalArgumentException is
                // unchecked, so it reaches whoever asked for the binding without being declared
                // here.
                throw new IllegalArgumentException(k_2.a("The tag for one_more_spin_fragment is invalid. Received: ", obj));
            case 302:
                if ("layout/own_profile_fragment_0".equals(obj)) {
                    return new OwnProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for own_profile_fragment is invalid. Received: ", obj));
            case 303:
                if ("layout/password_fragment_0".equals(obj)) {
                    return new PasswordScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for password_fragment is invalid. Received: ", obj));
            case 304:
                if ("layout/password_layout_0".equals(obj)) {
                    return new TextInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for password_layout is invalid. Received: ", obj));
            case 305:
                if ("layout/payment_package_view_black_friday_0".equals(obj)) {
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. Cases 306, 307, 308 and 324 do the same.
                    // Every other case passes the view itself, so check which constructor form a
                    // class uses before moving it to another case.
                    return new PaymentPackageBinding4(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_black_friday is invalid. Received: ", obj));
            case 306:
                if ("layout/payment_package_view_v1_0".equals(obj)) {
                    return new PaymentPackageViewV1Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_v1 is invalid. Received: ", obj));
            case 307:
                if ("layout/payment_package_view_v2_0".equals(obj)) {
                    return new PaymentPackageBinding5(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_v2 is invalid. Received: ", obj));
            case 308:
                if ("layout/payment_plan_view_0".equals(obj)) {
                    return new ProfileCardBinding6(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_plan_view is invalid. Received: ", obj));
            case 309:
                if ("layout/phone_search_fragment_0".equals(obj)) {
                    return new ChatInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for phone_search_fragment is invalid. Received: ", obj));
            case 310:
                if ("layout/phone_search_item_0".equals(obj)) {
                    return new CountryFlagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for phone_search_item is invalid. Received: ", obj));
            case 311:
                if ("layout/photo_full_size_fragment_0".equals(obj)) {
                    return new PhotoPreviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_full_size_fragment is invalid. Received: ", obj));
            case 312:
                if ("layout/photo_upload_error_view_0".equals(obj)) {
                    return new TextBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_upload_error_view is invalid. Received: ", obj));
            case 313:
                if ("layout/photo_video_preview_fragment_0".equals(obj)) {
                    return new VideoLoaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_video_preview_fragment is invalid. Received: ", obj));
            case 314:
                if ("layout/pin_item_0".equals(obj)) {
                    return new PinItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for pin_item is invalid. Received: ", obj));
            case 315:
                if ("layout/post_reg_add_more_photos_fragment_0".equals(obj)) {
                    return new PhotoUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_add_more_photos_fragment is invalid. Received: ", obj));
            case 316:
                if ("layout/post_reg_age_fragment_0".equals(obj)) {
                    return new RangeSeekBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_age_fragment is invalid. Received: ", obj));
            case 317:
                if ("layout/post_reg_container_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_container_fragment is invalid. Received: ", obj));
            case 318:
                if ("layout/post_reg_covid_status_fragment_0".equals(obj)) {
                    return new GalleryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_covid_status_fragment is invalid. Received: ", obj));
            case 319:
                if ("layout/post_reg_dating_video_report_1_fragment_0".equals(obj)) {
                    return new VideoPlayerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_dating_video_report_1_fragment is invalid. Received: ", obj));
            // The tags for 319 and 320 differ only in the digit after "report_". Exact matching
            // keeps these two layouts apart, so a view from one is rejected under the other's id.
            case 320:
                if ("layout/post_reg_dating_video_report_2_fragment_0".equals(obj)) {
                    return new VideoStoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_dating_video_report_2_fragment is invalid. Received: ", obj));
            case 321:
                if ("layout/post_reg_finished_fragment_0".equals(obj)) {
                    return new CarouselWithImagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_finished_fragment is invalid. Received: ", obj));
            case 322:
                if ("layout/post_reg_gender_looking_for_fragment_0".equals(obj)) {
                    return new GenderChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_gender_looking_for_fragment is invalid. Received: ", obj));
            case 323:
                if ("layout/post_reg_interests_fragment_0".equals(obj)) {
                    return new FlexboxContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_interests_fragment is invalid. Received: ", obj));
            case 324:
                if ("layout/post_reg_package_view_0".equals(obj)) {
                    // Like 305 to 308, this binding takes a View array, holding just the one root
                    // here.
                    return new PaymentPackageItemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_package_view is invalid. Received: ", obj));
            case 325:
                if ("layout/post_reg_pets_fragment_0".equals(obj)) {
                    return new ListPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pets_fragment is invalid. Received: ", obj));
            case 326:
                if ("layout/post_reg_politic_fragment_0".equals(obj)) {
                    return new MotionCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_politic_fragment is invalid. Received: ", obj));
            case 327:
                if ("layout/post_reg_pp_fragment_0".equals(obj)) {
                    return new PaymentPackageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pp_fragment is invalid. Received: ", obj));
            case 328:
                if ("layout/post_reg_pp_male_fragment_0".equals(obj)) {
                    return new PostRegPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pp_male_fragment is invalid. Received: ", obj));
            case 329:
                if ("layout/post_reg_relationship_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_relationship_fragment is invalid. Received: ", obj));
            case 330:
                if ("layout/post_reg_religion_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_religion_fragment is invalid. Received: ", obj));
            case 331:
                if ("layout/post_reg_verify_fragment_0".equals(obj)) {
                    return new PhotoVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_verify_fragment is invalid. Received: ", obj));
            case 332:
                if ("layout/post_reg_your_location_fragment_0".equals(obj)) {
                    return new ChatAttachmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_your_location_fragment is invalid. Received: ", obj));
            case 333:
                if ("layout/premium_super_offer_fragment_0".equals(obj)) {
                    return new PremiumOfferPart2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for premium_super_offer_fragment is invalid. Received: ", obj));
            case 334:
                if ("layout/preview_gallery_fragment_0".equals(obj)) {
                    return new ClickableRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_gallery_fragment is invalid. Received: ", obj));
            case 335:
                if ("layout/preview_gallery_item_0".equals(obj)) {
                    return new PhotoCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_gallery_item is invalid. Received: ", obj));
            case 336:
                if ("layout/preview_profile_fragment_0".equals(obj)) {
                    return new ProfileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_profile_fragment is invalid. Received: ", obj));
            case 337:
                if ("layout/private_blind_chat_item_end_0".equals(obj)) {
                    return new FrameBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_end is invalid. Received: ", obj));
            case 338:
                if ("layout/private_blind_chat_item_from_me_0".equals(obj)) {
                    return new BlindChatItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_from_me is invalid. Received: ", obj));
            case 339:
                if ("layout/private_blind_chat_item_to_me_0".equals(obj)) {
                    return new TypingChatItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_to_me is invalid. Received: ", obj));
            case 340:
                if ("layout/private_chat_item_ai_description_banner_0".equals(obj)) {
                    return new QuizAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_description_banner is invalid. Received: ", obj));
            case 341:
                if ("layout/private_chat_item_ai_ice_breakers_banner_0".equals(obj)) {
                    return new QuizItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_ice_breakers_banner is invalid. Received: ", obj));
            case 342:
                if ("layout/private_chat_item_ai_quiz_finish_0".equals(obj)) {
                    return new SpannableTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_finish is invalid. Received: ", obj));
            case 343:
                if ("layout/private_chat_item_ai_quiz_girl_finish_0".equals(obj)) {
                    return new ImageLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_girl_finish is invalid. Received: ", obj));
            case 344:
                if ("layout/private_chat_item_ai_quiz_question_0".equals(obj)) {
                    return new PhotoInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_question is invalid. Received: ", obj));
            case 345:
                if ("layout/private_chat_item_ai_reveal_banner_0".equals(obj)) {
                    return new PhotoGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_reveal_banner is invalid. Received: ", obj));
            case 346:
                if ("layout/private_chat_item_ai_topics_banner_0".equals(obj)) {
                    return new QuizBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_topics_banner is invalid. Received: ", obj));
            case 347:
                if ("layout/private_chat_item_boost_gift_from_me_0".equals(obj)) {
                    return new CardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_boost_gift_from_me is invalid. Received: ", obj));
            case 348:
                if ("layout/private_chat_item_boost_gift_to_me_0".equals(obj)) {
                    return new ProfilePhotoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_boost_gift_to_me is invalid. Received: ", obj));
            case 349:
                if ("layout/private_chat_item_comment_for_me_0".equals(obj)) {
                    return new ProfileEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_comment_for_me is invalid. Received: ", obj));
            // 350 is the highest id handled. A layout given a later id needs its own case with a
            // tag, class and message; otherwise its id falls to the default and yields null
            // instead of a binding.
            case 350:
                if ("layout/private_chat_item_comment_from_me_0".equals(obj)) {
                    return new ChatMessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_comment_from_me is invalid. Received: ", obj));
            // Ids outside 301..350 return null without the tag being looked at. An id this switch
            // does not handle is therefore never reported as an error here, and callers must treat
            // null as "not handled" and check for it.
            default:
                return null;
        }
    }

  /**
   * Maps layout ids to binding classes. Each branch accepts only the exact tag of its own layout, so
   * a view inflated from some other layout fails fast here. It is never handed to a binding class
   * built for a different view hierarchy.
   */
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


  // Maps layout tags to their generated binding classes. createBinding3 checks the tag of
  // layouts 401 to 450 and creates the matching binding.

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

  // Maps a layout id to the binding for a set of root views, and a layout name to its id.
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

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** Names of the BR ids, for data binding's messages. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "alpha");
      sKeys.put(4, "lottie");
      sKeys.put(12, "placeHolderImage");
      sKeys.put(20, "selectionRight");
      sKeys.put(23, "previewImageHolder");
      sKeys.put(28, "image");
      sKeys.put(35, "isEnabled");
      sKeys.put(36, "loading");
      sKeys.put(40, "selected");
      sKeys.put(41, "item");
      sKeys.put(44, "listener");
      sKeys.put(45, "promo");
      sKeys.put(49, "selectionLeft");
      sKeys.put(56, "title");
      sKeys.put(60, "likeBookProfile");
      sKeys.put(69, "showDivider");
      sKeys.put(73, "hideDetails");
      sKeys.put(79, "state");
      sKeys.put(82, "smallText");
      sKeys.put(83, "text");
      sKeys.put(84, "progress");
      sKeys.put(90, "imageUrl");
      sKeys.put(91, "presentBackground");
      sKeys.put(92, "viewModel");
    }
  }

    /**
     * Java initializes this holder on first access, so the name map is built only when getLayoutId
     * first runs, not when the mapper class loads.
     *
     * Holding the table in a nested class means its static block runs only when LayoutIdHolder is
     * first used, not when DataBinderMapperImpl loads. That keeps building the 454-entry map off
     * the outer class's load path. The JVM runs a class initializer exactly once under its
     * class-initialization lock, and threads that then use the class see every write the
     * initializer made. That is why the fill below takes no lock of its own.
     */
    private static class LayoutIdHolder {

        /**
         * Keys are layout resource paths with the folder first and an "_0" suffix, such as
         * "layout/login_fragment_0"; values are the boxed layout ids. A key matches only as the
         * exact string, folder and suffix included. HashMap.get returns null for an absent key,
         * not 0. The 454 equals the number of names listed in the static block: 112 calls with
         * four names each give 448, plus six single puts. HashMap treats it only as a starting
         * table size, rounded up to the next power of two, 512, and grows past it if more entries
         * arrive.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<>(454);

        static {
            // Each call lists an id, then the map, then the name for that id, followed by three
            // more id-then-name pairs. Here 2131558428 goes with
            // "layout/account_status_fragment_0" and 2131558431 with
            // "layout/activity_grid_item_who_liked_me_0". An id always belongs to the name right
            // after it, so moving one id shifts it onto a different name. Names run in
            // alphabetical order and ids rise with them. Gaps such as 2131558433, or 2131558436
            // and 2131558437, are ids with no name in this table.
            P_2.a(2131558428, layoutNameToId, "layout/account_status_fragment_0", 2131558429, "layout/activity_fragment_0",
                    2131558430, "layout/activity_grid_item_0", 2131558431, "layout/activity_grid_item_who_liked_me_0");
            P_2.a(2131558432, layoutNameToId, "layout/activity_item_0", 2131558434, "layout/activity_list_ads_banner_item_0",
                    2131558435, "layout/activity_rating_item_0", 2131558438, "layout/activity_summary_fragment_0");
            P_2.a(2131558440, layoutNameToId, "layout/add_email_password_fragment_0", 2131558441, "layout/add_more_photo_item_0",
                    2131558442, "layout/add_more_photo_popup_0", 2131558443, "layout/add_photo_dialog_0");
            P_2.a(2131558444, layoutNameToId, "layout/add_photo_popup_0", 2131558445, "layout/ai_assistant_communiction_fragment_0",
                    2131558446, "layout/ai_assistant_onboarding_layout_0", 2131558447,
                    "layout/ai_assistant_profile_fragment_0");
            P_2.a(2131558448, layoutNameToId, "layout/ai_chat_fragment_0", 2131558450, "layout/ai_story_fragment_0", 2131558451,
                    "layout/animated_question_view_0", 2131558465, "layout/archive_story_fragment_0");
            P_2.a(2131558467, layoutNameToId, "layout/auth_popup_0", 2131558468, "layout/avatar_item_0", 2131558470,
                    "layout/banner_chats_ai_assistant_0", 2131558471, "layout/banner_chats_lb_booster_0");
            P_2.a(2131558472, layoutNameToId, "layout/banner_photo_badge_item_0", 2131558473, "layout/banner_photo_item_0",
                    2131558474, "layout/base_notification_item_0", 2131558475, "layout/birthday_offer_pp_fragment_0");
            P_2.a(2131558476, layoutNameToId, "layout/black_friday_default_pp_fragment_0", 2131558477, "layout/blacklist_fragment_0",
                    2131558478, "layout/blind_conversation_fragment_0", 2131558479,
                    "layout/blind_dates_blocked_by_user_layer_0");
            P_2.a(2131558480, layoutNameToId, "layout/blind_dates_blocked_layer_0", 2131558481, "layout/blind_dates_card_fragment_0",
                    2131558482, "layout/blind_dates_continue_layout_0", 2131558484,
                    "layout/blind_dates_send_message_view_0");
            P_2.a(2131558485, layoutNameToId, "layout/blind_dates_start_layout_0", 2131558486, "layout/blind_dates_tooltip_0",
                    2131558487, "layout/blind_dates_tutorial_layout_0", 2131558488,
                    "layout/blocked_users_list_fragment_0");
            P_2.a(2131558489, layoutNameToId, "layout/boost_info_popup_0", 2131558493,
                    "layout/cancel_membership_benefits_fragment_0", 2131558494,
                    "layout/cancel_membership_success_fragment_0", 2131558495, "layout/cancel_reason_fragment_0");
            P_2.a(2131558496, layoutNameToId, "layout/capture_photo_video_fragment_0", 2131558497, "layout/change_email_fragment_0",
                    2131558498, "layout/change_password_fragment_0", 2131558499, "layout/chat_ai_fast_messages_view_0");
            P_2.a(2131558501, layoutNameToId, "layout/chat_list_ads_banner_item_0", 2131558502, "layout/chat_list_ai_item_0",
                    2131558503, "layout/chat_list_fragment_0", 2131558504, "layout/chat_list_item_0");
            P_2.a(2131558506, layoutNameToId, "layout/chat_list_loading_layer_0", 2131558507,
                    "layout/chat_private_blocked_by_user_layer_0", 2131558508, "layout/chat_private_blocked_layer_0",
                    2131558509, "layout/chat_private_fragment_0");
            P_2.a(2131558510, layoutNameToId, "layout/chat_private_report_layer_0", 2131558512, "layout/check_our_guidelines_view_0",
                    2131558513, "layout/coins_compensation_popup_0", 2131558519, "layout/congrats_dialog_0");
            P_2.a(2131558520, layoutNameToId, "layout/contact_us_fragment_0", 2131558521, "layout/create_story_motivation_banner_0",
                    2131558523, "layout/crop_photo_fragment_0", 2131558525, "layout/customize_notification_fragment_0");
            P_2.a(2131558526, layoutNameToId, "layout/dark_payment_package_card_view_0", 2131558529, "layout/default_dialog_0",
                    2131558530, "layout/default_pp_fragment_0", 2131558531, "layout/delete_account_fragment_0");
            P_2.a(2131558532, layoutNameToId, "layout/delete_account_verification_flow_0", 2131558548,
                    "layout/digital_safety_tips_fragent_0", 2131558549, "layout/disguise_settings_fragment_0",
                    2131558550, "layout/do_not_sell_fragment_0");
            P_2.a(2131558551, layoutNameToId, "layout/easter_promo_fragment_0", 2131558552, "layout/edit_about_me_layout_0",
                    2131558553, "layout/edit_age_range_fragment_0", 2131558554, "layout/edit_location_fragment_0");
            P_2.a(2131558555, layoutNameToId, "layout/edit_name_fragment_0", 2131558556, "layout/edit_photo_popup_0", 2131558559,
                    "layout/edit_profile_fragment_0", 2131558560, "layout/edit_toolbar_section_0");
            P_2.a(2131558561, layoutNameToId, "layout/empty_reward_spin_fragment_0", 2131558562, "layout/enter_code_fragment_0",
                    2131558574, "layout/fast_message_item_0", 2131558575, "layout/fast_messages_styles_popup_view_0");
            P_2.a(2131558576, layoutNameToId, "layout/fast_survey_popup_0", 2131558577, "layout/fast_survey_text_fragment_0",
                    2131558578, "layout/feature_bundle_tab_0", 2131558579, "layout/feature_request_fragment_0");
            P_2.a(2131558580, layoutNameToId, "layout/feedback_input_layout_0", 2131558581, "layout/feedback_reason_layout_0",
                    2131558582, "layout/feedback_start_screen_layout_0", 2131558583,
                    "layout/female_special_offer_pp_fragment_0");
            P_2.a(2131558584, layoutNameToId, "layout/fill_profile_dialog_0", 2131558587, "layout/flirty_tutorial_popup_0",
                    2131558588, "layout/force_update_fragment_0", 2131558589, "layout/forgot_password_alert_dialog_0");
            P_2.a(2131558590, layoutNameToId, "layout/forgot_password_fragment_0", 2131558591, "layout/fragment_reset_password_0",
                    2131558592, "layout/free_premium_fragment_0", 2131558593, "layout/free_spin_fragment_0");
            P_2.a(2131558594, layoutNameToId, "layout/free_spin_success_fragment_0", 2131558595,
                    "layout/full_screen_photo_fragment_0", 2131558596, "layout/full_screen_photo_item_0", 2131558597,
                    "layout/full_screen_social_media_item_0");
            P_2.a(2131558598, layoutNameToId, "layout/full_screen_social_photo_fragment_0", 2131558599,
                    "layout/full_screen_video_fragment_0", 2131558600, "layout/gallery_fragment_0", 2131558601,
                    "layout/gallery_item_0");
            P_2.a(2131558602, layoutNameToId, "layout/gallery_social_item_0", 2131558603, "layout/get_hook_popup_0", 2131558605,
                    "layout/gpt_description_fragment_0", 2131558606, "layout/guest_profile_fragment_0");
            P_2.a(2131558607, layoutNameToId, "layout/guest_profile_photo_item_0", 2131558608,
                    "layout/guest_profile_property_item_0", 2131558609, "layout/guest_start_registration_fragment_0",
                    2131558610, "layout/guidelines_dialog_0");
            P_2.a(2131558611, layoutNameToId, "layout/guidelines_viewpager_0", 2131558613, "layout/history_fragment_0", 2131558614,
                    "layout/history_item_0", 2131558615, "layout/hook_message_popup_0");
            P_2.a(2131558616, layoutNameToId, "layout/hook_pp_fragment_0", 2131558617, "layout/hook_tooltip_layout_0", 2131558618,
                    "layout/hook_tutorial_dialog_0", 2131558619, "layout/horizontal_payment_package_view_0");
            P_2.a(2131558621, layoutNameToId, "layout/in_app_notification_settings_fragment_0", 2131558622,
                    "layout/inapp_notif_booster_item_0", 2131558623, "layout/inapp_notifiaction_layout_0", 2131558624,
                    "layout/inapp_notification_hook_0");
            P_2.a(2131558625, layoutNameToId, "layout/inapp_notification_item_0", 2131558628, "layout/insta_auth_fragment_0",
                    2131558629, "layout/instagram_success_popup_0", 2131558630, "layout/interests_fragment_0");
            P_2.a(2131558631, layoutNameToId, "layout/item_activity_loading_0", 2131558632, "layout/item_activity_notification_0",
                    2131558633, "layout/item_activity_photo_0", 2131558634, "layout/item_activity_see_all_0");
            P_2.a(2131558635, layoutNameToId, "layout/item_add_spotify_artist_0", 2131558636, "layout/item_ai_answer_layout_0",
                    2131558637, "layout/item_ai_assistent_avatar_0", 2131558638, "layout/item_ai_chat_menu_0");
            P_2.a(2131558639, layoutNameToId, "layout/item_ai_fast_message_0", 2131558640, "layout/item_ai_last_step_layout_0",
                    2131558641, "layout/item_ai_quiz_answer_0", 2131558642, "layout/item_ai_quiz_answer_long_0");
            P_2.a(2131558643, layoutNameToId, "layout/item_ai_quiz_answer_square_0", 2131558644,
                    "layout/item_ai_single_select_step_0", 2131558645, "layout/item_ai_story_0", 2131558646,
                    "layout/item_ai_style_0");
            P_2.a(2131558647, layoutNameToId, "layout/item_archive_0", 2131558648, "layout/item_benefit_free_premium_0", 2131558649,
                    "layout/item_blind_dates_tutorial_0", 2131558650, "layout/item_blocked_user_0");
            P_2.a(2131558653, layoutNameToId, "layout/item_call_reaction_0", 2131558654, "layout/item_cancel_reason_0", 2131558655,
                    "layout/item_chat_banner_photo_0", 2131558656, "layout/item_chat_header_0");
            P_2.a(2131558657, layoutNameToId, "layout/item_chat_unknown_message_0", 2131558658, "layout/item_covid_status_0",
                    2131558659, "layout/item_delete_type_layout_0", 2131558660, "layout/item_digital_footer_0");
            P_2.a(2131558661, layoutNameToId, "layout/item_digital_tip_with_icon_0", 2131558664,
                    "layout/item_dots_progress_indicator_0", 2131558665, "layout/item_feedback_reason_0", 2131558666,
                    "layout/item_fifth_user_photo_0");
            P_2.a(2131558667, layoutNameToId, "layout/item_first_user_photo_0", 2131558668, "layout/item_fm_dates_0", 2131558669,
                    "layout/item_fourth_user_photo_0", 2131558670, "layout/item_gallery_camera_0");
            P_2.a(2131558671, layoutNameToId, "layout/item_gpt_option_0", 2131558672, "layout/item_guide_line_0", 2131558674,
                    "layout/item_indicator_progress_0", 2131558675, "layout/item_indicator_resizable_0");
            P_2.a(2131558676, layoutNameToId, "layout/item_indicator_stable_selection_0", 2131558677, "layout/item_interest_0",
                    2131558678, "layout/item_interest_activity_0", 2131558679, "layout/item_interest_blind_dates_0");
            P_2.a(2131558680, layoutNameToId, "layout/item_interest_like_book_0", 2131558681, "layout/item_interest_other_0",
                    2131558682, "layout/item_interest_title_0", 2131558683, "layout/item_jackpot_available_0");
            P_2.a(2131558684, layoutNameToId, "layout/item_jackpot_locked_0", 2131558685, "layout/item_jackpot_not_available_0",
                    2131558686, "layout/item_layout_compatibility_0", 2131558687, "layout/item_location_0");
            P_2.a(2131558688, layoutNameToId, "layout/item_match_fragment_0", 2131558689, "layout/item_membership_benefits_0",
                    2131558690, "layout/item_membership_blind_dates_benefit_0", 2131558691,
                    "layout/item_membership_intro_benefits_0");
            P_2.a(2131558692, layoutNameToId, "layout/item_membership_promo_benefit_0", 2131558693,
                    "layout/item_membership_reveal_benefit_0", 2131558694, "layout/item_micro_feature_0", 2131558695,
                    "layout/item_offer_benefit_0");
            P_2.a(2131558696, layoutNameToId, "layout/item_own_profile_banner_0", 2131558697,
                    "layout/item_own_profile_filled_banner_0", 2131558698,
                    "layout/item_personalized_membership_benefits_0", 2131558699, "layout/item_pet_0");
            P_2.a(2131558700, layoutNameToId, "layout/item_photo_crop_layout_0", 2131558701, "layout/item_politics_0", 2131558702,
                    "layout/item_post_reg_benefit_0", 2131558703, "layout/item_post_reg_benefit_split_0");
            P_2.a(2131558704, layoutNameToId, "layout/item_promo_banner_stories_0", 2131558705, "layout/item_reaction_0", 2131558706,
                    "layout/item_relationship_0", 2131558707, "layout/item_religion_0");
            P_2.a(2131558708, layoutNameToId, "layout/item_resubscribe_pp_benefit_bottom_0", 2131558709,
                    "layout/item_resubscribe_pp_benefit_top_0", 2131558710, "layout/item_scammer_user_0", 2131558711,
                    "layout/item_second_user_photo_0");
            P_2.a(2131558712, layoutNameToId, "layout/item_select_dialog_0", 2131558713, "layout/item_settings_0", 2131558714,
                    "layout/item_settings_header_0", 2131558715, "layout/item_settings_notification_0");
            P_2.a(2131558716, layoutNameToId, "layout/item_settings_switch_0", 2131558717, "layout/item_settings_tutorial_0",
                    2131558718, "layout/item_seventh_user_photo_0", 2131558719, "layout/item_sixth_user_photo_0");
            P_2.a(2131558721, layoutNameToId, "layout/item_spin_available_0", 2131558722, "layout/item_spin_locked_0", 2131558723,
                    "layout/item_spin_not_available_0", 2131558724, "layout/item_spin_reward_0");
            P_2.a(2131558725, layoutNameToId, "layout/item_spotify_artist_0", 2131558726, "layout/item_spotify_artist_like_book_0",
                    2131558727, "layout/item_spotify_artist_like_book_title_0", 2131558728,
                    "layout/item_spotify_artist_picker_0");
            P_2.a(2131558729, layoutNameToId, "layout/item_story_0", 2131558730, "layout/item_survey_answer_choice_0", 2131558731,
                    "layout/item_survey_answer_photo_0", 2131558732, "layout/item_survey_answer_photo_choice_0");
            P_2.a(2131558733, layoutNameToId, "layout/item_survey_layout_0", 2131558734, "layout/item_survey_message_0", 2131558735,
                    "layout/item_third_user_photo_0", 2131558736, "layout/item_trial_pp_benefit_text_0");
            P_2.a(2131558737, layoutNameToId, "layout/item_user_photo_0", 2131558738, "layout/item_user_photo_banner_0", 2131558739,
                    "layout/item_zodiac_0", 2131558740, "layout/launch_protection_fragment_0");
            P_2.a(2131558741, layoutNameToId, "layout/layout_activity_banner_0", 2131558742, "layout/layout_ai_assistant_0",
                    2131558743, "layout/layout_ai_assistant_intro_0", 2131558744, "layout/layout_button_setting_0");
            P_2.a(2131558745, layoutNameToId, "layout/layout_cancel_membership_0", 2131558746, "layout/layout_chat_avatar_tooltip_0",
                    2131558748, "layout/layout_enter_code_0", 2131558749, "layout/layout_own_profile_pp_block_0");
            P_2.a(2131558750, layoutNameToId, "layout/layout_post_reg_pp_male_scroll_content_0", 2131558752,
                    "layout/layout_promo_secure_0", 2131558753, "layout/layout_relationship_info_0", 2131558755,
                    "layout/layout_send_message_view_0");
            P_2.a(2131558757, layoutNameToId, "layout/layout_toolbar_0", 2131558759, "layout/lb_ads_banner_layout_0", 2131558760,
                    "layout/lb_ai_assistant_banner_layout_0", 2131558761, "layout/lb_chat_gpt_banner_layout_0");
            P_2.a(2131558762, layoutNameToId, "layout/lb_matches_banner_layout_0", 2131558763,
                    "layout/lb_matches_paid_banner_layout_0", 2131558764, "layout/lb_survey_banner_layout_0",
                    2131558765, "layout/light_payment_card_view_0");
            P_2.a(2131558766, layoutNameToId, "layout/like_book_card_0", 2131558770, "layout/like_book_fragment_0", 2131558771,
                    "layout/like_book_photo_item_0", 2131558772, "layout/like_book_secret_banner_0");
            P_2.a(2131558779, layoutNameToId, "layout/likebook_boost_dialog_0", 2131558780, "layout/likebook_boost_pp_fragment_0",
                    2131558781, "layout/likebook_boost_promobanner_layout_0", 2131558782,
                    "layout/likebook_empty_view_layout_0");
            P_2.a(2131558783, layoutNameToId, "layout/likebook_filter_fragment_0", 2131558784,
                    "layout/likebook_limit_banner_layout_0", 2131558785, "layout/likebook_promobanner_layout_0",
                    2131558786, "layout/likebook_spin_banner_layout_0");
            P_2.a(2131558787, layoutNameToId, "layout/likebook_story_motivation_layout_0", 2131558788,
                    "layout/limited_offer_pp_fragment_0", 2131558789, "layout/list_ai_fast_messages_view_0", 2131558790,
                    "layout/loading_dialog_0");
            P_2.a(2131558791, layoutNameToId, "layout/location_fragment_0", 2131558792, "layout/login_fragment_0", 2131558793,
                    "layout/lottie_loading_layer_0", 2131558794, "layout/lottie_loading_with_title_layer_0");
            P_2.a(2131558800, layoutNameToId, "layout/main_activity_0", 2131558801, "layout/main_fragment_0", 2131558802,
                    "layout/match_fragment_0", 2131558803, "layout/matches_banner_item_0");
            P_2.a(2131558804, layoutNameToId, "layout/matches_card_item_0", 2131558805, "layout/matches_item_0", 2131558806,
                    "layout/matches_list_fragment_0", 2131558807, "layout/matches_list_item_0");
            // The ids jump from 2131558808 to 2131558842 here. The ids in between have no name in
            // this table.
            P_2.a(2131558808, layoutNameToId, "layout/matches_list_loading_layer_0", 2131558842,
                    "layout/membership_congrats_popup_0", 2131558843, "layout/micro_feature_success_purchase_popup_0",
                    2131558844, "layout/micro_feature_tutorial_popup_0");
            // 2131558847 through 2131558878 are skipped, so the next name listed pairs with
            // 2131558879.
            P_2.a(2131558846, layoutNameToId, "layout/missed_calls_loading_layer_0", 2131558879,
                    "layout/multi_crop_photos_fragment_0", 2131558880, "layout/my_story_archive_fragment_0", 2131558881,
                    "layout/my_story_fragment_0");
            P_2.a(2131558883, layoutNameToId, "layout/no_internet_fragment_0", 2131558884, "layout/no_permission_camera_fragment_0",
                    2131558885, "layout/no_permission_gallery_fragment_0", 2131558886,
                    "layout/no_permission_story_camera_layout_0");
            P_2.a(2131558887, layoutNameToId, "layout/no_photo_motivation_first_fragment_0", 2131558888,
                    "layout/no_photo_motivation_second_fragment_0", 2131558889,
                    "layout/no_photo_motivation_third_fragment_0", 2131558894,
                    "layout/notification_settings_fragment_0");
            // After 2131558894 the next listed id is 2131558906; the ids in between have no entry.
            P_2.a(2131558906, layoutNameToId, "layout/one_more_spin_fragment_0", 2131558908, "layout/own_profile_fragment_0",
                    2131558909, "layout/password_fragment_0", 2131558910, "layout/password_layout_0");
            P_2.a(2131558911, layoutNameToId, "layout/payment_package_view_black_friday_0", 2131558912,
                    "layout/payment_package_view_v1_0", 2131558913, "layout/payment_package_view_v2_0", 2131558914,
                    "layout/payment_plan_view_0");
            P_2.a(2131558915, layoutNameToId, "layout/phone_search_fragment_0", 2131558916, "layout/phone_search_item_0", 2131558918,
                    "layout/photo_full_size_fragment_0", 2131558920, "layout/photo_upload_error_view_0");
            P_2.a(2131558921, layoutNameToId, "layout/photo_video_preview_fragment_0", 2131558922, "layout/pin_item_0", 2131558923,
                    "layout/post_reg_add_more_photos_fragment_0", 2131558924, "layout/post_reg_age_fragment_0");
            P_2.a(2131558925, layoutNameToId, "layout/post_reg_container_fragment_0", 2131558926,
                    "layout/post_reg_covid_status_fragment_0", 2131558927,
                    "layout/post_reg_dating_video_report_1_fragment_0", 2131558928,
                    "layout/post_reg_dating_video_report_2_fragment_0");
            P_2.a(2131558929, layoutNameToId, "layout/post_reg_finished_fragment_0", 2131558930,
                    "layout/post_reg_gender_looking_for_fragment_0", 2131558931, "layout/post_reg_interests_fragment_0",
                    2131558932, "layout/post_reg_package_view_0");
            P_2.a(2131558933, layoutNameToId, "layout/post_reg_pets_fragment_0", 2131558934, "layout/post_reg_politic_fragment_0",
                    2131558935, "layout/post_reg_pp_fragment_0", 2131558936, "layout/post_reg_pp_male_fragment_0");
            P_2.a(2131558937, layoutNameToId, "layout/post_reg_relationship_fragment_0", 2131558938,
                    "layout/post_reg_religion_fragment_0", 2131558939, "layout/post_reg_verify_fragment_0", 2131558940,
                    "layout/post_reg_your_location_fragment_0");
            P_2.a(2131558941, layoutNameToId, "layout/premium_super_offer_fragment_0", 2131558942,
                    "layout/preview_gallery_fragment_0", 2131558943, "layout/preview_gallery_item_0", 2131558944,
                    "layout/preview_profile_fragment_0");
            P_2.a(2131558945, layoutNameToId, "layout/private_blind_chat_item_end_0", 2131558946,
                    "layout/private_blind_chat_item_from_me_0", 2131558947, "layout/private_blind_chat_item_to_me_0",
                    2131558948, "layout/private_chat_item_ai_description_banner_0");
            P_2.a(2131558949, layoutNameToId, "layout/private_chat_item_ai_ice_breakers_banner_0", 2131558950,
                    "layout/private_chat_item_ai_quiz_finish_0", 2131558951,
                    "layout/private_chat_item_ai_quiz_girl_finish_0", 2131558952,
                    "layout/private_chat_item_ai_quiz_question_0");
            P_2.a(2131558953, layoutNameToId, "layout/private_chat_item_ai_reveal_banner_0", 2131558954,
                    "layout/private_chat_item_ai_topics_banner_0", 2131558955,
                    "layout/private_chat_item_boost_gift_from_me_0", 2131558956,
                    "layout/private_chat_item_boost_gift_to_me_0");
            P_2.a(2131558957, layoutNameToId, "layout/private_chat_item_comment_for_me_0", 2131558958,
                    "layout/private_chat_item_comment_from_me_0", 2131558959, "layout/private_chat_item_design_ai_0",
                    2131558960, "layout/private_chat_item_flirty_tutorial_0");
            P_2.a(2131558961, layoutNameToId, "layout/private_chat_item_from_me_0", 2131558962,
                    "layout/private_chat_item_from_me_expired_reaction_0", 2131558963,
                    "layout/private_chat_item_from_me_pending_0", 2131558964,
                    "layout/private_chat_item_from_me_photo_0");
            P_2.a(2131558965, layoutNameToId, "layout/private_chat_item_from_me_reaction_0", 2131558966,
                    "layout/private_chat_item_from_me_video_0", 2131558967, "layout/private_chat_item_hook_from_me_0",
                    2131558968, "layout/private_chat_item_hook_to_me_0");
            P_2.a(2131558969, layoutNameToId, "layout/private_chat_item_meet_ai_0", 2131558970,
                    "layout/private_chat_item_meet_ai_girl_0", 2131558971, "layout/private_chat_item_sensitive_photo_0",
                    2131558972, "layout/private_chat_item_to_me_0");
            P_2.a(2131558973, layoutNameToId, "layout/private_chat_item_to_me_ai_0", 2131558974,
                    "layout/private_chat_item_to_me_expired_reaction_0", 2131558975,
                    "layout/private_chat_item_to_me_photo_0", 2131558976, "layout/private_chat_item_to_me_reaction_0");
            P_2.a(2131558977, layoutNameToId, "layout/private_chat_item_to_me_video_0", 2131558978,
                    "layout/profile_add_photo_item_0", 2131558979, "layout/profile_add_photo_loader_0", 2131558980,
                    "layout/profile_photo_item_0");
            P_2.a(2131558981, layoutNameToId, "layout/profile_verification_popup_0", 2131558983, "layout/properties_dialog_0",
                    2131558984, "layout/property_item_0", 2131558985, "layout/property_item_multi_0");
            P_2.a(2131558986, layoutNameToId, "layout/protect_app_popup_0", 2131558987, "layout/push_notification_banner_0",
                    2131558988, "layout/rate_app_fragment_0", 2131558989, "layout/rate_us_secondary_bar_item_0");
            P_2.a(2131558990, layoutNameToId, "layout/rate_us_secondary_feedback_fragment_0", 2131558991,
                    "layout/rate_us_secondary_fragment_0", 2131558992, "layout/registration_age_fragment_0", 2131558993,
                    "layout/registration_container_fragment_0");
            P_2.a(2131558994, layoutNameToId, "layout/registration_email_fragment_0", 2131558995,
                    "layout/registration_gender_fragment_0", 2131558996, "layout/registration_password_fragment_0",
                    2131558997, "layout/registration_phone_fragment_0");
            P_2.a(2131558998, layoutNameToId, "layout/registration_screen_name_fragment_0", 2131559001,
                    "layout/resubscribe_pp_fragment_0", 2131559002, "layout/reward_tooltip_view_0", 2131559003,
                    "layout/rewind_view_0");
            P_2.a(2131559004, layoutNameToId, "layout/scammer_special_offer_pp_fragment_0", 2131559005,
                    "layout/scammers_list_fragment_0", 2131559006, "layout/secret_admirer_fragment_0", 2131559007,
                    "layout/secret_chat_item_0");
            P_2.a(2131559008, layoutNameToId, "layout/secret_chats_fragment_0", 2131559009, "layout/secret_present_fragment_0",
                    2131559013, "layout/select_item_dialog_0", 2131559014, "layout/settings_fragment_0");
            P_2.a(2131559015, layoutNameToId, "layout/show_stories_fragment_0", 2131559017, "layout/social_connect_fragment_0",
                    2131559018, "layout/social_media_gallery_fragment_0", 2131559019, "layout/social_media_item_0");
            P_2.a(2131559020, layoutNameToId, "layout/social_media_page_item_0", 2131559021, "layout/soft_update_popup_0",
                    2131559022, "layout/special_offer_pp_fragment_0", 2131559023, "layout/spin_now_popup_0");
            // From here some entries are put one at a time. A later put with a key already present
            // replaces the earlier id, so a name listed twice keeps only its last value. Two
            // different names may still share one id, as the next entries do.
            layoutNameToId.put("layout/spotify_artists_picker_fragment_0", 2131559026);
            // Both the default and the sw720dp variant resolve to the same layout id
            Integer startRegistrationLayoutId = 2131559028;
            // The "layout-sw720dp/" prefix names the smallest-width 720dp resource folder. Because
            // the folder is part of each key, a variant needs its own entry even when its id is
            // unchanged. Dropping either put leaves lookups under that folder's key returning
            // null.
            layoutNameToId.put("layout-sw720dp/start_registration_fragment_0", startRegistrationLayoutId);
            layoutNameToId.put("layout/start_registration_fragment_0", startRegistrationLayoutId);
            layoutNameToId.put("layout/story_ads_banner_0", 2131559029);
            // 2131559032 is skipped between these pairs, and 2131559039 and 2131559043 are skipped
            // further on. Each call still keeps the id-then-name order.
            P_2.a(2131559030, layoutNameToId, "layout/story_ads_banner_fragment_0", 2131559031, "layout/story_card_item_0",
                    2131559033, "layout/story_declined_layer_0", 2131559034, "layout/story_motivation_dialog_0");
            P_2.a(2131559035, layoutNameToId, "layout/story_photo_item_0", 2131559036, "layout/story_photo_item_archive_0",
                    2131559037, "layout/story_reaction_item_0", 2131559038, "layout/story_video_item_0");
            P_2.a(2131559040, layoutNameToId, "layout/story_view_item_0", 2131559041, "layout/story_views_fragment_0", 2131559042,
                    "layout/summary_fragment_0", 2131559044, "layout/survey_answers_view_0");
            P_2.a(2131559045, layoutNameToId, "layout/survey_fragment_0", 2131559046, "layout/terms_policy_fragment_0", 2131559047,
                    "layout/update_birthdate_banner_fragment_0", 2131559048, "layout/update_birthdate_fragment_0");
            P_2.a(2131559049, layoutNameToId, "layout/update_birthday_profile_banner_fragment_0", 2131559050,
                    "layout/user_name_guidelines_dialog_0", 2131559051, "layout/user_name_variants_0", 2131559052,
                    "layout/user_story_fragment_0");
            P_2.a(2131559053, layoutNameToId, "layout/valentines_offer_fragment_0", 2131559054,
                    "layout/verification_complete_fragment_0", 2131559055, "layout/verification_three_steps_fragment_0",
                    2131559056, "layout/verify_in_progress_fragment_0");
            P_2.a(2131559057, layoutNameToId, "layout/verify_no_social_fragment_0", 2131559058, "layout/verify_profile_fragment_0",
                    2131559059, "layout/verify_profile_tutorial_fragment_0", 2131559060, "layout/verify_skip_dialog_0");
            P_2.a(2131559061, layoutNameToId, "layout/verify_social_fragment_0", 2131559062, "layout/video_call_fragment_0",
                    2131559066, "layout/view_reactions_fragment_0", 2131559067, "layout/views_reactions_empty_layout_0");
            P_2.a(2131559068, layoutNameToId, "layout/visitors_fragment_0", 2131559069, "layout/web_to_app_code_input_fragment_0",
                    2131559070, "layout/web_to_app_email_input_fragment_0", 2131559071,
                    "layout/web_to_app_password_input_fragment_0");
            P_2.a(2131559072, layoutNameToId, "layout/web_to_app_phone_input_fragment_0", 2131559073,
                    "layout/welcome_back_auth_fragment_0", 2131559075, "layout/who_liked_me_banner_layout_0",
                    2131559076, "layout/who_liked_me_fragment_0");
            // The last two names fall outside the four-pair grouping and are put singly. Each ends
            // the alphabetical run with the highest ids in the table, 2131559077 and 2131559078.
            layoutNameToId.put("layout/zodia_compatibility_fragment_0", 2131559077);
            layoutNameToId.put("layout/zodiac_card_view_0", 2131559078);
            layoutNameToId.put("layout/lottie_card_0", com.priteno.R.layout.lottie_card);
            layoutNameToId.put("layout/fragment_button_container_0", com.priteno.R.layout.fragment_button_container);
            layoutNameToId.put("layout/survey_answers_item_0", com.priteno.R.layout.survey_answers_item);
        }
    }
}
