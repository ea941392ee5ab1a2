package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.FacadeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This represents a facade with an orientation and a slope.
 * A Facade contains a set of walls and windows.
 *
 */
public class Facade extends DefaultVolumeNavigation {
	
	/**
	 * The name of the facade.
	 */
	private String name = "";
	
	/**
	 * The orientation in degrees of the facade.
	 */
	private double orientation;
	
	/**
	 * The slope in degrees of the facade.
	 */
	private double slope;
	
	/**
	 * The boundary that connects to this facade.
	 */
	protected Boundary boundary;
	
	/**
	 * The walls of this facade.
	 */
	protected List<Wall> walls = new ArrayList<Wall>();
	
	/**
	 * The windows of this facade.
	 */
	protected List<TransparantSC> windows = new ArrayList<TransparantSC>();
	
	/**
	 * The warm edges of this facade, added by the warm-edge ADT managers; no calculation reads them.
	 */
	protected List<LineWarmEdge> lineWarmEdges = new ArrayList<LineWarmEdge>();
	
	protected List<PointWarmEdge> pointWarmEdges = new ArrayList<PointWarmEdge>();
	
	/**
	 * Walls and windows both land in this list as well as in their own list. addWall, addWindow
	 * and the remove methods keep the two in step, so other code should change them only through
	 * those methods.
	 */
	protected List<SeparationConstruction> seperationConstructions = new ArrayList<SeparationConstruction>();
	
	/**
	 * Filled by createUMaxSeperationConstructions and addSeperationConstruction_UMax. It is kept
	 * apart from seperationConstructions and emptied by clearUMaxSeperationConstructions.
	 */
	protected List<SeparationConstruction> seperationConstructions_UMax = new ArrayList<SeparationConstruction>();
	
	protected EnergySector parentEnergySector;
	
	protected AORBoundary parentAOR;
	
	protected UVolume parentUVolume;
	
	protected UVVolume parentUVVolume;
	
	protected UKVolume parentUKVolume;
	
	protected KVVolume parentKVVolume;
	
	protected UKVVolume parentUKVVolume;
	
	protected FacadeResults results = new FacadeResults();
	
	/**
	 * The same results object is returned on every call, so callers write into it directly.
	 */
	public FacadeResults getResults() {
		return results;
	}


	/**
	 * Constructs a new blank Facade
	 */
	public Facade()
	{
		
	}
	
	/**
	 * Gets the name.
	 * @return The name.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets the name.
	 * @param name The name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * Gets the orientation.
	 * @return The orientation.
	 */
	public double getOrientationInDegrees()
	{
		return orientation;
	}
	
	/**
	 * Sets the orientation.
	 * @param orientation The orientation.
	 */
	public void setOrientationInDegrees(double orientation)
	{
		this.orientation = orientation;
	}
	
	/**
	 * Gets the slope.
	 * @return The slope.
	 */
	public double getSlopeInDegrees()
	{
		return slope;
	}
	
	/**
	 * Sets the slope in degrees.
	 * @param slope The slope.
	 */
	public void setSlopeInDegrees(double slope)
	{
		this.slope = slope;
	}
	
	/**
	 * Gets a list containing all separation constructions belonging to this facade.
	 * @return Returns a list containing all separation constructions belonging
	 * to this facade.
	 */
	public List<SeparationConstruction> getSeperationConstructions()
	{
		return seperationConstructions;
	}
	
	/**
	 * A null argument is still appended; only a non-null construction gets this facade as its
	 * parent.
	 */
	public void addSeperationConstruction_UMax(SeparationConstruction sc) {
		if(sc!=null) {
			sc.setParentFacade(this);
		}
		seperationConstructions_UMax.add(sc);
	}
	
	public void setParentEnergySector(EnergySector energySector)
	{
		this.parentEnergySector = energySector;
	}
	
	public void setParentAOR(AORBoundary parentAOR) {
		this.parentAOR = parentAOR;
	}
	
	public void setParentUVolume(UVolume uVolume) {
		this.parentUVolume = uVolume;
	}
	
	public void setParentUVVolume(UVVolume uVolume) {
		this.parentUVVolume = uVolume;
	}
	
	public void setParentUKVolume(UKVolume ukVolume) {
		this.parentUKVolume = ukVolume;
	}
	
	public void setParentKVVolume(KVVolume kvVolume) {
		this.parentKVVolume = kvVolume;
	}
	
	public void setParentUKVVolume(UKVVolume ukvVolume) {
		parentUKVVolume = ukvVolume;
	}
	
	@Override
	public String toString()
	{
		return name;
	}
	
	/**
	 * Adds a wall to this facade.
	 * @param wall The wall that needs to be added.
	 */
	public void addWall(Wall wall)
	{
		// The contains check keeps a wall from being listed twice. The back-link is set only on
		// the first add.
		if (!walls.contains(wall))
		{
			walls.add(wall);
			seperationConstructions.add(wall);
			wall.setParentFacade(this);
		}
	}
	
	/**
	 * Adds a line warm edge to this facade, once.
	 * @param lineWarmEdge The line warm edge to be added.
	 */
	public void addLineWarmEdge(LineWarmEdge lineWarmEdge)
	{
		if (!lineWarmEdges.contains(lineWarmEdge))
		{
			lineWarmEdges.add(lineWarmEdge);
			lineWarmEdge.setParentFacade(this);
		}
	}
	
	/**
	 * Adds a point warm edge to this facade, once.
	 * @param pointWarmEdge The point warm edge to be added.
	 */
	public void addPointWarmEdge(PointWarmEdge pointWarmEdge)
	{
		if (!pointWarmEdges.contains(pointWarmEdge))
		{
			pointWarmEdges.add(pointWarmEdge);
			pointWarmEdge.setParentFacade(this);
		}
	}
	
	/**
	 * Removes a wall from this facade.
	 * @param wall The wall to be removed.
	 */
	public void removeWall(Wall wall)
	{
		// The parent link is cleared even when the wall does not belong to this facade.
		wall.setParentFacade(null);
		walls.remove(wall);
		seperationConstructions.remove(wall);
	}
	
	/**
	 * Gets a list with all walls.
	 * @return Gets the walls.
	 */
	public List<Wall> getWalls()
	{
		return walls;
	}
	
	/**
	 * Gets an iterator for all walls.
	 * @return Gets all walls.
	 */
	public Iterator<Wall> getWallsIterator()
	{
		return walls.iterator();
	}
	
	/**
	 * Adds an window to this facade.
	 * @param window The window to be added.
	 */
	public void addWindow(TransparantSC window)
	{
		if (!windows.contains(window))
		{
			windows.add(window);
			seperationConstructions.add(window);
			window.setParentFacade(this);
		}
	}
	
	/**
	 * Removes a window from this facade.
	 * @param window The window to be removed.
	 */
	public void removeWindow(TransparantSC window)
	{
		window.setParentFacade(null);
		windows.remove(window);
		seperationConstructions.remove(window);
	}
	
	/**
	 * Gets a list with all windows.
	 * @return Gets the windows.
	 */
	public List<TransparantSC> getWindows()
	{
		return windows;
	}
	
	/**
	 * Gets an iterator for all windows.
	 * @return Gets all windows.
	 */
	public Iterator<TransparantSC> getWindowsIterator()
	{
		return windows.iterator();
	}
	
	/**
	 * Set the boundary.
	 * @param boundary The boundary to set.
	 */
	public void setBoundary(Boundary boundary)
	{
		// The old boundary is detached before the new one is attached, so each boundary's facade
		// set matches this field. Passing the current boundary removes this facade and adds it
		// again. Passing null only detaches.
		if (this.boundary != null)
		{
			// Remove this from the current boundary.
			this.boundary.removeParentFacade(this);
		}
		this.boundary = boundary;
		
		if (boundary != null)
		{
			// And set this in the current boundary.
			this.boundary.addParentFacade(this);
		}
	}
	
	/**
	 * Gets the boundary of this facade.
	 * @return The boundary.
	 */
	public Boundary getBoundary()
	{
		return boundary;
	}
	
	@Override
	public AORBoundary getParentAOR()
	{
		return parentAOR;
	}

	@Override
	public EnergySector getParentEnergySector() {
		return parentEnergySector;
	}

	public boolean isActiveCoolingUsed()
	{
		// A facade without an energy sector never reports active cooling.
		if (getParentEnergySector() == null)
		{
			return false;
		}
		return getParentEnergySector().isActiveCoolingUsed();
	}

	@Override
	public BuildingConstruction getParentBuildingConstruction() {
		// Precedence is energy sector, then U, UK, UV, KV, UKV volume. The first parent that is
		// set wins.
		if(getParentEnergySector()!=null)
			return getParentEnergySector();
		if(getParentUVolume()!=null)
			return getParentUVolume();
		if(getParentUKVolume()!=null)
			return getParentUKVolume();
		if(getParentUVVolume()!=null)
			return getParentUVVolume();
		if(getParentKVVolume()!=null)
			return getParentKVVolume();
		if(getParentUKVVolume()!=null)
			return getParentUKVVolume();
		return super.getParentBuildingConstruction();
	}

	@Override
	public VentilationZone getParentVentilationZone() {
		// Needs a parent energy sector; without one this throws NullPointerException. The EPW, EPU
		// and EPW/EPU volume getters below have the same precondition.
		return getParentEnergySector().getParentVentilationZone();
	}
	
	@Override
	public VentilationZoneEPW getParentVentilationZoneEPW() {
		return getParentEnergySector().getParentVentilationZoneEPW();
	}
	
	@Override
	public VentilationZoneEPU getParentVentilationZoneEPU()
	{
		return getParentEnergySector().getParentVentilationZoneEPU();
	}
	
	@Override
	public Volume getParentVolume()
	{
		// For an energy sector this returns the sector's own parent volume. Here the UV volume is
		// checked before the UK volume, unlike in getParentBuildingConstruction.
		if(getParentEnergySector()!=null)
			return getParentEnergySector().getParentVolume();
		if(getParentUVolume()!=null)
			return getParentUVolume();
		if(getParentUVVolume()!=null)
			return getParentUVVolume();
		if(getParentUKVolume()!=null)
			return getParentUKVolume();
		if(getParentKVVolume()!=null)
			return getParentKVVolume();
		if(getParentUKVVolume()!=null)
			return getParentUKVVolume();
		return super.getParentVolume();
		
	}
	
	@Override
	public EPWVolume getParentEPWVolume()
	{
		return getParentEnergySector().getParentEPWVolume();
	}

	@Override
	public EPUVolume getParentEPUVolume() {
		return getParentEnergySector().getParentEPUVolume();
	}

	@Override
	public KVVolume getParentKVVolume() {
		return parentKVVolume;
	}
	
	public UKVVolume getParentUKVVolume() {
		return parentUKVVolume;
	}

	@Override
	public UVolume getParentUVolume() {
		return parentUVolume;
	}
	
	@Override
	public UVVolume getParentUVVolume() {
		return parentUVVolume;
	}

	@Override
	public UKVolume getParentUKVolume() {
		return parentUKVolume;
	}

	@Override
	public Application getParentApplication() {
		// The AOR parent takes precedence over every volume parent.
		if(getParentAOR()!=null)
			return getParentAOR().getParentApplication();
		if(getParentEnergySector()!=null)
			return getParentEnergySector().getParentApplication();
		if(getParentUVolume()!=null)
			return getParentUVolume().getParentApplication();
		if(getParentUKVolume()!=null)
			return getParentUKVolume().getParentApplication();
		if(getParentUVVolume()!=null)
			return getParentUVVolume().getParentApplication();
		if(getParentKVVolume()!=null)
			return getParentKVVolume().getParentApplication();
		if(getParentUKVVolume()!=null)
			return getParentUKVVolume().getParentApplication();
		return super.getParentApplication();
	}
	
	/**
	 * Creates a clone of this facade and all its lower Adt structures.
	 * @return The cloned facade.
	 */
	public Facade cloneFacade()
	{
		// The boundary is shared, not cloned, so the copy is also registered with it. Walls and
		// windows are deep-cloned. Parent links, results and the U-max list are not carried over.
		Facade copy = new Facade();
		copy.setName(name);
		copy.setBoundary(boundary);
		copy.setOrientationInDegrees(orientation);
		copy.setSlopeInDegrees(slope);
		
		// copy all the walls.
		Iterator<Wall> wallIterator = walls.iterator();
		while(wallIterator.hasNext())
		{
			Wall w = wallIterator.next();
			copy.addWall(w.cloneWall());
		}
		
		// Copy all the windows.
		Iterator<TransparantSC> windowIterator = windows.iterator();
		while(windowIterator.hasNext())
		{
			TransparantSC w = windowIterator.next();
			copy.addWindow(w.cloneTransparantSC());
		}
		
		return copy;
	}
	
	public Iterator<SeparationConstruction> createUMaxSeperationConstructions() {
		
		// Clearing first drops the parent links of earlier U-max copies, so repeated calls do not
		// pile up old entries.
		clearUMaxSeperationConstructions();
		
		for(Iterator<SeparationConstruction> iter = getSeperationConstructions().iterator();iter.hasNext();) {
			SeparationConstruction sc = iter.next();
			sc.copyForUMax(this);
		}
		// The returned iterator walks the U-max list after copyForUMax has been called with this
		// facade for every wall and window.
		return getUMaxSeperationConstructions().iterator();
	}
	
	public List<SeparationConstruction> getUMaxSeperationConstructions() {
		return seperationConstructions_UMax;
	}
	
	public void clearUMaxSeperationConstructions() {
		
		for(Iterator<SeparationConstruction> iter = getUMaxSeperationConstructions().iterator();iter.hasNext();) {
			SeparationConstruction sc = iter.next();
			// Each detached copy loses its link to this facade before the list is emptied.
			if(sc!=null)
				sc.setParentFacade(null);
		}
		
		seperationConstructions_UMax.clear();
	}
	
	/**
	 * Disconnects this facade from its boundary.
	 */
	public void destroy()
	{
		// disconnect this facade from its boundary.
		setBoundary(null);
	}

}
