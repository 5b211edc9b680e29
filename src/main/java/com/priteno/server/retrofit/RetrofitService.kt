/*
 * Declares the Retrofit client contract for the app's HTTP API. Retrofit builds an implementation
 * that turns each call into a request against the configured base URL, except where an @Url
 * parameter supplies the address. All but two calls return an RxJava Single wrapping
 * retrofit2.Response around BaseResponse<T>, so a non-2xx status arrives as a Response to inspect
 * rather than as a stream error. Nothing is sent until the Single is subscribed. Data reaches the
 * server as form fields for @FormUrlEncoded calls, as query strings for GETs and several bodiless
 * POSTs, and as parts for multipart uploads.
 */
package com.priteno.server.retrofit

import com.priteno.model.SpotifyArtistsList
import com.priteno.model.payment.CancelPaymentData
import com.priteno.model.payment.InitPaymentData
import com.priteno.model.payment.VerifyPaymentData
import com.priteno.server.model.AppInit
import com.priteno.server.model.AuthData
import com.priteno.server.model.BaseData
import com.priteno.server.model.BlockUserData
import com.priteno.server.model.ChatMessagesData
import com.priteno.server.model.ChatSettingsData
import com.priteno.server.model.DailyRewardsStatus
import com.priteno.server.model.FunnelData
import com.priteno.server.model.MatchesActivityResponse
import com.priteno.server.model.NotificationSubscriptionsData
import com.priteno.server.model.PermissionResponse
import com.priteno.server.model.ProfileUpdateData
import com.priteno.server.model.RemovePhotoData
import com.priteno.server.model.RestorePasswordData
import com.priteno.server.model.SecretChatsData
import com.priteno.server.model.SurveyListResponse
import com.priteno.server.model.TrackInstallData
import com.priteno.server.model.TwoStepFunnelResponse
import com.priteno.server.model.TwoStepLoginResponse
import com.priteno.server.model.UnsubscribeReasonData
import com.priteno.server.model.UserListData
import com.priteno.server.model.VideoUploadData
import com.priteno.server.model.contactus.ContactUsData
import com.priteno.server.model.contactus.ContactUsSendStatus
import com.priteno.server.model.likebook.LikeBookResultData
import com.priteno.server.model.likebook.LikeData
import com.priteno.server.model.profile.GenderChangeResponse
import com.priteno.server.model.profile.PaymentCoinHistoryResponseData
import com.priteno.server.model.profile.PaymentSettingsResponseData
import com.priteno.server.model.profile.PaymentStatusResponseData
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.ReportReason
import com.priteno.server.model.profile.ReportUserData
import com.priteno.server.model.social.SocialMediaData
import com.priteno.server.model.social.TokenData
import com.priteno.server.model.spin.SpinPerformResult
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.server.model.story.AiStoriesResponse
import com.priteno.server.model.story.MyStory
import com.priteno.server.model.story.ReactionData
import com.priteno.server.model.story.Story
import com.priteno.server.responses.BaseResponse
import com.priteno.server.responses.BlindDateStartResponse
import com.priteno.server.responses.ChangeEmailResponse
import com.priteno.server.responses.CitiesData
import com.priteno.server.responses.LocationResponse
import com.priteno.server.responses.LocationsData
import com.priteno.server.responses.StatesData
import com.priteno.server.responses.StoryActivities
import com.priteno.server.responses.UploadSocialMediaResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Extends BaseRetrofitService, so the one instance Retrofit creates for this interface also serves
 * the inherited calls.
 */
interface RetrofitService: BaseRetrofitService {

    /**
     * Each map entry becomes one URL-encoded form field. AuthData is present only when a
     * successful body parses; on an HTTP error body() is null and the payload sits in errorBody().
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNlogin")
    fun requestLogin(@FieldMap params: Map<String, String>): Single<Response<BaseResponse<AuthData>>>

    /**
     * Same form-map input and AuthData result as requestLogin but a different endpoint, so callers
     * can share one response handler between login and registration.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNregister")
    fun requestRegister(@FieldMap params: Map<String, String>): Single<Response<BaseResponse<AuthData>>>

    /**
     * Each subscription to the returned Single issues a fresh request, so resubscribing on retry
     * posts the install record again.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNtrackInstallAndroid")
    fun requestTrackInstall( @FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<TrackInstallData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNconfEmail")
    fun requestChangeEmail( @FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<ChangeEmailResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNupdatePassword")
    fun requestChangePassword( @FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * POST with no parameters, so Retrofit attaches an empty request body and the request carries
     * only what the underlying HTTP client adds.
     */
    @POST("FTApiRepo/FTNlogout")
    fun requestLogout(): Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNgetLocationByIp")
    fun requestLocationAutodetect(): Single<Response<BaseResponse<LocationResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNpasswordRecovery")
    fun requestResetPassword(@FieldMap params: Map<String, String?>):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNpushNotificationRegistration")
    fun requestPushRegistration(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @Multipart
    @POST("FTApiRepo/FTNuploadPhoto")
    fun requestUploadPhoto(
        @Part file: MultipartBody.Part,
        @Query("via") via: String?,
        @Query("idToReplace") idToReplace: String?
    ): Single<Response<BaseResponse<Photo>>>

    /**
     * Single part and no query options, parsed into the same Photo type as requestUploadPhoto so
     * callers can reuse that handling.
     */
    @Multipart
    @POST("userStories/photoFragmentUpload")
    fun requestUploadStoryPhoto(@Part file: MultipartBody.Part):
            Single<Response<BaseResponse<Photo>>>

    @Multipart
    @POST("userStories/videoFragmentUpload")
    fun requestUploadStoryVideo(@Part file: MultipartBody.Part):
            Single<Response<BaseResponse<VideoUploadData>>>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<Response<ResponseBody>>

    /**
     * Like requestUploadPhoto, but the endpoint comes from urlString, resolved against the base
     * URL when relative. attachToUser is non-null and always sent, while via and idToReplace are
     * left out of the query when null.
     */
    @Multipart
    @POST
    fun requestUploadVideo(
        @Url urlString: String,
        @Part file: MultipartBody.Part,
        @Query("via") via: String?,
        @Query("attachToUser") attachToUser: String,
        @Query("idToReplace") idToReplace: String?
    ): Single<Response<BaseResponse<VideoUploadData>>>

    /**
     * Each map entry becomes one query parameter; an empty map requests the bare endpoint.
     */
    @GET("FTApiRepo/FTNsuggestLocation")
    fun requestGeoSuggest(@QueryMap params: Map<String, String>):
            Single<Response<BaseResponse<LocationsData>>>

    @GET("FTApiRepo/FTNinit")
    fun requestAppInit(@QueryMap params: Map<String, String>):
            Single<Response<BaseResponse<AppInit>>>

    /**
     * page is URL-encoded and appended to the FTN prefix, so page = "terms" with the Kotlin
     * defaults requests FTApiRepo/FTNterms?inPopup=true&isJson=true. This is one of the two calls
     * without a Response wrapper, so a non-2xx status fails the Single with an HttpException
     * instead of emitting.
     */
    @GET("FTApiRepo/FTN{page}")
    fun requestPolicyTerms(
        @Path("page") page: String,
        @Query("inPopup") inPopup: Boolean = true,
        @Query("isJson") isJson: Boolean = true
    ): Single<BaseResponse<String>>

    /**
     * This and several later calls share the FTNdataFetch endpoint. They differ only in the args
     * string, whether args travels as a form field or a query value, an optional userId and the
     * type the body is parsed into, so the args sent and the type parsed must be kept in step when
     * either changes.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdataFetch")
    fun requestProfile(@Field("args") args: String): Single<Response<BaseResponse<Profile>>>

    /**
     * Adds userId as a second form field beside args; otherwise it builds the same request as
     * requestProfile.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdataFetch")
    fun requestProfileById(
        @Field("userId") userId: String,
        @Field("args") args: String
    ): Single<Response<BaseResponse<Profile>>>

    /**
     * Same endpoint, form field and Profile result as requestProfile, so the caller's args string
     * is the only thing that makes this request different.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdataFetch")
    fun requestDailyReports(@Field("args") args: String): Single<Response<BaseResponse<Profile>>>

    /**
     * Again identical in shape to requestProfile; only args sets it apart.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdataFetch")
    fun requestComSource(@Field("args") args: String): Single<Response<BaseResponse<Profile>>>

    /**
     * targetUserId fills the path segment after URL encoding, so 42 yields
     * FTNtrackUserActivity/userId/42/activityType/profile, and the POST body is empty.
     */
    @POST("FTApiRepo/FTNtrackUserActivity/userId/{targetUserId}/activityType/profile")
    fun updateUserVisited(@Path("targetUserId") targetUserId: String):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * Unlike requestProfile, args travels in the query string of a GET rather than in a form body.
     */
    @GET("FTApiRepo/FTNdataFetch")
    fun requestProfileDictionaries(@Query("args") args: String):
            Single<Response<BaseResponse<ProfileDictionaries>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNstates")
    fun requestStates(@Field("country") country: String): Single<Response<BaseResponse<StatesData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNcities")
    fun requestCities(@Field("country") country: String): Single<Response<BaseResponse<CitiesData>>>

    /**
     * Same cities endpoint as requestCities with one extra state field, which narrows the request
     * without a separate route.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNcities")
    fun requestCitiesByState(@Field("country") country: String, @Field("state") state: String):
            Single<Response<BaseResponse<CitiesData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNupdateProfile")
    fun requestUpdateProfile( @FieldMap params: Map<String, @JvmSuppressWildcards Any>):
            Single<Response<BaseResponse<ProfileUpdateData>>>

    /**
     * When data is null Retrofit omits the field, which leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNfunnel")
    fun requestFunnel(@Field("data") data: String?): Single<Response<BaseResponse<FunnelData>>>

    /**
     * Kotlin callers that omit registrationCheck send 0, so the usual request is
     * FTNrefreshToken?key=K&registrationCheck=0; key is non-null and always sent.
     */
    @GET("FTApiRepo/FTNrefreshToken")
    fun requestRefreshToken(
        @Query("key") key: String,
        @Query("registrationCheck") registrationCheck: Int = 0
    ): Single<Response<BaseResponse<AuthData>>>

    @GET("FTApiRepo/FTNsurveyList")
    fun requestSurveyList(): Single<Response<BaseResponse<SurveyListResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNsurveySaveAnswer")
    fun requestSaveSurveyAnswers(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNdataFetch")
    fun requestPermissions(@Query("args") args: String): Single<Response<BaseResponse<PermissionResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNbillingTransactionInit")
    fun requestTransactionInit(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<InitPaymentData>>>

    /**
     * This and the next two payment reads use the shared data-fetch GET with args in the query,
     * each parsed into its own response type.
     */
    @GET("FTApiRepo/FTNdataFetch")
    fun requestPaymentStatus(@Query("args") args: String):
            Single<Response<BaseResponse<PaymentStatusResponseData>>>

    @GET("FTApiRepo/FTNdataFetch")
    fun requestPaymentHistory(@Query("args") args: String):
            Single<Response<BaseResponse<PaymentCoinHistoryResponseData>>>

    @GET("FTApiRepo/FTNdataFetch")
    fun requestPaymentSettings(@Query("args") args: String):
            Single<Response<BaseResponse<PaymentSettingsResponseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNgoogleWalletTransVerifyV2")
    fun requestPaymentVerify(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<VerifyPaymentData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNbillingTransactionCancel")
    fun requestPaymentCancel(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<CancelPaymentData>>>

    /**
     * A POST whose data travels entirely in the URL query with an empty body, unlike the
     * form-encoded POSTs around it.
     */
    @POST("FTApiRepo/FTNmatchList")
    fun requestMatchesList(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<MatchesActivityResponse>>>

    @GET("FTApiRepo/FTNviews")
    fun requestVisitors(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<UserListData>>>

    /**
     * Returns LikeBookResultData rather than the UserListData of the neighbouring like lists, so
     * its result needs separate handling.
     */
    @GET("FTApiRepo/FTNuserLikesGetUserLikeGallery")
    fun requestLikeGallery(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<LikeBookResultData>>>

    @GET("FTApiRepo/FTNuserLikesGetUsersLikedMe")
    fun requestLikedMe(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<UserListData>>>

    @GET("FTApiRepo/FTNuserLikesGetUsersYouLiked")
    fun requestUsersYouLiked(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<UserListData>>>

    @GET("FTApiRepo/FTNsearchRecommended")
    fun requestRecommendedSearch(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<UserListData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNuserLikesAddUserLike")
    fun requestLikeUser(@Field("toUserId") toUserId: String):
            Single<Response<BaseResponse<LikeData>>>

    /**
     * Different endpoint from requestLikeUser, but the same toUserId field and LikeData result.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNuserLikesSkipUserLike")
    fun requestSkipLikeUser(@Field("toUserId") toUserId: String):
            Single<Response<BaseResponse<LikeData>>>

    @GET("FTApiRepo/FTNspinStatus")
    fun requestSpinStatus(): Single<Response<BaseResponse<SpinStatusResult>>>

    /**
     * useCoins is nullable: null leaves it out of the form, and an Int goes as decimal text, so 1
     * becomes useCoins=1. type is non-null and always sent.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNspinPerform")
    fun requestSpinPerform(@Field("type") type: String, @Field("useCoins") useCoins: Int?):
            Single<Response<BaseResponse<SpinPerformResult>>>

    /**
     * Bodiless POST with no input, returning only BaseData.
     */
    @POST("FTApiRepo/FTNspinBurn")
    fun requestBurnSpin(): Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNstoryActivities")
    fun requestStoryActivities(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<StoryActivities>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNinstagramAuth")
    fun requestInstagramAuthorize(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNinstagramRefreshGrid")
    fun requestInstagramRefresh(): Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNsocialNetworkMedia")
    fun requestSocialNetworkMedia(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<SocialMediaData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNsocialNetworkAccessToken")
    fun requestSocialNetworkToken(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<TokenData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNsocialNetworkUploadMedia")
    fun requestUploadSocialPhoto(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<UploadSocialMediaResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNconnectSocialNetwork")
    fun requestSocialNetworkConnect(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNdisconnectSocialNetwork")
    fun requestSocialNetworkDisconnect(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNgoogleBillingHistory")
    fun sendBillingHistory(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * data is sent verbatim as one form field; any structure inside it is built by the caller.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNchangePrimaryPhoto")
    fun requestChangePrimaryPhoto(@Field("data") data: String):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNchangeGender")
    fun requestChangeGender(@Field("gender") gender: String):
            Single<Response<BaseResponse<GenderChangeResponse>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNdeletePhoto")
    fun requestDeletePhoto(@Field("data") data: String):
            Single<Response<BaseResponse<RemovePhotoData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNtrackPaymentVisit")
    fun requestTrackPaymentVisit(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * scenario is converted to its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdeleteUser")
    fun deleteAccount(@Field("scenario") scenario: Int):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNcontactUs")
    fun sendFeedback(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<ContactUsSendStatus>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNdontSell")
    fun sendDoNotSell(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * Same path as sendFeedback, reached with a parameterless GET instead of a form POST.
     */
    @GET("FTApiRepo/FTNcontactUs")
    fun requestContactUsCategories(): Single<Response<BaseResponse<ContactUsData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNpushNotificationTrackClick")
    fun requestTrackPushClick(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNpushNotificationTrackDelivery")
    fun requestTrackPushDelivery(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNsubscriptions")
    fun requestNotificationSubscriptions(): Single<Response<BaseResponse<NotificationSubscriptionsData>>>

    /**
     * Same path as requestNotificationSubscriptions; this POST sends all subscriptions as one
     * string field.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNsubscriptions")
    fun updateNotificationSubscriptions(@Field("subscriptions") subscriptions: String):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * Both path values are URL-encoded, so action = "a" and userId = "7" give FTNblocked/a/id/7; a
     * slash in either is sent as %2F instead of adding a segment.
     */
    @POST("FTApiRepo/FTNblocked/{action}/id/{userId}")
    fun requestBlockUnblockUser(@Path("action") action: String, @Path("userId") userId: String):
            Single<Response<BaseResponse<BlockUserData>>>

    @GET("FTApiRepo/FTNblocked")
    fun requestBlockedUsers(): Single<Response<BaseResponse<UserListData>>>

    /**
     * The query is fixed in the annotation, so this call always asks for limit 100 at offset 0 and
     * has no way to page further.
     */
    @GET("FTApiRepo/FTNreported?limit=100&offset=0")
    fun requestReportedUsers(): Single<Response<BaseResponse<UserListData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNrepublish")
    fun requestRepublishStory(
        @Field("fragmentId") fragmentId: String,
        @Field("fragmentType") fragmentType: String
    ): Single<Response<BaseResponse<BaseData>>>

    /**
     * Each list element becomes its own repeated field in list order, so [r1, r2] and [t1, t2]
     * send fragment[recordId]=r1, fragment[recordId]=r2, then fragment[type]=t1,
     * fragment[type]=t2. The brackets in the names are percent-encoded in the body.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdeleteStory")
    fun requestDeleteStories(
        @Field("fragment[recordId]") recordIds: ArrayList<String>,
        @Field("fragment[type]") types: ArrayList<String>
    ): Single<Response<BaseResponse<BaseData>>>

    /**
     * The Boolean is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNgestureVerify")
    fun requestVerifyGesture(@Field("verifyValue") verifyValue: Boolean): Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNspotifySearch")
    fun requestSpotifyArtists(@QueryMap data: Map<String, String>): Single<Response<BaseResponse<SpotifyArtistsList>>>

    /**
     * The email goes under a bracketed field name whose brackets Retrofit percent-encodes in the
     * form body.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNremindPassword")
    fun requestRestorePassword(@Field("RecoveryForm[email]") email: String): Single<Response<BaseResponse<RestorePasswordData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNpasswordRecoveryBySMS")
    fun requestRestorePasswordViaPhone(@Field("phoneNumber") phoneNumber: String): Single<Response<BaseResponse<RestorePasswordData>>>

    @GET("FTApiRepo/FTNsecretChatList")
    fun requestSecretChats(): Single<Response<BaseResponse<SecretChatsData>>>

    /**
     * Each id becomes a separate chatIds[] field, so three ids send three entries with the same
     * name; an empty list sends an empty body.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNsecretChatAdd")
    fun requestAddToSecretChats(@Field("chatIds[]") ids: List<String>): Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNsecretChatRemove")
    fun requestRemoveFromSecretChats(@Field("chatIds[]") ids: List<String>): Single<Response<BaseResponse<BaseData>>>

    /**
     * type fills the segment after FTNchat and the map adds the query, so type = "t" with offset=0
     * requests FTApiRepo/FTNchat/t?offset=0.
     */
    @GET("FTApiRepo/FTNchat/{type}")
    fun requestChatMessagesHistory(
        @Path("type") type: String,
        @QueryMap data: Map<String, String>
    ): Single<Response<BaseResponse<ChatMessagesData>>>

    @GET("FTApiRepo/FTNshowReportProfile")
    fun requestReportUserReasons(@Query("id") id: String):
            Single<Response<BaseResponse<ReportReason>>>

    /**
     * The only input, data, goes in the URL query of a POST with an empty body, so a long value
     * lengthens the URL itself.
     */
    @POST("FTApiRepo/FTNsendReportProfile")
    fun sendReportUser(@Query("data") data: String):
            Single<Response<BaseResponse<ReportUserData>>>

    @GET("FTApiRepo/FTNfeedbackCancelMembershipReasons")
    fun requestFeedbackCancelMembershipReasons(): Single<Response<BaseResponse<UnsubscribeReasonData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNfeedbackAdd")
    fun sendUnsubscribeFeedback(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNchatThemeGetSettings")
    fun requestChatThemeSettings(): Single<Response<BaseResponse<ChatSettingsData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNchatThemeSetTheme")
    fun setChatTheme(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @GET("FTApiRepo/FTNgetStory")
    fun getStory(@Query("viewedUserId") userId: String): Single<Response<BaseResponse<Story>>>

    /**
     * Same shape as sendReportUser: data rides in the query of a bodiless POST.
     * markReactionAsViewed below follows the same pattern on another endpoint.
     */
    @POST("FTApiRepo/FTNstoryViewMark")
    fun markViewAsViewed(@Query("data") data: String): Single<Response<BaseResponse<BaseData>>>

    @POST("FTApiRepo/FTNstoryReactionMark")
    fun markReactionAsViewed(@Query("data") data: String): Single<Response<BaseResponse<BaseData>>>

    /**
     * Three non-null query values on a GET; the bracketed names are percent-encoded in the URL.
     */
    @GET("FTApiRepo/FTNstorySaveViewingProgress")
    fun markStoryFragmentAsViewed(@Query("userId") userId: String,
                                  @Query("fragment[recordId]") fragmentId: String,
                                  @Query("fragment[type]") fragmentType: String): Single<Response<BaseResponse<BaseData>>>

    /**
     * The caller chooses the endpoint name after FTApiRepo/ through path. Being URL-encoded it
     * must be a single segment, so path = "x" requests FTApiRepo/x with the fragment id and
     * emotion as query values.
     */
    @GET("FTApiRepo/{path}")
    fun sendEmotionForStory(@Path("path") path: String,
                            @Query("fragment[recordId]") fragmentId: String,
                            @Query("emotion") emotion: String): Single<Response<BaseResponse<ReactionData>>>

    /**
     * Another shared data-fetch GET, this time parsed as MyStory.
     */
    @GET("FTApiRepo/FTNdataFetch")
    fun requestMyStory(@Query("args") args: String): Single<Response<BaseResponse<MyStory>>>

    /**
     * Both daily reward calls parse into DailyRewardsStatus and differ only by endpoint.
     */
    @GET("FTApiRepo/FTNrewardsDailyLoginCollect")
    fun requestCurrentDailyReward(): Single<Response<BaseResponse<DailyRewardsStatus>>>

    @GET("FTApiRepo/FTNrewardsDailyLoginList")
    fun requestDailyRewards(): Single<Response<BaseResponse<DailyRewardsStatus>>>

    @GET("FTApiRepo/FTNappAnnouncementList")
    fun requestAiStories(): Single<Response<BaseResponse<AiStoriesResponse>>>

    /**
     * Takes a single record id field, unlike requestDeleteStories, which sends lists of ids and
     * types.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNdeleteArchived")
    fun requestDeleteArchiveStories(@Field("fragment[recordId]") fragmentId: String):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * Every query parameter comes from the map; an empty map requests the bare path.
     */
    @GET("FTApiRepo/FTNpushClick")
    fun requestTrackDeepLinkClick(@QueryMap data: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * The path has no FTApiRepo prefix, so it resolves directly under the base URL, as the story
     * upload calls do.
     */
    @FormUrlEncoded
    @POST("coinMicroFeature/purchase")
    fun purchaseMicroFeature(@Field("packageId")packageId: String):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("coinMicroFeature/activate")
    fun activateMicroFeature(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    @FormUrlEncoded
    @POST("FTApiRepo/FTNmicroFeaturePurchaseAndActivate")
    fun purchaseAndActivateMicroFeature(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<BaseData>>>

    /**
     * Enabling and disabling the badge are separate bodiless POSTs, both returning only BaseData.
     */
    @POST("FTApiRepo/FTNverificationBadgeEnable")
    fun enableVerificationBadge(): Single<Response<BaseResponse<BaseData>>>

    @POST("FTApiRepo/FTNverificationBadgeDisable ")
    fun disableeVerificationBadge(): Single<Response<BaseResponse<BaseData>>>

    /**
     * Each map entry becomes one form field, and the result is parsed into its own response type
     * rather than AuthData.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNweb2appFunnel")
    fun request2StepFunnel(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<TwoStepFunnelResponse>>>

    /**
     * Same form-map input as requestLogin, but the result is TwoStepLoginResponse, so it cannot
     * share requestLogin's AuthData handling.
     */
    @FormUrlEncoded
    @POST("FTApiRepo/FTNtwoStepsLogin")
    fun request2StepLogin(@FieldMap params: Map<String, String>):
            Single<Response<BaseResponse<TwoStepLoginResponse>>>

    @GET("FTApiRepo/FTNblindDateBegin")
    fun requestBlindDateBegin(): Single<Response<BaseResponse<BlindDateStartResponse>>>

    /**
     * userId goes in the query of a GET and is always sent, since it cannot be null.
     */
    @GET("FTApiRepo/FTNblindDateEnd")
    fun requestBlindDateEnd(@Query("userId") userId: String): Single<Response<BaseResponse<BaseData>>>

    /**
     * Bodiless POST with no parameters, returning only BaseData.
     */
    @POST("FTApiRepo/FTNmicroFeatureActivateLikebookSuperBooster")
    fun activateLbSuperBoost(): Single<Response<BaseResponse<BaseData>>>
}
