/*
 * Builds a CheckBoxRowBinding from a check row layout. Six slots are filled from viewIdMap: the
 * LinearLayout root at 0 and five id-mapped views at 1 to 5. Only three of them reach the base
 * class; the check box and the inner row layout are cast but kept in no field.
 */
package app.bindings;

import com.rennero.cairometro.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class CheckRowBinding extends CheckBoxRowBinding {
  // layout view ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags;

  public CheckRowBinding(View root) {
    // the layout's views are looked up once and handed to the private constructor
    this(root, mapBindings(root, 6, viewIdMap));
  }

  private CheckRowBinding(View root, Object[] bindings) {
    // titleText (slot 5) becomes messageView, viewLineTop (slot 1) becomes dividerView and
    // viewLineBottom (slot 3) becomes accentView. The argument order differs from the slot order,
    // so a change to either needs the other checked.
    super(root,
        (MaterialTextView) bindings[5],
        (View) bindings[1],
        (View) bindings[3]);
    MaterialCheckBox checkBox = (MaterialCheckBox) bindings[2];
    LinearLayout layout = (LinearLayout) bindings[4];
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The flag is set under the same lock the two overrides below use, so a thread calling
    // hasPendingBindings sees 1 until resetDirtyFlags runs.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(R.id.viewLineTop, 1);
    viewIdMap.put(R.id.checkBox, 2);
    viewIdMap.put(R.id.viewLineBottom, 3);
    viewIdMap.put(R.id.rowLayout, 4);
    viewIdMap.put(R.id.titleText, 5);
  }

  @Override
  public final void resetDirtyFlags() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}
