/*
 * Decodes eight sprite bitmaps once at construction, using default decode options, and keeps them
 * in public fields for drawing code to read. If any resource fails to decode, the constructor
 * throws, so no sprite field is null when construction finishes.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpriteAssets {
    /**
     * None of the ratio fields is assigned in this class, so each stays 0.0f until code elsewhere
     * sets it.
     */
    public float ratioA;
    public float ratioB;
    public float ratioC;
    public float ratioD;
    public float ratioE;
    public float ratioF;
    public float ratioG;
    public float ratioH;
    public float ratioI;
    public float ratioJ;
    public float ratioK;
    public float ratioL;
    public float ratioM;
    public float ratioN;
    public float ratioO;
    public float ratioP;
    /**
     * Each holds the decoded image at the size decodeResource produces for the device density;
     * nothing is resized here.
     */
    public Bitmap wall, crown, potion, key, diamondBlue, diamondPurple, monster, lock;

    public SpriteAssets(Resources resources) {
        // A null Resources is rejected before any decoding starts.
        Intrinsics.checkNotNullParameter(resources, "res");

        // No BitmapFactory.Options are passed here, unlike BackgroundDrawer, which decodes with
        // the Board's options.
        Bitmap wallBitmap = BitmapFactory.decodeResource(resources, R.drawable.wall);
        // decodeResource returns null when the data cannot be decoded, and this check turns that
        // into an exception naming the call.
        Intrinsics.checkNotNullExpressionValue(wallBitmap, "decodeResource(res, R.drawable.wall)");
        this.wall = wallBitmap;

        Bitmap crownBitmap = BitmapFactory.decodeResource(resources, R.drawable.crown);
        Intrinsics.checkNotNullExpressionValue(crownBitmap, "decodeResource(res, R.drawable.crown)");
        this.crown = crownBitmap;

        Bitmap potionBitmap = BitmapFactory.decodeResource(resources, R.drawable.potion);
        Intrinsics.checkNotNullExpressionValue(potionBitmap, "decodeResource(res, R.drawable.potion)");
        this.potion = potionBitmap;

        Bitmap keyBitmap = BitmapFactory.decodeResource(resources, R.drawable.key);
        Intrinsics.checkNotNullExpressionValue(keyBitmap, "decodeResource(res, R.drawable.key)");
        this.key = keyBitmap;

        Bitmap diamondBlueBitmap = BitmapFactory.decodeResource(resources, R.drawable.diamondblue);
        Intrinsics.checkNotNullExpressionValue(diamondBlueBitmap, "decodeResource(res, R.drawable.diamondblue)");
        this.diamondBlue = diamondBlueBitmap;

        Bitmap diamondPurpleBitmap = BitmapFactory.decodeResource(resources, R.drawable.diamondpurple);
        Intrinsics.checkNotNullExpressionValue(diamondPurpleBitmap, "decodeResource(res, R.drawable.diamondpurple)");
        this.diamondPurple = diamondPurpleBitmap;

        Bitmap monsterBitmap = BitmapFactory.decodeResource(resources, R.drawable.monster);
        Intrinsics.checkNotNullExpressionValue(monsterBitmap, "decodeResource(res, R.drawable.monster)");
        this.monster = monsterBitmap;

        Bitmap lockBitmap = BitmapFactory.decodeResource(resources, R.drawable.lock);
        Intrinsics.checkNotNullExpressionValue(lockBitmap, "decodeResource(res, R.drawable.lock)");
        this.lock = lockBitmap;
    }
}
