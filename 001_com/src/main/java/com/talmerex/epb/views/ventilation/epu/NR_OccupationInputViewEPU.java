/*
 * Lazily creates one shared occupation view. The parent passed on the first getInstance call is
 * kept, and later calls return that view whatever parent they pass.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewEPU extends NR_OccupationInputView
{

  private static NR_OccupationInputViewEPU instance;

  private NR_OccupationInputViewEPU(JFrame parent)
  {
    super(parent);
  }

  public static NR_OccupationInputViewEPU getInstance(JFrame parent)
  {
    if (instance == null)
      instance = new NR_OccupationInputViewEPU(parent);
    return instance;
  }

}
