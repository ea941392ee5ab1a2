/*
 * Bundles five factors per medium (local, no-cool, water, air, water-and-air) into one instance,
 * and offers three shared presets for air, water and local. Callers pick a preset and read a
 * single factor through its getter. The fields are protected and not final, so subclasses can read
 * or change them.
 */
package com.talmerex.epb.data.tables;

public class DestructionFactorTable {
	
	/**
	 * The air and water presets differ only in the water and water-and-air slots, 0.100 versus
	 * 0.040. The local preset is zero throughout.
	 */
	public static final DestructionFactorTable DESTRUCTION_FACTOR_TABLE_AIR				= new DestructionFactorTable( 0.000, 0.000, 0.100, 0.000, 0.100); 
	public static final DestructionFactorTable DESTRUCTION_FACTOR_TABLE_WATER				= new DestructionFactorTable( 0.000, 0.000, 0.040, 0.000, 0.040); 
	public static final DestructionFactorTable DESTRUCTION_FACTOR_TABLE_LOCAL				= new DestructionFactorTable( 0.000, 0.000, 0.000, 0.000, 0.000); 
	
	protected double DESTRUCTION_FACTOR_LOCAL;
	protected double DESTRUCTION_FACTOR_NOCOOL;
	
	protected double DESTRUCTION_FACTOR_WATER;
	
	protected double DESTRUCTION_FACTOR_AIR;
	
	protected double DESTRUCTION_FACTOR_WATER_AND_AIR;
	
	/**
	 * Arguments are stored in the order local, no-cool, water, air, water-and-air. Swapping two
	 * silently changes which getter returns which value.
	 */
	public DestructionFactorTable(double factorLocal, double factorNoCool, double factorWater, double factorAir, double factorWaterAndAir) {
		DESTRUCTION_FACTOR_LOCAL = factorLocal;
		DESTRUCTION_FACTOR_NOCOOL = factorNoCool;
		DESTRUCTION_FACTOR_WATER = factorWater;
		DESTRUCTION_FACTOR_AIR = factorAir;
		DESTRUCTION_FACTOR_WATER_AND_AIR = factorWaterAndAir;
	}
	
	public double getLocalDestructionFactor(){
		return DESTRUCTION_FACTOR_LOCAL;
	}
	
	public double getNoCoolDestructionFactor(){
		return DESTRUCTION_FACTOR_NOCOOL;
	}
	
	public double getWaterDestructionFactor(){
		return DESTRUCTION_FACTOR_WATER;
	}
	
	public double getAirDestructionFactor(){
		return DESTRUCTION_FACTOR_AIR;
	}
	
	public double getWaterAndAirDestructionFactor(){
		return DESTRUCTION_FACTOR_WATER_AND_AIR;
	}
	
	
}
