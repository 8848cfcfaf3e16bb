/*
 * Builds the play-screen ScreenBuffers by decoding the same background drawable three times as
 * mutable bitmaps and handing them to setImage1, setImage2 and setNewImage. It starts enabled,
 * with offsetX at 0.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.diamondhunter.R;

/**
 * Encapsulates the PlayBackground.
 */
public final class PlayBackground extends ScreenBuffers {


    public boolean enabled;

    public boolean loaded;

    public BitmapFactory.Options bitmapOptions;

    public PlayBackground(Resources res) {
        super();
        this.enabled = true;
        bitmapOptions  = new BitmapFactory.Options();
        // Android requires a mutable bitmap before a Canvas can draw into it.
        bitmapOptions.inMutable = true;
        Bitmap backgroundImage = BitmapFactory.decodeResource(res, R.drawable.bg_play_h, bitmapOptions);
        setImage1(backgroundImage);
        // Decoding again gives a separate bitmap, so no two buffers share pixels.
        backgroundImage = BitmapFactory.decodeResource(res, R.drawable.bg_play_h, bitmapOptions);
        setImage2(backgroundImage);
        backgroundImage = BitmapFactory.decodeResource(res, R.drawable.bg_play_h, bitmapOptions);
        setNewImage(backgroundImage);
        offsetX = 0;
    }



}
