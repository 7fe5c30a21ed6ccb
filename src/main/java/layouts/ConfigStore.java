/*
 * Inflates the sheet_station layout and keeps its root, the station input layout and the action
 * button. Both views are looked up by id once, in the constructor. inflate casts whatever the
 * inflater returns to LinearLayout, so that result must be a LinearLayout.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;

/** View binding of sheet_station (app.ralrevel.RalreVelSheet): the station field and its button. */
public final class ConfigStore {
    public final LinearLayout root;
    public final TextInputLayout stationLayout;
    public final MaterialButton actionButton;

    private ConfigStore(LinearLayout root) {
        this.root = root;
        this.stationLayout = root.findViewById(R.id.stationLayout);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    public static ConfigStore inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConfigStore((LinearLayout) inflater.inflate(R.layout.sheet_station, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
