/*
 * Runs once when the application process starts: it performs dependency injection a single time
 * and stores this instance in a static field. It then applies the saved language and night-mode
 * choices from the "MyAppPref" preferences to ThemeManager. generatedComponent goes through
 * componentManager to the ApplicationComponentManager, which is built with an AnalyticsListener
 * wrapping this app. injectIfNeeded casts that component to App_GeneratedInjector.
 */
package com.rennero.cairometro;

import injection.AnalyticsListener;

import locale.LocaleHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import theme.ThemeManager;

@HiltAndroidApp
public class App extends Application implements GeneratedComponentManagerHolder
{
  /**
   * Set at the start of onCreate after injection, so it stays null until the application has been
   * created.
   */
  public static App instance;
  /**
   * Guards injectIfNeeded so that injectApp runs at most once per instance, even if the method is
   * called again.
   */
  public boolean injected = false;
  public final ApplicationComponentManager applicationComponentManager =
      new ApplicationComponentManager(new AnalyticsListener(this));

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final void onCreate() {
    injectIfNeeded();
    instance = this;
    SharedPreferences sharedPreferences = getSharedPreferences("MyAppPref", Context.MODE_PRIVATE);
    // Defaults to "ar" when no locale has been saved yet.
    String savedLanguage = sharedPreferences.getString("selected_locale", "ar");
    if (savedLanguage != null) {
      ThemeManager.setLocales(LocaleHelper.localesFor(savedLanguage));
    }
    ThemeManager.setNightMode(1);
    // The stored flag is read again here and picks between the two modes. A missing key counts as
    // false, so mode 1 is kept.
    if (getSharedPreferences("MyAppPref", Context.MODE_PRIVATE).getBoolean("isNightMode", false)) {
      ThemeManager.setNightMode(2);
    } else {
      ThemeManager.setNightMode(1);
    }
  }

}
