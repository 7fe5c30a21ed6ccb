/*
 * Starts the app as a launcher would, following the launcher activity to the main screen and then
 * on to a chosen screen. It prints that screen's texts to stdout and saves its picture as a PNG
 * under target/. Before each run two local servers start, and their addresses go into the
 * transit.api.url and tomtom.api.url system properties; afterwards the servers stop and the
 * properties are cleared. The one test branches on the start.view, start.send, start.activity and
 * start.destination properties. waitForTheScreen and save are the shared steps that let background
 * work finish and then record the result.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.home.LinesViewModel;
import app.session.BaseFragment;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import tomtom.TomTomServer;
import transit.TransitServer;

/**
 * The app's start under Robolectric (README "Start": mvn -B test -Dtest=AppStartTest): the
 * replacement servers start, the manifest's launcher activity opens, after its splash the main
 * screen it starts is opened with the home screen (or the graph destination named by the system
 * property start.destination), whose texts are printed and whose picture is saved under target/.
 * start.activity names a manifest activity that the main screen then opens instead; start.view (a
 * link) or start.send (a text) starts the main screen with the link or shared text as Android
 * delivers it from another app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {
    private TransitServer transit;
    private TomTomServer tomtom;

    @Before
    public void startServers() throws Exception {
        // Port 0 is passed, and the real address is read back below through baseUrl and port.
        transit = new TransitServer(0, "stubs/transit/transit-data.json");
        tomtom = new TomTomServer(0, TomTomServer.DATA);
        System.setProperty("transit.api.url", transit.baseUrl());
        // This URL is built by hand with a trailing slash, while the transit one comes ready-made
        // from baseUrl.
        System.setProperty("tomtom.api.url", "http://127.0.0.1:" + tomtom.port() + "/");
        System.out.println("[start] servers " + transit.baseUrl() + " and " + System.getProperty("tomtom.api.url"));
    }

    @After
    public void stopServers() {
        transit.server.stop(0);
        tomtom.stop();
        // The properties are cleared after the servers stop, so a later test in the same JVM does
        // not point at a closed port.
        System.clearProperty("transit.api.url");
        System.clearProperty("tomtom.api.url");
    }

    @Test
    public void launcherOpensTheSplashAndThenTheMainScreen() throws Exception {
        // The launcher activity is found through the package manager instead of by class name, so
        // the test follows whatever the manifest marks as launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, so this throws if the manifest declares no launcher
        // activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        System.out.println("[start] application " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("[start] launcher " + splashClass.getName());

        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        // Advances the paused main looper by 1200 ms of simulated time, so work the splash posted
        // with a delay up to that long runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("[start] splash finished=" + splash.isFinishing() + ", starts " + next.getComponent().getClassName());

        // The main screen is built from the exact intent the splash sent, so any extras on it
        // reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the nav host's child manager is the fragment for the
        // current destination.
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("[start] main screen resumed, home " + home.getClass().getSimpleName()
                + " with " + ((BaseFragment) home).getViewModel().getClass().getSimpleName());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home instanceof HomeFragmentNew);
        assertTrue(((BaseFragment) home).getViewModel() instanceof LinesViewModel);

        // A link or text another app hands on starts a new main screen with it, once the app has
        // run (its first run seeds the database) and on Wi-Fi (the link is read only when online).
        String view = System.getProperty("start.view");
        String send = System.getProperty("start.send");
        // start.view wins when both properties are set; with neither, delivered is null and the
        // block below is skipped.
        Intent delivered = view != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(view)).addCategory(Intent.CATEGORY_BROWSABLE)
                : send != null ? new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, send) : null;
        if (delivered != null) {
            waitForTheScreen();
            ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
            // A Wi-Fi network with the internet and validated capabilities is attached to the
            // active network, so a connectivity check made while the new screen is created sees it
            // online.
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            // MATCH_DEFAULT_ONLY limits matches to activities whose filters include the DEFAULT
            // category, as when another app starts the intent; the assertion then proves the
            // manifest routes it to MainActivity.
            ActivityInfo handler = main.getPackageManager().resolveActivity(delivered, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
            System.out.println("[start] another app delivers " + delivered.toUri(0) + " to " + handler.name);
            assertEquals(MainActivity.class.getName(), handler.name);
            // setClassName makes the intent explicit for Robolectric while keeping the action,
            // data and extras; host is read again because it belongs to the new activity.
            main = Robolectric.buildActivity(MainActivity.class, delivered.setClassName(handler.packageName, handler.name)).setup().get();
            host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        }

        String activity = System.getProperty("start.activity");
        if (activity != null) {
            for (ActivityInfo info : main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // A name matches in full or as a suffix after a dot, so a short class name works
                // too; every match is started, but only the first started intent is opened below.
                if (info.name.equals(activity) || info.name.endsWith("." + activity)) {
                    main.startActivity(new Intent().setClassName(main, info.name));
                }
            }
            // If no activity matched, nothing was started and this is null, so the next line
            // fails.
            Intent started = shadowOf(main).getNextStartedActivity();
            System.out.println("[start] main screen starts " + started.getComponent().getClassName());
            // Robolectric only records started activities and does not run them, so the started
            // activity is built by hand from its recorded intent.
            Activity opened = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            waitForTheScreen();
            save(opened.getWindow().getDecorView(), activity);
            // Returns early, because the destination navigation and its assertion apply only to
            // the main screen.
            return;
        }
        String destination = System.getProperty("start.destination", "navigation_home");
        NavController controller = host.getNavController();
        // getIdentifier looks the property up as an id resource of the app's package and gives 0
        // when the name does not exist.
        int id = main.getResources().getIdentifier(destination, "id", main.getPackageName());
        // Navigation is skipped when the controller is already on that destination, so the default
        // navigation_home does not push a second home screen.
        if (id != controller.getCurrentDestination().getId()) {
            controller.navigate(id);
        }
        waitForTheScreen();
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("[start] destination " + destination + ": " + shown.getClass().getName());
        // Compares the class named by the current destination with the fragment actually shown.
        assertEquals(((FragmentNavigator.Destination) controller.getCurrentDestination()).getClassName(), shown.getClass().getName());
        // The picture's name follows the route taken: view, send, or the destination name.
        save(main.getWindow().getDecorView(), view != null ? "view" : send != null ? "send" : destination);
    }

    /**
     * Runs the main looper 60 times with a real 50 ms sleep after each run, about 3 s in total, so
     * results posted back from background threads get to run.
     */
    private static void waitForTheScreen() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Prints the screen's texts and saves its picture as target/start-<name>.png. */
    private static void save(View decor, String name) throws Exception {
        printTexts(decor);
        // The decor view must already be laid out, because createBitmap throws on a width or
        // height of zero.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream does not create
        // directories, so target/ must already exist.
        File file = new File("target/start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree, so only on-screen
        // texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start] text: " + ((TextView) view).getText());
        }
        // Children are visited depth-first in order, so the texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
