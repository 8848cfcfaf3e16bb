/*
 * Lets the player pick one of twenty levels and hands the choice back to the activity that started
 * it. onCreate sets this activity as the click listener of the back button and all twenty level
 * buttons, so onClick only works after onCreate has run. A level tap stores a zero-based index
 * under "mLevel" in resultIntent, sets RESULT_OK and finishes. The back tap finishes without
 * setting a result, which Android reports to the caller as RESULT_CANCELED.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public final class LevelsActivity extends Activity implements View.OnClickListener
{
	/**
	 * Closes the screen without a result, unlike the level buttons.
	 */
	public Button mBackButton;
	/**
	 * mLevelButtonN is bound to view b_level_N and reports index N - 1, so the twenty buttons
	 * cover indexes 0 to 19.
	 */
	public Button mLevelButton1;
	public Button mLevelButton2;
	public Button mLevelButton3;
	public Button mLevelButton4;
	public Button mLevelButton5;
	public Button mLevelButton6;
	public Button mLevelButton7;
	public Button mLevelButton8;
	public Button mLevelButton9;
	public Button mLevelButton10;
	public Button mLevelButton11;
	public Button mLevelButton12;
	public Button mLevelButton13;
	public Button mLevelButton14;
	public Button mLevelButton15;
	public Button mLevelButton16;
	public Button mLevelButton17;
	public Button mLevelButton18;
	public Button mLevelButton19;
	public Button mLevelButton20;

	/**
	 * Holds the chosen level, which a level tap puts in just before the activity finishes.
	 */
	public Intent resultIntent = new Intent();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call, or each lookup returns null and the
		// setOnClickListener call that follows throws.
		setContentView(R.layout.activity_levels);

		mBackButton = findViewById(R.id.b_back);
		mBackButton.setOnClickListener(this);
		mLevelButton1 = findViewById(R.id.b_level_1);
		mLevelButton1.setOnClickListener(this);
		mLevelButton2 = findViewById(R.id.b_level_2);
		mLevelButton2.setOnClickListener(this);
		mLevelButton3 = findViewById(R.id.b_level_3);
		mLevelButton3.setOnClickListener(this);
		mLevelButton4 = findViewById(R.id.b_level_4);
		mLevelButton4.setOnClickListener(this);
		mLevelButton5 = findViewById(R.id.b_level_5);
		mLevelButton5.setOnClickListener(this);
		mLevelButton6 = findViewById(R.id.b_level_6);
		mLevelButton6.setOnClickListener(this);
		mLevelButton7 = findViewById(R.id.b_level_7);
		mLevelButton7.setOnClickListener(this);
		mLevelButton8 = findViewById(R.id.b_level_8);
		mLevelButton8.setOnClickListener(this);
		mLevelButton9 = findViewById(R.id.b_level_9);
		mLevelButton9.setOnClickListener(this);
		mLevelButton10 = findViewById(R.id.b_level_10);
		mLevelButton10.setOnClickListener(this);
		mLevelButton11 = findViewById(R.id.b_level_11);
		mLevelButton11.setOnClickListener(this);
		mLevelButton12 = findViewById(R.id.b_level_12);
		mLevelButton12.setOnClickListener(this);
		mLevelButton13 = findViewById(R.id.b_level_13);
		mLevelButton13.setOnClickListener(this);
		mLevelButton14 = findViewById(R.id.b_level_14);
		mLevelButton14.setOnClickListener(this);
		mLevelButton15 = findViewById(R.id.b_level_15);
		mLevelButton15.setOnClickListener(this);
		mLevelButton16 = findViewById(R.id.b_level_16);
		mLevelButton16.setOnClickListener(this);
		mLevelButton17 = findViewById(R.id.b_level_17);
		mLevelButton17.setOnClickListener(this);
		mLevelButton18 = findViewById(R.id.b_level_18);
		mLevelButton18.setOnClickListener(this);
		mLevelButton19 = findViewById(R.id.b_level_19);
		mLevelButton19.setOnClickListener(this);
		mLevelButton20 = findViewById(R.id.b_level_20);

		mLevelButton20.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// The back button is checked first, and only the level branches below set a result.
		if(mBackButton.equals(v))
		{
			// There is no setResult call here, so the caller sees RESULT_CANCELED and MenuActivity
			// keeps whatever level it had stored.
			finish();
		}
		else
		{
			// Maps the tapped button to its index, for example b_level_7 gives 6. A view that
			// matches none of them returns without setting a result or closing the screen.
			if(mLevelButton1.equals(v))
				resultIntent.putExtra("mLevel", 0);
			else if(mLevelButton2.equals(v))
				resultIntent.putExtra("mLevel", 1);
			else if(mLevelButton3.equals(v))
				resultIntent.putExtra("mLevel", 2);
			else if(mLevelButton4.equals(v))
				resultIntent.putExtra("mLevel", 3);
			else if(mLevelButton5.equals(v))
				resultIntent.putExtra("mLevel", 4);
			else if(mLevelButton6.equals(v))
				resultIntent.putExtra("mLevel", 5);
			else if(mLevelButton7.equals(v))
				resultIntent.putExtra("mLevel", 6);
			else if(mLevelButton8.equals(v))
				resultIntent.putExtra("mLevel", 7);
			else if(mLevelButton9.equals(v))
				resultIntent.putExtra("mLevel", 8);
			else if(mLevelButton10.equals(v))
				resultIntent.putExtra("mLevel", 9);
			else if(mLevelButton11.equals(v))
				resultIntent.putExtra("mLevel", 10);
			else if(mLevelButton12.equals(v))
				resultIntent.putExtra("mLevel", 11);
			else if(mLevelButton13.equals(v))
				resultIntent.putExtra("mLevel", 12);
			else if(mLevelButton14.equals(v))
				resultIntent.putExtra("mLevel", 13);
			else if(mLevelButton15.equals(v))
				resultIntent.putExtra("mLevel", 14);
			else if(mLevelButton16.equals(v))
				resultIntent.putExtra("mLevel", 15);
			else if(mLevelButton17.equals(v))
				resultIntent.putExtra("mLevel", 16);
			else if(mLevelButton18.equals(v))
				resultIntent.putExtra("mLevel", 17);
			else if(mLevelButton19.equals(v))
				resultIntent.putExtra("mLevel", 18);
			else if(mLevelButton20.equals(v))
				resultIntent.putExtra("mLevel", 19);
			else
				return;

			setResult(Activity.RESULT_OK, resultIntent);

			// Finishing returns control and the result to the starter, which for MenuActivity
			// arrives in onActivityResult with request code 9347643.
			finish();
		}
	}
}
