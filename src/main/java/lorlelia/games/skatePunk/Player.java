package lorlelia.games.skatePunk;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 *
 * Player class.
 * Extends off an animation sprite.
 */
public class Player extends AnimatedSprite {

    /**
     * Counts frames between collision checks; it runs 0, 1, 2 and the check fires when it reaches
     * 2.
     */
    int frameCount = 0;
    LevelController levelController;

    /**
     *
     * @param pX the initial x coordinate that the sprite is created.
     * @param pY the initial y coordinate that the sprite is created.
     * @param pTileWidth the width that the sprite takes.
     * @param pTileHeight the hight that the sprite takes.
     * @param pTiledTextureRegion the tiled texture region..
     * @param nLevelController a reference to the level controller.
     */
    public Player(final float pX, final float pY,
                  final float pTileWidth, final float pTileHeight,
                  final TiledTextureRegion pTiledTextureRegion,
                  final LevelController nLevelController) {
        super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
        levelController = nLevelController;
        levelController.scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() { }

            @Override
            public void onUpdate(final float pSecondsElapsed) {
            }
        });
    }

    private boolean onBeforePositionChanged() {
        //only check collisions every third frame

        if (frameCount >= 2) {
            // Resetting here means a check runs on every third frame: frames at count 0 and 1 only
            // increment, the frame at 2 checks and resets.
            frameCount = 0;

            //Check for collision with endpoints
            for (int i = 0; i < levelController.getEndPointList().size(); i++) {
                // Endpoints are checked first, so reaching the end in the same frame as touching
                // an enemy counts as reaching the end.
                if (this.collidesWith(levelController.getEndPointList().get(i))) {
                    if (levelController.getEndPointList().get(i).isVisible()) {
                        // call back to level controller to let it know that a collision between player and endpoint happened
                        levelController.callbackCollisionWithEndPoint();
                    }
                    // The first object touched ends the whole check for this frame (a dog, cat, puppy
                    // or can only while still visible), so at most one callback fires per check, in
                    // the order endpoint, enemy, hydrant, dog, cat, puppy, can, cop start.
                    return false;
                }
            }

            //Check for collision with enemies
            for (int i = 0; i < levelController.getEnemyList().size(); i++) {
                // The enemy list only holds enemies not yet hidden by a hydrant, so a stopped
                // enemy cannot hit the player.
                if (this.collidesWith(levelController.getEnemyList().get(i))) {
                    // collision detected!
                    if (this.isVisible()) {
                        // call back to level controller to let it know that a collision between player and enemy happened
                        levelController.callbackCollisionWithEnemy();
                    }
                    return false;
                }
            }

            //Check for collision with hydrant
            for (int i = 0; i < levelController.getHydrantList().size(); i++) {
                // A hydrant is reported through the same callback as an enemy, and with no
                // visibility check, so it fires on every check while the player overlaps it.
                if (this.collidesWith(levelController.getHydrantList().get(i))) {
                    // collision detected!
                    levelController.callbackCollisionWithEnemy();
                    return false;
                }
            }

            //Check for collision with dogs
            for (int i = 0; i < levelController.getDogList().size(); i++) {
                if (this.collidesWith(levelController.getDogList().get(i))) {
                    // collision detected!
                    if (levelController.getDogList().get(i).isVisible()) {
                        // Bodies are cleaned up before the callback, and the dog is hidden so it
                        // is reported only once.
                        levelController.cleanUpBodies();
                        levelController.callbackCollisionWithDog(i);
                        levelController.getDogList().get(i).setVisible(false);
                        return false;
                    }
                }
            }

            //Check for collision with cats
            for (int i = 0; i < levelController.getCatList().size(); i++) {
                if (this.collidesWith(levelController.getCatList().get(i))) {
                    // collision detected!
                    if (levelController.getCatList().get(i).isVisible()) {
                        levelController.cleanUpBodies();
                        levelController.getCatList().get(i).setVisible(false);
                        levelController.callbackCollisionWithCat(i);
                        return false;
                    }
                }
            }

            //Check for collision with puppies
            for (int i = 0; i < levelController.getPupList().size(); i++) {
                if (this.collidesWith(levelController.getPupList().get(i))) {
                    // collision detected!
                    if (levelController.getPupList().get(i).isVisible()) {
                        levelController.cleanUpBodies();
                        levelController.getPupList().get(i).setVisible(false);
                        levelController.callbackCollisionWithPup(i);
                        return false;
                    }
                }
            }

            //Check for collision with cans
            for (int i = 0; i < levelController.getCanList().size(); i++) {
                if (this.collidesWith(levelController.getCanList().get(i))) {
                    // collision detected!
                    if (levelController.getCanList().get(i).isVisible()) {
                        levelController.cleanUpBodies();
                        levelController.getCanList().get(i).setVisible(false);
                        levelController.callbackCollisionWithCan(i);
                        return false;
                    }
                }
            }

            //Check for collision with cop start points
            for (int i = 0; i < levelController.getCopStartList().size(); i++) {
                if (this.collidesWith(levelController.getCopStartList().get(i))) {
                    // collision detected!
                    if (levelController.getCopStartList().get(i).isVisible()) {
                        // Cop start points are hidden after the first touch so each one fires
                        // once; no bodies are cleaned up for them.
                        levelController.callbackCollisionWithCopStart(i);
                        levelController.getCopStartList().get(i).setVisible(false);
                    }
                    return false;
                }
            }

        } else {
            frameCount++;
        }
        return true;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

        // The result is not read; the call is made only for its callbacks, after the superclass
        // has moved and animated the sprite.
        onBeforePositionChanged();
    }
}
