package android.viewbinding;

/** Stand-in for com.android.databinding:viewbinding (not served): ViewDataBinding 9.x implements it. */
public interface ViewBinding {
  android.view.View getRoot();
}
