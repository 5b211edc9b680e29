/*
 * Turns FCM data messages and local notification data into Android notifications, sends the FCM
 * token through manager once a signed-in profile exists, and opens screens for notification
 * actions. A remote push goes from receiveRemoteMessage or processRemoteMessage to
 * parseRemoteMessage and then showPushMessage, which waits for the first
 * LightSensorManager.loading value. showPushNotification then picks a plain, custom-text or image
 * layout, and images come through loadImageObservable and Glide before posting. All remote layouts
 * share the channel id from R.string.id and use title.hashCode() as the notification id, which
 * handleNotificationTap later cancels. Every step that needs the object's context does nothing
 * while that context is null.
 */
package com.priteno.managers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.priteno.R
import com.priteno.activities.ErrorLogger
import com.priteno.activities.MainActivity
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.fragments.EasterPromoFragment
import com.priteno.fragments.ValentinePromoFragment
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage
import com.priteno.model.PushMessage.PushAction
import com.priteno.receivers.CancelNotificationReceiver
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import com.priteno.utils.TextSpanUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * One shared instance. context and manager are nullable and not declared here, so every
 * context?.let and manager?. call below is skipped without error while they are null.
 */
@SuppressLint("CheckResult", "StaticFieldLeak")
object PushMessageManager : BaseSocketManager() {


    /**
     * For these actions a remote image is shrunk to 150 by 150 and blurred unless the user is
     * paid, and the bitmap becomes the large icon instead of an expanded big picture.
     */
    private val resizedActions = arrayListOf(PushAction.ACTION_TYPE_LIKE, PushAction.ACTION_TYPE_BROWSE)

    /**
     * Starts a Glide bitmap load and gives the emitter and URL to PushImageTarget, so the
     * Observable from loadImageObservable is fed by Glide's target. With no context nothing loads,
     * and the emitter never emits, completes or fails, so subscribers get no outcome.
     */
    private fun loadImageForEmitter(
        isLocal: Boolean,
        action: PushMessage.PushAction?,
        imageUrl: String,
        emitter: ObservableEmitter<Bitmap>
    ) {
        context?.let {
            val glideRequest = Glide.with(it).asBitmap()
            // isLocal only skips the resize and blur. The remote path passes paymentStatus.isPaid
            // here, so an unpaid LIKE push gets a blurred 150 by 150 thumbnail and a paid one gets
            // the full image. Local notifications pass a null action, which is never in
            // resizedActions.
            if (!isLocal && resizedActions.contains(action)) {
                glideRequest.override(150, 150).transform(jp.wasabeef.glide.transformations.BlurTransformation(5, 3))
            }
            glideRequest.load(imageUrl).into(PushImageTarget(emitter, imageUrl))
        }
    }

    /**
     * This is the plain fallback, with no image and no buttons. When buildSimpleNotification
     * returns null for a missing context, nothing is posted or tracked.
     */
    private fun showNotificationForMessage(message: PushMessage) {
        buildSimpleNotification(message)?.build()?.let {
            postNotification(message, it)
        }
    }


    /**
     * Drops pushes with an empty title or a body of exactly "null". With no mediaUrl it shows the
     * plain layout. With an image and a nonempty PrefsStore.customPushText, the saved text
     * replaces title and body and the image is never loaded. Otherwise it loads the image and
     * shows title, body, subtitle and buttons.
     */
    private fun showPushNotification(message: PushMessage) {
        // parseRemoteMessage turns a missing body into the text "null" through toString before
        // fromHtml2, and this check drops a body that equals "null".
        if (message.title.isNotEmpty() && message.message != "null") {
            if (TextUtils.isEmpty(message.imageURL)) {
                showNotificationForMessage(message)
            } else {
                //show notification with message as image
                if (PrefsStore.customPushText.isNotEmpty()) {
                    // The custom-text layout has no content title and no image. It is posted and
                    // tracked only when POST_NOTIFICATIONS is reported as granted.
                    context?.let {
                        val notifyIntent = Intent(it, MainActivity::class.java)
                        val extras = Bundle()
                        extras.putSerializable("push_message", message)
                        extras.putString("pushAction", message.action.value)
                        extras.putString("pushTC", message.tc)
                        notifyIntent.putExtras(extras)
                        val customText = PrefsStore.customPushText
                        // From Android 12 (API 31) a PendingIntent must declare its mutability, so
                        // FLAG_IMMUTABLE is added there. Older versions use FLAG_UPDATE_CURRENT
                        // alone.
                        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The request code hashes the action enum name plus userId. Two pushes
                            // with the same action for the same user share one PendingIntent, and
                            // FLAG_UPDATE_CURRENT swaps in the newer message's extras.
                            PendingIntent.getActivity(
                                context,
                                (message.action.name + message.userId).hashCode(),
                                notifyIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getActivity(
                                context,
                                (message.action.name + message.userId).hashCode(),
                                notifyIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        // The builder targets the channel id that createNotificationChannel
                        // registers, so both must keep using R.string.id.
                        val mBuilder = NotificationCompat.Builder(
                            it,
                            it.getString(R.string.id)
                        )
                        mBuilder.setSmallIcon(R.drawable.priteno_statusbar_icon)
                        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        mBuilder.color = ContextCompat.getColor(it, android.R.color.black)
                        mBuilder.setContentText(customText)
                        mBuilder.setAutoCancel(true)
                        mBuilder.setContentIntent(intent)
                        mBuilder.priority = NotificationManager.IMPORTANCE_HIGH
                        // Creates or refreshes the channel and returns the
                        // NotificationManagerCompat used below. Without a context it returns null,
                        // and nothing is posted. It also starts the message's vibration pattern at
                        // once, before the permission check.
                        val notificationManagerCompat = createNotificationChannel(message)
                        if (PermissionsManager.hasPermission(
                                it,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            // A later push with the same title reuses this id and replaces the
                            // notification, and handleNotificationTap cancels it with the same
                            // hash.
                            notificationManagerCompat?.notify(
                                message.title.hashCode(),
                                mBuilder.build()
                            )
                            // Delivery is reported only after a post, so a denied permission sends
                            // no delivery track.
                            sendDeliveryTrack(message)
                        }
                    }
                } else {
                    context?.let { mContext ->
                        val notifyIntent = Intent(mContext, MainActivity::class.java)
                        val extras = Bundle()
                        extras.putSerializable("push_message", message)
                        extras.putString("pushAction", message.action.value)
                        extras.putString("pushTC", message.tc)
                        notifyIntent.putExtras(extras)
                        // The launcher bitmap serves as the large icon until the remote image
                        // arrives. For LIKE and BROWSE, the image then replaces it.
                        val bmStatusBar = BitmapFactory.decodeResource(
                            mContext.resources,
                            R.mipmap.ic_launcher
                        )
                        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getActivity(
                                context,
                                (message.action.name + message.userId).hashCode(),
                                notifyIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getActivity(
                                context,
                                (message.action.name + message.userId).hashCode(),
                                notifyIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        val mBuilder = NotificationCompat.Builder(
                            mContext,
                            mContext.getString(R.string.id)
                        )
                        mBuilder.setSmallIcon(R.drawable.priteno_statusbar_icon)
                        mBuilder.setLargeIcon(bmStatusBar)
                        // This style holds only until the image loads. Actions outside
                        // resizedActions then swap it for BigPictureStyle.
                        mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        mBuilder.setContentTitle(message.title)
                        mBuilder.color = ContextCompat.getColor(mContext, android.R.color.black)
                        mBuilder.setContentText(message.message)
                        mBuilder.setAutoCancel(true)
                        mBuilder.setSubText(message.subTitle)
                        mBuilder.setContentIntent(intent)
                        mBuilder.priority = NotificationManager.IMPORTANCE_HIGH
                        // Each button becomes an action whose extras carry the button's own
                        // deeplink action and tc in place of the message's, so a button tap routes
                        // and tracks by the button.
                        message.buttons.forEach { button ->
                            val notifyIntentBtn = Intent(mContext, MainActivity::class.java)
                            val extrasBtn = Bundle()
                            extrasBtn.putSerializable("push_message", message)
                            extrasBtn.putString("pushAction", button.action)
                            extrasBtn.putString("pushTC", button.tc)
                            notifyIntentBtn.putExtras(extrasBtn)
                            // each button needs its own request code, or its extras replace those of the other intents
                            val intentBtn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.getActivity(
                                    context,
                                    (message.action.name + message.userId + button.action).hashCode(),
                                    notifyIntentBtn,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    context,
                                    (message.action.name + message.userId + button.action).hashCode(),
                                    notifyIntentBtn,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                            mBuilder.addAction(
                                0,
                                button.title,
                                intentBtn
                            )
                        }
                        (DatabaseManager.database
                            ?.let {
                                // Reads the stored payment status only to decide the blur. take(1)
                                // keeps the first value, and switchMap turns it into the image
                                // load. When the database is null the chain is empty and just
                                // completes, so neither callback below runs and nothing is posted.
                                it.paymentStatusDAO()
                                    .getPaymentStatus()
                                    .map(FirstPaymentStatusOrDefault)
                                    .toObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                            } ?: Observable.empty())
                            .take(1)
                            .switchMap { paymentStatus ->
                                loadImageObservable(paymentStatus.isPaid, message.action, message.imageURL)
                            }
                            .subscribe(
                                { bitmap ->
                                    if (resizedActions.contains(message.action)) {
                                        // Resized actions keep the decorated style and show the
                                        // small bitmap as the large icon. Other actions show it
                                        // expanded as a big picture.
                                        mBuilder.setLargeIcon(bitmap)
                                    } else {
                                        mBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                                    }
                                    // This branch creates the channel only here, right before
                                    // posting, and ignores the returned manager because
                                    // postNotification uses the platform NotificationManager. The
                                    // call also triggers the message's vibration.
                                    createNotificationChannel(message)
                                    postNotification(message, mBuilder.build())
                                },
                                {
                                    // Any error from the payment read or the image load falls back
                                    // to the plain layout, without the image and without the
                                    // buttons.
                                    showNotificationForMessage(message)
                                })
                    }
                }
            }
        }
    }

    /**
     * Maps the FCM data map into a PushMessage, and missing string keys become empty text. The
     * JSON-valued keys are parsed strictly, so a malformed vibrate, lights, buttonsActions or
     * tapAction throws JSONException out of here. receiveRemoteMessage catches it, but
     * processRemoteMessage does not.
     */
    private fun parseRemoteMessage(message: RemoteMessage): PushMessage {
        val payload = message.data
        return PushMessage().apply {
            title = payload["title"] ?: ""
            // An absent body key gives the text "null" through toString. That text passes through
            // fromHtml2 and back to a plain String.
            this.message = TextSpanUtils.fromHtml2(payload["body"].toString()).toString()
            imageURL = payload["mediaUrl"] ?: ""
            tc = payload["tc"] ?: ""
            userId = payload["userID"] ?: ""
            setAction(payload["action"] ?: "")
            subTitle = payload["subtitle"] ?: ""
            this.sound = payload["sound"] ?: ""
            showOnLockScreen = payload["showOnLockScreen"] ?: ""
            // vibrate is a JSON array of milliseconds. For example, "[0,300,200,300]" becomes a
            // four-item LongArray, used both as the channel pattern and as the immediate waveform.
            // An empty array leaves vibrate unset.
            payload["vibrate"]?.takeIf(String::isNotEmpty)?.let {
                JSONArray(it).takeIf { json -> json.length() > 0 }?.let { json ->
                    vibrate = LongArray(json.length()) { i -> json.getLong(i) }
                }
            }
            // lights needs at least three items, a color string and then two integers, for example
            // ["#FF0000",1000,500], and fewer items throw. Only the color is read later, in
            // createNotificationChannel.
            payload["lights"]?.takeIf(String::isNotEmpty)?.let {
                JSONArray(it).takeIf { json -> json.length() > 0 }?.let { json ->
                    this.lights = PushMessage.Lights(json.getString(0), json.getInt(1), json.getInt(2))
                }
            }
            // Each button object needs title, tc and params.deeplink, and the deeplink becomes the
            // button's action. An empty array gives an empty list, and a missing key throws.
            payload["buttonsActions"]?.takeIf(String::isNotEmpty)?.let {
                JSONArray(it).let { json ->
                    buttons = arrayListOf<PushMessage.PushButton>()
                        .apply {
                            if (json.length() > 0) {
                                for (i in 0 until json.length()) {
                                    val title = json.getJSONObject(i).getString("title")
                                    val action = json.getJSONObject(i).getJSONObject("params").getString("deeplink")
                                    val tc = json.getJSONObject(i).getString("tc")
                                    this.add(PushMessage.PushButton(title, action, tc))
                                }
                            }
                        }
                }
            }
            // Only tapAction.params.externalUrl is read, and only when present. A tapAction
            // without params throws from getJSONObject. The value is what
            // ACTION_TYPE_OPEN_EXTERNAL_URL opens in handleNotificationTap.
            payload["tapAction"]?.takeIf(String::isNotEmpty)?.let(::JSONObject)?.getJSONObject("params")?.takeIf { it.has("externalUrl") }?.let {
                externalUrl = it.getString("externalUrl")
            }
        }
    }


    /**
     * There are no buttons here.
     */
    private fun buildSimpleNotification(message: PushMessage): NotificationCompat.Builder? {
        // Uses the same extras and request code, action name plus userId hashed, as the other
        // remote layouts, so they share and update one PendingIntent per action and user.
        val notifyIntent = Intent(context, MainActivity::class.java)
        val extras = Bundle()
        extras.putSerializable("push_message", message)
        extras.putString("pushAction", message.action.value)
        extras.putString("pushTC", message.tc)
        notifyIntent.putExtras(extras)
        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context,
                (message.action.name + message.userId).hashCode(),
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            else
                PendingIntent.getActivity(
                    context,
                    (message.action.name + message.userId).hashCode(),
                    notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        // Returns null with no context, or else a builder the caller must build and post. Unlike
        // the image layouts, it sets a ticker, a timestamp and the button_tab_color accent, but no
        // sound, style or priority.
        return context?.let { mContext ->
            val mBuilder = NotificationCompat.Builder(
                mContext,
                mContext.getString(R.string.id)
            )
            mBuilder.setSmallIcon(R.drawable.priteno_statusbar_icon)
            mBuilder.color = ContextCompat.getColor(mContext, R.color.button_tab_color)
            mBuilder.setContentTitle(message.title)
            mBuilder.setTicker(message.title)
            mBuilder.setWhen(System.currentTimeMillis())
            mBuilder.setContentText(message.message)
            mBuilder.setAutoCancel(true)
            mBuilder.setContentIntent(intent)
            // A largeIconRes of 0 means no large icon. showPushMessage sets it to the launcher
            // icon for every remote push.
            if (message.largeIconRes != 0) {
                val largeIcon = message.largeIconRes
                var vectorDrawable: Drawable? = null
                var bitmap: Bitmap? = null
                try {
                    // setLargeIcon takes a Bitmap, so the drawable is drawn onto a bitmap of its
                    // intrinsic size.
                    vectorDrawable = ContextCompat.getDrawable(mContext, largeIcon)!!
                    bitmap = Bitmap.createBitmap(
                        vectorDrawable.intrinsicWidth,
                        vectorDrawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } catch (e: OutOfMemoryError) {
                    // An OutOfMemoryError leaves bitmap null. The notification still posts, and
                    // setLargeIcon(null) just leaves it without a large icon.
                    DebugLogger.error("ImageUtils", "error getBitmapFromVectorDrawable $largeIcon")
                }
                if (vectorDrawable != null && bitmap != null) {
                    val canvas = Canvas(bitmap)
                    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                    vectorDrawable.draw(canvas)
                }
                mBuilder.setLargeIcon(bitmap)
            }
            mBuilder
        }
    }


    /**
     * Registers the single channel with id R.string.id at high importance and returns
     * NotificationManagerCompat for posting. Once a channel with this id exists, Android keeps its
     * vibration, light and lock-screen settings from the first creation, and later calls can
     * change its name.
     */
    private fun createNotificationChannel(message: PushMessage): NotificationManagerCompat? {
        return context?.let { mContext ->
            val notificationChannelCompat =
                NotificationManagerCompat.from(mContext)
            val mChannel =
                NotificationChannel(
                    mContext.getString(
                        R.string.id
                    ),
                    mContext.getString(
                        R.string.name_channel
                    ),
                    NotificationManager.IMPORTANCE_HIGH
                )
            mChannel.enableLights(true)
            message.vibrate?.let {
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = it
                // Vibrates the device right away with the pattern, using alarm usage. A repeat
                // index of -1 plays it once. This runs each time the channel is set up for a
                // message, whether or not the notification is posted.
                val v = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(
                    VibrationEffect.createWaveform(it, -1),
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                )
            }
            message.lights?.let {
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // read, which stops the caller.
                mChannel.lightColor = Color.parseColor(it.color)
            }
            // Only "public" and "private" show content on the lock screen. Any other value,
            // including an empty showOnLockScreen, hides the notification there.
            mChannel.setLockscreenVisibility(
                when (message.showOnLockScreen) {
                    "public" -> Notification.VISIBILITY_PUBLIC
                    "private" -> Notification.VISIBILITY_PRIVATE
                    else -> Notification.VISIBILITY_SECRET
                }
            )
            notificationChannelCompat.createNotificationChannel(mChannel)
            notificationChannelCompat
        }
    }

    /**
     * Wraps one Glide load per subscription. Subscribing and disposing happen on the main thread,
     * where the Glide request is started.
     */
    private fun loadImageObservable(
        isLocal: Boolean,
        action: PushMessage.PushAction?,
        imageUrl: String,
    ): Observable<Bitmap> {

        return Observable.create<Bitmap> {
            this.loadImageForEmitter(isLocal, action, imageUrl, it)
        }.subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Parses and shows the push with no funnel check and no exception handling, so parse errors
     * reach the caller.
     */
    fun processRemoteMessage(message: RemoteMessage) {
        parseRemoteMessage(message).let { showPushMessage(it) }
    }

    /**
     * Drops every push while PrefsStore.isFunnelStarted is true. The try covers only parsing and
     * the synchronous start of showPushMessage, so failures in its later asynchronous steps are
     * not caught here. A caught exception is logged to Crashlytics with the payload, and the push
     * is dropped.
     */
    fun receiveRemoteMessage(message: RemoteMessage) {
        DebugLogger.debug("PushMessageManager", "Incoming push {${message.data}}")

        if (!PrefsStore.isFunnelStarted) {
            try {
                parseRemoteMessage(message).let { showPushMessage(it) }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("error to handle remote push, data=${message.data}")
            }
        }
    }

    fun sendRegistrationToken(registrationId: String) {

        // Waits for the first profile other than Profile.EMPTY_PROFILE and sends the token with
        // that user id. A blank id or null manager sends nothing. Both outcomes are only logged,
        // with no retry.
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }.take(1)
            .subscribe {
                val userId = it.id

                DebugLogger.debug("PushMessageManager", "sendRegistration; user $userId; redId $registrationId")

                if (!TextUtils.isEmpty(userId)) {
                    manager?.requestPushRegistration(userId, registrationId)?.toObservable()?.subscribe(::pushRegisterSuccess, ::pushRegisterError)
                }
            }
    }

    private fun pushRegisterSuccess(result: Any) {

        DebugLogger.debug("Push register success", "$result")
    }

    private fun pushRegisterError(error: Throwable) = DebugLogger.error("Push register error", "$error")

    /**
     * Posts through the platform NotificationManager with title.hashCode() as id, then reports
     * delivery. With no context nothing happens.
     */
    private fun postNotification(message: PushMessage, notification: Notification) {
        context?.let { mContext ->
            val mNotificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            mNotificationManager?.notify(message.title.hashCode(), notification)
            sendDeliveryTrack(message)
        }
    }

    private fun showPushMessage(message: PushMessage) {
        // Posting happens later, on the first loading value from LightSensorManager.
        message.largeIconRes = R.mipmap.ic_launcher
        LightSensorManager
            .loading
            .take(1)
            .subscribe {
                if (!it) {
                    showPushNotification(message)
                }
            }
    }

    /**
     * Delivery tracking needs a nonempty PrefsStore.fisToken. The tc is sent as it is, even when
     * empty, and errors go to ErrorLogger without affecting the notification.
     */
    private fun sendDeliveryTrack(message: PushMessage) {
        val accessToken = PrefsStore.fisToken

        if (accessToken.isNotEmpty()) {
            manager
                ?.trackPushDelivery(accessToken, message.tc)
                ?.subscribe({ DebugLogger.debug("PushMessageManager", "Push track delivery success") },
                    { ErrorLogger.logError(it, DebugLogger, "Push delivery", it) })
        }
    }

    override fun initialize(context: Context) {
        // super.initialize runs first, before the Firebase setup and the context check below. Each
        // AUTH session event waits for the first nonempty profile and then fetches the FCM token.
        // sendRegistrationToken waits for a profile once more before sending it.
        super.initialize(context)
        DebugLogger.debug("PushMessageManager", "init firebase")
        FirebaseApp.initializeApp(context)

        AuthManager
            .observeSessionEvents()
            .filter { it == AuthManager.SessionEvent.AUTH }
            .doOnNext { DebugLogger.debug("PushMessageManager", "PushManager auth event $it") }
            .flatMap { ProfileManager.observeProfile().filter { profile -> profile != Profile.EMPTY_PROFILE }.take(1) }
            .subscribe {
                // The token is fetched only when Firebase has an initialized app for this context.
                // A failed token task is ignored.
                val fbInited = this.context?.let {
                    FirebaseApp.getApps(it).isNotEmpty()
                } ?: false

                DebugLogger.debug("PushMessageManager", "registerFcm; fbInited $fbInited")

                if (fbInited) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            task.result?.let { token -> sendRegistrationToken(token) }
                        }
                    }
                }
            }
    }

    /**
     * Once the first AUTH session event arrives, opens the in-app screen for data.action and then
     * tracks an analytics event for data.type. profile supplies the screen name and registration
     * time. Actions not listed do nothing, but tracking still runs. Nothing is set up when context
     * is null.
     */
    fun scheduleLocalNotification(data: LocalNotificationData, profile: Profile) {
        if (context != null) {
            AuthManager.observeSessionEvents()
                .filter { it == AuthManager.SessionEvent.AUTH }
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // PushAction.getAction maps the stored action string to the enum, and only the
                    // cases below have an effect.
                    when (PushAction.getAction(data.action)) {
                        PushAction.ACTION_TYPE_USER_CHAT -> {
                            // Loads the other user's profile remotely and hands the first one to
                            // ProfileRefreshAction. A failure is only logged.
                            ProfileManager.observeProfileRemote(data.userId).take(1)
                                .subscribe(ProfileRefreshAction) {
                                    DebugLogger.error("PushMessageManager", "load profile fail $it")
                                }
                        }

                        PushAction.ACTION_TYPE_FREE_SPIN -> {
                            AppManager.showFreeSpin()
                        }

                        PushAction.ACTION_TYPE_CANCEL -> {
                            context?.let { NotificationManagerCompat.from(it).cancelAll() }
                        }

                        PushAction.ACTION_TYPE_FREE_AI_ASSISTANT -> {
                            if (PrefsStore.isShowAiOnboarding) {
                                AppManager.showAiChat()
                            } else {
                                DialogManager.showCallbackDialog(null) { AppManager.showAiChat() }
                            }
                        }

                        PushAction.ACTION_TYPE_FREE_ICE_BREACKER -> {
                            AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
                        }

                        PushAction.ACTION_TYPE_FREE_AI_MESSAGE -> {
                            if (PrefsStore.isShowAiOnboarding) {
                                AppManager.showAiChat()
                            } else {
                                DialogManager.showCallbackDialog(null) { AppManager.showAiChat() }
                            }
                        }

                        PushAction.ACTION_TYPE_SCREEN_NAME -> {
                            AppManager.showEditName(profile.profileScreenName)
                        }

                        PushAction.ACTION_TYPE_SUBSCRIPTION_PP -> {
                            // registeredAtTimestamp is compared in seconds. With registration at
                            // 1,000,000 s the 24-hour mark is 1,086,400 s, so a call at 1,090,000
                            // s picks the AFTER_24_HOURS target and one at 1,080,000 s picks
                            // BEFORE_24_HOURS.
                            PaymentManager.startPaymentFlow(
                                when (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) > profile.registeredAtTimestamp + TimeUnit.HOURS.toSeconds(24)) {
                                    true -> PaymentManager.PaymentTarget.PUSH_SUBSCRIPTION_PP_AFTER_24_HOURS
                                    else -> PaymentManager.PaymentTarget.PUSH_SUBSCRIPTION_PP_BEFORE_24_HOURS
                                }
                            )
                        }

                        PushAction.ACTION_TYPE_LIKE_REVEAL -> {
                            AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
                        }

                        else -> {
                        }
                    }

                    // The three free-feature types share the name built from
                    // AnalyticsManager.buildAnalyticsEvent("tap"). Any other type yields an empty
                    // name, which is still passed to trackInternalEvent.
                    val eventName = when (data.type) {
                        AppSessionManager.NotificationType.FREE_SPIN -> "freeSpinNotifWasClicked"
                        AppSessionManager.NotificationType.FREE_AI_ASSISTANT,
                        AppSessionManager.NotificationType.FREE_ICE_BREACKER,
                        AppSessionManager.NotificationType.FREE_AI_MESSAGE -> AnalyticsManager.buildAnalyticsEvent("tap")
                        AppSessionManager.NotificationType.SUBSCRIPTION_PP_NOTIFICATION -> "subscriptionNotifClicked"
                        else -> ""
                    }

                    AnalyticsManager.trackInternalEvent(eventName)
                }
        }
    }

    fun handleNotificationTap(pushMessage: PushMessage, action: PushAction?, tc: String) {

        // Cancels the remote notification by its title hash, the same id used when it was posted,
        // before tracking and routing.
        context?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(it)
            notificationManagerCompat.cancel(pushMessage.title.hashCode())
        }

        val accessToken = PrefsStore.fisToken

        // Click tracking needs both a nonempty fisToken and a nonempty tc, and a failure is only
        // logged.
        if (accessToken.isNotEmpty() && !TextUtils.isEmpty(tc)) {
            manager
                ?.trackPushClick(accessToken, tc)
                ?.subscribe(
                    { DebugLogger.debug("Push track click", "success") },
                    { ErrorLogger.logError(it, DebugLogger, "Push track click", it) })
        }

        // Routing waits for the first AUTH session event and then runs on the main thread.
        AuthManager.observeSessionEvents()
            .filter { it == AuthManager.SessionEvent.AUTH }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                // A null or unlisted action opens the like book tab.
                when (action) {

                    PushAction.ACTION_TYPE_LIKE -> {
                        // LIKE and BROWSE read PaymentPermissions.MEMBERSHIP_STATUS through
                        // PermissionsTakeExtras.takeFromPermissions and pass the value on. For
                        // BROWSE it is the isPaid argument.
                        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe {
                            AppManager.showGuessWhoLikedMeGreetings(it)
                        }
                    }

                    PushAction.ACTION_TYPE_BROWSE -> {
                        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe {
                            AppManager.openActivityLikeByLikeTab(isPaid = it, true)
                        }
                    }

                    PushAction.ACTION_TYPE_CHAT_LIST -> {
                        AppManager.openChats()
                    }

                    PushAction.ACTION_TYPE_MATCH -> {
                        AppManager.openGuestProfileByUserId(pushMessage.userId)
                    }

                    PushAction.ACTION_TYPE_PROFILE_STORY -> {
                        AppManager.showStoryPreview()
                    }

                    PushAction.ACTION_TYPE_ALL_MATCHES -> {
                        AppManager.showMatches()
                    }

                    PushAction.ACTION_TYPE_USER_CHAT -> {

                        // An empty userId has no profile to load, so the chat list opens instead.
                        // Otherwise the first remote profile goes to ProfileRefresher, and a
                        // failure is only logged.
                        if (pushMessage.userId.isNotEmpty()) {

                            ProfileManager.observeProfileRemote(pushMessage.userId)
                                .take(1)
                                .subscribe(ProfileRefresher) {
                                    DebugLogger.error("PushMessageManager", "load profile fail $it")
                                }
                        } else {
                            AppManager.openChats()
                        }
                    }

                    PushAction.ACTION_TYPE_OWN_PROFILE -> {
                        AppManager.openOwnProfile()
                    }

                    PushAction.ACTION_TYPE_SETTINGS -> {
                        AppManager.showSettings()
                    }

                    PushAction.ACTION_TYPE_MATCHES -> {
                        AppManager.openLikeBookTab()
                    }

                    PushAction.ACTION_TYPE_VALENTINE_PROMO -> {
                        AppManager.showFragment(ValentinePromoFragment(), true)
                    }

                    PushAction.ACTION_TYPE_EASTER_PROMO -> {
                        AppManager.showFragment(EasterPromoFragment(), true)
                    }

                    PushAction.ACTION_TYPE_SCREEN_NAME -> {
                        ProfileManager.observeProfile().take(1L).subscribe {
                            AppManager.showEditName(it.profileScreenName)
                        }
                    }

                    // externalUrl is assigned in parseRemoteMessage only when tapAction carried
                    // params.externalUrl.
                    PushAction.ACTION_TYPE_OPEN_EXTERNAL_URL -> with(pushMessage) {
                        AppManager.openUrlInCustomTab(externalUrl)
                    }

                    PushAction.ACTION_TYPE_CUSTOMIZE_PUSH -> {
                        AppManager.showCustomizePush()
                    }

                    PushAction.ACTION_TYPE_LIKEBOOK_FILTER -> {
                        AppManager.showFilters()
                    }

                    PushAction.ACTION_TYPE_LAUNCH_PROTECTION -> {
                        AppManager.showLaunchProtection()
                    }

                    else -> {
                        AppManager.openLikeBookTab()
                    }
                }
            }
    }

    /**
     * Permission is checked through PermissionsManager before notify.
     */
    @SuppressLint("MissingPermission")
    fun showLocalNotification(data: LocalNotificationData, isResizedImage: Boolean) {
        // Skips when there is no context, or when the header or body is empty or "null". The
        // content intent carries the whole LocalNotificationData under push_local_message. Its
        // request code hashes action plus userId, so local notifications with the same pair share
        // one intent whose extras the newest replaces.
        context?.takeIf { data.body.isNotEmpty() && data.header.isNotEmpty() && data.header != "null" && data.body != "null" }?.let { mContext ->
            val notifyIntent = Intent(mContext, MainActivity::class.java)
            val extras = Bundle()
            extras.putSerializable("push_local_message", data)
            extras.putString("pushAction", data.action)
            notifyIntent.putExtras(extras)
            val flags = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else -> PendingIntent.FLAG_UPDATE_CURRENT
            }
            val intent = PendingIntent.getActivity(
                context,
                (data.action + data.userId).hashCode(),
                notifyIntent,
                flags
            )
            // This is the delete intent. When the notification is dismissed,
            // CancelNotificationReceiver gets the action and notificationDeleted set to true.
            val cancelIntent = Intent(mContext, CancelNotificationReceiver::class.java)
            cancelIntent.putExtra("pushAction", data.action)
            cancelIntent.putExtra("notificationDeleted", true)

            // The request code matches the notification id, so each local notification keeps a
            // broadcast PendingIntent that carries its own extras.
            val cancelPendingIntent = PendingIntent.getBroadcast(
                mContext, data.header.hashCode(), cancelIntent,
                flags
            )

            val mBuilder = NotificationCompat.Builder(
                mContext,
                mContext.getString(R.string.id)
            )
            mBuilder.setSmallIcon(R.drawable.priteno_statusbar_icon)
            mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mBuilder.setContentTitle(data.header)
            mBuilder.setContentText(data.body)
            // Resources.getColor with a theme argument requires API 23 or later.
            mBuilder.color = mContext.resources.getColor(android.R.color.black, null)
            mBuilder.setAutoCancel(true)
            mBuilder.setDeleteIntent(cancelPendingIntent)
            mBuilder.setContentIntent(intent)
            mBuilder.priority = NotificationManager.IMPORTANCE_HIGH

            // buttons may be null. Each button opens the app with its own action while still
            // carrying the whole data object.
            data.buttons?.forEach { button ->
                val notifyIntentBtn = Intent(mContext, MainActivity::class.java)
                val extrasBtn = Bundle()
                extrasBtn.putSerializable("push_local_message", data)
                extrasBtn.putString("pushAction", button.action)
                notifyIntentBtn.putExtras(extrasBtn)
                // each button needs its own request code, or its extras replace those of the other intents
                val intentBtn = PendingIntent.getActivity(
                    context,
                    (data.action + data.userId + button.action).hashCode(),
                    notifyIntentBtn,
                    flags
                )

                mBuilder.addAction(
                    0,
                    button.text,
                    intentBtn
                )
            }

            // Finishes and posts once the image step is done. A bitmap becomes a big picture, but
            // isResizedImage then replaces it with BigTextStyle of the body, so the last setStyle
            // call wins. It posts only if the first LightSensorManager.loading value is false and
            // POST_NOTIFICATIONS is granted, using header.hashCode() as id, which matches the
            // delete intent's request code.
            val setupPushNotification = { bm: Bitmap? ->
                bm?.let {
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(it)
                    mBuilder.setStyle(bigPictureStyle)
                }

                if (isResizedImage) {
                    val bigTextStyle =
                        NotificationCompat.BigTextStyle().bigText(data.body)
                    mBuilder.setStyle(bigTextStyle)
                }

                val notificationManagerCompat = context?.let { channelContext ->
                    NotificationManagerCompat.from(channelContext).apply {
                        // The channel here has only default settings, with no vibration, lights or
                        // lock-screen choice. If the channel already exists from a remote push,
                        // its existing settings stay.
                        createNotificationChannel(
                            NotificationChannel(
                                channelContext.getString(R.string.id),
                                channelContext.getString(R.string.name_channel),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                    }
                }

                LightSensorManager.loading.take(1)
                    .subscribe { isLoading ->
                        if (!isLoading) {
                            if (PermissionsManager.hasPermission(
                                    mContext,
                                    Manifest.permission.POST_NOTIFICATIONS
                                )
                            ) {
                                notificationManagerCompat?.notify(
                                    data.header.hashCode(),
                                    mBuilder.build()
                                )
                            }
                        }
                    }
            }

            // imageUrl takes precedence over the image resource. A failed URL load still posts
            // without a picture. With no context, though, the load never emits and nothing is
            // posted.
            val imageUrl = data.imageUrl
            val image = data.image
            if (imageUrl != null) {
                loadImageObservable(false, null, imageUrl)
                    .subscribe({ setupPushNotification(it) }) { setupPushNotification(null) }
            } else if (image != null) {
                // image is a drawable resource id decoded to a bitmap. decodeResource returns null
                // for a resource it cannot decode, and the notification then posts without a
                // picture.
                setupPushNotification(BitmapFactory.decodeResource(mContext.resources, image))
            } else {
                setupPushNotification(null)
            }
        }
    }
}
