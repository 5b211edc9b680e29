package com.priteno;

/**
 * Ids of the variables and observable properties the app's layouts bind. The binding classes and
 * the screens also use these numbers directly, so each name keeps the number its bindings test
 * (a screen may set a variable under a name of its own that its binding tests under the same id).
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int alpha = 3;

  public static final int lottie = 4;

  public static final int selectionLeft = 5;

  public static final int selectionRight = 6;

  public static final int avatarUrl = 7;

  public static final int textRes = 10;

  public static final int imageRes = 11;

  public static final int activityNotification = 18;

  public static final int placeHolderImage = 23;

  public static final int previewImageHolder = 23;

  public static final int notShowUserAvatar = 24;

  public static final int image = 28;

  public static final int likeBookViewModel = 31;

  public static final int isEnabled = 35;

  public static final int swipeEnabled = 35;

  public static final int show_promo = 38;

  public static final int isNew = 39;

  public static final int selected = 40;

  public static final int data = 41;

  public static final int item = 41;

  public static final int model = 41;

  public static final int reactionViewModel = 41;

  public static final int activityViewModel = 43;

  public static final int callback = 44;

  public static final int confirmListener = 44;

  public static final int listener = 44;

  public static final int onDismiss = 44;

  public static final int previewUrl = 54;

  public static final int imageUrl = 56;

  public static final int title = 56;

  public static final int likeBookProfile = 60;

  public static final int showDivider = 69;

  public static final int last = 70;

  public static final int presentBackground = 71;

  public static final int hideDetails = 72;

  public static final int isAlbum = 73;

  public static final int loading = 73;

  public static final int promo = 74;

  public static final int state = 79;

  public static final int smallText = 82;

  public static final int string = 83;

  public static final int text = 83;

  public static final int progress = 84;

  public static final int timerText = 86;

  public static final int childViewModel = 92;

  public static final int mediaClip = 92;

  public static final int summary = 92;

  public static final int viewModel = 92;

  public static final int vm = 92;
}
