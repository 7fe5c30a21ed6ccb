/*
 * Builds a vertical layout in code with a progress wheel, a message and a button. The message and
 * action live in fields, and show copies them into the views once those exist, so setters called
 * before onCreateView take effect when the view is built.
 */
package app.ralrevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rennero.cairometro.R;

import kotlin.jvm.functions.Function0;

/**
 * The home's message dialog: a progress wheel until a message comes (the nearest station and its
 * distance), then the message and a button that runs the positive action (open it in a maps app).
 * textAction runs once the view exists; text and action may also be set before or after that.
 */
public class RalreVelFragment extends DialogFragment {
    public Function0 textAction;
    private CharSequence message;
    private Function0 positiveAction;
    private TextView messageView;
    private ProgressBar progress;
    private Button button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        progress = new ProgressBar(inflater.getContext());
        messageView = new TextView(inflater.getContext());
        button = new Button(inflater.getContext());
        button.setText(R.string.open_in_maps);
        // The action is read at click time, so an action set after the view was built still runs.
        button.setOnClickListener(v -> {
            if (positiveAction != null) {
                positiveAction.invoke();
            }
        });
        root.addView(progress);
        root.addView(messageView);
        root.addView(button);
        // Applies the values set before the view existed, and textAction may then set more.
        show();
        if (textAction != null) {
            textAction.invoke();
        }
        return root;
    }

    /**
     * Does nothing until onCreateView has built the views. After that, a null message means the
     * search is still running, so the wheel shows and the text is empty.
     */
    private void show() {
        if (messageView != null) {
            messageView.setText(message);
            progress.setVisibility(message == null ? View.VISIBLE : View.GONE);
            // For example, with a message set and no action, the wheel is hidden, the text shows
            // and the button is gone.
            button.setVisibility(positiveAction == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setMessage(CharSequence text) {
        message = text;
        show();
    }

    /**
     * Another name for setMessage, as is setSearchText.
     */
    public void showText(CharSequence text) {
        setMessage(text);
    }

    public void setSearchText(String text) {
        setMessage(text);
    }

    public void setPositiveAction(Function0 action) {
        positiveAction = action;
        show();
    }

    /**
     * Another name for setPositiveAction.
     */
    public void setOnClickAction(Function0 action) {
        setPositiveAction(action);
    }

    public CharSequence getMessage() {
        return message;
    }

    /**
     * Shows the dialog with DialogFragment's two-argument show, not the private show above.
     */
    public void d0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
