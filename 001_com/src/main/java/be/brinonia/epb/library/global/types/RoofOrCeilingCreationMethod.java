/*
 * Lists how a roof or ceiling is entered: standard roof, standard ceiling, or direct input.
 */
package be.brinonia.epb.library.global.types;

public enum RoofOrCeilingCreationMethod {
	STANDARD_ROOF, STANDARD_CEILING, DIRECT_INPUT;
}
