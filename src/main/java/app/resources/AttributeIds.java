/*
 * Exposes a one-entry array holding the app_attribute resource id.
 */
package app.resources;

import com.priteno.R;

public final class AttributeIds {

  public static final int[] attributes = new int[] { R.attr.app_attribute };

  /**
   * Private constructor blocks instantiation.
   */
  private AttributeIds() {}
}
