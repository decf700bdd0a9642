package androidx.databinding;

/**
 * The app's binding component. Data binding generates this interface for every app, with one
 * getter per class that holds instance binding adapters; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
