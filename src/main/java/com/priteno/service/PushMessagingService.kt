/*
 * Receives Firebase Cloud Messaging callbacks: a new token goes to PushMessageManager and to
 * AppsFlyer's uninstall tracking, and each incoming message is passed unchanged to
 * PushMessageManager.
 */
package com.priteno.service

import com.appsflyer.AppsFlyerLib
import com.priteno.managers.PushMessageManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        PushMessageManager.sendRegistrationToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) = PushMessageManager.receiveRemoteMessage(remoteMessage)
}
