/*
 * Handles Firebase Cloud Messaging callbacks: when a new registration token arrives, it starts a
 * TokenSyncJob, holding the service and the token, on a scope backed by the IO dispatcher. Hilt
 * wires the service through a ServiceComponentManager that is built lazily. onCreate runs
 * injectAndCreate, which fills the TokenStore field once and then calls the platform onCreate.
 * Received and sent messages are ignored.
 */
package com.rennero.cairometro.alarm;

import coroutines.AppMeasurementComponent;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import javax.inject.Inject;

import sync.TokenSyncJob;

import app.core.TokenStore;

import messages.StorageHandler;

import cursor.CursorQuery;

@AndroidEntryPoint
public final class MyFirebaseMessagingService extends FirebaseMessagingService
      implements GeneratedComponentManagerHolder {
   /**
    * This is built on the first call to componentManager(). It is volatile so that a reference set
    * under the lock is visible to other threads.
    */
   public volatile ServiceComponentManager componentManager;
   @Inject
   public TokenStore repository;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final void onNewToken(String token) {
      // Hands the new token to a background job.
      CursorQuery.launch(AppMeasurementComponent.scope(Dispatchers.getIO()), null, null, new TokenSyncJob(this, token, null), 3);
   }

   @Override
   public final void onMessageReceived(StorageHandler message) {
      // Incoming messages are not handled.
   }

   @Override
   public final void onMessageSent(String s) {
   }

   @Override
   public final ServiceComponentManager componentManager() {
      if (componentManager == null) {
         Object lock;
         lock = componentManagerLock;
         synchronized (lock) {
            // The second check inside the lock stops two racing threads from each building a
            // manager.
            if (componentManager == null) {
               componentManager = new ServiceComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   public final void injectAndCreate() {
      // The flag means injection happens at most once, even if onCreate runs again, while
      // super.onCreate still runs on every call.
      if (!injected) {
         injected = true;
         ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent())
               .injectMyFirebaseMessagingService((MyFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
      }
      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final void onCreate() {
      injectAndCreate();
   }
}
