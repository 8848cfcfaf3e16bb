/*
 * Mutable state of one pooled effect, reset and reused by EffectManager.
 */
package app.game;

public final class EffectSlot {
    public boolean active = false;
    public int type = 0;
    public int x = 0;
    public int y = 0;
    public int frameIndex = 0;
    public float elapsed = 0.0f;
}
