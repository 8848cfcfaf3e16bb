/*
 * Keeps a fixed pool of ten effect slots and three four-frame animations for wall, splash and
 * monster effects. spawnEffect claims the first inactive slot and clearEffects returns every slot
 * to its zeroed, inactive state. Slots are reused rather than reallocated, so at most ten effects
 * can be active at once.
 */
package app.game;

import android.content.res.Resources;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EffectManager {
    public EffectSlot[] effects;
    public FrameSet wallFrames;
    public FrameSet splashFrames;
    public FrameSet monsterFrames;

    public EffectManager(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "res");

        // Ten slots, matching the ten FX_NAMES entries that the loop below reads by the same
        // index.
        this.effects = new EffectSlot[10];
        for (int i3 = 0; i3 < 10; i3++) {
            this.effects[i3] = new EffectSlot();
        }

        // Walks indices 0 to 9, requiring each slot and its FX_NAMES entry to be non-null; nothing
        // is assigned.
        int i = 0;
        while (true) {
            int i4 = i + 1;
            EffectSlot effectSlot = this.effects[i];
            String fxName = FX_NAMES[i];
            Objects.requireNonNull(effectSlot);
            Intrinsics.checkNotNullParameter(fxName, "<set-?>");

            if (i4 >= 10) {
                break;
            }
            i = i4;
        }

        // FrameSets initialization
        this.wallFrames = new FrameSet(
                resources,
                R.drawable.fx_wall_1,
                R.drawable.fx_wall_2,
                R.drawable.fx_wall_3,
                R.drawable.fx_wall_4
        );

        this.splashFrames = new FrameSet(
                resources,
                R.drawable.fx_splash_1,
                R.drawable.fx_splash_2,
                R.drawable.fx_splash_3,
                R.drawable.fx_splash_4
        );

        this.monsterFrames = new FrameSet(
                resources,
                R.drawable.fx_monster_1,
                R.drawable.fx_monster_2,
                R.drawable.fx_monster_3,
                R.drawable.fx_monster_4
        );
    }

    /**
     * First-fit search: with slots 0 and 1 active and slot 2 free, i stops at 2. If all ten are
     * active, the request is dropped and the caller gets no signal.
     */
    public final void spawnEffect(int x, int y, int frameType) {
        int i = 0;
        while (true) {
            int i2 = i + 1;
            if (!this.effects[i].active) {
                break;
            } else if (i2 >= 10) {
                return; // No free slot
            } else {
                i = i2;
            }
        }

        // Found a slot
        EffectSlot slot = this.effects[i];
        // elapsed and frameIndex restart at zero so a reused slot plays its animation from the
        // first frame.
        slot.type = frameType;
        slot.active = true;
        slot.elapsed = 0.0f;
        slot.frameIndex = 0;
        slot.x = x;
        slot.y = y;
    }

    /**
     * Clears all ten slots, active ones included, back to the values a new EffectSlot starts with.
     */
    public final void clearEffects() {
        int i = 0;
        while (true) {
            int i2 = i + 1;
            EffectSlot slot = this.effects[i];
            slot.type = 0;
            slot.y = 0;
            slot.x = 0;
            slot.frameIndex = 0;
            slot.elapsed = 0.0f;
            slot.active = false;

            if (i2 >= 10) {
                break;
            }
            i = i2;
        }
    }

    static {
        // Must keep at least ten entries, since the constructor indexes it from 0 through 9.
        FX_NAMES = new String[]{
                "FX1",
                "FX2",
                "FX3",
                "FX4",
                "FX5",
                "FX6",
                "FX7",
                "FX8",
                "FX9",
                "FX10"
        };
    }

    public static final String[] FX_NAMES;
}
