/*
 * Recovers text by Base64-decoding the input and then XORing every byte with 10.
 */
package com.melbera.camera.imagefilter.plugins.cold_3;

import android.util.Base64;

/** Decrypts the plugin's encrypted strings. */
public class Util {
	public static String getDecryptString(String encrypted) {
		byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= 10;
		}
		// Bytes become characters with the platform's default charset.
		return new String(bytes);
	}
}
