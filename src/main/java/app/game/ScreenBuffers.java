/*
 * Holds screen size, scale and offset values and three bitmaps. Each bitmap getter throws until
 * its setter has been called, and the setters reject null.
 */
package app.game;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public class ScreenBuffers {
    public int frameCounter;
    public float scaleX;
    public float scaleY;
    public float alphaX;
    public float alphaY;
    /**
     * BackgroundDrawer scales newImage to exactly these pixel dimensions.
     */
    public int screenPixelWidth;
    public int screenPixelHeight;
    public int offsetX;
    public int offsetY;
    public Bitmap image1;
    public Bitmap image2;
    public Bitmap newImage;

    /**
     * Fails fast with an UninitializedPropertyAccessException naming mImage1 instead of returning
     * null.
     */
    public final Bitmap getImage1() {
        Bitmap bitmap = this.image1;
        if (bitmap != null) {
            return bitmap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mImage1");
        // Never reached, since the call above always throws; it only lets the method end without a
        // return.
        throw null;
    }

    public final Bitmap getImage2() {
        Bitmap bitmap = this.image2;
        if (bitmap != null) {
            return bitmap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mImage2");
        throw null;
    }

    public final Bitmap getNewImage() {
        Bitmap bitmap = this.newImage;
        if (bitmap != null) {
            return bitmap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNewImage");
        throw null;
    }

    public final void setImage1(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
        this.image1 = bitmap;
    }

    public final void setImage2(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
        this.image2 = bitmap;
    }

    public final void setNewImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "<set-?>");
        this.newImage = bitmap;
    }
}
