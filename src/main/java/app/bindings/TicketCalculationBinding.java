/*
 * Serves as an abstract base that finds the ticket summary labels and three fare groups inside a
 * root view handed to its protected constructor. Each fare group, whether public, elderly or
 * elhemam, has a layout field plus a title label and a price label. Subclasses must pass a root
 * that already holds the layout.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import com.rennero.cairometro.R;

/**
 * The ticket summary views of fragment_ticket_calculation as TicketSummaryContinuation names them;
 * the count, price and regular labels are the screen's stationsCount, distance and totalPrice.
 */
public abstract class TicketCalculationBinding {
    /**
     * The next three field names differ from the ids they read, so look up by field name, not id.
     */
    public final TextView countLabel;
    public final TextView priceLabel;
    public final TextView regularLabel;
    public final TextView routeLabel;
    /**
     * The layout fields are typed View, so only View methods such as visibility changes are
     * available on them.
     */
    public final View publicLayout;
    public final TextView publicTitleLabel;
    public final TextView publicPriceLabel;
    public final View elderlyLayout;
    public final TextView elderlyTitleLabel;
    public final TextView elderlyPriceLabel;
    public final View elhemamLayout;
    public final TextView elhemamTitleLabel;
    public final TextView elhemamPriceLabel;

    /**
     * These lookups run inside the subclass's super call, before any subclass field is set. An id
     * missing from root leaves its field null.
     */
    protected TicketCalculationBinding(View root) {
        countLabel = root.findViewById(R.id.stationsCount);
        priceLabel = root.findViewById(R.id.distance);
        regularLabel = root.findViewById(R.id.totalPrice);
        routeLabel = root.findViewById(R.id.routeLabel);
        publicLayout = root.findViewById(R.id.publicLayout);
        publicTitleLabel = root.findViewById(R.id.publicTitleLabel);
        publicPriceLabel = root.findViewById(R.id.publicPriceLabel);
        elderlyLayout = root.findViewById(R.id.elderlyLayout);
        elderlyTitleLabel = root.findViewById(R.id.elderlyTitleLabel);
        elderlyPriceLabel = root.findViewById(R.id.elderlyPriceLabel);
        elhemamLayout = root.findViewById(R.id.elhemamLayout);
        elhemamTitleLabel = root.findViewById(R.id.elhemamTitleLabel);
        elhemamPriceLabel = root.findViewById(R.id.elhemamPriceLabel);
    }
}
