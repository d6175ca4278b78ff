/*
 * Robolectric tests of how a run ends: reaching the end point, the end screens and their buttons,
 * a crash with its failure screen and delayed ad, the order of hints over repeated failures, and
 * the stored unlocked level. The complete helper skates a chosen level to its end through the Game
 * harness. Buttons are tapped at fixed screen points where the end screens place them.
 */
package lorlelia.games.skatePunk;

import android.content.Intent;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EndOfRunTest {

    /**
     * The data that the view intent started by the rate button must carry.
     */
    private static final String MARKET = "market://details?id=lorlelia.games.skatePunk";

    private static final int TRIES = 8;

    /**
     * Skates level levelId to its end point as a player does: jumping each obstacle and pressing forward again when
     * slowed down. Box2D's results differ a little between machines, so a long run may end in a crash on one and not
     * on another: then try again, which places new obstacles, at most TRIES runs in all.
     */
    private static Game complete(final int levelId) {
        final Game game = new Game();
        // The level is set before seeding because seed rebuilds the run, which then builds this
        // level.
        game.level().setCurrentLevel(levelId);
        game.seed(1);
        for (int run = 1; ; run++) {
            // One second of frames lets the player land before the first press.
            game.frames(60);
            game.forward();
            // Presses forward again whenever the player is on the ground and below half of
            // FORWARD_SPEED, that is 2.5 m/s.
            game.skateUntil(() -> {
                if (game.activity.isOnGround() && game.level().playerBody.getLinearVelocity().x < GameLogicController.FORWARD_SPEED / 2) {
                    game.forward();
                }
                // The end is detected by the frozen scene that stopUpdateHandlers leaves behind.
                return game.activity.levelScene.isIgnoreUpdate();
            }, 600, game.allObstacles());
            // outOfTime false means the run reached its end point; after a crash it retries until
            // the TRIES limit.
            if (!game.activity.outOfTime || run == TRIES) {
                break;
            }
            // Try again, which builds the run anew with obstacles drawn from further along the
            // same random sequence.
            game.tap(230, 150);
            game.frames(1);
        }
        assertFalse(game.level().hitPunk);
        return game;
    }

    @Test
    public void theEndPointEndsTheRunOnceUnlocksAndNextLevelBuildsTheNextLevel() {
        final Game game = complete(1);
        final GameLogicController activity = game.activity;
        // HUD texts in order, each followed by a bar.
        assertEquals("You made it!|Secret: Do flips by pressing the\n        forward button while in the air.|", game.texts());
        assertEquals(2, game.level().levelId);
        assertEquals(2, activity.playerProfileManager.getUnlockedLevelNumber());
        // The end of a level pauses play and stops the background music.
        assertTrue(activity.isPaused && !activity.isPlaying && !activity.mBackgroundMusicSound.isPlaying());
        final float x = game.level().mPlayer.getX();
        // A second call must change nothing: the player stays put through 120 frames and the level
        // stays 2.
        activity.stopUpdateHandlers();
        game.frames(120);
        assertEquals(x, game.level().mPlayer.getX(), 0);
        assertEquals(2, game.level().levelId);
        assertNull(game.level().zombieAd);

        // The next level button.
        game.tap(230, 160);
        game.frames(1);
        assertSame(activity.levelScene2, activity.levelScene);
        assertEquals(20000, game.level().getEndPointList().get(0).getX(), 0);
        assertEquals("", game.texts());
        // Only the forward button is left on the HUD.
        assertEquals(1, activity.HealthHud1.getChildCount());
    }

    @Test
    public void afterLevelTwoTheRateButtonOpensTheMarketAndNextLevelBuildsLevelThree() {
        final Game game = complete(2);
        assertTrue(game.texts().contains("Leave a comment in Google Play!"));
        // The rate button.
        game.tap(230, 143);
        final Intent intent = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MARKET, intent.getDataString());
        // 40 frames is more than the 30 frames of TOUCH_INTERVAL, so the next tap passes
        // checkTouchTime.
        game.frames(40);
        game.tap(230, 230);
        game.frames(1);
        assertSame(game.activity.levelScene3, game.activity.levelScene);
        assertEquals(30000, game.level().getEndPointList().get(0).getX(), 0);
        assertEquals(3, game.activity.playerProfileManager.getUnlockedLevelNumber());
    }

    @Test
    public void theFinalScreenThanksThePlayerAndItsRateButtonTakesOneTapAnInterval() {
        final Game game = complete(5);
        assertEquals("Thanks for\nplaying!|Rate It!|", game.texts());
        // Finishing level 5 unlocks 6.
        assertEquals(6, game.activity.playerProfileManager.getUnlockedLevelNumber());
        final ShadowActivity shadow = shadowOf(game.activity);
        game.tap(230, 220);
        // The second tap comes within TOUCH_INTERVAL, so it is refused and only one intent starts.
        game.tap(230, 220);
        assertEquals(MARKET, shadow.getNextStartedActivity().getDataString());
        assertNull(shadow.getNextStartedActivity());
        // 31 frames come to about 0.517 s, just past the interval.
        game.frames((int) (GameLogicController.TOUCH_INTERVAL * 60) + 1);
        game.tap(230, 220);
        assertEquals(MARKET, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void aCrashShowsTheFailureScreenWithTheAdAndTryAgainStartsTheLevelAfresh() {
        // Seed 38963670 places no obstacle before 4200: a cop starts at 4000, then the player hits the hydrant at 5250.
        final Game game = new Game().seed(38963670);
        final GameLogicController activity = game.activity;
        final LevelController level = game.level();
        game.frames(60);
        game.forward();
        // Two presses give 10 m/s.
        game.forward();
        game.until(() -> level.hitPunk, 30);
        assertTrue(level.copStart && !level.firstCop);
        assertEquals(1, level.getEnemyList().size());
        game.until(() -> activity.outOfTime, 5);
        assertEquals("Yo' dead son!|Hint: SLOW DOWN! Try pressing\n            forward only TWICE.|", game.texts());
        assertNull(level.zombieAd);
        // 91 frames carry the clock past the 1.5 s delay.
        game.frames((int) (GameLogicController.AD_DELAY * 60) + 1);
        assertSame(activity.HealthHud1, level.zombieAd.getParent());

        // Kept to check that the rebuild replaces the world.
        final PhysicsWorld world = activity.mPhysicsWorld;
        // Try again.
        game.tap(230, 150);
        game.frames(1);
        assertEquals(1, level.levelId);
        // The hint number moved on with the failure and is kept across the rebuild.
        assertEquals(2, level.hintNum);
        assertSame(activity.levelScene1, activity.levelScene);
        assertNotSame(world, activity.mPhysicsWorld);
        // The ad was on the HUD, which the rebuild cleared.
        assertNull(level.zombieAd.getParent());
        assertEquals(1, activity.HealthHud1.getChildCount());
        assertEquals(1, level.getEndPointList().size());
        assertEquals(12, level.getCopStartList().size());
        assertTrue(level.getEnemyList().isEmpty());
        assertFalse(level.hitPunk || level.copStart || level.isGameFinished || activity.outOfTime);
        assertTrue(level.firstCop && level.mPlayer.isVisible());
        assertTrue(activity.isPlaying && activity.mBackgroundMusicSound.isPlaying() && !activity.mCopMusicSound.isPlaying());
    }

    @Test
    public void hintsRotateOverFailuresButLevelOneAlwaysShowsTheFirst() {
        // With this seed a hydrant stands at 700, so two presses make each run crash.
        final Game game = new Game().seed(7);
        // Two failures on level 1, then four on level 2.
        final String[] hints = {"SLOW DOWN", "SLOW DOWN", "Mission 5", "five-0", "SLOW DOWN", "Mission 5"};
        for (int i = 0; i < hints.length; i++) {
            final String hint = hints[i];
            game.frames(60);
            game.forward();
            game.forward();
            game.until(() -> game.activity.outOfTime, 60);
            assertTrue(game.texts(), game.texts().contains(hint));
            // After the second failure the level switches, and the tap below rebuilds on level 2.
            if (i == 1) {
                game.level().setCurrentLevel(2);
            }
            // Half a second, so the tap passes checkTouchTime.
            game.frames(30);
            game.tap(230, 150);
            game.frames(1);
        }
    }

    @Test
    public void theUnlockedLevelIsKeptAndNeverLowered() {
        // Preferences start empty here, so the default of 1 is returned.
        final PlayerProfileManager profile = new PlayerProfileManager(RuntimeEnvironment.getApplication());
        assertEquals(1, profile.getUnlockedLevelNumber());
        profile.increaseUnlockedLevelNumber(3);
        profile.increaseUnlockedLevelNumber(2);
        // A new manager reads the same preferences, and the lower value 2 was ignored.
        assertEquals(3, new PlayerProfileManager(RuntimeEnvironment.getApplication()).getUnlockedLevelNumber());
    }
}
