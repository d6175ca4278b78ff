/*
 * Boots the game through the Game helper under Robolectric and checks that level one is wired up
 * before play and that the player settles once frames run. The first half checks that one scene
 * object is shared by the activity, the level and the engine, checks the level's end point, cop
 * starts and obstacles, and checks the player's link to the physics world. The second half steps
 * the engine and reads the player's position twice to show the player has stopped moving.
 */
package lorlelia.games.skatePunk;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startingTheActivityBuildsLevelOneAndThePlayerLandsOnTheRoad() {
        final Game game = new Game();
        final GameLogicController activity = game.activity;
        final LevelController level = game.level();
        assertSame(activity.levelScene1, activity.levelScene);
        assertSame(activity.levelScene, level.getScene());
        assertSame(activity.levelScene, game.engine.getScene());
        assertEquals(1, level.getEndPointList().size());
        assertEquals(10000, level.getEndPointList().get(0).getX(), 0);
        assertEquals(12, level.getCopStartList().size());
        final List<Shape> obstacles = new ArrayList<Shape>();
        for (final List<Shape> list : game.allObstacles()) {
            obstacles.addAll(list);
        }
        assertFalse(obstacles.isEmpty());
        for (final Shape obstacle : obstacles) {
            assertSame(activity.levelScene, obstacle.getParent());
            // Obstacles must sit on a 350-unit grid with no remainder at all: an obstacle at x 700
            // passes, one at 700.5 fails.
            assertEquals(0, obstacle.getX() % 350, 0);
        }
        assertSame(activity.levelScene, level.mPlayer.getParent());
        assertSame(activity.mPhysicsWorld, level.getmPhysicsWorld());
        boolean registered = false;
        for (final PhysicsConnector connector : activity.mPhysicsWorld.getPhysicsConnectorManager()) {
            // One connector that pairs the player's shape with its own body is enough; the |=
            // keeps the flag true once it is found.
            registered |= connector.getShape() == level.mPlayer && connector.getBody() == level.playerBody;
        }
        assertTrue(registered);
        assertTrue(activity.isPlaying && activity.mBackgroundMusicSound.isPlaying());

        // The first 120 frames let the player fall and settle; if the Y read here still changed
        // over the next 30 frames, the player would still be falling or bouncing.
        game.frames(120);
        final float y = level.mPlayer.getY();
        game.frames(30);
        assertTrue(activity.isOnGround());
        assertEquals(y, level.mPlayer.getY(), 0.01);
        // After all 150 frames the player is still at its starting x of 50.
        assertEquals(50, level.mPlayer.getX(), 0.01);
    }
}
