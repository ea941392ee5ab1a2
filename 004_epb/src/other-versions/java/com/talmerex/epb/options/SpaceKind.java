/*
 * Twelve shared room-kind instances with contiguous ids 0 to 11, each carrying an element name in
 * inherited fields. getOption turns a stored id back into its constant, and validChoises offers
 * all twelve in id order, so an entry's array index equals its id.
 */
package com.talmerex.epb.options;

public class SpaceKind extends ApplicationOption{
	public static final SpaceKind LIVING_ROOM = new SpaceKind(0, "livingroom");
	public static final SpaceKind RECREATION_ROOM = new SpaceKind(1, "recreationroom");
	public static final SpaceKind KITCHEN = new SpaceKind(2, "kichen");
	public static final SpaceKind OPEN_KITCHEN = new SpaceKind(3, "openkitchen");
	public static final SpaceKind BATH_ROOM = new SpaceKind(4, "bathroom");
	public static final SpaceKind TOILET = new SpaceKind(5, "toilet");
	public static final SpaceKind HALL = new SpaceKind(6, "hall");
	public static final SpaceKind STORAGE = new SpaceKind(7, "storage");
	public static final SpaceKind ATTIC = new SpaceKind(8, "attic");
	public static final SpaceKind GARAGE = new SpaceKind(9, "garage");
	public static final SpaceKind SPECIAL_ROOM = new SpaceKind(10, "special");
	public static final SpaceKind OTHER = new SpaceKind(11, "others");
	
	/**
	 * Sets the inherited fields; getOption only ever returns the static constants, never instances
	 * built elsewhere with this constructor.
	 */
	public SpaceKind(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Walks the ids one by one; for example 8 yields ATTIC, and anything outside 0 to 11 yields
	 * null.
	 */
	public static SpaceKind getOption(int id){
		if(id == 0){
			return LIVING_ROOM;
		}else if(id == 1){
			return RECREATION_ROOM;
		}else if(id == 2){
			return KITCHEN;
		}
		else if(id == 3){
			return OPEN_KITCHEN;
		}
		else if(id == 4){
			return BATH_ROOM;
		}
		else if(id == 5){
			return TOILET;
		}
		else if(id == 6){
			return HALL;
		}
		else if(id == 7){
			return STORAGE;
		}
		else if(id == 8){
			return ATTIC;
		}
		else if(id == 9){
			return GARAGE;
		}
		else if(id == 10){
			return SPECIAL_ROOM;
		}
		else if(id == 11){
			return OTHER;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Index and id agree for every entry, so validChoises[9] is GARAGE with id 9.
	 */
	public final static SpaceKind[] validChoises = {LIVING_ROOM, RECREATION_ROOM, KITCHEN, OPEN_KITCHEN, 
		BATH_ROOM, TOILET, HALL, STORAGE, ATTIC, GARAGE, SPECIAL_ROOM, OTHER};
}
