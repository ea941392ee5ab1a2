/*
 * Perforation details view for layered floors that adds no members of its own.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.ui.PerforationDetailsView;

public interface LayeredFloorPerforationDetailsView extends PerforationDetailsView {

}
