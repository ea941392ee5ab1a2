/*
 * Builds the supply input view with a null parent frame through a no-argument constructor.
 */
package com.talmerex.epb.views.ventilation.epu;

import com.talmerex.epb.views.ventilation.epb.NR_SupplyInputView;

public class NR_SupplyInputViewImpl extends NR_SupplyInputView
{

  public NR_SupplyInputViewImpl()
  {
    super(null);
  }

}
