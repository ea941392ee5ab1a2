package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.Wall;

/**
 * Interface for ADT Managers that provide a wall.
 *
 */
public interface WallAdtManager {

  /**
   * Gets the wall ADT.
   * @return the wall ADT.
   */
  Wall getADT();
}
