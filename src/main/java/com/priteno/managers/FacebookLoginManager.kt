/*
 * Singleton that runs the Facebook login flows and publishes their outcomes through Rx subjects.
 * bindActivity must be called first: it stores the activity used to start a login and routes that
 * activity's results into the CallbackManager that logInWithPermissions creates for each attempt.
 * A basic login either pushes an FbRegBody to AuthManager or shows a dialog. A user_photos login
 * updates loginStatusSubject and permissionSubject and, when granted, fetches media through the
 * inherited manager into mediaSubject. refreshLoginStatus re-derives the status from the current
 * access token, and an empty media list or a failed fetch logs the user out.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.priteno.R
import com.priteno.activities.BaseActivity
import com.priteno.model.enums.SocialNetwork
import com.priteno.server.model.FbRegBody
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.model.social.SocialMediaData
import com.priteno.server.model.viewEventsTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("StaticFieldLeak")
object FacebookLoginManager : BaseSocketManager() {

    /**
     * Replays the latest value to new subscribers; true means a usable token with user_photos, and
     * it is set to false on cancel, error or refusal.
     */
    val loginStatusSubject = BehaviorSubject.create<Boolean>()
    /**
     * Emits whether the last user_photos request was actually granted.
     */
    val permissionSubject = PublishSubject.create<Boolean>()
    val mediaSubject = PublishSubject.create<List<SocialMedia>>()
    val viewEventSubject = PublishSubject.create<ViewEvent>()

    /**
     * Replaced on every login attempt and null until the first one; onActivityResult forwards
     * results to whichever instance is current.
     */
    private var callbackManager: CallbackManager? = null
    private var activity: BaseActivity? = null
    private var activityDisposable: Disposable? = null

    /**
     * Runs the base initializer before starting the Facebook SDK with the same context.
     */
    override fun initialize(context: Context){
        super.initialize(context)
        com.facebook.FacebookSdk.sdkInitialize(context)
    }

    fun refreshLoginStatus(){
        val accessToken = AccessToken.getCurrentAccessToken()
        // Example: an unexpired token without user_photos gives false and no fetch; a null or
        // expired token also gives false.
        val hasPhotosPermission = accessToken != null && !accessToken.isExpired && accessToken.permissions.contains("user_photos")
        loginStatusSubject.onNext(hasPhotosPermission)
        if (hasPhotosPermission){
            // The non-null assertion holds because hasPhotosPermission is false whenever the token
            // is null.
            fetchSocialMedia(accessToken!!.token)
        }
    }

    fun bindActivity(activity: BaseActivity){
        this.activity = activity
        // Disposes the previous activity's result subscription so only the newest activity feeds
        // callbackManager; errors from the result stream are ignored.
        activityDisposable?.dispose()
        activityDisposable = activity.getResults().subscribe(::onActivityResult, Functions.emptyConsumer())
    }

    fun requestLoginPermissions(errorCallback: (Boolean) -> Unit){
        logInWithPermissions(setOf("email", "public_profile"), errorCallback)
    }

    fun requestPhotosPermission(){
        logInWithPermissions(setOf("user_photos")) { }
    }

    private fun logInWithPermissions(permissions: Collection<String>, callback: (Boolean) -> Unit){
        // Without a bound activity the method returns at once and the callback never fires;
        // otherwise the callback gets true before the login starts.
        val activity = activity ?: return
        callback.invoke(true)

        // The callback is registered after logIn starts; its result arrives only through
        // onActivityResult, which needs the subscription that bindActivity sets up.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY)
        LoginManager.getInstance().logIn(activity, permissions)
        LoginManager.getInstance().registerCallback(callbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // The branch depends on the requested set, not the granted one. A photos request
                // goes to onLoginResult. A basic request with email granted emits the token and
                // its expiry in epoch milliseconds. Any other outcome shows a dialog.
                if (permissions.contains("user_photos")){
                    onLoginResult(result)
                } else if (result.recentlyGrantedPermissions.contains("email")){
                    AuthManager.getFbRegistrationSubject().onNext(FbRegBody(result.accessToken.token, result.accessToken.expires.time))
                } else {
                    DialogManager.showDialogWithCallback(FbRegResetDismissListener())
                }
            }

            // Cancel resets the status and reports false to the caller; a photos request then
            // shows a warning dialog, while a basic request shows a toast.
            override fun onCancel() {
                loginStatusSubject.onNext(false)
                callback.invoke(false)
                if (permissions.contains("user_photos")){
                    DialogManager.showWarningDialog(TimerDialogTask())
                }else {
                    Toast.makeText(context, R.string.on_cancel_text, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(error: FacebookException) {
                Toast.makeText(context, R.string.facebook_auth_fail, Toast.LENGTH_LONG).show()
                loginStatusSubject.onNext(false)
                callback.invoke(false)
            }
        })
    }

    /**
     * Checks only the recently granted permissions, so declining photos in the dialog emits false
     * on both subjects and logs out.
     */
    private fun onLoginResult(result: LoginResult){
        if (result.recentlyGrantedPermissions.contains("user_photos")) {
            loginStatusSubject.onNext(true)
            fetchSocialMedia(result.accessToken.token)
            permissionSubject.onNext(true)
        }else{
            permissionSubject.onNext(false)
            loginStatusSubject.onNext(false)
            LoginManager.getInstance().logOut()
        }
    }

    private fun onActivityResult(result: BaseActivity.ActivityResult2){
        callbackManager?.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getData())
    }

    /**
     * Does nothing while the inherited manager is null; the media list is extracted, passed
     * through the view-event transformer bound to viewEventSubject, and then delivered to the two
     * handlers below.
     */
    private fun fetchSocialMedia(token: String) {
        manager?.let {
            it.requestSocialMedia(SocialNetwork.FACEBOOK.codeName, token, 26)
                .map { data: SocialMediaData -> data.medias }
                .toObservable()
                .compose(viewEventsTransformer(viewEventSubject))
                .subscribe(::onMediaReceived, ::onMediaRequestError)
        }
    }

    private fun onMediaReceived(list: List<SocialMedia>){
        mediaSubject.onNext(list)
        // An empty list is still emitted to mediaSubject before the logout.
        if (list.isEmpty()){
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * The error reaches no subject; its only effect is a logout.
     */
    private fun onMediaRequestError(t: Throwable) {
        LoginManager.getInstance().logOut()
    }
}
