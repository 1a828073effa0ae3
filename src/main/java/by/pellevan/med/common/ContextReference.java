/*
 * Keeps the application context strongly and one activity only weakly, so holding this object
 * never keeps a finished activity alive.
 */
package by.pellevan.med.common;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context and, weakly, the activity currently in front.
 */
public class ContextReference {
    private final Context _appContext;
    private WeakReference<Activity> _activity = new WeakReference<>(null);

    public ContextReference(Context context) {
        // Stores the application context, so passing an activity here keeps no activity strongly.
        this._appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return this._appContext;
    }

    public Activity getActivity() {
        return this._activity.get();
    }

    public void setActivity(Activity activity) {
        this._activity = new WeakReference<>(activity);
    }
}
