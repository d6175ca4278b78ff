/*
 * Runs the game: it sets up a 460 by 320 camera and engine, creates the fonts and sounds, then
 * creates the five level scenes, the profile manager and the level controller once. Each run goes
 * through newGameLevelScene, which picks the scene for levelController.levelId, swaps in a fresh
 * physics world, resets the controller's lists and flags, has the controller build the level and
 * player, and puts the forward button on the HUD. Input comes two ways: the HUD sprite calls
 * forward, and taps on the level scene reach onSceneTouchEvent, and both read the ground state
 * from the world's contacts. stopUpdateHandlers freezes the scene and picks the end screen from
 * failed, outOfTime and levelId.
 */
package lorlelia.games.skatePunk;

import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity. It loads the engine and the game's resources, builds each run of a level
 * through the level controller, takes the player's controls and ends the run.
 */
public class GameLogicController extends BaseGameActivity implements IOnSceneTouchListener {

    /**
     * Pixel size of the camera, which is also the coordinate space of the HUD button constants;
     * both values go to createPlayer.
     */
    static final int CAMERA_WIDTH = 460;
    static final int CAMERA_HEIGHT = 320;
    /**
     * The forward button sits in the HUD's bottom right corner.
     */
    static final int FORWARD_X = 370;
    /**
     * With FORWARD_SIZE the button spans 370 to 450 across and 230 to 310 down, inside the 460 by
     * 320 camera; its centre is 410,270.
     */
    static final int FORWARD_Y = 230;
    static final int FORWARD_SIZE = 80;
    /**
     * Speed in metres per second that one press of forward adds on the ground.
     */
    static final float FORWARD_SPEED = 5;
    /**
     * Turning speed, in radians per second, that a press of forward gives in the air.
     */
    static final float FLIP_SPEED = (float) (2 * Math.PI);
    /**
     * Upward speed of a jump, in metres per second; negative y is up.
     */
    static final float JUMP_SPEED = -8;
    /**
     * A button accepts one tap in this many seconds of the engine's clock.
     */
    static final float TOUCH_INTERVAL = 0.5f;
    /**
     * Seconds of the engine's clock between delayAd and the ad showing; at 60 frames a second that
     * is 90 frames.
     */
    static final float AD_DELAY = 1.5f;

    /**
     * Set in onLoadEngine, so getInstance returns null until the engine has been loaded.
     */
    private static GameLogicController instance;

    public Camera camera;
    public HUD HealthHud1;
    public Font mFont;
    public Font mFontSmall;
    /**
     * Points at one of levelScene1 to levelScene5, the scene of the current run.
     */
    public Scene levelScene;
    public Scene levelScene1;
    public Scene levelScene2;
    public Scene levelScene3;
    public Scene levelScene4;
    public Scene levelScene5;
    /**
     * Replaced on each run; newGameLevelScene disposes the old world first.
     */
    public PhysicsWorld mPhysicsWorld;
    public LevelController levelController;
    public PlayerProfileManager playerProfileManager;
    /**
     * SoundManager keeps its pair in static fields, so this instance plays whatever pair was last
     * set through any SoundManager.
     */
    private final SoundManager soundManager = new SoundManager();

    public Sound mBackgroundMusicSound;
    public Sound mCopMusicSound;
    public Sound ohHarsh;
    public Sound mHitSound1;
    public Sound mHitSound2;
    public boolean isPlaying = false;
    public boolean isPaused = false;
    /**
     * failed and outOfTime are cleared on each new run and read by stopUpdateHandlers to choose
     * the failure screen.
     */
    public boolean failed = false;
    public boolean outOfTime = false;
    /**
     * Starting at minus TOUCH_INTERVAL lets a tap at engine time 0 pass checkTouchTime, since 0
     * minus -0.5 is 0.5, which is not below 0.5.
     */
    private float lastTouchTime = -TOUCH_INTERVAL;

    /**
     * Milliseconds each of the twelve tiles of the hit animation shows.
     */
    public final long[] dur = {60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 100};

    /**
     * The player's tiles: 0 to 12 skate, 13 to 24 are the hit animation.
     */
    public final TiledTextureRegion mPlayerTextureRegion = new TiledTextureRegion(5, 5);
    public final TextureRegion bankTextureRegion = new TextureRegion();
    public final TextureRegion boardTextureRegion = new TextureRegion();
    public final TextureRegion brickWallTextureRegion = new TextureRegion();
    public final TextureRegion canBodyTextureRegion = new TextureRegion();
    public final TextureRegion canGarbageTextureRegion = new TextureRegion();
    public final TextureRegion canLidTextureRegion = new TextureRegion();
    public final TextureRegion canTextureRegion = new TextureRegion();
    public final TextureRegion catBodyTextureRegion = new TextureRegion();
    public final TextureRegion catHeadTextureRegion = new TextureRegion();
    public final TextureRegion catLegTextureRegion = new TextureRegion();
    public final TextureRegion catTextureRegion = new TextureRegion();
    public final TextureRegion churchTextureRegion = new TextureRegion();
    public final TextureRegion clouds2TextureRegion = new TextureRegion();
    public final TextureRegion clouds3TextureRegion = new TextureRegion();
    public final TextureRegion concreteWallTextureRegion = new TextureRegion();
    public final TextureRegion copArmTextureRegion = new TextureRegion();
    public final TextureRegion copBodyTextureRegion = new TextureRegion();
    public final TextureRegion copHeadTextureRegion = new TextureRegion();
    public final TextureRegion copLegTextureRegion = new TextureRegion();
    public final TextureRegion copTextureRegion = new TextureRegion();
    public final TextureRegion dogBodyTextureRegion = new TextureRegion();
    public final TextureRegion dogHeadTextureRegion = new TextureRegion();
    public final TextureRegion dogLegTextureRegion = new TextureRegion();
    public final TextureRegion dogTextureRegion = new TextureRegion();
    public final TextureRegion factoryTextureRegion = new TextureRegion();
    public final TextureRegion greenHouseTextureRegion = new TextureRegion();
    public final TextureRegion hydrantTextureRegion = new TextureRegion();
    public final TextureRegion leaveLoveTextureRegion = new TextureRegion();
    public final TextureRegion mNextLevelTextureRegion = new TextureRegion();
    public final TextureRegion mPlayAgainTextureRegion = new TextureRegion();
    public final TextureRegion martTextureRegion = new TextureRegion();
    public final TextureRegion mirrorTextureRegion = new TextureRegion();
    public final TextureRegion officeTextureRegion = new TextureRegion();
    public final TextureRegion projectsTextureRegion = new TextureRegion();
    public final TextureRegion punkHeadSadTextureRegion = new TextureRegion();
    public final TextureRegion punkLeftArmTextureRegion = new TextureRegion();
    public final TextureRegion punkLegTextureRegion = new TextureRegion();
    public final TextureRegion punkRightArmTextureRegion = new TextureRegion();
    public final TextureRegion punkTorsoTextureRegion = new TextureRegion();
    public final TextureRegion pupBodyTextureRegion = new TextureRegion();
    public final TextureRegion pupHeadTextureRegion = new TextureRegion();
    public final TextureRegion pupLegTextureRegion = new TextureRegion();
    public final TextureRegion pupTextureRegion = new TextureRegion();
    public final TextureRegion purpleHouseTextureRegion = new TextureRegion();
    public final TextureRegion redHouseTextureRegion = new TextureRegion();
    public final TextureRegion roadTextureRegion = new TextureRegion();
    public final TextureRegion schoolTextureRegion = new TextureRegion();
    public final TextureRegion segwayHandleTextureRegion = new TextureRegion();
    public final TextureRegion segwayWheelTextureRegion = new TextureRegion();
    public final TextureRegion skyLineTextureRegion = new TextureRegion();
    public final TextureRegion sunSkyTextureRegion = new TextureRegion();
    public final TextureRegion tomsTextureRegion = new TextureRegion();
    public final TextureRegion whiteHouseTextureRegion = new TextureRegion();
    public final TextureRegion forwardTextureRegion = new TextureRegion();
    public final TextureRegion zombieAdTextureRegion = new TextureRegion();

    /**
     * Returns null before onLoadEngine has run.
     */
    public static GameLogicController getInstance() {
        return instance;
    }

    @Override
    public Engine onLoadEngine() {
        instance = this;
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new Engine(camera);
    }

    @Override
    public void onLoadResources() {
        mFont = new Font(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, Color.WHITE);
        mFontSmall = new Font(Typeface.DEFAULT, 18, Color.WHITE);
        mBackgroundMusicSound = new Sound();
        mCopMusicSound = new Sound();
        ohHarsh = new Sound();
        mHitSound1 = new Sound();
        mHitSound2 = new Sound();
    }

    @Override
    public Scene onLoadScene() {
        // The HUD and the five scenes are made once here; later runs clear and reuse them rather
        // than making new ones.
        HealthHud1 = new HUD();
        levelScene1 = new Scene();
        levelScene2 = new Scene();
        levelScene3 = new Scene();
        levelScene4 = new Scene();
        levelScene5 = new Scene();
        playerProfileManager = new PlayerProfileManager(this);
        levelController = new LevelController(this);
        // The hit sounds exist already because onLoadResources runs before onLoadScene.
        levelController.addSoundManager(mHitSound1, mHitSound2);
        // The first run is built on whichever level the controller holds once it has been
        // constructed.
        newGameLevelScene();
        return levelScene;
    }

    /**
     * Builds a new run of the level levelController.levelId on a clean scene and a new physics
     * world, with the play controls on the HUD and the background music playing. The hint number
     * and the level carry over from the run before.
     */
    public void newGameLevelScene() {
        // levelId must be 1 to 5, or the index is out of bounds; levelId 2, for example, gives
        // index 1 and so levelScene2.
        final Scene[] levelScenes = {levelScene1, levelScene2, levelScene3, levelScene4, levelScene5};
        levelScene = levelScenes[levelController.levelId - 1];
        // Clearing removes the entities and handlers of the run before, and setIgnoreUpdate(false)
        // undoes the freeze that stopUpdateHandlers leaves on a reused scene.
        levelScene.detachChildren();
        levelScene.clearUpdateHandlers();
        levelScene.setIgnoreUpdate(false);
        levelScene.setOnSceneTouchListener(this);
        // Null only on the first run.
        if (mPhysicsWorld != null) {
            mPhysicsWorld.dispose();
        }
        // Gravity points along positive y because screen y grows downward; the false argument
        // keeps bodies from sleeping.
        mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
        // The world steps as part of the scene's update, so freezing the scene also stops the
        // physics.
        levelScene.registerUpdateHandler(mPhysicsWorld);
        // The controller must hold the new scene and world before any of its build calls below use
        // them.
        levelController.setScene(levelScene);
        levelController.setmPhysicsWorld(mPhysicsWorld);

        // Emptied so that obstacles, cops and end points from the run before do not stay in the
        // controller's lists.
        for (final ArrayList<Shape> list : Arrays.asList(levelController.endPointList, levelController.enemyList,
                levelController.copStartList, levelController.dogList, levelController.pupList,
                levelController.catList, levelController.canList, levelController.hydrantList)) {
            list.clear();
        }
        levelController.hitPunk = false;
        levelController.copStart = false;
        levelController.firstCop = true;
        levelController.isGameFinished = false;
        failed = false;
        outOfTime = false;

        levelController.loadLevel();
        levelController.addRoad();
        levelController.random();
        levelController.createObstacles();
        levelController.createPlayer(mPlayerTextureRegion, CAMERA_WIDTH, CAMERA_HEIGHT);

        // Clearing the HUD drops the end screen's texts, buttons and ad, and any ad timer still
        // pending, so only the forward button is left.
        HealthHud1.detachChildren();
        HealthHud1.clearTouchAreas();
        HealthHud1.clearUpdateHandlers();
        final Sprite forward = new Sprite(FORWARD_X, FORWARD_Y, FORWARD_SIZE, FORWARD_SIZE, forwardTextureRegion) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
                    final float pTouchAreaLocalY) {
                // Only the down action counts, so a tap, which is a down and then an up, makes one
                // press.
                if (pSceneTouchEvent.isActionDown()) {
                    forward();
                }
                // The sprite claims every touch on it, down or up.
                return true;
            }
        };
        HealthHud1.registerTouchArea(forward);
        HealthHud1.attachChild(forward);
        camera.setHUD(HealthHud1);

        // Music goes back to the background track even if the last run ended during a cop chase.
        mCopMusicSound.pause();
        mBackgroundMusicSound.play();
        isPlaying = true;
        isPaused = false;
        mEngine.setScene(levelScene);
    }

    /**
     * The forward button: on the ground the player speeds up, in the air it flips. A crashed
     * player moves no more.
     */
    void forward() {
        final Body body = levelController.playerBody;
        // After a crash the button does nothing.
        if (levelController.hitPunk) {
            return;
        }
        if (isOnGround()) {
            // Adds to the current x speed and keeps y: from rest one press gives 5 m/s and a
            // second press 10 m/s.
            body.setLinearVelocity(body.getLinearVelocity().x + FORWARD_SPEED, body.getLinearVelocity().y);
        } else {
            // Sets rather than adds, so further presses in the air keep the spin at one turn a
            // second.
            body.setAngularVelocity(FLIP_SPEED);
        }
    }

    /**
     * A tap on the level makes the player jump, from the ground only.
     */
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        final Body body = levelController.playerBody;
        if (pSceneTouchEvent.isActionDown() && !levelController.hitPunk && isOnGround()) {
            // Replaces only the vertical speed, so the player keeps its forward speed through the
            // jump.
            body.setLinearVelocity(body.getLinearVelocity().x, JUMP_SPEED);
        }
        return true;
    }

    /**
     * The player is on the ground while its bottom sensor (FIX_BOTTOM) touches another body.
     */
    boolean isOnGround() {
        // Scans every contact in the world on each call.
        for (final Contact contact : mPhysicsWorld.getContactList()) {
            // The player's fixture may be either side of a contact.
            if (contact.isTouching() && (isPlayerBottom(contact.getFixtureA()) || isPlayerBottom(contact.getFixtureB()))) {
                return true;
            }
        }
        return false;
    }

    private boolean isPlayerBottom(final Fixture fixture) {
        // Any sensor fixture on the player body counts, not only one placed at the bottom.
        return fixture.isSensor() && fixture.getBody() == levelController.playerBody;
    }

    /**
     * Ends the run, once: the level stops updating and the screen for how it ended shows.
     */
    public void stopUpdateHandlers() {
        // A second call returns here, so the end screen is shown only once per run.
        if (levelScene.isIgnoreUpdate()) {
            return;
        }
        levelScene.setIgnoreUpdate(true);
        // A failure takes precedence, even on level 5.
        if (outOfTime || failed) {
            levelController.showSignUncompleted();
        } else if (levelController.levelId == 5) {
            levelController.showSignYouWin();
        } else {
            levelController.showSignCompleted();
        }
    }

    /**
     * Accepts a button tap when the last accepted one is at least TOUCH_INTERVAL seconds old on
     * the engine's clock.
     */
    public boolean checkTouchTime() {
        final float now = mEngine.getSecondsElapsedTotal();
        // For example, with the last accepted tap at 1.0 s, a tap at 1.3 s is refused and one at
        // 1.5 s is accepted; a refused tap leaves lastTouchTime as it was, so it does not restart
        // the wait.
        if (now - lastTouchTime < TOUCH_INTERVAL) {
            return false;
        }
        lastTouchTime = now;
        return true;
    }

    /**
     * With true, the house ad shows on the HUD after a short delay; with false no ad shows.
     */
    public void delayAd(final boolean showAd) {
        if (showAd) {
            // A one-shot timer on the HUD; if a new run clears the HUD's handlers within AD_DELAY,
            // the ad never appears.
            HealthHud1.registerUpdateHandler(new TimerHandler(AD_DELAY, false, new ITimerCallback() {
                @Override
                public void onTimePassed(final TimerHandler pTimerHandler) {
                    // Placed at 155,200 with size 150 by 110, so it ends at 305,310, inside the
                    // camera; it is kept on the controller, which can reach it from there.
                    levelController.zombieAd = new Sprite(155, 200, 150, 110, zombieAdTextureRegion);
                    HealthHud1.attachChild(levelController.zombieAd);
                }
            }));
        }
    }

    public void badSound() {
        soundManager.PlayRandomSound();
    }
}
