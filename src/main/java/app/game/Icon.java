/*
 * Decodes one drawable resource into a bitmap and draws it unscaled at its left and top pixel
 * position, which callers set after construction.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

/**
 * Simple Icon class.
 */
public final class Icon {

    public Bitmap bitmap;

    public int left;

    public int top;

    public Icon(Resources res, int id) {

        bitmap = BitmapFactory.decodeResource(res, id);

    }

    public final void draw(Canvas canvas) {

        canvas.drawBitmap(bitmap, left, top, null);
    }

}
