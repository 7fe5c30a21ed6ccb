// Stand-in for Firebase Analytics' TCF preference listener under R8's merged name: a change of a
// TCF key reloads the controller's TCF data.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.analytics.AnalyticsController;

public final class l2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final AnalyticsController controller;

    public l2_2(int kind, AnalyticsController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            controller.loadTcfData();
        }
    }
}
