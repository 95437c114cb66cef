// Stand-in for androidx.viewbinding, which no registry here serves: a binding exposes the root
// view of the layout it was inflated from.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
