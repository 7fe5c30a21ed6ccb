/*
 * Supplies the app-wide BillingRepository binding by wrapping the injected BillingClientWrapper in
 * a BillingRepository2. The method has no scope annotation, so each request for the repository
 * calls it again.
 */
package com.rennero.cairometro.appsubscription;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import billing.BillingClientWrapper;
import billing.BillingRepository;
import billing.BillingRepository2;

@Module
@InstallIn({SingletonComponent.class})
public final class BillingModule {
   public static final BillingModule INSTANCE = new BillingModule();

   @Provides
   public final BillingRepository provideSubscriptionRepository(BillingClientWrapper billingDataSource) {
      return new BillingRepository2(billingDataSource);
   }

   private BillingModule() {
   }
}
