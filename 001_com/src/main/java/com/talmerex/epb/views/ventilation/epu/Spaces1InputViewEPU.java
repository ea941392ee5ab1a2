/*
 * Lazily builds one shared spaces view. The first parent given is used, and later calls return the
 * same view and ignore their argument.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.Spaces1InputView;

import javax.swing.JFrame;

public class Spaces1InputViewEPU extends Spaces1InputView
{
  private static Spaces1InputViewEPU instance;

  private Spaces1InputViewEPU(JFrame parent)
  {
    super(parent);
  }

  public static Spaces1InputViewEPU getInstance(JFrame parent)
  {
    if (instance == null)
      instance = new Spaces1InputViewEPU(parent);
    return instance;
  }

}
