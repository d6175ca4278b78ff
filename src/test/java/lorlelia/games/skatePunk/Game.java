package lorlelia.games.skatePunk;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Starts the game and plays it as the host does: frames of 1/60 s, and taps at screen points. */
final class Game {
    /**
     * setup() takes the activity through its start, which loads the engine and builds the first
     * run.
     */
    final GameLogicController activity = Robolectric.buildActivity(GameLogicController.class).setup().get();
    final Engine engine = activity.getEngine();

    LevelController level() {
        return activity.levelController;
    }

    /** Builds the run again with the obstacles that a fixed seed places, so that a test meets the same ones each time. */
    Game seed(final long seed) {
        // Seeding before the rebuild makes newGameLevelScene place its obstacles from this seed.
        level().randomGenerator.setSeed(seed);
        activity.newGameLevelScene();
        return this;
    }

    void frames(final int count) {
        for (int i = 0; i < count; i++) {
            // A fixed step of 1/60 s, as on the device.
            engine.onUpdate(1 / 60f);
        }
    }

    void tap(final float x, final float y) {
        // The game acts on the down event only. The up event ends the touch.
        engine.onTouch(TouchEvent.ACTION_DOWN, x, y);
        engine.onTouch(TouchEvent.ACTION_UP, x, y);
    }

    void forward() {
        // Adding 40, half of FORWARD_SIZE, hits the button's centre at 410,270.
        tap(GameLogicController.FORWARD_X + 40, GameLogicController.FORWARD_Y + 40);
    }

    void jump() {
        // Outside the button, so the touch reaches the level's jump listener.
        tap(100, 100);
    }

    float playerRight() {
        return level().mPlayer.getX() + level().mPlayer.getWidth();
    }

    /** Runs frames until the condition holds, at most for the given seconds; fails if it never does. */
    void until(final BooleanSupplier condition, final int seconds) {
        // The condition is checked before every frame, for at most seconds × 60 frames.
        for (int frame = 0; frame < seconds * 60 && !condition.getAsBoolean(); frame++) {
            frames(1);
        }
        assertTrue("condition not met in " + seconds + " s", condition.getAsBoolean());
    }

    /** As until, jumping each visible obstacle of the given lists as it comes near. */
    void skateUntil(final BooleanSupplier condition, final int seconds, final List<Shape>... jumpOver) {
        until(() -> {
            // Pixels per second at 32 pixels a metre, so 5 m/s is 160 px/s.
            final float speed = level().playerBody.getLinearVelocity().x * 32;
            for (final List<Shape> obstacles : jumpOver) {
                for (final Shape obstacle : obstacles) {
                    final float gap = obstacle.getX() - playerRight();
                    // At 160 px/s the player jumps when the gap is below 0.7 × 160 - 50 = 62 px.
                    // Below about 71 px/s the limit is negative and no jump happens. Hidden
                    // obstacles, already hit, are skipped.
                    if (obstacle.isVisible() && gap > 0 && gap < 0.7f * speed - 50) {
                        jump();
                    }
                }
            }
            return condition.getAsBoolean();
        }, seconds);
    }

    /** The texts on the HUD, each followed by |. */
    String texts() {
        final StringBuilder texts = new StringBuilder();
        for (int i = 0; i < activity.HealthHud1.getChildCount(); i++) {
            if (activity.HealthHud1.getChild(i) instanceof Text) {
                texts.append(((Text) activity.HealthHud1.getChild(i)).getText()).append('|');
            }
        }
        return texts.toString();
    }

    /** The obstacle of the list that stands at x. */
    static Shape at(final List<Shape> obstacles, final float x) {
        for (final Shape obstacle : obstacles) {
            // Matches an exact x only.
            if (obstacle.getX() == x) {
                return obstacle;
            }
        }
        throw new AssertionError("nothing at " + x);
    }

    List<Shape>[] allObstacles() {
        final LevelController l = level();
        // The obstacles to jump. Cops, cop triggers and end points are left out.
        return Arrays.asList(l.hydrantList, l.dogList, l.pupList, l.catList, l.canList).toArray(new List[0]);
    }
}
