/*
 * Bundles many unrelated deferred jobs into one Runnable. The int type chosen at construction
 * picks a branch of run(), and target is the object that branch casts and works on, so each type
 * needs a target of the matching class. The jobs cover analytics backgrounding, trigger
 * registration, forced wake-lock release, callback flushing, bottom-sheet settling, asset-pack
 * version sync, in-app message display, fetch scheduling and transport shutdown. Two private
 * helpers hold the lock-guarded work for types 2 and 3, and every branch returns after its own
 * work, so no case falls through.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import anim.SlideInListener;
import assetpacks.AssetPackService;
import assetpacks.AssetPackUpdater;
import assetpacks.PackLocation;
import assetpacks.PackStorage;
import assetpacks.StorageListener;
import banners.BannerMessage;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import continuations.FetchContinuation;
import display.DisplayManager;
import display.DraggableSwipeListener;
import display.EntryAnimator;
import display.MessageLayout;
import display.SwipeListener;
import fetch.BackoffInfo;
import fetch.FetchScheduler;
import helpers.PackLogger;
import helpers.StateSettler;
import identity.InstallationIds;
import inapp.InAppDisplay;
import inapp.MessagePresenter;
import inject.InstanceProvider;
import listeners.FetchListener;
import messages.Message;
import payloads.Payload;
import power.ExpiringWakeLock;
import state.Phase;
import state.StateMachine;
import tasks.PendingTask;
import tasks.TaskCallback;
import tasks.TaskSource;
import threads.ThreadMarker;
import transport.QueuedSink;
import transport.TransportConnection;
import wrappers.CursorQuery;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchRunnable implements Runnable {
    /**
     * Any value not matched by a case, negatives included, runs the default branch, which treats
     * target as a TransportConnection.
     */
    public final int type;
    /**
     * Cast to a different class in each branch; a target of the wrong class fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Works under the wake lock's own lock so the held check and both releases cannot interleave
     * with other code synchronizing on it; a lock no longer held is left alone.
     */
    private final void releaseExpiredWakeLock() {
        ExpiringWakeLock wakeLock = (ExpiringWakeLock) target;
        Object lock;
        lock = wakeLock.lock;
        synchronized (lock) {
            if (wakeLock.isHeld()) {
                String tag = String.valueOf(wakeLock.tag);
                Log.e("WakeLock", tag.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.releaseHeld();
                // If releaseHeld left the lock held, refCount is forced to 1 before one more
                // release() call, giving that call a known count to work from.
                if (wakeLock.isHeld()) {
                    wakeLock.refCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Reads and invokes the callback under the source's lock, so a callback swapped under the same
     * lock is seen either before or after the change; a null callback makes this a no-op.
     */
    private final void flushPendingCallback() {
        synchronized (((TaskSource) target).lock) {
            TaskCallback callback;
            callback = ((TaskSource) target).callback;
            if (callback != null) {
                ((TaskCallback) callback).invoke();
            }
        }
    }

    @Override
    public final void run() {
        // The type given at construction selects the task this runnable performs.
        switch (type) {
            case 0: {
                // The thread is checked before the tracker's state is written, and the
                // inBackground flag is set before any clock work.
                final BackgroundEvent taskHandler = (BackgroundEvent) target;
                v2_2 v2Listener;
                v2Listener = taskHandler.listener;
                ((AppLifecycleTracker) v2Listener.E).checkThread();
                ((AppLifecycleTracker) v2Listener.E).logger().debug.log("Application going to the background");
                ((AppLifecycleTracker) v2Listener.E).storage().inBackground.set(true);
                ((AppLifecycleTracker) v2Listener.E).checkThread();
                ((AppLifecycleTracker) v2Listener.E).started = true;
                // The clock is touched here only when screen reporting is reported disabled.
                if (!((AppLifecycleTracker) v2Listener.E).config().isScreenReportingEnabled()) {
                    // The flag only swaps the order of two steps: record elapsedTime on the clock
                    // then cancel its delayed task, or cancel first and record after.
                    if (((AppLifecycleTracker) v2Listener.E).config().resolveBooleanFlag((String) null, MeasurementConfigKeys.UPDATE_CLOCK_FIRST_ON_BACKGROUND)) {
                        ((AppLifecycleTracker) v2Listener.E).clock.d(taskHandler.elapsedTime, false, false);
                        ((DelayedTask) ((AppLifecycleTracker) v2Listener.E).clock.E).cancel();
                    } else {
                        ((DelayedTask) ((AppLifecycleTracker) v2Listener.E).clock.E).cancel();
                        ((AppLifecycleTracker) v2Listener.E).clock
                                .d(taskHandler.elapsedTime, false, false);
                    }
                }
                ((AppLifecycleTracker) v2Listener.E).logger().verbose.logValue(taskHandler.timestamp, "Application backgrounded at: timestamp_millis");
                // The service is notified only when this flag reads true both here and on the
                // service's own config, after the service passes its thread and initialization
                // checks.
                if (((AppLifecycleTracker) v2Listener.E).config().resolveBooleanFlag((String) null, MeasurementConfigKeys.NOTIFY_SERVICE_ON_BACKGROUND)) {
                    AppMeasurementService service = ((AppLifecycleTracker) v2Listener.E).measurementService();
                    service.checkThread();
                    service.checkInitialized();
                    if (service.config().resolveBooleanFlag((String) null, MeasurementConfigKeys.NOTIFY_SERVICE_ON_BACKGROUND)) {
                        AnalyticsCallbackManager callbacks = service.callbackManager();
                        callbacks.checkThread();
                        callbacks.checkInitialized();
                        // The request goes out when the callback manager is not connected, or when
                        // the connected platform reports service version 242600 or higher; a
                        // connected older platform gets nothing.
                        if (!callbacks.isConnected() || callbacks.platform().getServiceVersion() >= 242600) {
                            AnalyticsCallbackManager activeCallbacks = service.callbackManager();
                            activeCallbacks.checkThread();
                            activeCallbacks.checkInitialized();
                            activeCallbacks.runOnService(new ServiceAction(activeCallbacks, activeCallbacks.buildRequest(true), 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                AppContext app = (AppContext) target;
                EventProcessor processor = app.eventProcessor;
                AppContext.checkComponent(processor);
                processor.checkThread();
                // Eligibility must equal exactly 1; any other value only logs a warning. The
                // registry runs on a new unpooled thread, so run() returns without waiting for it.
                if (processor.getTriggerEligibility() == 1L) {
                    AppContext.checkService(app.measurementService);
                    new Thread(new FormatterRegistry(app.measurementService, 3)).start();
                } else {
                    AppContext.checkLogger(app.logger);
                    app.logger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 2:
                releaseExpiredWakeLock();
                return;
            case 3:
                flushPendingCallback();
                return;
            case 4: {
                // Clearing posted first marks that no run is pending while this one works. If M is
                // present and continueSettling returns true, settling is driven again toward
                // targetState; otherwise J is applied only when L equals 2.
                StateSettler settler = (StateSettler) target;
                settler.posted = false;
                if (((BottomSheetBehavior) settler.behavior).M != null && ((BottomSheetBehavior) settler.behavior).M.continueSettling()) {
                    settler.settle(settler.targetState);
                    return;
                }
                if (((BottomSheetBehavior) settler.behavior).L == 2) {
                    ((BottomSheetBehavior) settler.behavior).J(settler.targetState);
                    return;
                }
                return;
            }
            case 5: {
                // The click is synthetic; jumpDrawablesToCurrentState then ends any drawable state
                // transition it started, so the view shows its final state at once.
                View view = ((TextInputLayout) target).E.I;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 6: {
                // Scans installed pack directories, keeps those whose stored path has an assets
                // subdirectory, reads a version for each and sends the map to the service.
                AssetPackUpdater updater = (AssetPackUpdater) target;
                AssetPackService service = (AssetPackService) updater.serviceProvider.get();
                PackStorage storage = updater.storage;
                HashMap versions = new HashMap<>();
                PackLogger packLogger = PackStorage.LOGGER;
                HashMap locations = new HashMap<>();
                // An IOException stops the scan at that pack but keeps every location collected
                // before it, so the update still goes out with a partial map.
                try {
                    for (File file : (ArrayList<File>) storage.listPackDirs()) {
                        String path = storage.getPackPath(file.getName());
                        PackLocation location;
                        // Packs with no stored path or no assets directory are left out of
                        // locations and so get no version entry.
                        if (path != null) {
                            File assets = new File(path, "assets");
                            if (assets.isDirectory()) {
                                String canonicalPath = assets.getCanonicalPath();
                                location = new PackLocation(path, canonicalPath);
                            } else {
                                packLogger.warn("Failed to find assets directory: %s", assets);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            locations.put(file.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    packLogger.warn("Could not process directory while scanning installed packs: %s", e);
                }
                for (String s : (Set<String>) locations.keySet()) {
                    // Two reads per pack: the first gives a number naming a subdirectory, the
                    // second reads from that subdirectory; a pack "maps" whose first read gives 3
                    // maps to the value read from <root>/maps/3.
                    int version = (int) PackStorage.readVersion(new File(storage.getPacksRoot(), s));
                    File packDir = new File(storage.getPacksRoot(), s);
                    versions.put(s, PackStorage.readVersion(new File(packDir, String.valueOf(version))));
                }
                PendingTask task = service.updateVersions(versions);
                InstanceProvider executorProvider = updater.executorProvider;
                // Success goes to a StorageListener bound to storage and failure to TaskListener
                // 9, each on an executor fetched from executorProvider.
                task.addSuccessListener((Executor) executorProvider.get(), new StorageListener(0, storage));
                task.addFailureListener((Executor) executorProvider.get(), new TaskListener(9));
                return;
            }
            // Marks whichever thread executes this runnable, so posting it to an executor tags
            // that executor's thread, not the poster's.
            case 7:
                ((ThreadLocal) ((ThreadMarker) target).onThread).set(Boolean.TRUE);
                return;
            case 8: {
                StateMachine machine = (StateMachine) target;
                int version = StateMachine.version;
                // An inactive machine is left untouched; an active one is sent back to
                // Phase.Initial with the default payload.
                if (machine.isActive()) {
                    machine.moveTo(Phase.Initial, Payload.DEFAULT);
                }
                return;
            }
            case 9: {
                MessagePresenter presenter = (MessagePresenter) target;
                DisplayManager manager = presenter.display.displayManager;
                Message message = presenter.message;
                Activity activity = presenter.activity;
                Message current = manager.current;
                // Only one message shows at a time: a current message whose root is still on
                // screen blocks the new one, which is logged and not added.
                if (current == null ? false : current.getRoot().isShown()) {
                    CursorQuery.log("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    MessageLayout layout = message.getLayout();
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(layout.width, layout.height, 1003, layout.windowFlags, -3);
                    Rect insets = DisplayManager.getInsets(activity);
                    // Gravity.TOP is 48; when the gravity carries those bits the window is pushed
                    // down by the top inset, so an inset top of 24 gives y = 24.
                    if ((layout.gravity.intValue() & 48) == 48) {
                        params.y = insets.top;
                    }
                    params.dimAmount = 0.3f;
                    params.gravity = layout.gravity;
                    // System window animations are off; entry motion comes only from the view
                    // animation further down.
                    params.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(message.getRoot(), params);
                    Rect rect = DisplayManager.getInsets(activity);
                    CursorQuery.logPair("Inset (top, bottom)", rect.top, rect.bottom);
                    CursorQuery.logPair("Inset (left, right)", rect.left, rect.right);
                    if (message instanceof BannerMessage) {
                        v2_2 v2Listener = new v2_2(manager, 29, message);
                        // Width -1 (match parent) gets the plain SwipeListener; narrower banners
                        // get DraggableSwipeListener, which is also given the params and window
                        // manager.
                        SwipeListener animator = layout.width.intValue() == -1 ? new SwipeListener(message.getDragView(), v2Listener) : new DraggableSwipeListener(message.getDragView(), v2Listener, params, windowManager, message);
                        message.getDragView().setOnTouchListener(animator);
                    }
                    // Recorded only after addView returns, so the check at the top sees this
                    // message on the next call.
                    manager.current = message;
                } else {
                    CursorQuery.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                if (presenter.message.getLayout().animate) {
                    InAppDisplay context = presenter.display;
                    EntryAnimator listener = context.entryAnimator;
                    Application application = context.application;
                    ViewGroup view2 = presenter.message.getRoot();
                    listener.getClass();
                    // The view starts invisible and, after a 1 ms move, sits shifted up by its
                    // measured height, so 120 px tall gives translationY -120; SlideInListener
                    // takes over from there.
                    view2.setAlpha(0.0f);
                    view2.measure(-2, -2);
                    Point point = new Point(0, view2.getMeasuredHeight() * -1);
                    view2.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new SlideInListener(view2, application));
                }
                return;
            }
            case 10: {
                AppStartTrace appStartTrace = (AppStartTrace)target;
                if (appStartTrace.L == null) {
                    appStartTrace.U = true;
                    return;
                }
                return;
            }
            case 11: {
                FetchScheduler scheduler = (FetchScheduler) target;
                // A disabled scheduler does nothing.
                if (scheduler.isEnabled()) {
                    final BackoffInfo backoff = scheduler.backoffStore.getBackoff();
                    scheduler.clock.getClass();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final Date date = new Date(currentTimeMillis);
                    // Date.before is strict: with now 1,000 ms earlier than retryAfter only a
                    // retry is scheduled, while now equal to or past retryAfter starts a fetch.
                    if (date.before(backoff.retryAfter)) {
                        scheduler.scheduleRetry();
                    } else {
                        final InstallationIds ids = (InstallationIds) scheduler.installations;
                        // Id and token are requested together and both tasks go to
                        // FetchContinuation, run on scheduler.executor; FetchListener then
                        // observes the fetch task's completion on that same executor.
                        final PendingTask idTask = ids.getId();
                        final PendingTask tokenTask = ids.getToken();
                        final PendingTask both = dw.V(idTask, tokenTask);
                        final FetchContinuation continuation = new FetchContinuation(scheduler, idTask, tokenTask, 11);
                        final ScheduledExecutorService scheduledExecutorService = scheduler.executor;
                        final PendingTask fetchTask = both.continueWithTask(scheduledExecutorService, continuation);
                        dw.V(fetchTask).addCompleteListener(scheduledExecutorService, new FetchListener(scheduler, 23, fetchTask));
                    }
                }
                return;
            }
            case 12: {
                final QueuedSink queuedSink = (QueuedSink) target;
                try {
                    // Buffered bytes are written before the sink closes so they are not dropped; a
                    // missing sink or empty buffer skips the write.
                    if (queuedSink.sink != null && queuedSink.buffer.size > 0L) {
                        queuedSink.sink.write(queuedSink.buffer, queuedSink.buffer.size);
                    }
                } catch (IOException e) {
                    ((TransportConnection) queuedSink.errorHandler).onFailure(e);
                }
                queuedSink.buffer.getClass();
                // Each close has its own try, so a failing write or sink close still lets the
                // socket close; every IOException goes to the error handler instead of leaving
                // run().
                try {
                    if (queuedSink.sink != null) {
                        queuedSink.sink.close();
                    }
                } catch (IOException e) {
                    ((TransportConnection) queuedSink.errorHandler).onFailure(e);
                }
                try {
                    if (queuedSink.socket != null) {
                        queuedSink.socket.close();
                    }
                } catch (IOException e) {
                    ((TransportConnection) queuedSink.errorHandler).onFailure(e);
                }
                return;
            }
            default: {
                ((TransportConnection) target).getClass();
                // The close task is queued on the connection's executor first; then, under the
                // connection lock, pendingLimit is raised to Integer.MAX_VALUE before drainPending
                // runs, so the drain sees the raised limit.
                final TransportConnection connection = (TransportConnection) target;
                connection.executor.execute(connection.closeTask);
                synchronized (((TransportConnection) target).lock) {
                    ((TransportConnection) target).pendingLimit = Integer.MAX_VALUE;
                    ((TransportConnection) target).drainPending();
                }
                ((TransportConnection) target).getClass();
                return;
            }
        }
    }
}
