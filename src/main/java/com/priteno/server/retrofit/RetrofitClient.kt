/*
 * Builds one Gson with custom deserializers and one Retrofit instance that uses that Gson, the
 * given OkHttp client and an RxJava2 call adapter. Every service created through
 * createRetrofitService shares that configuration. The primary-constructor property
 * needToSerializeNulls is set before init runs, so createGsonBuilder can read it. Gson must be
 * created before Retrofit because createRetrofit passes gson to the converter factory.
 */
package com.priteno.server.retrofit

import com.priteno.server.model.EnabledFeatures
import com.priteno.server.model.VideoSettings
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.Property
import com.priteno.server.model.story.Story
import com.priteno.server.parse.BooleanDeserializer
import com.priteno.server.parse.ChatMessageDeserializer
import com.priteno.server.parse.EnabledFeatureDeserializer
import com.priteno.server.parse.MetaDeserialize
import com.priteno.server.parse.ProfileDictionariesDeserializer
import com.priteno.server.parse.PropertyDeserializer
import com.priteno.server.parse.StoryDeserializer
import com.priteno.server.parse.VideoSettingsDeserializer
import com.priteno.server.responses.BaseResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient(serverUrl: String, okHttpClient: OkHttpClient, val needToSerializeNulls: Boolean = true) {

	val gson: Gson
	private val retrofit: Retrofit

	init {
		gson = createGsonBuilder().create()
		retrofit = createRetrofit(serverUrl, okHttpClient)
	}

	private fun createGsonBuilder(): GsonBuilder {
		val builder = GsonBuilder()
		// Each registration replaces reflective parsing for exactly that type, not its subclasses.
		builder.registerTypeAdapter(BaseResponse.Meta::class.java, MetaDeserialize())
		builder.registerTypeAdapter(Property::class.java, PropertyDeserializer())
		builder.registerTypeAdapter(ProfileDictionaries::class.java, ProfileDictionariesDeserializer())
		// Boolean::class.java is the primitive boolean class, so this covers fields of non-null
		// Boolean type, which compile to primitive boolean.
		builder.registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
		builder.registerTypeAdapter(VideoSettings::class.java, VideoSettingsDeserializer())
		builder.registerTypeAdapter(ChatMessage::class.java, ChatMessageDeserializer())
		builder.registerTypeAdapter(Story::class.java, StoryDeserializer())
		builder.registerTypeAdapter(EnabledFeatures::class.java, EnabledFeatureDeserializer())
		// When this is on, null fields in request bodies are written as JSON null instead of being
		// left out.
		if(needToSerializeNulls) builder.serializeNulls()
		return builder
	}

	private fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
		return Retrofit.Builder().run {
			// Retrofit rejects a base URL whose path does not end in a slash, and relative paths
			// such as "appConfig" resolve against it.
			baseUrl(baseUrl)
			addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			addConverterFactory(GsonConverterFactory.create(gson))
			client(client)
			build()
		}
	}

	fun <T> createRetrofitService(serviceClass: Class<T>): T = retrofit.create(serviceClass)
}
