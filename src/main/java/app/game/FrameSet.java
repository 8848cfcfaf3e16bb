/*
 * Loads four animation frames from the given drawable ids in argument order, so frames[k] holds
 * the bitmap for the k-th id.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

public final class FrameSet {
    public Bitmap[] frames;
    public int[] frameIds;

    public FrameSet(Resources resources, int id1, int id2, int id3, int id4) {
        Intrinsics.checkNotNullParameter(resources, "res");

        // Every slot is first filled with the init drawable, so frames has no null entry even
        // before the real frames are decoded.
        this.frames = new Bitmap[4];
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            // Placeholder bitmap, overwritten below
            Bitmap decodedBitmap = BitmapFactory.decodeResource(resources, R.drawable.init);
            Intrinsics.checkNotNullExpressionValue(decodedBitmap, "decodeResource(res, R.drawable.init)");
            this.frames[i2] = decodedBitmap;
        }

        this.frameIds = new int[4];
        this.frameIds[0] = id1;
        this.frameIds[1] = id2;
        this.frameIds[2] = id3;
        this.frameIds[3] = id4;

        // i is still 0 from its declaration, so this loop decodes ids 0 to 3; a failed decode
        // throws through the null check.
        while (true) {
            int i3 = i + 1;
            // Replace each placeholder with its frame
            Bitmap dec = BitmapFactory.decodeResource(resources, this.frameIds[i]);
            Intrinsics.checkNotNullExpressionValue(dec, "decodeResource(res, mId[i])");
            this.frames[i] = dec;

            if (i3 >= 4) {
                break;
            }
            i = i3;
        }
    }
}
