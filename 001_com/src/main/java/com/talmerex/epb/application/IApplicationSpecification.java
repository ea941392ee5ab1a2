/*
 * Read-only view of the running build's version and release flags.
 */
package com.talmerex.epb.application;

public interface IApplicationSpecification {

    IVersion getVersion();

    boolean isPublicRelease();

    boolean isBetaRelease();

}
