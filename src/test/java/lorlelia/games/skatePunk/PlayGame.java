/*
 * Runs the game for a chosen time and prints what happens, without asserting anything. It reads
 * the length and a schedule of taps from system properties, then steps one frame at a time,
 * tapping at the frames that are due. It prints each new layout's obstacle positions when the
 * player body changes, the player's state once a second, and the HUD texts whenever they change;
 * at the end it prints the unlocked level and any activities started.
 */
package lorlelia.games.skatePunk;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game and plays it as the device would: 60 frames a second for -Dseconds=N seconds,
 * and a tap (down, then up) at each of -Dtouches="S:X,Y ..." (second S, screen point X,Y).
 * Left out of the default test run: mvn -q test -Dtest=PlayGame -Dseconds=10 -Dtouches="1:410,270"
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() {
        // Ten seconds unless the property is given.
        final float seconds = Float.parseFloat(System.getProperty("seconds", "10"));
        final List<float[]> touches = new ArrayList<float[]>();
        // With no touches the split yields one empty string, which the check below skips.
        for (final String touch : System.getProperty("touches", "").trim().split("\\s+")) {
            if (!touch.isEmpty()) {
                // For example "1.5:410,270" splits into 1.5, 410 and 270, and the time becomes
                // frame 90.
                final String[] parts = touch.split("[:,]");
                touches.add(new float[] {Math.round(Float.parseFloat(parts[0]) * 60), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])});
            }
        }
        final Game game = new Game();
        // A playerBody other than the one last seen is taken as a new run.
        Object body = null;
        String texts = "";
        // The bound is inclusive, so 10 s runs 601 frames, and a tap due at the last frame is
        // still made.
        for (int frame = 0; frame <= Math.round(seconds * 60); frame++) {
            final LevelController level = game.level();
            if (level.playerBody != body) {
                body = level.playerBody;
                System.out.println("level " + level.levelId + " built: end point x " + level.getEndPointList().get(0).getX());
                print("hydrants", level.getHydrantList());
                print("dogs", level.getDogList());
                print("pups", level.getPupList());
                print("cats", level.getCatList());
                print("cans", level.getCanList());
            }
            if (frame % 60 == 0) {
                System.out.printf("%5.1f s  level %d  player x %.1f y %.1f  x speed %.2f  cops chasing %d%n", frame / 60f,
                        level.levelId, level.mPlayer.getX(), level.mPlayer.getY(), level.playerBody.getLinearVelocity().x,
                        level.getEnemyList().size());
            }
            if (!game.texts().equals(texts)) {
                texts = game.texts();
                System.out.printf("%5.1f s  screen: %s%n", frame / 60f, texts.replaceAll("\\s+", " "));
            }
            for (final float[] touch : touches) {
                // Frame numbers were rounded when parsed, so an exact comparison finds them.
                if (touch[0] == frame) {
                    System.out.printf("%5.1f s  touch at %.0f,%.0f%n", frame / 60f, touch[1], touch[2]);
                    game.tap(touch[1], touch[2]);
                }
            }
            game.frames(1);
        }
        System.out.println("unlocked level: " + game.activity.playerProfileManager.getUnlockedLevelNumber());
        // Drains the queue of started activities one by one.
        for (Intent intent = shadowOf(game.activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(game.activity).getNextStartedActivity()) {
            System.out.println("activity started: " + intent.getAction() + " " + intent.getData());
        }
    }

    private static void print(final String name, final List<Shape> shapes) {
        final StringBuilder line = new StringBuilder(name + " at x");
        // Positions are cut to whole pixels and sorted.
        shapes.stream().mapToInt(shape -> (int) shape.getX()).sorted().forEach(x -> line.append(' ').append(x));
        System.out.println(line);
    }
}
