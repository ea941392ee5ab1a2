/*
 * View contract that returns the chosen wall type as a String.
 */
package be.brinonia.epb.library.global.wall.ui;

public interface WallTypeDetailsView {

	public String getWallType();


}
