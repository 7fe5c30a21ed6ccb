/*
 * One holder object wraps a single target, and each method casts that target to the type it needs.
 * The supported uses are dismissing an in-app display, sorting a list with a comparator, building
 * a trace metric message from a Trace, removing a route from a set, writing typed fields through a
 * t_2, creating an EnumMap from a parameterized type, and starting a client stream request. A
 * method called on a holder built around a different kind of target fails with a
 * ClassCastException. The t_2 constructor also stores the holder in output.c, so nested group
 * messages are written back through these same methods.
 */
package app.internal;

import metrics.AppMeasurementComponent;

import metrics.SchemaRegistry;

import metrics.TraceMetricMessage;

import rpc.RequestMetadata;

import reflection.Bridge;

import android.app.Activity;

import transport.ClientStream;
import transport.ConnectionManager;

import messaging.DismissType;
import messaging.DisplayCallbacks;

import com.google.firebase.perf.metrics.Trace;
import com.google.protobuf.O_2;
import com.google.protobuf.m_2;
import com.google.protobuf.t_2;
import com.google.protobuf.v0_2;

import counters.TraceCounter;

import display.DismissListener;

import encoding.TextCodec;

import json.JsonIoException;

import sessions.PerfSession;

import tracing.TaskTracer;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import network.ServiceLogger;

public final class ComponentHolder implements DismissListener, Bridge, function.Callback, app.data.DataSource {
    // Wrapped object; its type depends on the constructor used.
    public final Object target;

    /**
     * Only sends the dismissal callback when a display is active and a callback is registered, and
     * then always reports the reason as AUTO.
     */
    @Override
    public final void dismiss() {
        InAppHost host = (InAppHost) target;
        InAppController controller = host.controller;
        if (controller.activeDisplay != null) {
            DisplayCallbacks callback = controller.displayCallback;
            if (callback != null) {
                DismissType reason = DismissType.AUTO;
                ((callbacks.DisplayCallbacksImpl) callback).messageDismissed(reason);
            }
        }
        // The callback is read before the two fields are cleared below. Clearing them first would
        // make the activeDisplay check skip the notification.
        InAppController dismissController = host.controller;
        Activity activity = host.activity;
        logging.CursorQuery.debug("Dismissing fiam");
        dismissController.unbind(activity);
        dismissController.activeDisplay = null;
        dismissController.displayCallback = null;
    }

    /**
     * Sets output.c to this holder so that writeGroup can pass output.c to the schema and route
     * nested fields back through this object.
     */
    public ComponentHolder(t_2 output) {
        O_2.a(output, "output");
        this.target = output;
        output.c = this;
    }

    public ComponentHolder(Object target) {
        this.target = target;
    }

    /**
     * Sorts the given list in place with the wrapped Comparator and returns that same list
     * instance. Input that is not a List throws a ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        List list = (List)o;
        Collections.sort(list, (Comparator)target);
        return list;
    }

    /**
     * Builds the message from the wrapped Trace: its name, start time, duration, counters,
     * subtraces, custom attributes and non-null sessions.
     */
    public final TraceMetricMessage toProto() {
        SchemaRegistry builder = TraceMetricMessage.newBuilder();
        builder.setName(((Trace) target).F);
        builder.setStartTime(((Trace) target).M.C);
        Trace trace = (Trace) target;
        builder.setDuration(trace.M.b(trace.N));
        // Each counter is stored under its own name, with its current count read at this moment.
        for (TraceCounter counter : (Collection<TraceCounter>) ((Trace) target).G.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        ArrayList list = ((Trace) target).J;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Trace subtrace = (Trace)iterator.next();
                // Each subtrace is converted by a new holder, so nesting of any depth recurses
                // into this same method.
                TraceMetricMessage subtraceMetricsMessage = new ComponentHolder(subtrace).toProto();
                builder.addSubtrace(subtraceMetricsMessage);
            }
        }
        Map attributes = ((Trace) target).getAttributes();
        // copyOnWrite is called before builder.instance is changed directly, so the change goes
        // into the builder's own instance.
        builder.copyOnWrite();
        Map customAttributes = (TraceMetricMessage.mutableCustomAttributes((TraceMetricMessage) builder.instance));
        customAttributes.putAll(attributes);
        List sessionList;
        Trace sessionTrace = (Trace) target;
        ArrayList sessions;
        // The sessions are copied while holding the lock on I, and null entries are skipped. This
        // lets the loop iterate without another thread changing the list under it.
        synchronized (sessionTrace.I) {
            sessions = new ArrayList();
            Iterator sessionIterator = ((List) sessionTrace.I).iterator();
            while (sessionIterator.hasNext()) {
                PerfSession session = (PerfSession)sessionIterator.next();
                if (session != null) {
                    sessions.add(session);
                }
            }
            sessionList = Collections.unmodifiableList(sessions);
        }
        AppMeasurementComponent[] array = PerfSession.toProtos(sessionList);
        // If toProtos returns null, the sessions field is left empty and the message is still
        // built.
        if (array != null) {
            List asList = Arrays.asList(array);
            builder.copyOnWrite();
            TraceMetricMessage.addAllSessions((TraceMetricMessage) builder.instance, (List)asList);
        }
        return (TraceMetricMessage)builder.build();
    }

    /**
     * Synchronized on the holder, so removals are serialized with each other. The target must be a
     * Set, such as the one made by the no-argument constructor.
     */
    public final synchronized void removeRoute(ServiceLogger route) {
        checks.Preconditions2.checkParameter(route, "route");
        ((Set)target).remove(route);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        t_2 output = (t_2)target;
        output.s0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, m_2 value) throws IOException {
        t_2 output = (t_2)target;
        output.u0(fieldNumber, value);
    }

    public ComponentHolder(domain.FindPathRepository repository) {
        checks.Preconditions2.checkParameter(repository, "repository");
        this.target = repository;
    }

    /**
     * Sends the raw IEEE bits through the same y0 call that writeFixed64 uses, so NaN payloads are
     * kept unchanged.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        long longBits = Double.doubleToRawLongBits(value);
        t_2 output = (t_2)target;
        output.y0(fieldNumber, longBits);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        t_2 output = (t_2)target;
        output.A0(fieldNumber, value);
    }

    public ComponentHolder(domain.LocationRepository repository) {
        checks.Preconditions2.checkParameter(repository, "repository");
        this.target = repository;
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        t_2 output = (t_2)target;
        output.w0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        t_2 output = (t_2)target;
        output.y0(fieldNumber, value);
    }

    public ComponentHolder(domain.Repository repository) {
        checks.Preconditions2.checkParameter(repository, "repository");
        this.target = repository;
    }

    /**
     * For EnumMap<Color, String> the first type argument is Color.class, so the result is new
     * EnumMap(Color.class). A raw type, or a first argument that is not a Class (such as a
     * wildcard), raises a JsonIoException.
     */
    @Override
    public final Object createEnumMap() {
        Object fieldDescriptor = this.target;
        if (!(fieldDescriptor instanceof ParameterizedType)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid EnumMap type: ");
            sb.append(((Type)fieldDescriptor).toString());
            throw new JsonIoException(sb.toString());
        }
        Type[] actualTypeArguments = ((ParameterizedType)fieldDescriptor).getActualTypeArguments();
        int i = 0;
        final Type type = actualTypeArguments[i];
        if (type instanceof Class) {
            EnumMap map = new EnumMap((Class)type);
            return map;
        }
        StringBuilder errorText = new StringBuilder();
        errorText.append("Invalid EnumMap type: ");
        errorText.append(((Type)fieldDescriptor).toString());
        throw new JsonIoException(errorText.toString());
    }

    public ComponentHolder(billing.BillingRepository repository) {
        this.target = repository;
    }

    @Override
    public final Object getTarget() {
        return target;
    }

    /**
     * Uses the same w0 call as writeFixed32, on the float's raw bits.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        int floatBits = Float.floatToRawIntBits(value);
        t_2 output = (t_2)target;
        output.w0(fieldNumber, floatBits);
    }

    public final void writeGroup(int fieldNumber, v0_2 schema, Object message) throws IOException {
        t_2 output = (t_2)target;
        com.google.protobuf.b_2 typedMessage = (com.google.protobuf.b_2)message;
        // start-group and end-group tags around the nested message
        output.G0(fieldNumber, 3);
        // The nested message is written between the two tags, through output.c.
        schema.i(typedMessage, output.c);
        output.G0(fieldNumber, 4);
    }

    /**
     * A LinkedHashSet keeps routes in insertion order and ignores duplicates.
     */
    public ComponentHolder() {
        this.target = new LinkedHashSet();
    }

    /**
     * Builds the request path as "/" plus the method's full name. When bytes are given, it
     * switches the stream to GET and appends the encoded bytes as a query string.
     */
    public final void sendRequest(RequestMetadata request, byte[] bytes) {
        TaskTracer.beginTask();
        try {
            String path = "/" + ((ClientStream) target).method.fullName;
            if (bytes != null) {
                ((ClientStream) target).useGet = true;
                path = path + "?" + TextCodec.standard.encode(bytes);
            }
            // The stream is started while holding the state's lock, so it does not run alongside
            // other code that locks the same state.
            synchronized (((ClientStream) target).state.lock) {
                ConnectionManager.startStream(((ClientStream) target).state, request, path);
            }
        } catch (Throwable e) {
            // The closing call runs on both the success and failure paths. On failure, anything it
            // throws is added as suppressed, so the original exception still propagates.
            try {
                TaskTracer.scope.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TaskTracer.scope.getClass();
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        t_2 output = (t_2)target;
        output.H0(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        t_2 output = (t_2)target;
        output.J0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, v0_2 schema, Object message) throws IOException {
        t_2 output = (t_2)target;
        com.google.protobuf.b_2 typedMessage = (com.google.protobuf.b_2)message;
        output.C0(fieldNumber, typedMessage, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        t_2 output = (t_2)target;
        output.w0(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        t_2 output = (t_2)target;
        output.y0(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding
        int sign = value >> 31;
        int encoded = sign ^ value << 1;
        t_2 output = (t_2)target;
        output.H0(fieldNumber, encoded);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // ZigZag encoding
        long sign = value >> 63;
        long encoded = sign ^ value << 1;
        t_2 output = (t_2)target;
        output.J0(fieldNumber, encoded);
    }

    /**
     * Enums are written with the same call as writeInt32, so a negative value takes the ten-byte
     * sign-extended form.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        t_2 output = (t_2)target;
        output.A0(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        t_2 output = (t_2)target;
        output.J0(fieldNumber, value);
    }
}
