/*
 * Routes calls from several callback and provider interfaces to one stored target object, so a
 * single class can stand in for many small adapters. Each interface method casts target to the
 * type it needs and does one job: registering an analytics listener, building an event entry from
 * a pair, reading network state, pruning stored files, wrapping a resolver result in an Optional,
 * handling an uncaught exception, calling a no-arg constructor, or describing a field. The caller
 * must pair each instance with a target that fits the method it will call, or the cast throws
 * ClassCastException.
 */
package app.loader;

import analytics.AnalyticsHolder;
import analytics.EventEntry;

import android.content.Context;
import android.util.Log;

import billing.BillingRepository;

import callbacks.Bridge;

import checks.Preconditions2;

import com.google.android.gms.internal.ads.ce;

import connectivity.ConnectivityChecker;

import crash.CrashHandlerState;
import crash.TaskAwaiter;
import crash.UncaughtExceptionTask;

import data.DataRepository;

import events.AnalyticsEventSubscriber;

import factory.Callback;

import functions.Consumer2;

import inject.LazyProvider;
import inject.Provider;

import listeners.AnalyticsListener;

import logging.Logger;

import mapping.StringMapper;

import reflection.ReflectionUtils;

import domain.Repository;

import requests.Request;

import resolving.Resolver;

import tasks.ResultListener;
import tasks.Task;

import tokens.Token;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

/** Shared implementation of several callback interfaces; {@link #type} tells which one an instance stands for. */
public final class ProxyDispatcher implements ResultListener, Provider, Consumer2, Bridge, Callback, Resolver {
    /**
     * Set by the caller; the only code read in this class is 8, in toString, which treats target
     * as a reflected Field.
     */
    public final int type;
    /**
     * Public and not final, so it can be reassigned after construction; each method casts it again
     * on every call.
     */
    public Object target;

    /**
     * General constructor, with no null check, unlike the two repository constructors below.
     */
    public ProxyDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public ProxyDispatcher(BillingRepository billingRepository) {
        this.type = 11;
        this.target = billingRepository;
    }

    public ProxyDispatcher(DataRepository repository) {
        this.type = 12;
        Preconditions2.checkNotNull(repository, "repository");
        this.target = repository;
    }

    public ProxyDispatcher(Repository repository) {
        this.type = 13;
        Preconditions2.checkNotNull(repository, "repository");
        this.target = repository;
    }

    @Override
    public final void subscribe(AnalyticsEventSubscriber analyticsEventSubscriber) {
        Logger.verbose("Subscribing to analytics events.");
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
        // The listener is registered under the origin name "fiam"; the returned handle overwrites
        // any subscription already stored on the holder.
        analyticsHolder.subscription = analyticsHolder.analytics.registerListener("fiam", new AnalyticsListener(analyticsEventSubscriber));
    }

    @Override
    public final Object apply(Object obj) {
        Object[] values = (Object[]) obj;
        // Exactly two elements are required, a String text then a Token; for example a 3-element
        // array throws with the message ending "got 3".
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        StringMapper stringMapper = (StringMapper) this.target;
        Object first = values[0];
        Object second = values[1];
        // Null check on the mapper.
        stringMapper.getClass();
        // Swapped elements fail here with ClassCastException; null elements pass both casts and go
        // into the EventEntry as they are.
        String text = (String) first;
        Token token = (Token) second;
        EventEntry eventEntry = new EventEntry(text, token);
        return eventEntry;
    }

    @Override
    public final Object get() {
        LazyProvider lazyProvider = (LazyProvider) this.target;
        // The target must be a LazyProvider that is also a ContextHolder; the context feeds the
        // active-network lookup, whose result is returned unchanged.
        Context context = ((ContextHolder) lazyProvider).getContext();
        Object activeNetworkInfo = ConnectivityChecker.getActiveNetworkInfo(context);
        return activeNetworkInfo;
    }

    // Deletes stored files whose names are not in the given list and whose version differs from the current one.
    @Override
    public final void deleteStaleFiles(Object obj) {
        StorageHandler storageHandler = (StorageHandler) this.target;
        List names = (List) obj;
        // The version is read once, so every file is compared to the same value; with names
        // [a.dat] and current version 3, a.dat is kept whatever its version, b.dat at version 3 is
        // kept and b.dat at version 2 is deleted.
        int currentVersion = storageHandler.versionSource.getVersion();
        // The result must be an ArrayList at runtime or this cast throws; the size is taken once
        // and the loop indexes the list directly.
        ArrayList files = (ArrayList) storageHandler.listFiles();
        int count = files.size();
        for (int index = 0; index < count; index++) {
            File file = (File) files.get(index);
            if (!names.contains(file.getName())) {
                int fileVersion = StorageHandler.readVersion(file);
                if (fileVersion != currentVersion) {
                    StorageHandler.deleteFile(file);
                }
            }
        }
    }

    @Override
    public final Object resolve(Object obj) {
        Request request = (Request) obj;
        Resolver resolver = (Resolver) this.target;
        // ofNullable turns a null resolution into Optional.empty() instead of throwing.
        Optional optional = Optional.ofNullable(resolver.resolve(request));
        return optional;
    }

    public final void handleUncaughtException(ce reportContext, Thread thread, Throwable throwable) {
        CrashHandlerState crashHandlerState = (CrashHandlerState) this.target;
        // Locking the shared crash state makes exceptions from different threads get handled one
        // after another, and the lock stays held while this thread waits for the task.
        synchronized (crashHandlerState) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before the task is queued, so it records when handling began
            // rather than when the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashHandlerState.executor.submit(new UncaughtExceptionTask(crashHandlerState, currentTimeMillis, throwable, thread, reportContext));
            try {
                // Waits for the task; a timeout gets its own log line, any other failure is logged
                // with its cause, and neither is rethrown to the crashing thread.
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final Object newInstance2() {
        try {
            // The target must be a Constructor; with an empty argument array only a no-arg
            // constructor can succeed.
            return ((Constructor) this.target).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor((Constructor) this.target) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // The wrapper exception is unwrapped with getCause, so the reported cause is what the
            // constructor itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor((Constructor) this.target) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            Preconditions2 preconditions = ReflectionUtils.preconditions;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 8: {
                // Code 8 gives the field's declaration text from Field.toString; every other code
                // uses the default Object form.
                return ((Field) this.target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
