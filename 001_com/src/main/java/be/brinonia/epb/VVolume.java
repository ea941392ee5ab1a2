/*
 * Single accessor that exposes the spaces as a list of Space objects.
 */
package be.brinonia.epb;

import java.util.List;

public interface VVolume {

	List<Space> getSpaces();
}
