/*
 * Shows a list of trains for a route and draws TrainsState values; its TrainLinesViewModel class
 * is handed to BaseFragment. C copies fromId, toId, fromName and toName out of the H_3 bundle. D
 * then inflates the layout, binds its views into binding, sets a title when both ids are set and
 * wires the adapter, search watcher and backBtn click listener. render switches the progress
 * indicator, message text, list and stops dialog by state type, and createPanel turns the ids into
 * RouteArgs. The onAttach overloads, context wrapper and lazily built component manager carry the
 * Hilt injection, which runs at most once per instance.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine;

import com.rennero.cairometro.R;
import app.args.DefaultArgs;
import app.args.RouteArgs;

import navigation.TrainLinesArgs;

import navigation.NavArgs;

import app.core.AdManager;

import app.metro.ui.ItemClickDispatcher;

import app.mvi.processor.TrainLinesViewModel;

import app.adapter.TrainListAdapter;

import recycler.ItemListAdapter;

import app.route.DialogConfig;
import app.route.SearchTextWatcher;

import app.session.BaseFragment;

import app.state.AllTrainsReceived;
import app.state.CitiesReceived;
import app.state.FilteredTrainStopsReceived;
import app.state.StopsReceived;
import app.state.TrainsError;
import app.state.TrainsLoading;
import app.state.TrainsState;

import app.ralrevel.MessageDialog;

import errors.UnexpectedResourceException;

import reflect.ClassRefs;

import checks.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.ce;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rennero.cairometro.App;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class TrainLinesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Monitor for the double-checked creation of fragmentComponentManager in componentManager().
    */
   public final Object lock = new Object();
   public ce binding;
   public TrainListAdapter adapter;
   /**
    * -1 marks an unset id; D and createPanel only use the route when both fromId and toId differ
    * from -1.
    */
   public int fromId;
   public String fromName;
   public int toId;
   public String toName;
   /**
    * Built once by ensureContextWrapper; onAttach(Activity) compares its activity with the one
    * being attached.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read alongside contextWrapper; when true, getContext returns the wrapper even if the base
    * context is null.
    */
   public boolean getContextFixDisabled;
   /**
    * Volatile so a manager published inside the synchronized block is fully visible to threads
    * that read it without the lock.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Shared by both onAttach overloads, so injection through the entry point happens only on the
    * first attach, even if both overloads run.
    */
   public boolean injected = false;
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   /**
    * Starts with -1 ids and empty names, the "no route" values that C replaces once the bundle is
    * read.
    */
   public TrainLinesFragment() {
      super(ClassRefs.kotlinClassOf(TrainLinesViewModel.class));
      new ArrayList<>();
      this.fromId = -1;
      this.fromName = "";
      this.toId = -1;
      this.toName = "";
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A wrapper that already exists must belong to this activity; for example, attaching again
      // to a new activity after a first attach makes sameActivity false, and checkState rejects
      // it.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The flag is set before injecting, so a re-entrant or later onAttach call skips injection.
      if (!this.injected) {
         this.injected = true;
         ((TrainLinesFragment_GeneratedInjector)this.generatedComponent()).injectTrainLinesFragment((TrainLinesFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this path makes no activity comparison and only guarantees
      // the wrapper and one-time injection.
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((TrainLinesFragment_GeneratedInjector)this.generatedComponent()).injectTrainLinesFragment((TrainLinesFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final void C(Bundle bundle) {
      // Each argument is read by parsing H_3 again; when H_3 is null the value becomes null and
      // goes to Preconditions2.checkNotNull before it is stored.
      super.C(bundle);
      Integer idArg;
      if (H_3 != null) {
         idArg = TrainLinesArgs.fromBundle(H_3).fromId;
      } else {
         idArg = null;
      }

      Preconditions2.checkNotNull(idArg);
      // Assigning the Integer to an int unboxes it, so a null reaching this line would throw
      // NullPointerException.
      this.fromId = idArg;
      if (H_3 != null) {
         idArg = TrainLinesArgs.fromBundle(H_3).toId;
      } else {
         idArg = null;
      }

      Preconditions2.checkNotNull(idArg);
      this.toId = idArg;
      String nameArg;
      if (H_3 != null) {
         nameArg = TrainLinesArgs.fromBundle(H_3).fromName;
      } else {
         nameArg = null;
      }

      Preconditions2.checkNotNull(nameArg);
      this.fromName = nameArg;
      if (H_3 != null) {
         nameArg = TrainLinesArgs.fromBundle(H_3).toName;
      } else {
         nameArg = null;
      }

      Preconditions2.checkNotNull(nameArg);
      this.toName = nameArg;
   }

   @Override
   public final View D(LayoutInflater inflater, ViewGroup container) {
      Preconditions2.checkNotNullParameter(inflater, "inflater");
      // Inflated with attachToRoot false; the view is returned from D, not added to container
      // here.
      View root = inflater.inflate(R.layout.fragment_train_lines, container, false);
      // Each lookup records its id first so a missing view can be reported by name.
      int missingId = R.id.backBtn;
      ImageView backButton = (ImageView)d_2.h(root, R.id.backBtn);
      if (backButton != null) {
         missingId = R.id.trainsIcon;
         ImageView iconView = (ImageView)d_2.h(root, R.id.trainsIcon);
         if (iconView != null) {
            missingId = R.id.messageText;
            TextView messageText = (TextView)d_2.h(root, R.id.messageText);
            if (messageText != null) {
               missingId = R.id.progressBar;
               CircularProgressIndicator progressIndicator = (CircularProgressIndicator)d_2.h(root, R.id.progressBar);
               if (progressIndicator != null) {
                  missingId = R.id.recyclerView;
                  RecyclerView recyclerView = (RecyclerView)d_2.h(root, R.id.recyclerView);
                  if (recyclerView != null) {
                     missingId = R.id.searchInput;
                     EditText searchInput = (EditText)d_2.h(root, R.id.searchInput);
                     if (searchInput != null) {
                        missingId = R.id.topLayout;
                        RelativeLayout containerLayout = (RelativeLayout)d_2.h(root, R.id.topLayout);
                        if (containerLayout != null) {
                           missingId = R.id.trainsTitle;
                           TextView titleText = (TextView)d_2.h(root, R.id.trainsTitle);
                           if (titleText != null) {
                              // Binding is created only after all eight lookups succeed; the root
                              // is cast to LinearLayout, so the layout's top element must be one.
                              this.binding = new ce((LinearLayout)root, backButton, iconView, messageText, progressIndicator, recyclerView, searchInput, containerLayout, titleText);
                              // Without both ids the title keeps whatever the layout supplies;
                              // e.g. fromId 4 and toId -1 leaves it unchanged.
                              if (this.fromId != -1 && this.toId != -1) {
                                 titleText.setText(this.fromName + " - " + this.toName);
                              }

                              Context context = this.requireContext();
                              // Orientation 1 is LinearLayoutManager.VERTICAL, with items laid out
                              // top to bottom and not reversed.
                              LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                              ce viewBinding = this.binding;
                              if (viewBinding != null) {
                                 ((RecyclerView)viewBinding.f).setLayoutManager(layoutManager);
                                 viewBinding = this.binding;
                                 if (viewBinding != null) {
                                    ((RecyclerView)viewBinding.f).setHasFixedSize(true);
                                    context = this.requireContext();
                                    ItemClickDispatcher clickDispatcher = new ItemClickDispatcher(2, this);
                                    // The adapter is kept in a field because render later pushes
                                    // train lists into it.
                                    this.adapter = new TrainListAdapter(context, clickDispatcher);
                                    viewBinding = this.binding;
                                    if (viewBinding != null) {
                                       ((RecyclerView)viewBinding.f).setAdapter(this.adapter);
                                       viewBinding = this.binding;
                                       if (viewBinding != null) {
                                          ((EditText)viewBinding.g).addTextChangedListener(new SearchTextWatcher(this));
                                          viewBinding = this.binding;
                                          if (viewBinding != null) {
                                             ((ImageView)viewBinding.b).setOnClickListener(new l_2(7, this));
                                             // The offline check only shows a toast; the view is
                                             // still built and returned.
                                             if (!AdManager.isInternetConnected()) {
                                                AdManager.showToast(App.instance.getString(R.string.label_offline));
                                             }

                                             viewBinding = this.binding;
                                             if (viewBinding != null) {
                                                // Field a holds the same LinearLayout that was
                                                // inflated above, so D returns the inflated root.
                                                LinearLayout rootLayout = (LinearLayout)viewBinding.a;
                                                Preconditions2.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                return rootLayout;
                                             }

                                             Preconditions2.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          Preconditions2.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }

                                       Preconditions2.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    Preconditions2.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }

                                 Preconditions2.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }

                              Preconditions2.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; missingId holds the first view that was absent.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // The inflater is cloned around the Hilt context wrapper, so views it inflates see the
      // fragment's component context.
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final NavArgs createPanel() {
      int from = this.fromId;
      if (from != -1) {
         int to = this.toId;
         if (to != -1) {
            return new RouteArgs(from, to);
         }
      }

      return DefaultArgs.INSTANCE;
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         synchronized (this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }

   /**
    * Idempotent; both onAttach overloads and getContext call it, and the wrapper and flag are only
    * set together on the first call.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      if (super.getContext() == null && !this.getContextFixDisabled) {
         wrapper = null;
      } else {
         this.ensureContextWrapper();
         wrapper = this.contextWrapper;
      }

      return wrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final void render(Object o) {
      TrainsState state = (TrainsState)o;
      Preconditions2.checkNotNullParameter(state, "state");
      // Visibility 0 is View.VISIBLE; loading only shows the indicator and leaves the message text
      // and list as they are.
      if (state instanceof TrainsLoading) {
         ce loadingBinding = this.binding;
         if (loadingBinding != null) {
            ((CircularProgressIndicator)loadingBinding.e_3).setVisibility(0);
            return;
         }

         Preconditions2.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else if (state instanceof TrainsError) {
         ce errorBinding = this.binding;
         if (errorBinding != null) {
            ((TextView)errorBinding.d).setVisibility(0);
            errorBinding = this.binding;
            if (errorBinding != null) {
               ((TextView)errorBinding.d).setText(this.q(R.string.trains_error));
               // The error is logged through String.valueOf, so a null error is logged as "null"
               // without throwing.
               Log.e("uererererefdf", String.valueOf(((TrainsError)state).error));
               return;
            }

            Preconditions2.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            Preconditions2.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         MessageDialog dialog;
         DialogConfig config;
         if (state instanceof StopsReceived) {
            ce stopsBinding = this.binding;
            if (stopsBinding != null) {
               ((CircularProgressIndicator)stopsBinding.e_3).setVisibility(8);
               dialog = new MessageDialog();
               config = new DialogConfig(dialog, ((StopsReceived)state).stops, 0);
               dialog.config = config;
               dialog.d0(this.m(), "tag");
               return;
            }

            Preconditions2.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else if (state instanceof AllTrainsReceived) {
            ce trainsBinding = this.binding;
            if (trainsBinding != null) {
               ((CircularProgressIndicator)trainsBinding.e_3).setVisibility(8);
               ItemListAdapter listAdapter = this.adapter;
               if (listAdapter != null) {
                  List trains = ((AllTrainsReceived)state).trains;
                  // The list is submitted before the empty check, so an empty result clears
                  // previously shown rows and then the no_trains message appears.
                  listAdapter.submitList(trains);
                  if (trains.isEmpty()) {
                     trainsBinding = this.binding;
                     if (trainsBinding != null) {
                        ((TextView)trainsBinding.d).setVisibility(0);
                        trainsBinding = this.binding;
                        if (trainsBinding != null) {
                           ((TextView)trainsBinding.d).setText(this.q(R.string.no_trains));
                           return;
                        }

                        Preconditions2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     Preconditions2.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     return;
                  }
               } else {
                  Preconditions2.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
            } else {
               Preconditions2.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else if (state instanceof CitiesReceived) {
            return;
         } else {
            // Any state type not handled above falls through to UnexpectedResourceException.
            if (!(state instanceof FilteredTrainStopsReceived)) {
               throw new UnexpectedResourceException(19, (Object)null);
            } else {
               ce filteredBinding = this.binding;
               if (filteredBinding != null) {
                  ((CircularProgressIndicator)filteredBinding.e_3).setVisibility(8);
                  dialog = new MessageDialog();
                  config = new DialogConfig(dialog, ((FilteredTrainStopsReceived)state).stops, 1);
                  dialog.config = config;
                  dialog.d0(this.m(), "tag");
               } else {
                  Preconditions2.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         }
      }
   }
}
