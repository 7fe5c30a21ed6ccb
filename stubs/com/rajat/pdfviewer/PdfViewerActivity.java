// Stand-in for com.rajat.pdfviewer.PdfViewerActivity (the pdfviewer library, not served here):
// a plain activity that accepts the viewer's extras and shows the document's title; an asset
// document (from_assests) it opens from the app's assets and says so when it can't, a URL
// document it only names.
package com.rajat.pdfviewer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class PdfViewerActivity extends AppCompatActivity {
    // The library's static viewer flags under their renamed names; callers set them before
    // starting the viewer.
    public static boolean u0;
    public static boolean v0;
    public static boolean x0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("pdf_file_title"));
        String file = getIntent().getStringExtra("pdf_file_url");
        if (getIntent().getBooleanExtra("from_assests", false)) {
            try {
                // This only checks that the asset opens; no page is ever rendered, while the
                // library's viewer draws the document.
                getAssets().open(file).close();
            } catch (IOException e) {
                title.append("\n" + file + " can't be opened from the app's assets.");
            }
        }
        setContentView(title);
    }
}
