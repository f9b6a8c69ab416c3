/* Stand-in for the data-binding runtime's DataBindingComponent (not served). */
package androidx.databinding;

public interface DataBindingComponent {
}
