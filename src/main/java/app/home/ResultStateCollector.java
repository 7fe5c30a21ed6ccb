/*
 * Flow collector that turns loading, success and failure resources into lines-screen states on the
 * view model's ui state flow. The variant chosen at construction decides what a success becomes: 0
 * gives a lines list state, 1 a train-station list state, and any other value a
 * transportation-station list state. emit only casts the value and delegates to onResult, without
 * suspending. Loading and failure map to the same kinds of state in every variant.
 */
package app.home;

import resource.Failure;
import resource.Loading;
import resource.Success;
import resource.Resource;
import app.mvi.processor.ActionViewModel;
import app.state.DataReceived;
import app.state.LinesError;
import app.state.LinesLoading;
import app.state.LinesState;
import app.state.TrainStationReceived;
import app.state.TransportationStationsReceived;

import java.util.List;

import kotlin.coroutines.Continuation;
import checks.Preconditions2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import fragments.NoBranchMatchedException;
import kotlin.Unit;

public final class ResultStateCollector implements FlowCollector {
   public final int variant;
   public final LinesViewModel viewModel;

   public ResultStateCollector(LinesViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   /**
    * Each call sets the ui state exactly once and keeps nothing between emissions, so observers
    * see only the latest state.
    */
   public final Object onResult(Resource result) {
      Unit unit = Unit.INSTANCE;
      LinesLoading loading = LinesLoading.INSTANCE;
      int variant = this.variant;
      ActionViewModel viewModel = this.viewModel;
      switch (variant) {
         case 0:
            // Loading always maps to the shared LinesLoading singleton.
            if (result instanceof Loading) {
               viewModel.uiState.setValue(loading);
            } else {
               MutableStateFlow uiState;
               LinesState state;
               if (result instanceof Success) {
                  uiState = viewModel.uiState;
                  Object data = ((Success)result).data;
                  // A success with null data throws here instead of publishing a state.
                  Preconditions2.checkNotNull(data);
                  List lines = (List)data;
                  state = new DataReceived(lines);
               } else {
                  // Only these three resource forms are handled; any other subtype throws
                  // NoBranchMatchedException and leaves the state unchanged.
                  if (!(result instanceof Failure)) {
                     throw new NoBranchMatchedException(19, (Object)null);
                  }
                  uiState = viewModel.uiState;
                  Throwable throwable = ((Failure)result).throwable;
                  // Variant 0 wraps the throwable without a null check, whereas variant 1 and the
                  // default require it to be non-null.
                  state = new LinesError(throwable);
               }
               uiState.setValue(state);
            }
            return unit;
         case 1:
            if (result instanceof Loading) {
               viewModel.uiState.setValue(loading);
            } else {
               MutableStateFlow uiState;
               LinesState state;
               if (result instanceof Success) {
                  uiState = viewModel.uiState;
                  Object data = ((Success)result).data;
                  Preconditions2.checkNotNull(data);
                  List stations = (List)data;
                  // For example, a Success whose data is a list of three stations becomes a
                  // TrainStationReceived that holds that list.
                  state = new TrainStationReceived(stations);
               } else {
                  if (!(result instanceof Failure)) {
                     throw new NoBranchMatchedException(19, (Object)null);
                  }
                  uiState = viewModel.uiState;
                  Throwable throwable = ((Failure)result).throwable;
                  Preconditions2.checkNotNull(throwable);
                  state = new LinesError(throwable);
               }
               uiState.setValue(state);
            }
            return unit;
         default:
            if (result instanceof Loading) {
               viewModel.uiState.setValue(loading);
            } else {
               MutableStateFlow uiState;
               LinesState state;
               if (result instanceof Success) {
                  uiState = viewModel.uiState;
                  Object data = ((Success)result).data;
                  Preconditions2.checkNotNull(data);
                  List stations = (List)data;
                  // Any variant other than 0 or 1 ends up here, so an out-of-range value still
                  // produces a transportation-station state.
                  state = new TransportationStationsReceived(stations);
               } else {
                  if (!(result instanceof Failure)) {
                     throw new NoBranchMatchedException(19, (Object)null);
                  }
                  uiState = viewModel.uiState;
                  Throwable throwable = ((Failure)result).throwable;
                  Preconditions2.checkNotNull(throwable);
                  state = new LinesError(throwable);
               }
               uiState.setValue(state);
            }
            return unit;
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            this.onResult((Resource)value);
            return unit;
         }
         case 1: {
            this.onResult((Resource)value);
            return unit;
         }
         default: {
            this.onResult((Resource)value);
            return unit;
         }
      }
   }
}
