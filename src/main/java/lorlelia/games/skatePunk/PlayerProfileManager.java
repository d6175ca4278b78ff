package lorlelia.games.skatePunk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the player's progress, the highest level unlocked, in the app's SharedPreferences.
 */
public class PlayerProfileManager {

    private static final String PREFERENCES_NAME = "playerProfile";
    private static final String UNLOCKED_LEVEL = "unlockedLevel";

    private final SharedPreferences preferences;

    public PlayerProfileManager(final Context context) {
        // Private to the app, and the value lasts across launches.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int getUnlockedLevelNumber() {
        // Returns 1 until a level has been stored.
        return preferences.getInt(UNLOCKED_LEVEL, 1);
    }

    /**
     * Unlocks the given level; a level lower than one already unlocked changes nothing.
     */
    public void increaseUnlockedLevelNumber(final int levelNumber) {
        if (levelNumber > getUnlockedLevelNumber()) {
            // apply updates the in-memory value at once and writes to disk later, so a read right
            // after sees the new level.
            preferences.edit().putInt(UNLOCKED_LEVEL, levelNumber).apply();
        }
    }
}
