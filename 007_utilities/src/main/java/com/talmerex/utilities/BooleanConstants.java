package com.talmerex.utilities;

/**
 * Collection of boolean constants.
 * <p>
 * Implement this interface in a class that needs access to boolean constants.
 * This way, the constants can be accessed without using the name of this
 * interface: using Boolean.TRUE or T is the same thing.
 * </p>
 */
public interface BooleanConstants {

  /** Shorthand for {@link Boolean#TRUE}. */
  public static final Boolean T = Boolean.TRUE;
  /** Shorthand for {@link Boolean#FALSE}. */
  public static final Boolean F = Boolean.FALSE;
  
}
