package host;

import androidx.lifecycle.Lifecycle;

/** An activity with a lifecycle, as AppLifecycleObserver sees it; c5.f_2 implements it. */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
