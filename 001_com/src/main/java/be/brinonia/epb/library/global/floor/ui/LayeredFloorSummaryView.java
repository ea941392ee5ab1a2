/*
 * Summary view for layered floors that also shows the floor type.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.ui.SummaryView;

public interface LayeredFloorSummaryView extends SummaryView {

  void setFloorType(FloorType floorType);
}
