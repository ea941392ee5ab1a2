/*
 * A single callback that is told, as a boolean flag, whether participations are enabled.
 */
package com.talmerex.epb.listeners.project;

public interface PublicBuildingTypeDependecyAdaptor {

	public void adaptParticipations(boolean enabled);
}
