package components;

import viewmodel.Extras;

/** A ComponentActivity-like owner under a renamed name: its default view-model creation extras. */
public interface ComponentHost {
    Extras creationExtras();
}
