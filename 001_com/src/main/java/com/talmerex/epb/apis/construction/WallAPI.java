/*
 * Wall API whose subclasses create their own wall form type.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.forms.construction.WallForm;

public abstract class WallAPI extends SeparationConstructionAPI
{
	public abstract WallForm createWall();
}
