/*
 * Extends the inflow-only input layout by placing the design inlet flow label at constraints (0,
 * 4, 1) and its value at (1, 4, 1).
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.framework.ConstraintsFactory;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

public abstract class VentilationResidentialOnlyInFlowView extends Hyg_VentilationOnlyInflowInputView
{
  private static final long serialVersionUID = -2780768231908525242L;

  protected VentilationResidentialOnlyInFlowView(JFrame parent)
  {
    super(parent);
  }

  @Override
  protected void setLayoutManagerAndConstraints()
  {
    // Runs the inherited layout first so these two components are added alongside it.
    super.setLayoutManagerAndConstraints();
    GridBagConstraints gbc =  ConstraintsFactory.createNewConstraints(0,4,1);
    add(designInletFlowLabel,gbc);
    gbc =  ConstraintsFactory.createNewConstraints(1,4,1);
    add(designInletFlow,gbc);
  }
}
