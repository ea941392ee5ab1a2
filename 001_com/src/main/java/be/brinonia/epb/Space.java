/*
 * Gives per-space data: a name, the supply rate with its minimum and maximum, a minimum exhaust
 * rate and a combined exhaust rate, a ventilation-demand flag and a flag for connection only to
 * existent spaces.
 */
package be.brinonia.epb;

public interface Space {
	
	public String getName();
	
	public Number getMinimumSupplyRate();
	
	public Number getMaximumSupplyRate();
	
	public Number getSupplyRate();
	
	public Number getMinimumExhaustRate();

	public Number getCombinedExhaustRate();
	
	public boolean hasVentilationDemand();
	
	public boolean isConnectedOnlyToExistentSpaces();
	
	
}
