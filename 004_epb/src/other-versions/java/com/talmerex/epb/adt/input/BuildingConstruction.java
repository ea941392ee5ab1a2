/*
 * Base for constructions made of facades and spaces, exposing the walls, windows, warm edges and
 * separation constructions of all its facades as one flat collection. Each query walks the facades
 * in order and appends what each facade returns to a new list, so results reflect the facades at
 * the time of the call and the count methods rebuild the whole list. Subclasses decide how facades
 * and spaces are added and removed; this class only stores them along with the volume.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.results.BuildingConstructionResults;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class BuildingConstruction extends DefaultVolumeNavigation {
	
	
	/**
	 * Shared with subclasses, which fill it through addFacade; getFacadesList hands out this same
	 * list.
	 */
	protected Vector facades = new Vector();
	protected Vector spaces = new Vector();
	protected double volumeInCubicMeters;
	
	protected BuildingConstructionResults constructionResults = new BuildingConstructionResults();
	
	public abstract void addFacade(Facade f);
	public abstract void removeFacade(Facade f);
	
	public abstract void addSpace(Space s);
	public abstract void removeSpace(Space s);
	
	
	public Iterator getSpaces(){
		return spaces.iterator();
	}
	
	public List getFacadesList(){
		return facades;
	}
	
	public Iterator getFacades(){
		return facades.iterator();
	}
	
	public int getNoFacades(){
		return facades.size();
	}
	
	public Iterator getSeperationConstructions(){
		return collectSeperationConstructions().iterator();
	}
	
	
	public Iterator getUMaxSeperationConstructions(){
		return collectUMaxSeperationConstructions().iterator();
	}
	
	
	/**
	 * Builds a fresh list on every call; a facade with no such constructions adds nothing, and no
	 * facades give an empty list.
	 */
	private List collectUMaxSeperationConstructions(){
		List constructions = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			constructions.addAll(f.getUMaxSeperationConstructions());
		}
		
		return constructions;
	}
	
	
	private List collectSeperationConstructions(){
		List constructions = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			constructions.addAll(f.getSeperationConstructions());
		}
		
		return constructions;
	}

	
	/**
	 * Counts by collecting the full list first, so the cost grows with the number of facades and
	 * their constructions.
	 */
	public int getNoSeperationConstructions(){
		return collectSeperationConstructions().size();
	}
	
	
	
	private List collectWalls(){
		List walls = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			walls.addAll(f.getWalls());
		}
		
		return walls;
	}
	
	
	public Iterator getWalls(){
		return collectWalls().iterator();
	}
	
	
	public int getNoWalls(){
		return collectWalls().size();
	}
	
	private List collectWindows(){
		List windows = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			windows.addAll(f.getWindows());
		}
		
		return windows;
	}
	
	
	public Iterator getWindows(){
		return collectWindows().iterator();
	}
	
	
	public int getNoWindows(){
		return collectWindows().size();
	}
	
	public Iterator getLineWarmEdges(){
		List edges = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			edges.addAll(f.getLineWarmEdges());
		}
		
		return edges.iterator();
	}
	
	
	public Iterator getPointWarmEdges(){
		List edges = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			edges.addAll(f.getPointWarmEdges());
		}
		
		return edges.iterator();
	}
	
	
	
	
	/**
	 * Keeps each boundary once using List.contains, so two facades sharing a boundary yield it one
	 * time, in the order it is first met.
	 */
	public Iterator getBoundaries(){
		List boundaries = new Vector();
		Iterator i = this.getFacades();
		while(i.hasNext()){
			Facade f = (Facade) i.next();
			if(!boundaries.contains( f.getBoundary() )){
				boundaries.add(f.getBoundary());
			}
		}
		
		return boundaries.iterator();
	}
	
	
	
	public double getVolumeInCubicMeters() {
		return volumeInCubicMeters;
	}
	public void setVolumeInCubicMeters(double volumeInCubicMeters) {
		this.volumeInCubicMeters = volumeInCubicMeters;
	}

	
	public BuildingConstructionResults getConstructionResults(){
		return constructionResults;
	}

	
	/**
	 * Starts from every facade the boundary lists as a parent and keeps only those whose parent
	 * construction is this very object, compared by identity.
	 */
	public Iterator getFacadesAdjacentTo(Boundary boundary){
		Vector<Facade> adjacentFacades = new Vector<Facade>();
		
		for(Iterator it = boundary.getParentFacadesIterator();it.hasNext();){
			Facade f = (Facade)it.next();
			if( f.getParentBuildingConstruction() == this)
				adjacentFacades.add(f);
		}
		
		return adjacentFacades.iterator();
	}
	
}
