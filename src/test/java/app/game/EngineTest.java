/*
 * Checks two engine helpers. ShuffleBag must hand out each value from 0 to 5 once in every cycle
 * of six draws. EffectManager must ignore a spawn when its slots are busy, and must reuse slots
 * after a clear.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    @Test
    public void shuffleBagGivesEachValueOnceACycle() {
        ShuffleBag bag = new ShuffleBag(6);
        for (int cycle = 0; cycle < 3; cycle++) {
            Set<Integer> seen = new HashSet<>();
            for (int i = 0; i < 6; i++) {
                seen.add(bag.next());
            }
            assertEquals(6, seen.size());
            assertTrue(seen.contains(0) && seen.contains(5));
        }
    }

    @Test
    public void effectManagerDropsASpawnWhenAllSlotsAreTaken() {
        EffectManager effects = new EffectManager(RuntimeEnvironment.getApplication().getResources());
        for (int i = 0; i < 10; i++) {
            effects.spawnEffect(i, i, 1);
        }
        // Once the first ten slots are filled in index order, this extra spawn must not disturb
        // any of them.
        effects.spawnEffect(99, 99, 2);
        for (int i = 0; i < 10; i++) {
            assertTrue(effects.effects[i].active);
            assertEquals(i, effects.effects[i].x);
            assertEquals(1, effects.effects[i].type);
        }

        // Clearing frees slot 0 again, so the next spawn lands there.
        effects.clearEffects();
        effects.spawnEffect(99, 98, 2);
        assertEquals(98, effects.effects[0].y);
    }
}
