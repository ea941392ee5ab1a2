/*
 * Declares seven shared ProjectType instances with ids 0 to 6 and element names, while
 * validChoises offers only three of them. getOption resolves any of the seven ids to its instance
 * and returns null for any other value.
 */
package com.talmerex.epb.options;

public class ProjectType extends ApplicationOption
{
	public static final ProjectType NEWLY_BUILD = new ProjectType(0, "newlybuild");
	public static final ProjectType COMPLETELY_REBUILD = new ProjectType(1, "completelybuild");
	public static final ProjectType EXTENSION = new ProjectType(2, "extension");
	public static final ProjectType PARTLY_REBUILD = new ProjectType(3, "partlyrebuild");
	public static final ProjectType DISMANTLEMENT = new ProjectType(4, "dismantelment");
	public static final ProjectType RENOVATION = new ProjectType(5, "renovation");
	public static final ProjectType AOR = new ProjectType(6, "aor");
		
	/**
	 * Only NEWLY_BUILD (id 0), DISMANTLEMENT (id 4) and AOR (id 6) appear here, so positions
	 * differ from ids: position 1 holds id 4 and position 2 holds id 6.
	 */
	public static final ProjectType[] validChoises = {
		NEWLY_BUILD, 	
		DISMANTLEMENT, 
		AOR
		
	};
	
	public ProjectType(int id, String elementName)
	{
		this.id = id;
		this.elementName = elementName;
	}
	
	
	public static ProjectType getOption(int index) 

	{
		if(index == 0)
			return NEWLY_BUILD;
		
		else if(index == 1)
			return COMPLETELY_REBUILD;
		
		else if(index == 2)
			return EXTENSION;
		
		else if(index == 3)
			return PARTLY_REBUILD;
		
		else if(index == 4)
			return DISMANTLEMENT;
		
		else if (index == 5)
			return RENOVATION;

		else if(index == 6)
			return AOR;	
		else 
			return null;
	}
}
