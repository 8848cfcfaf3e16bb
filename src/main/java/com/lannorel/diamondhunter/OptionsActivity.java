/*
 * Lets the player switch music and sound on or off, resume, go back to the main menu or reset
 * saved data, and reports these choices to its caller through resultIntent. Each on/off pair swaps
 * visibility, so the visible button shows the current state. Each change calls setResult with
 * RESULT_OK again, so the caller gets the latest values. onStart reads the caller's "mMusic" and
 * "mSound" extras to show an off state. Reset is handled by ResetDataActivity, and its
 * confirmation is copied into this activity's result as "mResetData".
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public final class OptionsActivity extends Activity implements View.OnClickListener
{
	public Button mMusicOnButton;
	public Button mMusicOffButton;
	public Button mSoundOnButton;
	public Button mSoundOffButton;
	public Button mResumeButton;
	public Button mMainMenuButton;
	public Button mResetDataButton;

	/**
	 * Shared by every change. Extras accumulate, so one result can carry music, sound, reset and
	 * main-menu flags together.
	 */
	public Intent resultIntent = new Intent();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_options);

		mMusicOnButton = findViewById(R.id.b_musicon);
		mMusicOnButton.setOnClickListener(this);
		mMusicOffButton = findViewById(R.id.b_musicoff);
		mMusicOffButton.setOnClickListener(this);
		mSoundOnButton = findViewById(R.id.b_soundon);
		mSoundOnButton.setOnClickListener(this);
		mSoundOffButton = findViewById(R.id.b_soundoff);
		mSoundOffButton.setOnClickListener(this);
		mResumeButton = findViewById(R.id.b_resume);
		mResumeButton.setOnClickListener(this);
		mMainMenuButton = findViewById(R.id.b_mainmenu);
		mMainMenuButton.setOnClickListener(this);
		mResetDataButton = findViewById(R.id.b_resetdata);
		mResetDataButton.setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The request code must match the one used to start ResetDataActivity below. Any other
		// result is ignored.
		if(resultCode == Activity.RESULT_OK && requestCode == 40830095)
		{
			if(data != null)
				if(data.getBooleanExtra("mResetData", false))
				{
					// The activity stays open after a reset, and the flag is returned whenever it
					// later finishes.
					resultIntent.putExtra("mResetData", true);
					setResult(Activity.RESULT_OK, resultIntent);
				}
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// A missing extra defaults to true, meaning on. Copying an off state into the result means
		// the caller gets it back even if the player changes nothing. Once the result holds a state,
		// a later onStart (such as the return from ResetDataActivity) keeps it.
		if(!resultIntent.hasExtra("mSound") && !getIntent().getBooleanExtra("mSound", true))
		{
			mSoundOnButton.setVisibility(View.INVISIBLE);
			mSoundOffButton.setVisibility(View.VISIBLE);

			resultIntent.putExtra("mSound", false);
			setResult(Activity.RESULT_OK, resultIntent);
		}

		// Music is handled the same way as sound, using its own extra.
		if(!resultIntent.hasExtra("mMusic") && !getIntent().getBooleanExtra("mMusic", true))
		{
			mMusicOnButton.setVisibility(View.INVISIBLE);
			mMusicOffButton.setVisibility(View.VISIBLE);

			resultIntent.putExtra("mMusic", false);
			setResult(Activity.RESULT_OK, resultIntent);
		}
	}

	@Override
	public void onClick(View v)
	{
		if(mMusicOnButton.equals(v))
		{
			mMusicOnButton.setVisibility(View.INVISIBLE);
			mMusicOffButton.setVisibility(View.VISIBLE);

			// The result is set again on each tap, so the last tap wins: turning music off and
			// then on again returns true.
			resultIntent.putExtra("mMusic", false);
			setResult(Activity.RESULT_OK, resultIntent);
		}
		else if(mMusicOffButton.equals(v))
		{
			mMusicOffButton.setVisibility(View.INVISIBLE);
			mMusicOnButton.setVisibility(View.VISIBLE);

			resultIntent.putExtra("mMusic", true);
			setResult(Activity.RESULT_OK, resultIntent);
		}
		else if(mSoundOnButton.equals(v))
		{
			mSoundOnButton.setVisibility(View.INVISIBLE);
			mSoundOffButton.setVisibility(View.VISIBLE);

			resultIntent.putExtra("mSound", false);
			setResult(Activity.RESULT_OK, resultIntent);
		}
		else if(mSoundOffButton.equals(v))
		{
			mSoundOffButton.setVisibility(View.INVISIBLE);
			mSoundOnButton.setVisibility(View.VISIBLE);

			resultIntent.putExtra("mSound", true);
			setResult(Activity.RESULT_OK, resultIntent);
		}
		else if(mResumeButton.equals(v))
		{
			// Finishes with whatever result has been set so far, or RESULT_CANCELED if nothing
			// changed.
			finish();
		}
		else if(mMainMenuButton.equals(v))
		{
			// This flag is added to any music, sound or reset values already in the result, so
			// those also reach the caller.
			resultIntent.putExtra("mMainMenu", true);
			setResult(Activity.RESULT_OK, resultIntent);
			finish();
		}
		else if(mResetDataButton.equals(v))
		{
			Intent intent = new Intent(this, ResetDataActivity.class);
			startActivityForResult(intent, 40830095);
		}
	}
}
