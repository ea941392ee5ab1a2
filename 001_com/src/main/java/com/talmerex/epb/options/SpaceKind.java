/*
 * Defines twelve fixed room-kind options, each pairing an integer serialization ID with a short
 * element name kept in fields inherited from ApplicationOption. validChoises offers all twelve,
 * and getOption turns a stored ID back into the shared constant, so writing the ID and reading it
 * back yields the same instance.
 */
package com.talmerex.epb.options;

public class SpaceKind extends ApplicationOption {
	
	
	public static final SpaceKind LIVING_ROOM 		  = new SpaceKind(0, "livingroom");
	public static final SpaceKind RECREATION_ROOM 	  = new SpaceKind(1, "recreationroom");
	public static final SpaceKind KITCHEN		      = new SpaceKind(2, "kichen");
	public static final SpaceKind OPEN_KITCHEN 		  = new SpaceKind(3, "openkitchen");
	public static final SpaceKind BATH_ROOM			  = new SpaceKind(4, "bathroom");
	public static final SpaceKind TOILET		      = new SpaceKind(5, "toilet");
	public static final SpaceKind HALL 				  = new SpaceKind(6, "hall");
	public static final SpaceKind STORAGE	          = new SpaceKind(7, "storage");
	public static final SpaceKind ATTIC 			  = new SpaceKind(8, "attic");
	public static final SpaceKind GARAGE		      = new SpaceKind(9, "garage");
	public static final SpaceKind SPECIAL_ROOM		  = new SpaceKind(10,"special");
	public static final SpaceKind OTHER      		  = new SpaceKind(11,"others");
	
	
	/**
	 * Listed in ID order, so validChoises[i] has ID i for 0 to 11; a new kind needs an entry here
	 * and a branch in getOption.
	 */
	public static final SpaceKind[] validChoises = {LIVING_ROOM, RECREATION_ROOM, KITCHEN,OPEN_KITCHEN,
			BATH_ROOM , TOILET, HALL, STORAGE, ATTIC, GARAGE, SPECIAL_ROOM, OTHER};

	
	public SpaceKind(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}
	
	
	/**
	 * Tests the ID against each constant in turn, e.g. 3 gives OPEN_KITCHEN; any other value, such
	 * as 12 or -1, gives null, which callers must handle.
	 */
	public static SpaceKind getOption(int serializeID){
		if (serializeID == 0) return LIVING_ROOM;
		if (serializeID == 1) return RECREATION_ROOM;
		if (serializeID == 2) return KITCHEN;
		if (serializeID == 3) return OPEN_KITCHEN;
		if (serializeID == 4) return BATH_ROOM;
		if (serializeID == 5) return TOILET;
		if (serializeID == 6) return HALL;
		if (serializeID == 7) return STORAGE;
		if (serializeID == 8) return ATTIC;
		if (serializeID == 9) return GARAGE;
		if (serializeID == 10) return SPECIAL_ROOM;
		if (serializeID == 11) return OTHER;
		return null;
	}
	
	
	
}
