// Stand-in for the camera app's own GPUImage class, which the app hands in: it hands on to GPUImage's.
package com.ox.gpuimage;

public class GPUImageTwoInputFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter {
	public GPUImageTwoInputFilter(String fragmentShader) {
		super(fragmentShader);
	}
}
