/*
 * Receives Resource values from a flow and turns each one into a PathsState written to
 * PremiumViewModel.uiState. Loading becomes PathsLoading, Success becomes a received state built
 * from its data, and Failure becomes PathsError carrying its throwable. Any other Resource subtype
 * throws UnexpectedResourceException. The kind fixed at construction decides how Success data is
 * read: kind 0 reads it as a FindPathDto holding found paths, and any other value reads it as a
 * StationDto.
 */
package app.mvi.processor;

import checks.Preconditions;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDto;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDto;
import kotlin.coroutines.Continuation;
import errors.UnexpectedResourceException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import resource.Failure;
import resource.Loading;
import resource.Resource;
import resource.Success;
import app.state.PathsError;
import app.state.PathsLoading;
import app.state.PathsReceived;
import app.state.PathsState;
import app.state.StationReceived;

public final class PathResultCollector implements FlowCollector {

    /**
     * 0 selects the path result; every other value, not only 1, selects the station result.
     */
    public final int kind;
    public final PremiumViewModel viewModel;

    public PathResultCollector(PremiumViewModel premiumViewModel, int kind) {
        this.kind = kind;
        this.viewModel = premiumViewModel;
    }

    /**
     * Sets uiState once and returns Unit. Because a state flow keeps only its current value,
     * collectors may see just the latest state when resources arrive quickly.
     */
    public final Object onResource(Resource resource) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PathsLoading loading = PathsLoading.INSTANCE;
        PremiumViewModel premiumViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                if (resource instanceof Loading) {
                    premiumViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    PathsState pathsState;
                    if (resource instanceof Success) {
                        uiState = premiumViewModel.uiState;
                        Object data = ((Success) resource).data;
                        // Success data is checked non-null and then cast, so data of another type
                        // throws ClassCastException; for example, a StationDto arriving with kind
                        // 0 fails here.
                        Preconditions.checkNotNull(data);
                        pathsState = new PathsReceived((FindPathDto) data);
                    } else {
                        // Reaching this line means the resource is neither Loading nor Success;
                        // anything other than Failure throws before uiState is touched, so uiState
                        // keeps its previous value.
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = premiumViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        pathsState = new PathsError(throwable);
                    }
                    uiState.setValue(pathsState);
                }
                return unit;
            // Handles the resource the same way as case 0, except that Success data is wrapped as
            // StationReceived; failures still produce PathsError.
            default:
                if (resource instanceof Loading) {
                    premiumViewModel.uiState.setValue(loading);
                } else {
                    MutableStateFlow uiState;
                    PathsState pathsState;
                    if (resource instanceof Success) {
                        uiState = premiumViewModel.uiState;
                        Object data = ((Success) resource).data;
                        Preconditions.checkNotNull(data);
                        pathsState = new StationReceived((StationDto) data);
                    } else {
                        if (!(resource instanceof Failure)) {
                            throw new UnexpectedResourceException(19, (Object) null);
                        }
                        uiState = premiumViewModel.uiState;
                        Throwable throwable = ((Failure) resource).throwable;
                        Preconditions.checkNotNull(throwable);
                        pathsState = new PathsError(throwable);
                    }
                    uiState.setValue(pathsState);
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
            default:
                onResource((Resource) obj);
                return unit;
        }
    }
}
