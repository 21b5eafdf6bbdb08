/*
 * Runs a PluginFilter under Robolectric and prints its fragment shader, lookup bitmap size and
 * intensity so they can be inspected by hand.
 */
package com.melbera.camera.imagefilter.plugins.cold_3;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();
		PluginFilter filter = new PluginFilter(context, context.getResources());
		filter.ifNeedInit();
		// Reads the intensity system property, defaulting to 1; a value that is not a number
		// throws NumberFormatException.
		filter.setIntensity(Float.parseFloat(System.getProperty("intensity", "1")));
		System.out.println(PluginFilter.LOOKUP_FRAGMENT_SHADER);
		System.out.println("lookup image: " + filter.getBitmap().getWidth() + "x" + filter.getBitmap().getHeight());
		System.out.println("intensity: " + filter.getIntensity());
	}
}
