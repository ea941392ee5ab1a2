/*
 * Groups the tap nodes and tube segments on one circulation line and links it to its tap water
 * system and project. Tube segments get a back link when added and lose it when removed; tap nodes
 * are only listed, their back link being kept by TapNode.setCircLine. Visiting goes either to each
 * tube segment or to the line itself.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.NewBuildingProject;
import com.talmerex.epb.adt.results.CirculationLineResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CirculationLine {
	private String name;
	private List<TapNode> tapNodes = new ArrayList<TapNode>();
	private List<TubeSegment> tubeSegments = new ArrayList<TubeSegment>();
	private TapWaterSystem parentSystem;
	private NewBuildingProject parentProject;
	private CirculationLineResults results;
	
	/**
	 * Results are made here and have no setter, so getResults never returns null.
	 */
	public CirculationLine() {
		name = new String();
		results = new CirculationLineResults();
	}
	
	/**
	 * Ignores a node already listed; sets no back link on the node.
	 */
	public void addTapNode(TapNode tapNode) {
		if (!tapNodes.contains(tapNode)) {
			tapNodes.add(tapNode);
		}
	}
	
	public void removeTapNode(TapNode tapNode) {
		tapNodes.remove(tapNode);
	}
	
	public Iterator<TapNode> getTapNodes() {
		return tapNodes.iterator();
	}
	
	public void addTubeSegment(TubeSegment tubeSegment) {
		if (!tubeSegments.contains(tubeSegment)) {
			tubeSegments.add(tubeSegment);
			tubeSegment.setParentCirculationLine(this);
		}
	}
	
	/**
	 * Clears the segment's link first, even when the segment was not listed on this line.
	 */
	public void removeTubeSegment(TubeSegment tubeSegment) {
		tubeSegment.setParentCirculationLine(null);
		tubeSegments.remove(tubeSegment);
	}
	
	public Iterator<TubeSegment> getTubeSegments() {
		return tubeSegments.iterator();
	}
	
	public TapWaterSystem getParentTapWaterSystem(){
		return parentSystem;
	}
	
	public void setParentTapWaterSystem(TapWaterSystem system){
		this.parentSystem = system;
	}
	
	public CirculationLineResults getResults(){
		return results;
	}

	public void setName(String name) {
		this.name = name;		
	}
	
	public String getName() {
		return name;		
	}

	/**
	 * Passes the visitor to every segment in insertion order; a line with no segments visits
	 * nothing.
	 */
	public void acceptVisitor(TubeSegmentVisitor visitor) {
		Iterator<TubeSegment> tubeSegmentsIterator = getTubeSegments();
		while (tubeSegmentsIterator.hasNext()) {
			TubeSegment tubeSegment = tubeSegmentsIterator.next();
			tubeSegment.acceptVisitor(visitor);
		}
	}
	
	/**
	 * NullCirculationLine overrides this to call visitDefaultCirculationLine instead.
	 */
	public void acceptVisitor(CirculationLineVisitor visitor){
		visitor.visitCirculationLine(this);
	}

	public void setParentProject(NewBuildingProject project) {
		this.parentProject=project;
		
	}
	
	public NewBuildingProject getParentProject() {
		return parentProject;
		
	}



	
}
