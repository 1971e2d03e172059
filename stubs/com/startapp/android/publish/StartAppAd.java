/*
 * Stand-in for the ad SDK's StartAppAd: it shows no ad and contacts nothing. Each splash asked
 * for is written to the log, so a run can see when a screen asks for one.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i("StartAppAd", "splash asked for by " + activity.getLocalClassName() + "; none shown");
	}
}
