/*
 * Replaces androidx.databinding.DataBindingComponent of the data-binding runtime (not served by
 * Maven Central). The data-binding compiler fills it with getters for binding-adapter instances;
 * this app's layouts use none, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
