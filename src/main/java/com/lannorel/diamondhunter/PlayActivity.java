/*
 * Hosts the game view. onCreate restores settings and progress and starts a level, and touch
 * events feed two swipe trackers. Every screen opened for a result leads back through
 * onActivityResult, which picks the level, resets progress as asked and starts play again. onPause
 * saves through the same private preferences that onCreate reads, so a new play screen carries on
 * where the last one stopped.
 */
package com.lannorel.diamondhunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import app.game.Board;
import app.game.GesturePair;
import app.game.InterstitialLoadCallback;
import app.game.InterstitialRequestCallback;
import app.game.NoOpListener;

/**
 * The play screen: shows the GameView, feeds it swipes, and applies what the Next, Replay and
 * Options screens hand back.
 */
public final class PlayActivity extends Activity
{
	public GameView gameView;

	public c.b.b.a.a.x.a_2 interstitialAd;
	public boolean adsDisabled;
	public String adUnitId = "interstitial";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);

		gameView = findViewById(R.id.gameview);
		gameView.setMPlayActivity(this);
		gameView.loadSettings(getPreferences(MODE_PRIVATE));

		// A level chosen in the level list starts afresh.
		Board board = gameView.getMBoard();
		if(getIntent().hasExtra("mLevel"))
		{
			board.level = getIntent().getIntExtra("mLevel", 0);
			board.levelManager.resetLevel(board.level);
		}
		// Runs whether or not a level was chosen, so the saved or chosen level's hunters are found
		// and its old flags cleared.
		board.startLevel();
		gameView.updateState();

		c.b.b.a.a.m.a(this, NoOpListener.INSTANCE);
		c.b.b.a.a.x.a_2.a(this, adUnitId, new c.b.b.a.a.e(new c.b.b.a.a.e.a_2()), new InterstitialLoadCallback(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		GesturePair gesture = gameView.getMGesture();
		int action = event.getActionMasked();
		// Only pointers 0 and 1 are tracked: each finger's start is stored on down and its current
		// position is fed to its detector on every move. For example, a drag from (100,100) to
		// (104,160) reads as a swipe down.
		if(action == MotionEvent.ACTION_DOWN)
		{
			gesture.first.lastX = (int) event.getX(0);
			gesture.first.lastY = (int) event.getY(0);
		}
		else if(action == MotionEvent.ACTION_POINTER_DOWN && event.getActionIndex() == 1)
		{
			gesture.second.lastX = (int) event.getX(1);
			gesture.second.lastY = (int) event.getY(1);
		}
		else if(action == MotionEvent.ACTION_MOVE)
		{
			gesture.first.detectSwipe((int) event.getX(0), (int) event.getY(0));
			if(event.getPointerCount() > 1)
				gesture.second.detectSwipe((int) event.getX(1), (int) event.getY(1));
		}
		return true;
	}

	@Override
	public void onBackPressed()
	{
		// Raised while Options is on top, and lowered by onActivityResult as soon as any result
		// arrives.
		gameView.setMDoNothing(true);
		Intent intent = new Intent(this, OptionsActivity.class);
		intent.putExtra("mMusic", gameView.getMMusic());
		intent.putExtra("mSound", gameView.getMSound());
		startActivityForResult(intent, 5072316);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		gameView.setMDoNothing(false);
		// A screen closed without result data changes nothing more.
		if(data == null)
			return;

		Board board = gameView.getMBoard();
		// Request code 3399492 carries the end-of-level choice; any other code is handled as the
		// Options result.
		if(requestCode == 3399492)
		{
			if(data.getBooleanExtra("mNext", false))
			{
				if(interstitialAd != null)
				{
					interstitialAd.b(new InterstitialRequestCallback(this));
					interstitialAd.c(this);
				}
				// Wraps from the last of the 20 levels back to the first.
				board.level = (board.level + 1) % 20;
			}
			// The finished level, or the next one, starts afresh.
			board.levelManager.resetLevel(board.level);
		}
		else
		{
			// A missing extra keeps the current setting.
			gameView.setMMusic(data.getBooleanExtra("mMusic", gameView.getMMusic()));
			gameView.setMSound(data.getBooleanExtra("mSound", gameView.getMSound()));
			if(data.getBooleanExtra("mResetData", false))
			{
				for(int i = 0; i < 20; i++)
					board.levelManager.resetLevel(i);
				board.level = 0;
				board.headCounter = 0;
			}
		}

		// Checked after either branch, so Main Menu leaves without starting a level.
		if(data.getBooleanExtra("mMainMenu", false))
		{
			finish();
			return;
		}
		board.startLevel();
		gameView.updateState();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		gameView.saveSettings(getPreferences(MODE_PRIVATE).edit());
		if(gameView.getMMusicSound().music.isPlaying())
			gameView.getMMusicSound().music.pause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if(gameView.getMMusic())
			gameView.getMMusicSound().music.start();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		gameView.releaseSounds();
	}
}
