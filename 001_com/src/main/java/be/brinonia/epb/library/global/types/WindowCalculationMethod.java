/*
 * Lists window calculation methods: direct input, standard, or simplified with or without a grate.
 */
package be.brinonia.epb.library.global.types;

public enum WindowCalculationMethod {
	DIRECT_INPUT, 
	STANDARD, 
	SIMPLIFIED_WITHOUT_VENTILATION_GRATE, 
	SIMPLIFIED_WITH_VENTILATION_GRATE;
}
