/*
 * Holds the star-field assets: three bitmaps in each of four tiers (large, medium, small and
 * planets), four ShuffleBag instances sized 10, 20, 50 and 40, and int patterns of those same
 * lengths. Every pattern entry lies in 0–2, the valid indexes into a three-bitmap tier. The
 * constructor fills each tier with a placeholder, overwrites every slot with its real image, and
 * records the size of the third large star. selectorSpaces is not set here, so getSelectorSpaces
 * throws until a caller assigns it.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannorel.diamondhunter.R;

import kotlin.UninitializedPropertyAccessException;

/**
 * Encapsulates the Stars.
 */
public final class StarField {

    /**
     * The star images.
     *
     */
    public Bitmap[] starsLarge;
    public Bitmap[] starsMedium;
    public Bitmap[] starsSmall;
    public Bitmap[] starsPlanets;

    /**
     * The width of the third large star image.
     *
     */
    public int starWidth;

    /**
     * The height of the third large star image.
     *
     */
    public int starHeight;

    /**
     * This is never assigned in this class; it is read through getSelectorSpaces, which refuses a
     * null value.
     */
    public ShuffleBag selectorSpaces;
    public ShuffleBag spaces10;
    public ShuffleBag spaces20;
    public ShuffleBag spaces50;
    public ShuffleBag spaces40;

    /**
     * Each pattern repeats a block of ten (0, 1, 2 three times, then an extra 2), so in every ten
     * entries 2 appears four times and 0 and 1 three times each. Each pattern's length equals the
     * size of the matching bag.
     */
    public int[] pattern10;
    public int[] pattern20;
    public int[] pattern50;
    public int[] pattern40;



    public int unusedN;
    public int unusedR;
    public int unusedO;

    public StarField(Resources res) {

        starsLarge = new Bitmap[3];
        for(int i = 0; i < 3; i++) {
            // These placeholders are overwritten below by the real star images.
            starsLarge[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        starsMedium = new Bitmap[3];
        for(int i = 0; i < 3; i++) {

            starsMedium[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        starsSmall = new Bitmap[3];
        for(int i = 0; i < 3; i++) {
            starsSmall[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        starsPlanets = new Bitmap[3];
        for(int i = 0; i < 3; i++) {
            starsPlanets[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        }

        spaces10 = new ShuffleBag(10);
        spaces20 = new ShuffleBag(20);
        spaces50 = new ShuffleBag(50);
        spaces40 = new ShuffleBag(40);

        pattern10 = new int[] {0, 1, 2, 0, 1, 2, 0, 1, 2, 2};
        pattern20 = new int[] {0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2};

        pattern40 = new int[] {0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2};

        pattern50 = new int[] {0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2, 0, 1, 2, 0, 1, 2, 0, 1, 2, 2,};

        starsLarge[0] = BitmapFactory.decodeResource(res, R.drawable.stars_xl_1);
        starsLarge[1] = BitmapFactory.decodeResource(res, R.drawable.stars_xl_2);
        starsLarge[2] = BitmapFactory.decodeResource(res, R.drawable.stars_xl_3);

        starsMedium[0] = BitmapFactory.decodeResource(res, R.drawable.stars_m_1);
        starsMedium[1] = BitmapFactory.decodeResource(res, R.drawable.stars_m_2);
        starsMedium[2] = BitmapFactory.decodeResource(res, R.drawable.stars_m_3);

        starsSmall[0] = BitmapFactory.decodeResource(res, R.drawable.stars_s_1);
        starsSmall[1] = BitmapFactory.decodeResource(res, R.drawable.stars_s_2);
        starsSmall[2] = BitmapFactory.decodeResource(res, R.drawable.stars_s_3);

        starsPlanets[0] = BitmapFactory.decodeResource(res, R.drawable.stars_p_1);
        starsPlanets[1] = BitmapFactory.decodeResource(res, R.drawable.stars_p_2);
        starsPlanets[2] = BitmapFactory.decodeResource(res, R.drawable.stars_p_3);

        // The size comes from starsLarge[2] only, after the real image has replaced the
        // placeholder.
        starWidth = starsLarge[2].getWidth();
        starHeight = starsLarge[2].getHeight();

    }

    /**
     * Throws UninitializedPropertyAccessException while selectorSpaces is still null, so a caller
     * never receives null from this getter.
     */
    public final ShuffleBag getSelectorSpaces() {
        ShuffleBag spaces = selectorSpaces;
        if (spaces == null) {
            throw new UninitializedPropertyAccessException("lateinit property mSelectorSpaces has not been initialized");
        }
        return spaces;
    }
}
