package androidx.databinding;

/** The app's data-binding component, in the form the data-binding compiler generates: no binding adapters. */
public interface DataBindingComponent {
}
