package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adt.results.BuildingConstructionResults;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Facades and spaces are kept by subclasses through the abstract add and remove methods. Walls,
 * windows and separation constructions are never stored here; they are gathered from the facades
 * on each call.
 */
public abstract class BuildingConstruction extends DefaultVolumeNavigation {

    protected Vector<Facade> facades;

    protected Vector<Space> spaces;

    protected double volume;

    protected BuildingConstructionResults results;

	/**
	 * Creates a new instance of BuildingConstruction
     */
    public BuildingConstruction() {
        super();
        facades = new Vector<Facade>();
        spaces = new Vector<Space>();
        results = new BuildingConstructionResults();
    }

    /**
     * Adds the facade.
     * @param facade the facade
     */
    public abstract void addFacade(Facade facade);

    public abstract void removeFacade(Facade facade);

    /**
     * Adds the space.
     * @param space the space
     */
    public abstract void addSpace(Space space);

    /**
     * Removes the space.
     * @param space the space
     */
    public abstract void removeSpace(Space space);

    /**
     * Gets the spaces.
	 * @return Iterator of Space objects
     */
    public Iterator<Space> getSpaces() {
        // Iterates the live vector, so adding or removing spaces during iteration fails with
        // ConcurrentModificationException.
        return spaces.iterator();
    }

	/**
	 * Get a list of the facades
	 * @return a List of Facades
	 */
	public List<Facade> getFacadesList() {
		// Returns the internal Vector itself, so changes made through it skip addFacade and
		// removeFacade.
		return facades;
	}

    /**
     * Gets the facades.
	 * @return Iterator of Facade objects
     */
    public Iterator<Facade> getFacades() {
		return facades.iterator();
    }

	/**
	 * Returns the number of facades
	 */
	public int getNoFacades() {
		return facades.size();
	}
	
	/**
	 * Get a iterator for the SeperationConstructions
	 * The objects in the iterator are of type SeperationConstruction
     * @return an iterator
	 */
	public Iterator<Object> getSeperationConstructions() {
		return this.getSeperationConstructionsList().iterator();
	}

	/**
	 * Method to retrieve the UMax SeparationConstructions within a BuildingConstruction
	 * For this task the SeperationConstructions are "listed together"
	 * from every facade of the BuildingConstruction
	 * 
	 * @returns List of separationconstruction
	 */
	public List<SeparationConstruction> getUMaxSeperationConstructionList() {
		// Lists are joined in facade order and duplicates are kept, unlike getBoundaries.
		Vector<SeparationConstruction> totalSeperationconstructions = new Vector<SeparationConstruction>();
		Iterator<Facade> facades = this.getFacades();
		while (facades.hasNext()) {
			Facade facade = facades.next();
			totalSeperationconstructions.addAll(facade.getUMaxSeperationConstructions());		
		}
		return totalSeperationconstructions;
	}

	/**
	 * Method to retrieve the SeparationConstructions within a BuildingConstruction
	 * For this task the SeperationConstructions are "listed together"
	 * from every facade of the BuildingConstruction
     * @return list SeperationConstruction
	 */
	private List<Object> getSeperationConstructionsList() {
        // Built anew on every call, so getNoSeperationConstructions walks all facades just to
        // count.
        Vector<Object> totalSeperationconstructions = new Vector<Object>();
		Iterator<Facade> facades = this.getFacades();
		while (facades.hasNext()) {
			Facade facade = facades.next();
			totalSeperationconstructions.addAll(facade.getSeperationConstructions());
		}
		return totalSeperationconstructions;
	}

	/**
	 * Get number of SeperationConstructions
	 */
	public int getNoSeperationConstructions() {
		return getSeperationConstructionsList().size();
	}

	/**
	 * Method to retrieve the Walls within a BuildingConstruction
	 * For this task the Walls are "listed together"
	 * from every facade of the BuildingConstruction
     * @return list Wall
	 */
	private List<Wall> getWallsList() {
        // Empty when there are no facades, never null.
        Vector<Wall> totalWalls = new Vector<Wall>();
		Iterator<Facade> facades = this.getFacades();
		while (facades.hasNext()) {
			Facade facade = facades.next();
			totalWalls.addAll(facade.getWalls());
		}
		return totalWalls;
	}

	/**
	 * Get a iterator for the Walls
	 * The objects in the iterator are of type Wall
     * @return an iterator
	 */
	public Iterator<Wall> getWalls() {
		return this.getWallsList().iterator();
	}

	/**
	 * Get number of Walls
	 */
	public int getNoWalls() {
		return getWallsList().size();
	}

	/**
	 * Method to retrieve the Windows within a BuildingConstruction
	 * For this task the Windows are "listed together"
	 * from every facade of the BuildingConstruction
     * @return list of TransparantSC
	 */
	private List<TransparantSC> getWindowsList() {
        Vector<TransparantSC> totalWindows = new Vector<TransparantSC>();
		Iterator<Facade> facades = this.getFacades();
		while (facades.hasNext()) {
			Facade facade = facades.next();
			totalWindows.addAll(facade.getWindows());
		}
		return totalWindows;
	}

	/**
	 * Get an iterator for the Windows
	 * The objects in the iterator are of type TransparantSC
     * @return an iterator
	 */
	public Iterator<TransparantSC> getWindows() {
		return this.getWindowsList().iterator();
	}

	/**
	 * Get number of Windows
	 */
	public int getNoWindows() {
		return getWindowsList().size();
	}

	/**
	 * Get for some kind of EnergySector all Boundaries
	 * from the Facades it contains
     * @return an iterator
     */
    public Iterator<Boundary> getBoundaries() {
        Vector<Boundary> totalBoundaries = new Vector<Boundary>();

        Iterator<Facade> facades = this.getFacades();
        while (facades.hasNext()) {
            Facade facade = facades.next();
            // Several facades can share one boundary, and each boundary is listed once. The check
            // uses equals in a linear scan.
            if(!totalBoundaries.contains(facade.getBoundary())) {
                totalBoundaries.add(facade.getBoundary());
            }
        }
        return totalBoundaries.iterator();
    }

	/**
	 * Returns the volume of the BuildingConstruction in cubic meters.
	 */
	public double getVolumeInCubicMeters() {
		return volume;
	}

	/**
	 * Sets the volume in cubic meters.
	 * @param volume the volume in cubic meters
	 */
	public void setVolumeInCubicMeters(double volume) {
		this.volume = volume;
	}

	public BuildingConstructionResults getConstructionResults() {
		return this.results;
	}

	/**
	 * Starts from the boundary's own parent facades and keeps only those owned by this
	 * construction, so a boundary shared with another construction yields only this side.
	 */
	public Iterator<Facade> getFacadesAdjacentTo(Boundary boundary) {

        Vector<Facade> bcFacades = new Vector<Facade>();

        Iterator<Facade> facadesAdjacentToBoundary = boundary.getParentFacadesIterator();
        while(facadesAdjacentToBoundary.hasNext()) {
            Facade f = facadesAdjacentToBoundary.next();

            // Identity comparison, so an equal but different construction does not count.
            if(f.getParentBuildingConstruction() == this) {
                bcFacades.add(f);
            }
        }

        return bcFacades.iterator();
    }
}
