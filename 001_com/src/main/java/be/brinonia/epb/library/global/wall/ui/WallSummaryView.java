/*
 * View contract for a wall's computed summary: thickness, R, delta Uf and U values, wall type,
 * inside H and R, and a slope read back as a String.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.types.WallType;

public interface WallSummaryView {

	public void setThickness(Double thickness);

	public void setRValue(Double rValue);

	public void setDeltaUfValue(Double deltaUfValue);

	public void setUValue(Double uValue);

	public void setWallType(WallType wallType);

	public void setInsideH(Double insideH);

	public void setInsideR(Double insideR);

	public String getSlope();
	
}
