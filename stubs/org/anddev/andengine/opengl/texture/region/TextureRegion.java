/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.opengl.texture.region;

/** Nothing is drawn here, so a region is a plain value that sprites carry. */
public class TextureRegion {
}
