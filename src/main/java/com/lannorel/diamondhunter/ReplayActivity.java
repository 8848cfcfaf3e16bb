/*
 * Inherits NextActivity's screen and result handling whole, and only hides its Next button once
 * the parent has built the views.
 */
package com.lannorel.diamondhunter;

import android.os.Bundle;
import android.view.View;

/**
 * Closes a lost level like NextActivity, without Next: "mReplay" or "mMainMenu", and Back counts
 * as replay.
 */
public final class ReplayActivity extends NextActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mNextButton.setVisibility(View.GONE);
	}
}
