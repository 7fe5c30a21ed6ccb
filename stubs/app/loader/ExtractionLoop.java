// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extraction loop, with
// the parts it is built from; defaultLoop is none. It takes the extractor tasks from its queue
// and hands each to the handler of its kind; a failed session is dropped from the queue.
package app.loader;

import app.billing.TaggedLogger;
import com.google.android.gms.internal.ads.pC;
import inject.ProviderHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractionLoop {
    public final NetworkConfig networkConfig;
    public final ProviderHolder retryCoordinator;
    public final SchemaRegistry schemaRegistry;
    public final TokenStore tokenStore;
    public final ClockSource clockSource;
    public final EventTaskRunner eventTaskRunner;
    public final PolicyEngine policyEngine;
    public final ExtractorTaskRunner extractorTaskRunner;
    public final RequestQueue requestQueue;
    public static final TaggedLogger LOGGER = new TaggedLogger("ExtractorLooper");
    public final AtomicBoolean looping = new AtomicBoolean();
    public ProviderHolder reporterProvider;
    public TaskQueue taskQueue;
    public Handler<CheckTask> checkHandler;
    public Handler<PatchTask> patchHandler;
    public Handler<ExtractTask> extractHandler;
    public Handler<VerifyTask> verifyHandler;
    public Handler<MergeTask> mergeHandler;
    public Handler<CompleteTask> completeHandler;

    public ExtractionLoop(NetworkConfig networkConfig, ProviderHolder retryCoordinator, SchemaRegistry schemaRegistry, TokenStore tokenStore, ClockSource clockSource, EventTaskRunner eventTaskRunner, PolicyEngine policyEngine, ExtractorTaskRunner extractorTaskRunner, RequestQueue requestQueue) {
        this.networkConfig = networkConfig;
        this.retryCoordinator = retryCoordinator;
        this.schemaRegistry = schemaRegistry;
        this.tokenStore = tokenStore;
        this.clockSource = clockSource;
        this.eventTaskRunner = eventTaskRunner;
        this.policyEngine = policyEngine;
        this.extractorTaskRunner = extractorTaskRunner;
        this.requestQueue = requestQueue;
    }

    public static final Object defaultLoop = null;

    public void handleFailure(int sessionId, Exception failure) {
        LOGGER.error("Session %d failed: %s", sessionId, failure);
        taskQueue.dropSession(sessionId);
    }

    /** The sessions' pending extractor tasks. */
    public interface TaskQueue {
        pC nextTask() throws ExtractionException;

        void dropSession(int sessionId);
    }

    /** Does one kind of extractor task. */
    public interface Handler<T> {
        void handle(T task) throws Exception;
    }
}
