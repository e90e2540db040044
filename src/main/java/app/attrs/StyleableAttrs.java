/*
 * Groups attribute resource ids into public static int arrays, one array per styled element kind.
 * Each entry's position in its array fixes its index, so inserting or reordering entries shifts
 * every later position. colorAttrs and gradientItemAttrs share their first id.
 */
package app.attrs;

public abstract class StyleableAttrs {
   public static final int[] colorAttrs = new int[]{16843173, 16843551, 16844359, 2130771971, 2130772003};
   public static final int[] appAttrs = new int[]{2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
   public static final int[] fontAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130771989, 2130771998, 2130771999, 2130772000, 2130772036};
   public static final int[] gradientAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] gradientItemAttrs = new int[]{16843173, 16844052};
}
