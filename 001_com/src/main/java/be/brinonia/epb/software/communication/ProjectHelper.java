/*
 * Looks up the Project that a given volume belongs to.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

public interface ProjectHelper {
  Project getProject(Volume volume);
}
