/*
 * Robolectric tests of play on layouts fixed by the seeds named above: forward speed, jumping,
 * flipping, hitting dogs, cops chasing and crashing, a crash into a hydrant, the limit on active
 * bodies, and the collision cadence. Each test starts from landed, which builds a seeded run and
 * lets the player settle for one second. Physics connectors, the pairs of sprite and body the
 * world moves, are counted to see how many bodies are in play.
 */
package lorlelia.games.skatePunk;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Seeds and the obstacles they place first: 7 a hydrant at 700; 38963670 none before a can at 4200, a dog at 4900
 * and a hydrant at 5250; 14 dogs at 350, 1050 and 2800, a pup at 700, no hydrant before 7700. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * One second of frames so the player is on the ground before any press.
     */
    private static Game landed(final long seed) {
        final Game game = new Game().seed(seed);
        game.frames(60);
        return game;
    }

    private static ArrayList<PhysicsConnector> connectors(final Game game) {
        return game.activity.mPhysicsWorld.getPhysicsConnectorManager();
    }

    @Test
    public void forwardSpeedsUpATapClearsAHydrantAndForwardInTheAirFlips() {
        final Game game = landed(7);
        final LevelController level = game.level();
        game.forward();
        game.frames(30);
        // One press from rest gives FORWARD_SPEED, 5 m/s.
        assertEquals(GameLogicController.FORWARD_SPEED, level.playerBody.getLinearVelocity().x, 0.01);
        assertTrue(level.mPlayer.getX() > 70);
        game.forward();
        final Shape hydrant = Game.at(level.getHydrantList(), 700);
        // Skates until airborne, jumping the hydrant at 700 as it comes near.
        game.skateUntil(() -> !game.activity.isOnGround(), 5, level.getHydrantList());
        game.until(() -> level.mPlayer.getX() > hydrant.getX() + hydrant.getWidth(), 5);
        assertFalse(level.hitPunk);
        game.forward();
        game.frames(15);
        // 15 frames at one turn a second come to about a quarter turn, 90 degrees, so more than
        // 45.
        assertTrue(level.mPlayer.getRotation() > 45);
    }

    @Test
    public void hittingADogHidesItFliesItsPartsPlaysABadSoundAndTheHitAnimation() {
        final Game game = landed(14);
        final GameLogicController activity = game.activity;
        final Shape dog = Game.at(game.level().getDogList(), 350);
        game.forward();
        game.until(() -> !dog.isVisible(), 5);
        game.frames(1);
        // The player and four parts of the dog.
        assertEquals(5, connectors(game).size());
        final Shape head = connectors(game).get(1).getShape();
        assertSame(activity.levelScene, head.getParent());
        final float y = head.getY();
        game.frames(10);
        // A smaller y means the head is flying upward.
        assertTrue(head.getY() < y);
        // Exactly one of the two hit sounds played.
        assertEquals(1, activity.mHitSound1.getPlayCount() + activity.mHitSound2.getPlayCount());
        assertTrue(game.level().mPlayer.isAnimationRunning());
        // The hit animation uses tiles 13 to 24.
        assertTrue(game.level().mPlayer.getCurrentTileIndex() >= 13 && game.level().mPlayer.getCurrentTileIndex() <= 24);
    }

    @Test
    public void aCopTriggerBringsCopMusicAndACopThatChasesAtThePlayersSpeed() {
        final Game game = landed(38963670);
        final GameLogicController activity = game.activity;
        game.forward();
        game.forward();
        game.until(() -> !game.level().getEnemyList().isEmpty(), 20);
        assertTrue(activity.mCopMusicSound.isPlaying());
        assertFalse(activity.mBackgroundMusicSound.isPlaying() || activity.isPlaying);
        assertEquals(118, game.level().speed);
        final Shape cop = game.level().getEnemyList().get(0);
        assertSame(activity.levelScene, cop.getParent());
        game.frames(1);
        final float x = cop.getX();
        // The cop appears about 270 pixels behind the trigger at 4000, within 12.
        assertEquals(4000 - 270, x, 12);
        game.frames(60);
        // In one second of frames the cop covers about 326.7 pixels, give or take 1.
        assertEquals(38550f / 118, cop.getX() - x, 1);
        assertEquals(15, cop.getY(), 0);
    }

    @Test
    public void aCopThatReachesAHydrantStopsHidesAndFliesApartAndTheMusicComesBack() {
        final Game game = landed(38963670);
        final GameLogicController activity = game.activity;
        final LevelController level = game.level();
        final Shape can = Game.at(level.getCanList(), 4200);
        game.forward();
        game.forward();
        game.until(() -> !level.getEnemyList().isEmpty(), 20);
        final Shape cop = level.getEnemyList().get(0);
        // Jumps the hydrants and cans until the cop leaves the enemy list.
        game.skateUntil(() -> level.getEnemyList().isEmpty(), 20, level.getHydrantList(), level.getCanList());
        assertFalse(can.isVisible());
        game.frames(1);
        assertFalse(cop.isVisible());
        final float x = cop.getX();
        game.frames(30);
        // The crashed cop no longer moves.
        assertEquals(x, cop.getX(), 0);
        assertEquals(1, activity.mHitSound1.getPlayCount() + activity.mHitSound2.getPlayCount());
        // The cop's can (3 parts) and hydrant (6), the player's dog (4), and the player.
        assertEquals(14, connectors(game).size());
        assertFalse(activity.mCopMusicSound.isPlaying());
        assertTrue(activity.mBackgroundMusicSound.isPlaying() && activity.isPlaying && !level.copStart);
        assertFalse(level.hitPunk);
    }

    @Test
    public void touchingAHydrantCrashesThePlayerOnceAndEndsTheRunFourSecondsLater() {
        final Game game = landed(7);
        final GameLogicController activity = game.activity;
        final LevelController level = game.level();
        game.forward();
        game.until(() -> level.hitPunk, 5);
        // Engine time of the crash, for timing the end of the run.
        final float crash = game.engine.getSecondsElapsedTotal();
        game.frames(30);
        assertFalse(level.mPlayer.isVisible());
        assertEquals(0, level.playerBody.getLinearVelocity().x, 1);
        assertEquals(8, connectors(game).size());
        assertEquals(1, activity.ohHarsh.getPlayCount());
        game.until(() -> activity.outOfTime, 5);
        // The run ends four seconds after the crash, within 0.05 s.
        assertEquals(4, game.engine.getSecondsElapsedTotal() - crash, 0.05);
        assertTrue(activity.levelScene.isIgnoreUpdate());
        // No parts are added after the crash, and the crash sound played only once.
        assertEquals(8, connectors(game).size());
        assertEquals(1, activity.ohHarsh.getPlayCount());
    }

    @Test
    public void moreThanTwelveConnectorsDeactivateTheTenNewestBodies() {
        final Game game = landed(14);
        final Shape fourthDog = Game.at(game.level().getDogList(), 2800);
        game.forward();
        game.until(() -> !fourthDog.isVisible(), 20);
        game.frames(1);
        // 17 connectors, more than twelve.
        assertEquals(17, connectors(game).size());
        for (int i = 0; i < connectors(game).size(); i++) {
            // Only bodies 3 to 12, ten in all, are inactive; 0 to 2 and 13 to 16 stay active.
            assertEquals("body " + i, i < 3 || i > 12, connectors(game).get(i).getBody().isActive());
        }
    }

    @Test
    public void collisionsAreCheckedOnEveryThirdFrame() {
        final Game game = landed(14);
        final int[] counts = new int[6];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = game.level().mPlayer.frameCount;
            game.frames(1);
        }
        // frameCount cycles 0, 1, 2 from one frame to the next.
        assertArrayEquals(new int[] {0, 1, 2, 0, 1, 2}, counts);
    }
}
