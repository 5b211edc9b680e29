package androidx.databinding;

/**
 * The app's data-binding component. No binding of this app reaches a BindingAdapter through an
 * instance, so it holds no getters.
 */
public interface DataBindingComponent {
}
