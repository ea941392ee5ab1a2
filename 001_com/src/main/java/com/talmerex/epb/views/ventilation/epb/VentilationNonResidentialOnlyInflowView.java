/*
 * Adds the design inlet flow label and value to the inherited layout at constraints (0, 4, 1) and
 * (1, 4, 1). This happens after the superclass has placed its components.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationNonResidentialOnlyInflowView extends Hyg_VentilationOnlyInflowInputView
{
  protected VentilationNonResidentialOnlyInflowView(JFrame parent)
  {
    super(parent);
  }

  @Override
  protected void setLayoutManagerAndConstraints()
  {
    super.setLayoutManagerAndConstraints();
    GridBagConstraints gbc =  ConstraintsFactory.createNewConstraints(0,4,1);
    add(designInletFlowLabel,gbc);
    gbc =  ConstraintsFactory.createNewConstraints(1,4,1);
    add(designInletFlow,gbc);
  }
}
