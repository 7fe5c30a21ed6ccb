/*
 * Shows a list of trains in a RecyclerView and updates it from TrainsState values passed to
 * render. onCreate inflates the layout and looks up each required child view by ID. It bundles
 * those views into the binding, then wires the back button, the list adapter and this activity as
 * its own menu provider. render switches the progress indicator on or off, gives received trains
 * to the adapter and opens a MessageDialog when stops arrive. Selecting the home menu item
 * finishes the activity.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import com.rennero.cairometro.R;
import app.args.DefaultArgs;

import navigation.NavArgs;

import app.state.AllTrainsReceived;
import app.state.CitiesReceived;
import app.state.FilteredTrainStopsReceived;
import app.state.StopsReceived;
import app.state.TrainsError;
import app.state.TrainsLoading;
import app.state.TrainsState;

import app.metro.ui.ActionTask;
import app.metro.ui.HiltThemedActivity;
import app.metro.ui.ItemClickDispatcher;

import app.mvi.processor.TrainLinesViewModel;

import androidx.core.view.MenuProvider;

import app.reflect.ClassReferences;

import errors.UnexpectedResourceException;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrainListAdapter;

import app.ralrevel.MessageDialog;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class TrainActivity extends HiltThemedActivity implements MenuProvider {

	/**
	 * Holds the views found in onCreate and stays null until then, which is why render returns
	 * early while it is unset.
	 */
	public b_2 binding;
	/**
	 * Created in onCreate right after the binding, and filled with trains by render.
	 */
	public TrainListAdapter adapter;
	/**
	 * Passed as the third argument of the ActionTask built for the stops dialog.
	 */
	public static final int DEFAULT_INDEX = 0;

	public TrainActivity() {
		super(ClassReferences.forClass(TrainLinesViewModel.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent and attachToRoot false, so the root is returned as-is and
		// becomes the content view below.
		View view = getLayoutInflater().inflate(R.layout.activity_train, null, false);
		// missingId always holds the ID of the view being looked up, so when a lookup yields null
		// the exception names that view; for example, if the RecyclerView is absent, missingId is
		// R.id.recyclerView when control falls out of the nested ifs.
		int missingId = R.id.backBtn;
		ImageView backButton = (ImageView) com.bumptech.glide.d_2.h(view, R.id.backBtn);
		if (backButton != null) {
			missingId = R.id.toolbarTitle;
			TextView titleText = (TextView) com.bumptech.glide.d_2.h(view, R.id.toolbarTitle);
			if (titleText != null) {
				missingId = R.id.logoImage;
				ImageView firstImage = (ImageView) com.bumptech.glide.d_2.h(view, R.id.logoImage);
				if (firstImage != null) {
					missingId = R.id.railIcon;
					ImageView secondImage = (ImageView) com.bumptech.glide.d_2.h(view, R.id.railIcon);
					if (secondImage != null) {
						missingId = R.id.progressBar;
						CircularProgressIndicator progressIndicator = (CircularProgressIndicator) com.bumptech.glide.d_2.h(view, R.id.progressBar);
						if (progressIndicator != null) {
							missingId = R.id.recyclerView;
							RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.h(view, R.id.recyclerView);
							if (recyclerView != null) {
								missingId = R.id.wrapperLayout;
								RelativeLayout toolbarLayout = (RelativeLayout) com.bumptech.glide.d_2.h(view, R.id.wrapperLayout);
								if (toolbarLayout != null) {
									// The layout's root must be a RelativeLayout, or this cast
									// throws ClassCastException.
									RelativeLayout rootLayout = (RelativeLayout) view;
									// The binding is built only after all seven child lookups
									// succeed, so every view it holds is non-null.
									binding = new b_2(rootLayout, backButton, titleText, firstImage, secondImage, progressIndicator, recyclerView, toolbarLayout);
									setContentView(rootLayout);

									((TextView) binding.c).setText(getString(R.string.trains_title));

									((ImageView) binding.b).setOnClickListener(new l_2(5, this));

									// setup recyclerView

									((RecyclerView) binding.g).setLayoutManager(new LinearLayoutManager(this));
									((RecyclerView) binding.g).setHasFixedSize(true);

									// The adapter gets this activity as its context and a
									// dispatcher for item clicks.
									adapter = new TrainListAdapter(this, new ItemClickDispatcher(0, this));

									((RecyclerView) binding.g).setAdapter(adapter);

									// register this activity as menu provider bound to its own lifecycle
									addMenuProvider(this, this);
									// Returning here skips the throw below, which is reached only
									// if some lookup returned null.
									return;
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric ID into its resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public void render(Object o) {
		// Any argument that is not a TrainsState throws ClassCastException here.
		TrainsState state = (TrainsState) o;
		// The first state (Loading) comes from RouteViewModel.onCreate, before onCreate here has
		// built the views; the progress indicator shows from the layout then.
		if (binding == null) return;
		// Loading shows the indicator, while error, trains and stops hide it; CitiesReceived and
		// FilteredTrainStopsReceived leave it as it is.
		if (state instanceof TrainsLoading) {
			((CircularProgressIndicator) binding.f).setVisibility(View.VISIBLE);
		} else if (state instanceof TrainsError) {
			((CircularProgressIndicator) binding.f).setVisibility(View.GONE);
		} else if (state instanceof AllTrainsReceived) {
			((CircularProgressIndicator) binding.f).setVisibility(View.GONE);
			AllTrainsReceived allTrainsReceived = (AllTrainsReceived) state;
			// Hands the whole received train list to the adapter.
			adapter.updateItems(allTrainsReceived.trains);
		} else if (state instanceof CitiesReceived) {
		} else if (state instanceof StopsReceived) {
			((CircularProgressIndicator) binding.f).setVisibility(View.GONE);

			// A new dialog is created and shown for every StopsReceived state, and the state
			// itself goes into its ActionTask listener.
			MessageDialog messageDialog = new MessageDialog();
			messageDialog.listener = new ActionTask(messageDialog, state, DEFAULT_INDEX);
			messageDialog.show(getSupportFragmentManager(), "tag");
		} else if (state instanceof FilteredTrainStopsReceived) {
		} else {
			// Reached by any TrainsState subtype not named in the branches above.
			throw new UnexpectedResourceException(19, null);
		}
	}

	@Override
	public NavArgs createPanel() {
		// Supplies the shared default navigation arguments for this screen.
		return DefaultArgs.INSTANCE;
	}

	@Override
	public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

	}

	@Override
	public void onPrepareMenu(@NonNull Menu menu) {

	}

	@Override
	public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
		// Only the home (up) item is handled: it finishes the activity and returns true. Every
		// other item returns false, so it stays unhandled here.
		if (menuItem.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	public void onMenuClosed(@NonNull Menu menu) {
	}
}
