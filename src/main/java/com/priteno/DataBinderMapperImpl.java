/*
 * Turns an inflated layout's root view, or set of root views, into the generated binding object
 * for that layout, and answers tag-to-id and BR-id-to-name queries for the data binding runtime. A
 * resource id first goes through the layoutIds table to a small internal index. getDataBinder then
 * reads the root view's tag, picks a block of fifty indices, and checks the tag against the exact
 * string that index expects before it builds anything. The View[] overload does the same for
 * eleven layouts, checking only the first view's tag. getLayoutId and convertBrIdToString read
 * nested holder tables that are built on first use.
 */
package com.priteno;

import android.util.SparseArray;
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
   * Internal index 401, for show_stories_fragment. This constant and the next forty-nine, up to
   * 450, are the case labels of createBinding3. A switch label has to be a compile-time constant,
   * and a static final int set from a literal is one. Each value must stay equal to the number the
   * static block puts for the same layout. Otherwise that layout's index would land on a case that
   * expects another tag, and the call would throw.
   */
  private static final int LAYOUT_SHOWSTORIESFRAGMENT = 401;

  /**
   * Index 402 (social_connect_fragment). Integer division gives (402 - 1) / 50 = 8, so
   * getDataBinder forwards this index to createBinding3. There the case labelled with this
   * constant builds ToggleLayoutBinding when the tag matches.
   */
  private static final int LAYOUT_SOCIALCONNECTFRAGMENT = 402;

  /**
   * Index 403 (social_media_gallery_fragment), which yields LoadingWithRecyclerBinding in
   * createBinding3. As with the rest of this run, the constant's name follows the layout name with
   * the underscores removed. It does not follow the binding class.
   */
  private static final int LAYOUT_SOCIALMEDIAGALLERYFRAGMENT = 403;

  private static final int LAYOUT_SOCIALMEDIAITEM = 404;

  private static final int LAYOUT_SOCIALMEDIAPAGEITEM = 405;

  /**
   * Index 406 (soft_update_popup) builds DialogButtonsBinding2. Index 13 (add_photo_popup) builds
   * DialogButtonsBinding in block 0. The two class names differ only by the trailing digit, so
   * check the index before editing either case.
   */
  private static final int LAYOUT_SOFTUPDATEPOPUP = 406;

  private static final int LAYOUT_SPECIALOFFERPPFRAGMENT = 407;

  private static final int LAYOUT_SPINNOWPOPUP = 408;

  private static final int LAYOUT_SPOTIFYARTISTSPICKERFRAGMENT = 409;

  /**
   * Index 410 (start_registration_fragment) is the only index whose case accepts two tags. Its
   * case in createBinding3 builds RegistrationMethodBinding for the tag with the layout-sw720dp
   * folder and AuthOptionsBinding for the plain layout folder. So one index can yield two
   * different classes.
   */
  private static final int LAYOUT_STARTREGISTRATIONFRAGMENT = 410;

  /**
   * Index 411 (story_ads_banner) builds StatusCardBinding2, and the next index, 412
   * (story_ads_banner_fragment), builds TimerBinding. Neighbouring indices share no binding class.
   * A constant shifted by one would pair its layout with a case that rejects that layout's tag.
   */
  private static final int LAYOUT_STORYADSBANNER = 411;

  private static final int LAYOUT_STORYADSBANNERFRAGMENT = 412;

  private static final int LAYOUT_STORYCARDITEM = 413;

  private static final int LAYOUT_STORYDECLINEDLAYER = 414;

  private static final int LAYOUT_STORYMOTIVATIONDIALOG = 415;

  private static final int LAYOUT_STORYPHOTOITEM = 416;

  private static final int LAYOUT_STORYPHOTOITEMARCHIVE = 417;

  /**
   * Index 418 (story_reaction_item) builds StoryAvatarBinding. Index 357
   * (private_chat_item_from_me_reaction) builds StoryReactionBinding in createBinding2. The class
   * names of these two do not line up with their layout names.
   */
  private static final int LAYOUT_STORYREACTIONITEM = 418;

  private static final int LAYOUT_STORYVIDEOITEM = 419;

  private static final int LAYOUT_STORYVIEWITEM = 420;

  private static final int LAYOUT_STORYVIEWSFRAGMENT = 421;

  private static final int LAYOUT_SUMMARYFRAGMENT = 422;

  /**
   * Index 423 (survey_answers_view) builds SurveySuccessBinding. Index 86
   * (fast_survey_text_fragment) builds SurveySuccessBinding2 in block 1, and 424 below builds
   * SurveyAnswersBinding2. The survey classes are spread across unrelated indices.
   */
  private static final int LAYOUT_SURVEYANSWERSVIEW = 423;

  /**
   * Index 424 (survey_fragment). (424 - 1) / 50 is 8, so this index also goes through
   * createBinding3, not the inline cases of block 9.
   */
  private static final int LAYOUT_SURVEYFRAGMENT = 424;

  private static final int LAYOUT_TERMSPOLICYFRAGMENT = 425;

  private static final int LAYOUT_UPDATEBIRTHDATEBANNERFRAGMENT = 426;

  private static final int LAYOUT_UPDATEBIRTHDATEFRAGMENT = 427;

  private static final int LAYOUT_UPDATEBIRTHDAYPROFILEBANNERFRAGMENT = 428;

  private static final int LAYOUT_USERNAMEGUIDELINESDIALOG = 429;

  private static final int LAYOUT_USERNAMEVARIANTS = 430;

  private static final int LAYOUT_USERSTORYFRAGMENT = 431;

  private static final int LAYOUT_VALENTINESOFFERFRAGMENT = 432;

  /**
   * Index 433 (verification_complete_fragment) builds VerifyBadgeBinding, and 438
   * (verify_profile_tutorial_fragment) builds VerifyBadgeBinding2. Both cases sit in
   * createBinding3.
   */
  private static final int LAYOUT_VERIFICATIONCOMPLETEFRAGMENT = 433;

  private static final int LAYOUT_VERIFICATIONTHREESTEPSFRAGMENT = 434;

  private static final int LAYOUT_VERIFYINPROGRESSFRAGMENT = 435;

  private static final int LAYOUT_VERIFYNOSOCIALFRAGMENT = 436;

  private static final int LAYOUT_VERIFYPROFILEFRAGMENT = 437;

  private static final int LAYOUT_VERIFYPROFILETUTORIALFRAGMENT = 438;

  private static final int LAYOUT_VERIFYSKIPDIALOG = 439;

  /**
   * Index 440 (verify_social_fragment) builds ChatActionBinding. Indices 433 to 440 cover the
   * verification layouts, in the order their names appear in the static block.
   */
  private static final int LAYOUT_VERIFYSOCIALFRAGMENT = 440;

  private static final int LAYOUT_VIDEOCALLFRAGMENT = 441;

  private static final int LAYOUT_VIEWREACTIONSFRAGMENT = 442;

  private static final int LAYOUT_VIEWSREACTIONSEMPTYLAYOUT = 443;

  /**
   * Index 444 (visitors_fragment) builds EmptyStateFragmentBinding. The EmptyStateList variants
   * belong to other indices, 8, 20 and 451.
   */
  private static final int LAYOUT_VISITORSFRAGMENT = 444;

  private static final int LAYOUT_WEBTOAPPCODEINPUTFRAGMENT = 445;

  private static final int LAYOUT_WEBTOAPPEMAILINPUTFRAGMENT = 446;

  private static final int LAYOUT_WEBTOAPPPASSWORDINPUTFRAGMENT = 447;

  private static final int LAYOUT_WEBTOAPPPHONEINPUTFRAGMENT = 448;

  /**
   * Index 449 (welcome_back_auth_fragment) builds LoaderBinding in createBinding3.
   */
  private static final int LAYOUT_WELCOMEBACKAUTHFRAGMENT = 449;

  /**
   * Index 450 (who_liked_me_banner_layout) is the last constant createBinding3 uses. (450 - 1) /
   * 50 is 8, but (451 - 1) / 50 is 9. So who_liked_me_fragment at 451 is handled inline in
   * getDataBinder with a literal label and needs no constant.
   */
  private static final int LAYOUT_WHOLIKEDMEBANNERLAYOUT = 450;

  /**
   * Index 65 (dark_payment_package_card_view). The constants from here down label cases of the
   * View[] overload of getDataBinder, not of createBinding3. The single-view path handles index 65
   * with the literal label 65 in block 1. Both paths construct CardItemBinding.
   */
  private static final int LAYOUT_DARKPAYMENTPACKAGECARDVIEW = 65;

  /**
   * Index 74 (edit_about_me_layout). Both getDataBinder overloads build SearchInputBinding3 for
   * it. The single-view one wraps its view in a one-element array, and the View[] one passes the
   * caller's array.
   */
  private static final int LAYOUT_EDITABOUTMELAYOUT = 74;

  /**
   * Index 124 (horizontal_payment_package_view). The two overloads build different classes for
   * this index. One view gives HorizontalPaymentPackageViewBinding, in
   * getDataBindingForLayouts101To150, while a View[] gives CardTextPairBinding. Which class a
   * caller gets depends on the overload it calls.
   */
  private static final int LAYOUT_HORIZONTALPAYMENTPACKAGEVIEW = 124;

  /**
   * Index 135 (item_activity_photo). Both overloads build ActivityPhotoBinding2 from an array of
   * views. The single-view path makes that array from its one view.
   */
  private static final int LAYOUT_ITEMACTIVITYPHOTO = 135;

  /**
   * Index 237 (layout_activity_banner). Both overloads build it as BannerBinding, and the
   * single-view case lives in createBindingForIds201To250.
   */
  private static final int LAYOUT_LAYOUTACTIVITYBANNER = 237;

  /**
   * Index 256 (light_payment_card_view). Like 124, it yields a different class per overload:
   * LightPaymentCardViewBindingImpl from one view in createLayoutBinding, and ProfileCardBinding4
   * from a View[].
   */
  private static final int LAYOUT_LIGHTPAYMENTCARDVIEW = 256;

  /**
   * Index 324 (post_reg_package_view). Both overloads build PaymentPackageItemBinding from an
   * array of views. These declarations are not in numeric order, which does not matter to a
   * switch.
   */
  private static final int LAYOUT_POSTREGPACKAGEVIEW = 324;

  /**
   * Index 305 (payment_package_view_black_friday). Both overloads build PaymentPackageBinding4
   * from an array of views. The single-view path reaches it through createBinding, since (305 - 1)
   * / 50 is 6.
   */
  private static final int LAYOUT_PAYMENTPACKAGEVIEWBLACKFRIDAY = 305;

  /**
   * Index 306 (payment_package_view_v1), built as PaymentPackageViewV1Binding in both overloads.
   */
  private static final int LAYOUT_PAYMENTPACKAGEVIEWV1 = 306;

  /**
   * Index 307 (payment_package_view_v2), built as PaymentPackageBinding5 in both overloads. The
   * single-view case wraps the view in a one-element array.
   */
  private static final int LAYOUT_PAYMENTPACKAGEVIEWV2 = 307;

  /**
   * Index 308 (payment_plan_view), the last of the eleven constants the View[] overload switches
   * on. No other index has a case there, so every other layout returns null from that overload.
   */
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
        // Index 1 starts the table. Each put stores a resource id from the generated R class as
        // the key and the internal index as the value. getDataBinder reads the index back using
        // the resource id it is given. The index is the only link to the cases, which never look
        // at the resource id. So these values must equal the case labels in getDataBinder and its
        // helpers.
        layoutIds.put(R.layout.account_status_fragment, 1);
        // Index 2 (activity_fragment). Its case in block 0 builds ActivityFragmentBinding, one of
        // the few classes there whose name follows the layout name.
        layoutIds.put(R.layout.activity_fragment, 2);
        layoutIds.put(R.layout.activity_grid_item, 3);
        layoutIds.put(R.layout.activity_grid_item_who_liked_me, 4);
        layoutIds.put(R.layout.activity_item, 5);
        layoutIds.put(R.layout.activity_list_ads_banner_item, 6);
        layoutIds.put(R.layout.activity_rating_item, 7);
        layoutIds.put(R.layout.activity_summary_fragment, 8);
        layoutIds.put(R.layout.add_email_password_fragment, 9);
        layoutIds.put(R.layout.add_more_photo_item, 10);
        layoutIds.put(R.layout.add_more_photo_popup, 11);
        layoutIds.put(R.layout.add_photo_dialog, 12);
        layoutIds.put(R.layout.add_photo_popup, 13);
        layoutIds.put(R.layout.ai_assistant_communiction_fragment, 14);
        layoutIds.put(R.layout.ai_assistant_onboarding_layout, 15);
        layoutIds.put(R.layout.ai_assistant_profile_fragment, 16);
        layoutIds.put(R.layout.ai_chat_fragment, 17);
        layoutIds.put(R.layout.ai_story_fragment, 18);
        layoutIds.put(R.layout.animated_question_view, 19);
        layoutIds.put(R.layout.archive_story_fragment, 20);
        layoutIds.put(R.layout.auth_popup, 21);
        layoutIds.put(R.layout.avatar_item, 22);
        layoutIds.put(R.layout.banner_chats_ai_assistant, 23);
        layoutIds.put(R.layout.banner_chats_lb_booster, 24);
        layoutIds.put(R.layout.banner_photo_badge_item, 25);
        layoutIds.put(R.layout.banner_photo_item, 26);
        layoutIds.put(R.layout.base_notification_item, 27);
        layoutIds.put(R.layout.birthday_offer_pp_fragment, 28);
        layoutIds.put(R.layout.black_friday_default_pp_fragment, 29);
        layoutIds.put(R.layout.blacklist_fragment, 30);
        layoutIds.put(R.layout.blind_conversation_fragment, 31);
        layoutIds.put(R.layout.blind_dates_blocked_by_user_layer, 32);
        layoutIds.put(R.layout.blind_dates_blocked_layer, 33);
        layoutIds.put(R.layout.blind_dates_card_fragment, 34);
        layoutIds.put(R.layout.blind_dates_continue_layout, 35);
        layoutIds.put(R.layout.blind_dates_send_message_view, 36);
        layoutIds.put(R.layout.blind_dates_start_layout, 37);
        layoutIds.put(R.layout.blind_dates_tooltip, 38);
        layoutIds.put(R.layout.blind_dates_tutorial_layout, 39);
        layoutIds.put(R.layout.blocked_users_list_fragment, 40);
        layoutIds.put(R.layout.boost_info_popup, 41);
        layoutIds.put(R.layout.cancel_membership_benefits_fragment, 42);
        layoutIds.put(R.layout.cancel_membership_success_fragment, 43);
        layoutIds.put(R.layout.cancel_reason_fragment, 44);
        layoutIds.put(R.layout.capture_photo_video_fragment, 45);
        layoutIds.put(R.layout.change_email_fragment, 46);
        layoutIds.put(R.layout.change_password_fragment, 47);
        layoutIds.put(R.layout.chat_ai_fast_messages_view, 48);
        layoutIds.put(R.layout.chat_list_ads_banner_item, 49);
        layoutIds.put(R.layout.chat_list_ai_item, 50);
        // Index 51 opens block 1. (51 - 1) / 50 is 1, so indices 51 to 100 are decided by the
        // second inline switch of getDataBinder.
        layoutIds.put(R.layout.chat_list_fragment, 51);
        layoutIds.put(R.layout.chat_list_item, 52);
        layoutIds.put(R.layout.chat_list_loading_layer, 53);
        layoutIds.put(R.layout.chat_private_blocked_by_user_layer, 54);
        layoutIds.put(R.layout.chat_private_blocked_layer, 55);
        layoutIds.put(R.layout.chat_private_fragment, 56);
        layoutIds.put(R.layout.chat_private_report_layer, 57);
        layoutIds.put(R.layout.check_our_guidelines_view, 58);
        layoutIds.put(R.layout.coins_compensation_popup, 59);
        layoutIds.put(R.layout.congrats_dialog, 60);
        layoutIds.put(R.layout.contact_us_fragment, 61);
        layoutIds.put(R.layout.create_story_motivation_banner, 62);
        layoutIds.put(R.layout.crop_photo_fragment, 63);
        layoutIds.put(R.layout.customize_notification_fragment, 64);
        // Index 65 is one of eleven layouts that the View[] overload also handles. It does so
        // through the constant LAYOUT_DARKPAYMENTPACKAGECARDVIEW, declared above with the same
        // value.
        layoutIds.put(R.layout.dark_payment_package_card_view, 65);
        layoutIds.put(R.layout.default_dialog, 66);
        layoutIds.put(R.layout.default_pp_fragment, 67);
        layoutIds.put(R.layout.delete_account_fragment, 68);
        layoutIds.put(R.layout.delete_account_verification_flow, 69);
        layoutIds.put(R.layout.digital_safety_tips_fragent, 70);
        layoutIds.put(R.layout.disguise_settings_fragment, 71);
        layoutIds.put(R.layout.do_not_sell_fragment, 72);
        layoutIds.put(R.layout.easter_promo_fragment, 73);
        // Index 74 is also known to the View[] overload, as LAYOUT_EDITABOUTMELAYOUT.
        layoutIds.put(R.layout.edit_about_me_layout, 74);
        layoutIds.put(R.layout.edit_age_range_fragment, 75);
        layoutIds.put(R.layout.edit_location_fragment, 76);
        layoutIds.put(R.layout.edit_name_fragment, 77);
        layoutIds.put(R.layout.edit_photo_popup, 78);
        layoutIds.put(R.layout.edit_profile_fragment, 79);
        layoutIds.put(R.layout.edit_toolbar_section, 80);
        layoutIds.put(R.layout.empty_reward_spin_fragment, 81);
        layoutIds.put(R.layout.enter_code_fragment, 82);
        layoutIds.put(R.layout.fast_message_item, 83);
        layoutIds.put(R.layout.fast_messages_styles_popup_view, 84);
        layoutIds.put(R.layout.fast_survey_popup, 85);
        layoutIds.put(R.layout.fast_survey_text_fragment, 86);
        layoutIds.put(R.layout.feature_bundle_tab, 87);
        layoutIds.put(R.layout.feature_request_fragment, 88);
        layoutIds.put(R.layout.feedback_input_layout, 89);
        layoutIds.put(R.layout.feedback_reason_layout, 90);
        layoutIds.put(R.layout.feedback_start_screen_layout, 91);
        layoutIds.put(R.layout.female_special_offer_pp_fragment, 92);
        layoutIds.put(R.layout.fill_profile_dialog, 93);
        layoutIds.put(R.layout.flirty_tutorial_popup, 94);
        layoutIds.put(R.layout.force_update_fragment, 95);
        layoutIds.put(R.layout.forgot_password_alert_dialog, 96);
        layoutIds.put(R.layout.forgot_password_fragment, 97);
        layoutIds.put(R.layout.fragment_reset_password, 98);
        layoutIds.put(R.layout.free_premium_fragment, 99);
        // Index 100 closes block 1, because (100 - 1) / 50 is still 1. Index 101 on the next line
        // moves to block 2.
        layoutIds.put(R.layout.free_spin_fragment, 100);
        // Index 101 is the first one the main switch sends to getDataBindingForLayouts101To150,
        // since (101 - 1) / 50 is 2.
        layoutIds.put(R.layout.free_spin_success_fragment, 101);
        layoutIds.put(R.layout.full_screen_photo_fragment, 102);
        layoutIds.put(R.layout.full_screen_photo_item, 103);
        layoutIds.put(R.layout.full_screen_social_media_item, 104);
        layoutIds.put(R.layout.full_screen_social_photo_fragment, 105);
        layoutIds.put(R.layout.full_screen_video_fragment, 106);
        layoutIds.put(R.layout.gallery_fragment, 107);
        layoutIds.put(R.layout.gallery_item, 108);
        layoutIds.put(R.layout.gallery_social_item, 109);
        layoutIds.put(R.layout.get_hook_popup, 110);
        layoutIds.put(R.layout.gpt_description_fragment, 111);
        layoutIds.put(R.layout.guest_profile_fragment, 112);
        layoutIds.put(R.layout.guest_profile_photo_item, 113);
        layoutIds.put(R.layout.guest_profile_property_item, 114);
        layoutIds.put(R.layout.guest_start_registration_fragment, 115);
        layoutIds.put(R.layout.guidelines_dialog, 116);
        layoutIds.put(R.layout.guidelines_viewpager, 117);
        layoutIds.put(R.layout.history_fragment, 118);
        layoutIds.put(R.layout.history_item, 119);
        layoutIds.put(R.layout.hook_message_popup, 120);
        layoutIds.put(R.layout.hook_pp_fragment, 121);
        layoutIds.put(R.layout.hook_tooltip_layout, 122);
        layoutIds.put(R.layout.hook_tutorial_dialog, 123);
        // Index 124 is also matched in the View[] overload, as
        // LAYOUT_HORIZONTALPAYMENTPACKAGEVIEW, where it builds a different binding class.
        layoutIds.put(R.layout.horizontal_payment_package_view, 124);
        layoutIds.put(R.layout.in_app_notification_settings_fragment, 125);
        layoutIds.put(R.layout.inapp_notif_booster_item, 126);
        layoutIds.put(R.layout.inapp_notifiaction_layout, 127);
        layoutIds.put(R.layout.inapp_notification_hook, 128);
        layoutIds.put(R.layout.inapp_notification_item, 129);
        layoutIds.put(R.layout.insta_auth_fragment, 130);
        layoutIds.put(R.layout.instagram_success_popup, 131);
        layoutIds.put(R.layout.interests_fragment, 132);
        layoutIds.put(R.layout.item_activity_loading, 133);
        layoutIds.put(R.layout.item_activity_notification, 134);
        // Index 135 is also LAYOUT_ITEMACTIVITYPHOTO in the View[] overload.
        layoutIds.put(R.layout.item_activity_photo, 135);
        layoutIds.put(R.layout.item_activity_see_all, 136);
        layoutIds.put(R.layout.item_add_spotify_artist, 137);
        layoutIds.put(R.layout.item_ai_answer_layout, 138);
        layoutIds.put(R.layout.item_ai_assistent_avatar, 139);
        layoutIds.put(R.layout.item_ai_chat_menu, 140);
        layoutIds.put(R.layout.item_ai_fast_message, 141);
        layoutIds.put(R.layout.item_ai_last_step_layout, 142);
        layoutIds.put(R.layout.item_ai_quiz_answer, 143);
        layoutIds.put(R.layout.item_ai_quiz_answer_long, 144);
        layoutIds.put(R.layout.item_ai_quiz_answer_square, 145);
        layoutIds.put(R.layout.item_ai_single_select_step, 146);
        layoutIds.put(R.layout.item_ai_story, 147);
        layoutIds.put(R.layout.item_ai_style, 148);
        layoutIds.put(R.layout.item_archive, 149);
        layoutIds.put(R.layout.item_benefit_free_premium, 150);
        // Index 151 begins block 3, which createViewBinding handles, since (151 - 1) / 50 is 3.
        layoutIds.put(R.layout.item_blind_dates_tutorial, 151);
        layoutIds.put(R.layout.item_blocked_user, 152);
        layoutIds.put(R.layout.item_call_reaction, 153);
        layoutIds.put(R.layout.item_cancel_reason, 154);
        layoutIds.put(R.layout.item_chat_banner_photo, 155);
        layoutIds.put(R.layout.item_chat_header, 156);
        layoutIds.put(R.layout.item_chat_unknown_message, 157);
        layoutIds.put(R.layout.item_covid_status, 158);
        layoutIds.put(R.layout.item_delete_type_layout, 159);
        layoutIds.put(R.layout.item_digital_footer, 160);
        layoutIds.put(R.layout.item_digital_tip_with_icon, 161);
        layoutIds.put(R.layout.item_dots_progress_indicator, 162);
        layoutIds.put(R.layout.item_feedback_reason, 163);
        layoutIds.put(R.layout.item_fifth_user_photo, 164);
        layoutIds.put(R.layout.item_first_user_photo, 165);
        layoutIds.put(R.layout.item_fm_dates, 166);
        layoutIds.put(R.layout.item_fourth_user_photo, 167);
        layoutIds.put(R.layout.item_gallery_camera, 168);
        layoutIds.put(R.layout.item_gpt_option, 169);
        layoutIds.put(R.layout.item_guide_line, 170);
        layoutIds.put(R.layout.item_indicator_progress, 171);
        layoutIds.put(R.layout.item_indicator_resizable, 172);
        layoutIds.put(R.layout.item_indicator_stable_selection, 173);
        layoutIds.put(R.layout.item_interest, 174);
        layoutIds.put(R.layout.item_interest_activity, 175);
        layoutIds.put(R.layout.item_interest_blind_dates, 176);
        layoutIds.put(R.layout.item_interest_like_book, 177);
        layoutIds.put(R.layout.item_interest_other, 178);
        layoutIds.put(R.layout.item_interest_title, 179);
        layoutIds.put(R.layout.item_jackpot_available, 180);
        layoutIds.put(R.layout.item_jackpot_locked, 181);
        layoutIds.put(R.layout.item_jackpot_not_available, 182);
        layoutIds.put(R.layout.item_layout_compatibility, 183);
        layoutIds.put(R.layout.item_location, 184);
        layoutIds.put(R.layout.item_match_fragment, 185);
        layoutIds.put(R.layout.item_membership_benefits, 186);
        layoutIds.put(R.layout.item_membership_blind_dates_benefit, 187);
        layoutIds.put(R.layout.item_membership_intro_benefits, 188);
        layoutIds.put(R.layout.item_membership_promo_benefit, 189);
        layoutIds.put(R.layout.item_membership_reveal_benefit, 190);
        layoutIds.put(R.layout.item_micro_feature, 191);
        layoutIds.put(R.layout.item_offer_benefit, 192);
        layoutIds.put(R.layout.item_own_profile_banner, 193);
        layoutIds.put(R.layout.item_own_profile_filled_banner, 194);
        layoutIds.put(R.layout.item_personalized_membership_benefits, 195);
        layoutIds.put(R.layout.item_pet, 196);
        layoutIds.put(R.layout.item_photo_crop_layout, 197);
        layoutIds.put(R.layout.item_politics, 198);
        layoutIds.put(R.layout.item_post_reg_benefit, 199);
        layoutIds.put(R.layout.item_post_reg_benefit_split, 200);
        // Index 201 begins block 4, which createBindingForIds201To250 handles, since (201 - 1) /
        // 50 is 4.
        layoutIds.put(R.layout.item_promo_banner_stories, 201);
        layoutIds.put(R.layout.item_reaction, 202);
        layoutIds.put(R.layout.item_relationship, 203);
        layoutIds.put(R.layout.item_religion, 204);
        layoutIds.put(R.layout.item_resubscribe_pp_benefit_bottom, 205);
        layoutIds.put(R.layout.item_resubscribe_pp_benefit_top, 206);
        layoutIds.put(R.layout.item_scammer_user, 207);
        layoutIds.put(R.layout.item_second_user_photo, 208);
        layoutIds.put(R.layout.item_select_dialog, 209);
        layoutIds.put(R.layout.item_settings, 210);
        layoutIds.put(R.layout.item_settings_header, 211);
        layoutIds.put(R.layout.item_settings_notification, 212);
        layoutIds.put(R.layout.item_settings_switch, 213);
        layoutIds.put(R.layout.item_settings_tutorial, 214);
        layoutIds.put(R.layout.item_seventh_user_photo, 215);
        layoutIds.put(R.layout.item_sixth_user_photo, 216);
        layoutIds.put(R.layout.item_spin_available, 217);
        layoutIds.put(R.layout.item_spin_locked, 218);
        layoutIds.put(R.layout.item_spin_not_available, 219);
        layoutIds.put(R.layout.item_spin_reward, 220);
        layoutIds.put(R.layout.item_spotify_artist, 221);
        layoutIds.put(R.layout.item_spotify_artist_like_book, 222);
        layoutIds.put(R.layout.item_spotify_artist_like_book_title, 223);
        layoutIds.put(R.layout.item_spotify_artist_picker, 224);
        layoutIds.put(R.layout.item_story, 225);
        layoutIds.put(R.layout.item_survey_answer_choice, 226);
        layoutIds.put(R.layout.item_survey_answer_photo, 227);
        layoutIds.put(R.layout.item_survey_answer_photo_choice, 228);
        layoutIds.put(R.layout.item_survey_layout, 229);
        layoutIds.put(R.layout.item_survey_message, 230);
        layoutIds.put(R.layout.item_third_user_photo, 231);
        layoutIds.put(R.layout.item_trial_pp_benefit_text, 232);
        layoutIds.put(R.layout.item_user_photo, 233);
        layoutIds.put(R.layout.item_user_photo_banner, 234);
        layoutIds.put(R.layout.item_zodiac, 235);
        layoutIds.put(R.layout.launch_protection_fragment, 236);
        // Index 237 is also LAYOUT_LAYOUTACTIVITYBANNER in the View[] overload.
        layoutIds.put(R.layout.layout_activity_banner, 237);
        layoutIds.put(R.layout.layout_ai_assistant, 238);
        layoutIds.put(R.layout.layout_ai_assistant_intro, 239);
        layoutIds.put(R.layout.layout_button_setting, 240);
        layoutIds.put(R.layout.layout_cancel_membership, 241);
        layoutIds.put(R.layout.layout_chat_avatar_tooltip, 242);
        layoutIds.put(R.layout.layout_enter_code, 243);
        layoutIds.put(R.layout.layout_own_profile_pp_block, 244);
        layoutIds.put(R.layout.layout_post_reg_pp_male_scroll_content, 245);
        layoutIds.put(R.layout.layout_promo_secure, 246);
        layoutIds.put(R.layout.layout_relationship_info, 247);
        layoutIds.put(R.layout.layout_send_message_view, 248);
        layoutIds.put(R.layout.layout_toolbar, 249);
        layoutIds.put(R.layout.lb_ads_banner_layout, 250);
        // Index 251 begins block 5, which createLayoutBinding handles, since (251 - 1) / 50 is 5.
        layoutIds.put(R.layout.lb_ai_assistant_banner_layout, 251);
        layoutIds.put(R.layout.lb_chat_gpt_banner_layout, 252);
        layoutIds.put(R.layout.lb_matches_banner_layout, 253);
        layoutIds.put(R.layout.lb_matches_paid_banner_layout, 254);
        layoutIds.put(R.layout.lb_survey_banner_layout, 255);
        // Index 256 is also LAYOUT_LIGHTPAYMENTCARDVIEW in the View[] overload. That overload
        // builds a different class for it than the single-view path does.
        layoutIds.put(R.layout.light_payment_card_view, 256);
        layoutIds.put(R.layout.like_book_card, 257);
        layoutIds.put(R.layout.like_book_fragment, 258);
        layoutIds.put(R.layout.like_book_photo_item, 259);
        layoutIds.put(R.layout.like_book_secret_banner, 260);
        layoutIds.put(R.layout.likebook_boost_dialog, 261);
        layoutIds.put(R.layout.likebook_boost_pp_fragment, 262);
        layoutIds.put(R.layout.likebook_boost_promobanner_layout, 263);
        layoutIds.put(R.layout.likebook_empty_view_layout, 264);
        layoutIds.put(R.layout.likebook_filter_fragment, 265);
        layoutIds.put(R.layout.likebook_limit_banner_layout, 266);
        layoutIds.put(R.layout.likebook_promobanner_layout, 267);
        layoutIds.put(R.layout.likebook_spin_banner_layout, 268);
        layoutIds.put(R.layout.likebook_story_motivation_layout, 269);
        layoutIds.put(R.layout.limited_offer_pp_fragment, 270);
        layoutIds.put(R.layout.list_ai_fast_messages_view, 271);
        layoutIds.put(R.layout.loading_dialog, 272);
        layoutIds.put(R.layout.location_fragment, 273);
        layoutIds.put(R.layout.login_fragment, 274);
        layoutIds.put(R.layout.lottie_loading_layer, 275);
        layoutIds.put(R.layout.lottie_loading_with_title_layer, 276);
        layoutIds.put(R.layout.main_activity, 277);
        layoutIds.put(R.layout.main_fragment, 278);
        layoutIds.put(R.layout.match_fragment, 279);
        layoutIds.put(R.layout.matches_banner_item, 280);
        layoutIds.put(R.layout.matches_card_item, 281);
        layoutIds.put(R.layout.matches_item, 282);
        layoutIds.put(R.layout.matches_list_fragment, 283);
        layoutIds.put(R.layout.matches_list_item, 284);
        layoutIds.put(R.layout.matches_list_loading_layer, 285);
        layoutIds.put(R.layout.membership_congrats_popup, 286);
        layoutIds.put(R.layout.micro_feature_success_purchase_popup, 287);
        layoutIds.put(R.layout.micro_feature_tutorial_popup, 288);
        layoutIds.put(R.layout.missed_calls_loading_layer, 289);
        layoutIds.put(R.layout.multi_crop_photos_fragment, 290);
        layoutIds.put(R.layout.my_story_archive_fragment, 291);
        layoutIds.put(R.layout.my_story_fragment, 292);
        layoutIds.put(R.layout.no_internet_fragment, 293);
        layoutIds.put(R.layout.no_permission_camera_fragment, 294);
        layoutIds.put(R.layout.no_permission_gallery_fragment, 295);
        layoutIds.put(R.layout.no_permission_story_camera_layout, 296);
        layoutIds.put(R.layout.no_photo_motivation_first_fragment, 297);
        layoutIds.put(R.layout.no_photo_motivation_second_fragment, 298);
        layoutIds.put(R.layout.no_photo_motivation_third_fragment, 299);
        layoutIds.put(R.layout.notification_settings_fragment, 300);
        // Index 301 begins block 6, which createBinding handles, since (301 - 1) / 50 is 6.
        layoutIds.put(R.layout.one_more_spin_fragment, 301);
        layoutIds.put(R.layout.own_profile_fragment, 302);
        layoutIds.put(R.layout.password_fragment, 303);
        layoutIds.put(R.layout.password_layout, 304);
        // Indices 305 to 308 are four consecutive layouts that the View[] overload also matches,
        // through the constants declared above with these same values.
        layoutIds.put(R.layout.payment_package_view_black_friday, 305);
        layoutIds.put(R.layout.payment_package_view_v1, 306);
        layoutIds.put(R.layout.payment_package_view_v2, 307);
        layoutIds.put(R.layout.payment_plan_view, 308);
        layoutIds.put(R.layout.phone_search_fragment, 309);
        layoutIds.put(R.layout.phone_search_item, 310);
        layoutIds.put(R.layout.photo_full_size_fragment, 311);
        layoutIds.put(R.layout.photo_upload_error_view, 312);
        layoutIds.put(R.layout.photo_video_preview_fragment, 313);
        layoutIds.put(R.layout.pin_item, 314);
        layoutIds.put(R.layout.post_reg_add_more_photos_fragment, 315);
        layoutIds.put(R.layout.post_reg_age_fragment, 316);
        layoutIds.put(R.layout.post_reg_container_fragment, 317);
        layoutIds.put(R.layout.post_reg_covid_status_fragment, 318);
        layoutIds.put(R.layout.post_reg_dating_video_report_1_fragment, 319);
        layoutIds.put(R.layout.post_reg_dating_video_report_2_fragment, 320);
        layoutIds.put(R.layout.post_reg_finished_fragment, 321);
        layoutIds.put(R.layout.post_reg_gender_looking_for_fragment, 322);
        layoutIds.put(R.layout.post_reg_interests_fragment, 323);
        // Index 324 is also LAYOUT_POSTREGPACKAGEVIEW in the View[] overload.
        layoutIds.put(R.layout.post_reg_package_view, 324);
        layoutIds.put(R.layout.post_reg_pets_fragment, 325);
        layoutIds.put(R.layout.post_reg_politic_fragment, 326);
        layoutIds.put(R.layout.post_reg_pp_fragment, 327);
        layoutIds.put(R.layout.post_reg_pp_male_fragment, 328);
        layoutIds.put(R.layout.post_reg_relationship_fragment, 329);
        layoutIds.put(R.layout.post_reg_religion_fragment, 330);
        layoutIds.put(R.layout.post_reg_verify_fragment, 331);
        layoutIds.put(R.layout.post_reg_your_location_fragment, 332);
        layoutIds.put(R.layout.premium_super_offer_fragment, 333);
        layoutIds.put(R.layout.preview_gallery_fragment, 334);
        layoutIds.put(R.layout.preview_gallery_item, 335);
        layoutIds.put(R.layout.preview_profile_fragment, 336);
        layoutIds.put(R.layout.private_blind_chat_item_end, 337);
        layoutIds.put(R.layout.private_blind_chat_item_from_me, 338);
        layoutIds.put(R.layout.private_blind_chat_item_to_me, 339);
        layoutIds.put(R.layout.private_chat_item_ai_description_banner, 340);
        layoutIds.put(R.layout.private_chat_item_ai_ice_breakers_banner, 341);
        layoutIds.put(R.layout.private_chat_item_ai_quiz_finish, 342);
        layoutIds.put(R.layout.private_chat_item_ai_quiz_girl_finish, 343);
        layoutIds.put(R.layout.private_chat_item_ai_quiz_question, 344);
        layoutIds.put(R.layout.private_chat_item_ai_reveal_banner, 345);
        layoutIds.put(R.layout.private_chat_item_ai_topics_banner, 346);
        layoutIds.put(R.layout.private_chat_item_boost_gift_from_me, 347);
        layoutIds.put(R.layout.private_chat_item_boost_gift_to_me, 348);
        layoutIds.put(R.layout.private_chat_item_comment_for_me, 349);
        layoutIds.put(R.layout.private_chat_item_comment_from_me, 350);
        // Index 351 begins block 7, which createBinding2 handles, since (351 - 1) / 50 is 7.
        layoutIds.put(R.layout.private_chat_item_design_ai, 351);
        layoutIds.put(R.layout.private_chat_item_flirty_tutorial, 352);
        layoutIds.put(R.layout.private_chat_item_from_me, 353);
        layoutIds.put(R.layout.private_chat_item_from_me_expired_reaction, 354);
        layoutIds.put(R.layout.private_chat_item_from_me_pending, 355);
        layoutIds.put(R.layout.private_chat_item_from_me_photo, 356);
        layoutIds.put(R.layout.private_chat_item_from_me_reaction, 357);
        layoutIds.put(R.layout.private_chat_item_from_me_video, 358);
        layoutIds.put(R.layout.private_chat_item_hook_from_me, 359);
        layoutIds.put(R.layout.private_chat_item_hook_to_me, 360);
        layoutIds.put(R.layout.private_chat_item_meet_ai, 361);
        layoutIds.put(R.layout.private_chat_item_meet_ai_girl, 362);
        layoutIds.put(R.layout.private_chat_item_sensitive_photo, 363);
        layoutIds.put(R.layout.private_chat_item_to_me, 364);
        layoutIds.put(R.layout.private_chat_item_to_me_ai, 365);
        layoutIds.put(R.layout.private_chat_item_to_me_expired_reaction, 366);
        layoutIds.put(R.layout.private_chat_item_to_me_photo, 367);
        layoutIds.put(R.layout.private_chat_item_to_me_reaction, 368);
        layoutIds.put(R.layout.private_chat_item_to_me_video, 369);
        layoutIds.put(R.layout.profile_add_photo_item, 370);
        layoutIds.put(R.layout.profile_add_photo_loader, 371);
        layoutIds.put(R.layout.profile_photo_item, 372);
        layoutIds.put(R.layout.profile_verification_popup, 373);
        layoutIds.put(R.layout.properties_dialog, 374);
        layoutIds.put(R.layout.property_item, 375);
        layoutIds.put(R.layout.property_item_multi, 376);
        layoutIds.put(R.layout.protect_app_popup, 377);
        layoutIds.put(R.layout.push_notification_banner, 378);
        layoutIds.put(R.layout.rate_app_fragment, 379);
        layoutIds.put(R.layout.rate_us_secondary_bar_item, 380);
        layoutIds.put(R.layout.rate_us_secondary_feedback_fragment, 381);
        layoutIds.put(R.layout.rate_us_secondary_fragment, 382);
        layoutIds.put(R.layout.registration_age_fragment, 383);
        layoutIds.put(R.layout.registration_container_fragment, 384);
        layoutIds.put(R.layout.registration_email_fragment, 385);
        layoutIds.put(R.layout.registration_gender_fragment, 386);
        layoutIds.put(R.layout.registration_password_fragment, 387);
        layoutIds.put(R.layout.registration_phone_fragment, 388);
        layoutIds.put(R.layout.registration_screen_name_fragment, 389);
        layoutIds.put(R.layout.resubscribe_pp_fragment, 390);
        layoutIds.put(R.layout.reward_tooltip_view, 391);
        layoutIds.put(R.layout.rewind_view, 392);
        layoutIds.put(R.layout.scammer_special_offer_pp_fragment, 393);
        layoutIds.put(R.layout.scammers_list_fragment, 394);
        layoutIds.put(R.layout.secret_admirer_fragment, 395);
        layoutIds.put(R.layout.secret_chat_item, 396);
        layoutIds.put(R.layout.secret_chats_fragment, 397);
        layoutIds.put(R.layout.secret_present_fragment, 398);
        layoutIds.put(R.layout.select_item_dialog, 399);
        layoutIds.put(R.layout.settings_fragment, 400);
        // Index 401 begins block 8, which createBinding3 handles. Its case labels are the LAYOUT_
        // constants declared at the top of the class, not literals.
        layoutIds.put(R.layout.show_stories_fragment, 401);
        layoutIds.put(R.layout.social_connect_fragment, 402);
        layoutIds.put(R.layout.social_media_gallery_fragment, 403);
        layoutIds.put(R.layout.social_media_item, 404);
        layoutIds.put(R.layout.social_media_page_item, 405);
        layoutIds.put(R.layout.soft_update_popup, 406);
        layoutIds.put(R.layout.special_offer_pp_fragment, 407);
        layoutIds.put(R.layout.spin_now_popup, 408);
        layoutIds.put(R.layout.spotify_artists_picker_fragment, 409);
        // Only one resource id is stored for start_registration_fragment, although LayoutIdHolder
        // lists two names for it. The two variants are told apart later by the root view's tag,
        // not by the index.
        layoutIds.put(R.layout.start_registration_fragment, 410);
        layoutIds.put(R.layout.story_ads_banner, 411);
        layoutIds.put(R.layout.story_ads_banner_fragment, 412);
        layoutIds.put(R.layout.story_card_item, 413);
        layoutIds.put(R.layout.story_declined_layer, 414);
        layoutIds.put(R.layout.story_motivation_dialog, 415);
        layoutIds.put(R.layout.story_photo_item, 416);
        layoutIds.put(R.layout.story_photo_item_archive, 417);
        layoutIds.put(R.layout.story_reaction_item, 418);
        layoutIds.put(R.layout.story_video_item, 419);
        layoutIds.put(R.layout.story_view_item, 420);
        layoutIds.put(R.layout.story_views_fragment, 421);
        layoutIds.put(R.layout.summary_fragment, 422);
        layoutIds.put(R.layout.survey_answers_view, 423);
        layoutIds.put(R.layout.survey_fragment, 424);
        layoutIds.put(R.layout.terms_policy_fragment, 425);
        layoutIds.put(R.layout.update_birthdate_banner_fragment, 426);
        layoutIds.put(R.layout.update_birthdate_fragment, 427);
        layoutIds.put(R.layout.update_birthday_profile_banner_fragment, 428);
        layoutIds.put(R.layout.user_name_guidelines_dialog, 429);
        layoutIds.put(R.layout.user_name_variants, 430);
        layoutIds.put(R.layout.user_story_fragment, 431);
        layoutIds.put(R.layout.valentines_offer_fragment, 432);
        layoutIds.put(R.layout.verification_complete_fragment, 433);
        layoutIds.put(R.layout.verification_three_steps_fragment, 434);
        layoutIds.put(R.layout.verify_in_progress_fragment, 435);
        layoutIds.put(R.layout.verify_no_social_fragment, 436);
        layoutIds.put(R.layout.verify_profile_fragment, 437);
        layoutIds.put(R.layout.verify_profile_tutorial_fragment, 438);
        layoutIds.put(R.layout.verify_skip_dialog, 439);
        layoutIds.put(R.layout.verify_social_fragment, 440);
        layoutIds.put(R.layout.video_call_fragment, 441);
        layoutIds.put(R.layout.view_reactions_fragment, 442);
        layoutIds.put(R.layout.views_reactions_empty_layout, 443);
        layoutIds.put(R.layout.visitors_fragment, 444);
        layoutIds.put(R.layout.web_to_app_code_input_fragment, 445);
        layoutIds.put(R.layout.web_to_app_email_input_fragment, 446);
        layoutIds.put(R.layout.web_to_app_password_input_fragment, 447);
        layoutIds.put(R.layout.web_to_app_phone_input_fragment, 448);
        layoutIds.put(R.layout.welcome_back_auth_fragment, 449);
        // Index 450 is the last one for createBinding3, since (450 - 1) / 50 is 8.
        layoutIds.put(R.layout.who_liked_me_banner_layout, 450);
        // Index 451 begins block 9, whose cases are written inline in getDataBinder, since (451 -
        // 1) / 50 is 9.
        layoutIds.put(R.layout.who_liked_me_fragment, 451);
        layoutIds.put(R.layout.zodia_compatibility_fragment, 452);
        // Index 453 (zodiac_card_view) builds ZodiacCardBinding2 in block 9. The puts after it
        // take indices 454 to 456 and also fall in block 9, since (456 - 1) / 50 is 9.
        layoutIds.put(R.layout.zodiac_card_view, 453);
        // The in-app notification tile, a layout without a fixed id.
        layoutIds.put(com.priteno.R.layout.lottie_card, 454);
        // The survey's answer rows, layouts without a fixed id.
        layoutIds.put(com.priteno.R.layout.fragment_button_container, 455);
        // Index 456 (survey_answers_item) and index 455 (fragment_button_container) both yield
        // SurveyAnswerItemBindingImpl in block 9. Each index still checks its own tag, so neither
        // layout's view is accepted under the other's index.
        layoutIds.put(com.priteno.R.layout.survey_answers_item, 456);
    }

  /**
   * Resolves one root view to its binding. A resource id missing from the table gives null. A
   * known one needs a tag, then picks a block of fifty indices and a case, and the case compares
   * the tag before building anything. Worked example: for R.layout.login_fragment the table gives
   * 274, and (274 - 1) / 50 is 5. createLayoutBinding then returns a LoginFragmentBindingImpl if
   * the tag reads "layout/login_fragment_0"; any other tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. So a resource id missing from the
    // table yields 0 here instead of throwing.
    int id = layoutIds.get(layoutId);
    // Every stored index is 1 or more, so this test separates known layouts from unknown ones. The
    // tag is read only inside the branch, so an unknown layout returns null even when its root
    // view has no tag at all.
    if (id > 0) {
      // Only the root view's own tag is read. Its value is compared below, as a whole string, with
      // the one the index expects, such as "layout/account_status_fragment_0" for index 1.
      Object tag = view.getTag();
      // A null tag is refused before any case runs. This throws a plain RuntimeException, while a
      // wrong tag throws IllegalArgumentException. A handler that catches only
      // IllegalArgumentException therefore does not catch this one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are dispatched in blocks of fifty
      switch ((id - 1) / 50) {
        // Block 0 holds indices 1 to 50, since (1 - 1) / 50 and (50 - 1) / 50 are both 0 under
        // integer division. Its cases are written inline, each inside braces. Each one returns a
        // binding or throws, so none falls into the next.
        case 0: {
          // The inner switch runs on the full index, not on an offset within the block. Its labels
          // are the very values the static block puts.
          switch (id) {
            // Index 1. The literal sits on the left of equals, so a tag that is not a String never
            // raises a ClassCastException. Such a tag, or one that differs by a single character,
            // fails the test and reaches the exception below.
            case 1: {
              if ("layout/account_status_fragment_0".equals(tag)) {
                // The binding is built from the caller's component and the root view, both
                // forwarded unchanged.
                return new AccountStatusFragmentBinding(component, view);
              }
              // The message names the expected layout and appends the received tag by string
              // concatenation, which shows a non-String tag through its toString.
              throw new IllegalArgumentException("The tag for account_status_fragment is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_fragment_0".equals(tag)) {
                return new ActivityFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
            }
            // Index 3 (activity_grid_item) yields ActivityScreenNameBinding. The class name does
            // not echo the layout name, so when changing a case, find the layout by its index and
            // tag, not by class name.
            case 3: {
              if ("layout/activity_grid_item_0".equals(tag)) {
                return new ActivityScreenNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grid_item is invalid. Received: " + tag);
            }
            // Index 4 (activity_grid_item_who_liked_me) yields GlareCardBinding, a different class
            // from index 3 even though the layout names share a prefix.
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
            // Index 6 (activity_list_ads_banner_item) yields FrameLayoutBinding2. Index 49
            // (chat_list_ads_banner_item) yields FrameBinding2, a separate class.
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
            // Index 8 (activity_summary_fragment) yields EmptyStateListBinding6. The
            // EmptyStateList classes are split across indices 8, 20 and 451, one layout each.
            case 8: {
              if ("layout/activity_summary_fragment_0".equals(tag)) {
                return new EmptyStateListBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_summary_fragment is invalid. Received: " + tag);
            }
            // Index 9 (add_email_password_fragment) yields EditProfileFormBinding. The
            // profile-edit classes are scattered: 47 gives ProfileEditFormBinding, 76
            // EditProfileBinding, 98 ProfileEditBinding2 and 349 ProfileEditBinding.
            case 9: {
              if ("layout/add_email_password_fragment_0".equals(tag)) {
                return new EditProfileFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_email_password_fragment is invalid. Received: " + tag);
            }
            // Index 10 (add_more_photo_item) yields PhotoItemBinding3, while the neighbouring
            // index 11 (add_more_photo_popup) yields ButtonsPanelBinding.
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
            // Index 13 (add_photo_popup) yields DialogButtonsBinding. Index 406
            // (soft_update_popup) later yields DialogButtonsBinding2.
            case 13: {
              if ("layout/add_photo_popup_0".equals(tag)) {
                return new DialogButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for add_photo_popup is invalid. Received: " + tag);
            }
            // Index 14 (ai_assistant_communiction_fragment) yields NotificationBannerBinding. The
            // expected tag must match the layout name letter for letter, spelling included.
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
            // Index 17 (ai_chat_fragment) yields FlirtyModeSwitcherBinding, and index 18
            // (ai_story_fragment) yields PagerProgressBinding.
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
            // Index 21 (auth_popup) yields DialogOptionsBinding. Index 415
            // (story_motivation_dialog) yields DialogOptionsBinding2.
            case 21: {
              if ("layout/auth_popup_0".equals(tag)) {
                return new DialogOptionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for auth_popup is invalid. Received: " + tag);
            }
            // Index 22 (avatar_item) yields ImageItemBinding2. Index 351
            // (private_chat_item_design_ai) yields ImageItemBinding.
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
            // Index 25 (banner_photo_badge_item) yields CardImageBinding2. The other CardImage
            // classes go to 161 (CardImageBinding3) and 228 (CardImageBinding).
            case 25: {
              if ("layout/banner_photo_badge_item_0".equals(tag)) {
                return new CardImageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for banner_photo_badge_item is invalid. Received: " + tag);
            }
            // Index 26 (banner_photo_item) yields GlideImageBinding5. Index 168 gives
            // GlideImageBinding2, and 416 and 417 give GlideImageBinding8 and GlideImageBinding7.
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
            // Index 29 (black_friday_default_pp_fragment) yields PaymentPackageListBinding3. Index
            // 67 (default_pp_fragment) yields PaymentPackageListBinding.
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
            // Indices 31 and 32 are among those whose class name does follow the layout name:
            // BlindConversationFragmentBinding and BlindDatesBlockedByUserLayerBinding.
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
            // Index 33 (blind_dates_blocked_layer) yields ProfilePhotoBinding5, unlike its
            // neighbour 32, whose class follows its layout name.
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
            // Index 39 (blind_dates_tutorial_layout) yields GradientListBinding2. Index 176 gives
            // GradientLayoutBinding2 and index 247 GradientLayoutBinding, each under its own tag.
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
            // Index 41 (boost_info_popup) yields BoostInfoBinding. Index 97
            // (forgot_password_fragment) yields BoostInfoBinding2 in block 1.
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
            // Index 44 (cancel_reason_fragment) yields LoaderButtonBinding2. Index 446
            // (web_to_app_email_input_fragment) yields LoaderButtonBinding.
            case 44: {
              if ("layout/cancel_reason_fragment_0".equals(tag)) {
                return new LoaderButtonBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for cancel_reason_fragment is invalid. Received: " + tag);
            }
            // Index 45 (capture_photo_video_fragment) yields StoryCameraLayoutBinding. A layout
            // named no_permission_story_camera_layout at 296 yields its own
            // NoPermissionStoryCameraLayoutBindingImpl.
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
            // Index 48 (chat_ai_fast_messages_view) yields AiFastMessagesBinding. Index 271
            // (list_ai_fast_messages_view) yields ListAiFastMessagesViewBindingImpl in
            // createLayoutBinding.
            case 48: {
              if ("layout/chat_ai_fast_messages_view_0".equals(tag)) {
                return new AiFastMessagesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_ai_fast_messages_view is invalid. Received: " + tag);
            }
            // Index 49 (chat_list_ads_banner_item) yields FrameBinding2. Index 337 gives
            // FrameBinding3 and index 250 gives FrameBindingImpl.
            case 49: {
              if ("layout/chat_list_ads_banner_item_0".equals(tag)) {
                return new FrameBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_ads_banner_item is invalid. Received: " + tag);
            }
            // Index 50 is the last case of block 0, since (50 - 1) / 50 is 0 while (51 - 1) / 50
            // is 1. It yields StoriesAvatarBinding3, and index 420 yields StoriesAvatarBinding.
            case 50: {
              if ("layout/chat_list_ai_item_0".equals(tag)) {
                return new StoriesAvatarBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_ai_item is invalid. Received: " + tag);
            }
          }
          // Each index from 1 to 50 has a case above that returns or throws. So this break runs
          // only for a block-0 index with no case; it leaves the outer switch and reaches the
          // final return null.
          break;
        }
        // Block 1 holds indices 51 to 100, because (51 - 1) / 50 and (100 - 1) / 50 both give 1.
        case 1: {
          switch (id) {
            // Index 51 (chat_list_fragment) yields ChatListFragmentBinding. The item layout at 52
            // yields ChatListItemBinding2, and secret_chat_item at 396 yields ChatListItemBinding.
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
            // Index 53 (chat_list_loading_layer) yields VisibilityBinding2. Index 192
            // (item_offer_benefit) yields VisibilityToggleBinding.
            case 53: {
              if ("layout/chat_list_loading_layer_0".equals(tag)) {
                return new VisibilityBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_list_loading_layer is invalid. Received: " + tag);
            }
            // Indices 54 to 57, the four chat_private layouts, yield ChatPrivateBinding2, 4, 6 and
            // 8 in that order. The suffix rises by two with each index.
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
            // Index 58 (check_our_guidelines_view) yields ItemActionBinding. Index 96
            // (forgot_password_alert_dialog) yields ActionItemBinding. The two class names use the
            // same words in swapped order, so tell them apart by index.
            case 58: {
              if ("layout/check_our_guidelines_view_0".equals(tag)) {
                return new ItemActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for check_our_guidelines_view is invalid. Received: " + tag);
            }
            // Index 59 (coins_compensation_popup) yields RefundItemBinding.
            case 59: {
              if ("layout/coins_compensation_popup_0".equals(tag)) {
                return new RefundItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for coins_compensation_popup is invalid. Received: " + tag);
            }
            // Index 60 (congrats_dialog) yields DialogActionBinding2. Index 408 (spin_now_popup)
            // yields DialogActionBinding in createBinding3.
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
            // Index 64 (customize_notification_fragment) yields ProgressSettingsBinding.
            case 64: {
              if ("layout/customize_notification_fragment_0".equals(tag)) {
                return new ProgressSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for customize_notification_fragment is invalid. Received: " + tag);
            }
            // Index 65 is one of the eleven layouts the View[] overload also knows.
            // CardItemBinding is built from an array of views, so here the lone root view is
            // wrapped in a new one-element array. The View[] overload passes the caller's array
            // instead.
            case 65: {
              if ("layout/dark_payment_package_card_view_0".equals(tag)) {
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
            // Index 69 (delete_account_verification_flow) yields ViewPagerBindingImpl, while index
            // 401 (show_stories_fragment) yields ViewPagerBinding2.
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
            // Index 74 likewise wraps its single root view in an array for SearchInputBinding3.
            // This matches what the View[] overload builds for the same tag.
            case 74: {
              if ("layout/edit_about_me_layout_0".equals(tag)) {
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
            // Index 76 (edit_location_fragment) yields EditProfileBinding, while index 79
            // (edit_profile_fragment) yields ProfileSettingsBinding.
            case 76: {
              if ("layout/edit_location_fragment_0".equals(tag)) {
                return new EditProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_location_fragment is invalid. Received: " + tag);
            }
            // Index 77 (edit_name_fragment) yields EditToolbarSectionBinding, while index 80,
            // whose layout is named edit_toolbar_section, yields PhotoPanelBindingImpl. The class
            // named after one layout belongs to another, so go by index and tag.
            case 77: {
              if ("layout/edit_name_fragment_0".equals(tag)) {
                return new EditToolbarSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_name_fragment is invalid. Received: " + tag);
            }
            // Index 78 (edit_photo_popup) yields ActionButtonsBinding2. Index 81
            // (empty_reward_spin_fragment) yields ActionButtonsBinding3.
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
            // Index 82 (enter_code_fragment) yields EnterCodeLoadingBinding. Index 445
            // (web_to_app_code_input_fragment) yields EnterCodeBinding.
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
            // Index 84 (fast_messages_styles_popup_view) yields EmptyStateBinding6.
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
            // Index 86 (fast_survey_text_fragment) yields SurveySuccessBinding2, while index 85
            // (fast_survey_popup) yields SurveyBinding.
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
            // Index 88 (feature_request_fragment) yields ChatInputBinding4. Index 309 gives
            // ChatInputBinding2 and index 389 gives ChatInputBinding3.
            case 88: {
              if ("layout/feature_request_fragment_0".equals(tag)) {
                return new ChatInputBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for feature_request_fragment is invalid. Received: " + tag);
            }
            // Index 89 (feedback_input_layout) is one of the block-1 cases whose class follows the
            // layout name.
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
            // Index 92 (female_special_offer_pp_fragment) yields VideoPageBinding.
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
            // Index 98 (fragment_reset_password) yields ProfileEditBinding2, and index 99
            // (free_premium_fragment) yields UserDetailsLayoutBinding.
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
            // Index 100 is the last case of block 1, yielding SpinRewardBinding.
            case 100: {
              if ("layout/free_spin_fragment_0".equals(tag)) {
                return new SpinRewardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for free_spin_fragment is invalid. Received: " + tag);
            }
          }
          // As in block 0, every index from 51 to 100 has a case. This break runs only for a
          // block-1 index without one, and then falls to the final return null.
          break;
        }
        // Block 2 (indices 101 to 150) is handed to a helper. Its result, a binding or null, is
        // returned directly, so the final return null of this method is not reached from here.
        case 2: {
          return getDataBindingForLayouts101To150(component, view, id, tag);
        }
        // Block 3 (151 to 200) goes to createViewBinding. For example, index 165 gives (165 - 1) /
        // 50 = 3.
        case 3: {
          return createViewBinding(component, view, id, tag);
        }
        // Block 4 (201 to 250) goes to createBindingForIds201To250. Index 237 gives (237 - 1) / 50
        // = 4.
        case 4: {
          return createBindingForIds201To250(component, view, id, tag);
        }
        // Block 5 (251 to 300) goes to createLayoutBinding. Index 274 gives (274 - 1) / 50 = 5.
        case 5: {
          return createLayoutBinding(component, view, id, tag);
        }
        // Block 6 (301 to 350) goes to createBinding. Index 308 gives (308 - 1) / 50 = 6.
        case 6: {
          return createBinding(component, view, id, tag);
        }
        // Block 7 (351 to 400) goes to createBinding2. Index 400 gives (400 - 1) / 50 = 7.
        case 7: {
          return createBinding2(component, view, id, tag);
        }
        // Block 8 (401 to 450) goes to createBinding3. Index 410 gives (410 - 1) / 50 = 8.
        case 8: {
          return createBinding3(component, view, id, tag);
        }
        // Block 9 holds indices 451 to 456, the highest values the static block puts, and (456 -
        // 1) / 50 is 9. Its cases are inline, like those of blocks 0 and 1.
        case 9: {
          switch (id) {
            // Index 451 (who_liked_me_fragment) yields EmptyStateListBinding2.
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
            // Index 453 (zodiac_card_view) yields ZodiacCardBinding2. Index 452 above
            // (zodia_compatibility_fragment) yields ZodiacProfileBinding.
            case 453: {
              if ("layout/zodiac_card_view_0".equals(tag)) {
                return new ZodiacCardBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for zodiac_card_view is invalid. Received: " + tag);
            }
            // Index 454 is stored under com.priteno.R.layout.lottie_card. Its case builds
            // TileItemBindingImpl when the tag is "layout/lottie_card_0".
            case 454: {
              if ("layout/lottie_card_0".equals(tag)) {
                return new TileItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for lottie_card is invalid. Received: " + tag);
            }
            // Indices 455 and 456 share SurveyAnswerItemBindingImpl but keep separate tags. A
            // fragment_button_container view is accepted only under index 455.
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
    // Reached when the resource id is not in the table, or when block 0, 1 or 9 breaks without a
    // matching case. The other blocks return their helper's result before this line.
    return null;
  }

  /**
   * Maps an integer layout key and a root view's tag to the generated binding class for that layout.
   * Only keys 101..150 are handled in this part of the class.
   */
    // Creates the binding for layout ids 101..150 after checking the root view's tag.
    private static ViewDataBinding getDataBindingForLayouts101To150(androidx.databinding.DataBindingComponent component, View view, int tag, Object obj) {
        // Here the parameter named tag carries the internal index, and obj carries the root view's
        // tag. getDataBinder calls this only when (index - 1) / 50 is 2, so from there the index
        // lies between 101 and 150.
        switch (tag) {
            // These cases have no braces, but each ends in a return or a throw, so no case falls
            // through into the next. Most classes from here to 150 are named after their layouts.
            case 101:
                if ("layout/free_spin_success_fragment_0".equals(obj)) {
                    return new FreeSpinSuccessFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for free_spin_success_fragment is invalid. Received: " + obj);
            case 102:
                if ("layout/full_screen_photo_fragment_0".equals(obj)) {
                    return new FullScreenPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_photo_fragment is invalid. Received: " + obj);
            case 103:
                if ("layout/full_screen_photo_item_0".equals(obj)) {
                    return new FullScreenPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_photo_item is invalid. Received: " + obj);
            case 104:
                if ("layout/full_screen_social_media_item_0".equals(obj)) {
                    return new FullScreenSocialMediaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_social_media_item is invalid. Received: " + obj);
            case 105:
                if ("layout/full_screen_social_photo_fragment_0".equals(obj)) {
                    return new FullScreenSocialPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_social_photo_fragment is invalid. Received: " + obj);
            case 106:
                if ("layout/full_screen_video_fragment_0".equals(obj)) {
                    return new FullScreenVideoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for full_screen_video_fragment is invalid. Received: " + obj);
            case 107:
                if ("layout/gallery_fragment_0".equals(obj)) {
                    return new GalleryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gallery_fragment is invalid. Received: " + obj);
            case 108:
                if ("layout/gallery_item_0".equals(obj)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + obj);
            // Index 109 (gallery_social_item) yields SocialItemBinding, one of the few cases in
            // this block whose class name does not repeat the layout name.
            case 109:
                if ("layout/gallery_social_item_0".equals(obj)) {
                    return new SocialItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gallery_social_item is invalid. Received: " + obj);
            case 110:
                if ("layout/get_hook_popup_0".equals(obj)) {
                    return new GetHookPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for get_hook_popup is invalid. Received: " + obj);
            case 111:
                if ("layout/gpt_description_fragment_0".equals(obj)) {
                    return new GptDescriptionFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gpt_description_fragment is invalid. Received: " + obj);
            case 112:
                if ("layout/guest_profile_fragment_0".equals(obj)) {
                    return new GuestProfileFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guest_profile_fragment is invalid. Received: " + obj);
            case 113:
                if ("layout/guest_profile_photo_item_0".equals(obj)) {
                    return new GuestProfilePhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guest_profile_photo_item is invalid. Received: " + obj);
            case 114:
                if ("layout/guest_profile_property_item_0".equals(obj)) {
                    return new GuestProfilePropertyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guest_profile_property_item is invalid. Received: " + obj);
            case 115:
                if ("layout/guest_start_registration_fragment_0".equals(obj)) {
                    return new GuestStartRegistrationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guest_start_registration_fragment is invalid. Received: " + obj);
            case 116:
                if ("layout/guidelines_dialog_0".equals(obj)) {
                    return new GuidelinesDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guidelines_dialog is invalid. Received: " + obj);
            case 117:
                if ("layout/guidelines_viewpager_0".equals(obj)) {
                    return new GuidelinesViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guidelines_viewpager is invalid. Received: " + obj);
            case 118:
                if ("layout/history_fragment_0".equals(obj)) {
                    return new HistoryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + obj);
            case 119:
                if ("layout/history_item_0".equals(obj)) {
                    return new HistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + obj);
            case 120:
                if ("layout/hook_message_popup_0".equals(obj)) {
                    return new HookMessagePopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hook_message_popup is invalid. Received: " + obj);
            case 121:
                if ("layout/hook_pp_fragment_0".equals(obj)) {
                    return new HookPpFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hook_pp_fragment is invalid. Received: " + obj);
            case 122:
                if ("layout/hook_tooltip_layout_0".equals(obj)) {
                    return new HookTooltipLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hook_tooltip_layout is invalid. Received: " + obj);
            case 123:
                if ("layout/hook_tutorial_dialog_0".equals(obj)) {
                    return new HookTutorialDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hook_tutorial_dialog is invalid. Received: " + obj);
            // Index 124 yields HorizontalPaymentPackageViewBinding from one view. The View[]
            // overload yields CardTextPairBinding for the same tag.
            case 124:
                if ("layout/horizontal_payment_package_view_0".equals(obj)) {
                    return new HorizontalPaymentPackageViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for horizontal_payment_package_view is invalid. Received: " + obj);
            case 125:
                if ("layout/in_app_notification_settings_fragment_0".equals(obj)) {
                    return new InAppNotificationSettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for in_app_notification_settings_fragment is invalid. Received: " + obj);
            // Index 126 (inapp_notif_booster_item) yields InappNotifBoosterItemBinding. Index 252
            // (lb_chat_gpt_banner_layout) builds the same class under its own tag.
            case 126:
                if ("layout/inapp_notif_booster_item_0".equals(obj)) {
                    return new InappNotifBoosterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for inapp_notif_booster_item is invalid. Received: " + obj);
            case 127:
                if ("layout/inapp_notifiaction_layout_0".equals(obj)) {
                    return new InappNotificationLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for inapp_notifiaction_layout is invalid. Received: " + obj);
            case 128:
                if ("layout/inapp_notification_hook_0".equals(obj)) {
                    return new InappNotificationHookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for inapp_notification_hook is invalid. Received: " + obj);
            case 129:
                if ("layout/inapp_notification_item_0".equals(obj)) {
                    return new InappNotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for inapp_notification_item is invalid. Received: " + obj);
            case 130:
                if ("layout/insta_auth_fragment_0".equals(obj)) {
                    return new InstaAuthFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for insta_auth_fragment is invalid. Received: " + obj);
            case 131:
                if ("layout/instagram_success_popup_0".equals(obj)) {
                    return new InstagramSuccessPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for instagram_success_popup is invalid. Received: " + obj);
            case 132:
                if ("layout/interests_fragment_0".equals(obj)) {
                    return new InterestsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for interests_fragment is invalid. Received: " + obj);
            case 133:
                if ("layout/item_activity_loading_0".equals(obj)) {
                    return new ItemActivityLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_loading is invalid. Received: " + obj);
            case 134:
                if ("layout/item_activity_notification_0".equals(obj)) {
                    return new ItemActivityNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_notification is invalid. Received: " + obj);
            // Index 135 wraps the lone root view in a one-element array, since
            // ActivityPhotoBinding2 is built from an array of views. The View[] overload builds
            // the same class from the caller's array.
            case 135:
                if ("layout/item_activity_photo_0".equals(obj)) {
                    return new ActivityPhotoBinding2(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_activity_photo is invalid. Received: " + obj);
            case 136:
                if ("layout/item_activity_see_all_0".equals(obj)) {
                    return new ItemActivitySeeAllBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_see_all is invalid. Received: " + obj);
            case 137:
                if ("layout/item_add_spotify_artist_0".equals(obj)) {
                    return new ItemAddSpotifyArtistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_spotify_artist is invalid. Received: " + obj);
            case 138:
                if ("layout/item_ai_answer_layout_0".equals(obj)) {
                    return new ItemAiAnswerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_answer_layout is invalid. Received: " + obj);
            case 139:
                if ("layout/item_ai_assistent_avatar_0".equals(obj)) {
                    return new ItemAiAssistantAvatarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_assistent_avatar is invalid. Received: " + obj);
            case 140:
                if ("layout/item_ai_chat_menu_0".equals(obj)) {
                    return new ItemAiChatMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_chat_menu is invalid. Received: " + obj);
            case 141:
                if ("layout/item_ai_fast_message_0".equals(obj)) {
                    return new ItemAiFastMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_fast_message is invalid. Received: " + obj);
            case 142:
                if ("layout/item_ai_last_step_layout_0".equals(obj)) {
                    return new ItemAiLastStepLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_last_step_layout is invalid. Received: " + obj);
            case 143:
                if ("layout/item_ai_quiz_answer_0".equals(obj)) {
                    return new ItemAiQuizAnswerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_quiz_answer is invalid. Received: " + obj);
            case 144:
                if ("layout/item_ai_quiz_answer_long_0".equals(obj)) {
                    return new ItemAiQuizAnswerLongBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_quiz_answer_long is invalid. Received: " + obj);
            case 145:
                if ("layout/item_ai_quiz_answer_square_0".equals(obj)) {
                    return new ItemAiQuizAnswerSquareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_quiz_answer_square is invalid. Received: " + obj);
            case 146:
                if ("layout/item_ai_single_select_step_0".equals(obj)) {
                    return new ItemAiSingleSelectStepBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_single_select_step is invalid. Received: " + obj);
            case 147:
                if ("layout/item_ai_story_0".equals(obj)) {
                    return new ItemAiStoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_story is invalid. Received: " + obj);
            case 148:
                if ("layout/item_ai_style_0".equals(obj)) {
                    return new ItemAiStyleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_style is invalid. Received: " + obj);
            case 149:
                if ("layout/item_archive_0".equals(obj)) {
                    return new ItemArchiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_archive is invalid. Received: " + obj);
            // Index 150 (item_benefit_free_premium) is the last case of this block.
            case 150:
                if ("layout/item_benefit_free_premium_0".equals(obj)) {
                    return new ItemBenefitFreePremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_benefit_free_premium is invalid. Received: " + obj);
            // The default returns null for any index outside 101 to 150, and getDataBinder then
            // returns that null to its caller.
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
    // Switches on the internal index, here called localizedLayoutId, from 151 to 200. The tag
    // parameter holds the root view's tag.
    switch(localizedLayoutId) {
      // Index 151 (item_blind_dates_tutorial) yields TitleIconItemBinding. In this block most
      // class names do not follow the layout names.
      case  151: {
        if ("layout/item_blind_dates_tutorial_0".equals(tag)) {
          return new TitleIconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_dates_tutorial is invalid. Received: " + tag);
      }
      case  152: {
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
        if ("layout/item_chat_header_0".equals(tag)) {
          return new TimerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      // Index 157 (item_chat_unknown_message) yields AvatarCardBindingImpl, one of the few classes
      // in this block ending in Impl.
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
      // The seven item_*_user_photo layouts sit at indices 164 (fifth), 165 (first), 167 (fourth),
      // 208 (second), 215 (seventh), 216 (sixth) and 231 (third). They follow name order, not
      // photo order, and each yields its own class. The first three of these fall in this block.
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
      // Index 170 (item_guide_line) yields FeedItemBinding. The guidelines layouts at 116 and 117
      // yield GuidelinesDialogBinding and GuidelinesViewpagerBinding.
      case  170: {
        if ("layout/item_guide_line_0".equals(tag)) {
          return new FeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_line is invalid. Received: " + tag);
      }
      // Indices 171 to 173, the three item_indicator layouts, yield ProgressIndicatorBinding2,
      // ImageBindingImpl and ImagePairBinding.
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
      // Indices 174 to 179 are the item_interest layouts. Each has its own class, from
      // StatusTextBinding at 174 to SingleTextBinding2 at 179.
      case  174: {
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
      // Indices 180 to 182 are the jackpot items: available, locked and not available yield
      // SpinJackpotBinding, JackpotBinding and JackpotSpinBinding.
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
      // Index 183 (item_layout_compatibility) yields LoveCompBindingImpl.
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
      // Indices 186 to 190 are the item_membership layouts, and 187 and 190 yield
      // BenefitItemBinding6 and BenefitItemBinding8. Index 195 further on yields
      // BenefitItemBinding2, and 205 yields BenefitItemBinding4, so these classes are not grouped
      // by index.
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
        if ("layout/item_post_reg_benefit_0".equals(tag)) {
          return new SearchTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit is invalid. Received: " + tag);
      }
      // Index 200 (item_post_reg_benefit_split) is the last case of this block. Index 199
      // (item_post_reg_benefit) yields SearchTextBinding.
      case  200: {
        if ("layout/item_post_reg_benefit_split_0".equals(tag)) {
          return new PostRegBenefitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit_split is invalid. Received: " + tag);
      }
    }
    // This helper has no default branch. An index without a case leaves the switch and reaches
    // this return null, the same outcome as the default branches of the other helpers.
    return null;
  }


  /**
   * Maps a layout id and the tag found on the inflated root view to the binding class for that
   * layout. Only ids 201 to 250 are shown here. Any other id yields null rather than an exception.
   */
  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private static ViewDataBinding createBindingForIds201To250(DataBindingComponent bindingComponent, View view, int i, Object obj) {
    // Switches on the internal index, here named i, from 201 to 250, with obj holding the root
    // view's tag. The cases are not braced, and each ends in a return or a throw.
    switch (i) {
      // Index 201 (item_promo_banner_stories) yields ItemCardBinding2.
      case 201:
        if ("layout/item_promo_banner_stories_0".equals(obj)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_banner_stories is invalid. Received: " + obj);
      case 202:
        if ("layout/item_reaction_0".equals(obj)) {
          return new LottieTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reaction is invalid. Received: " + obj);
      case 203:
        if ("layout/item_relationship_0".equals(obj)) {
          return new RelationTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + obj);
      case 204:
        if ("layout/item_religion_0".equals(obj)) {
          return new ReligionTypeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_religion is invalid. Received: " + obj);
      // Indices 205 and 206, the bottom and top resubscribe benefit items, yield
      // BenefitItemBinding4 and ResubscribePPBenefitBinding.
      case 205:
        if ("layout/item_resubscribe_pp_benefit_bottom_0".equals(obj)) {
          return new BenefitItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_resubscribe_pp_benefit_bottom is invalid. Received: " + obj);
      case 206:
        if ("layout/item_resubscribe_pp_benefit_top_0".equals(obj)) {
          return new ResubscribePPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_resubscribe_pp_benefit_top is invalid. Received: " + obj);
      case 207:
        if ("layout/item_scammer_user_0".equals(obj)) {
          return new ScammerProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scammer_user is invalid. Received: " + obj);
      case 208:
        if ("layout/item_second_user_photo_0".equals(obj)) {
          return new ShapedImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_second_user_photo is invalid. Received: " + obj);
      // Index 209 (item_select_dialog) yields SelectItemBindingImpl. The dialog layout
      // select_item_dialog at 399 yields DialogListBinding.
      case 209:
        if ("layout/item_select_dialog_0".equals(obj)) {
          return new SelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_dialog is invalid. Received: " + obj);
      // Indices 210 to 214, the item_settings layouts, yield SettingListItemBinding2,
      // SettingHeaderBinding, NotificationSettingBinding, SettingSwitchBinding and
      // SettingItemBinding.
      case 210:
        if ("layout/item_settings_0".equals(obj)) {
          return new SettingListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + obj);
      case 211:
        if ("layout/item_settings_header_0".equals(obj)) {
          return new SettingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_header is invalid. Received: " + obj);
      case 212:
        if ("layout/item_settings_notification_0".equals(obj)) {
          return new NotificationSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_notification is invalid. Received: " + obj);
      case 213:
        if ("layout/item_settings_switch_0".equals(obj)) {
          return new SettingSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_switch is invalid. Received: " + obj);
      case 214:
        if ("layout/item_settings_tutorial_0".equals(obj)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_tutorial is invalid. Received: " + obj);
      case 215:
        if ("layout/item_seventh_user_photo_0".equals(obj)) {
          return new ShapeableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_seventh_user_photo is invalid. Received: " + obj);
      case 216:
        if ("layout/item_sixth_user_photo_0".equals(obj)) {
          return new ShapeableAvatarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sixth_user_photo is invalid. Received: " + obj);
      // Indices 217 to 219, the spin item states, yield SpinSectorBinding, SpinProgressBinding2
      // and SpinProgressBinding4. Index 220 (item_spin_reward) yields SpinProgressItemBinding.
      case 217:
        if ("layout/item_spin_available_0".equals(obj)) {
          return new SpinSectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spin_available is invalid. Received: " + obj);
      case 218:
        if ("layout/item_spin_locked_0".equals(obj)) {
          return new SpinProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spin_locked is invalid. Received: " + obj);
      case 219:
        if ("layout/item_spin_not_available_0".equals(obj)) {
          return new SpinProgressBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spin_not_available is invalid. Received: " + obj);
      case 220:
        if ("layout/item_spin_reward_0".equals(obj)) {
          return new SpinProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spin_reward is invalid. Received: " + obj);
      // Index 221 (item_spotify_artist) yields SpotifyArtistBinding, while 224
      // (item_spotify_artist_picker) yields SpotifyArtistBindingImpl, a different class despite
      // the shared stem.
      case 221:
        if ("layout/item_spotify_artist_0".equals(obj)) {
          return new SpotifyArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spotify_artist is invalid. Received: " + obj);
      case 222:
        if ("layout/item_spotify_artist_like_book_0".equals(obj)) {
          return new SpotifyArtistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spotify_artist_like_book is invalid. Received: " + obj);
      case 223:
        if ("layout/item_spotify_artist_like_book_title_0".equals(obj)) {
          return new HeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spotify_artist_like_book_title is invalid. Received: " + obj);
      case 224:
        if ("layout/item_spotify_artist_picker_0".equals(obj)) {
          return new SpotifyArtistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spotify_artist_picker is invalid. Received: " + obj);
      case 225:
        if ("layout/item_story_0".equals(obj)) {
          return new StoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + obj);
      case 226:
        if ("layout/item_survey_answer_choice_0".equals(obj)) {
          return new SurveyQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_answer_choice is invalid. Received: " + obj);
      case 227:
        if ("layout/item_survey_answer_photo_0".equals(obj)) {
          return new RecyclerBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_answer_photo is invalid. Received: " + obj);
      case 228:
        if ("layout/item_survey_answer_photo_choice_0".equals(obj)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_answer_photo_choice is invalid. Received: " + obj);
      // Index 229 (item_survey_layout) yields ItemSurveyLayoutBinding. Index 255
      // (lb_survey_banner_layout) yields the same class under its own tag.
      case 229:
        if ("layout/item_survey_layout_0".equals(obj)) {
          return new ItemSurveyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_layout is invalid. Received: " + obj);
      case 230:
        if ("layout/item_survey_message_0".equals(obj)) {
          return new LoginFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_message is invalid. Received: " + obj);
      case 231:
        if ("layout/item_third_user_photo_0".equals(obj)) {
          return new ImagePairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_third_user_photo is invalid. Received: " + obj);
      case 232:
        if ("layout/item_trial_pp_benefit_text_0".equals(obj)) {
          return new TrialPPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trial_pp_benefit_text is invalid. Received: " + obj);
      case 233:
        if ("layout/item_user_photo_0".equals(obj)) {
          return new ShapedAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_photo is invalid. Received: " + obj);
      case 234:
        if ("layout/item_user_photo_banner_0".equals(obj)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_photo_banner is invalid. Received: " + obj);
      case 235:
        if ("layout/item_zodiac_0".equals(obj)) {
          return new PhotoTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zodiac is invalid. Received: " + obj);
      case 236:
        if ("layout/launch_protection_fragment_0".equals(obj)) {
          return new SwitchSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for launch_protection_fragment is invalid. Received: " + obj);
      // Index 237 wraps its one root view in an array for BannerBinding, as the View[] overload
      // does with the caller's array.
      case 237:
        if ("layout/layout_activity_banner_0".equals(obj)) {
          return new BannerBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_activity_banner is invalid. Received: " + obj);
      case 238:
        if ("layout/layout_ai_assistant_0".equals(obj)) {
          return new ViewPagerControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_assistant is invalid. Received: " + obj);
      case 239:
        if ("layout/layout_ai_assistant_intro_0".equals(obj)) {
          return new ClickableTranslationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_assistant_intro is invalid. Received: " + obj);
      case 240:
        if ("layout/layout_button_setting_0".equals(obj)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_setting is invalid. Received: " + obj);
      case 241:
        if ("layout/layout_cancel_membership_0".equals(obj)) {
          return new PagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_membership is invalid. Received: " + obj);
      case 242:
        if ("layout/layout_chat_avatar_tooltip_0".equals(obj)) {
          return new RelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_avatar_tooltip is invalid. Received: " + obj);
      case 243:
        if ("layout/layout_enter_code_0".equals(obj)) {
          return new PinCodeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_code is invalid. Received: " + obj);
      case 244:
        if ("layout/layout_own_profile_pp_block_0".equals(obj)) {
          return new ProfileUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_own_profile_pp_block is invalid. Received: " + obj);
      case 245:
        if ("layout/layout_post_reg_pp_male_scroll_content_0".equals(obj)) {
          return new PostRegPpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_reg_pp_male_scroll_content is invalid. Received: " + obj);
      case 246:
        if ("layout/layout_promo_secure_0".equals(obj)) {
          return new PromoSecureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_secure is invalid. Received: " + obj);
      case 247:
        if ("layout/layout_relationship_info_0".equals(obj)) {
          return new GradientLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_relationship_info is invalid. Received: " + obj);
      case 248:
        if ("layout/layout_send_message_view_0".equals(obj)) {
          return new ShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_message_view is invalid. Received: " + obj);
      case 249:
        if ("layout/layout_toolbar_0".equals(obj)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + obj);
      // Index 250 (lb_ads_banner_layout) yields FrameBindingImpl and is the last case here.
      case 250:
        if ("layout/lb_ads_banner_layout_0".equals(obj)) {
          return new FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_ads_banner_layout is invalid. Received: " + obj);
      // Any index outside 201 to 250 returns null.
      default:
        return null;
    }
  }


  // Maps layout ids and their root tags to the generated binding classes.
  private static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Switches on the internal index from 251 to 300 and checks the root view's tag. Most classes
    // here end in Impl and follow the layout name.
    switch(layoutId) {
      case  251: {
        if ("layout/lb_ai_assistant_banner_layout_0".equals(tag)) {
                return new LbAiAssistantBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_ai_assistant_banner_layout is invalid. Received: " + tag);
      }
      // Index 252 (lb_chat_gpt_banner_layout) yields InappNotifBoosterItemBinding, the same class
      // as index 126. The tag decides which index accepts a view.
      case  252: {
        if ("layout/lb_chat_gpt_banner_layout_0".equals(tag)) {
                return new InappNotifBoosterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_chat_gpt_banner_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/lb_matches_banner_layout_0".equals(tag)) {
                return new LbMatchesBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_matches_banner_layout is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/lb_matches_paid_banner_layout_0".equals(tag)) {
                return new LbMatchesPaidBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_matches_paid_banner_layout is invalid. Received: " + tag);
      }
      // Index 255 reuses ItemSurveyLayoutBinding from index 229.
      case  255: {
        if ("layout/lb_survey_banner_layout_0".equals(tag)) {
                return new ItemSurveyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lb_survey_banner_layout is invalid. Received: " + tag);
      }
      // Index 256 builds LightPaymentCardViewBindingImpl from one view. The View[] overload builds
      // ProfileCardBinding4 for the same tag, so the class depends on which overload runs.
      case  256: {
        if ("layout/light_payment_card_view_0".equals(tag)) {
                return new LightPaymentCardViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for light_payment_card_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/like_book_card_0".equals(tag)) {
                return new LikeBookCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for like_book_card is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/like_book_fragment_0".equals(tag)) {
                return new LikeBookFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for like_book_fragment is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/like_book_photo_item_0".equals(tag)) {
                return new LikeBookPhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for like_book_photo_item is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/like_book_secret_banner_0".equals(tag)) {
                return new LikeBookSecretBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for like_book_secret_banner is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/likebook_boost_dialog_0".equals(tag)) {
                return new LikebookBoostDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_boost_dialog is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/likebook_boost_pp_fragment_0".equals(tag)) {
                return new LikebookBoostPpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_boost_pp_fragment is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/likebook_boost_promobanner_layout_0".equals(tag)) {
                return new LikebookBoostPromobannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_boost_promobanner_layout is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/likebook_empty_view_layout_0".equals(tag)) {
                return new LikebookEmptyViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_empty_view_layout is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/likebook_filter_fragment_0".equals(tag)) {
                return new LikebookFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_filter_fragment is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/likebook_limit_banner_layout_0".equals(tag)) {
                return new LikebookLimitBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_limit_banner_layout is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/likebook_promobanner_layout_0".equals(tag)) {
                return new LikebookPromobannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_promobanner_layout is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/likebook_spin_banner_layout_0".equals(tag)) {
                return new LikebookSpinBannerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_spin_banner_layout is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/likebook_story_motivation_layout_0".equals(tag)) {
                return new LikebookStoryMotivationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for likebook_story_motivation_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/limited_offer_pp_fragment_0".equals(tag)) {
                return new LimitedOfferPpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for limited_offer_pp_fragment is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/list_ai_fast_messages_view_0".equals(tag)) {
                return new ListAiFastMessagesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_ai_fast_messages_view is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/loading_dialog_0".equals(tag)) {
                return new LoadingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/location_fragment_0".equals(tag)) {
                return new LocationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
      }
      // Index 274 (login_fragment) yields LoginFragmentBindingImpl. From R.layout.login_fragment
      // the route is a table lookup to 274, then (274 - 1) / 50 = 5, then this case.
      case  274: {
        if ("layout/login_fragment_0".equals(tag)) {
                return new LoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/lottie_loading_layer_0".equals(tag)) {
                return new LottieLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottie_loading_layer is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/lottie_loading_with_title_layer_0".equals(tag)) {
                return new LottieLoadingWithTitleLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lottie_loading_with_title_layer is invalid. Received: " + tag);
      }
      // Index 277 (main_activity) yields MainActivityBindingImpl, and 278 (main_fragment) yields
      // MainFragmentBindingImpl.
      case  277: {
        if ("layout/main_activity_0".equals(tag)) {
                return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/main_fragment_0".equals(tag)) {
                return new MainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/match_fragment_0".equals(tag)) {
                return new MatchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/matches_banner_item_0".equals(tag)) {
                return new MatchesBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_banner_item is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/matches_card_item_0".equals(tag)) {
                return new MatchesCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_card_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/matches_item_0".equals(tag)) {
                return new MatchesItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_item is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/matches_list_fragment_0".equals(tag)) {
                return new MatchesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_list_fragment is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/matches_list_item_0".equals(tag)) {
                return new MatchesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_list_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/matches_list_loading_layer_0".equals(tag)) {
                return new MatchesListLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matches_list_loading_layer is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/membership_congrats_popup_0".equals(tag)) {
                return new MembershipCongratsPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for membership_congrats_popup is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/micro_feature_success_purchase_popup_0".equals(tag)) {
                return new MicroFeatureSuccessPurchasePopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for micro_feature_success_purchase_popup is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/micro_feature_tutorial_popup_0".equals(tag)) {
                return new MicroFeatureTutorialPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for micro_feature_tutorial_popup is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/missed_calls_loading_layer_0".equals(tag)) {
                return new MissedCallsLoadingLayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for missed_calls_loading_layer is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/multi_crop_photos_fragment_0".equals(tag)) {
                return new MultiCropPhotosFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_crop_photos_fragment is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/my_story_archive_fragment_0".equals(tag)) {
                return new MyStoryArchiveFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_story_archive_fragment is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/my_story_fragment_0".equals(tag)) {
                return new MyStoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_story_fragment is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/no_internet_fragment_0".equals(tag)) {
                return new NoInternetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_fragment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/no_permission_camera_fragment_0".equals(tag)) {
                return new NoPermissionCameraFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_permission_camera_fragment is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/no_permission_gallery_fragment_0".equals(tag)) {
                return new NoPermissionGalleryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_permission_gallery_fragment is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/no_permission_story_camera_layout_0".equals(tag)) {
                return new NoPermissionStoryCameraLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_permission_story_camera_layout is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/no_photo_motivation_first_fragment_0".equals(tag)) {
                return new NoPhotoMotivationFirstFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_photo_motivation_first_fragment is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/no_photo_motivation_second_fragment_0".equals(tag)) {
                return new NoPhotoMotivationSecondFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_photo_motivation_second_fragment is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/no_photo_motivation_third_fragment_0".equals(tag)) {
                return new NoPhotoMotivationThirdFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_photo_motivation_third_fragment is invalid. Received: " + tag);
      }
      // Index 300 (notification_settings_fragment) is the last case of this block.
      case  300: {
        if ("layout/notification_settings_fragment_0".equals(tag)) {
                return new NotificationSettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
      }
    }
    // Like createViewBinding, this switch has no default. An index with no case reaches this
    // return null.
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
        // Switches on the internal index, named i, from 301 to 350, while obj holds the root
        // view's tag.
        switch (i) {
            case 301:
                if ("layout/one_more_spin_fragment_0".equals(obj)) {
                    return new ConfettiBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for one_more_spin_fragment is invalid. Received: " + obj);
            case 302:
                if ("layout/own_profile_fragment_0".equals(obj)) {
                    return new OwnProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for own_profile_fragment is invalid. Received: " + obj);
            case 303:
                if ("layout/password_fragment_0".equals(obj)) {
                    return new PasswordScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for password_fragment is invalid. Received: " + obj);
            case 304:
                if ("layout/password_layout_0".equals(obj)) {
                    return new TextInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for password_layout is invalid. Received: " + obj);
            // Indices 305 to 308 build their bindings from a one-element array wrapping the single
            // root view. The View[] overload builds the same four classes from the caller's array.
            case 305:
                if ("layout/payment_package_view_black_friday_0".equals(obj)) {
                    return new PaymentPackageBinding4(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for payment_package_view_black_friday is invalid. Received: " + obj);
            case 306:
                if ("layout/payment_package_view_v1_0".equals(obj)) {
                    return new PaymentPackageViewV1Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for payment_package_view_v1 is invalid. Received: " + obj);
            case 307:
                if ("layout/payment_package_view_v2_0".equals(obj)) {
                    return new PaymentPackageBinding5(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for payment_package_view_v2 is invalid. Received: " + obj);
            case 308:
                if ("layout/payment_plan_view_0".equals(obj)) {
                    return new ProfileCardBinding6(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for payment_plan_view is invalid. Received: " + obj);
            case 309:
                if ("layout/phone_search_fragment_0".equals(obj)) {
                    return new ChatInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_search_fragment is invalid. Received: " + obj);
            case 310:
                if ("layout/phone_search_item_0".equals(obj)) {
                    return new CountryFlagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for phone_search_item is invalid. Received: " + obj);
            case 311:
                if ("layout/photo_full_size_fragment_0".equals(obj)) {
                    return new PhotoPreviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_full_size_fragment is invalid. Received: " + obj);
            case 312:
                if ("layout/photo_upload_error_view_0".equals(obj)) {
                    return new TextBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_upload_error_view is invalid. Received: " + obj);
            case 313:
                if ("layout/photo_video_preview_fragment_0".equals(obj)) {
                    return new VideoLoaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_video_preview_fragment is invalid. Received: " + obj);
            case 314:
                if ("layout/pin_item_0".equals(obj)) {
                    return new PinItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pin_item is invalid. Received: " + obj);
            case 315:
                if ("layout/post_reg_add_more_photos_fragment_0".equals(obj)) {
                    return new PhotoUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_add_more_photos_fragment is invalid. Received: " + obj);
            case 316:
                if ("layout/post_reg_age_fragment_0".equals(obj)) {
                    return new RangeSeekBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_age_fragment is invalid. Received: " + obj);
            // Indices 317, 329 and 330 yield PostRegAnimationBinding, PostRegAnimationBinding2 and
            // PostRegAnimationBinding3, for the container, relationship and religion fragments.
            case 317:
                if ("layout/post_reg_container_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_container_fragment is invalid. Received: " + obj);
            // Index 318 (post_reg_covid_status_fragment) yields GalleryBinding. Index 158
            // (item_covid_status) yields CovidStatusItemBinding2.
            case 318:
                if ("layout/post_reg_covid_status_fragment_0".equals(obj)) {
                    return new GalleryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_covid_status_fragment is invalid. Received: " + obj);
            case 319:
                if ("layout/post_reg_dating_video_report_1_fragment_0".equals(obj)) {
                    return new VideoPlayerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_dating_video_report_1_fragment is invalid. Received: " + obj);
            case 320:
                if ("layout/post_reg_dating_video_report_2_fragment_0".equals(obj)) {
                    return new VideoStoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_dating_video_report_2_fragment is invalid. Received: " + obj);
            case 321:
                if ("layout/post_reg_finished_fragment_0".equals(obj)) {
                    return new CarouselWithImagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_finished_fragment is invalid. Received: " + obj);
            case 322:
                if ("layout/post_reg_gender_looking_for_fragment_0".equals(obj)) {
                    return new GenderChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_gender_looking_for_fragment is invalid. Received: " + obj);
            case 323:
                if ("layout/post_reg_interests_fragment_0".equals(obj)) {
                    return new FlexboxContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_interests_fragment is invalid. Received: " + obj);
            // Index 324 also wraps its single view in an array, building PaymentPackageItemBinding
            // as the View[] overload does.
            case 324:
                if ("layout/post_reg_package_view_0".equals(obj)) {
                    return new PaymentPackageItemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for post_reg_package_view is invalid. Received: " + obj);
            case 325:
                if ("layout/post_reg_pets_fragment_0".equals(obj)) {
                    return new ListPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_pets_fragment is invalid. Received: " + obj);
            case 326:
                if ("layout/post_reg_politic_fragment_0".equals(obj)) {
                    return new MotionCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_politic_fragment is invalid. Received: " + obj);
            // Index 327 (post_reg_pp_fragment) yields PaymentPackageBinding2, a separate class
            // from PaymentPackageBinding4 and PaymentPackageBinding5 at 305 and 307.
            case 327:
                if ("layout/post_reg_pp_fragment_0".equals(obj)) {
                    return new PaymentPackageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_pp_fragment is invalid. Received: " + obj);
            case 328:
                if ("layout/post_reg_pp_male_fragment_0".equals(obj)) {
                    return new PostRegPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_pp_male_fragment is invalid. Received: " + obj);
            case 329:
                if ("layout/post_reg_relationship_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_relationship_fragment is invalid. Received: " + obj);
            case 330:
                if ("layout/post_reg_religion_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_religion_fragment is invalid. Received: " + obj);
            case 331:
                if ("layout/post_reg_verify_fragment_0".equals(obj)) {
                    return new PhotoVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_verify_fragment is invalid. Received: " + obj);
            case 332:
                if ("layout/post_reg_your_location_fragment_0".equals(obj)) {
                    return new ChatAttachmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reg_your_location_fragment is invalid. Received: " + obj);
            case 333:
                if ("layout/premium_super_offer_fragment_0".equals(obj)) {
                    return new PremiumOfferPart2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for premium_super_offer_fragment is invalid. Received: " + obj);
            case 334:
                if ("layout/preview_gallery_fragment_0".equals(obj)) {
                    return new ClickableRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preview_gallery_fragment is invalid. Received: " + obj);
            case 335:
                if ("layout/preview_gallery_item_0".equals(obj)) {
                    return new PhotoCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preview_gallery_item is invalid. Received: " + obj);
            case 336:
                if ("layout/preview_profile_fragment_0".equals(obj)) {
                    return new ProfileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preview_profile_fragment is invalid. Received: " + obj);
            case 337:
                if ("layout/private_blind_chat_item_end_0".equals(obj)) {
                    return new FrameBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_blind_chat_item_end is invalid. Received: " + obj);
            case 338:
                if ("layout/private_blind_chat_item_from_me_0".equals(obj)) {
                    return new BlindChatItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_blind_chat_item_from_me is invalid. Received: " + obj);
            case 339:
                if ("layout/private_blind_chat_item_to_me_0".equals(obj)) {
                    return new TypingChatItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_blind_chat_item_to_me is invalid. Received: " + obj);
            case 340:
                if ("layout/private_chat_item_ai_description_banner_0".equals(obj)) {
                    return new QuizAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_description_banner is invalid. Received: " + obj);
            case 341:
                if ("layout/private_chat_item_ai_ice_breakers_banner_0".equals(obj)) {
                    return new QuizItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_ice_breakers_banner is invalid. Received: " + obj);
            case 342:
                if ("layout/private_chat_item_ai_quiz_finish_0".equals(obj)) {
                    return new SpannableTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_quiz_finish is invalid. Received: " + obj);
            case 343:
                if ("layout/private_chat_item_ai_quiz_girl_finish_0".equals(obj)) {
                    return new ImageLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_quiz_girl_finish is invalid. Received: " + obj);
            case 344:
                if ("layout/private_chat_item_ai_quiz_question_0".equals(obj)) {
                    return new PhotoInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_quiz_question is invalid. Received: " + obj);
            case 345:
                if ("layout/private_chat_item_ai_reveal_banner_0".equals(obj)) {
                    return new PhotoGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_reveal_banner is invalid. Received: " + obj);
            case 346:
                if ("layout/private_chat_item_ai_topics_banner_0".equals(obj)) {
                    return new QuizBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_ai_topics_banner is invalid. Received: " + obj);
            case 347:
                if ("layout/private_chat_item_boost_gift_from_me_0".equals(obj)) {
                    return new CardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_boost_gift_from_me is invalid. Received: " + obj);
            case 348:
                if ("layout/private_chat_item_boost_gift_to_me_0".equals(obj)) {
                    return new ProfilePhotoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_boost_gift_to_me is invalid. Received: " + obj);
            case 349:
                if ("layout/private_chat_item_comment_for_me_0".equals(obj)) {
                    return new ProfileEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_comment_for_me is invalid. Received: " + obj);
            // Index 350 (private_chat_item_comment_from_me) yields ChatMessageItemBinding. Its
            // numbered siblings are used in createBinding2.
            case 350:
                if ("layout/private_chat_item_comment_from_me_0".equals(obj)) {
                    return new ChatMessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for private_chat_item_comment_from_me is invalid. Received: " + obj);
            // Any index outside 301 to 350 returns null.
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
    // Switches on the internal index from 351 to 400, and the tag parameter is the root view's
    // tag.
    switch(layoutId) {
        case 351: {
          if ("layout/private_chat_item_design_ai_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_design_ai is invalid. Received: " + tag);
        }
        case 352: {
          if ("layout/private_chat_item_flirty_tutorial_0".equals(tag)) {
            return new EmptyLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_flirty_tutorial is invalid. Received: " + tag);
        }
        // The ChatMessageItem classes with suffixes 2 to 5 go to indices 353 (from_me), 355
        // (from_me_pending), 363 (sensitive_photo) and 364 (to_me).
        case 353: {
          if ("layout/private_chat_item_from_me_0".equals(tag)) {
            return new ChatMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me is invalid. Received: " + tag);
        }
        // Indices 354 and 366, the from-me and to-me expired reactions, yield ReactionItemBinding
        // and ReactionItemBinding2.
        case 354: {
          if ("layout/private_chat_item_from_me_expired_reaction_0".equals(tag)) {
            return new ReactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me_expired_reaction is invalid. Received: " + tag);
        }
        case 355: {
          if ("layout/private_chat_item_from_me_pending_0".equals(tag)) {
            return new ChatMessageItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me_pending is invalid. Received: " + tag);
        }
        case 356: {
          if ("layout/private_chat_item_from_me_photo_0".equals(tag)) {
            return new PrivateChatItemFromMePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me_photo is invalid. Received: " + tag);
        }
        // Indices 357 and 368, the from-me and to-me reactions, yield StoryReactionBinding and
        // StoryReactionBinding2.
        case 357: {
          if ("layout/private_chat_item_from_me_reaction_0".equals(tag)) {
            return new StoryReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me_reaction is invalid. Received: " + tag);
        }
        // Index 358 (from_me_video) yields ChatMessageVideoBinding, and index 369 (to_me_video)
        // yields ChatVideoItemBinding.
        case 358: {
          if ("layout/private_chat_item_from_me_video_0".equals(tag)) {
            return new ChatMessageVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_from_me_video is invalid. Received: " + tag);
        }
        case 359: {
          if ("layout/private_chat_item_hook_from_me_0".equals(tag)) {
            return new ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_hook_from_me is invalid. Received: " + tag);
        }
        case 360: {
          if ("layout/private_chat_item_hook_to_me_0".equals(tag)) {
            return new AnimatedLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_hook_to_me is invalid. Received: " + tag);
        }
        // Indices 361 and 362, the two meet_ai items, yield ProgressBadgeBinding and
        // QuizParticularBinding.
        case 361: {
          if ("layout/private_chat_item_meet_ai_0".equals(tag)) {
            return new ProgressBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_meet_ai is invalid. Received: " + tag);
        }
        case 362: {
          if ("layout/private_chat_item_meet_ai_girl_0".equals(tag)) {
            return new QuizParticularBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_meet_ai_girl is invalid. Received: " + tag);
        }
        case 363: {
          if ("layout/private_chat_item_sensitive_photo_0".equals(tag)) {
            return new ChatMessageItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_sensitive_photo is invalid. Received: " + tag);
        }
        case 364: {
          if ("layout/private_chat_item_to_me_0".equals(tag)) {
            return new ChatMessageItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me is invalid. Received: " + tag);
        }
        case 365: {
          if ("layout/private_chat_item_to_me_ai_0".equals(tag)) {
            return new AiAssistantChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me_ai is invalid. Received: " + tag);
        }
        case 366: {
          if ("layout/private_chat_item_to_me_expired_reaction_0".equals(tag)) {
            return new ReactionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me_expired_reaction is invalid. Received: " + tag);
        }
        case 367: {
          if ("layout/private_chat_item_to_me_photo_0".equals(tag)) {
            return new ChatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me_photo is invalid. Received: " + tag);
        }
        case 368: {
          if ("layout/private_chat_item_to_me_reaction_0".equals(tag)) {
            return new StoryReactionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me_reaction is invalid. Received: " + tag);
        }
        case 369: {
          if ("layout/private_chat_item_to_me_video_0".equals(tag)) {
            return new ChatVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for private_chat_item_to_me_video is invalid. Received: " + tag);
        }
        case 370: {
          if ("layout/profile_add_photo_item_0".equals(tag)) {
            return new StatusIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_add_photo_item is invalid. Received: " + tag);
        }
        case 371: {
          if ("layout/profile_add_photo_loader_0".equals(tag)) {
            return new ProgressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_add_photo_loader is invalid. Received: " + tag);
        }
        case 372: {
          if ("layout/profile_photo_item_0".equals(tag)) {
            return new PhotoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_photo_item is invalid. Received: " + tag);
        }
        case 373: {
          if ("layout/profile_verification_popup_0".equals(tag)) {
            return new VerificationBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_verification_popup is invalid. Received: " + tag);
        }
        case 374: {
          if ("layout/properties_dialog_0".equals(tag)) {
            return new SelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for properties_dialog is invalid. Received: " + tag);
        }
        // Indices 375 and 376, the single and multi property items, yield PropertyRadioBinding2
        // and PropertyCheckBinding.
        case 375: {
          if ("layout/property_item_0".equals(tag)) {
            return new PropertyRadioBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
        }
        case 376: {
          if ("layout/property_item_multi_0".equals(tag)) {
            return new PropertyCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_item_multi is invalid. Received: " + tag);
        }
        case 377: {
          if ("layout/protect_app_popup_0".equals(tag)) {
            return new OnboardingPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for protect_app_popup is invalid. Received: " + tag);
        }
        case 378: {
          if ("layout/push_notification_banner_0".equals(tag)) {
            return new LikeBookPromoBannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for push_notification_banner is invalid. Received: " + tag);
        }
        case 379: {
          if ("layout/rate_app_fragment_0".equals(tag)) {
            return new StarRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_app_fragment is invalid. Received: " + tag);
        }
        case 380: {
          if ("layout/rate_us_secondary_bar_item_0".equals(tag)) {
            return new TitleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_secondary_bar_item is invalid. Received: " + tag);
        }
        case 381: {
          if ("layout/rate_us_secondary_feedback_fragment_0".equals(tag)) {
            return new ChatNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_secondary_feedback_fragment is invalid. Received: " + tag);
        }
        case 382: {
          if ("layout/rate_us_secondary_fragment_0".equals(tag)) {
            return new RateUsBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_secondary_fragment is invalid. Received: " + tag);
        }
        // Indices 383 to 389 are the registration fragments. Index 385
        // (registration_email_fragment) yields TwoStepAuthBindingImpl, and 388
        // (registration_phone_fragment) yields a class named after its layout.
        case 383: {
          if ("layout/registration_age_fragment_0".equals(tag)) {
            return new DatePickerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_age_fragment is invalid. Received: " + tag);
        }
        case 384: {
          if ("layout/registration_container_fragment_0".equals(tag)) {
            return new RegistrationIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_container_fragment is invalid. Received: " + tag);
        }
        case 385: {
          if ("layout/registration_email_fragment_0".equals(tag)) {
            return new TwoStepAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_email_fragment is invalid. Received: " + tag);
        }
        case 386: {
          if ("layout/registration_gender_fragment_0".equals(tag)) {
            return new GenderSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_gender_fragment is invalid. Received: " + tag);
        }
        case 387: {
          if ("layout/registration_password_fragment_0".equals(tag)) {
            return new LoaderInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_password_fragment is invalid. Received: " + tag);
        }
        case 388: {
          if ("layout/registration_phone_fragment_0".equals(tag)) {
            return new RegistrationPhoneFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_phone_fragment is invalid. Received: " + tag);
        }
        case 389: {
          if ("layout/registration_screen_name_fragment_0".equals(tag)) {
            return new ChatInputBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_screen_name_fragment is invalid. Received: " + tag);
        }
        case 390: {
          if ("layout/resubscribe_pp_fragment_0".equals(tag)) {
            return new PurchaseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for resubscribe_pp_fragment is invalid. Received: " + tag);
        }
        case 391: {
          if ("layout/reward_tooltip_view_0".equals(tag)) {
            return new MainLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_tooltip_view is invalid. Received: " + tag);
        }
        case 392: {
          if ("layout/rewind_view_0".equals(tag)) {
            return new ImageCardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for rewind_view is invalid. Received: " + tag);
        }
        case 393: {
          if ("layout/scammer_special_offer_pp_fragment_0".equals(tag)) {
            return new LinkTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scammer_special_offer_pp_fragment is invalid. Received: " + tag);
        }
        case 394: {
          if ("layout/scammers_list_fragment_0".equals(tag)) {
            return new RecyclerVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scammers_list_fragment is invalid. Received: " + tag);
        }
        case 395: {
          if ("layout/secret_admirer_fragment_0".equals(tag)) {
            return new ParticleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_admirer_fragment is invalid. Received: " + tag);
        }
        // Index 396 (secret_chat_item) yields ChatListItemBinding, while chat_list_item at 52
        // yields ChatListItemBinding2.
        case 396: {
          if ("layout/secret_chat_item_0".equals(tag)) {
            return new ChatListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_chat_item is invalid. Received: " + tag);
        }
        case 397: {
          if ("layout/secret_chats_fragment_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_chats_fragment is invalid. Received: " + tag);
        }
        case 398: {
          if ("layout/secret_present_fragment_0".equals(tag)) {
            return new PremiumOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_present_fragment is invalid. Received: " + tag);
        }
        case 399: {
          if ("layout/select_item_dialog_0".equals(tag)) {
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_dialog is invalid. Received: " + tag);
        }
        // Index 400 (settings_fragment) yields SettingsButtonBinding and closes this block.
        case 400: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
      }
    // This switch has no default branch either, so an unmatched index ends at this return null.
    return null;
  }


  // Maps layout tags to their generated binding classes. createBinding3 checks the tag of
  // layouts 401 to 450 and creates the matching binding.

  private static ViewDataBinding createBinding3(androidx.databinding.DataBindingComponent component, View view,
                                                int internalId, Object tag) {
    // Switches on the internal index from 401 to 450, using the LAYOUT_ constants as labels.
    // internalId must be a value from the static block, not a resource id.
    switch(internalId) {
      // The case for LAYOUT_SHOWSTORIESFRAGMENT is index 401 (show_stories_fragment), which yields
      // ViewPagerBinding2.
      case  LAYOUT_SHOWSTORIESFRAGMENT: {
        if ("layout/show_stories_fragment_0".equals(tag)) {
          return new ViewPagerBinding2(component, view);
        }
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
      // This is the only case with two accepted tags. The two strings differ in their folder part,
      // so at most one test can pass, and the order of the checks does not change the result. A
      // tag matching neither throws with a message naming only start_registration_fragment.
      case  LAYOUT_STARTREGISTRATIONFRAGMENT: {
        // A tag from the layout-sw720dp folder, Android's qualifier for a smallest screen width of
        // 720dp, yields RegistrationMethodBinding.
        if ("layout-sw720dp/start_registration_fragment_0".equals(tag)) {
          return new RegistrationMethodBinding(component, view);
        }
        // The plain layout folder yields AuthOptionsBinding. Both tags arrive with the same index,
        // 410, since only one resource id is stored for start_registration_fragment.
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
      // Indices 416 and 417, story_photo_item and its archive variant, yield GlideImageBinding8
      // and GlideImageBinding7.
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
      // Index 420 (story_view_item) yields StoriesAvatarBinding. Index 50 (chat_list_ai_item)
      // yields StoriesAvatarBinding3.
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
      // Index 427 (update_birthdate_fragment) yields DatePickerBinding, and index 383
      // (registration_age_fragment) yields DatePickerBinding2.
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
      // Indices 445 to 448 are the four web_to_app input fragments, for code, email, password and
      // phone. They yield EnterCodeBinding, LoaderButtonBinding, SearchInputBinding2 and
      // BoostLoaderBinding.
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
      // The case for LAYOUT_WHOLIKEDMEBANNERLAYOUT is index 450, the last this helper serves, and
      // it yields CardItemBinding2.
      case  LAYOUT_WHOLIKEDMEBANNERLAYOUT: {
        if ("layout/who_liked_me_banner_layout_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for who_liked_me_banner_layout is invalid. Received: " + tag);
      }
    }
    // An index with no case here returns null, which getDataBinder passes back unchanged.
    return null;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a fresh list and a fresh mapper;
   * neither is cached.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // The fully qualified name is required. Within this class the simple name DataBinderMapperImpl
    // means this class itself, not the baseAdapters one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps a layout id to the binding for a set of root views, and a layout name to its id.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Handles layouts whose binding is built from several root views. An empty array returns null
    // before the table is consulted, so views[0] below is always in range.
    if (views.length != 0) {
      // The same table the single-view path uses turns the resource id into an internal index, or
      // 0 when it is absent.
      int localizedLayoutId = layoutIds.get(layoutId);
      // An unknown resource id skips the tag check and returns null.
      if (localizedLayoutId > 0) {
        // Only the first view's tag is checked. The other views in the array are passed to the
        // binding with no check here.
        final Object tag = views[0].getTag();
        // A null first tag throws a plain RuntimeException, as in the single-view path.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Only eleven indices have cases here. Any other known index, such as 274 for
        // login_fragment, falls out of the switch and returns null, even though the single-view
        // overload builds a binding for it.
        switch(localizedLayoutId) {
          // Index 135 yields ActivityPhotoBinding2 from the caller's array, the same class the
          // single-view path builds.
          case  LAYOUT_ITEMACTIVITYPHOTO: {
            if ("layout/item_activity_photo_0".equals(tag)) {
              return new ActivityPhotoBinding2(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for item_activity_photo is invalid. Received: " + tag);
          }
          // Index 256 yields ProfileCardBinding4 here, while the single-view path builds
          // LightPaymentCardViewBindingImpl for the same tag.
          case  LAYOUT_LIGHTPAYMENTCARDVIEW: {
            if ("layout/light_payment_card_view_0".equals(tag)) {
              return new ProfileCardBinding4(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for light_payment_card_view is invalid. Received: " + tag);
          }
          // Indices 305 to 308 build the same four classes as the single-view cases in
          // createBinding, here from the caller's array.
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
          // Index 237 yields BannerBinding, as in createBindingForIds201To250.
          case  LAYOUT_LAYOUTACTIVITYBANNER: {
            if ("layout/layout_activity_banner_0".equals(tag)) {
              return new BannerBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_activity_banner is invalid. Received: " + tag);
          }
          // Index 124 yields CardTextPairBinding here but HorizontalPaymentPackageViewBinding in
          // the single-view path.
          case  LAYOUT_HORIZONTALPAYMENTPACKAGEVIEW: {
            if ("layout/horizontal_payment_package_view_0".equals(tag)) {
              return new CardTextPairBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for horizontal_payment_package_view is invalid. Received: " + tag);
          }
          // Index 324 yields PaymentPackageItemBinding, as in createBinding.
          case  LAYOUT_POSTREGPACKAGEVIEW: {
            if ("layout/post_reg_package_view_0".equals(tag)) {
              return new PaymentPackageItemBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for post_reg_package_view is invalid. Received: " + tag);
          }
          // Index 74 yields SearchInputBinding3, as in block 1 of the single-view path.
          case  LAYOUT_EDITABOUTMELAYOUT: {
            if ("layout/edit_about_me_layout_0".equals(tag)) {
              return new SearchInputBinding3(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for edit_about_me_layout is invalid. Received: " + tag);
          }
          // Index 65 yields CardItemBinding, as in block 1 of the single-view path.
          case  LAYOUT_DARKPAYMENTPACKAGECARDVIEW: {
            if ("layout/dark_payment_package_card_view_0".equals(tag)) {
              return new CardItemBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for dark_payment_package_card_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for an empty array, an unknown resource id, or a known index with no case above.
    return null;
  }

  /**
   * Turns a tag string into a resource id, the reverse of the tag checks above. It returns the
   * R.layout value, not the internal index, so the result can be passed as layoutId to
   * getDataBinder. Example: "layout/lottie_card_0" gives com.priteno.R.layout.lottie_card, the
   * table turns that into 454, and block 9 builds TileItemBindingImpl.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not even initialise
    // LayoutIdHolder.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdHolder here runs its static block, and later calls read the
    // filled map. Only an exact key matches, so "login_fragment" without its folder and suffix
    // finds nothing.
    Integer tmpVal = LayoutIdHolder.layoutNameToId.get(tag);
    // The null test comes first so that unboxing runs only for a found value. An unknown tag gives
    // 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a BR id. SparseArray.get returns null for an id with no entry,
   * and this method passes that null on. For example, 41 gives "item" but 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup runs its static block, so the names are built only when one
    // is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** Names of the BR ids, for data binding's messages. */
  private static class InnerBrLookup {
    /**
     * Capacity 26 equals the number of puts below, so the arrays hold every entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is "_all", the name data binding uses for the id that stands for every property at
      // once.
      sKeys.put(0, "_all");
      // The ids are not contiguous. Id 1, and ids 5 to 11, among others, have no entry and read
      // back as null.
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
      // Id 41 is "item". The keys are put in rising order, so each put lands at the end of the
      // sorted key array.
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
      // Id 92, "viewModel", is the highest key in this table.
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
         * not 0. The 454 counts the names put in the static block apart from the last three
         * (lottie_card, fragment_button_container, survey_answers_item). HashMap treats it only
         * as a starting table size, rounded up to the next power of two, 512, and grows past it
         * if more entries arrive.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<>(454);

        static {
            // Names run in alphabetical order and ids rise with them. Gaps such as 2131558433, or
            // 2131558436 and 2131558437, are ids with no name in this table.
            layoutNameToId.put("layout/account_status_fragment_0", R.layout.account_status_fragment);
            // Each key has the same form as the tags getDataBinder compares. The value is the
            // resource id, which getDataBinder turns into the internal index through layoutIds.
            layoutNameToId.put("layout/activity_fragment_0", R.layout.activity_fragment);
            layoutNameToId.put("layout/activity_grid_item_0", R.layout.activity_grid_item);
            layoutNameToId.put("layout/activity_grid_item_who_liked_me_0", R.layout.activity_grid_item_who_liked_me);
            layoutNameToId.put("layout/activity_item_0", R.layout.activity_item);
            layoutNameToId.put("layout/activity_list_ads_banner_item_0", R.layout.activity_list_ads_banner_item);
            layoutNameToId.put("layout/activity_rating_item_0", R.layout.activity_rating_item);
            layoutNameToId.put("layout/activity_summary_fragment_0", R.layout.activity_summary_fragment);
            layoutNameToId.put("layout/add_email_password_fragment_0", R.layout.add_email_password_fragment);
            layoutNameToId.put("layout/add_more_photo_item_0", R.layout.add_more_photo_item);
            layoutNameToId.put("layout/add_more_photo_popup_0", R.layout.add_more_photo_popup);
            layoutNameToId.put("layout/add_photo_dialog_0", R.layout.add_photo_dialog);
            layoutNameToId.put("layout/add_photo_popup_0", R.layout.add_photo_popup);
            layoutNameToId.put("layout/ai_assistant_communiction_fragment_0", R.layout.ai_assistant_communiction_fragment);
            layoutNameToId.put("layout/ai_assistant_onboarding_layout_0", R.layout.ai_assistant_onboarding_layout);
            layoutNameToId.put("layout/ai_assistant_profile_fragment_0", R.layout.ai_assistant_profile_fragment);
            layoutNameToId.put("layout/ai_chat_fragment_0", R.layout.ai_chat_fragment);
            layoutNameToId.put("layout/ai_story_fragment_0", R.layout.ai_story_fragment);
            layoutNameToId.put("layout/animated_question_view_0", R.layout.animated_question_view);
            layoutNameToId.put("layout/archive_story_fragment_0", R.layout.archive_story_fragment);
            layoutNameToId.put("layout/auth_popup_0", R.layout.auth_popup);
            layoutNameToId.put("layout/avatar_item_0", R.layout.avatar_item);
            layoutNameToId.put("layout/banner_chats_ai_assistant_0", R.layout.banner_chats_ai_assistant);
            layoutNameToId.put("layout/banner_chats_lb_booster_0", R.layout.banner_chats_lb_booster);
            layoutNameToId.put("layout/banner_photo_badge_item_0", R.layout.banner_photo_badge_item);
            layoutNameToId.put("layout/banner_photo_item_0", R.layout.banner_photo_item);
            layoutNameToId.put("layout/base_notification_item_0", R.layout.base_notification_item);
            layoutNameToId.put("layout/birthday_offer_pp_fragment_0", R.layout.birthday_offer_pp_fragment);
            layoutNameToId.put("layout/black_friday_default_pp_fragment_0", R.layout.black_friday_default_pp_fragment);
            layoutNameToId.put("layout/blacklist_fragment_0", R.layout.blacklist_fragment);
            layoutNameToId.put("layout/blind_conversation_fragment_0", R.layout.blind_conversation_fragment);
            layoutNameToId.put("layout/blind_dates_blocked_by_user_layer_0", R.layout.blind_dates_blocked_by_user_layer);
            layoutNameToId.put("layout/blind_dates_blocked_layer_0", R.layout.blind_dates_blocked_layer);
            layoutNameToId.put("layout/blind_dates_card_fragment_0", R.layout.blind_dates_card_fragment);
            layoutNameToId.put("layout/blind_dates_continue_layout_0", R.layout.blind_dates_continue_layout);
            layoutNameToId.put("layout/blind_dates_send_message_view_0", R.layout.blind_dates_send_message_view);
            layoutNameToId.put("layout/blind_dates_start_layout_0", R.layout.blind_dates_start_layout);
            layoutNameToId.put("layout/blind_dates_tooltip_0", R.layout.blind_dates_tooltip);
            layoutNameToId.put("layout/blind_dates_tutorial_layout_0", R.layout.blind_dates_tutorial_layout);
            layoutNameToId.put("layout/blocked_users_list_fragment_0", R.layout.blocked_users_list_fragment);
            layoutNameToId.put("layout/boost_info_popup_0", R.layout.boost_info_popup);
            layoutNameToId.put("layout/cancel_membership_benefits_fragment_0", R.layout.cancel_membership_benefits_fragment);
            layoutNameToId.put("layout/cancel_membership_success_fragment_0", R.layout.cancel_membership_success_fragment);
            layoutNameToId.put("layout/cancel_reason_fragment_0", R.layout.cancel_reason_fragment);
            layoutNameToId.put("layout/capture_photo_video_fragment_0", R.layout.capture_photo_video_fragment);
            layoutNameToId.put("layout/change_email_fragment_0", R.layout.change_email_fragment);
            layoutNameToId.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
            layoutNameToId.put("layout/chat_ai_fast_messages_view_0", R.layout.chat_ai_fast_messages_view);
            layoutNameToId.put("layout/chat_list_ads_banner_item_0", R.layout.chat_list_ads_banner_item);
            layoutNameToId.put("layout/chat_list_ai_item_0", R.layout.chat_list_ai_item);
            layoutNameToId.put("layout/chat_list_fragment_0", R.layout.chat_list_fragment);
            layoutNameToId.put("layout/chat_list_item_0", R.layout.chat_list_item);
            layoutNameToId.put("layout/chat_list_loading_layer_0", R.layout.chat_list_loading_layer);
            layoutNameToId.put("layout/chat_private_blocked_by_user_layer_0", R.layout.chat_private_blocked_by_user_layer);
            layoutNameToId.put("layout/chat_private_blocked_layer_0", R.layout.chat_private_blocked_layer);
            layoutNameToId.put("layout/chat_private_fragment_0", R.layout.chat_private_fragment);
            layoutNameToId.put("layout/chat_private_report_layer_0", R.layout.chat_private_report_layer);
            layoutNameToId.put("layout/check_our_guidelines_view_0", R.layout.check_our_guidelines_view);
            layoutNameToId.put("layout/coins_compensation_popup_0", R.layout.coins_compensation_popup);
            layoutNameToId.put("layout/congrats_dialog_0", R.layout.congrats_dialog);
            layoutNameToId.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
            layoutNameToId.put("layout/create_story_motivation_banner_0", R.layout.create_story_motivation_banner);
            layoutNameToId.put("layout/crop_photo_fragment_0", R.layout.crop_photo_fragment);
            layoutNameToId.put("layout/customize_notification_fragment_0", R.layout.customize_notification_fragment);
            // dark_payment_package_card_view resolves to its resource id, which layoutIds maps to
            // 65, one of the indices both getDataBinder overloads accept.
            layoutNameToId.put("layout/dark_payment_package_card_view_0", R.layout.dark_payment_package_card_view);
            layoutNameToId.put("layout/default_dialog_0", R.layout.default_dialog);
            layoutNameToId.put("layout/default_pp_fragment_0", R.layout.default_pp_fragment);
            layoutNameToId.put("layout/delete_account_fragment_0", R.layout.delete_account_fragment);
            layoutNameToId.put("layout/delete_account_verification_flow_0", R.layout.delete_account_verification_flow);
            layoutNameToId.put("layout/digital_safety_tips_fragent_0", R.layout.digital_safety_tips_fragent);
            layoutNameToId.put("layout/disguise_settings_fragment_0", R.layout.disguise_settings_fragment);
            layoutNameToId.put("layout/do_not_sell_fragment_0", R.layout.do_not_sell_fragment);
            layoutNameToId.put("layout/easter_promo_fragment_0", R.layout.easter_promo_fragment);
            layoutNameToId.put("layout/edit_about_me_layout_0", R.layout.edit_about_me_layout);
            layoutNameToId.put("layout/edit_age_range_fragment_0", R.layout.edit_age_range_fragment);
            layoutNameToId.put("layout/edit_location_fragment_0", R.layout.edit_location_fragment);
            layoutNameToId.put("layout/edit_name_fragment_0", R.layout.edit_name_fragment);
            layoutNameToId.put("layout/edit_photo_popup_0", R.layout.edit_photo_popup);
            layoutNameToId.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
            layoutNameToId.put("layout/edit_toolbar_section_0", R.layout.edit_toolbar_section);
            layoutNameToId.put("layout/empty_reward_spin_fragment_0", R.layout.empty_reward_spin_fragment);
            layoutNameToId.put("layout/enter_code_fragment_0", R.layout.enter_code_fragment);
            layoutNameToId.put("layout/fast_message_item_0", R.layout.fast_message_item);
            layoutNameToId.put("layout/fast_messages_styles_popup_view_0", R.layout.fast_messages_styles_popup_view);
            layoutNameToId.put("layout/fast_survey_popup_0", R.layout.fast_survey_popup);
            layoutNameToId.put("layout/fast_survey_text_fragment_0", R.layout.fast_survey_text_fragment);
            layoutNameToId.put("layout/feature_bundle_tab_0", R.layout.feature_bundle_tab);
            layoutNameToId.put("layout/feature_request_fragment_0", R.layout.feature_request_fragment);
            layoutNameToId.put("layout/feedback_input_layout_0", R.layout.feedback_input_layout);
            layoutNameToId.put("layout/feedback_reason_layout_0", R.layout.feedback_reason_layout);
            layoutNameToId.put("layout/feedback_start_screen_layout_0", R.layout.feedback_start_screen_layout);
            layoutNameToId.put("layout/female_special_offer_pp_fragment_0", R.layout.female_special_offer_pp_fragment);
            layoutNameToId.put("layout/fill_profile_dialog_0", R.layout.fill_profile_dialog);
            layoutNameToId.put("layout/flirty_tutorial_popup_0", R.layout.flirty_tutorial_popup);
            layoutNameToId.put("layout/force_update_fragment_0", R.layout.force_update_fragment);
            layoutNameToId.put("layout/forgot_password_alert_dialog_0", R.layout.forgot_password_alert_dialog);
            layoutNameToId.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
            layoutNameToId.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            layoutNameToId.put("layout/free_premium_fragment_0", R.layout.free_premium_fragment);
            layoutNameToId.put("layout/free_spin_fragment_0", R.layout.free_spin_fragment);
            layoutNameToId.put("layout/free_spin_success_fragment_0", R.layout.free_spin_success_fragment);
            layoutNameToId.put("layout/full_screen_photo_fragment_0", R.layout.full_screen_photo_fragment);
            layoutNameToId.put("layout/full_screen_photo_item_0", R.layout.full_screen_photo_item);
            layoutNameToId.put("layout/full_screen_social_media_item_0", R.layout.full_screen_social_media_item);
            layoutNameToId.put("layout/full_screen_social_photo_fragment_0", R.layout.full_screen_social_photo_fragment);
            layoutNameToId.put("layout/full_screen_video_fragment_0", R.layout.full_screen_video_fragment);
            layoutNameToId.put("layout/gallery_fragment_0", R.layout.gallery_fragment);
            layoutNameToId.put("layout/gallery_item_0", R.layout.gallery_item);
            layoutNameToId.put("layout/gallery_social_item_0", R.layout.gallery_social_item);
            layoutNameToId.put("layout/get_hook_popup_0", R.layout.get_hook_popup);
            layoutNameToId.put("layout/gpt_description_fragment_0", R.layout.gpt_description_fragment);
            layoutNameToId.put("layout/guest_profile_fragment_0", R.layout.guest_profile_fragment);
            layoutNameToId.put("layout/guest_profile_photo_item_0", R.layout.guest_profile_photo_item);
            layoutNameToId.put("layout/guest_profile_property_item_0", R.layout.guest_profile_property_item);
            layoutNameToId.put("layout/guest_start_registration_fragment_0", R.layout.guest_start_registration_fragment);
            layoutNameToId.put("layout/guidelines_dialog_0", R.layout.guidelines_dialog);
            layoutNameToId.put("layout/guidelines_viewpager_0", R.layout.guidelines_viewpager);
            layoutNameToId.put("layout/history_fragment_0", R.layout.history_fragment);
            layoutNameToId.put("layout/history_item_0", R.layout.history_item);
            layoutNameToId.put("layout/hook_message_popup_0", R.layout.hook_message_popup);
            layoutNameToId.put("layout/hook_pp_fragment_0", R.layout.hook_pp_fragment);
            layoutNameToId.put("layout/hook_tooltip_layout_0", R.layout.hook_tooltip_layout);
            layoutNameToId.put("layout/hook_tutorial_dialog_0", R.layout.hook_tutorial_dialog);
            // horizontal_payment_package_view resolves to one resource id, whichever overload then
            // receives it. The overload chosen decides the binding class.
            layoutNameToId.put("layout/horizontal_payment_package_view_0", R.layout.horizontal_payment_package_view);
            layoutNameToId.put("layout/in_app_notification_settings_fragment_0", R.layout.in_app_notification_settings_fragment);
            layoutNameToId.put("layout/inapp_notif_booster_item_0", R.layout.inapp_notif_booster_item);
            layoutNameToId.put("layout/inapp_notifiaction_layout_0", R.layout.inapp_notifiaction_layout);
            layoutNameToId.put("layout/inapp_notification_hook_0", R.layout.inapp_notification_hook);
            layoutNameToId.put("layout/inapp_notification_item_0", R.layout.inapp_notification_item);
            layoutNameToId.put("layout/insta_auth_fragment_0", R.layout.insta_auth_fragment);
            layoutNameToId.put("layout/instagram_success_popup_0", R.layout.instagram_success_popup);
            layoutNameToId.put("layout/interests_fragment_0", R.layout.interests_fragment);
            layoutNameToId.put("layout/item_activity_loading_0", R.layout.item_activity_loading);
            layoutNameToId.put("layout/item_activity_notification_0", R.layout.item_activity_notification);
            // item_activity_photo resolves to the id that layoutIds maps to 135.
            layoutNameToId.put("layout/item_activity_photo_0", R.layout.item_activity_photo);
            layoutNameToId.put("layout/item_activity_see_all_0", R.layout.item_activity_see_all);
            layoutNameToId.put("layout/item_add_spotify_artist_0", R.layout.item_add_spotify_artist);
            layoutNameToId.put("layout/item_ai_answer_layout_0", R.layout.item_ai_answer_layout);
            layoutNameToId.put("layout/item_ai_assistent_avatar_0", R.layout.item_ai_assistent_avatar);
            layoutNameToId.put("layout/item_ai_chat_menu_0", R.layout.item_ai_chat_menu);
            layoutNameToId.put("layout/item_ai_fast_message_0", R.layout.item_ai_fast_message);
            layoutNameToId.put("layout/item_ai_last_step_layout_0", R.layout.item_ai_last_step_layout);
            layoutNameToId.put("layout/item_ai_quiz_answer_0", R.layout.item_ai_quiz_answer);
            layoutNameToId.put("layout/item_ai_quiz_answer_long_0", R.layout.item_ai_quiz_answer_long);
            layoutNameToId.put("layout/item_ai_quiz_answer_square_0", R.layout.item_ai_quiz_answer_square);
            layoutNameToId.put("layout/item_ai_single_select_step_0", R.layout.item_ai_single_select_step);
            layoutNameToId.put("layout/item_ai_story_0", R.layout.item_ai_story);
            layoutNameToId.put("layout/item_ai_style_0", R.layout.item_ai_style);
            layoutNameToId.put("layout/item_archive_0", R.layout.item_archive);
            layoutNameToId.put("layout/item_benefit_free_premium_0", R.layout.item_benefit_free_premium);
            layoutNameToId.put("layout/item_blind_dates_tutorial_0", R.layout.item_blind_dates_tutorial);
            layoutNameToId.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
            layoutNameToId.put("layout/item_call_reaction_0", R.layout.item_call_reaction);
            layoutNameToId.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
            layoutNameToId.put("layout/item_chat_banner_photo_0", R.layout.item_chat_banner_photo);
            layoutNameToId.put("layout/item_chat_header_0", R.layout.item_chat_header);
            layoutNameToId.put("layout/item_chat_unknown_message_0", R.layout.item_chat_unknown_message);
            layoutNameToId.put("layout/item_covid_status_0", R.layout.item_covid_status);
            layoutNameToId.put("layout/item_delete_type_layout_0", R.layout.item_delete_type_layout);
            layoutNameToId.put("layout/item_digital_footer_0", R.layout.item_digital_footer);
            layoutNameToId.put("layout/item_digital_tip_with_icon_0", R.layout.item_digital_tip_with_icon);
            layoutNameToId.put("layout/item_dots_progress_indicator_0", R.layout.item_dots_progress_indicator);
            layoutNameToId.put("layout/item_feedback_reason_0", R.layout.item_feedback_reason);
            layoutNameToId.put("layout/item_fifth_user_photo_0", R.layout.item_fifth_user_photo);
            layoutNameToId.put("layout/item_first_user_photo_0", R.layout.item_first_user_photo);
            layoutNameToId.put("layout/item_fm_dates_0", R.layout.item_fm_dates);
            layoutNameToId.put("layout/item_fourth_user_photo_0", R.layout.item_fourth_user_photo);
            layoutNameToId.put("layout/item_gallery_camera_0", R.layout.item_gallery_camera);
            layoutNameToId.put("layout/item_gpt_option_0", R.layout.item_gpt_option);
            layoutNameToId.put("layout/item_guide_line_0", R.layout.item_guide_line);
            layoutNameToId.put("layout/item_indicator_progress_0", R.layout.item_indicator_progress);
            layoutNameToId.put("layout/item_indicator_resizable_0", R.layout.item_indicator_resizable);
            layoutNameToId.put("layout/item_indicator_stable_selection_0", R.layout.item_indicator_stable_selection);
            layoutNameToId.put("layout/item_interest_0", R.layout.item_interest);
            layoutNameToId.put("layout/item_interest_activity_0", R.layout.item_interest_activity);
            layoutNameToId.put("layout/item_interest_blind_dates_0", R.layout.item_interest_blind_dates);
            layoutNameToId.put("layout/item_interest_like_book_0", R.layout.item_interest_like_book);
            layoutNameToId.put("layout/item_interest_other_0", R.layout.item_interest_other);
            layoutNameToId.put("layout/item_interest_title_0", R.layout.item_interest_title);
            layoutNameToId.put("layout/item_jackpot_available_0", R.layout.item_jackpot_available);
            layoutNameToId.put("layout/item_jackpot_locked_0", R.layout.item_jackpot_locked);
            layoutNameToId.put("layout/item_jackpot_not_available_0", R.layout.item_jackpot_not_available);
            layoutNameToId.put("layout/item_layout_compatibility_0", R.layout.item_layout_compatibility);
            layoutNameToId.put("layout/item_location_0", R.layout.item_location);
            layoutNameToId.put("layout/item_match_fragment_0", R.layout.item_match_fragment);
            layoutNameToId.put("layout/item_membership_benefits_0", R.layout.item_membership_benefits);
            layoutNameToId.put("layout/item_membership_blind_dates_benefit_0", R.layout.item_membership_blind_dates_benefit);
            layoutNameToId.put("layout/item_membership_intro_benefits_0", R.layout.item_membership_intro_benefits);
            layoutNameToId.put("layout/item_membership_promo_benefit_0", R.layout.item_membership_promo_benefit);
            layoutNameToId.put("layout/item_membership_reveal_benefit_0", R.layout.item_membership_reveal_benefit);
            layoutNameToId.put("layout/item_micro_feature_0", R.layout.item_micro_feature);
            layoutNameToId.put("layout/item_offer_benefit_0", R.layout.item_offer_benefit);
            layoutNameToId.put("layout/item_own_profile_banner_0", R.layout.item_own_profile_banner);
            layoutNameToId.put("layout/item_own_profile_filled_banner_0", R.layout.item_own_profile_filled_banner);
            layoutNameToId.put("layout/item_personalized_membership_benefits_0", R.layout.item_personalized_membership_benefits);
            layoutNameToId.put("layout/item_pet_0", R.layout.item_pet);
            layoutNameToId.put("layout/item_photo_crop_layout_0", R.layout.item_photo_crop_layout);
            layoutNameToId.put("layout/item_politics_0", R.layout.item_politics);
            layoutNameToId.put("layout/item_post_reg_benefit_0", R.layout.item_post_reg_benefit);
            layoutNameToId.put("layout/item_post_reg_benefit_split_0", R.layout.item_post_reg_benefit_split);
            layoutNameToId.put("layout/item_promo_banner_stories_0", R.layout.item_promo_banner_stories);
            layoutNameToId.put("layout/item_reaction_0", R.layout.item_reaction);
            layoutNameToId.put("layout/item_relationship_0", R.layout.item_relationship);
            layoutNameToId.put("layout/item_religion_0", R.layout.item_religion);
            layoutNameToId.put("layout/item_resubscribe_pp_benefit_bottom_0", R.layout.item_resubscribe_pp_benefit_bottom);
            layoutNameToId.put("layout/item_resubscribe_pp_benefit_top_0", R.layout.item_resubscribe_pp_benefit_top);
            layoutNameToId.put("layout/item_scammer_user_0", R.layout.item_scammer_user);
            layoutNameToId.put("layout/item_second_user_photo_0", R.layout.item_second_user_photo);
            layoutNameToId.put("layout/item_select_dialog_0", R.layout.item_select_dialog);
            layoutNameToId.put("layout/item_settings_0", R.layout.item_settings);
            layoutNameToId.put("layout/item_settings_header_0", R.layout.item_settings_header);
            layoutNameToId.put("layout/item_settings_notification_0", R.layout.item_settings_notification);
            layoutNameToId.put("layout/item_settings_switch_0", R.layout.item_settings_switch);
            layoutNameToId.put("layout/item_settings_tutorial_0", R.layout.item_settings_tutorial);
            layoutNameToId.put("layout/item_seventh_user_photo_0", R.layout.item_seventh_user_photo);
            layoutNameToId.put("layout/item_sixth_user_photo_0", R.layout.item_sixth_user_photo);
            layoutNameToId.put("layout/item_spin_available_0", R.layout.item_spin_available);
            layoutNameToId.put("layout/item_spin_locked_0", R.layout.item_spin_locked);
            layoutNameToId.put("layout/item_spin_not_available_0", R.layout.item_spin_not_available);
            layoutNameToId.put("layout/item_spin_reward_0", R.layout.item_spin_reward);
            layoutNameToId.put("layout/item_spotify_artist_0", R.layout.item_spotify_artist);
            layoutNameToId.put("layout/item_spotify_artist_like_book_0", R.layout.item_spotify_artist_like_book);
            layoutNameToId.put("layout/item_spotify_artist_like_book_title_0", R.layout.item_spotify_artist_like_book_title);
            layoutNameToId.put("layout/item_spotify_artist_picker_0", R.layout.item_spotify_artist_picker);
            layoutNameToId.put("layout/item_story_0", R.layout.item_story);
            layoutNameToId.put("layout/item_survey_answer_choice_0", R.layout.item_survey_answer_choice);
            layoutNameToId.put("layout/item_survey_answer_photo_0", R.layout.item_survey_answer_photo);
            layoutNameToId.put("layout/item_survey_answer_photo_choice_0", R.layout.item_survey_answer_photo_choice);
            layoutNameToId.put("layout/item_survey_layout_0", R.layout.item_survey_layout);
            layoutNameToId.put("layout/item_survey_message_0", R.layout.item_survey_message);
            layoutNameToId.put("layout/item_third_user_photo_0", R.layout.item_third_user_photo);
            layoutNameToId.put("layout/item_trial_pp_benefit_text_0", R.layout.item_trial_pp_benefit_text);
            layoutNameToId.put("layout/item_user_photo_0", R.layout.item_user_photo);
            layoutNameToId.put("layout/item_user_photo_banner_0", R.layout.item_user_photo_banner);
            layoutNameToId.put("layout/item_zodiac_0", R.layout.item_zodiac);
            layoutNameToId.put("layout/launch_protection_fragment_0", R.layout.launch_protection_fragment);
            layoutNameToId.put("layout/layout_activity_banner_0", R.layout.layout_activity_banner);
            layoutNameToId.put("layout/layout_ai_assistant_0", R.layout.layout_ai_assistant);
            layoutNameToId.put("layout/layout_ai_assistant_intro_0", R.layout.layout_ai_assistant_intro);
            layoutNameToId.put("layout/layout_button_setting_0", R.layout.layout_button_setting);
            layoutNameToId.put("layout/layout_cancel_membership_0", R.layout.layout_cancel_membership);
            layoutNameToId.put("layout/layout_chat_avatar_tooltip_0", R.layout.layout_chat_avatar_tooltip);
            layoutNameToId.put("layout/layout_enter_code_0", R.layout.layout_enter_code);
            layoutNameToId.put("layout/layout_own_profile_pp_block_0", R.layout.layout_own_profile_pp_block);
            layoutNameToId.put("layout/layout_post_reg_pp_male_scroll_content_0", R.layout.layout_post_reg_pp_male_scroll_content);
            layoutNameToId.put("layout/layout_promo_secure_0", R.layout.layout_promo_secure);
            layoutNameToId.put("layout/layout_relationship_info_0", R.layout.layout_relationship_info);
            layoutNameToId.put("layout/layout_send_message_view_0", R.layout.layout_send_message_view);
            layoutNameToId.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            layoutNameToId.put("layout/lb_ads_banner_layout_0", R.layout.lb_ads_banner_layout);
            layoutNameToId.put("layout/lb_ai_assistant_banner_layout_0", R.layout.lb_ai_assistant_banner_layout);
            layoutNameToId.put("layout/lb_chat_gpt_banner_layout_0", R.layout.lb_chat_gpt_banner_layout);
            layoutNameToId.put("layout/lb_matches_banner_layout_0", R.layout.lb_matches_banner_layout);
            layoutNameToId.put("layout/lb_matches_paid_banner_layout_0", R.layout.lb_matches_paid_banner_layout);
            layoutNameToId.put("layout/lb_survey_banner_layout_0", R.layout.lb_survey_banner_layout);
            // light_payment_card_view resolves to one id, which layoutIds maps to 256.
            layoutNameToId.put("layout/light_payment_card_view_0", R.layout.light_payment_card_view);
            layoutNameToId.put("layout/like_book_card_0", R.layout.like_book_card);
            layoutNameToId.put("layout/like_book_fragment_0", R.layout.like_book_fragment);
            layoutNameToId.put("layout/like_book_photo_item_0", R.layout.like_book_photo_item);
            layoutNameToId.put("layout/like_book_secret_banner_0", R.layout.like_book_secret_banner);
            layoutNameToId.put("layout/likebook_boost_dialog_0", R.layout.likebook_boost_dialog);
            layoutNameToId.put("layout/likebook_boost_pp_fragment_0", R.layout.likebook_boost_pp_fragment);
            layoutNameToId.put("layout/likebook_boost_promobanner_layout_0", R.layout.likebook_boost_promobanner_layout);
            layoutNameToId.put("layout/likebook_empty_view_layout_0", R.layout.likebook_empty_view_layout);
            layoutNameToId.put("layout/likebook_filter_fragment_0", R.layout.likebook_filter_fragment);
            layoutNameToId.put("layout/likebook_limit_banner_layout_0", R.layout.likebook_limit_banner_layout);
            layoutNameToId.put("layout/likebook_promobanner_layout_0", R.layout.likebook_promobanner_layout);
            layoutNameToId.put("layout/likebook_spin_banner_layout_0", R.layout.likebook_spin_banner_layout);
            layoutNameToId.put("layout/likebook_story_motivation_layout_0", R.layout.likebook_story_motivation_layout);
            layoutNameToId.put("layout/limited_offer_pp_fragment_0", R.layout.limited_offer_pp_fragment);
            layoutNameToId.put("layout/list_ai_fast_messages_view_0", R.layout.list_ai_fast_messages_view);
            layoutNameToId.put("layout/loading_dialog_0", R.layout.loading_dialog);
            layoutNameToId.put("layout/location_fragment_0", R.layout.location_fragment);
            // Example chain: this tag resolves to R.layout.login_fragment, layoutIds turns that
            // into 274, and block 5 builds LoginFragmentBindingImpl.
            layoutNameToId.put("layout/login_fragment_0", R.layout.login_fragment);
            layoutNameToId.put("layout/lottie_loading_layer_0", R.layout.lottie_loading_layer);
            layoutNameToId.put("layout/lottie_loading_with_title_layer_0", R.layout.lottie_loading_with_title_layer);
            layoutNameToId.put("layout/main_activity_0", R.layout.main_activity);
            layoutNameToId.put("layout/main_fragment_0", R.layout.main_fragment);
            layoutNameToId.put("layout/match_fragment_0", R.layout.match_fragment);
            layoutNameToId.put("layout/matches_banner_item_0", R.layout.matches_banner_item);
            layoutNameToId.put("layout/matches_card_item_0", R.layout.matches_card_item);
            layoutNameToId.put("layout/matches_item_0", R.layout.matches_item);
            layoutNameToId.put("layout/matches_list_fragment_0", R.layout.matches_list_fragment);
            layoutNameToId.put("layout/matches_list_item_0", R.layout.matches_list_item);
            layoutNameToId.put("layout/matches_list_loading_layer_0", R.layout.matches_list_loading_layer);
            layoutNameToId.put("layout/membership_congrats_popup_0", R.layout.membership_congrats_popup);
            layoutNameToId.put("layout/micro_feature_success_purchase_popup_0", R.layout.micro_feature_success_purchase_popup);
            layoutNameToId.put("layout/micro_feature_tutorial_popup_0", R.layout.micro_feature_tutorial_popup);
            layoutNameToId.put("layout/missed_calls_loading_layer_0", R.layout.missed_calls_loading_layer);
            layoutNameToId.put("layout/multi_crop_photos_fragment_0", R.layout.multi_crop_photos_fragment);
            layoutNameToId.put("layout/my_story_archive_fragment_0", R.layout.my_story_archive_fragment);
            layoutNameToId.put("layout/my_story_fragment_0", R.layout.my_story_fragment);
            layoutNameToId.put("layout/no_internet_fragment_0", R.layout.no_internet_fragment);
            layoutNameToId.put("layout/no_permission_camera_fragment_0", R.layout.no_permission_camera_fragment);
            layoutNameToId.put("layout/no_permission_gallery_fragment_0", R.layout.no_permission_gallery_fragment);
            layoutNameToId.put("layout/no_permission_story_camera_layout_0", R.layout.no_permission_story_camera_layout);
            layoutNameToId.put("layout/no_photo_motivation_first_fragment_0", R.layout.no_photo_motivation_first_fragment);
            layoutNameToId.put("layout/no_photo_motivation_second_fragment_0", R.layout.no_photo_motivation_second_fragment);
            layoutNameToId.put("layout/no_photo_motivation_third_fragment_0", R.layout.no_photo_motivation_third_fragment);
            layoutNameToId.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
            layoutNameToId.put("layout/one_more_spin_fragment_0", R.layout.one_more_spin_fragment);
            layoutNameToId.put("layout/own_profile_fragment_0", R.layout.own_profile_fragment);
            layoutNameToId.put("layout/password_fragment_0", R.layout.password_fragment);
            layoutNameToId.put("layout/password_layout_0", R.layout.password_layout);
            // The black_friday, v1, v2 and payment_plan views resolve to ids that layoutIds maps
            // to 305 to 308.
            layoutNameToId.put("layout/payment_package_view_black_friday_0", R.layout.payment_package_view_black_friday);
            layoutNameToId.put("layout/payment_package_view_v1_0", R.layout.payment_package_view_v1);
            layoutNameToId.put("layout/payment_package_view_v2_0", R.layout.payment_package_view_v2);
            layoutNameToId.put("layout/payment_plan_view_0", R.layout.payment_plan_view);
            layoutNameToId.put("layout/phone_search_fragment_0", R.layout.phone_search_fragment);
            layoutNameToId.put("layout/phone_search_item_0", R.layout.phone_search_item);
            layoutNameToId.put("layout/photo_full_size_fragment_0", R.layout.photo_full_size_fragment);
            layoutNameToId.put("layout/photo_upload_error_view_0", R.layout.photo_upload_error_view);
            layoutNameToId.put("layout/photo_video_preview_fragment_0", R.layout.photo_video_preview_fragment);
            layoutNameToId.put("layout/pin_item_0", R.layout.pin_item);
            layoutNameToId.put("layout/post_reg_add_more_photos_fragment_0", R.layout.post_reg_add_more_photos_fragment);
            layoutNameToId.put("layout/post_reg_age_fragment_0", R.layout.post_reg_age_fragment);
            layoutNameToId.put("layout/post_reg_container_fragment_0", R.layout.post_reg_container_fragment);
            layoutNameToId.put("layout/post_reg_covid_status_fragment_0", R.layout.post_reg_covid_status_fragment);
            layoutNameToId.put("layout/post_reg_dating_video_report_1_fragment_0", R.layout.post_reg_dating_video_report_1_fragment);
            layoutNameToId.put("layout/post_reg_dating_video_report_2_fragment_0", R.layout.post_reg_dating_video_report_2_fragment);
            layoutNameToId.put("layout/post_reg_finished_fragment_0", R.layout.post_reg_finished_fragment);
            layoutNameToId.put("layout/post_reg_gender_looking_for_fragment_0", R.layout.post_reg_gender_looking_for_fragment);
            layoutNameToId.put("layout/post_reg_interests_fragment_0", R.layout.post_reg_interests_fragment);
            layoutNameToId.put("layout/post_reg_package_view_0", R.layout.post_reg_package_view);
            layoutNameToId.put("layout/post_reg_pets_fragment_0", R.layout.post_reg_pets_fragment);
            layoutNameToId.put("layout/post_reg_politic_fragment_0", R.layout.post_reg_politic_fragment);
            layoutNameToId.put("layout/post_reg_pp_fragment_0", R.layout.post_reg_pp_fragment);
            layoutNameToId.put("layout/post_reg_pp_male_fragment_0", R.layout.post_reg_pp_male_fragment);
            layoutNameToId.put("layout/post_reg_relationship_fragment_0", R.layout.post_reg_relationship_fragment);
            layoutNameToId.put("layout/post_reg_religion_fragment_0", R.layout.post_reg_religion_fragment);
            layoutNameToId.put("layout/post_reg_verify_fragment_0", R.layout.post_reg_verify_fragment);
            layoutNameToId.put("layout/post_reg_your_location_fragment_0", R.layout.post_reg_your_location_fragment);
            layoutNameToId.put("layout/premium_super_offer_fragment_0", R.layout.premium_super_offer_fragment);
            layoutNameToId.put("layout/preview_gallery_fragment_0", R.layout.preview_gallery_fragment);
            layoutNameToId.put("layout/preview_gallery_item_0", R.layout.preview_gallery_item);
            layoutNameToId.put("layout/preview_profile_fragment_0", R.layout.preview_profile_fragment);
            layoutNameToId.put("layout/private_blind_chat_item_end_0", R.layout.private_blind_chat_item_end);
            layoutNameToId.put("layout/private_blind_chat_item_from_me_0", R.layout.private_blind_chat_item_from_me);
            layoutNameToId.put("layout/private_blind_chat_item_to_me_0", R.layout.private_blind_chat_item_to_me);
            layoutNameToId.put("layout/private_chat_item_ai_description_banner_0", R.layout.private_chat_item_ai_description_banner);
            layoutNameToId.put("layout/private_chat_item_ai_ice_breakers_banner_0", R.layout.private_chat_item_ai_ice_breakers_banner);
            layoutNameToId.put("layout/private_chat_item_ai_quiz_finish_0", R.layout.private_chat_item_ai_quiz_finish);
            layoutNameToId.put("layout/private_chat_item_ai_quiz_girl_finish_0", R.layout.private_chat_item_ai_quiz_girl_finish);
            layoutNameToId.put("layout/private_chat_item_ai_quiz_question_0", R.layout.private_chat_item_ai_quiz_question);
            layoutNameToId.put("layout/private_chat_item_ai_reveal_banner_0", R.layout.private_chat_item_ai_reveal_banner);
            layoutNameToId.put("layout/private_chat_item_ai_topics_banner_0", R.layout.private_chat_item_ai_topics_banner);
            layoutNameToId.put("layout/private_chat_item_boost_gift_from_me_0", R.layout.private_chat_item_boost_gift_from_me);
            layoutNameToId.put("layout/private_chat_item_boost_gift_to_me_0", R.layout.private_chat_item_boost_gift_to_me);
            layoutNameToId.put("layout/private_chat_item_comment_for_me_0", R.layout.private_chat_item_comment_for_me);
            layoutNameToId.put("layout/private_chat_item_comment_from_me_0", R.layout.private_chat_item_comment_from_me);
            layoutNameToId.put("layout/private_chat_item_design_ai_0", R.layout.private_chat_item_design_ai);
            layoutNameToId.put("layout/private_chat_item_flirty_tutorial_0", R.layout.private_chat_item_flirty_tutorial);
            layoutNameToId.put("layout/private_chat_item_from_me_0", R.layout.private_chat_item_from_me);
            layoutNameToId.put("layout/private_chat_item_from_me_expired_reaction_0", R.layout.private_chat_item_from_me_expired_reaction);
            layoutNameToId.put("layout/private_chat_item_from_me_pending_0", R.layout.private_chat_item_from_me_pending);
            layoutNameToId.put("layout/private_chat_item_from_me_photo_0", R.layout.private_chat_item_from_me_photo);
            layoutNameToId.put("layout/private_chat_item_from_me_reaction_0", R.layout.private_chat_item_from_me_reaction);
            layoutNameToId.put("layout/private_chat_item_from_me_video_0", R.layout.private_chat_item_from_me_video);
            layoutNameToId.put("layout/private_chat_item_hook_from_me_0", R.layout.private_chat_item_hook_from_me);
            layoutNameToId.put("layout/private_chat_item_hook_to_me_0", R.layout.private_chat_item_hook_to_me);
            layoutNameToId.put("layout/private_chat_item_meet_ai_0", R.layout.private_chat_item_meet_ai);
            layoutNameToId.put("layout/private_chat_item_meet_ai_girl_0", R.layout.private_chat_item_meet_ai_girl);
            layoutNameToId.put("layout/private_chat_item_sensitive_photo_0", R.layout.private_chat_item_sensitive_photo);
            layoutNameToId.put("layout/private_chat_item_to_me_0", R.layout.private_chat_item_to_me);
            layoutNameToId.put("layout/private_chat_item_to_me_ai_0", R.layout.private_chat_item_to_me_ai);
            layoutNameToId.put("layout/private_chat_item_to_me_expired_reaction_0", R.layout.private_chat_item_to_me_expired_reaction);
            layoutNameToId.put("layout/private_chat_item_to_me_photo_0", R.layout.private_chat_item_to_me_photo);
            layoutNameToId.put("layout/private_chat_item_to_me_reaction_0", R.layout.private_chat_item_to_me_reaction);
            layoutNameToId.put("layout/private_chat_item_to_me_video_0", R.layout.private_chat_item_to_me_video);
            layoutNameToId.put("layout/profile_add_photo_item_0", R.layout.profile_add_photo_item);
            layoutNameToId.put("layout/profile_add_photo_loader_0", R.layout.profile_add_photo_loader);
            layoutNameToId.put("layout/profile_photo_item_0", R.layout.profile_photo_item);
            layoutNameToId.put("layout/profile_verification_popup_0", R.layout.profile_verification_popup);
            layoutNameToId.put("layout/properties_dialog_0", R.layout.properties_dialog);
            layoutNameToId.put("layout/property_item_0", R.layout.property_item);
            layoutNameToId.put("layout/property_item_multi_0", R.layout.property_item_multi);
            layoutNameToId.put("layout/protect_app_popup_0", R.layout.protect_app_popup);
            layoutNameToId.put("layout/push_notification_banner_0", R.layout.push_notification_banner);
            layoutNameToId.put("layout/rate_app_fragment_0", R.layout.rate_app_fragment);
            layoutNameToId.put("layout/rate_us_secondary_bar_item_0", R.layout.rate_us_secondary_bar_item);
            layoutNameToId.put("layout/rate_us_secondary_feedback_fragment_0", R.layout.rate_us_secondary_feedback_fragment);
            layoutNameToId.put("layout/rate_us_secondary_fragment_0", R.layout.rate_us_secondary_fragment);
            layoutNameToId.put("layout/registration_age_fragment_0", R.layout.registration_age_fragment);
            layoutNameToId.put("layout/registration_container_fragment_0", R.layout.registration_container_fragment);
            layoutNameToId.put("layout/registration_email_fragment_0", R.layout.registration_email_fragment);
            layoutNameToId.put("layout/registration_gender_fragment_0", R.layout.registration_gender_fragment);
            layoutNameToId.put("layout/registration_password_fragment_0", R.layout.registration_password_fragment);
            layoutNameToId.put("layout/registration_phone_fragment_0", R.layout.registration_phone_fragment);
            layoutNameToId.put("layout/registration_screen_name_fragment_0", R.layout.registration_screen_name_fragment);
            layoutNameToId.put("layout/resubscribe_pp_fragment_0", R.layout.resubscribe_pp_fragment);
            layoutNameToId.put("layout/reward_tooltip_view_0", R.layout.reward_tooltip_view);
            layoutNameToId.put("layout/rewind_view_0", R.layout.rewind_view);
            layoutNameToId.put("layout/scammer_special_offer_pp_fragment_0", R.layout.scammer_special_offer_pp_fragment);
            layoutNameToId.put("layout/scammers_list_fragment_0", R.layout.scammers_list_fragment);
            layoutNameToId.put("layout/secret_admirer_fragment_0", R.layout.secret_admirer_fragment);
            layoutNameToId.put("layout/secret_chat_item_0", R.layout.secret_chat_item);
            layoutNameToId.put("layout/secret_chats_fragment_0", R.layout.secret_chats_fragment);
            layoutNameToId.put("layout/secret_present_fragment_0", R.layout.secret_present_fragment);
            layoutNameToId.put("layout/select_item_dialog_0", R.layout.select_item_dialog);
            layoutNameToId.put("layout/settings_fragment_0", R.layout.settings_fragment);
            // show_stories_fragment resolves to the id that layoutIds maps to 401, the first index
            // createBinding3 serves.
            layoutNameToId.put("layout/show_stories_fragment_0", R.layout.show_stories_fragment);
            layoutNameToId.put("layout/social_connect_fragment_0", R.layout.social_connect_fragment);
            layoutNameToId.put("layout/social_media_gallery_fragment_0", R.layout.social_media_gallery_fragment);
            layoutNameToId.put("layout/social_media_item_0", R.layout.social_media_item);
            layoutNameToId.put("layout/social_media_page_item_0", R.layout.social_media_page_item);
            layoutNameToId.put("layout/soft_update_popup_0", R.layout.soft_update_popup);
            layoutNameToId.put("layout/special_offer_pp_fragment_0", R.layout.special_offer_pp_fragment);
            layoutNameToId.put("layout/spin_now_popup_0", R.layout.spin_now_popup);
            // A later put with a key already present replaces the earlier id, so a name listed
            // twice keeps only its last value. Two different names may still share one id, as the
            // next entries do.
            layoutNameToId.put("layout/spotify_artists_picker_fragment_0", R.layout.spotify_artists_picker_fragment);
            // Both the default and the sw720dp variant resolve to the same layout id
            Integer startRegistrationLayoutId = R.layout.start_registration_fragment;
            // The sw720dp name is the only key whose folder part is not plain layout. getLayoutId
            // returns the same resource id for it as for the next key, and case 410 later tells
            // the two apart by the tag.
            layoutNameToId.put("layout-sw720dp/start_registration_fragment_0", startRegistrationLayoutId);
            // The plain-folder key gets the same Integer object, so either tag leads getDataBinder
            // to index 410.
            layoutNameToId.put("layout/start_registration_fragment_0", startRegistrationLayoutId);
            layoutNameToId.put("layout/story_ads_banner_0", R.layout.story_ads_banner);
            // 2131559032 is skipped between these names, and 2131559039 and 2131559043 are skipped
            // further on.
            layoutNameToId.put("layout/story_ads_banner_fragment_0", R.layout.story_ads_banner_fragment);
            layoutNameToId.put("layout/story_card_item_0", R.layout.story_card_item);
            layoutNameToId.put("layout/story_declined_layer_0", R.layout.story_declined_layer);
            layoutNameToId.put("layout/story_motivation_dialog_0", R.layout.story_motivation_dialog);
            layoutNameToId.put("layout/story_photo_item_0", R.layout.story_photo_item);
            layoutNameToId.put("layout/story_photo_item_archive_0", R.layout.story_photo_item_archive);
            layoutNameToId.put("layout/story_reaction_item_0", R.layout.story_reaction_item);
            layoutNameToId.put("layout/story_video_item_0", R.layout.story_video_item);
            layoutNameToId.put("layout/story_view_item_0", R.layout.story_view_item);
            layoutNameToId.put("layout/story_views_fragment_0", R.layout.story_views_fragment);
            layoutNameToId.put("layout/summary_fragment_0", R.layout.summary_fragment);
            layoutNameToId.put("layout/survey_answers_view_0", R.layout.survey_answers_view);
            layoutNameToId.put("layout/survey_fragment_0", R.layout.survey_fragment);
            layoutNameToId.put("layout/terms_policy_fragment_0", R.layout.terms_policy_fragment);
            layoutNameToId.put("layout/update_birthdate_banner_fragment_0", R.layout.update_birthdate_banner_fragment);
            layoutNameToId.put("layout/update_birthdate_fragment_0", R.layout.update_birthdate_fragment);
            layoutNameToId.put("layout/update_birthday_profile_banner_fragment_0", R.layout.update_birthday_profile_banner_fragment);
            layoutNameToId.put("layout/user_name_guidelines_dialog_0", R.layout.user_name_guidelines_dialog);
            layoutNameToId.put("layout/user_name_variants_0", R.layout.user_name_variants);
            layoutNameToId.put("layout/user_story_fragment_0", R.layout.user_story_fragment);
            layoutNameToId.put("layout/valentines_offer_fragment_0", R.layout.valentines_offer_fragment);
            layoutNameToId.put("layout/verification_complete_fragment_0", R.layout.verification_complete_fragment);
            layoutNameToId.put("layout/verification_three_steps_fragment_0", R.layout.verification_three_steps_fragment);
            layoutNameToId.put("layout/verify_in_progress_fragment_0", R.layout.verify_in_progress_fragment);
            layoutNameToId.put("layout/verify_no_social_fragment_0", R.layout.verify_no_social_fragment);
            layoutNameToId.put("layout/verify_profile_fragment_0", R.layout.verify_profile_fragment);
            layoutNameToId.put("layout/verify_profile_tutorial_fragment_0", R.layout.verify_profile_tutorial_fragment);
            layoutNameToId.put("layout/verify_skip_dialog_0", R.layout.verify_skip_dialog);
            layoutNameToId.put("layout/verify_social_fragment_0", R.layout.verify_social_fragment);
            layoutNameToId.put("layout/video_call_fragment_0", R.layout.video_call_fragment);
            layoutNameToId.put("layout/view_reactions_fragment_0", R.layout.view_reactions_fragment);
            layoutNameToId.put("layout/views_reactions_empty_layout_0", R.layout.views_reactions_empty_layout);
            layoutNameToId.put("layout/visitors_fragment_0", R.layout.visitors_fragment);
            layoutNameToId.put("layout/web_to_app_code_input_fragment_0", R.layout.web_to_app_code_input_fragment);
            layoutNameToId.put("layout/web_to_app_email_input_fragment_0", R.layout.web_to_app_email_input_fragment);
            layoutNameToId.put("layout/web_to_app_password_input_fragment_0", R.layout.web_to_app_password_input_fragment);
            layoutNameToId.put("layout/web_to_app_phone_input_fragment_0", R.layout.web_to_app_phone_input_fragment);
            layoutNameToId.put("layout/welcome_back_auth_fragment_0", R.layout.welcome_back_auth_fragment);
            layoutNameToId.put("layout/who_liked_me_banner_layout_0", R.layout.who_liked_me_banner_layout);
            // who_liked_me_fragment resolves to the id that layoutIds maps to 451, the first index
            // handled inline in block 9.
            layoutNameToId.put("layout/who_liked_me_fragment_0", R.layout.who_liked_me_fragment);
            // These two names end the alphabetical run with the highest ids in the table,
            // 2131559077 and 2131559078.
            layoutNameToId.put("layout/zodia_compatibility_fragment_0", R.layout.zodia_compatibility_fragment);
            // zodiac_card_view resolves to the id that layoutIds maps to 453.
            layoutNameToId.put("layout/zodiac_card_view_0", R.layout.zodiac_card_view);
            // The last three keys use the fully qualified com.priteno.R. In this package it names
            // the same class as the unqualified R used above. Their ids map to 454, 455 and 456.
            layoutNameToId.put("layout/lottie_card_0", com.priteno.R.layout.lottie_card);
            // fragment_button_container leads to index 455, and survey_answers_item on the next
            // line leads to 456. Both build SurveyAnswerItemBindingImpl.
            layoutNameToId.put("layout/fragment_button_container_0", com.priteno.R.layout.fragment_button_container);
            // HashMap rounds the requested 454 up to a 512-slot table. With the default load
            // factor of 0.75 it resizes to 1024 slots once the entry count passes 384, which this
            // fill does.
            layoutNameToId.put("layout/survey_answers_item_0", com.priteno.R.layout.survey_answers_item);
        }
    }
}
