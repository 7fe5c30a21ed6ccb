/*
 * Lazily created singleton that writes doubles, longs, strings and booleans into a
 * SharedPreferences held in a volatile field. Each put method that finds the field null asks
 * initPrefs to queue a task on the single-thread executor, then rechecks once. Until the field is
 * set, puts return without storing anything.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import D5.a_2;
import k4.h_2;
import m5.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsCache {
    public static final a_2 logger = a_2.d();

    public static PrefsCache instance;

    public final ExecutorService executor;
    /**
     * Volatile so the unsynchronized null checks in the put methods see an assignment made on
     * another thread.
     */
    public volatile SharedPreferences prefs;

    public PrefsCache(ExecutorService executor) {
        this.executor = executor;
    }

    // 앱이 초기화되었는지 확인
    public static Context getAppContext() {
        // An IllegalStateException from h_2.c() yields null, and initPrefs then returns without
        // queuing work.
        try {
            h_2.c();
        } catch (IllegalStateException e) {
            return null;
        }
        h_2 app = h_2.c();
        app.a();
        return app.a; // 앱의 컨텍스트 반환
    }

    public static synchronized PrefsCache getInstance() {
        if (instance == null) {
            instance = new PrefsCache(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    /**
     * Only queues the task and returns before it runs, so prefs can still be null right after this
     * call.
     */
    public final synchronized void initPrefs(Context context) {
        if (prefs != null || context == null)
            return;

        executor.execute(new i_2(this, 4, context));
    }

    public final void putDouble(String key, double value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null)
                return;
        }
        // SharedPreferences has no double type, so the raw bits are stored as a long; for example,
        // 1.0 is stored as 4607182418800017408 and read back with Double.longBitsToDouble.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong(String key, long value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null)
                return;
        }
        prefs.edit().putLong(key, value).apply();
    }

    // null 값이면 키를 삭제
    public final void putString(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null)
                return;
        }
        if (value == null)
            prefs.edit().remove(key).apply();
        else
            prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null)
                return;
        }
        prefs.edit().putBoolean(key, value).apply();
    }
}
