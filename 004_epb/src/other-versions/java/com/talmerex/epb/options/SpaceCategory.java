/*
 * Defines fixed space categories as shared instances, each pairing an integer id with an element
 * name stored in inherited fields. getOption maps an id back to its shared instance, and
 * validChoises lists all fifteen in ascending id order. Ids run from 0 to 15 with 4 unused, so
 * getOption(4) returns null, just as any id outside that range does.
 */
package com.talmerex.epb.options;

public class SpaceCategory extends ApplicationOption{
	public static final SpaceCategory NON_HUMAN = new SpaceCategory(0, "nonhuman");
	public static final SpaceCategory TOILETS = new SpaceCategory(1, "toilets");
	public static final SpaceCategory BAR= new SpaceCategory(2, "bar");
	public static final SpaceCategory HOTEL = new SpaceCategory(3, "hotel");
	public static final SpaceCategory OFFICE = new SpaceCategory(5, "offices");
	public static final SpaceCategory PUBLIC = new SpaceCategory(6, "public");
	public static final SpaceCategory MEETING = new SpaceCategory(7, "meeting");
	public static final SpaceCategory SHOPPING = new SpaceCategory(8, "shopping");
	public static final SpaceCategory SPORTS = new SpaceCategory(9, "sports");
	public static final SpaceCategory WORKSPOT = new SpaceCategory(10, "workspot");
	public static final SpaceCategory SCHOOL = new SpaceCategory(11, "school");
	public static final SpaceCategory HEALTHCARE = new SpaceCategory(12, "healthcare");
	public static final SpaceCategory CORRECTIONAL = new SpaceCategory(13, "correctional");
	public static final SpaceCategory OTHER = new SpaceCategory(14, "othercategory");
	public static final SpaceCategory SPECIAL = new SpaceCategory(15, "special");
	
	/**
	 * Sets the inherited id and elementName fields; being public, it allows instances beyond the
	 * constants, but getOption only ever returns the constants.
	 */
	public SpaceCategory(int id, String elementName){
		super();
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * Compares id against each constant's id in turn; for example 9 returns SPORTS, while 4, -1 or
	 * 16 fall through to null, so callers must check the result.
	 */
	public static SpaceCategory getOption(int id){
		if(id == 0){
			return NON_HUMAN;
		}else if(id == 1){
			return TOILETS;
		}else if(id == 2){
			return BAR;
		}
		else if(id == 3){
			return HOTEL;
		}
		else if(id == 5){
			return OFFICE;
		}
		else if(id == 6){
			return PUBLIC;
		}
		else if(id == 7){
			return MEETING;
		}
		else if(id == 8){
			return SHOPPING;
		}
		else if(id == 9){
			return SPORTS;
		}
		else if(id == 10){
			return WORKSPOT;
		}
		else if(id == 11){
			return SCHOOL;
		}
		else if(id == 12){
			return HEALTHCARE;
		}
		else if(id == 13){
			return CORRECTIONAL;
		}
		else if(id == 14){
			return OTHER;
		}
		else if(id == 15){
			return SPECIAL;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Entries are in id order, so index and id part ways after index 3: OFFICE, with id 5, sits at
	 * index 4.
	 */
	public final static SpaceCategory[] validChoises = {NON_HUMAN, TOILETS, BAR, HOTEL, OFFICE, 
		PUBLIC, MEETING, SHOPPING, SPORTS, WORKSPOT, SCHOOL, HEALTHCARE, CORRECTIONAL, OTHER, SPECIAL};
}
