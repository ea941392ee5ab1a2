/*
 * Declares twelve shared ProfileThickness instances that carry only an id and an element name. Ids
 * 0 to 10 follow the order of the numbers in their names, and UNKNOWN has id 11. getOption maps an
 * id to its instance and returns null outside 0 to 11, while validChoises lists the same twelve
 * with UNKNOWN first.
 */
package com.talmerex.epb.options;

public class ProfileThickness extends ApplicationOption
{
	public static final ProfileThickness DEFAULT_50 = new ProfileThickness(0, "default50");
	public static final ProfileThickness THICKNESS_60 = new ProfileThickness(1, "thickness60");
	public static final ProfileThickness THICKNESS_70 = new ProfileThickness(2, "thickness70");
	public static final ProfileThickness THICKNESS_80 = new ProfileThickness(3, "thickness80");
	public static final ProfileThickness THICKNESS_90 = new ProfileThickness(4, "thickness90");
	public static final ProfileThickness THICKNESS_100 = new ProfileThickness(5, "thickness100");
	public static final ProfileThickness THICKNESS_110 = new ProfileThickness(6, "thickness110");
	public static final ProfileThickness THICKNESS_120 = new ProfileThickness(7, "thickness120");
	public static final ProfileThickness THICKNESS_130 = new ProfileThickness(8, "thickness130");
	public static final ProfileThickness THICKNESS_140 = new ProfileThickness(9, "thickness140");
	public static final ProfileThickness THICKNESS_150 = new ProfileThickness(10, "thickness150");
	
	/**
	 * UNKNOWN takes id 11, the one right after THICKNESS_150.
	 */
	public static final ProfileThickness UNKNOWN = new ProfileThickness(11, "unknown");
	
	/**
	 * Array positions are shifted one from the ids: validChoises[0] is UNKNOWN (id 11) and
	 * validChoises[1] is DEFAULT_50 (id 0). Code holding a position in this array must read that
	 * entry's id before calling getOption.
	 */
	public static final ProfileThickness[] validChoises = {
		UNKNOWN,
		DEFAULT_50, 
		THICKNESS_60, 
		THICKNESS_70, 
		THICKNESS_80, 
		THICKNESS_90, 
		THICKNESS_100, 
		THICKNESS_110, 
		THICKNESS_120, 
		THICKNESS_130, 
		THICKNESS_140, 
		THICKNESS_150 
	};
	
	public ProfileThickness(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	/**
	 * Matches by id, not by position in validChoises. Index 0 returns DEFAULT_50, and index 11
	 * returns UNKNOWN.
	 */
	public static ProfileThickness getOption(int index) 
	{
		if(index == 0)
			return DEFAULT_50;
		
		else if(index == 1)
			return THICKNESS_60;
		
		else if(index == 2)
			return THICKNESS_70;
		
		else if(index == 3)
			return THICKNESS_80;
		
		else if(index == 4)
			return THICKNESS_90;
		
		else if (index == 5)
			return THICKNESS_100;

		else if(index == 6)
			return THICKNESS_110;
		
		else if(index == 7)
			return THICKNESS_120;
		
		else if(index == 8)
			return THICKNESS_130;
		
		else if(index == 9)
			return THICKNESS_140;
		
		else if (index == 10)
			return THICKNESS_150;
		
		else if(index == 11)
			return UNKNOWN;
		else 
			return null;
	}
}
