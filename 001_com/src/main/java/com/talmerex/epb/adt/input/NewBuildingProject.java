package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * This project is a the maintaining class of every detail known about a specific building.
 *
 */
public class NewBuildingProject {
	
	/**
	 * Maintains all EPW Volumes.
	 */
	private Vector<EPWVolume> epwVolumes = new Vector<EPWVolume>();
	
	/**
	 * Get all EPW Volumes.
	 * @return The EPW Volumes.
	 */
	public Iterator<EPWVolume> getEPWVolumes() {
		// This is a live Vector iterator and fails fast: adding or removing a volume while
		// iterating throws ConcurrentModificationException.
		return epwVolumes.iterator();
	}
	
	/**
	 * Adds a EPW Volume.
	 * @param epwVolume The epwVolume to add to this object.
	 */
	public void addEPWVolume(EPWVolume epwVolume)
	{
		// The contains check stops duplicates and sets the back-link only on the first add. Null
		// reaches setParentProject and throws.
		if (!epwVolumes.contains(epwVolume))
		{
			epwVolumes.add(epwVolume);
			epwVolume.setParentProject(this);
		}
	}
	
	/**
	 * Removes a EPW Volume.
	 * @param epwVolume The epwVolume to remove.
	 */
	public void removeEPWVolume(EPWVolume epwVolume)
	{
		// The parent link is cleared even when the volume was not in this project.
		epwVolumes.remove(epwVolume);
		epwVolume.setParentProject(null);
	}
	
	/**
	 * Maintains all EPU Volumes.
	 */
	private Vector<EPUVolume> epuVolumes = new Vector<EPUVolume>();
	
	/**
	 * Get all EPU Volumes.
	 * @return The EPU Volumes.
	 */
	public Iterator<EPUVolume> getEPUVolumes() {
		return epuVolumes.iterator();
	}
	
	/**
	 * Adds a EPU Volume.
	 * @param epuVolume The epuVolume to add to this object.
	 */
	public void addEPUVolume(EPUVolume epuVolume)
	{
		if (!epuVolumes.contains(epuVolume))
		{
			epuVolumes.add(epuVolume);
			epuVolume.setParentProject(this);
		}
	}
	
	/**
	 * Removes a EPU Volume.
	 * @param epuVolume The epuVolume to remove.
	 */
	public void removeEPUVolume(EPUVolume epuVolume)
	{
		epuVolumes.remove(epuVolume);
		epuVolume.setParentProject(null);
	}
	
	/**
	 * Maintains all AOR Volumes.
	 */
	private Vector<NewAOR> newAORs = new Vector<NewAOR>();
	
	/**
	 * Get all AOR Volumes.
	 * @return The AOR Volumes.
	 */
	public Iterator<NewAOR> getExisitingAORs() {
		// This list holds NewAOR objects despite the method name.
		return newAORs.iterator();
	}
	
	/**
	 * Adds a AOR Volume.
	 * @param newAOR The newAOR to add to this object.
	 */
	public void addExisitingAOR(NewAOR newAOR)
	{
		if (!newAORs.contains(newAOR))
		{
			// Unlike the other add methods, no parent link is set on the AOR.
			newAORs.add(newAOR);
		}
	}
	
	/**
	 * Removes a AOR Volume.
	 * @param newAOR The newAOR to remove.
	 */
	public void removeExisitingAOR(NewAOR newAOR)
	{
		newAORs.remove(newAOR);
	}
	
	
	/**
	 * A singleton reference to the application.
	 */
	private Application parentApplication = Application.getInstance();
	
	/**
	 * 
	 * @return Gets the parent application.
	 */
	public Application getParentApplication()
	{
		return parentApplication;
	}
	
	/**
	 * Sets the parent application.
	 * @param application The parent application.
	 */
	public void setParentApplication(Application application)
	{
		this.parentApplication = application;
	}
	
	/**
	 * All circulation lines of this project.
	 */
	private Vector<CirculationLine> circLines = new Vector<CirculationLine>();
	
	/**
	 * Gets an iterator to get all circulation lines from.
	 */
	public Iterator<CirculationLine> getCircLines() {
		return circLines.iterator();
	}
	
	/**
	 * Adds a new circulation line to the list.
	 * @param circLine New circulation line to add.
	 */
	public void addCircLine(CirculationLine circLine)
	{
		if (!circLines.contains(circLine))
		{
			circLines.add(circLine);
			circLine.setParentProject(this);
		}
	}
	
	/**
	 * Removes a circulation line from the list.
	 * @param circLine Circulation line to remvoe.
	 */
	public void removeCircLine(CirculationLine circLine)
	{
		circLines.remove(circLine);
		circLine.setParentProject(null);
	}
	
	/**
	 * The request date.
	 */
	private Date requestDate;
	
	/**
	 * Set's the request date for the results.
	 * @param requestDate
	 */
	public void setRequestDate(Date requestDate)
	{
		// The Date reference is stored as given, so later changes to that object show up here.
		this.requestDate = requestDate;
	}
	
	/**
	 * Gets the request date.
	 * @return The request date.
	 */
	public Date getRequestDate()
	{
		return requestDate;
	}

	/**
	 * The collective sanitary warm water generators of this project.
	 */
	private Vector<CollectiveSystemSanitairWarmWaterGenerator> collectiveSystemGenerators = new Vector<CollectiveSystemSanitairWarmWaterGenerator>();
	
	/**
	 * Adds a collective sanitary warm water generator to this project.
	 * @param collectiveSystem The generator to add.
	 */
	public void addCollectiveSystemSanitaryWarmWater(CollectiveSystemSanitairWarmWaterGenerator collectiveSystem) {
		// Each generator is kept once; its back-link is set only on the first add.
		if (!collectiveSystemGenerators.contains(collectiveSystem)) {
			collectiveSystemGenerators.add(collectiveSystem);
			collectiveSystem.setParentProject(this);
		}
	}
	
	/**
	 * Removes a collective sanitary warm water generator from this project.
	 * @param collectiveSystem The generator to remove.
	 */
	public void removeCollectiveSystemSanitaryWarmWater(CollectiveSystemSanitairWarmWaterGenerator collectiveSystem) {
		collectiveSystemGenerators.remove(collectiveSystem);
		collectiveSystem.setParentProject(null);
	}
}
