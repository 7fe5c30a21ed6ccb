/*
 * Binds the ticket calculator's views from one inflated fragment_ticket_calculation tree. The base
 * class gets the same root first. The constructor then looks up the station fields, the three
 * count labels with their plus and minus icons, the reset view and the result labels, each once,
 * into final fields. Ids that the layout lacks leave their fields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;

/** View binding of fragment_ticket_calculation: the two station fields, the three ticket counters and the results (with the summary views of its base). */
public final class FragmentTicketCalculationBinding extends app.bindings.TicketCalculationBinding {
    public final ScrollView rootView;
    public final ImageView iconInfo;
    public final TextInputLayout statonFrom;
    public final TextInputLayout staton1;
    /**
     * Three count labels, one per ticket counter. Each is a separate TextView.
     */
    public final TextView PUBLICCount;
    public final TextView THEELDERLYCount;
    public final TextView ELHEMAMCount;
    public final ImageView plus1;
    public final ImageView plus2;
    public final ImageView plus3;
    public final ImageView minus1;
    public final ImageView minus2;
    public final ImageView minus3;
    /**
     * Typed as a plain View, so any widget kind under resetCount fits, and callers can only use
     * View methods on it.
     */
    public final View resetCount;
    public final TextView stationsCount;
    public final TextView distance;
    public final TextView totalPrice;

    /**
     * super(root) runs before any lookup here, so the base reads its views from the same tree this
     * class binds.
     */
    private FragmentTicketCalculationBinding(ScrollView root) {
        super(root);
        rootView = root;
        iconInfo = root.findViewById(R.id.iconInfo);
        statonFrom = root.findViewById(R.id.statonFrom);
        staton1 = root.findViewById(R.id.staton1);
        PUBLICCount = root.findViewById(R.id.PUBLICCount);
        THEELDERLYCount = root.findViewById(R.id.THEELDERLYCount);
        ELHEMAMCount = root.findViewById(R.id.ELHEMAMCount);
        plus1 = root.findViewById(R.id.plus1);
        plus2 = root.findViewById(R.id.plus2);
        plus3 = root.findViewById(R.id.plus3);
        minus1 = root.findViewById(R.id.minus1);
        minus2 = root.findViewById(R.id.minus2);
        minus3 = root.findViewById(R.id.minus3);
        resetCount = root.findViewById(R.id.resetCount);
        stationsCount = root.findViewById(R.id.stationsCount);
        distance = root.findViewById(R.id.distance);
        totalPrice = root.findViewById(R.id.totalPrice);
    }

    /**
     * Inflates unattached, then adds to parent only on request. A true attachToParent with a null
     * parent throws at addView.
     */
    public static FragmentTicketCalculationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket_calculation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs a ScrollView at the layout's root, or it throws a ClassCastException.
        return new FragmentTicketCalculationBinding((ScrollView) root);
    }

    /**
     * Returns the same ScrollView held in rootView.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
