/*
 * Blends camera frames with a second texture through a GPUImage two-input filter, where the second
 * input is a bitmap taken from plugin resources. The constructor sets the shader and loads the
 * bitmap right away. onInit looks up the "intensity" uniform once the program exists, and
 * onInitialized then pushes the stored intensity into it, so a value chosen earlier still takes
 * effect.
 */
package com.melbera.camera.imagefilter.plugins.cold_3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.ox.gpuimage.GPUImageTwoInputFilter;

public class PluginFilter extends GPUImageTwoInputFilter {
	/**
	 * Built during class initialization from SHADER_STRING via Util.getDecryptString; this works
	 * even though SHADER_STRING is declared lower, because a static final String literal is a
	 * compile-time constant and is inlined.
	 */
	public static final String LOOKUP_FRAGMENT_SHADER = Util.getDecryptString(PluginFilter.SHADER_STRING);

	/**
	 * Defaults to 1.0 and is kept on the Java side so the uniform can be set again after the
	 * program is created.
	 */
	private float mIntensity = 1.0f;
	private int mIntensityLocation;
	private Resources mResources;

	/**
	 * The supplied Resources are stored before loadResources runs, since the drawable lookup reads
	 * them.
	 */
	public PluginFilter(Context context, final Resources res) {
		super(LOOKUP_FRAGMENT_SHADER);
		this.mResources = res;
		this.loadResources();
	}

	@Override
	public void onInit() {
		super.onInit();
		mIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		this.setIntensity(mIntensity);
	}

	/**
	 * Stores the value and forwards it to the shader uniform; getIntensity returns the stored
	 * copy.
	 */
	public void setIntensity(float intensity) {
		mIntensity = intensity;
		setFloat(mIntensityLocation, intensity);
	}

	public float getIntensity() {
		return mIntensity;
	}

	private static final String PACKAGE_NAME = "com.melbera.camera.imagefilter.plugins.cold_3";
	private static final String SHADER_STRING = "Knp4b2ljeWNlZCpnb25jf2d6KmxmZWt+MQAqfGt4c2NkbSpiY21ieip8b2k4Kn5vcn5/eG9JZWV4bmNka35vMQAqfGt4c2NkbSpiY21ieip8b2k4Kn5vcn5/eG9JZWV4bmNka35vODEqJSUqXkVORTAqXmJjeSpjeSpkZX4qf3lvbgAqACp/ZGNsZXhnKnlrZ3pmb3g4TipjZHp/fkNna21vXm9yfn94bzEAKn9kY2xleGcqeWtnemZveDhOKmNken9+Q2drbW9eb3J+f3hvODEqJSUqZmVlYX96Kn5vcn5/eG8AKn9kY2xleGcqZmV9eipsZmVrfipjZH5vZHljfnMxKgAqfGVjbipna2NkIiMAKnEAKioqKipnb25jf2d6KnxvaT4qfm9yfn94b0llZmV4Kjcqfm9yfn94bzhOImNken9+Q2drbW9eb3J+f3hvJip+b3J+f3hvSWVleG5jZGt+byMxACoqKioqACoqKioqZ29uY39neipsZmVrfipoZn9vSWVmZXgqNyp+b3J+f3hvSWVmZXgkaCogKjw5JDoxACoqKioqACoqKioqZ29uY39neip8b2k4Knt/a247MQAqKioqKnt/a247JHMqNypsZmVleCJsZmVleCJoZn9vSWVmZXgjKiUqMiQ6IzEAKioqKip7f2tuOyRyKjcqbGZlZXgiaGZ/b0llZmV4IyonKiJ7f2tuOyRzKiAqMiQ6IzEAKioqKioAKioqKipnb25jf2d6KnxvaTgqe39rbjgxACoqKioqe39rbjgkcyo3KmxmZWV4ImlvY2YiaGZ/b0llZmV4IyolKjIkOiMxACoqKioqe39rbjgkcio3KmlvY2YiaGZ/b0llZmV4IyonKiJ7f2tuOCRzKiAqMiQ6IzEAAyoqe39rbjsqNyppZmtneiJ7f2tuOyYqfG9pOCI6JDojJip8b2k4Ij0kOiMjMQADKip7f2tuOCo3Kmlma2d6Int/a244Jip8b2k4IjokOiMmKnxvaTgiPSQ6IyMxACoqKioqACoqKioqYmNtYnoqfG9pOCp+b3JaZXk7MQAqKioqKn5vclpleTskcio3KiJ7f2tuOyRyKiAqOiQ7OD8jKiEqOiQ/JT87OCQ6KiEqIiI6JDs4PyonKjskOiU/OzgkOiMqICp+b3J+f3hvSWVmZXgkeCMxACoqKioqfm9yWmV5OyRzKjcqInt/a247JHMqICo6JDs4PyMqISo6JD8lPzs4JDoqISoiIjokOzg/KicqOyQ6JT87OCQ6IyogKn5vcn5/eG9JZWZleCRtIzEAKioqKioAKioqKipiY21ieip8b2k4Kn5vclpleTgxACoqKioqfm9yWmV5OCRyKjcqInt/a244JHIqICo6JDs4PyMqISo6JD8lPzs4JDoqISoiIjokOzg/KicqOyQ6JT87OCQ6IyogKn5vcn5/eG9JZWZleCR4IzEAKioqKip+b3JaZXk4JHMqNyoie39rbjgkcyogKjokOzg/IyohKjokPyU/OzgkOiohKiIiOiQ7OD8qJyo7JDolPzs4JDojKiAqfm9yfn94b0llZmV4JG0jMQAqKioqKgAqKioqKmdvbmN/Z3oqfG9pPipkb31JZWZleDsqNyp+b3J+f3hvOE4iY2R6f35DZ2ttb15vcn5/eG84Jip+b3JaZXk7IzEAKioqKipnb25jf2d6KnxvaT4qZG99SWVmZXg4Kjcqfm9yfn94bzhOImNken9+Q2drbW9eb3J+f3hvOCYqfm9yWmV5OCMxACoqKioqACoqKioqZ29uY39neip8b2k+KmRvfUllZmV4KjcqZ2NyImRvfUllZmV4OyYqZG99SWVmZXg4JipseGtpfiJoZn9vSWVmZXgjIzEAKioqKiptZlVMeGttSWVmZXgqNypnY3Iifm9yfn94b0llZmV4Jip8b2k+ImRvfUllZmV4JHhtaCYqfm9yfn94b0llZmV4JGsjJipjZH5vZHljfnMjMQAqdw==";

	private void loadResources() {
		// Finds the drawable named "image" by name within PACKAGE_NAME in the supplied Resources
		// rather than through the generated R ids, and hands the decoded bitmap to setBitmap as
		// the second texture.
		setBitmap(BitmapFactory.decodeResource(this.mResources, mResources.getIdentifier("image", "drawable", PACKAGE_NAME)));
	}

	/**
	 * Always true, so callers may offer an intensity control for this filter.
	 */
	public boolean isSupportIntensity() {
		return true;
	}
}
