/*
 * Single accessor returning the list of VentilationSystem objects for implementing volumes.
 */
package be.brinonia.epb;

import java.util.List;

public interface VolumeWithVentilationSystems {

	List<VentilationSystem> getVentilationSystems();
}
