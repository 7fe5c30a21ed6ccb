/*
 * Click handler that steps a numeric counter held as text in a TextView: kind 0 adds one, and any
 * other kind subtracts one but stops at zero.
 */
package app.metro.ui;

import android.view.View;
import android.widget.TextView;

import checks.Preconditions2;
import kotlin.text.StringsKt;

public final class CounterClickListener implements View.OnClickListener {
    public final int kind;
    public final TextView counterView;

    public CounterClickListener(TextView counterView, int kind) {
        this.kind = kind;
        this.counterView = counterView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int n0 = com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity.DEFAULT_COUNT;
                Preconditions2.checkParameterNotNull(counterView, "$counterText");
                // Text that is not a plain integer, such as an empty field, parses to null and
                // counts as 0, so kind 0 turns it into "1".
                Integer parsed = StringsKt.toIntOrNull(counterView.getText().toString());
                int count = parsed != null ? parsed : 0;
                counterView.setText(String.valueOf(count + 1));
                break;
            default:
                int n1 = com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity.DEFAULT_COUNT;
                Preconditions2.checkParameterNotNull(counterView, "$counterText");
                Integer countInt = StringsKt.toIntOrNull(counterView.getText().toString());
                int currentCount = countInt != null ? countInt : 0;
                // Only positive counts go down, so a field reading "0", or text that does not
                // parse, stays unchanged on decrement.
                if (currentCount > 0) counterView.setText(String.valueOf(currentCount - 1));
                break;
        }
    }
}
