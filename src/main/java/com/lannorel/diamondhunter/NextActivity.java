/*
 * Offers replay, next level or main menu and returns the choice to its caller with RESULT_OK, as a
 * true boolean extra named "mReplay", "mNext" or "mMainMenu", then finishes.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class NextActivity extends Activity implements View.OnClickListener
{
	public Button mReplayButton;
	public Button mNextButton;
	public Button mMainMenuButton;

	public Intent resultIntent = new Intent();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_next);

		mReplayButton = findViewById(R.id.b_replay);
		mReplayButton.setOnClickListener(this);

		mNextButton = findViewById(R.id.b_next);
		mNextButton.setOnClickListener(this);

		mMainMenuButton = findViewById(R.id.b_mainmenu);
		mMainMenuButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// A view that matches none of the buttons returns without setting a result or finishing.
		if(mReplayButton.equals(v))
			resultIntent.putExtra("mReplay", true);
		else if(mNextButton.equals(v))
			resultIntent.putExtra("mNext", true);
		else if(mMainMenuButton.equals(v))
			resultIntent.putExtra("mMainMenu", true);
		else
			return;

		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Back counts as replay, so the caller gets the same "mReplay" result instead of the
		// default cancelled one.
		resultIntent.putExtra("mReplay", true);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}
}
