/*
 * Wall library service whose item listing depends on an optional wall type. With no type set it
 * falls back to the generic named-item listing. EXTERIOR_WALL and INTERIOR_WALL go to the matching
 * wall DAO finder, and any other type yields an empty list. setDao stores the DAO both in the
 * superclass and in a typed field, so the wall-specific finders can be reached.
 */
package be.brinonia.epb.library.global.wall.impl;

import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemWithNameServiceImpl;
import be.brinonia.epb.library.global.types.WallType;
import be.brinonia.epb.library.global.wall.WallService;
import be.brinonia.epb.library.global.wall.dao.WallDAO;

import java.util.Collections;
import java.util.List;

public class WallServiceImpl extends GlobalLibraryItemWithNameServiceImpl<Wall> implements WallService {

	private WallDAO dao;
	private WallType wallType;

	public WallServiceImpl() {
		super();
	}

	public void setDao(WallDAO dao){
		super.setDao(dao);
		this.dao = dao;
	}

	@Override
	public void setWallType(WallType wallType){
		this.wallType = wallType;
	}

	public WallDAO getDao() {
		return dao;
	}

	public WallType getWallType(){
		return wallType;
	}

	@Override
	public List<Wall> getAllItems(){
		// The null check is needed because switching on a null enum throws NullPointerException.
		if(getWallType() != null)
			switch(wallType){
			case EXTERIOR_WALL:
				return this.getDao().findAllExteriorWalls();
			case INTERIOR_WALL:
				return this.getDao().findAllInteriorWalls();
			default:
				// An immutable empty list, so callers cannot add to it.
				return Collections.<Wall>emptyList(); 
			}
		return super.getAllItems();
	}		

	

}
