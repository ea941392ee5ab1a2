/*
 * Groups tap nodes and tube segments into one named line owned by a TapWaterSystem, and holds its
 * CirculationLineResults. Both lists ignore duplicates. Tube segments get their parent link set
 * and cleared here, while TapNode.setCircLine drives the tap node list. A visitor can either walk
 * every segment in insertion order or receive the line itself.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.results.CirculationLineResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CirculationLine {
	private String name;
	private List <TapNode> tapNodes=new ArrayList <TapNode>() ;
	private List <TubeSegment> tubeSegments=new ArrayList <TubeSegment>() ;
	private TapWaterSystem parentTapWaterSystem;
	private CirculationLineResults results;
	
	public CirculationLine(){
		name=new String();
		results=new CirculationLineResults();
	}
	
	/**
	 * Called from TapNode.setCircLine; the contains check keeps each node listed once.
	 */
	public void addTapNode(TapNode tapNode){	
		if(!tapNodes.contains(tapNode)){
			tapNodes.add(tapNode);
		}
	}
	
	public void removeTapNode(TapNode tapNode){
		tapNodes.remove(tapNode);
	}
	
	public Iterator getTapNodes(){
		return tapNodes.iterator();
	}
	
	public void addTubeSegment(TubeSegment tubeSegment){	
		if(!tubeSegments.contains(tubeSegment)){
			tubeSegments.add(tubeSegment);
			tubeSegment.setParentCirculationLine(this);
		}
	}
	
	/**
	 * Clears the back-link even if the segment was not in this list.
	 */
	public void removeTubeSegment(TubeSegment tubeSegment){
		tubeSegment.setParentCirculationLine(null);
		tubeSegments.remove(tubeSegment);
	}
	
	public Iterator getTubeSegments(){
		return tubeSegments.iterator();
	}
	
	public TapWaterSystem getParentTapWaterSystem() {
		return parentTapWaterSystem;
	}
	
	public void setParentTapWaterSystem(TapWaterSystem parentTapWaterSystem) {
		this.parentTapWaterSystem = parentTapWaterSystem;
	}
	
	public CirculationLineResults getResults() {
		return results;
	}
		
	public void setName(String name) {
		this.name = name;
	}	
	
	/**
	 * Visits segments in insertion order, and each segment dispatches to its own kind's callback.
	 */
	public void acceptVisitor(TubeSegmentVisitor visitor){
		Iterator iter=getTubeSegments();
		while(iter.hasNext()){
			((TubeSegment)iter.next()).acceptVisitor(visitor);
		}
	}
						
	public void acceptVisitor(CirculationLineVisitor visitor){
		visitor.visitCirculationLine(this);
	}
					
}
