/*
 * A yes or no confirmation screen whose two buttons share one click handler.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Asks before every level is reset. Yes returns the boolean extra "mResetData" set to true; no
 * returns nothing.
 */
public final class ResetDataActivity extends Activity implements View.OnClickListener
{
	public Button mYesButton;
	public Button mNoButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_resetdata);

		mYesButton = findViewById(R.id.b_yes);
		mYesButton.setOnClickListener(this);

		mNoButton = findViewById(R.id.b_no);
		mNoButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Any click closes the screen. When No is pressed, setResult is never called, so the
		// caller gets the platform default: cancelled, with no data.
		if(mYesButton.equals(v))
		{
			Intent resultIntent = new Intent();
			resultIntent.putExtra("mResetData", true);
			setResult(Activity.RESULT_OK, resultIntent);
		}
		finish();
	}
}
