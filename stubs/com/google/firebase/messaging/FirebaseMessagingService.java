// Stand-in for Firebase Messaging's FirebaseMessagingService: a plain Service; no push server
// delivers messages here. Started with a new-token event (as the SDK does when it makes a token),
// it hands the stand-in FirebaseMessaging's token to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import messages.StorageHandler;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(StorageHandler message) {
    }

    public void onMessageSent(String messageId) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(FirebaseMessaging.getInstance().getToken().getResult());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
