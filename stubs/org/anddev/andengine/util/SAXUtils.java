/* Stand-in for the AndEngine (GLES1) engine, which no registry serves: only the members this game calls. It draws nothing and plays no sound. */
package org.anddev.andengine.util;

import org.xml.sax.Attributes;

public final class SAXUtils {
    private SAXUtils() {
    }

    /** The attribute's value; an attribute that is missing is an error. */
    public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
        final String value = pAttributes.getValue(pAttributeName);
        if (value == null) {
            throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
        }
        return value;
    }
}
