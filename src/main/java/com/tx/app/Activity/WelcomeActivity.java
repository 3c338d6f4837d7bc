/*
 * Splash screen: it plays the loading animation from the layout's ImageView, then opens
 * MyProgramActivity and closes itself. Both steps are driven by delayed Handler messages.
 */
package com.tx.app.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.tx.app.R;

public class WelcomeActivity extends BaseActivicity {
	private ImageView mLoading;

	private static final int START_ANIMATION = 1;
	private static final int START_GOON = 2;

	private AnimationDrawable animation;

	/**
	 * Stops a resume after a pause from posting the two messages again.
	 */
	private boolean isRunning = false;

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case START_GOON:
				Intent intent = new Intent(WelcomeActivity.this,
						MyProgramActivity.class);
				startActivity(intent);
				// Finished so that Back from the main screen does not return here.
				WelcomeActivity.this.finish();
				break;
			case START_ANIMATION:
			// Any other message also starts the animation.
			default:
				animation.start();
				break;
			}
		}
	};

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mLoading = (ImageView) findViewById(R.id.iv_loading);
		// The image in the layout must be an AnimationDrawable, or this cast throws.
		animation = (AnimationDrawable) mLoading.getDrawable();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isRunning) {
			// Posted once: the animation starts 0.5 s after the first resume; the main screen
			// opens at 5 s.
			mHandler.sendMessageDelayed(
					mHandler.obtainMessage(START_ANIMATION), 500);
			mHandler.sendMessageDelayed(mHandler.obtainMessage(START_GOON), 5000);
			isRunning = true;
		}
	}

	@Override
	protected void onDestroy() {
		// Left before 5 s, e.g. with Back: the main screen must not open after all.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
