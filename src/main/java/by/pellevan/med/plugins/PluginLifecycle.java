/*
 * Declares how listeners register and unregister for an activity's resume and pause callbacks,
 * each given a MainHandler.
 */
package by.pellevan.med.plugins;

import android.app.Activity;

import by.pellevan.med.async.MainHandler;

public interface PluginLifecycle {
	void addListener(Listener listener);
	void removeListener(Listener listener);

	interface Listener {
		void onResume(Activity activity, MainHandler mainHandler);
		void onPause(Activity activity, MainHandler mainHandler);
	}
}
