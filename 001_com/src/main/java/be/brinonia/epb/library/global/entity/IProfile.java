/*
 * Contract for anything that reports a profile type and a U value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.ProfileType;

public interface IProfile {

	public ProfileType getProfileType();

	public Double getUValue();

}
