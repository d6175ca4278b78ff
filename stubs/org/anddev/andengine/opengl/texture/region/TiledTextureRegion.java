/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.opengl.texture.region;

/** A region cut into tiles of equal size, columns by rows. */
public class TiledTextureRegion extends TextureRegion {
    private final int mTileColumns;
    private final int mTileRows;

    public TiledTextureRegion(final int pTileColumns, final int pTileRows) {
        this.mTileColumns = pTileColumns;
        this.mTileRows = pTileRows;
    }

    public int getTileCount() {
        return this.mTileColumns * this.mTileRows;
    }
}
