/*
 * Returns the request date of the project with id 1, loaded through the projectHome bean fetched
 * from Spring when the class initializes.
 */
package com.talmerex.epb.utils;

import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;

import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Date;

public class ProjectUtils {
	private static ProjectHome projectHome = (ProjectHome) SpringApplicationContext.getBean("projectHome");

	public static Date getRequestDateFromDatabase() {
		Project project = projectHome.findById(1);
		return project.getRequestDate();
	}
}
