/*
 * Replaces androidx.databinding.DataBinderMapper of the data-binding runtime (not served by Maven
 * Central): maps a layout id and the root view inflated from it to that layout's binding class.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of a view tree inflated from layoutId, or null when layoutId is not mapped. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
