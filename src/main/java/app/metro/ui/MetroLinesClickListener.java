/*
 * Click handler for the lines screen: kind 0 navigates up, and any other kind opens the bundled
 * metro map PDF in PdfViewerActivity.
 */
package app.metro.ui;

import com.rennero.cairometro.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity;
import com.rajat.pdfviewer.PdfViewerActivity;

import checks.Preconditions2;
import runtime.navigation.NavigationUtil;

public final class MetroLinesClickListener implements View.OnClickListener {
    public final MetroLinesActivity activity;
    public final int kind;

    public MetroLinesClickListener(MetroLinesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultFlag = com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity.DEFAULT_VALUE;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                NavigationUtil.findController(activity.requireView()).navigateUp();
                break;
            default:
                int value = com.rennero.cairometro.feature_data.presentation.ui.MetroLinesActivity.DEFAULT_VALUE;
                Preconditions2.checkParameterNotNull(activity, "this$0");
                boolean viewTitle = PdfViewerActivity.u0;
                Context context = activity.requireContext();
                String title = activity.getString(R.string.metro_map);
                Intent intent = new Intent(context, PdfViewerActivity.class);
                // The extras name a PDF inside the app assets, title it with the metro_map string
                // and turn downloading off.
                intent.putExtra("pdf_file_url", "metro.pdf");
                intent.putExtra("pdf_file_title", title);
                intent.putExtra("enable_download", false);
                intent.putExtra("from_assests", true);
                // These static flags are set before startActivity so the viewer sees them when it
                // starts; being static, they stay set for later viewer launches.
                PdfViewerActivity.v0 = true;
                PdfViewerActivity.x0 = false;
                activity.startActivity(intent);
                break;
        }
    }
}
