/*
 * Lays out and draws a status row of four icon-and-number pairs: potions, keys, crowns and level.
 * The constructor decodes each icon and creates one NumberDisplay per counter. layout must run
 * before draw: it stores the counts and works out margins, column spacing and gaps from the screen
 * size, then places each icon with its counter just to the right. draw paints each icon and then
 * its value, column by column.
 */
package app.game;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.lannorel.diamondhunter.R;

import kotlin.math.MathKt;

/**
 * Status bar class.
 */
public final class StatusBar {



    /**
     * These counts are copied in by layout, so a changed count only shows once layout is called
     * again.
     */
    public int level;
    public int potions;
    public int keys;
    public int crowns;
    public int marginX;
    public int marginY;
    public int spacing;
    public int gap;
    public int digitStep;
    public int rowOffset;


    public int potionWidth;
    public int keyWidth;
    public int crownWidth;
    public int levelWidth;

    public Icon potionIcon;
    public Icon keyIcon;
    public Icon crownIcon;
    public Icon levelIcon;

    public NumberDisplay potionCounter;
    public NumberDisplay keyCounter;
    public NumberDisplay crownCounter;
    public NumberDisplay levelCounter;

    public StatusBar(Resources res) {

        potionIcon = new Icon(res, R.drawable.state_potion);
        keyIcon = new Icon(res, R.drawable.state_key);
        crownIcon = new Icon(res, R.drawable.state_crown);
        levelIcon = new Icon(res, R.drawable.state_level);

        // Each icon's width puts its counter just past the right edge of that icon.
        potionWidth = potionIcon.bitmap.getWidth();
        keyWidth = keyIcon.bitmap.getWidth();
        crownWidth = crownIcon.bitmap.getWidth();
        levelWidth = levelIcon.bitmap.getWidth();


        // Each NumberDisplay decodes its own ten digit bitmaps, so four sets are loaded.
        potionCounter = new NumberDisplay(res);
        keyCounter = new NumberDisplay(res);
        crownCounter = new NumberDisplay(res);
        levelCounter = new NumberDisplay(res);

    }

    public final void layout(int width, int height, int potions, int keys, int crowns, int level) {

        this.potions = potions;
        this.keys = keys;
        this.crowns = crowns;
        this.level = level;

        // With a 1920x1080 screen: marginY 27, marginX 48, spacing 240, rowOffset 36 (from 35.96)
        // and gap 19 (from 19.2).
        this.marginY = MathKt.roundToInt(height * 0.025f);
        this.marginX = MathKt.roundToInt(width * 0.025f);
        this.spacing = MathKt.roundToInt(width * 0.125f);
        this.rowOffset = MathKt.roundToInt(height * 0.0333f);
        this.gap = MathKt.roundToInt(width * 0.010f);
        // width times 0 always rounds to 0, so the digits of each counter are drawn edge to edge.
        digitStep = MathKt.roundToInt(width * 0.000f);

        // The potion column sits at the margin; its counter starts at 48 + potionWidth + 19 in the
        // 1920-wide example.
        potionIcon.left = marginX;
        potionIcon.top = marginY;
        // setPosition takes (x, step, y): digitStep becomes the extra space between digits and
        // rowOffset the digit y. The counter starts just past its icon plus gap.
        potionCounter.setPosition(this.marginX + potionWidth + this.gap, this.digitStep, this.rowOffset);

        keyIcon.left = marginX + spacing;
        keyIcon.top = marginY;
        keyCounter.setPosition(this.marginX + spacing + keyWidth + this.gap, this.digitStep, this.rowOffset);

        // The columns are spacing apart: crown at two and level at three times spacing past the margin.
        crownIcon.left = marginX + spacing + spacing;
        crownIcon.top = marginY;
        crownCounter.setPosition(this.marginX + spacing + spacing + crownWidth + this.gap, this.digitStep, this.rowOffset);

        levelIcon.left = marginX + spacing + spacing + spacing;
        levelIcon.top = marginY;
        levelCounter.setPosition(this.marginX + spacing + spacing + spacing + levelWidth + this.gap, this.digitStep, this.rowOffset);
    }

    /**
     * Until layout has run, every position is 0 and every count is 0, so each counter draws a
     * single 0 in the corner.
     */
    public final void draw(Canvas canvas) {

        potionIcon.draw(canvas);
        potionCounter.drawValue(canvas, potions);
        keyIcon.draw(canvas);
        keyCounter.drawValue(canvas, keys);
        crownIcon.draw(canvas);
        crownCounter.drawValue(canvas, crowns);
        levelIcon.draw(canvas);
        levelCounter.drawValue(canvas, level);



    }
}
