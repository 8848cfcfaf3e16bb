/*
 * Main menu that starts play, opens the level picker, or opens a web page in a browser. The level
 * picker is started for a result. onActivityResult stores the returned "mLevel" in selectedLevel,
 * and the next Play tap passes it to PlayActivity once and then resets it to 999.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public final class MenuActivity extends Activity implements View.OnClickListener
{
	public Button mPlayButton;
	public Button mLevelsButton;
	public Button mWebsiteButton;

	// 999 means no level has been chosen
	public int selectedLevel = 999;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		mPlayButton = findViewById(R.id.b_play);
		mPlayButton.setOnClickListener(this);
		mLevelsButton = findViewById(R.id.b_levels);
		mLevelsButton.setOnClickListener(this);
		mWebsiteButton = findViewById(R.id.b_website);
		mWebsiteButton.setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The request code must match the one passed to startActivityForResult below. A cancelled
		// picker leaves selectedLevel unchanged.
		if(resultCode == Activity.RESULT_OK && requestCode == 9347643)
		{
			if(data != null)
				selectedLevel = data.getIntExtra("mLevel", 999);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_menu, menu);
		return false;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent;
		if(mPlayButton.equals(v))
		{
			intent = new Intent(this, PlayActivity.class);
			if(selectedLevel != 999)
			{
				intent.putExtra("mLevel", selectedLevel);
				// Resetting here means a later Play tap without a new pick starts PlayActivity
				// with no "mLevel" extra.
				selectedLevel = 999;
			}
		}
		else if(mLevelsButton.equals(v))
		{
			intent = new Intent(this, LevelsActivity.class);
			startActivityForResult(intent, 9347643);
			// Returns early because the picker is started with startActivityForResult rather than
			// through the shared startActivity call.
			return;
		}
		else if(mWebsiteButton.equals(v))
		{
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://www.gamestudio.example"));
		}
		else
			return;

		startActivity(intent);
	}
}
