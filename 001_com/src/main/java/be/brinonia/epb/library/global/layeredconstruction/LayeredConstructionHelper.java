/*
 * Declares an empty interface for layered-construction helpers, with no members.
 */
package be.brinonia.epb.library.global.layeredconstruction;

public interface LayeredConstructionHelper {
	
}
