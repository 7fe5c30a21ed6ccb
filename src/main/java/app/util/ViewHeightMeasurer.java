package app.util;

import android.view.View;
import android.widget.ScrollView;

/**
 * Reports the height a view takes on screen from its measured size, so it is only meaningful after
 * a measure pass.
 */
public final class ViewHeightMeasurer {
   public int offset = 0;
   public boolean expanded = false;
   public View view;

   /**
    * Measures the view's displayed height.  A gone view measures 0; a ScrollView
    * measures its first child plus its vertical padding.
    */
   public final int measureHeight() {
      View _view = this.view;
      int visibility = _view.getVisibility();
      if (visibility == View.GONE) {
         return 0;
      }
      if (_view instanceof ScrollView) {
         ScrollView scrollView = (ScrollView)_view;
         // Assumes the ScrollView has at least one child; with none, getChildAt returns null and
         // this throws.
         return scrollView.getPaddingTop() + scrollView.getPaddingBottom() +
                 scrollView.getChildAt(0).getMeasuredHeight();
      }
      return view.getMeasuredHeight();
   }
}
