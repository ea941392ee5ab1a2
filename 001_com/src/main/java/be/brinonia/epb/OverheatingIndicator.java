/*
 * Pairs an energy sector name with a numeric indicator value.
 */
package be.brinonia.epb;

public interface OverheatingIndicator {

	String getEnergySector();
	
	Number getValue();
}
