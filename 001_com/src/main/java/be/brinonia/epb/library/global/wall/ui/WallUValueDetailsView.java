/*
 * View contract that reads and sets the wall U value as a boxed Double.
 */
package be.brinonia.epb.library.global.wall.ui;

public interface WallUValueDetailsView {

	public Double getWallUValue();

	public void setWallUValue(Double uValue);


}
