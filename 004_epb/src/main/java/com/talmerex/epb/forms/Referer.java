/*
 * Contract for an object that can drop its link to a given referee.
 */
package com.talmerex.epb.forms;

public interface Referer
{
  void removeReferee(Referee referee);
}
