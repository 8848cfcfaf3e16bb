package app.game;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.lannorel.diamondhunter.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looping background music plus five short sounds in a SoundPool that plays at most four at once.
 */
public final class AudioPlayer {
    public MediaPlayer music;
    public SoundPool soundPool;
    public int[] soundIds;

    public AudioPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // One entry per load below, at the index named in its comment.
        this.soundIds = new int[5]; // Initialize array of 5 sound IDs

        // Create and setup music MediaPlayer
        MediaPlayer createdPlayer = MediaPlayer.create(context, R.raw.music);
        Intrinsics.checkNotNullExpressionValue(createdPlayer, "create(context, R.raw.music)");
        this.music = createdPlayer;

        // SoundPool setup logic (using API 21+ Builder)
        SoundPool.Builder builder = new SoundPool.Builder();

        // Set looping for music (Note: looping property is on MediaPlayer, not SoundPool)
        this.music.setLooping(true);

        // Set stream count
        builder.setMaxStreams(4);

        // Set attributes (Usage: Game, ContentType: Sonification)
        builder.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());

        // Build the SoundPool object
        SoundPool builtSoundPool = builder.build();
        Intrinsics.checkNotNullExpressionValue(builtSoundPool, "builder.build()");
        this.soundPool = builtSoundPool;

        // Load sounds into the SoundPool
        // soundIds[0] - Point
        this.soundIds[0] = this.soundPool.load(context, R.raw.point, 1);

        // soundIds[1] - Diamond
        this.soundIds[1] = this.soundPool.load(context, R.raw.diamond, 1);

        // soundIds[2] - Monster
        this.soundIds[2] = this.soundPool.load(context, R.raw.monster, 1);

        // soundIds[3] - Next Level
        this.soundIds[3] = this.soundPool.load(context, R.raw.nextlevel, 1);

        // soundIds[4] - Unlock
        this.soundIds[4] = this.soundPool.load(context, R.raw.unlock, 1);
    }
}
