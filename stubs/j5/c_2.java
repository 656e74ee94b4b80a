package j5;

import android.app.Activity;

/** Stand-in for Flutter's activity plugin binding: it hands the plug-in the activity. */
public final class c_2 {
    private final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** The activity. */
    public Activity g() {
        return activity;
    }
}
