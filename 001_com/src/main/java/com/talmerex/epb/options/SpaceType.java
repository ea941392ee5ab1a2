/*
 * Defines 38 space-type options with serialization IDs 0 to 37, each holding an ID and an element
 * name in fields inherited from ApplicationOption. Category arrays group the constants into the
 * choices offered for each kind of use, while getOption rebuilds a constant from its stored ID.
 * The arrays and getOption are separate lists of the same constants, so adding a type means
 * updating both.
 */
package com.talmerex.epb.options;

public class SpaceType extends ApplicationOption{

	
	
	/**
	 * IDs follow declaration order here, 0 for RESTAURANT up to 36 for OTHERS, with OPSLAGMAGAZIJN
	 * taking 37 below.
	 */
	public static final SpaceType RESTAURANT		  = new SpaceType(0, "restaurant");
	/**
	 * Shares its element name string with SpaceKind.KITCHEN but is a distinct object of a
	 * different class, so code holding one never gets the other from getOption.
	 */
	public static final SpaceType KITCHEN		      = new SpaceType(1, "kichen");
	public static final SpaceType SLEEP_CHAMBER 	  = new SpaceType(2, "sleepchamber");
	public static final SpaceType DORMITORY 		  = new SpaceType(3, "dormitory");
	public static final SpaceType LOBBY				  = new SpaceType(4, "lobby");
	public static final SpaceType MEETING_ROOM		  = new SpaceType(5, "meetingroom");
	public static final SpaceType OFFICE 			  = new SpaceType(6, "office");
	public static final SpaceType RECEPTION_SPACE	  = new SpaceType(7, "receptionspace");
	public static final SpaceType MAIN_ENTRANCE		  = new SpaceType(8, "mainentrance");
	public static final SpaceType DEPARTURE_HALL	  = new SpaceType(9, "departurehall");
	public static final SpaceType LIBRARY	          = new SpaceType(10, "library");
	public static final SpaceType RELIGIOUS_BUILDINGS = new SpaceType(11, "religiousbuilding");
	public static final SpaceType SHOP		          = new SpaceType(12, "shop");
	public static final SpaceType SHOPPING_CENTRE	  = new SpaceType(13, "shoppingcentre");
	public static final SpaceType BARBER_SHOP		  = new SpaceType(14, "barbershop");
	public static final SpaceType FURNITURE_SHOP	  = new SpaceType(15, "furnitureshop");
	public static final SpaceType PRODUCTS_HOUSE	  = new SpaceType(16, "productshouse");
	public static final SpaceType LAUNDRETTE		  = new SpaceType(17, "laundrette");
	public static final SpaceType SPORT_HALL		  = new SpaceType(18, "sporthall");
	public static final SpaceType DRESSING_ROOM		  = new SpaceType(19, "dressingroom");
	public static final SpaceType PUBLIC_PLATFORM	  = new SpaceType(20, "publicflatform");
	public static final SpaceType DISCOTHEQUE		  = new SpaceType(21, "discotheque");
	public static final SpaceType SPORTS_CLUB 		  = new SpaceType(22, "sprotsclub");
	public static final SpaceType PHOTOGRAPH_STUDIO   = new SpaceType(23, "photographstudio");
	public static final SpaceType PHARMACY 		      = new SpaceType(24, "pharmacy");
	public static final SpaceType BANK_COUNTER	      = new SpaceType(25, "bankcounter");
	public static final SpaceType COPY_CENTER 		  = new SpaceType(26, "copycenter");
	public static final SpaceType COMPUTER_ROOM		  = new SpaceType(27, "computerroom");
	public static final SpaceType TEACHING_ROOM 	  = new SpaceType(28, "teachingroom");
	public static final SpaceType POLYVALENT_ROOM  	  = new SpaceType(29, "polyvalentroom");
	public static final SpaceType PATIENT_ROOM 		  = new SpaceType(30, "patientroom");
	public static final SpaceType LABORATORY	      = new SpaceType(31, "laboratory");
	public static final SpaceType OPERATION_ROOM  	  = new SpaceType(32, "operationroom");
	public static final SpaceType PRISON_CELL 		  = new SpaceType(33, "prisoncell");
	public static final SpaceType GUARD_POST		  = new SpaceType(34, "guardpost");
	public static final SpaceType WAITING_ROOM		  = new SpaceType(35, "waitingroom");
	public static final SpaceType OTHERS			  = new SpaceType(36, "others");
	
	/**
	 * Declared apart from the others yet still gets the next free ID, 37, and it is the only
	 * member of validChoisesOPSLAG.
	 */
	public static final SpaceType OPSLAGMAGAZIJN			 = new SpaceType(37, "opslagmagazijn");
	
	
	/**
	 * Constants 0 to 37 each appear in exactly one category array, in contiguous ID blocks in the
	 * order declared: BAR holds 0 to 1, HOTEL 2 to 5, OFFICE 6 to 8, PUBLIC 9 to 10, MEETING 11,
	 * SHOPPING 12 to 17, SPORTS 18 to 22, WORKSPOT 23 to 27, SCHOOL 28 to 29, HEALTHCARE 30 to 32,
	 * CORRECTIONAL 33 to 35, OTHER 36 and OPSLAG 37.
	 */
	public static final SpaceType[] validChoisesBAR = {RESTAURANT, KITCHEN};
	public static final SpaceType[] validChoisesHOTEL = {SLEEP_CHAMBER, DORMITORY, LOBBY, MEETING_ROOM};
	/**
	 * Has no entries, so a choice list built from it offers no space type at all.
	 */
	public static final SpaceType[] validChoisesVACATION = {};
	public static final SpaceType[] validChoisesOFFICE = {OFFICE, RECEPTION_SPACE, MAIN_ENTRANCE};
	public static final SpaceType[] validChoisesPUBLIC = {DEPARTURE_HALL, LIBRARY};
	public static final SpaceType[] validChoisesMEETING = {RELIGIOUS_BUILDINGS};
	public static final SpaceType[] validChoisesSHOPPING = {SHOP , SHOPPING_CENTRE, BARBER_SHOP, 
		FURNITURE_SHOP, PRODUCTS_HOUSE, LAUNDRETTE};
	public static final SpaceType[] validChoisesSPORTS = {SPORT_HALL,DRESSING_ROOM,PUBLIC_PLATFORM,DISCOTHEQUE,SPORTS_CLUB};
	public static final SpaceType[] validChoisesWORKSPOT = {PHOTOGRAPH_STUDIO, PHARMACY, BANK_COUNTER, COPY_CENTER, COMPUTER_ROOM};
	public static final SpaceType[] validChoisesSCHOOL = {TEACHING_ROOM, POLYVALENT_ROOM};
	public static final SpaceType[] validChoisesHEALTHCARE = {PATIENT_ROOM, LABORATORY, OPERATION_ROOM};
	public static final SpaceType[] validChoisesCORRECTIONAL = {PRISON_CELL, GUARD_POST, WAITING_ROOM};
	public static final SpaceType[] validChoisesOTHER = {OTHERS};
	public static final SpaceType[] validChoisesOPSLAG = {OPSLAGMAGAZIJN};
	
	
	
	/**
	 * Only fills the two inherited fields; it does not check that the ID is unused, so a duplicate
	 * ID would make getOption return whichever constant's branch comes first.
	 */
	public SpaceType(int serializationID, String s){this.serializationID = serializationID; this.elementName = s;}
	
	
	
	/**
	 * Compares the ID against each value in order and returns on the first match, so a lookup
	 * takes up to 38 tests; e.g. 20 gives PUBLIC_PLATFORM, 37 gives OPSLAGMAGAZIJN, and 38 or any
	 * negative value falls through to null.
	 */
	public static SpaceType getOption(int serializeID){
		if (serializeID == 0) return RESTAURANT;
		if (serializeID == 1) return KITCHEN;
		if (serializeID == 2) return SLEEP_CHAMBER;
		if (serializeID == 3) return DORMITORY;
		if (serializeID == 4) return LOBBY;
		if (serializeID == 5) return MEETING_ROOM;
		if (serializeID == 6) return OFFICE;
		if (serializeID == 7) return RECEPTION_SPACE;
		if (serializeID == 8) return MAIN_ENTRANCE;
		if (serializeID == 9) return DEPARTURE_HALL;
		if (serializeID == 10) return LIBRARY;
		if (serializeID == 11) return RELIGIOUS_BUILDINGS;
		if (serializeID == 12) return SHOP;
		if (serializeID == 13) return SHOPPING_CENTRE;
		if (serializeID == 14) return BARBER_SHOP;
		if (serializeID == 15) return FURNITURE_SHOP;
		if (serializeID == 16) return PRODUCTS_HOUSE;
		if (serializeID == 17) return LAUNDRETTE;
		if (serializeID == 18) return SPORT_HALL;
		if (serializeID == 19) return DRESSING_ROOM;
		if (serializeID == 20) return PUBLIC_PLATFORM;
		if (serializeID == 21) return DISCOTHEQUE;
		if (serializeID == 22) return SPORTS_CLUB;
		if (serializeID == 23) return PHOTOGRAPH_STUDIO;
		if (serializeID == 24) return PHARMACY;
		if (serializeID == 25) return BANK_COUNTER;
		if (serializeID == 26) return COPY_CENTER;
		if (serializeID == 27) return COMPUTER_ROOM;
		if (serializeID == 28) return TEACHING_ROOM;
		if (serializeID == 29) return POLYVALENT_ROOM;
		if (serializeID == 30) return PATIENT_ROOM;
		if (serializeID == 31) return LABORATORY;
		if (serializeID == 32) return OPERATION_ROOM;
		if (serializeID == 33) return PRISON_CELL;
		if (serializeID == 34) return GUARD_POST;
		if (serializeID == 35) return WAITING_ROOM;
		if (serializeID == 36) return OTHERS;
		// A new constant needs its own branch added before the null fallback, or its stored ID
		// will read back as null.
		if (serializeID == 37) return OPSLAGMAGAZIJN;
		return null;
	}
	
	
	
	
	
}
