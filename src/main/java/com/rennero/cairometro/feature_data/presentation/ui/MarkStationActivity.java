/*
 * Styles the system bars before showing the mark_station layout. A status-bar style with both
 * colors 0 and a navigation-bar style with the light and dark scrims each get one evaluation of
 * the shared resource check. A styler chosen by SDK level then applies both styles and the cutout
 * mode, and finally an insets listener is attached to the view with ID next.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import checks.Preconditions2;

import insets.RootInsetsListener;

import viewcompat.InsetsCompat;
import viewcompat.ViewCompatState;

import bars.SystemBarStyler;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import edgetoedge.BarStyle;
import edgetoedge.ResourceChecks;
import edgetoedge.ScrimColors;
import edgetoedge.StylerApi26;
import edgetoedge.StylerApi28;
import edgetoedge.StylerApi29;
import edgetoedge.StylerApi30;
import edgetoedge.StylerLegacy;

import compat.CompatActivity;

import com.rennero.cairometro.R;

import functions.UnaryFunction;

import java.util.WeakHashMap;

public final class MarkStationActivity extends CompatActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = ScrimColors.light;
        int styleDefault = BarStyle.defaultValue;
        UnaryFunction resourceCheck = ResourceChecks.DEFAULT_CHECK;
        BarStyle statusBarStyle = new BarStyle(0, 0, resourceCheck);
        int light = ScrimColors.light;
        int dark = ScrimColors.dark;
        BarStyle navigationBarStyle = new BarStyle(light, dark, resourceCheck);
        View decorView = getWindow().getDecorView();
        Preconditions2.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Preconditions2.checkNotNullExpressionValue(resources, "view.resources");
        // The check returns an Object that is cast to Boolean and unboxed, so a null result would
        // throw NullPointerException.
        boolean statusBarCheck = (Boolean) resourceCheck.invoke(resources);
        Resources resources1 = decorView.getResources();
        Preconditions2.checkNotNullExpressionValue(resources1, "view.resources");
        boolean navigationBarCheck = (Boolean) resourceCheck.invoke(resources1);
        int sdkInt = Build.VERSION.SDK_INT;
        SystemBarStyler styler;
        // The first matching threshold wins. For example, SDK 29 uses StylerApi29, SDK 27 uses
        // StylerApi26 and SDK 25 uses StylerLegacy.
        if (sdkInt >= 30) {
            styler = new StylerApi30();
        } else if (sdkInt >= 29) {
            styler = new StylerApi29();
        } else if (sdkInt >= 28) {
            styler = new StylerApi28();
        } else if (sdkInt >= 26) {
            styler = new StylerApi26();
        } else {
            styler = new StylerLegacy();
        }
        Window window = getWindow();
        Preconditions2.checkNotNullExpressionValue(window, "window");
        // Both bar styles and both check results go through the one styler chosen above.
        styler.applyStyles(statusBarStyle, navigationBarStyle, window, decorView, statusBarCheck, navigationBarCheck);
        Window window1 = getWindow();
        Preconditions2.checkNotNullExpressionValue(window1, "window");
        styler.applyCutoutMode(window1);
        setContentView(R.layout.mark_station);
        // findViewById returns null if the mark_station layout has no view with this ID.
        View view = findViewById(R.id.next);
        RootInsetsListener insetsListener = new RootInsetsListener();
        WeakHashMap viewMap = ViewCompatState.viewMap;
        InsetsCompat.setInsetsListener(view, insetsListener);
    }
}
