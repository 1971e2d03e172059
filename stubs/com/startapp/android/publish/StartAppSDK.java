/*
 * Stand-in for the ad SDK's StartAppSDK: it shows no ad and contacts nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean enabled) {
	}
}
