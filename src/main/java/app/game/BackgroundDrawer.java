/*
 * Runnable that loads the play background drawable with the owning Board's decode options, scales
 * it to the ScreenBuffers' pixel size and hands a Canvas over the scaled bitmap to Board.draw.
 */
package app.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundDrawer implements Runnable {
    public final Board owner;

    public BackgroundDrawer(Board board) {
        this.owner = board;
    }

    @Override
    public void run() {
        Board board = this.owner;
        Intrinsics.checkNotNullParameter(board, "this$0");

        ScreenBuffers screens = board.screens;
        // The decoded bitmap must be stored before the next step reads it, because getNewImage
        // throws until newImage has been set.
        Bitmap bitmap = BitmapFactory.decodeResource(board.resources, R.drawable.bg_play_h, board.bitmapOptions);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(mResources, R.drawable.bg_play_h, mBitmapFactoryOptions)");
        screens.setNewImage(bitmap);

        // The filtered, screen-sized copy replaces the unscaled bitmap, so any later read of
        // newImage, including the Canvas below, sees the scaled version.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(screens.getNewImage(), screens.screenPixelWidth, screens.screenPixelHeight, true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(mScreens.mNewImage, mScreens.mScreenPixelWidth, mScreens.mScreenPixelHeight, true)");
        screens.setNewImage(scaledBitmap);

        Canvas canvas = new Canvas(screens.getNewImage());
        board.draw(canvas);
    }
}
