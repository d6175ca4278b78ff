/*
 * Builds and runs one street level on an AndEngine scene with Box2D physics: it places scenery,
 * invisible trigger boxes, randomly spaced obstacles and the player body, then reacts to collision
 * callbacks that other code raises. Building a level takes three steps: random() fills ranNum,
 * createObstacles() turns those slots into sprites, and loadLevel() picks a loadLevelN by which
 * levelScene the GameLogicController currently holds. Each scenery method reads levelId to decide
 * how far along the street to build. Collision callbacks post their work through runOnUpdateThread
 * and swap struck sprites for loose dynamic parts, thrown upward at the player's horizontal speed.
 * The end-of-level methods rebuild HealthHud1 with result text and buttons that lead to
 * newGameLevelScene, and they share levelId and hintNum across retries.
 */
package lorlelia.games.skatePunk;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.HorizontalAlign;

public class LevelController {
    /**
     * Lists filled by the create methods below, one entry per placed shape, in creation order. The
     * collision callbacks get an index and look the sprite up with get(index), so each index must
     * come from the matching list. Struck obstacles are only hidden and are not removed, so the
     * indices stay stable for the whole level.
     */
    public ArrayList<Shape> endPointList = new ArrayList<Shape>();
    /**
     * Holds one EnemyManager per addEnemy call, and callbackCollisionWithCopStart makes one such
     * call each time it runs.
     */
    public ArrayList<Shape> enemyList = new ArrayList<Shape>();
    public ArrayList<Shape> copStartList = new ArrayList<Shape>();
    public ArrayList<Shape> dogList = new ArrayList<Shape>();
    public ArrayList<Shape> pupList = new ArrayList<Shape>();
    public ArrayList<Shape> catList = new ArrayList<Shape>();
    public ArrayList<Shape> canList = new ArrayList<Shape>();
    public ArrayList<Shape> hydrantList = new ArrayList<Shape>();
    
    /**
     * One-based level number. It sets the end point's x (levelId * 10000) and every scenery
     * threshold below. showSignCompleted and showSignYouWin raise it by one, and the try-again
     * button may lower it again.
     */
    int levelId = 1;
    int modeNumber = 0;
    public double globalBest;
    public double globalBest1 = 0;
    public double globalBest2 = 0;
    public double globalBest3 = 0;
    public double globalBest4 = 0;
    public double globalBest5 = 0;
	protected int mCameraWidth;
	protected int mCameraHeight;
	private PhysicsWorld mPhysicsWorld;
	public Sprite zombieAd;
	public Sprite tryAgain;
	public Sprite nextLevel;
	public ChangeableText bestTime;
	public ChangeableText global;
	public ChangeableText hint;
	public ChangeableText hint2;
	public ChangeableText completion;
	public Shape youWin;

	/**
	 * Starts true and is set true again by the end-point callback and by the death timer; nothing
	 * in this class sets it false.
	 */
	boolean isGameFinished = true;

	boolean isChicken = false;
	boolean isCatTouched = false;
	public Sprite heyZap;
	boolean isBigHead = false;
	private SoundManager soundManager = new SoundManager();
	boolean mToggleBox = true;
	/**
	 * The fourth argument true makes fixtures built from this definition sensors, so the player's
	 * bottom box reports contacts without pushing anything. Density, elasticity and friction are
	 * all zero.
	 */
	public FixtureDef FIX_BOTTOM = PhysicsFactory.createFixtureDef(0,0, 0f, true);
	/**
	 * Heavy definition, density about 10.77, with no bounce or friction. createPlayer uses it for
	 * a thin box at the player's feet so that most of the body's mass sits low.
	 */
	public FixtureDef FIX_WEIGHT = PhysicsFactory.createFixtureDef(10.7727f,0, 0);
	/**
	 * Very light (density about 0.057), with almost no bounce and friction 3, used for the
	 * player's upper circle. It is a shared public object whose shape field createPlayer
	 * overwrites on each call.
	 */
	public FixtureDef FIX_TOP = PhysicsFactory.createFixtureDef(0.0574544f,0.001f, 3f);
	/**
	 * Shared by every debris part spawned in the collision callbacks: light, fairly bouncy (0.4)
	 * and with moderate friction (0.5).
	 */
	public FixtureDef FIX_BODYPART = PhysicsFactory.createFixtureDef(0.2f,0.4f, 0.5f);
	/**
	 * Position in the failure-hint cycle used by showSignUncompleted. The order is 1 then 2 then
	 * 3, then back to 1.
	 */
	public int hintNum = 1;
	boolean bodyNum50 = false;
	boolean bodyNum100 = false;
	/**
	 * Set to true on the first punk collision so that the break-apart runs only once. Nothing in
	 * this class sets it back to false.
	 */
	public boolean hitPunk = false;
	/**
	 * True while the cop music plays in place of the background music.
	 * callbackCollisionWithCopStart sets it and callbackCollisionEnemyWithHydrant clears it.
	 */
	public boolean copStart = false;
	/**
	 * Decides whether the cop music is started with play() the first time or with resume() on
	 * later cop starts.
	 */
	public boolean firstCop = true;
	public int diff;
	public float floatSpeed;
	/**
	 * Fixture for the invisible ground line built in addLine. The line body is static, so only its
	 * elasticity (0.001) and friction (0.1) affect contacts.
	 */
	final FixtureDef lineFixtureDef = PhysicsFactory.createFixtureDef(200f, 0.001f, 0.1f);
	public int speed;
	public int obNum = 51;
	public boolean valid = true;
	public Random randomGenerator = new Random();
    /**
     * After random() runs, each of the 71 slots holds a different value in 0..145. createObstacles
     * reads slots 0..69 in five blocks of 14, multiplies each value by 350 to get an x position
     * and skips a slot holding 0. Until random() has run, every slot is 0, so no obstacles are
     * placed.
     */
    public int[] ranNum = new int[71];
    /**
     * Scratch value for the current draw in random(); it is kept as a field between draws.
     */
    public int obstaclePos;
    
    Line line;
	public Body lineBody;
	/**
	 * Refers to the most recent death timer registered by createPunkDieTimeHandler.
	 */
	TimerHandler punkDieTimerHandler;
	
	
    public Sprite dogHead;
    public Body bodyDogHead;
    public PhysicsConnector dogHeadPhysicsConnector;
    public Sprite dogBody;
    public Body bodyDogBody;
    public PhysicsConnector dogBodyPhysicsConnector;
    public Sprite dogLeg;
    public Body bodyDogLeg;
    public PhysicsConnector dogLegPhysicsConnector;
    
    public Sprite punkHeadSad;
    public Body bodyPunkHeadSad;
    public PhysicsConnector punkHeadSadPhysicsConnector;
    public Sprite punkLeftArm;
    public Body bodyPunkLeftArm;
    public PhysicsConnector punkLeftArmPhysicsConnector;
    public Sprite punkRightArm;
    public Body bodyPunkRightArm;
    public PhysicsConnector punkRightArmPhysicsConnector;
    public Sprite punkTorso;
    public Body bodyPunkTorso;
    public PhysicsConnector punkTorsoPhysicsConnector;
    public Sprite punkLeg;
    public Body bodyPunkLeg;
    public PhysicsConnector punkLegPhysicsConnector;
    public Sprite board;
    public Body bodyBoard;
    public PhysicsConnector boardPhysicsConnector;

    

    public Sprite copHead;
    public Body bodyCopHead;
    public PhysicsConnector copHeadPhysicsConnector;
    public Sprite copArm;
    public Body bodyCopArm;
    public PhysicsConnector copArmPhysicsConnector;
    public Sprite copBody;
    public Body bodyCopBody;
    public PhysicsConnector copBodyPhysicsConnector;
    public Sprite copLeg;
    public Body bodyCopLeg;
    public PhysicsConnector copLegPhysicsConnector;
    
    public Sprite segwayHandle;
    public Body bodySegwayHandle;
    public PhysicsConnector segwayHandlePhysicsConnector;
    public Sprite segwayWheel;
    public Body bodySegwayWheel;
    public PhysicsConnector segwayWheelPhysicsConnector;
    
    public Sprite pupHead;
    public Body bodyPupHead;
    public PhysicsConnector pupHeadPhysicsConnector;
    public Sprite pupBody;
    public Body bodyPupBody;
    public PhysicsConnector pupBodyPhysicsConnector;
    public Sprite pupLeg;
    public Body bodyPupLeg;
    public PhysicsConnector pupLegPhysicsConnector;
    
    public Sprite catHead;
    public Body bodyCatHead;
    public PhysicsConnector catHeadPhysicsConnector;
    public Sprite catBody;
    public Body bodyCatBody;
    public PhysicsConnector catBodyPhysicsConnector;
    public Sprite catLeg;
    public Body bodyCatLeg;
    public PhysicsConnector catLegPhysicsConnector;

    public Sprite canLid;
    public Body bodyCanLid;
    public PhysicsConnector canLidPhysicsConnector;
    public Sprite canBody;
    public Body bodyCanBody;
    public PhysicsConnector canBodyPhysicsConnector;
    public Sprite canGarbage;
    public Body bodyCanGarbage;
    public PhysicsConnector canGarbagePhysicsConnector;
    
    /**
     * Set by createPlayer. Every collision callback reads playerBody's velocity and most of them
     * read mPlayer's position, so createPlayer must run before any callback fires.
     */
    Player mPlayer;
    public Body playerBody;
    public Body ghostBody;
    Player ghostPlayer;
    
    public Scene scene;
    
	private GameLogicController gameLogicController;
	
	public GameLogicController getGameLogicController() {
		return gameLogicController;
	}
	
	/**
	 * Keeps the owning controller. The scene, the physics world and the player are supplied later
	 * through setScene, setmPhysicsWorld and createPlayer.
	 */
	public LevelController(GameLogicController gameLogicController) {
		this.gameLogicController = gameLogicController;
	}
	
	public int getCameraWidth() {
		return mCameraWidth;
	}
	
	public ArrayList<Shape> getEndPointList(){
		return endPointList;
	}
	public ArrayList<Shape> getCopStartList(){
		return copStartList;
	}
	public ArrayList<Shape> getDogList(){
		return dogList;
	}
	public ArrayList<Shape> getPupList(){
		return pupList;
	}
	
	public ArrayList<Shape> getCatList(){
		return catList;
	}
	public ArrayList<Shape> getCanList(){
		return canList;
	}
	public ArrayList<Shape> getHydrantList(){
		return hydrantList;
	}
	
	public ArrayList<Shape> getEnemyList(){
		return enemyList;
	}
    
	public int getCameraHeight() {
		return mCameraHeight;
	}

	/**
	 * Passes both sounds on to the SoundManager this controller creates, in the same order.
	 */
	public void addSoundManager(Sound sound1, Sound sound2)
	{
		soundManager.SetSound(sound1, sound2);
		
	}
	
	public void setCurrentLevel(final int levelId) {
		this.levelId = levelId;
	}
	
	
	
	/**
	 * Builds the success HUD after a level is cleared: it advances levelId, unlocks the new level,
	 * and shows a level-dependent hint and a next-level button. It does not call setHUD, so
	 * HealthHud1 must already be the camera's HUD for anything to appear.
	 */
	public void showSignCompleted() {
		// The increment comes first so that the unlock call and the branches below see the level
		// just reached. For example, clearing level 2 makes levelId 3, which shows the store
		// button and the lower next-level button.
		levelId++;
		// Removing the old children and touch areas first stops buttons from an earlier sign from
		// staying active under the new ones.
		this.gameLogicController.HealthHud1.detachChildren();
		this.gameLogicController.HealthHud1.clearTouchAreas();
		// The level number is read through the singleton's levelController, so that controller
		// must be this one for the just-incremented value to be unlocked.
		GameLogicController.getInstance().playerProfileManager.increaseUnlockedLevelNumber(GameLogicController.getInstance().levelController.levelId);
		// The last argument is the text's character capacity, and 30 is enough for this message.
		completion = new ChangeableText(135, 2, this.gameLogicController.mFont, "You made it!", 30);
		// Standard alpha blending, so transparent pixels of the text and sprites blend with what
		// lies behind them.
		completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		completion.setColor(0, 1, 0);
		this.gameLogicController.HealthHud1.attachChild(completion);
		// levelId 2 means level 1 was just cleared. This hint and the next-level button from the
		// levelId != 3 branch both appear.
		if (levelId == 2){
			hint = new ChangeableText(0, 50, this.gameLogicController.mFontSmall, "Secret: Do flips by pressing the\n        forward button while in the air.", 100);
			hint.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint);
		}
		// levelId 3 means level 2 was just cleared. This case adds a store button and moves the
		// next-level button down to y 200, below the 90-pixel button that spans y 98 to 188.
		if (levelId == 3){
			hint = new ChangeableText(0, 40, this.gameLogicController.mFontSmall, "                Don't be a punk....\n   Leave a comment in Google Play!", 100);
			hint.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint);
			Sprite buttonLevel = new Sprite(185, 98, 90, 90, this.gameLogicController.leaveLoveTextureRegion) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, 
						final float pTouchAreaLocalY) 
				{
					// Acts only when checkTouchTime() allows it. The handler returns true either
					// way, so the touch counts as handled even when nothing happens.
					if (GameLogicController.getInstance().checkTouchTime() )		
					{
						// An ACTION_VIEW intent with the app's store URI, started from the
						// GameLogicController, opens the store page for this app.
						Intent i = new Intent(Intent.ACTION_VIEW);
						
						i.setData(Uri.parse("market://details?id=lorlelia.games.skatePunk"));
						LevelController.this.gameLogicController.startActivity(i);
						
						
					}		
					return true;
				}
			};
			buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			this.gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
			this.gameLogicController.HealthHud1.attachChild(buttonLevel);
			
			// Same behaviour as the next-level button in the levelId != 3 branch, only placed
			// lower to clear the store button.
			nextLevel = new Sprite(166, 200, 128, 60, this.gameLogicController.mNextLevelTextureRegion) {						
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, 
						final float pTouchAreaLocalY) 
				{
					if (GameLogicController.getInstance().checkTouchTime() )		
					{	
						// Unregistering right away on the touch thread means further taps cannot
						// queue a second newGameLevelScene before the runnable runs.
						LevelController.this.gameLogicController.HealthHud1.unregisterTouchArea(nextLevel);
						
						// Detaching and switching scenes are done on the update thread, where
						// AndEngine changes its scene graph between frames.
						LevelController.this.gameLogicController.runOnUpdateThread(new Runnable()
						{
							@Override
							public void run()
							{
								LevelController.this.gameLogicController.HealthHud1.detachChild(nextLevel);
								LevelController.this.gameLogicController.newGameLevelScene();
							}
						});
					} 
					return true;
				}
			};
			this.gameLogicController.HealthHud1.registerTouchArea(nextLevel);
			this.gameLogicController.HealthHud1.attachChild(nextLevel);
		}
		// Every levelId except 3 gets the next-level button at y 130. This includes levelId 6
		// after clearing level 5, if that path is reached.
		if (levelId != 3){
			nextLevel = new Sprite(166, 130, 128, 60, this.gameLogicController.mNextLevelTextureRegion) {						
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, 
						final float pTouchAreaLocalY) 
				{
					if (GameLogicController.getInstance().checkTouchTime() )		
					{	
						LevelController.this.gameLogicController.HealthHud1.unregisterTouchArea(nextLevel);
						
						LevelController.this.gameLogicController.runOnUpdateThread(new Runnable()
						{
							@Override
							public void run()
							{
								LevelController.this.gameLogicController.HealthHud1.detachChild(nextLevel);
								LevelController.this.gameLogicController.newGameLevelScene();
							}
						});
					} 
					return true;
				}
			};
			this.gameLogicController.HealthHud1.registerTouchArea(nextLevel);
			this.gameLogicController.HealthHud1.attachChild(nextLevel);
			
		}
		// The success path passes false and the failure path passes true; what delayAd does with
		// the flag is decided by GameLogicController.
		this.gameLogicController.delayAd(false);
		
	}
	
	/**
	 * Builds the failure HUD: a message, one hint picked from the hintNum cycle, and a try-again
	 * button that reloads a level scene. Unlike showSignCompleted it leaves levelId unchanged when
	 * it is shown.
	 */
	public void showSignUncompleted() {
		this.gameLogicController.HealthHud1.detachChildren();
		this.gameLogicController.HealthHud1.clearTouchAreas();
		completion = new ChangeableText(140, 2, this.gameLogicController.mFont, "Yo' dead son!", 30);
		completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		completion.setColor(0, 1, 0);
		this.gameLogicController.HealthHud1.attachChild(completion);
		// On level 1 the slow-down hint always appears, and hintNum becomes 2, so a later failure
		// on another level goes on with the next hint.
		if (levelId == 1){
			hint = new ChangeableText(0, 50, this.gameLogicController.mFontSmall, "Hint: SLOW DOWN! Try pressing\n            forward only TWICE.", 60);
			hint.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint);
			hintNum = 2;
		}
		else if (hintNum == 1){
			hint = new ChangeableText(0, 50, this.gameLogicController.mFontSmall, "Hint: SLOW DOWN! Try pressing\n            forward only TWICE.", 60);
			hint.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint);
			hintNum = 2;
		}
		else if (hintNum == 2){
			// The second and third hints go into hint2 rather than hint, with capacities of 100
			// and 150 characters to fit their longer text.
			hint2 = new ChangeableText(0, 50, this.gameLogicController.mFontSmall, "Hint: Complete Mission 5 and\n            you'll be able to FLY!", 100);
			hint2.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint2.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint2);
			hintNum = 3;
		}
		else if (hintNum == 3){
			hint2 = new ChangeableText(0, 50, this.gameLogicController.mFontSmall, "Hint: Don't get shook by the five-0,\n          let the hydrants take em' out.", 150);
			hint2.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	    	hint2.setColor(0, 1, 0);
			this.gameLogicController.HealthHud1.attachChild(hint2);
			hintNum = 1;
		}
		
		// Try-again button. It picks which stored level scene to reload, then tears down the sign
		// on the update thread and starts the new scene.
		tryAgain = new Sprite(166, 115, 128, 72, this.gameLogicController.mPlayAgainTextureRegion) {						
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, 
					final float pTouchAreaLocalY) 
			{
				if (GameLogicController.getInstance().checkTouchTime() )		
				{	
					// levelId is stepped back by one only when neither the failed flag nor the
					// outOfTime flag is set. A death from createPunkDieTimeHandler sets outOfTime,
					// so after that the current levelId is kept.
					if (!LevelController.this.gameLogicController.failed && !LevelController.this.gameLogicController.outOfTime) {
						levelId -= 1;
					}
					
					
					// Maps levelId 1..5 to the matching stored scene, and any other value keeps
					// the current levelScene. loadLevel later identifies the level by comparing
					// this same reference, so this choice decides which layout gets built.
					if (levelId == 1) 
					{
						LevelController.this.gameLogicController.levelScene = LevelController.this.gameLogicController.levelScene1;
					}
					else if (levelId == 2) 
					{
						LevelController.this.gameLogicController.levelScene = LevelController.this.gameLogicController.levelScene2;
					}
					else if (levelId == 3) 
					{
						LevelController.this.gameLogicController.levelScene = LevelController.this.gameLogicController.levelScene3;
					}
					else if(levelId == 4) 
					{
						LevelController.this.gameLogicController.levelScene = LevelController.this.gameLogicController.levelScene4;
					}
					else if (levelId == 5) {
						LevelController.this.gameLogicController.levelScene = LevelController.this.gameLogicController.levelScene5;
					}
					
					LevelController.this.gameLogicController.runOnUpdateThread(new Runnable()
					{
						@Override
						public void run()
						{
							// Clearing every touch area and then unregistering the known buttons
							// one by one leaves no sign button touchable once the new scene
							// starts.
							LevelController.this.gameLogicController.HealthHud1.clearTouchAreas();
							LevelController.this.gameLogicController.HealthHud1.unregisterTouchArea(nextLevel);
							LevelController.this.gameLogicController.HealthHud1.unregisterTouchArea(tryAgain);
							
							LevelController.this.gameLogicController.HealthHud1.detachChild(nextLevel);
							LevelController.this.gameLogicController.HealthHud1.detachChild(completion);
							LevelController.this.gameLogicController.HealthHud1.detachChild(bestTime);
							LevelController.this.gameLogicController.HealthHud1.detachChild(global);
							LevelController.this.gameLogicController.HealthHud1.detachChild(tryAgain);
							LevelController.this.gameLogicController.HealthHud1.detachChild(zombieAd);
							
							LevelController.this.gameLogicController.newGameLevelScene();
						}
					});
				} 
				return true;
			}
		};
		this.gameLogicController.HealthHud1.registerTouchArea(tryAgain);
		this.gameLogicController.HealthHud1.attachChild(tryAgain);
		// Makes HealthHud1 the camera's HUD so the sign built above is drawn.
		this.gameLogicController.camera.setHUD(this.gameLogicController.HealthHud1);
		this.gameLogicController.delayAd(true);
		
	}
	
	/**
	 * Final-level screen: it advances and unlocks levelId like showSignCompleted, then shows a
	 * thank-you text and a large button that opens the store page. There is no next-level button.
	 */
	public void showSignYouWin() {
		levelId++;
		this.gameLogicController.HealthHud1.detachChildren();
		this.gameLogicController.HealthHud1.clearTouchAreas();
		GameLogicController.getInstance().playerProfileManager.increaseUnlockedLevelNumber(GameLogicController.getInstance().levelController.levelId);
		this.gameLogicController.camera.setHUD(this.gameLogicController.HealthHud1);
		final Text textCenter = new Text(140, 2, this.gameLogicController.mFont, "Thanks for\nplaying!", HorizontalAlign.CENTER);
		textCenter.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.gameLogicController.HealthHud1.attachChild(textCenter);
		// The hydrant texture is reused as a 180 by 200 button covering x 140 to 320 and y 120 to
		// 320. The "Rate It!" label at (170, 187) lies inside it and is attached afterwards, so it
		// is drawn on top.
		Sprite buttonLevel = new Sprite(140, 120, 180, 200, this.gameLogicController.hydrantTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, 
					final float pTouchAreaLocalY) 
			{
				if (GameLogicController.getInstance().checkTouchTime() )		
				{
					Intent i = new Intent(Intent.ACTION_VIEW);
					
					i.setData(Uri.parse("market://details?id=lorlelia.games.skatePunk"));
					LevelController.this.gameLogicController.startActivity(i);
					
				}		
				return true;
			}
		};
		buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
		this.gameLogicController.HealthHud1.attachChild(buttonLevel);
		
		Text rate = new Text(170, 187, this.gameLogicController.mFont, "Rate It!");
		rate.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.gameLogicController.HealthHud1.attachChild(rate);
		this.gameLogicController.delayAd(false);
	}
	
	/**
	 * Marks the level finished and pauses the background music only if it is playing and not
	 * already paused, which keeps isPlaying and isPaused consistent. The update handlers are
	 * stopped in every case.
	 */
	public void callbackCollisionWithEndPoint() {
		isGameFinished = true;
		if ( ! gameLogicController.isPaused && gameLogicController.isPlaying) {
			gameLogicController.mBackgroundMusicSound.pause();
			gameLogicController.isPlaying = false;
			gameLogicController.isPaused = true;
		}
		gameLogicController.stopUpdateHandlers();
	}

	/**
	 * Deactivates the ten most recently registered physics connectors' bodies once more than 12
	 * exist. For example, with 20 connectors, indices 19 down to 10 are deactivated. With 12 or
	 * fewer nothing changes. Deactivated bodies stay in the world but no longer simulate or
	 * collide.
	 */
	public void cleanUpBodies() {
		int bodyNum = mPhysicsWorld.getPhysicsConnectorManager().size();
		
		if (bodyNum > 12) {
			for (int i = 1; i < 11; i++) {
				mPhysicsWorld.getPhysicsConnectorManager().get(bodyNum - i).getBody().setActive(false);
			}
		}
		
	}
	
	/**
	 * A cop knocked over by a hydrant: it switches back from cop music and replaces the cop with
	 * six loose parts thrown from the hydrant's position, which hydNum selects in hydrantList.
	 */
	public void callbackCollisionEnemyWithHydrant(final int hydNum)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Runs only while cop music is active, so a second hydrant hit does not resume the
				// background music twice.
				if (copStart == true) {
					gameLogicController.mCopMusicSound.pause();
					gameLogicController.mBackgroundMusicSound.resume();
					gameLogicController.isPlaying = true;
					copStart = false;
					
				}
				
				// Parts are placed relative to the hydrant's top-left corner: head 30 pixels above
				// it, arm and body 10 above, leg level with it, and the segway pieces 30 to the
				// right.
				copHead = new Sprite(getHydrantList().get(hydNum).getX(),getHydrantList().get(hydNum).getY() - 30,34,34, gameLogicController.copHeadTextureRegion);
				 
				// The body is created in the GameLogicController's physics world but its connector
				// is registered with this class's world, so setmPhysicsWorld must be given that
				// same world.
				bodyCopHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, copHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				copHeadPhysicsConnector = new PhysicsConnector(copHead, bodyCopHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(copHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(copHead);
		    	// The x velocity is copied from the player so the debris keeps pace with the
		    	// camera. The y values are negative, which is upward in AndEngine's
		    	// downward-growing y, and they shrink from head (-20) to leg (-8) so the parts
		    	// spread apart vertically.
		    	bodyCopHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
				copArm = new Sprite(getHydrantList().get(hydNum).getX(),getHydrantList().get(hydNum).getY() - 10,30,12, gameLogicController.copArmTextureRegion);
				 
				bodyCopArm = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, copArm,
						BodyType.DynamicBody, FIX_BODYPART);
				
				copArmPhysicsConnector = new PhysicsConnector(copArm, bodyCopArm, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(copArmPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(copArm);
		    	bodyCopArm.setLinearVelocity(playerBody.getLinearVelocity().x, -15);
				
				copBody = new Sprite(getHydrantList().get(hydNum).getX(),getHydrantList().get(hydNum).getY() - 10,28,30, gameLogicController.copBodyTextureRegion);
				 
				bodyCopBody = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, copBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				copBodyPhysicsConnector = new PhysicsConnector(copBody, bodyCopBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(copBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(copBody);
		    	bodyCopBody.setLinearVelocity(playerBody.getLinearVelocity().x, -12);
				
				copLeg = new Sprite(getHydrantList().get(hydNum).getX(),getHydrantList().get(hydNum).getY(),28,35, gameLogicController.copLegTextureRegion);
				 
				bodyCopLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, copLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				copLegPhysicsConnector = new PhysicsConnector(copLeg, bodyCopLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(copLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(copLeg);
		    	bodyCopLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
				
		    	segwayHandle = new Sprite(getHydrantList().get(hydNum).getX() + 30,getHydrantList().get(hydNum).getY(),13,29, gameLogicController.segwayHandleTextureRegion);
				 
				bodySegwayHandle = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, segwayHandle,
						BodyType.DynamicBody, FIX_BODYPART);
				
				segwayHandlePhysicsConnector = new PhysicsConnector(segwayHandle, bodySegwayHandle, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(segwayHandlePhysicsConnector);
		    	gameLogicController.levelScene.attachChild(segwayHandle);
		    	bodySegwayHandle.setLinearVelocity(playerBody.getLinearVelocity().x, -14);
				
		    	segwayWheel = new Sprite(getHydrantList().get(hydNum).getX() + 30,getHydrantList().get(hydNum).getY() + 10,20,20, gameLogicController.segwayWheelTextureRegion);
				 
				bodySegwayWheel = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, segwayWheel,
						BodyType.DynamicBody, FIX_BODYPART);
				
				segwayWheelPhysicsConnector = new PhysicsConnector(segwayWheel, bodySegwayWheel, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(segwayWheelPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(segwayWheel);
		    	bodySegwayWheel.setLinearVelocity(playerBody.getLinearVelocity().x, -14);
				
			}
		});

	}
	
	/**
	 * Handles the punk hitting an enemy: it plays a sound, breaks the player into seven loose
	 * parts at the player's position, hides the player, and starts the death timer. Only the first
	 * call does anything.
	 */
	public void callbackCollisionWithEnemy() 
	{
		// hitPunk is checked and then set on the calling thread right after the runnable is
		// posted. Any further contacts, even ones before the runnable runs, are therefore ignored.
		if (hitPunk == false) {
			gameLogicController.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {

					gameLogicController.ohHarsh.play();
					// Each part is offset from the player sprite's top-left corner: head at the
					// corner, torso 15 lower, legs 30 lower, board 50 lower, and the left arm 50
					// to the right.
					punkHeadSad = new Sprite(mPlayer.getX(),mPlayer.getY(),22,25, gameLogicController.punkHeadSadTextureRegion);

					bodyPunkHeadSad = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, punkHeadSad,
							BodyType.DynamicBody, FIX_BODYPART);

					punkHeadSadPhysicsConnector = new PhysicsConnector(punkHeadSad, bodyPunkHeadSad, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkHeadSadPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkHeadSad);
					bodyPunkHeadSad.setLinearVelocity(playerBody.getLinearVelocity().x,-20);

					punkLeftArm = new Sprite(mPlayer.getX() + 50 , mPlayer.getY() + 10, 11, 30, gameLogicController.punkLeftArmTextureRegion);

					bodyPunkLeftArm = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, punkLeftArm,
							BodyType.DynamicBody, FIX_BODYPART);

					punkLeftArmPhysicsConnector = new PhysicsConnector(punkLeftArm, bodyPunkLeftArm, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkLeftArmPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkLeftArm);
					bodyPunkLeftArm.setLinearVelocity(playerBody.getLinearVelocity().x, -15);

					punkRightArm = new Sprite(mPlayer.getX(),mPlayer.getY() + 10,11,30, gameLogicController.punkRightArmTextureRegion);

					bodyPunkRightArm = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, punkRightArm,
							BodyType.DynamicBody, FIX_BODYPART);

					punkRightArmPhysicsConnector = new PhysicsConnector(punkRightArm, bodyPunkRightArm, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkRightArmPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkRightArm);
					bodyPunkRightArm.setLinearVelocity(playerBody.getLinearVelocity().x, -15);

					// The two legs reuse the same three fields, so after this block punkLeg,
					// bodyPunkLeg and punkLegPhysicsConnector refer only to the second leg, 28
					// pixels to the right.
					punkLeg = new Sprite(mPlayer.getX(),mPlayer.getY() + 30,15,30, gameLogicController.punkLegTextureRegion);

					bodyPunkLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, punkLeg,
							BodyType.DynamicBody, FIX_BODYPART);

					punkLegPhysicsConnector = new PhysicsConnector(punkLeg, bodyPunkLeg, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkLegPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkLeg);
					bodyPunkLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);

					punkLeg = new Sprite(mPlayer.getX() + 28,mPlayer.getY() + 30,15,30, gameLogicController.punkLegTextureRegion);

					bodyPunkLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, punkLeg,
							BodyType.DynamicBody, FIX_BODYPART);

					punkLegPhysicsConnector = new PhysicsConnector(punkLeg, bodyPunkLeg, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkLegPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkLeg);
					bodyPunkLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);

					punkTorso = new Sprite(mPlayer.getX(),mPlayer.getY() + 15,21,30, gameLogicController.punkTorsoTextureRegion);

					bodyPunkTorso = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, punkTorso,
							BodyType.DynamicBody, FIX_BODYPART);

					punkTorsoPhysicsConnector = new PhysicsConnector(punkTorso, bodyPunkTorso, true, true);
					mPhysicsWorld.registerPhysicsConnector(punkTorsoPhysicsConnector);
					gameLogicController.levelScene.attachChild(punkTorso);
					bodyPunkTorso.setLinearVelocity(playerBody.getLinearVelocity().x, -12);

					board = new Sprite(mPlayer.getX() ,mPlayer.getY()+ 50,55,14, gameLogicController.boardTextureRegion);

					bodyBoard = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, board,
							BodyType.DynamicBody, FIX_BODYPART);

					boardPhysicsConnector = new PhysicsConnector(board, bodyBoard, true, true);
					mPhysicsWorld.registerPhysicsConnector(boardPhysicsConnector);
					gameLogicController.levelScene.attachChild(board);
					bodyBoard.setLinearVelocity(playerBody.getLinearVelocity().x, -15);



					// Hiding the sprite and stopping the body leave only the parts moving. The
					// player body stays in the world, now with zero velocity.
					mPlayer.setVisible(false);
					playerBody.setLinearVelocity(0,0);

				}
			});
			hitPunk = true;
			// The four-second timer starts on the calling thread straight away; it does not wait
			// for the break-apart runnable to run.
			createPunkDieTimeHandler();
		}

	}

	/**
	 * Registers a one-shot timer (the false flag means no auto-reset) on levelScene. After 4
	 * seconds it marks the run as out of time and finished and stops the update handlers. Because
	 * outOfTime is set, the try-again button keeps levelId as it is.
	 */
	public void createPunkDieTimeHandler() {
		final float punkDieDelay = 4;
        gameLogicController.levelScene.registerUpdateHandler(punkDieTimerHandler = new TimerHandler(punkDieDelay, false, new ITimerCallback() 
        { 
            @Override
            public void onTimePassed(final TimerHandler punkDieHudTimerHandler) {
            	gameLogicController.outOfTime = true;
        		isGameFinished = true; 
        		
        		gameLogicController.stopUpdateHandlers();
            }
        }));
	}
	
	/**
	 * A cop-start trigger was crossed: it switches to cop music if needed and spawns one enemy on
	 * a long horizontal path starting 270 pixels behind the trigger.
	 */
	public void callbackCollisionWithCopStart(final int copStartIndex)
	{
		// The trigger's x is read before posting. createCopStart puts triggers at 4000, 8000 and
		// so on, so index 0 gives 4000.
		final int copNum = (int) getCopStartList().get(copStartIndex).getX();
		
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Music state: the first trigger plays the cop music; later triggers resume it
				// only if a hydrant has turned it off. If copStart is already true the music is
				// left alone, but a new enemy is still added below.
				if (firstCop) {
					gameLogicController.mCopMusicSound.play();
					gameLogicController.mBackgroundMusicSound.pause(); 
					gameLogicController.isPlaying = false;
					copStart = true;
					firstCop = false;
					
				}
				else if (copStart == false && firstCop == false) {
					gameLogicController.mCopMusicSound.resume();
					gameLogicController.mBackgroundMusicSound.pause();
					gameLogicController.isPlaying = false;
					copStart = true;
				}

				
				// Two-point path at y 15. For copNum 4000 it runs from x 3730 to x 42280, which is
				// 38550 pixels to the right.
				final Path path = new Path(2).to(copNum - 270, 15f).to(copNum - 270 + 38550, 15f);

				floatSpeed = playerBody.getLinearVelocity().x;
				// The float division gives a value that gets smaller as the player goes faster.
				// For example, vx 10 gives 118 after truncation. At vx 0 the quotient is Infinity,
				// which the int cast turns into Integer.MAX_VALUE, and a negative vx gives a
				// negative value.
				speed = (int) (1185 / playerBody.getLinearVelocity().x);
				addEnemy(path, speed);
			}
		});
	}

	/**
	 * The player hit a dog: it plays the bad sound, hides that dog's sprite and throws four loose
	 * dog parts from in front of the player, then runs player frames 13 to 24 once.
	 */
	public void callbackCollisionWithDog(final int dogIndex)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				gameLogicController.badSound();
				// Only hidden, not detached, so the index stays valid in dogList.
				getDogList().get(dogIndex).setVisible(false);
				
				dogHead = new Sprite(mPlayer.getX() + 50,mPlayer.getY(),40,31, gameLogicController.dogHeadTextureRegion);
				 
				bodyDogHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, dogHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogHeadPhysicsConnector = new PhysicsConnector(dogHead, bodyDogHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogHead);
		    	bodyDogHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	dogBody = new Sprite(mPlayer.getX() + 50,mPlayer.getY() + 10, 25, 30, gameLogicController.dogBodyTextureRegion);
				 
				bodyDogBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, dogBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogBodyPhysicsConnector = new PhysicsConnector(dogBody, bodyDogBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogBody);
		    	bodyDogBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);

		    	dogLeg = new Sprite(mPlayer.getX() + 40,mPlayer.getY() + 20, 8, 30, gameLogicController.dogLegTextureRegion);
				 
				bodyDogLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, dogLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogLegPhysicsConnector = new PhysicsConnector(dogLeg, bodyDogLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogLeg);
		    	bodyDogLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	// The second leg overwrites the dogLeg fields, so only the leg 60 pixels to the
		    	// right stays reachable through them.
		    	dogLeg = new Sprite(mPlayer.getX() + 60,mPlayer.getY() + 20, 8, 30, gameLogicController.dogLegTextureRegion);
				 
				bodyDogLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, dogLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogLegPhysicsConnector = new PhysicsConnector(dogLeg, bodyDogLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogLeg);
		    	bodyDogLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
				// animate(durations, 13, 24, false) plays tiles 13 through 24 a single time
				// without looping, using the controller's dur frame durations.
				mPlayer.animate( LevelController.this.gameLogicController.dur, 13, 24, false);	
			}
		});
	}
	
	/**
	 * Same four-part dog break-up as callbackCollisionWithDog, but placed at the enemy's position.
	 * There is no sound and no player animation, and the x velocity still comes from playerBody
	 * rather than from the enemy.
	 */
	public void callbackCollisionEnemyWithDog(final int dogIndex, final EnemyManager enemy)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getDogList().get(dogIndex).setVisible(false);
				
				dogHead = new Sprite(enemy.getX() + 50,enemy.getY(),40,31, gameLogicController.dogHeadTextureRegion);
				 
				bodyDogHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, dogHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogHeadPhysicsConnector = new PhysicsConnector(dogHead, bodyDogHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogHead);
		    	bodyDogHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	dogBody = new Sprite(enemy.getX() + 50,enemy.getY() + 10, 25, 30, gameLogicController.dogBodyTextureRegion);
				 
				bodyDogBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, dogBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogBodyPhysicsConnector = new PhysicsConnector(dogBody, bodyDogBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogBody);
		    	bodyDogBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);

		    	dogLeg = new Sprite(enemy.getX() + 40,enemy.getY() + 20, 8, 30, gameLogicController.dogLegTextureRegion);
				 
				bodyDogLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, dogLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogLegPhysicsConnector = new PhysicsConnector(dogLeg, bodyDogLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogLeg);
		    	bodyDogLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	dogLeg = new Sprite(enemy.getX() + 60,enemy.getY() + 20, 8, 30, gameLogicController.dogLegTextureRegion);
				 
				bodyDogLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, dogLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				dogLegPhysicsConnector = new PhysicsConnector(dogLeg, bodyDogLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(dogLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(dogLeg);
		    	bodyDogLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
			}
		});
	}
	
	/**
	 * The player hit a cat: it plays the bad sound, hides the cat at catIndex, and throws its
	 * head, body and two legs from 50 pixels ahead of the player before running player frames 13
	 * to 24 once.
	 */
	public void callbackCollisionWithCat(final int catIndex)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				gameLogicController.badSound();
				getCatList().get(catIndex).setVisible(false);
				
				catHead = new Sprite(mPlayer.getX() + 50,mPlayer.getY(),30,25, gameLogicController.catHeadTextureRegion);
				 
				bodyCatHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, catHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catHeadPhysicsConnector = new PhysicsConnector(catHead, bodyCatHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catHead);
		    	bodyCatHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	// Head and body are circle bodies and the legs are boxes; all use FIX_BODYPART,
		    	// and their upward speeds fall from -20 to -8.
		    	catBody = new Sprite(mPlayer.getX() + 50,mPlayer.getY() + 10, 21, 25, gameLogicController.catBodyTextureRegion);
				 
				bodyCatBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, catBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catBodyPhysicsConnector = new PhysicsConnector(catBody, bodyCatBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catBody);
		    	bodyCatBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);
		    	
		    	catLeg = new Sprite(mPlayer.getX() + 40,mPlayer.getY() + 20, 6, 25, gameLogicController.catLegTextureRegion);
				 
				bodyCatLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, catLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catLegPhysicsConnector = new PhysicsConnector(catLeg, bodyCatLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catLeg);
		    	bodyCatLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	catLeg = new Sprite(mPlayer.getX() + 60,mPlayer.getY() + 20, 6, 25, gameLogicController.catLegTextureRegion);
				 
				bodyCatLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, catLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catLegPhysicsConnector = new PhysicsConnector(catLeg, bodyCatLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catLeg);
		    	bodyCatLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	mPlayer.animate( LevelController.this.gameLogicController.dur, 13, 24, false);	
			}
		});

	}
	
	/**
	 * Enemy version of the cat break-up: the parts start at the enemy's position, with no sound
	 * and no player animation, and their x velocity is copied from playerBody.
	 */
	public void callbackCollisionEnemyWithCat(final int catIndex, final EnemyManager enemy)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getCatList().get(catIndex).setVisible(false);
				
				catHead = new Sprite(enemy.getX() + 50,enemy.getY(),30,25, gameLogicController.catHeadTextureRegion);
				 
				bodyCatHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, catHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catHeadPhysicsConnector = new PhysicsConnector(catHead, bodyCatHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catHead);
		    	bodyCatHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	catBody = new Sprite(enemy.getX() + 50,enemy.getY() + 10, 21, 25, gameLogicController.catBodyTextureRegion);
				 
				bodyCatBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, catBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catBodyPhysicsConnector = new PhysicsConnector(catBody, bodyCatBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catBody);
		    	bodyCatBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);
		    	
		    	catLeg = new Sprite(enemy.getX() + 40,enemy.getY() + 20, 6, 25, gameLogicController.catLegTextureRegion);
				 
				bodyCatLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, catLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catLegPhysicsConnector = new PhysicsConnector(catLeg, bodyCatLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catLeg);
		    	bodyCatLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	catLeg = new Sprite(enemy.getX() + 60,enemy.getY() + 20, 6, 25, gameLogicController.catLegTextureRegion);
				 
				bodyCatLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, catLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				catLegPhysicsConnector = new PhysicsConnector(catLeg, bodyCatLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(catLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(catLeg);
		    	bodyCatLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);

			}
		});
	}
	
	
	/**
	 * The player hit a pup: it plays the bad sound, hides the pup at pupIndex, and throws a head,
	 * body and two legs from ahead of the player, then runs player frames 13 to 24 once.
	 */
	public void callbackCollisionWithPup(final int pupIndex)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				gameLogicController.badSound();
				getPupList().get(pupIndex).setVisible(false);
				
				pupHead = new Sprite(mPlayer.getX() + 50,mPlayer.getY(),21,35, gameLogicController.pupHeadTextureRegion);
				 
				bodyPupHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, pupHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupHeadPhysicsConnector = new PhysicsConnector(pupHead, bodyPupHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupHead);
		    	bodyPupHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	pupBody = new Sprite(mPlayer.getX() + 50,mPlayer.getY() + 10, 21, 25, gameLogicController.pupBodyTextureRegion);
				 
				bodyPupBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, pupBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupBodyPhysicsConnector = new PhysicsConnector(pupBody, bodyPupBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupBody);
		    	bodyPupBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);
		    	
		    	pupLeg = new Sprite(mPlayer.getX() + 40,mPlayer.getY() + 20, 6, 25, gameLogicController.pupLegTextureRegion);
				 
				bodyPupLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, pupLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupLegPhysicsConnector = new PhysicsConnector(pupLeg, bodyPupLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupLeg);
		    	bodyPupLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	pupLeg = new Sprite(mPlayer.getX() + 60,mPlayer.getY() + 20, 6, 25, gameLogicController.pupLegTextureRegion);
				 
				bodyPupLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, pupLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupLegPhysicsConnector = new PhysicsConnector(pupLeg, bodyPupLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupLeg);
		    	bodyPupLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
				mPlayer.animate( LevelController.this.gameLogicController.dur, 13, 24, false);	
			}
		});
	}
	
	/**
	 * Enemy version of the pup break-up: the parts start at the enemy's position, and the x
	 * velocity still matches the player's.
	 */
	public void callbackCollisionEnemyWithPup(final int pupIndex, final EnemyManager enemy)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getPupList().get(pupIndex).setVisible(false);
				
				pupHead = new Sprite(enemy.getX() + 50,enemy.getY(),21,35, gameLogicController.pupHeadTextureRegion);
				 
				bodyPupHead = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, pupHead,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupHeadPhysicsConnector = new PhysicsConnector(pupHead, bodyPupHead, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupHeadPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupHead);
		    	bodyPupHead.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	pupBody = new Sprite(enemy.getX() + 50,enemy.getY() + 10, 21, 25, gameLogicController.pupBodyTextureRegion);
				 
				bodyPupBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, pupBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupBodyPhysicsConnector = new PhysicsConnector(pupBody, bodyPupBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupBody);
		    	bodyPupBody.setLinearVelocity(playerBody.getLinearVelocity().x, -15);
		    	
		    	pupLeg = new Sprite(enemy.getX() + 40,enemy.getY() + 20, 6, 25, gameLogicController.pupLegTextureRegion);
				 
				bodyPupLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, pupLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupLegPhysicsConnector = new PhysicsConnector(pupLeg, bodyPupLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupLeg);
		    	bodyPupLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
		    	
		    	pupLeg = new Sprite(enemy.getX() + 60,enemy.getY() + 20, 6, 25, gameLogicController.pupLegTextureRegion);
				 
				bodyPupLeg = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, pupLeg,
						BodyType.DynamicBody, FIX_BODYPART);
				
				pupLegPhysicsConnector = new PhysicsConnector(pupLeg, bodyPupLeg, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(pupLegPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(pupLeg);
		    	bodyPupLeg.setLinearVelocity(playerBody.getLinearVelocity().x, -8);
			}
		});
	}
	
	
	/**
	 * The player hit a can: it plays the bad sound, hides the can at canIndex, and throws a lid, a
	 * body and garbage from 50 pixels ahead of the player before running player frames 13 to 24
	 * once.
	 */
	public void callbackCollisionWithCan(final int canIndex)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				gameLogicController.badSound();
				getCanList().get(canIndex).setVisible(false);
				
				// The lid starts 6 pixels above the player's top and is a box. The body and
				// garbage are circles, and the garbage is thrown highest (-25) while the body is
				// thrown lowest (-10).
				canLid = new Sprite(mPlayer.getX() + 50,mPlayer.getY() - 6,35,11, gameLogicController.canLidTextureRegion);
				 
				bodyCanLid = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, canLid,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canLidPhysicsConnector = new PhysicsConnector(canLid, bodyCanLid, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canLidPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canLid);
		    	bodyCanLid.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	canBody = new Sprite(mPlayer.getX() + 50,mPlayer.getY(), 35, 35, gameLogicController.canBodyTextureRegion);
				 
				bodyCanBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, canBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canBodyPhysicsConnector = new PhysicsConnector(canBody, bodyCanBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canBody);
		    	bodyCanBody.setLinearVelocity(playerBody.getLinearVelocity().x, -10);
		    	
		    	canGarbage = new Sprite(mPlayer.getX() + 50,mPlayer.getY() - 3, 32, 40, gameLogicController.canGarbageTextureRegion);
				 
				bodyCanGarbage = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, canGarbage,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canGarbagePhysicsConnector = new PhysicsConnector(canGarbage, bodyCanGarbage, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canGarbagePhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canGarbage);
		    	bodyCanGarbage.setLinearVelocity(playerBody.getLinearVelocity().x, -25);
		    	
				mPlayer.animate( LevelController.this.gameLogicController.dur, 13, 24, false);	
			}
		});
	}
	
	/**
	 * Enemy version of the can break-up: the parts start at the enemy's position, with no sound or
	 * animation.
	 */
	public void callbackCollisionEnemyWithCan(final int canIndex, final EnemyManager enemy)
	{
		gameLogicController.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				getCanList().get(canIndex).setVisible(false);
				
				canLid = new Sprite(enemy.getX() + 50,enemy.getY() - 6,35,11, gameLogicController.canLidTextureRegion);
				 
				bodyCanLid = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, canLid,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canLidPhysicsConnector = new PhysicsConnector(canLid, bodyCanLid, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canLidPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canLid);
		    	bodyCanLid.setLinearVelocity(playerBody.getLinearVelocity().x, -20);
				
		    	canBody = new Sprite(enemy.getX() + 50,enemy.getY(), 35, 35, gameLogicController.canBodyTextureRegion);
				 
				bodyCanBody = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, canBody,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canBodyPhysicsConnector = new PhysicsConnector(canBody, bodyCanBody, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canBodyPhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canBody);
		    	bodyCanBody.setLinearVelocity(playerBody.getLinearVelocity().x, -10);
		    	
		    	canGarbage = new Sprite(enemy.getX() + 50,enemy.getY() - 3, 32, 40, gameLogicController.canGarbageTextureRegion);
				 
				bodyCanGarbage = PhysicsFactory.createCircleBody(gameLogicController.mPhysicsWorld, canGarbage,
						BodyType.DynamicBody, FIX_BODYPART);
				
				canGarbagePhysicsConnector = new PhysicsConnector(canGarbage, bodyCanGarbage, true, true);
		    	mPhysicsWorld.registerPhysicsConnector(canGarbagePhysicsConnector);
		    	gameLogicController.levelScene.attachChild(canGarbage);
		    	bodyCanGarbage.setLinearVelocity(playerBody.getLinearVelocity().x, -25);
			}
		});
	}
	
	/**
	 * Creates a 34 by 80 cop sprite at (-10, 15), hands it the path and speed through addPath, and
	 * attaches it to the scene field rather than levelScene. It also adds the cop to enemyList.
	 */
	public void addEnemy(final Path path, int speed)
	{
		EnemyManager enemy = new EnemyManager(-10, 15, 34, 80, gameLogicController.copTextureRegion, this);
		enemy.addPath(path, speed);
		scene.attachChild(enemy);
        enemyList.add(enemy);
	}

	/**
	 * Builds the player sprite at (50, 0), 55 by 64, with a circle body and three extra fixtures,
	 * then links the sprite to the body. The camera size arguments are not read here.
	 */
	public void createPlayer(TiledTextureRegion playerTextureRegion, int camWidth, int camHeight) {
        mPlayer = new Player(50, 0, 55, 64, playerTextureRegion, this);
        
        // The base circle has zero density, so the body's mass comes from the fixtures added next.
        FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(0,0, 0f);

		playerBody = PhysicsFactory.createCircleBody(mPhysicsWorld, mPlayer, BodyType.DynamicBody, FIXTURE);

        CircleShape top = new CircleShape();
		// Dividing by 32 turns pixel offsets into physics units. For the 64-pixel-high sprite the
		// circle is centred 64/12 ≈ 5.3 pixels above the local centre, with radius 32 pixels,
		// which is 1 unit.
		top.setPosition( new Vector2(playerBody.getLocalCenter().x/32, (playerBody.getLocalCenter().y - mPlayer.getHeight()/12)/32)  );
		top.setRadius( (mPlayer.getHeight()/2 ) / 32 );
		
		FIX_TOP.shape = top; 
		playerBody.createFixture(FIX_TOP);
		// Body.createFixture copies the shape, so the native shape can be freed right after the
		// fixture exists.
		top.dispose();
		
    	PolygonShape bottom = new PolygonShape();
    	// Sensor box 2 × (27.5 + 5) = 65 pixels wide and 64/6 ≈ 10.7 pixels high, centred 32
    	// pixels below the local centre at the sprite's bottom edge.
    	bottom.setAsBox( (mPlayer.getWidth()/2 + 5) / 32 ,mPlayer.getHeight()/12/32, new Vector2(playerBody.getLocalCenter().x/32, 
    			(playerBody.getLocalCenter().y + mPlayer.getHeight()/2)/32), 0.0f);
		
		FIX_BOTTOM.shape = bottom; 
		playerBody.createFixture(FIX_BOTTOM);
		bottom.dispose();
		
		PolygonShape weight = new PolygonShape();
		// Weight box 55 pixels wide and about 10.7 pixels high, at the same height as the sensor.
		// Its area, about 0.57 square units, times density 10.77 is about 6.2, against about 0.18
		// for the top circle (π × 1² × 0.057). Most of the mass therefore sits at the feet.
		weight.setAsBox( mPlayer.getWidth()/2/32 ,mPlayer.getHeight()/12/32, new Vector2(playerBody.getLocalCenter().x/32, 
				(playerBody.getLocalCenter().y + 6*mPlayer.getHeight()/12)/32), 0.0f);
		
		FIX_WEIGHT.shape = weight; 
		playerBody.createFixture(FIX_WEIGHT);
		weight.dispose();
		
		this.gameLogicController.levelScene.attachChild(mPlayer);
		// The connector copies both position and rotation from the body to the sprite on each
		// physics update.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mPlayer, playerBody, true, true));
		
	}	
	
	
		public void createEndPoint()
	    {
			// Invisible 10 by 900 finish box at x = levelId × 10000; level 3, for example, ends at
			// x 30000. It is attached to levelScene rather than the scene field that the other
			// create methods use.
			Shape box = new Rectangle(levelId * 10000, -600, 10, 900 );
	    	box.setAlpha(0.0f);
			this.gameLogicController.levelScene.attachChild(box);
		    endPointList.add(box);

	    }
		
		public void createCopStart()
	    {
			// Twelve invisible 45-wide triggers at x 4000, 8000, up to 48000. They are added on
			// every level, so levels shorter than 48000 also hold triggers past their end point.
			for (int i = 1; i < 13; i++) {
				Shape box = new Rectangle( i*4000, -600, 45, 900 );
		    	box.setAlpha(0.0f);
				scene.attachChild(box);
			    copStartList.add(box);
			}
			

	    }
		
		/**
		 * Dog obstacle at the given x and fixed y 55. Its index in dogList is what
		 * callbackCollisionWithDog and callbackCollisionEnemyWithDog later receive.
		 */
		public void createDog(int x)
	    {
			Shape dog = new Sprite(x,55, 45,50, gameLogicController.dogTextureRegion);
			scene.attachChild(dog);
		    dogList.add(dog);

	    }
		
		/**
		 * Pup obstacle, 22 by 50, at y 55, added to pupList for the pup callbacks.
		 */
		public void createPup(int x)
	    {
			Shape pup = new Sprite(x,55, 22,50, gameLogicController.pupTextureRegion);
			scene.attachChild(pup);
		    pupList.add(pup);

	    }
		
		/**
		 * Cat obstacle, 28 by 43, at y 62, so its bottom lines up near the dog's bottom at y 105.
		 */
		public void createCat(int x)
	    {
			Shape cat = new Sprite(x,62, 28,43, gameLogicController.catTextureRegion);
			scene.attachChild(cat);
		    catList.add(cat);

	    }
		
		/**
		 * Can obstacle, 35 by 46, at y 59, added to canList for the can callbacks.
		 */
		public void createCan(int x)
	    {
			Shape can = new Sprite(x,59, 35,46, gameLogicController.canTextureRegion);
			scene.attachChild(can);
		    canList.add(can);

	    }
		/**
		 * Hydrant obstacle, 50 by 55, at y 55. Its list index is the hydNum that
		 * callbackCollisionEnemyWithHydrant uses to place the cop debris.
		 */
		public void createHydrant(int x)
	    {
			Shape hydrant = new Sprite(x,55, 50,55, gameLogicController.hydrantTextureRegion);
			scene.attachChild(hydrant);
		    hydrantList.add(hydrant);

	    }
		
		/**
		 * A single road sprite from x -2000 to 53000, wide enough to cover every level's length.
		 */
		public void addRoad()
		{
			Shape road = new Sprite(-2000,65, 55000,4000, gameLogicController.roadTextureRegion);
			scene.attachChild(road);
		}
		
		/**
		 * Banks appear only from level 2 on. Each threshold adds banks inside the stretch that the
		 * next level unlocks: 19892 for level 2 and later, 30900 and 34800 from level 4, and 46200
		 * on level 5.
		 */
		public void addBank()
		{
			if (levelId > 1) {
				Shape bank = new Sprite(19892,-175, 216,250, gameLogicController.bankTextureRegion);
				scene.attachChild(bank);
			}
			if (levelId > 3) {
				Shape bank = new Sprite(30900,-175, 216,250, gameLogicController.bankTextureRegion);
				scene.attachChild(bank);
				Shape bank1 = new Sprite(34800,-175, 216,250, gameLogicController.bankTextureRegion);
				scene.attachChild(bank1);
			}
			if (levelId > 4) {
				Shape bank = new Sprite(46200,-175, 216,250, gameLogicController.bankTextureRegion);
				scene.attachChild(bank);
			}
			
		}
		
		/**
		 * Five base blocks at x -1012, 0, 1012, 2024 and 3036, from i × 1012 - 1012. Higher levels
		 * add a run starting at 27100 with 612-pixel steps, and two more on level 5.
		 */
		public void addProjects()
		{
			for (int i = 0; i < 5; i++) {
				Shape projects = new Sprite( i*1012 - 1012, -200, 512, 279, gameLogicController.projectsTextureRegion);
				scene.attachChild(projects);
			}
			
			if (levelId > 2) {
				for (int i = 0; i < 4; i++) {
					Shape projects = new Sprite( i*612 + 27100, -200, 512, 279, gameLogicController.projectsTextureRegion);
					scene.attachChild(projects);
				}
			}
			
			if (levelId > 4) {
				Shape projects = new Sprite( 45000, -200, 512, 279, gameLogicController.projectsTextureRegion);
				scene.attachChild(projects);
				Shape projects1 = new Sprite( 48800, -200, 512, 279, gameLogicController.projectsTextureRegion);
				scene.attachChild(projects1);
			}
		}
		
		/**
		 * No church below level 4. Level 4 adds one at 39774, and level 5 adds a second at 47750.
		 */
		public void addChurch()
		{
			if (levelId > 3) {
				Shape church = new Sprite( 39774, -275, 453, 350, gameLogicController.churchTextureRegion);
				scene.attachChild(church);
			}
			if (levelId > 4) {
				Shape church = new Sprite( 47750, -275, 453, 350, gameLogicController.churchTextureRegion);
				scene.attachChild(church);
			}
			
		}
		
		/**
		 * Marts start on level 3 at 29809, and levels 4 and 5 add one each at 36600 and 45702, all
		 * within the stretch each of those levels reaches.
		 */
		public void addMart()
		{
			if (levelId > 2) {
				Shape mart = new Sprite( 29809, -185, 382, 270, gameLogicController.martTextureRegion);
				scene.attachChild(mart);
			}
			
			if (levelId > 3) {
				Shape mart = new Sprite( 36600, -185, 382, 270, gameLogicController.martTextureRegion);
				scene.attachChild(mart);
			}
			
			if (levelId > 4) {
				Shape mart = new Sprite( 45702, -185, 382, 270, gameLogicController.martTextureRegion);
				scene.attachChild(mart);
			}
		}
		
		/**
		 * Three base factories at x 4000, 4530 and 5060, from i × 530 + 4000. Each level threshold
		 * adds factories further along, reaching 35273 from level 4 on.
		 */
		public void addFactory()
		{
			for (int i = 0; i < 3; i++) {
				Shape factory = new Sprite( i*530 + 4000, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory);
			}
			
			if (levelId > 1) {
				Shape factory = new Sprite( 15000, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory);
				
				Shape factory1 = new Sprite( 16300, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory1);
				
				Shape factory2 = new Sprite( 17288, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory2);
			}
			if (levelId > 2) {
				Shape factory = new Sprite( 21500, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory);
			}
			
			if (levelId > 3) {
				Shape factory = new Sprite( 31800, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory);
				
				Shape factory1 = new Sprite( 32310, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory1);
				
				Shape factory2 = new Sprite( 35273, -235, 512, 310, gameLogicController.factoryTextureRegion);
				scene.attachChild(factory2);
			}
		}
		
		/**
		 * Mirror buildings are 114 pixels wide. The last four level-2 pieces start exactly 114
		 * apart (16822 to 17164), so they form one unbroken block, and the three level-4 pieces
		 * sit 214 apart.
		 */
		public void addMirror()
		{	
			if (levelId > 1) {
				Shape mirror = new Sprite( 15600, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror);
				
				Shape mirror1 = new Sprite( 16150, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror1);
				
				Shape mirror2 = new Sprite( 16822, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror2);
				
				Shape mirror3 = new Sprite( 16936, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror3);
				
				Shape mirror4 = new Sprite( 17050, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror4);
				
				Shape mirror5 = new Sprite( 17164, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror5);
				
			}
			
			if (levelId > 2) {
				Shape mirror = new Sprite( 20745, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror);
			}

			if (levelId > 3) {
				Shape mirror = new Sprite( 34200, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror);
				
				Shape mirror1 = new Sprite( 34414, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror1);
				
				Shape mirror2 = new Sprite( 34628, -437, 114, 512, gameLogicController.mirrorTextureRegion);
				scene.attachChild(mirror2);
			}
			
		}

		/**
		 * Office blocks are 173 wide. The level-3 pairs at 20200/20373 and 21058/21231 touch edge
		 * to edge, and the level-4 loop places four at 33000, 33273, 33546 and 33819.
		 */
		public void addOffice()
		{	
			if (levelId > 1) {
				Shape office = new Sprite( 15750, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office);
				
				Shape office1 = new Sprite( 15950, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office1);
				
				
				Shape office2 = new Sprite( 17780, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office2);
				
			}
			
			if (levelId > 2) {
				Shape office = new Sprite( 20200, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office);
				
				Shape office1 = new Sprite( 20373, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office1);
				
				Shape office2 = new Sprite( 21058, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office2);
				
				Shape office3 = new Sprite( 21231, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office3);
			}

			if (levelId > 3) {
				for (int i = 0; i < 4; i++) {
					Shape office = new Sprite( i*273 + 33000, -350, 173, 425, gameLogicController.officeTextureRegion);
					scene.attachChild(office);
				}
				
				Shape office = new Sprite( 35100, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office);
				
				Shape office1 = new Sprite( 35785, -350, 173, 425, gameLogicController.officeTextureRegion);
				scene.attachChild(office1);
			}
		}

		/**
		 * Two green houses appear on every level (6029 and 8360). The loops for levels 4 and 5
		 * step by 200 with 255-wide sprites, so neighbouring houses overlap by 55 pixels.
		 */
		public void addGreenHouse()
		{	
			Shape green = new Sprite( 6029, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
			scene.attachChild(green);
			
			Shape green1 = new Sprite( 8360, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
			scene.attachChild(green1);
			
			if (levelId > 1) {
				Shape green2 = new Sprite( 14125, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
				scene.attachChild(green2);
				
				Shape green3 = new Sprite( 19025, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
				scene.attachChild(green3);
			}
			
			if (levelId > 3) {
				for (int i = 0; i < 6; i++) {
					Shape green2 = new Sprite( i*200 + 37000, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
					scene.attachChild(green2);
				}
			}
			
			if (levelId > 4) {
				for (int i = 0; i < 3; i++) {
					Shape green2 = new Sprite( i*200 + 42310, -181, 255, 256, gameLogicController.greenHouseTextureRegion);
					scene.attachChild(green2);
				}
			}

		}
		
		/**
		 * One purple house appears on every level at 6806. Level 5 adds two rows of three,
		 * starting at 41455 and 44020 with 200-pixel steps.
		 */
		public void addPurpleHouse()
		{	
			Shape purple = new Sprite( 6806, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
			scene.attachChild(purple);
			
			if (levelId > 1) {
				Shape purple1 = new Sprite( 12571, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
				scene.attachChild(purple1);
				
				Shape purple2 = new Sprite( 18475, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
				scene.attachChild(purple2);
				
				Shape purple3 = new Sprite( 19300, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
				scene.attachChild(purple3);
			}
			if (levelId > 3) {
				for (int i = 0; i < 2; i++) {
					Shape purple1 = new Sprite( i*200 + 36028, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
					scene.attachChild(purple1);
				}
			}
			
			if (levelId > 4) {
				for (int i = 0; i < 3; i++) {
					Shape purple1 = new Sprite( i*200 + 41455, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
					scene.attachChild(purple1);
				}
				
				for (int i = 0; i < 3; i++) {
					Shape purple1 = new Sprite( i*200 + 44020, -181, 255, 256, gameLogicController.purpleHouseTextureRegion);
					scene.attachChild(purple1);
				}
			}

		}
		
		/**
		 * The base red house at 7583 sits between the purple one (6806) and the white one (9137),
		 * 777 pixels apart. Levels 3 and 5 add rows with 200-pixel spacing.
		 */
		public void addRedHouse()
		{	
			Shape red = new Sprite( 7583, -181, 255, 256, gameLogicController.redHouseTextureRegion);
			scene.attachChild(red);
			
			if (levelId > 1) {
				Shape red1 = new Sprite( 11017, -181, 255, 256, gameLogicController.redHouseTextureRegion);
				scene.attachChild(red1);
				
				Shape red2 = new Sprite( 18200, -181, 255, 256, gameLogicController.redHouseTextureRegion);
				scene.attachChild(red2);
				
				Shape red3 = new Sprite( 18750, -181, 255, 256, gameLogicController.redHouseTextureRegion);
				scene.attachChild(red3);
			}
			
			if (levelId > 2) {
				for (int i = 0; i < 6; i++) {
					Shape red1 = new Sprite( i*200 + 24300, -181, 255, 256, gameLogicController.redHouseTextureRegion);
					scene.attachChild(red1);
				}
			}
			
			if (levelId > 4) {
				for (int i = 0; i < 3; i++) {
					Shape red1 = new Sprite( i*200 + 43165, -181, 255, 256, gameLogicController.redHouseTextureRegion);
					scene.attachChild(red1);
				}
			}
		}
		
		/**
		 * The base white house is at 9137. Higher levels add rows of 255-wide houses at 200-pixel
		 * steps, starting at 25700, 38900 and 40600.
		 */
		public void addWhiteHouse()
		{	
			Shape white = new Sprite( 9137, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
			scene.attachChild(white);
			
			if (levelId > 1) {
				Shape white1 = new Sprite( 11794, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
				scene.attachChild(white1);
				
				Shape white2 = new Sprite( 13348, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
				scene.attachChild(white2);
				
				Shape white3 = new Sprite( 19575, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
				scene.attachChild(white3);
			}
			if (levelId > 2) {
				for (int i = 0; i < 6; i++) {
					Shape white1 = new Sprite( i*200 + 25700, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
					scene.attachChild(white1);
				}
			}

			if (levelId > 3) {
				for (int i = 0; i < 4; i++) {
					Shape white1 = new Sprite( i*200 + 38900, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
					scene.attachChild(white1);
				}
			}
			
			if (levelId > 4) {
				for (int i = 0; i < 3; i++) {
					Shape white1 = new Sprite( i*200 + 40600, -181, 255, 256, gameLogicController.whiteHouseTextureRegion);
					scene.attachChild(white1);
				}
			}
		}
		
		/**
		 * A single landmark near the end of the longest layout; loadLevel5 is the only caller
		 * here.
		 */
		public void addToms()
		{		
			Shape toms = new Sprite( 49872, -90, 256, 165, gameLogicController.tomsTextureRegion);
			scene.attachChild(toms);
		}
		
		/**
		 * Six base wall pieces at -1518, -506, 506, 1518, 2530 and 3542. From level 3 on, pieces
		 * step by 510 at y 26, so the 512-wide sprites overlap by 2 pixels and leave no gaps.
		 */
		public void addWall()
		{	
			for (int i = 0; i < 6; i++) {			
				Shape wall = new Sprite(i*1012 - 1518, 23, 512, 63, gameLogicController.brickWallTextureRegion);
				scene.attachChild(wall);
			}
			if (levelId > 1) {
				for (int i = 0; i < 6; i++) {			
					Shape wall = new Sprite(i*777 + 10500, 23, 512, 63, gameLogicController.brickWallTextureRegion);
					scene.attachChild(wall);
				}
			}
			
			if (levelId > 2) {
				for (int i = 0; i < 4; i++) {			
					Shape wall = new Sprite(i*510 + 22100, 26, 512, 63, gameLogicController.brickWallTextureRegion);
					scene.attachChild(wall);
				}
				for (int i = 0; i < 5; i++) {			
					Shape wall = new Sprite(i*510 + 27000, 26, 512, 63, gameLogicController.brickWallTextureRegion);
					scene.attachChild(wall);
				}
			}
			
			if (levelId > 4) {
				for (int i = 0; i < 10; i++) {			
					Shape wall = new Sprite(i*510 + 40500, 26, 512, 63, gameLogicController.brickWallTextureRegion);
					scene.attachChild(wall);
				}
				
				Shape wall = new Sprite( 49310, 26, 512, 63, gameLogicController.brickWallTextureRegion);
				scene.attachChild(wall);
				Shape wall1 = new Sprite( 50150, 26, 512, 63, gameLogicController.brickWallTextureRegion);
				scene.attachChild(wall1);
			}
		}
		
		
		/**
		 * One school on every level at 9744, with extra schools at 22865 from level 3 and 46550 on
		 * level 5.
		 */
		public void addSchool()
		{	
			Shape school = new Sprite( 9744, -133, 512, 228, gameLogicController.schoolTextureRegion);
			scene.attachChild(school);
			
			if (levelId > 2) {
				Shape school1 = new Sprite( 22865, -138, 512, 228, gameLogicController.schoolTextureRegion);
				scene.attachChild(school1);
			}
			
			if (levelId > 4) {
				Shape school1 = new Sprite( 46550, -133, 512, 228, gameLogicController.schoolTextureRegion);
				scene.attachChild(school1);
			}
			
		}
		
		/**
		 * Five base concrete walls at 5512 + i × 777, ending at 8620. Each later threshold adds
		 * walls inside the stretch the next level unlocks.
		 */
		public void addConcreteWall()
		{	
			for (int i = 0; i < 5; i++) {			
				Shape wall = new Sprite(i*777 + 5512, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall);
			}
			if (levelId > 1) {
				for (int i = 0; i < 4; i++) {			
					Shape wall = new Sprite(i*450 + 18000, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
					scene.attachChild(wall);
				}
			}
			if (levelId > 2) {		
				Shape wall = new Sprite( 20546, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall);
			}
			if (levelId > 3) {		
				Shape wall = new Sprite( 30300, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall);
				
				Shape wall1 = new Sprite( 31200, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall1);
				
				Shape wall2 = new Sprite( 36000, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall2);
				
				Shape wall3 = new Sprite( 38300, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall3);
			}
			if (levelId > 4) {		
				Shape wall = new Sprite( 47200, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall);
				
				Shape wall1 = new Sprite( 48240, 20, 512, 64, gameLogicController.concreteWallTextureRegion);
				scene.attachChild(wall1);
			}
		}

		/**
		 * Turns ranNum into obstacles in the order cans (slots 42..55), dogs (0..13), pups
		 * (14..27), cats (28..41) and hydrants (56..69). A slot value v places the obstacle at x =
		 * v × 350; for example 20 gives 7000 and 145 gives 50750. Because random() makes the
		 * values distinct, no two obstacles share an x, and at most one slot can hold 0, which is
		 * skipped.
		 */
		public void createObstacles()
		{
			for (int i = 0; i < 14; i++) {
				if (ranNum[i + 42] != 0) {
					createCan(ranNum[i + 42] * 350);
				}
			}
			
			for (int i = 0; i < 14; i++) {
				if (ranNum[i] != 0) {
					createDog(ranNum[i] * 350);
				}
			}
			
			for (int i = 0; i < 14; i++) {
				if (ranNum[i + 14] != 0) {
					createPup(ranNum[i + 14] * 350);
				}
			}
			
			for (int i = 0; i < 14; i++) {
				if (ranNum[i + 28] != 0) {
					createCat(ranNum[i + 28] * 350);
				}
			}
			for (int i = 0; i < 14; i++) {
				if (ranNum[i + 56] != 0) {
					createHydrant(ranNum[i + 56] * 350);
				}
			}
			
			
		}

		// Fills ranNum with obstacle slots, rerolling a slot when it matches an earlier one
		public void random() {
	    	// There are 71 slots and 146 possible values, so a value unused by earlier slots
	    	// always exists and the reroll loop ends.
	    	for (int i = 0; i < 71; i++){
	    		// nextInt(146) returns 0..145 inclusive.
	    		obstaclePos = randomGenerator.nextInt(146);
	    		if (i == 0){
	    			ranNum[i] = obstaclePos;
	    		}
	    		else{
	    			// A rerolled value is checked again from the first slot, so ranNum[i] ends
	    			// with a value that no earlier slot holds.
	    			for (int j = 0; j < i; j++){
	    				if (ranNum[j] == obstaclePos){
	    					obstaclePos = randomGenerator.nextInt(146);
	    					j = -1;
	    				}
	    				ranNum[i] = obstaclePos;
	    			}
	    		}
	    	}
	    }
		
		/**
		 * Builds the layout for whichever stored scene is current, compared by reference. If
		 * levelScene matches none of levelScene1..5, nothing is built.
		 */
		public void loadLevel()
		{
			setCurrentLevel(levelId);
			
			if (this.gameLogicController.levelScene == this.gameLogicController.levelScene1) {				
				loadLevel1();
			}
			else if (this.gameLogicController.levelScene == this.gameLogicController.levelScene2) {
				loadLevel2();
			}
			else if (this.gameLogicController.levelScene == this.gameLogicController.levelScene3) {
				loadLevel3();
			}
			else if (this.gameLogicController.levelScene == this.gameLogicController.levelScene4) {
				loadLevel4();
			}
			else if (this.gameLogicController.levelScene == this.gameLogicController.levelScene5) {
				loadLevel5();

			}
		}
		
		public void addLine()
		{
			// Invisible 2-pixel ground line at y 100 from x -1000 to 51000, attached to the scene
			// field. createLineBody gives it a static body in the GameLogicController's world,
			// which the player and debris rest on.
			line = new Line(-1000, 100, 51000, 100, 2);
			this.lineBody = PhysicsFactory.createLineBody(this.gameLogicController.mPhysicsWorld, this.line, this.lineFixtureDef);
			scene.attachChild(line);
			line.setAlpha(0.0f);

		}
		
        public Scene getScene() {
			return scene;
		}

		public void setScene(Scene scene) {
			this.scene = scene;
		}
		
        public PhysicsWorld getmPhysicsWorld() {
			return mPhysicsWorld;
		}

		public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
			this.mPhysicsWorld = mPhysicsWorld;
		}
		
        /**
         * Level 1 layout: background, end point at x 10000, base scenery, cop triggers, walls, and
         * the ground line. Scenery methods whose pieces all need levelId above 1 are not called.
         */
        public void loadLevel1() {

        	// The first three values are the clear colour and 5 is the auto-scroll rate. Entities
        	// with factor 0 stay fixed, while the two cloud layers scroll at factors 1 and 2, so
        	// the upper clouds move twice as fast.
        	AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, -150,460,404, this.gameLogicController.sunSkyTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 160,460,200, this.gameLogicController.roadTextureRegion))); 
        	// Three 154-wide skyline copies at x 0, 154 and 308 tile 462 pixels across the
        	// background without gaps.
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(154, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(308, 90,154,71, this.gameLogicController.skyLineTextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(1.0f, new Sprite(0, 0,400,98, this.gameLogicController.clouds2TextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(2.0f, new Sprite(0, 0,300,91, this.gameLogicController.clouds3TextureRegion)));
            scene.setBackground(autoParallaxBackground);
        	
        	// Attach order sets draw order, so buildings come first and the walls added after them
        	// are drawn in front.
        	createEndPoint();
			addProjects();
			addFactory();
			
			addGreenHouse();
			addPurpleHouse();
			addRedHouse();
			addWhiteHouse();
			addSchool();
			createCopStart();
			addWall();
			addConcreteWall();
			addLine();

        }
        /**
         * Level 2 adds banks, mirrors and offices to the level 1 set. Their levelId > 1 branches
         * place pieces between 10000 and 20000.
         */
        public void loadLevel2() {

        	AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, -150,460,404, this.gameLogicController.sunSkyTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 160,460,200, this.gameLogicController.roadTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(154, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(308, 90,154,71, this.gameLogicController.skyLineTextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(1.0f, new Sprite(0, 0,400,98, this.gameLogicController.clouds2TextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(2.0f, new Sprite(0, 0,300,91, this.gameLogicController.clouds3TextureRegion)));
            scene.setBackground(autoParallaxBackground);
        	
            createEndPoint();
			addBank();
			addProjects();
			addFactory();
			addMirror();
			addOffice();

			addGreenHouse();
			addPurpleHouse();
			addRedHouse();
			addWhiteHouse();
			addSchool();
			createCopStart();
			addWall();
			addConcreteWall();
			addLine();

        }
        
        /**
         * Level 3 also calls addMart, whose first branch needs levelId above 2 and places a mart
         * at 29809, before the 30000 end point.
         */
        public void loadLevel3() {
        	
        	AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, -150,460,404, this.gameLogicController.sunSkyTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 160,460,200, this.gameLogicController.roadTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(154, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(308, 90,154,71, this.gameLogicController.skyLineTextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(1.0f, new Sprite(0, 0,400,98, this.gameLogicController.clouds2TextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(2.0f, new Sprite(0, 0,300,91, this.gameLogicController.clouds3TextureRegion)));
            scene.setBackground(autoParallaxBackground);
        	
        	createEndPoint();
        	addBank();
			addProjects();
			addMart();

			addFactory();
			addMirror();
			addOffice();

			addGreenHouse();
			addPurpleHouse();
			addRedHouse();
			addWhiteHouse();
			addSchool();
			createCopStart();
			addWall();
			addConcreteWall();
			addLine();
        }
        
        /**
         * Level 4 adds addChurch. Its first church, at 39774, needs levelId above 3, which fits
         * under the 40000 end point.
         */
        public void loadLevel4() {

        	AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, -150,460,404, this.gameLogicController.sunSkyTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 160,460,200, this.gameLogicController.roadTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(154, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(308, 90,154,71, this.gameLogicController.skyLineTextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(1.0f, new Sprite(0, 0,400,98, this.gameLogicController.clouds2TextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(2.0f, new Sprite(0, 0,300,91, this.gameLogicController.clouds3TextureRegion)));
            scene.setBackground(autoParallaxBackground);
        	
        	createEndPoint();
        	addBank();
			addProjects();
			addChurch();
			addMart();
			addFactory();
			addMirror();
			addOffice();

			addGreenHouse();
			addPurpleHouse();
			addRedHouse();
			addWhiteHouse();
			addSchool();
			createCopStart();
			addWall();
			addConcreteWall();
			addLine();

        }
        
        /**
         * Level 5 calls every scenery method plus addToms, whose sprite at 49872 sits just before
         * the 50000 end point.
         */
        public void loadLevel5() {
        	
        	AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, -150,460,404, this.gameLogicController.sunSkyTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 160,460,200, this.gameLogicController.roadTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(154, 90,154,71, this.gameLogicController.skyLineTextureRegion))); 
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(308, 90,154,71, this.gameLogicController.skyLineTextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(1.0f, new Sprite(0, 0,400,98, this.gameLogicController.clouds2TextureRegion)));
        	autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(2.0f, new Sprite(0, 0,300,91, this.gameLogicController.clouds3TextureRegion)));
            scene.setBackground(autoParallaxBackground);
            
        	
        	
        	createEndPoint();
        	addBank();
			addProjects();
			addChurch();
			addMart();
			addFactory();
			addMirror();
			addOffice();

			addGreenHouse();
			addPurpleHouse();
			addRedHouse();
			addWhiteHouse();
			addSchool();
			addToms();
			createCopStart();
			addWall();
			addConcreteWall();
			addLine();

        }
}
