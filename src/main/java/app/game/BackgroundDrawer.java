package app.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes the play background, scales it to the screen size and has the board draw onto it,
 * leaving the result in screens.newImage.
 */
public final class BackgroundDrawer implements Runnable {
    public final Board owner;

    public BackgroundDrawer(Board board) {
        this.owner = board;
    }

    @Override
    public void run() {
        Board board = this.owner;
        Intrinsics.checkNotNullParameter(board, "this$0");

        ScreenBuffers scrb = board.screens;
        Bitmap bitmap = BitmapFactory.decodeResource(board.resources, R.drawable.bg_play_h, board.bitmapOptions);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(mResources, R.drawable.bg_play_h, mBitmapFactoryOptions)");
        scrb.setNewImage(bitmap);

        ScreenBuffers scrb2 = board.screens;
        ScreenBuffers scrb3 = board.screens;
        Bitmap newImage = scrb3.getNewImage();
        int i = scrb2.screenPixelWidth;
        int i2 = scrb2.screenPixelHeight;
        // screenPixelWidth and screenPixelHeight must already be positive, since
        // createScaledBitmap rejects zero or negative sizes. The unscaled decode is replaced by
        // the scaled copy.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(newImage, i, i2, true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(mScreens.mNewImage, mScreens.mScreenPixelWidth, mScreens.mScreenPixelHeight, true)");
        scrb2.setNewImage(scaledBitmap);

        // The canvas wraps the scaled bitmap, so everything board.draw paints lands in newImage.
        Canvas canvas = new Canvas(board.screens.getNewImage());
        board.draw(canvas);
    }
}
