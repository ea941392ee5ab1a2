/*
 * Defines seven project type choices with serialization IDs 0 to 6. validChoises lists them in ID
 * order, so each entry's array index equals its ID, and getOption maps a stored ID back to its
 * constant.
 */
package com.talmerex.epb.options;

public class ProjectType extends ApplicationOption {

	public static final ProjectType NEWLY_BUILD = new ProjectType(0, "newlybuild");
	public static final ProjectType COMPLETELY_REBUILD = new ProjectType(1, "completelybuild");
	public static final ProjectType EXTENSION = new ProjectType(2, "extension");
	public static final ProjectType PARTLY_REBUILD = new ProjectType(3, "partlyrebuild");	
	public static final ProjectType DISMANTLEMENT = new ProjectType(4, "dismantelment");
	public static final ProjectType RENOVATION = new ProjectType(5, "renovation");
	public static final ProjectType AOR = new ProjectType(6, "aor");
	
	public final static ProjectType[] validChoises = new ProjectType[]{NEWLY_BUILD, COMPLETELY_REBUILD, EXTENSION, PARTLY_REBUILD, DISMANTLEMENT, RENOVATION, AOR};
	
	public ProjectType(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Runs a linear chain of equality checks. For example, getOption(5) fails five tests before
	 * returning RENOVATION, and any ID outside 0 to 6 returns null.
	 */
	public static ProjectType getOption(int serializationID)
	{
		if (serializationID == 0)
		{
			return NEWLY_BUILD;
		}
		else if (serializationID == 1)
		{
			return COMPLETELY_REBUILD;
		}
		else if (serializationID == 2)
		{
			return EXTENSION;
		}
		else if (serializationID == 3)
		{
			return PARTLY_REBUILD;
		}
		else if (serializationID == 4)
		{
			return DISMANTLEMENT;
		}
		else if (serializationID == 5)
		{
			return RENOVATION;
		}
		else if (serializationID == 6)
		{
			return AOR;
		}
		return null;
	}
}
