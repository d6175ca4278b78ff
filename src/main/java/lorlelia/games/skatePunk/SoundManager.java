package lorlelia.games.skatePunk;

import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;

/**
 * Holds the two sounds played when the player runs into an obstacle. They are shared by every
 * SoundManager, so the level controller's and the game's play the same pair.
 */
public class SoundManager {

    /**
     * Static, so SetSound on any instance changes what every instance plays.
     */
    private static Sound sound1;
    private static Sound sound2;
    private static final Random randomGenerator = new Random();

    public void SetSound(final Sound nSound1, final Sound nSound2) {
        sound1 = nSound1;
        sound2 = nSound2;
    }

    /**
     * Plays one of the two sounds, chosen at random.
     */
    public void PlayRandomSound() {
        // Each sound is picked about half the time.
        if (randomGenerator.nextBoolean()) {
            sound1.play();
        } else {
            sound2.play();
        }
    }
}
