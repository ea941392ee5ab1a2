/*
 * Extends Volume with the K claim, K value and maximum, average U, compactness, surface and
 * covering volume.
 */
package be.brinonia.epb;

public interface KVolume extends Volume {

	String getKClaim();
	
	Number getAverageU();
	
	Number getCompactness();
	
	Number getKValue();
	
	Number getMaxKValue();
	
	Number getSurface();
	
	Number getCoveringVolume();
}
