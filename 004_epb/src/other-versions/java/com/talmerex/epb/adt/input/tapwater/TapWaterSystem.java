/*
 * Owns a system's tap nodes and circulation lines, sets their parent links on add, and keeps
 * running counts of baths and sinks beside the node list. The typed add and remove methods change
 * the counts directly. addTapNode and removeTapNode get the same effect through the inner
 * TapNodeAdder and TapNodeRemover visitors, which dispatch on the node's actual kind.
 * acceptVisitor hands a TapNodeVisitor to each node in insertion order.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.results.TapWaterSystemResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TapWaterSystem{
	/**
	 * Kept by hand rather than computed from tapNodes, so every add and remove path must adjust
	 * it.
	 */
	private int numberOfBaths=0; 
	private int numberOfSinks=0;
	private List <TapNode> tapNodes=new ArrayList <TapNode>() ;
	private List <CirculationLine> circulationLines=new ArrayList <CirculationLine>() ;
	private EPWVolume parentVolume;
	private TapWaterSystemResults results;
	public TapWaterSystem() {
		results = new TapWaterSystemResults();
	}
	public int getNumberOfBaths() {
		return numberOfBaths;
	}

	public int getNumberOfSinks() {
		return numberOfSinks;
	}
	
	public int getNumberOfTapNodes() {
		return tapNodes.size();
	}
	
	/**
	 * The count only rises when the node is new, so adding the same bath twice leaves it at 1.
	 */
	public void addBath(Bath bath){
		
		if(!tapNodes.contains(bath)){
			tapNodes.add(bath);
			bath.setParentTapWaterSystem(this);
			numberOfBaths++;
		}
	}
	
	public void addSink(Sink sink){
		
		if(!tapNodes.contains(sink)){
			tapNodes.add(sink);
			sink.setParentTapWaterSystem(this);
			numberOfSinks++;			
		}
	}
	
	public void addTapNode(TapNode tapNode){
		
		if(!tapNodes.contains(tapNode)){
			tapNodes.add(tapNode);
			tapNode.setParentTapWaterSystem(this);
			tapNode.acceptVisitor(new TapNodeAdder());
		}
	}
	
	/**
	 * Unlike removeTapNode, this leaves the bath attached to its circulation line.
	 */
	public void removeBath(Bath bath){
		tapNodes.remove(bath);
		numberOfBaths--;
	}
	
	public void removeSink(Sink sink){
		tapNodes.remove(sink);
		numberOfSinks--;
	}
		
	/**
	 * The remover visitor lowers the matching count and detaches the node from its circulation
	 * line.
	 */
	public void removeTapNode(TapNode tapNode){
		tapNodes.remove(tapNode);
		tapNode.acceptVisitor(new TapNodeRemover());
	}
	
	public Iterator getTapNodes(){
		return tapNodes.iterator();
	}
		
	public int getNumberOfCirculationLines() {
		return circulationLines.size();
	}
		
	public void addCirculationLine(CirculationLine circulationLine){	
		if(!circulationLines.contains(circulationLine)){
			circulationLines.add(circulationLine);
			circulationLine.setParentTapWaterSystem(this);
		}
	}
	
	public void removeCirculationLine(CirculationLine circulationLine){
		circulationLines.remove(circulationLine);
	}

	public Iterator getCirulationLines() {
		return circulationLines.iterator();
	}
				
	public EPWVolume getParentVolume() {
		return parentVolume;
	}
	
	public void setParentEPWVolume(EPWVolume parentVolume) {
		this.parentVolume = parentVolume;
	}			
	
	public TapWaterSystemResults getResults() {
		return results;
	}

	public void acceptVisitor(TapNodeVisitor visitor){
		Iterator iter = getTapNodes();
		while(iter.hasNext()){
			((TapNode)iter.next()).acceptVisitor(visitor);
		}
	}
	
	/**
	 * Inner class, so it updates the enclosing system's counters directly.
	 */
	private class TapNodeAdder implements TapNodeVisitor{

		public void visitBath(Bath b) {
			numberOfBaths++;
		}
		public void visitSink(Sink s) {
			numberOfSinks++;
		}
	}

	private class TapNodeRemover implements TapNodeVisitor{

		public void visitBath(Bath b) {
			numberOfBaths--;
			b.disconnectFromCirculationLine();
		}
		public void visitSink(Sink s) {
			numberOfSinks--;
			s.disconnectFromCirculationLine();
		}
	}
}
