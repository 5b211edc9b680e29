/*
 * Declares the Retrofit endpoints of one backend, and callers get an implementation from
 * RetrofitClient.createRetrofitService. Each endpoint is a POST resolved against the base URL
 * given to that client, and any @Body object is serialized with the client's Gson. Every call
 * returns a cold Single, so nothing is sent until it is subscribed. With the RxJava2 adapter,
 * wrapping the result in Response makes the Single emit for any HTTP status, so callers must check
 * the status and the BaseResponse envelope. Only network or conversion failures reach onError.
 */
package com.priteno.server.retrofit

import com.priteno.server.body.AiChatMessageBody
import com.priteno.server.body.AiChatPromptBody
import com.priteno.server.body.AiChatRequestBody
import com.priteno.server.body.DefaultFastMessageBody
import com.priteno.server.body.FeatureRequestBody
import com.priteno.server.body.FeedbackBody
import com.priteno.server.body.GenerateFastMessagesBody
import com.priteno.server.body.UserConfigBody
import com.priteno.server.body.UserLikeBody
import com.priteno.server.model.AiChatResponse
import com.priteno.server.model.AiFastMessagesResponse
import com.priteno.server.model.BaseData
import com.priteno.server.model.DenverAppConfig
import com.priteno.server.responses.BaseResponse
import com.priteno.server.responses.DenverUserConfigResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DenverRetrofitService : BaseRetrofitService {

	@POST("appConfig")
	fun requestAppConfig(): Single<Response<BaseResponse<DenverAppConfig>>>

	@POST("userConfig")
	fun requestUserConfig(@Body body: UserConfigBody): Single<Response<BaseResponse<DenverUserConfigResponse>>>

	/**
	 * Returns the same response type as requestUserConfig, so both results can be handled by one
	 * parser path.
	 */
	@POST("likeUser")
	fun requestUserLike(@Body body: UserLikeBody): Single<Response<BaseResponse<DenverUserConfigResponse>>>

	@POST("content/icebreakers")
	fun requestDefaultFastMessages(@Body body: DefaultFastMessageBody): Single<Response<BaseResponse<AiFastMessagesResponse>>>

	/**
	 * Uses the same path as requestChatMessage, and only the serialized body type differs between
	 * the two calls.
	 */
	@POST("aiContent/chat")
	fun requestStartChat(@Body body: AiChatRequestBody): Single<Response<BaseResponse<AiChatResponse>>>

	@POST("aiContent/chat")
	fun requestChatMessage(@Body body: AiChatMessageBody): Single<Response<BaseResponse<AiChatResponse>>>

	@POST("aiContent/icebreaker")
	fun requestGenerateFastMessages(@Body body: GenerateFastMessagesBody): Single<Response<BaseResponse<AiChatResponse>>>

	@POST("aiContent/description")
	fun requestAiDescription(@Body body: AiChatPromptBody): Single<Response<BaseResponse<AiChatResponse>>>

	/**
	 * Takes the same body type as requestGenerateFastMessages but posts it to a different path.
	 */
	@POST("aiContent/hook")
	fun hookFastMessage(@Body body: GenerateFastMessagesBody): Single<Response<BaseResponse<AiChatResponse>>>

	/**
	 * BaseData is the payload type here because the BaseResponse envelope carries the outcome.
	 */
	@POST("storeFeedback")
	fun sendFeedback(@Body body: FeedbackBody): Single<Response<BaseResponse<BaseData>>>

	@POST("storeFeatureRequest")
	fun sendFeatureRequest(@Body body: FeatureRequestBody): Single<Response<BaseResponse<BaseData>>>

}
