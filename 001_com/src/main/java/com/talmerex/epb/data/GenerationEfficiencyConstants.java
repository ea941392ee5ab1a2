package com.talmerex.epb.data;

/**
 * KETTLE_TEMPERATURE_CONSTANT_FALSE as default value, in order not to have a division.
 * 
 * KETTLE_TEMPERATURE_CONSTANT_TRUE value is 0 in order not consider the meaning of this value and results remain unaffected.
 */
public class GenerationEfficiencyConstants
{

  public static final double DEFAULT_GENERATION_EFF_HEATING = 1.0;

  public static final double DEFAULT_GENERATION_EFF_COOLING = 5.0;

  public static final double DEFAULT_GENERATION_EFF_HUMIDIF = 1.0;

  public static final double GENERATION_EFF_COOLING_HEATPUMP = 5.0;

  public static final double GENERATION_EFF_COOLING_STORAGE = 12.0;
  
  public static final double GENERATOR_INSIDE_HEATEDVOLUME_FALSE = 1.0;
  
  public static final double GENERATOR_INSIDE_HEATEDVOLUME_TRUE = 0.0;
  
  public static final double KETTLE_TEMPERATURE_CONSTANT_TRUE = 0.0;
  
  public static final double KETTLE_TEMPERATURE_CONSTANT_FALSE = 1.0;
  
  /**
   * Maps the generator-inside-heated-volume flag: true gives 0.0 and false gives 1.0.
   */
  public static double get_C_gen_heat_a(boolean setting)
  {
    if (setting == true)
    {
      return GENERATOR_INSIDE_HEATEDVOLUME_TRUE;
    }
    else
    {
      return GENERATOR_INSIDE_HEATEDVOLUME_FALSE;
    }
  }
  
  /**
   * Despite the parameter name, this returns the kettle-temperature constants, 0.0 when true and
   * 1.0 when false, the same values as get_C_gen_heat_a.
   */
  public static double get_C_gen_heat_c(boolean isInsideHeatedVolume)
  {
    if(isInsideHeatedVolume)
    {
      return GenerationEfficiencyConstants.KETTLE_TEMPERATURE_CONSTANT_TRUE;
    }
    else
    {
      return GenerationEfficiencyConstants.KETTLE_TEMPERATURE_CONSTANT_FALSE;
    }
  }
}
