package com.talmerex.epb.data;

/**
 * 0.6 means 60% of the ventilation heat loss is transported mechanically.
 */
public interface ReductionFactorFans
{
    /**
     * The fraction of the ventilation heat loss mechanically transported.
     */
  final double DEFAULT_REDUCTION_FACTOR = 0.6;

}
