/*
 * Gives a construction's name, U and R values with their limits, and its glazing and existing
 * flags.
 */
package be.brinonia.epb;

public interface SeparationConstruction {

	Number getUValue();
	
	Number getUMaxValue();
	
	Number getRValue();
	
	Number getRMinValue();
	
	String getName();
	
	boolean isGlazing();
	
	boolean isExisting();
}
