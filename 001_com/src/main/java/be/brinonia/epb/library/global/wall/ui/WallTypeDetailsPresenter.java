/*
 * Presenter callback reporting whether the wall type is empty.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface WallTypeDetailsPresenter extends DetailsPresenter{


	public void wallTypeIsEmpty(boolean empty);

}
