package app.resources;

public final class AttributeIds {

  public static final int[] attributes = new int[] { 2130969115 };

  /**
   * Constants only; the private constructor blocks instantiation.
   */
  private AttributeIds() {}
}
