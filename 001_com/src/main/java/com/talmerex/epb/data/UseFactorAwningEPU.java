package com.talmerex.epb.data;

import com.talmerex.epb.temp.MovabilityAwning;

public class UseFactorAwningEPU
{

  public static final double USE_FACTOR_FIXED = 0.4;
  
  public static final double USE_FACTOR_AUTOM = 0.4;
  
  public static final double USE_FACTOR_MANUAL = 0.4;
  
  
   /**
     * 
     * @param awning
     *          the Movability value for the awning calculation. valid movability
     *          values are {@link MovabilityAwning#FIXED} 
     *          for the fixed movability type, {@link MovabilityAwning#AUTOMATIC}
     *          for the automatic  and {@link MovabilityAwning#MANUAL}
     *          for the manual  type.
     * @return the UseFactorHeating for a given movability system.
     */
  public static double getUseFactorHeating(MovabilityAwning awning)
  {
    // Compared by identity, so only the MovabilityAwning constants themselves match. All three
    // yield 0.4, and null or any other value falls through to 0.
    if (awning==MovabilityAwning.FIXED)
     {
      return USE_FACTOR_FIXED;
    }
    else if (awning==MovabilityAwning.AUTOMATIC)
    {
      return USE_FACTOR_AUTOM;
    }
    else if(awning==MovabilityAwning.MANUAL)
     {
      return USE_FACTOR_MANUAL;
    }
    return 0;
  }
  
}
