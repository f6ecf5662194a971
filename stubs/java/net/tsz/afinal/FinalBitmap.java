// Stand-in for afinal's FinalBitmap (afinal is served by no registry here); the app only creates it.
package net.tsz.afinal;

import android.content.Context;

public class FinalBitmap {
	private FinalBitmap() {
	}

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}
}
