/*
 * Adds the design inlet and outlet flow labels and values to the inherited layout, after the
 * superclass layout has run. Inlet goes at constraints 0 and 1, and outlet at 2 and 3, of position
 * 4.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationResidentialInputView
    extends
    Hyg_VentilationInputView
{

  private static final long serialVersionUID = 4348777922060412215L;

  protected VentilationResidentialInputView(JFrame parent)
  {
    super(parent);
  }

  @Override
  protected void setLayoutManagerAndConstraints()
  {
    // The superclass places its components first, so these join an already-built layout.
    super.setLayoutManagerAndConstraints();
    GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(2, 5, 1);
    add(designOutletFlowLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(designInletFlowLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(1, 4, 1);
    add(designInletFlow, gbc);
    gbc = ConstraintsFactory.createNewConstraints(2, 4, 1);
    add(designOutletFlowLabel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(3, 4, 1);
    add(designOutletFlow, gbc);
  }

}
