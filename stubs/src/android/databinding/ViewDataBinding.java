// Stands in for the data binding runtime's ViewDataBinding (3.1 API).
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // The component is ignored here; the library keeps it.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
