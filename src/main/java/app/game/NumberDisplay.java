/*
 * Draws an integer as a row of digit bitmaps, with zero or any negative value drawn as a single 0.
 * setPosition fixes the starting x, the extra space between digits and the y. drawValue resets the
 * running digitIndex and sends one-digit values to drawDigit and longer ones to drawMultiDigit,
 * which recurses so digits come out most significant first. Each drawDigit call advances the
 * shared digitIndex, and that index sets the x of the next digit.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.lannorel.diamondhunter.R;

public final class NumberDisplay {

    public Bitmap[] digitBitmaps;

    public int originX;
    public int digitStep;
    public int digitWidth;
    public int digitIndex;
    public int digitY;

    public NumberDisplay(Resources res) {

        digitBitmaps = new Bitmap[10];
        for(int i = 0; i < 10; i++) {

            // Every slot first gets a placeholder image, and all ten are overwritten with the real
            // digits below.
            digitBitmaps[i] = BitmapFactory.decodeResource(res, R.drawable.init);
        }


        digitBitmaps[0] = BitmapFactory.decodeResource(res, R.drawable.no_0);
        digitBitmaps[1] = BitmapFactory.decodeResource(res, R.drawable.no_1);
        digitBitmaps[2] = BitmapFactory.decodeResource(res, R.drawable.no_2);
        digitBitmaps[3] = BitmapFactory.decodeResource(res, R.drawable.no_3);
        digitBitmaps[4] = BitmapFactory.decodeResource(res, R.drawable.no_4);
        digitBitmaps[5] = BitmapFactory.decodeResource(res, R.drawable.no_5);
        digitBitmaps[6] = BitmapFactory.decodeResource(res, R.drawable.no_6);
        digitBitmaps[7] = BitmapFactory.decodeResource(res, R.drawable.no_7);
        digitBitmaps[8] = BitmapFactory.decodeResource(res, R.drawable.no_8);
        digitBitmaps[9] = BitmapFactory.decodeResource(res, R.drawable.no_9);



        // Spacing uses the width of the 0 bitmap for every digit, so all digit images are expected
        // to share that width.
        digitWidth = digitBitmaps[0].getWidth();

    }

    public final void drawValue(Canvas canvas, int value) {


        // Resetting here makes each drawValue call start again at originX; without it, digits
        // would creep right on every frame.
        digitIndex = 0;

        // Values of zero or below fall through to a single 0.
        if (value > 0) {
            if (value < 10) {
                drawDigit(canvas, value);


            } else {

                drawMultiDigit(canvas, value);

            }


        } else {

            drawDigit(canvas, 0);
        }
    }

    public final void setPosition(int x, int step, int y) {

        originX = x;
        digitStep = step;
        digitY = y;
    }

    public final void drawDigit(Canvas canvas, int digit) {

        Bitmap digitBitmap;

        switch (digit) {

            case 0: {
                digitBitmap = digitBitmaps[0];
                break;
            }

            case 1: {
                digitBitmap = digitBitmaps[1];
                break;
            }

            case 2: {
                digitBitmap = digitBitmaps[2];
                break;
            }

            case 3: {
                digitBitmap = digitBitmaps[3];
                break;
            }

            case 4: {
                digitBitmap = digitBitmaps[4];
                break;
            }

            case 5: {
                digitBitmap = digitBitmaps[5];
                break;
            }

            case 6: {
                digitBitmap = digitBitmaps[6];
                break;
            }

            case 7: {
                digitBitmap = digitBitmaps[7];
                break;
            }

            case 8: {
                digitBitmap = digitBitmaps[8];
                break;
            }

            case 9: {
                digitBitmap = digitBitmaps[9];
                break;
            }

            // A digit outside 0..9 draws nothing but still uses up a slot, leaving a blank gap.
            default:
                digitIndex++;
                return;

        }
        // The x is originX + digitIndex * (digitWidth + digitStep); with originX 40, width 20 and
        // step 2, the third digit (index 2) lands at 40 + 40 + 4 = 84.
        canvas.drawBitmap(digitBitmap, originX + (digitWidth * digitIndex) + (digitStep * digitIndex), digitY, null);
        digitIndex++;
    }

    /**
     * drawMultiDigit  Recursive function to draw a value of any number of digits.
     *
     * Recurses on the value divided by 10 so the leading digits are drawn
     * first, then draws the last digit.
     *
     * @param canvas: a {@link Canvas} object
     * @param value: the {@code int} value to draw
     */
    public final void drawMultiDigit(Canvas canvas, int value) {

        int lastDigit;

        if (value < 10) {

            drawDigit(canvas, value);
        } else {


            // For 305 this recurses on 30, then on 3, which draws 3 at index 0; on the way back
            // out, 0 goes at index 1 and 5 at index 2.
            lastDigit = value % 10;

            drawMultiDigit(canvas, value / 10);


            drawDigit(canvas, lastDigit);


        }
    }
}
