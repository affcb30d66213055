/*
 * Holds the two required string arguments of a navigation destination, read out of an Android
 * Bundle into one shared map. fromBundle is the way to fill it: it checks both keys and stores
 * them. After that, the getters, equals, hashCode and toString all read through that same map by
 * key.
 */
package app.catcher.binding;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ResultSugarFragmentArgs {
  /**
   * Public raw map keyed by argument name. The getters cast its values to String, so any other
   * type put here fails when read, and a key missing from it reads back as null.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static ResultSugarFragmentArgs fromBundle(Bundle bundle) {
    ResultSugarFragmentArgs __result = new ResultSugarFragmentArgs();
    // Set before any read so that the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(ResultSugarFragmentArgs.class.getClassLoader());
    // Keys are checked in order, so a bundle missing both reports sugarWin first. A key that is
    // present but mapped to null is rejected by its own message.
    if (bundle.containsKey("sugarWin")) {
      String sugarWin;
      sugarWin = bundle.getString("sugarWin");
      if (sugarWin == null) {
        throw new IllegalArgumentException("Argument \"sugarWin\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("sugarWin", sugarWin);
    } else {
      throw new IllegalArgumentException("Required argument \"sugarWin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sugarCatch")) {
      String sugarCatch;
      sugarCatch = bundle.getString("sugarCatch");
      if (sugarCatch == null) {
        throw new IllegalArgumentException("Argument \"sugarCatch\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("sugarCatch", sugarCatch);
    } else {
      throw new IllegalArgumentException("Required argument \"sugarCatch\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getSugarWin() {
    return (String) values.get("sugarWin");
  }

  @SuppressWarnings("unchecked")
  public final String getSugarCatch() {
    return (String) values.get("sugarCatch");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ResultSugarFragmentArgs that = (ResultSugarFragmentArgs) object;
    // Key presence is compared before the values, so an instance with the key mapped to null
    // differs from one that lacks the key, even though both getters return null.
    if (values.containsKey("sugarWin") != that.values.containsKey("sugarWin")) {
      return false;
    }
    if (getSugarWin() != null ? !getSugarWin().equals(that.getSugarWin()) : that.getSugarWin() != null) {
      return false;
    }
    if (values.containsKey("sugarCatch") != that.values.containsKey("sugarCatch")) {
      return false;
    }
    if (getSugarCatch() != null ? !getSugarCatch().equals(that.getSugarCatch()) : that.getSugarCatch() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With both values null the hash is 31 * (31 * 1 + 0) + 0 = 961. Unlike equals, key presence
    // is not mixed into the hash.
    result = 31 * result + (getSugarWin() != null ? getSugarWin().hashCode() : 0);
    result = 31 * result + (getSugarCatch() != null ? getSugarCatch().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ResultSugarFragmentArgs{"
        + "sugarWin=" + getSugarWin()
        + ", sugarCatch=" + getSugarCatch()
        + "}";
  }
}
