/*
 * Holds a fixed array of ten theme attribute resource ids.
 */
package app.theme;

/**
 * Attribute resource ids used by the theme.
 */
public final class ThemeAttributeIds {
    /**
     * The entries are kept in ascending order.
     */
    public static final int[] attributeIds = new int[]{
            2130968962,
            2130969115,
            2130969116,
            2130969117,
            2130969119,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375};

}
