/*
 * Holds one shared table of four int values as a public constant; the class has no behaviour.
 */
package com.torvirex.deps;

public final class StyleableIds {
    public static final int[] styleableIds = new int[]{
            16842976,
            16843049,
            16843685,
            2130903293,
    };

}
