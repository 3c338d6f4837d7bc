/*
 * Base screen for the app's activities: it removes the title bar and dims whatever lies behind the
 * window to 30%.
 */
package com.tx.app.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class BaseActivicity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any setContentView, which subclasses call only after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams lap = getWindow().getAttributes();
		lap.dimAmount = 0.3f;
		lap.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		getWindow().setAttributes(lap);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
}
