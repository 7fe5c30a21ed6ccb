// Stand-in for com.rajat.pdfviewer.PdfViewerActivity (the pdfviewer library, not served here):
// a plain activity that accepts the viewer's extras and shows only the document's title.
package com.rajat.pdfviewer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
        setContentView(title);
    }
}
