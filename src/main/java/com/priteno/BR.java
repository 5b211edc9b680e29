package com.priteno;

/**
 * Ids of the variables and observable properties the app's layouts bind. The binding classes and
 * the screens use these numbers directly, so each name keeps the number its bindings test.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 41;

  public static final int listener = 44;

  public static final int likeBookProfile = 60;

  public static final int showDivider = 69;

  public static final int imageUrl = 90;

  public static final int viewModel = 92;
}
