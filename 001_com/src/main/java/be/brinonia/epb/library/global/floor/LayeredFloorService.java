/*
 * Library service for layered floors that adds a floor-type filter on top of the named-item
 * operations.
 */
package be.brinonia.epb.library.global.floor;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.FloorType;

public interface LayeredFloorService extends LibraryItemWithNameService<LayeredFloor> {

	public void setFloorType(FloorType floorType);

}
