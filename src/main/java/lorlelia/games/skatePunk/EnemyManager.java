package lorlelia.games.skatePunk;

import java.util.Random;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 *
 * Enemy manager class. Moves the enemy along looping paths and holds the logic for its collision events.
 */
public class EnemyManager extends Sprite {

    /**
     * Fixed seed, so every run draws the same sequence from this generator.
     */
    Random randomGenerator = new Random(19580427L);
    LevelController levelController;

    /**
     * Enemy manager constructor.
     * @param pX the x coordinate.
     * @param pY the y coordinate.
     * @param pWidth the width of the sprite.
     * @param pHeight the height of the sprite.
     * @param pTextureRegion the texture region for the sprite.
     * @param nLevelController a reference to the level controller.
     */
    public EnemyManager(final float pX, final float pY,
                        final float pWidth, final float pHeight,
                        final TextureRegion pTextureRegion,
                        final LevelController nLevelController) {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        levelController = nLevelController;
        levelController.scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() { }

            @Override
            public void onUpdate(final float pSecondsElapsed) {
            }
        });
    }

    /**
     * Add path to enemy manager sprites.
     * @param newPath the new path that's added to the manager.
     * @param speed the duration of one pass along the path.
     */
    public void addPath(final PathModifier.Path newPath, final int speed) {
        // The path is wrapped in a loop modifier, so the enemy repeats the path with no end; speed
        // is the seconds for one pass, so a value of 4 means one lap every four seconds.
        this.registerEntityModifier(new LoopEntityModifier(new PathModifier(speed, newPath)));
    }

    private boolean onBeforePositionChanged() {

        //Check for collision with hydrant
        for (int i = 0; i < levelController.getHydrantList().size(); i++) {
            if (this.collidesWith(levelController.getHydrantList().get(i))) {
                // collision detected!
                if (this.isVisible()) {
                    // Bodies are cleaned up before the controller hears of the collision, the same
                    // order used for every other object type below.
                    levelController.cleanUpBodies();
                    // call back to level controller to let it know that a collision between enemy and hydrant happened
                    levelController.callbackCollisionEnemyWithHydrant(i);
                    // stop and hide the enemy instead of detaching it from the scene
                    this.clearEntityModifiers();
                    this.setVisible(false);
                    // The enemy takes itself out of the list the player checks each frame, so a
                    // hidden enemy can no longer hit the player; the hydrant that stopped it stays
                    // in its own list.
                    levelController.getEnemyList().remove(this);
                    levelController.getEnemyList().trimToSize();
                }
                // Returns on the first object touched, even if the enemy was already hidden, so
                // the later lists are not checked that frame.
                return false;
            }
        }

        //Check for collision with dogs
        for (int i = 0; i < levelController.getDogList().size(); i++) {
            if (this.collidesWith(levelController.getDogList().get(i))) {
                // collision detected!
                if (levelController.getDogList().get(i).isVisible()) {
                    // Only a visible dog counts; hiding it afterwards makes sure the same dog is
                    // reported once, not on every frame the shapes still overlap.
                    levelController.cleanUpBodies();
                    levelController.callbackCollisionEnemyWithDog(i, this);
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
                    // Here the cat is hidden before the callback runs, the reverse of the dog
                    // case, so the controller sees it as already hidden.
                    levelController.cleanUpBodies();
                    levelController.getCatList().get(i).setVisible(false);
                    levelController.callbackCollisionEnemyWithCat(i, this);
                    return false;
                }
            }
        }

        //Check for collision with puppies
        for (int i = 0; i < levelController.getPupList().size(); i++) {
            if (this.collidesWith(levelController.getPupList().get(i))) {
                if (levelController.getPupList().get(i).isVisible()) {
                    levelController.cleanUpBodies();
                    levelController.getPupList().get(i).setVisible(false);
                    levelController.callbackCollisionEnemyWithPup(i, this);
                    return false;
                }
            }
        }

        //Check for collision with cans
        for (int i = 0; i < levelController.getCanList().size(); i++) {
            if (this.collidesWith(levelController.getCanList().get(i))) {
                if (levelController.getCanList().get(i).isVisible()) {
                    levelController.cleanUpBodies();
                    levelController.getCanList().get(i).setVisible(false);
                    levelController.callbackCollisionEnemyWithCan(i, this);
                }
                return false;
            }
        }
        // The return value is not read by onManagedUpdate; false only marks that a collision ended
        // the check early.
        return true;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // Collisions are tested after the superclass update, against the position the path
        // modifier has just set.
        onBeforePositionChanged();
    }
}
