/*
 * Names a ventilation system and gives the ventilation zone it is assigned to.
 */
package be.brinonia.epb;

public interface VentilationSystem {

	String getVentilationZone();
	
	String getName();
}
