/*
 * Contract for an object that registers and unregisters the referers pointing at it.
 */
package com.talmerex.epb.forms;

public interface Referee
{
  void addReferer(Referer referer);
  void removeReferer(Referer referer);
}
