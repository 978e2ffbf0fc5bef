// Stands in for QMUI arch's QMUIFragment.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {
    protected abstract View onCreateView();

    /**
     * Returns the subclass's view as it is, whereas QMUI wraps it in a swipe-back layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return onCreateView(); }
}
