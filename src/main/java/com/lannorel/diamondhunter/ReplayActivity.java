package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Closes a lost level by returning the boolean extra "mReplay" or "mMainMenu" set to true.
 */
public final class ReplayActivity extends Activity implements View.OnClickListener
{
	public Button mReplayButton;
	public Button mMainMenuButton;

	public Intent resultIntent = new Intent();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_replay);

		mReplayButton = findViewById(R.id.b_replay);
		mReplayButton.setOnClickListener(this);

		mMainMenuButton = findViewById(R.id.b_mainmenu);
		mMainMenuButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		if(mReplayButton.equals(v))
			resultIntent.putExtra("mReplay", true);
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
		// Back counts as replay.
		resultIntent.putExtra("mReplay", true);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}
}
