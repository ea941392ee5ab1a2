/*
 * Detailed wall dialog view for exterior walls, adding outside H and R values and a table refresh.
 */
package be.brinonia.epb.library.global.wall.ui;

public interface ExteriorWallDetailsDialogView extends DetailedWallDetailsDialogView{

	public void setPresenter(ExteriorWallDetailsDialogPresenter presenter);

	public void setOutsideH(Double outsideH);

	public void setOutsideR(Double outsideR);

	public void revalidateLayersTable();
	
}
