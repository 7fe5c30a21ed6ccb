/*
 * Adds to the localized ad activity the two calls the component code needs, result launchers and
 * view-model creation extras, each wrapped in the app's own type.
 */
package L6;

import androidx.activity.result.contract.ActivityResultContract;

import app.session.LocalizedAdActivity;

import components.ComponentHost;

import result.ResultLauncher;

import results.ResultCallback;

import viewmodel.Extras;

/**
 * The base of the Hilt activities (GeneratedActivity): the app's localized, banner-carrying
 * activity plus ComponentActivity's registerForActivityResult and default creation extras under
 * their renamed names.
 */
public abstract class SessionActivity extends LocalizedAdActivity implements ComponentHost {

    public final ResultLauncher registerLauncher(ResultCallback callback, ActivityResultContract contract) {
        // ComponentActivity requires this registration before the activity is started; the
        // ResultCallback is adapted by method reference.
        return new ResultLauncher(registerForActivityResult(contract, callback::onResult));
    }

    @Override
    public final Extras creationExtras() {
        return new Extras(getDefaultViewModelCreationExtras());
    }
}
