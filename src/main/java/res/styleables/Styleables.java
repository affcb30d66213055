/*
 * Holds five fixed int arrays of resource attribute identifiers, each a separate group; the
 * abstract class declares no instance members, so only the static arrays are used.
 */
package res.styleables;

public abstract class Styleables {

  /**
   * This array has eleven entries, and its first value also sits at position 1 of attrsMisc, so
   * the same identifier is reached at different indexes depending on the array.
   */
  public static final int[] attrsMain = new int[]{
    16842960, 
    2130903441, 
    2130903495, 
    2130903506, 
    2130903691, 
    2130903970, 
    2130903971, 
    2130903972, 
    2130903973, 
    2130903974, 
    2130904008};
  public static final int[] attrsCard = new int[]{
    16842755, 
    16843245, 
    2130903101, 
    2130903926};
  public static final int[] attrsText = new int[]{
    16844014, 
    2130903042, 
    2130903857, 
    2130904303};
  public static final int[] attrsSingle = new int[]{
    2130904086};
  public static final int[] attrsMisc = new int[]{
    16842753, 
    16842960, 
    2130904014};
}
