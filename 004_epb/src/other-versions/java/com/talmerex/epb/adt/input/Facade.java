/*
 * A facade groups walls, transparent constructions, line and point warm edges and a boundary. It
 * links back to whichever owner holds it: an energy sector, an AOR boundary or one of five volume
 * types. Walls and windows are each kept in their own list and also in one combined
 * separation-construction list, and each add and remove keeps both lists and the child's parent
 * link in step. Ancestor queries try the owner links in a fixed order and fall back to the
 * inherited navigation. A separate UMax list is rebuilt from the combined list by
 * createUMaxSeperationConstructions.
 */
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

public class Facade extends DefaultVolumeNavigation {

    private String name;
    private double orientationInDegrees;
    private double slopeInDegrees;

    /**
     * Two-way link: change it only through setBoundary so the boundary's parent-facade bookkeeping
     * stays in step.
     */
    protected Boundary boundary;

    protected List walls;
    protected List windows;
    /**
     * Holds every wall and window in insertion order; each is also in its own list.
     */
    protected List seperationConstructions;

    protected List lineWarmEdges;
    protected List pointWarmEdges;

    /**
     * Copies made for the UMax check; may hold null entries, which
     * clearUMaxSeperationConstructions skips.
     */
    protected List uMaxSeperationConstructions;

    protected EnergySector parentEnergySector;

    protected AORBoundary parentAOR;

    protected UVolume parentUVolume;
    protected UVVolume parentUVVolume;
    protected UKVolume parentUKVolume;
    protected KVVolume parentKVVolume;
    protected UKVVolume parentUKVVolume;

    protected FacadeResults results;

    {
        // Defaults to an empty name so toString returns a string before setName is called.
        name = "";
        walls = new ArrayList();
        windows = new ArrayList();
        seperationConstructions = new ArrayList();
        lineWarmEdges = new ArrayList();
        pointWarmEdges = new ArrayList();
        uMaxSeperationConstructions = new ArrayList();
        results = new FacadeResults();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOrientationInDegrees() {
        return orientationInDegrees;
    }

    public void setOrientationInDegrees(double orientationInDegrees) {
        this.orientationInDegrees = orientationInDegrees;
    }

    public double getSlopeInDegrees() {
        return slopeInDegrees;
    }

    public void setSlopeInDegrees(double slopeInDegrees) {
        this.slopeInDegrees = slopeInDegrees;
    }

    public List getSeperationConstructions() {
        return seperationConstructions;
    }

    /**
     * Null is accepted and stored as a null entry. A non-null construction gets this facade as its
     * parent before it is added. There is no duplicate check.
     */
    public void addSeperationConstruction_UMax(
            SeperationConstruction seperationConstruction_UMax) {
        if (seperationConstruction_UMax != null)
            seperationConstruction_UMax.setParentFacade(this); // can be null
        this.uMaxSeperationConstructions.add(seperationConstruction_UMax);
    }

    public void setParentEnergySector(EnergySector parent) {
        this.parentEnergySector = parent;
    }

    public void setParentAOR(AORBoundary parentAOR) {
        this.parentAOR = parentAOR;
    }

    public void setParentUVolume(UVolume parentUVolume) {
        this.parentUVolume = parentUVolume;
    }

    public void setParentUVVolume(UVVolume parentUVVolume) {
        this.parentUVVolume = parentUVVolume;
    }

    public void setParentUKVolume(UKVolume parentUKVolume) {
        this.parentUKVolume = parentUKVolume;
    }

    public void setParentKVVolume(KVVolume parentKVVolume) {
        this.parentKVVolume = parentKVVolume;
    }

    public void setParentUKVVolume(UKVVolume parentUKVVolume) {
        this.parentUKVVolume = parentUKVVolume;
    }

    public FacadeResults getResults() {
        return this.results;
    }

    public String toString() {
        return name;
    }

    /**
     * Duplicates are judged on the walls list only, using equals; a new wall goes into both lists
     * and points back at this facade.
     */
    public void addWall(Wall wall) {
        if (!walls.contains(wall)) {
            walls.add(wall);
            seperationConstructions.add(wall);
            wall.setParentFacade(this);
        }
    }

    /**
     * The parent link is cleared even if the wall was not in this facade.
     */
    public void removeWall(Wall wall) {
        wall.setParentFacade(null);
        walls.remove(wall);
        seperationConstructions.remove(wall);
    }

    /**
     * Returns the live list; adding to it directly skips the combined list and the parent link.
     */
    public List getWalls() {
        return walls;
    }

    public Iterator getWallsIterator() {
        return walls.iterator();
    }

    /**
     * Same bookkeeping as addWall, for any transparent construction.
     */
    public void addWindow(TransparantSC window) {
        if (!windows.contains(window)) {
            windows.add(window);
            seperationConstructions.add(window);
            window.setParentFacade(this);
        }
    }

    public void removeWindow(TransparantSC window) {
        window.setParentFacade(null);
        windows.remove(window);
        seperationConstructions.remove(window);
    }

    public List getWindows() {
        return windows;
    }

    public Iterator getWindowsIterator() {
        return windows.iterator();
    }

    public void addLineWarmEdge(LineWarmEdge lineWarmEdge) {
        if (!lineWarmEdges.contains(lineWarmEdge)) {
            lineWarmEdges.add(lineWarmEdge);
            lineWarmEdge.setParentFacade(this);
        }
    }

    public void removeLineWarmEdge(LineWarmEdge lineWarmEdge) {
        lineWarmEdge.setParentFacade(null);
        lineWarmEdges.remove(lineWarmEdge);
    }

    public List getLineWarmEdges() {
        return lineWarmEdges;
    }

    public void addPointWarmEdge(PointWarmEdge pointWarmEdge) {
        if (!pointWarmEdges.contains(pointWarmEdge)) {
            pointWarmEdges.add(pointWarmEdge);
            pointWarmEdge.setParentFacade(this);
        }
    }

    public void removePointWarmEdge(PointWarmEdge pointWarmEdge) {
        pointWarmEdge.setParentFacade(null);
        pointWarmEdges.remove(pointWarmEdge);
    }

    public List getPointWarmEdges() {
        return pointWarmEdges;
    }

    /**
     * Detaches from the old boundary before storing the new one and attaching to it. Passing the
     * current boundary removes and re-adds this facade, and null only detaches.
     */
    public void setBoundary(Boundary theBoundary) {
        if (boundary != null) {
            boundary.removeParentFacade(this);
        }

        boundary = theBoundary;

        if (boundary != null) {
            boundary.addParentFacade(this);
        }
    }

    public Boundary getBoundary() {
        return boundary;
    }

    public AORBoundary getParentAOR() {
        return parentAOR;
    }

    public EnergySector getParentEnergySector() {
        return parentEnergySector;
    }

    /**
     * A facade without an energy sector reports no active cooling.
     */
    public boolean isActiveCoolingUsed() {
        if (getParentEnergySector() == null)
            return false;
        return getParentEnergySector().isActiveCoolingUsed();
    }

    /**
     * The first non-null owner wins, checked as energy sector, then the U, UK, UV, KV and UKV
     * volumes, then the inherited lookup.
     */
    public BuildingConstruction getParentBuildingConstruction() {
        if (getParentEnergySector() != null)
            return getParentEnergySector();
        if (getParentUVolume() != null)
            return getParentUVolume();
        if (getParentUKVolume() != null)
            return getParentUKVolume();
        if (getParentUVVolume() != null)
            return getParentUVVolume();
        if (getParentKVVolume() != null)
            return getParentKVVolume();
        if (getParentUKVVolume() != null)
            return getParentUKVVolume();
        return super.getParentBuildingConstruction();
    }

    /**
     * These three require a parent energy sector; without one they throw a NullPointerException.
     */
    public VentilationZone getParentVentilationZone() {
        return (getParentEnergySector().getParentVentilationZone());
    }

    public VentilationZoneEPW getParentVentilationZoneEPW() {
        return (getParentEnergySector().getParentVentilationZoneEPW());
    }

    public VentilationZoneEPU getParentVentilationZoneEPU() {
        return (getParentEnergySector().getParentVentilationZoneEPU());
    }

    /**
     * An energy sector answers through its own parent volume. Otherwise the volume links are
     * checked as U, UV, UK, KV, UKV, which puts UV before UK, unlike
     * getParentBuildingConstruction.
     */
    public Volume getParentVolume() {
        if (getParentEnergySector() != null)
            return getParentEnergySector().getParentVolume();

        if (getParentUVolume() != null)
            return getParentUVolume();
        if (getParentUVVolume() != null)
            return getParentUVVolume();
        if (getParentUKVolume() != null)
            return getParentUKVolume();
        if (getParentKVVolume() != null)
            return getParentKVVolume();
        if (getParentUKVVolume() != null)
            return getParentUKVVolume();
        return super.getParentVolume();
    }

    /**
     * Like the zone getters, these need a parent energy sector.
     */
    public EPWVolume getParentEPWVolume() {
        return getParentEnergySector().getParentEPWVolume();
    }

    public EPUVolume getParentEPUVolume() {
        return getParentEnergySector().getParentEPUVolume();
    }

    public KVVolume getParentKVVolume() {
        return parentKVVolume;
    }

    public UKVVolume getParentUKVVolume() {
        return parentUKVVolume;
    }

    public UVolume getParentUVolume() {
        return parentUVolume;
    }

    public UVVolume getParentUVVolume() {
        return parentUVVolume;
    }

    public UKVolume getParentUKVolume() {
        return parentUKVolume;
    }

    /**
     * Checks the AOR link first, then the energy sector, then the U, UV, KV and UKV volumes, then
     * the inherited lookup.
     */
    public Application getParentApplication() {
        if (getParentAOR() != null)
            return getParentAOR().getParentApplication();
        if (getParentEnergySector() != null)
            return getParentEnergySector().getParentApplication();
        if (getParentUVolume() != null)
            return getParentUVolume().getParentApplication();
        if (getParentUVVolume() != null)
            return getParentUVVolume().getParentApplication();
        if (getParentKVVolume() != null)
            return getParentKVVolume().getParentApplication();
        if (getParentUKVVolume() != null)
            return getParentUKVVolume().getParentApplication();

        return super.getParentApplication();
    }

    /**
     * The boundary is shared, not copied, so it also gains the clone as a parent facade. Walls,
     * windows and warm edges are cloned and re-added through the add methods, which point them at
     * the clone. Owner links and UMax copies are not carried over, and the clone gets fresh
     * results.
     */
    public Facade cloneFacade() {
        Facade f = new Facade();
        f.setName(name);
        f.setBoundary(boundary);
        f.setOrientationInDegrees(orientationInDegrees);
        f.setSlopeInDegrees(slopeInDegrees);

        for (Iterator it = walls.iterator(); it.hasNext();) {
            Wall wall = (Wall) it.next();
            f.addWall(wall.cloneWall());
        }

        for (Iterator it = windows.iterator(); it.hasNext();) {
            TransparantSC transparantSC = (TransparantSC) it.next();
            f.addWindow(transparantSC.cloneTransparantSC());
        }

        for (Iterator it = pointWarmEdges.iterator(); it.hasNext();) {
            PointWarmEdge pwe = (PointWarmEdge) it.next();
            f.addPointWarmEdge(pwe.clonePointWarmEdge());
        }

        for (Iterator it = lineWarmEdges.iterator(); it.hasNext();) {
            LineWarmEdge lwe = (LineWarmEdge) it.next();
            f.addLineWarmEdge(lwe.cloneLineWarmEdge());
        }

        return f;
    }

    /**
     * Clears the old copies first so repeated calls do not pile up. Each construction's
     * copyForUMax receives this facade, and the returned iterator covers whatever those calls
     * placed in the UMax list.
     */
    public Iterator createUMaxSeperationConstructions() {
        clearUMaxSeperationConstructions();
        for (Iterator it = getSeperationConstructions().iterator(); it
                .hasNext();) {
            SeperationConstruction sc = (SeperationConstruction) it.next();
            sc.copyForUMax(this);
        }
        return getUMaxSeperationConstructions().iterator();
    }

    public List getUMaxSeperationConstructions() {
        return uMaxSeperationConstructions;
    }

    /**
     * Unlinks each non-null copy from this facade before emptying the list.
     */
    public void clearUMaxSeperationConstructions() {
        Iterator it = getUMaxSeperationConstructions().iterator();
        while (it.hasNext()) {
            SeperationConstruction sc = (SeperationConstruction) it.next();
            if (sc != null)
                sc.setParentFacade(null);
        }
        uMaxSeperationConstructions.clear();
    }

    /**
     * Only the boundary link is dropped; children and owner links remain.
     */
    public void destroy() {
        setBoundary(null);
    }

}
