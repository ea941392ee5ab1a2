package be.brinonia.epb.library.global.wall.ui;

/**
 * The ways in which a wall can be created.
 */
public enum WallCreationMethod {
	
	/**
	 * Only the two detailed exterior and interior methods are accepted by
	 * WallLibraryItemEntityFactory.
	 */
	DETAILED_EXTERIOR_WALL, 
	
	DETAILED_INTERIOR_WALL, 
	
	DETAILED_BURRIED_WALL, 
	
	DIRECT_INPUT_WALL

}
