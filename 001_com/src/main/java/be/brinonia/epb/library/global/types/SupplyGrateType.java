/*
 * Separates supply grates of fixed size from those of variable size.
 */
package be.brinonia.epb.library.global.types;

public enum SupplyGrateType {
	FIXED_SIZE, 
	VARIABLE_SIZE
}
