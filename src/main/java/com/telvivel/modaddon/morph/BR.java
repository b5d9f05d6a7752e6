package com.telvivel.modaddon.morph;

/**
 * A class containing all data binding expression IDs used in the layout files.
 */
public class BR {
  /**
   * The constant of the expression that has no name.
   */
  public static final int _all = 0;

  /**
   * The constant of the expression `addon`.
   */
  public static final int addon = 1;
}
