package com.velvifen;

/**
 * Variable ids of the data binding layouts, in the order the mapper's lookup table fixes.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int errorViewModel = 2;

  public static final int state = 3;

  public static final int status = 4;

  public static final int title = 5;

  public static final int viewModel = 6;
}
