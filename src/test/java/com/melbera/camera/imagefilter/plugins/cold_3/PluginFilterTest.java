/*
 * Checks under Robolectric that a PluginFilter has a fragment shader declaring an intensity
 * uniform and a 512x512 lookup bitmap, and that a changed intensity reaches its uniform when the
 * filter next draws. A GLES20 shadow records each glUniform1f call as a location=value string, so
 * the test can compare the uploads and their order.
 */
package com.melbera.camera.imagefilter.plugins.cold_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PluginFilterTest.Uniforms.class)
public class PluginFilterTest {
	@Implements(GLES20.class)
	public static class Uniforms extends ShadowGLES20 {
		static final List<String> sent = new ArrayList<String>();

		@Implementation
		protected static void glUniform1f(int location, float value) {
			// Records the call instead of forwarding it, so the list keeps the order of uploads.
			sent.add(location + "=" + value);
		}
	}

	private PluginFilter makeFilter() {
		Context context = RuntimeEnvironment.getApplication();
		return new PluginFilter(context, context.getResources());
	}

	@Test
	public void madeWithTheShaderAndLookupImage() {
		PluginFilter filter = this.makeFilter();
		assertTrue(PluginFilter.LOOKUP_FRAGMENT_SHADER.contains("uniform lowp float intensity;"));
		assertEquals(512, filter.getBitmap().getWidth());
		assertEquals(512, filter.getBitmap().getHeight());
	}

	@Test
	public void intensityReachesItsUniformAtTheNextDraw() {
		PluginFilter filter = this.makeFilter();
		filter.ifNeedInit();
		filter.setIntensity(0.25f);
		// Texture 0 and two zero-filled buffers of 8 floats are enough to run the draw path.
		filter.onDraw(0, FloatBuffer.allocate(8), FloatBuffer.allocate(8));
		int location = GLES20.glGetUniformLocation(filter.getProgram(), "intensity");
		// Expects exactly two uploads to that location, first 1.0 and then 0.25, and nothing else.
		assertEquals(Arrays.asList(location + "=1.0", location + "=0.25"), Uniforms.sent);
		assertEquals(0.25f, filter.getIntensity(), 0);
	}
}
