package android.databinding;

/** What the data binding compiler generates: empty, the app has no instance binding adapters. */
public interface DataBindingComponent {
}
