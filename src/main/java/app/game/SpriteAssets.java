package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.diamondhunter.R;

/**
 * Decodes the eight sprite bitmaps once, at construction. The ratio fields are not set here.
 */
public final class SpriteAssets {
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
    public Bitmap wall, crown, potion, key, diamondBlue, diamondPurple, monster, lock;

    public SpriteAssets(Resources resources) {
        d.b.a.a_2.c(resources, "res");

        // Decoding without options applies the density scaling of the resource folder each
        // drawable comes from.
        Bitmap wallBitmap = BitmapFactory.decodeResource(resources, R.drawable.wall);
        d.b.a.a_2.b(wallBitmap, "decodeResource(res, R.drawable.wall)");
        this.wall = wallBitmap;

        Bitmap crownBitmap = BitmapFactory.decodeResource(resources, R.drawable.crown);
        d.b.a.a_2.b(crownBitmap, "decodeResource(res, R.drawable.crown)");
        this.crown = crownBitmap;

        Bitmap potionBitmap = BitmapFactory.decodeResource(resources, R.drawable.potion);
        d.b.a.a_2.b(potionBitmap, "decodeResource(res, R.drawable.potion)");
        this.potion = potionBitmap;

        Bitmap keyBitmap = BitmapFactory.decodeResource(resources, R.drawable.key);
        d.b.a.a_2.b(keyBitmap, "decodeResource(res, R.drawable.key)");
        this.key = keyBitmap;

        Bitmap diamondBlueBitmap = BitmapFactory.decodeResource(resources, R.drawable.diamondblue);
        d.b.a.a_2.b(diamondBlueBitmap, "decodeResource(res, R.drawable.diamondblue)");
        this.diamondBlue = diamondBlueBitmap;

        Bitmap diamondPurpleBitmap = BitmapFactory.decodeResource(resources, R.drawable.diamondpurple);
        d.b.a.a_2.b(diamondPurpleBitmap, "decodeResource(res, R.drawable.diamondpurple)");
        this.diamondPurple = diamondPurpleBitmap;

        Bitmap monsterBitmap = BitmapFactory.decodeResource(resources, R.drawable.monster);
        d.b.a.a_2.b(monsterBitmap, "decodeResource(res, R.drawable.monster)");
        this.monster = monsterBitmap;

        Bitmap lockBitmap = BitmapFactory.decodeResource(resources, R.drawable.lock);
        d.b.a.a_2.b(lockBitmap, "decodeResource(res, R.drawable.lock)");
        this.lock = lockBitmap;
    }
}
