/*
 * Maps Resource values from a flow onto TrainsState values in TrainLinesViewModel.uiState, with
 * one collector instance per query kind. Loading always becomes TrainsLoading, and Failure becomes
 * TrainsError carrying its throwable. Success data is cast to a List and wrapped in a state chosen
 * by kind, and any other Resource subtype throws UnexpectedResourceException. Each emit handles
 * its item completely before returning, so uiState always holds the state derived from the latest
 * item that was handled.
 */
package app.mvi.processor;

import checks.Preconditions;
import kotlin.coroutines.Continuation;
import errors.UnexpectedResourceException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import resource.Failure;
import resource.Loading;
import resource.Resource;
import resource.Success;
import app.state.AllTrainsReceived;
import app.state.CitiesReceived;
import app.state.FilteredTrainStopsReceived;
import app.state.StopsReceived;
import app.state.TrainsError;
import app.state.TrainsLoading;
import app.state.TrainsState;

public final class StationResultCollector implements FlowCollector {

    /**
     * Selects the Success wrapper: 0 and 2 give AllTrainsReceived, 1 gives StopsReceived, 3 gives
     * CitiesReceived, and any other value gives FilteredTrainStopsReceived. For example, kind 7
     * with a Success holding a list of stops yields FilteredTrainStopsReceived of that list.
     */
    public final int kind;
    public final TrainLinesViewModel viewModel;

    public StationResultCollector(TrainLinesViewModel trainLinesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = trainLinesViewModel;
    }

    /**
     * All five branches share one shape and differ only in the Success wrapper, so any change to
     * loading or failure handling has to be repeated in each branch.
     */
    public final Object onResource(Resource resource) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TrainsLoading loading = TrainsLoading.INSTANCE;
        TrainLinesViewModel trainLinesViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Whatever the Loading object carries is ignored; the shared TrainsLoading
                // instance is set instead.
                if (resource instanceof Loading) {
                    trainLinesViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    TrainsState trainsState;
                    if (resource instanceof Success) {
                        uiState = trainLinesViewModel.uiState;
                        Object data = ((Success) resource).data;
                        // Data must be non-null, and it is cast to List without checking element
                        // types, so a list of the wrong elements passes here and fails only where
                        // its elements are read.
                        Preconditions.checkNotNull(data);
                        trainsState = new AllTrainsReceived((List) data);
                    } else {
                        // Reaching this point means the resource is neither Loading nor Success;
                        // anything other than Failure throws and leaves uiState unchanged.
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = trainLinesViewModel.uiState;
                        // The throwable is checked non-null before TrainsError is built, so a
                        // Failure without one fails at this check.
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        trainsState = new TrainsError(throwable);
                    }
                    uiState.setValue(trainsState);
                }
                return unit;
            // Kind 1 wraps the list as StopsReceived.
            case 1:
                if (resource instanceof Loading) {
                    trainLinesViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    TrainsState trainsState;
                    if (resource instanceof Success) {
                        uiState = trainLinesViewModel.uiState;
                        Object data = ((Success) resource).data;
                        Preconditions.checkNotNull(data);
                        trainsState = new StopsReceived((List) data);
                    } else {
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = trainLinesViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        trainsState = new TrainsError(throwable);
                    }
                    uiState.setValue(trainsState);
                }
                return unit;
            // Kind 2 repeats kind 0 exactly, so both kinds publish the same state for the same
            // resource.
            case 2:
                if (resource instanceof Loading) {
                    trainLinesViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    TrainsState trainsState;
                    if (resource instanceof Success) {
                        uiState = trainLinesViewModel.uiState;
                        Object data = ((Success) resource).data;
                        Preconditions.checkNotNull(data);
                        trainsState = new AllTrainsReceived((List) data);
                    } else {
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = trainLinesViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        trainsState = new TrainsError(throwable);
                    }
                    uiState.setValue(trainsState);
                }
                return unit;
            // Kind 3 wraps the list as CitiesReceived.
            case 3:
                if (resource instanceof Loading) {
                    trainLinesViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    TrainsState trainsState;
                    if (resource instanceof Success) {
                        uiState = trainLinesViewModel.uiState;
                        Object data = ((Success) resource).data;
                        Preconditions.checkNotNull(data);
                        trainsState = new CitiesReceived((List) data);
                    } else {
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = trainLinesViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        trainsState = new TrainsError(throwable);
                    }
                    uiState.setValue(trainsState);
                }
                return unit;
            // Reached for 4 and for every other value, including negative ones.
            default:
                if (resource instanceof Loading) {
                    trainLinesViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    TrainsState trainsState;
                    if (resource instanceof Success) {
                        uiState = trainLinesViewModel.uiState;
                        Object data = ((Success) resource).data;
                        Preconditions.checkNotNull(data);
                        trainsState = new FilteredTrainStopsReceived((List) data);
                    } else {
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = trainLinesViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        trainsState = new TrainsError(throwable);
                    }
                    uiState.setValue(trainsState);
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResource((Resource) obj);
                return unit;
            case 1:
                onResource((Resource) obj);
                return unit;
            case 2:
                onResource((Resource) obj);
                return unit;
            case 3:
                onResource((Resource) obj);
                return unit;
            default:
                onResource((Resource) obj);
                return unit;
        }
    }
}
