/*
 * Detailed wall dialog view for interior walls, binding an interior presenter and adding a table
 * refresh.
 */
package be.brinonia.epb.library.global.wall.ui;

public interface InteriorWallDetailsDialogView extends DetailedWallDetailsDialogView {

	public void setPresenter(InteriorWallDetailsDialogPresenter presenter);

	public void revalidateLayersTable();

}
