// Stand-in for androidx.viewbinding.ViewBinding (Android's view binding runtime, not served on
// the registries reached here): the one member the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
