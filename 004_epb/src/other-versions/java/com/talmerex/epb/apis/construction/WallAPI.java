/*
 * Abstract wall API that adds nothing to SeparationConstructionAPI.
 */
package com.talmerex.epb.apis.construction;

public abstract class WallAPI extends SeparationConstructionAPI {
}
