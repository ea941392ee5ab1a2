/*
 * Holds seven distribution-loss fractions per instance and exposes six shared presets: heating and
 * cooling, each for air, water and local. No-cool and air carry separate regulated and
 * non-regulated values, chosen by a boolean argument. Local, water and water-and-air have one
 * value each. Every getter returns a stored field without computation.
 */
package com.talmerex.epb.data.tables;

public class DistributionLossesTable{

	/**
	 * Example: the heating air preset gives 0.040 for regulated no-cool and 0.340 for
	 * non-regulated. For air it gives 0.040 regulated and 0.390 non-regulated.
	 */
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_HEATING_TABLE_AIR							= new DistributionLossesTable( 0.080, 0.040, 0.340, 0.090, 0.040, 0.390, 0.090 );
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_HEATING_TABLE_WATER							= new DistributionLossesTable( 0.080, 0.080, 0.250, 0.130, 0.130, 0.250, 0.130 );
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_HEATING_TABLE_LOCAL								= new DistributionLossesTable( 0.000, 0.000, 0.000, 0.000, 0.000, 0.000, 0.000 );
	
	/**
	 * The cooling presets are zero for local and for both no-cool slots. The air one has 0.060 for
	 * water, 0.010 for air whether regulated or not, and 0.070 for water and air.
	 */
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_COOLING_TABLE_AIR						= new DistributionLossesTable( 0.000, 0.000, 0.000, 0.060, 0.010, 0.010, 0.070 );
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_COOLING_TABLE_WATER						= new DistributionLossesTable( 0.000, 0.000, 0.000, 0.060, 0.060, 0.060, 0.070 );
	public static final DistributionLossesTable DISTRIBUTION_LOSSES_COOLING_TABLE_LOCAL						= new DistributionLossesTable( 0.000, 0.000, 0.000, 0.000, 0.000, 0.000, 0.000 );

	protected double DISTRIBUTION_LOSSES_LOCAL;
	
	protected double DISTRIBUTION_LOSSES_NOCOOL_REGULATED;
	protected double DISTRIBUTION_LOSSES_NOCOOL_NON_REGULATED;
	
	protected double DISTRIBUTION_LOSSES_WATER_REGULATED;
	
	protected double DISTRIBUTION_LOSSES_AIR_REGULATED;
	protected double DISTRIBUTION_LOSSES_AIR_NOT_REGULATED;
	
	protected double DISTRIBUTION_LOSSES_WATER_AND_AIR_REGULATED;
	
	/**
	 * The seven arguments map positionally to the fields. Keep the order local, no-cool regulated,
	 * no-cool not regulated, water, air regulated, air not regulated, water and air.
	 */
	public DistributionLossesTable(double factorLocal, double factorNoCoolRegulated, double factorNoCoolNotRegulated,
			double factorWaterRegulated, double factorAirRegulated, double factorAirNotRegulated, double factorWaterAndAirRegulated){
		DISTRIBUTION_LOSSES_LOCAL = factorLocal;
		
		DISTRIBUTION_LOSSES_NOCOOL_REGULATED = factorNoCoolRegulated;
		DISTRIBUTION_LOSSES_NOCOOL_NON_REGULATED = factorNoCoolNotRegulated;
		
		DISTRIBUTION_LOSSES_WATER_REGULATED = factorWaterRegulated;
		
		DISTRIBUTION_LOSSES_AIR_REGULATED = factorAirRegulated;
		DISTRIBUTION_LOSSES_AIR_NOT_REGULATED = factorAirNotRegulated;
		
		DISTRIBUTION_LOSSES_WATER_AND_AIR_REGULATED = factorWaterAndAirRegulated;
	}
	
	public double getLocalDistributionLosses(){
		return DISTRIBUTION_LOSSES_LOCAL;
	}
	
	public double getNoCoolDistributionLosses(boolean regulated){
		if(regulated){
			return DISTRIBUTION_LOSSES_NOCOOL_REGULATED;
		}
		return DISTRIBUTION_LOSSES_NOCOOL_NON_REGULATED;
	}
	
	public double getWaterDistributionLosses(){
		return DISTRIBUTION_LOSSES_WATER_REGULATED;
	}
	
	public double getAirDirstributionLosses(boolean regulated){
		if(regulated){
			return DISTRIBUTION_LOSSES_AIR_REGULATED;
		}
		return DISTRIBUTION_LOSSES_AIR_NOT_REGULATED;
	}
	
	/**
	 * Returns the water-and-air distribution loss, the seventh constructor argument.
	 */
	public double getWaterAndAirDestructionFactor(){
		return DISTRIBUTION_LOSSES_WATER_AND_AIR_REGULATED;
	}
}
