/*
 * Coroutine body that writes a computed ticket summary into the ticket screen's bound views. The
 * constructor captures the screen, five counts, a float shown in km and a price map keyed by rider
 * type. create copies these values for a new completion, invoke runs the body at once, and
 * invokeSuspend fills the labels and shows or hides the three rider sections by their counts.
 * Every view access re-reads activity.binding, so the binding must be set before this runs.
 */
package app.metro.ui;

import kotlin.ResultKt;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;

import java.util.Map;

import app.bindings.TicketCalculationBinding;
import ticket.TicketUserType;
import kotlin.coroutines.Continuation;
import checks.Preconditions2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TicketSummaryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketCalculationActivity this$0;
    /**
     * Shown with the minutes unit in countLabel.
     */
    public final int value$state0;
    /**
     * Rounded to a whole number and shown with the km unit in priceLabel.
     */
    public final float tokenValue;
    /**
     * Shown with the pound unit in regularLabel.
     */
    public final int value$state1;
    /**
     * Count for the public section; zero or less hides it.
     */
    public final int value$state2;
    /**
     * Prices keyed by TicketUserType; each visible section prints the entry for its own type.
     */
    public final Map tokenMap;
    /**
     * Count for the elderly section; zero or less hides it.
     */
    public final int value$state3;
    /**
     * Count for the elhemam section; zero or less hides it.
     */
    public final int value$state4;

    public TicketSummaryContinuation(TicketCalculationActivity ticketCalculationActivity,
                                     int state0,
                                     float tokenAmount,
                                     int state1,
                                     int state2,
                                     Map tokenMap,
                                     int state3,
                                     int state4,
                                     Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.this$0 = ticketCalculationActivity;
        this.value$state0 = state0;
        this.tokenValue = tokenAmount;
        this.value$state1 = state1;
        this.value$state2 = state2;
        this.tokenMap = tokenMap;
        this.value$state3 = state3;
        this.value$state4 = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body directly with
        // Unit; the body has no suspension point, so Unit is returned as the result.
        TicketSummaryContinuation continuation =
                (TicketSummaryContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies every captured value in constructor order, so a new field must be added both to
        // the constructor and to this call.
        int i = value$state3, j = value$state4;
        return new TicketSummaryContinuation(this.this$0, value$state0, tokenValue, value$state1, value$state2, tokenMap, i, j, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        TicketCalculationActivity activity = this.this$0;
        TicketCalculationBinding binding = activity.binding;
        if (binding == null) {
            // throwUninitialized reports the missing binding, and the throw null after it makes
            // sure execution never continues with a null binding; the same guard repeats before
            // each view access.
            Preconditions2.throwUninitialized("binding");
            throw null;
        }
        String tokenCountText = value$state0 + " " + activity.getString(R.string.minutes);
        binding.countLabel.setText(tokenCountText);
        TicketCalculationBinding binding2 = activity.binding;
        if (binding2 == null) {
            Preconditions2.throwUninitialized("binding");
            throw null;
        }
        // Math.rint rounds half to even before the int cast, so 12.5 shows as "12 km" and 13.5 as
        // "14 km".
        String totalText = ((int) (float) Math.rint(tokenValue)) + " " + activity.getString(R.string.km);
        binding2.priceLabel.setText(totalText);
        TicketCalculationBinding binding3 = activity.binding;
        if (binding3 == null) {
            Preconditions2.throwUninitialized("binding");
            throw null;
        }
        String regularText = value$state1 + " " + activity.getString(R.string.pound);
        binding3.regularLabel.setText(regularText);
        TicketCalculationBinding binding4 = activity.binding;
        if (binding4 == null) {
            Preconditions2.throwUninitialized("binding");
            throw null;
        }
        // route_from_to is filled with the screen's current from and to station names.
        String routeText = activity.getString(R.string.route_from_to, activity.getFromStation(), activity.getToStation());
        binding4.routeLabel.setText(routeText);
        Map tokenMap = this.tokenMap;

        // Handle public tokens
        if (value$state2 > 0) {
            TicketCalculationBinding publicBinding = activity.binding;
            if (publicBinding == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            // 0 is View.VISIBLE, which shows the section; the else branch uses 8, View.GONE.
            publicBinding.publicLayout.setVisibility(0);
            TicketCalculationBinding publicSection = activity.binding;
            if (publicSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            String publicTitle = activity.getString(R.string.ticket_public) + " : " + value$state2;
            publicSection.publicTitleLabel.setText(publicTitle);
            TicketCalculationBinding publicPriceSection = activity.binding;
            if (publicPriceSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            // Text takes the form "(price : value pound)" with localized words; when the map has
            // no entry for PUBLIC, get returns null and the text shows "null".
            String publicPriceText = "(" + activity.getString(R.string.price) + " : " + tokenMap.get(TicketUserType.PUBLIC) + " " + activity.getString(R.string.pound) + ")";
            publicPriceSection.publicPriceLabel.setText(publicPriceText);
        } else {
            TicketCalculationBinding publicSection = activity.binding;
            if (publicSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            // GONE removes the section from layout, so a zero count leaves no empty gap.
            publicSection.publicLayout.setVisibility(8);
        }

        // Handle elderly tokens
        if (this.value$state3 > 0) {
            TicketCalculationBinding elderlyBinding = activity.binding;
            if (elderlyBinding == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            // Same show, title and price steps as the public section, counted by value$state3 and
            // priced by the THE_ELDERLY entry.
            elderlyBinding.elderlyLayout.setVisibility(0);
            TicketCalculationBinding elderlySection = activity.binding;
            if (elderlySection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            String elderlyTitle = activity.getString(R.string.ticket_elderly) + " : " + value$state3;
            elderlySection.elderlyTitleLabel.setText(elderlyTitle);
            TicketCalculationBinding elderlyPriceSection = activity.binding;
            if (elderlyPriceSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            TicketUserType elderlyType = TicketUserType.THE_ELDERLY;
            String elderlyPriceText = "(" + activity.getString(R.string.price) + " : " + tokenMap.get(elderlyType) + " " + activity.getString(R.string.pound) + ")";
            elderlyPriceSection.elderlyPriceLabel.setText(elderlyPriceText);
        } else {
            TicketCalculationBinding elderlySectionHidden = activity.binding;
            if (elderlySectionHidden == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            elderlySectionHidden.elderlyLayout.setVisibility(8);
        }

        // Handle elhemam tokens
        if (this.value$state4 > 0) {
            TicketCalculationBinding elhemamBinding = activity.binding;
            if (elhemamBinding == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            // Same pattern again, counted by value$state4 and priced by the ELHEMAM entry.
            elhemamBinding.elhemamLayout.setVisibility(0);
            TicketCalculationBinding elhemamSection = activity.binding;
            if (elhemamSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            String elhemamTitle = activity.getString(R.string.ticket_elhemam) + " : " + value$state4;
            elhemamSection.elhemamTitleLabel.setText(elhemamTitle);
            TicketCalculationBinding elhemamPriceSection = activity.binding;
            if (elhemamPriceSection == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            TicketUserType elhemamType = TicketUserType.ELHEMAM;
            String elhemamPriceText = "(" + activity.getString(R.string.price) + " : " + tokenMap.get(elhemamType) + " " + activity.getString(R.string.pound) + ")";
            elhemamPriceSection.elhemamPriceLabel.setText(elhemamPriceText);
        } else {
            TicketCalculationBinding elhemamSectionHidden = activity.binding;
            if (elhemamSectionHidden == null) {
                Preconditions2.throwUninitialized("binding");
                throw null;
            }
            elhemamSectionHidden.elhemamLayout.setVisibility(8);
        }

        // Returning Unit marks the body as finished without suspending.
        return Unit.INSTANCE;
    }
}
