/*
 * Thirty-seven shared space-type instances with contiguous ids 0 to 36, each holding an element
 * name in inherited fields. getOption maps a stored id back to its constant and returns null
 * outside that range. The validChoises arrays split the types into groups named after
 * SpaceCategory constants such as BAR, HOTEL and OFFICE. Apart from the empty VACATION array, each
 * array holds a run of consecutive ids, and together they cover every id from 0 to 36 exactly
 * once; no group is named after NON_HUMAN, TOILETS or SPECIAL.
 */
package com.talmerex.epb.options;

public class SpaceType extends ApplicationOption{
	/**
	 * Constants are declared in id order, and the blank lines between them mark the same groups as
	 * the validChoises arrays below.
	 */
	public static final SpaceType RESTAURANT = new SpaceType(0, "restaurant");
	public static final SpaceType KITCHEN = new SpaceType(1, "kichen");
	
	public static final SpaceType SLEEP_CHAMBER = new SpaceType(2, "sleepchamber");
	public static final SpaceType DORMITORY = new SpaceType(3, "dormitory");
	public static final SpaceType LOBBY = new SpaceType(4, "lobby"); 
	public static final SpaceType MEETING_ROOM = new SpaceType(5, "meetingroom");
	
	
	
	public static final SpaceType OFFICE = new SpaceType(6, "office");
	public static final SpaceType RECEPTION_SPACE = new SpaceType(7, "receptionspace"); 
	public static final SpaceType MAIN_ENTRANCE = new SpaceType(8, "mainentrance");
	
	public static final SpaceType DEPARTURE_HALL = new SpaceType(9, "departurehall");
	public static final SpaceType LIBRARY = new SpaceType(10, "library"); 
	
	public static final SpaceType RELIGIOUS_BUILDINGS= new SpaceType(11, "religiousbuilding");
	
	public static final SpaceType SHOP = new SpaceType(12, "shop");
	public static final SpaceType SHOPPING_CENTRE = new SpaceType(13, "shoppingcentre");
	public static final SpaceType BARBER_SHOP = new SpaceType(14, "barbershop");  
	public static final SpaceType FURNITURE_SHOP = new SpaceType(15, "furnitureshop");
	public static final SpaceType PRODUCTS_HOUSE = new SpaceType(16, "productshouse");
	public static final SpaceType LAUNDRETTE = new SpaceType(17, "laundrette");
	
	public static final SpaceType SPORT_HALL = new SpaceType(18, "sporthall");
	public static final SpaceType DRESSING_ROOM = new SpaceType(19, "dressingroom");
	public static final SpaceType PUBLIC_PLATFORM = new SpaceType(20, "publicflatform");
	public static final SpaceType DISCOTHEQUE = new SpaceType(21, "discotheque");
	public static final SpaceType SPORTS_CLUB = new SpaceType(22, "sprotsclub");
	
	public static final SpaceType PHOTOGRAPH_STUDIO = new SpaceType(23, "photographstudio"); 
	public static final SpaceType PHARMACY = new SpaceType(24, "pharmacy");
	public static final SpaceType BANK_COUNTER = new SpaceType(25, "bankcounter");  
	public static final SpaceType COPY_CENTER = new SpaceType(26, "copycenter");	
	public static final SpaceType COMPUTER_ROOM = new SpaceType(27, "computerroom");
	
	public static final SpaceType TEACHING_ROOM = new SpaceType(28, "teachingroom");
	public static final SpaceType POLYVALENT_ROOM = new SpaceType(29, "polyvalentroom");
	
	public static final SpaceType PATIENT_ROOM = new SpaceType(30, "patientroom");
	public static final SpaceType LABORATORY = new SpaceType(31, "laboratory");
	public static final SpaceType OPERATION_ROOM = new SpaceType(32, "operationroom");
	
	public static final SpaceType PRISON_CELL = new SpaceType(33, "prisoncell");
	public static final SpaceType GUARD_POST = new SpaceType(34, "guardpost");
	public static final SpaceType WAITING_ROOM = new SpaceType(35, "waitingroom");
	
	public static final SpaceType OTHERS = new SpaceType(36, "others");
	
	/**
	 * Sets the inherited id and elementName; a new constant also needs its own branch in getOption
	 * and a place in one of the arrays, since neither is built from these declarations.
	 */
	public SpaceType(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Tests each id in sequence, so lookup cost grows with the id; for example 24 returns PHARMACY
	 * only after 24 failed comparisons, and 37 or any negative id returns null.
	 */
	public static SpaceType getOption(int id){
		if(id == 0){
			return RESTAURANT;
		}else if(id == 1){
			return KITCHEN;
		}else if(id == 2){
			return SLEEP_CHAMBER;
		}
		else if(id == 3){
			return DORMITORY;
		}
		else if(id == 4){
			return LOBBY;
		}
		else if(id == 5){
			return MEETING_ROOM;
		}
		else if(id == 6){
			return OFFICE;
		}
		else if(id == 7){
			return RECEPTION_SPACE;
		}
		else if(id == 8){
			return MAIN_ENTRANCE;
		}
		else if(id == 9){
			return DEPARTURE_HALL;
		}
		else if(id == 10){
			return LIBRARY;
		}
		else if(id == 11){
			return RELIGIOUS_BUILDINGS;
		}
		else if(id == 12){
			return SHOP;
		}
		else if(id == 13){
			return SHOPPING_CENTRE;
		}
		else if(id == 14){
			return BARBER_SHOP;
		}
		else if(id == 15){
			return FURNITURE_SHOP;
		}
		else if(id == 16){
			return PRODUCTS_HOUSE;
		}
		else if(id == 17){
			return LAUNDRETTE;
		}
		else if(id == 18){
			return SPORT_HALL;
		}
		else if(id == 19){
			return DRESSING_ROOM;
		}
		else if(id == 20){
			return PUBLIC_PLATFORM;
		}
		else if(id == 21){
			return DISCOTHEQUE;
		}
		else if(id == 22){
			return SPORTS_CLUB;
		}
		else if(id == 23){
			return PHOTOGRAPH_STUDIO;
		}
		else if(id == 24){
			return PHARMACY;
		}
		else if(id == 25){
			return BANK_COUNTER;
		}
		else if(id == 26){
			return COPY_CENTER;
		}
		else if(id == 27){
			return COMPUTER_ROOM;
		}
		else if(id == 28){
			return TEACHING_ROOM;
		}
		else if(id == 29){
			return POLYVALENT_ROOM;
		}
		else if(id == 30){
			return PATIENT_ROOM;
		}
		else if(id == 31){
			return LABORATORY;
		}
		else if(id == 32){
			return OPERATION_ROOM;
		}
		else if(id == 33){
			return PRISON_CELL;
		}
		else if(id == 34){
			return GUARD_POST;
		}
		else if(id == 35){
			return WAITING_ROOM;
		}
		else if(id == 36){
			return OTHERS;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Holds ids 0 and 1; every group below likewise keeps id order, so each array is a contiguous
	 * slice of the declaration list.
	 */
	public final static SpaceType[] validChoisesBAR = {RESTAURANT, KITCHEN};
	public final static SpaceType[] validChoisesHOTEL = {SLEEP_CHAMBER, DORMITORY, LOBBY, MEETING_ROOM};
	/**
	 * Has length zero, so a loop over it never runs and any index access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static SpaceType[] validChoisesVACATION = {};
	public final static SpaceType[] validChoisesOFFICE = {OFFICE, RECEPTION_SPACE, MAIN_ENTRANCE};
	public final static SpaceType[] validChoisesPUBLIC = {DEPARTURE_HALL, LIBRARY};
	/**
	 * A single entry, RELIGIOUS_BUILDINGS with id 11.
	 */
	public final static SpaceType[] validChoisesMEETING = {RELIGIOUS_BUILDINGS};
	/**
	 * The largest group, with six entries covering ids 12 to 17.
	 */
	public final static SpaceType[] validChoisesSHOPPING = {SHOP, SHOPPING_CENTRE, BARBER_SHOP, FURNITURE_SHOP, PRODUCTS_HOUSE, LAUNDRETTE};
	public final static SpaceType[] validChoisesSPORTS = {SPORT_HALL, DRESSING_ROOM, PUBLIC_PLATFORM, DISCOTHEQUE, SPORTS_CLUB};
	public final static SpaceType[] validChoisesWORKSPOT = {PHOTOGRAPH_STUDIO, PHARMACY, BANK_COUNTER, COPY_CENTER, COMPUTER_ROOM};
	public final static SpaceType[] validChoisesSCHOOL = {TEACHING_ROOM, POLYVALENT_ROOM};
	public final static SpaceType[] validChoisesHEALTHCARE = {PATIENT_ROOM, LABORATORY, OPERATION_ROOM};
	public final static SpaceType[] validChoisesCORRECTIONAL = {PRISON_CELL, GUARD_POST, WAITING_ROOM};
	/**
	 * Holds only OTHERS, id 36, the highest id getOption accepts.
	 */
	public final static SpaceType[] validChoisesOTHER = {OTHERS};
	
}
