package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.results.TapWaterSystemResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents the Drinking Water System. This as well as the
 * <code>HeatingSystem</code> are energy using systems to apply to the energy
 * performance of buildings calculation.
 */
public class TapWaterSystem {
	
	/**
	 * The bath and sink counters are kept beside tapNodes. They change only when a node is
	 * actually added to or removed from the list, either directly or through TapNodeAdder and
	 * TapNodeRemover.
	 */
	private int noOfBaths = 0;
	
	private int noOfSinks = 0;

	private List<TapNode> tapNodes = new ArrayList();
	
	private List<CirculationLine> circulationLines = new ArrayList();

	private EPWVolume parentVolume;

  private TapWaterSystemResults results = new TapWaterSystemResults();

	/**
	 * This method returns the number of <code>Bath</code> instances
	 * associated with this <code>TapWaterSystem</code>.
	 * @return The number of bathes.
	 */
	public int getNumberOfBaths() {
		return noOfBaths;
	}

	/**
	 * This method returns the number of <code>Sink</code> instances
	 * associated with this <code>TapWaterSystem</code>.
	 * @return The number of sinks.
	 */
	public int getNumberOfSinks() {
		return noOfSinks;
	}

	/**
	 * This method returns the number of <code>TapNode</code> instances
	 * associated with this <code>TapWaterSystem</code>.
	 * @return The number of tap nodes.
	 */
	public int getNumberOfTapNodes() {
		return this.tapNodes.size();
	}

	/**
	 * Thsi method adds a <code>Bath</code> to the
	 * <code>TapWatersystem</code> instance.
	 * @param bath The <code>Bath</code> instance to add.
	 */
	public void addBath(Bath bath) {
		// A bath already in the list is ignored, so it is never counted twice and its parent link
		// is set only once.
		if(!this.tapNodes.contains(bath)) {
			this.tapNodes.add(bath);
			bath.setParentTapWaterSystem(this);
			this.noOfBaths++;
		}
	}

	/**
	 * Thsi method adds a <code>Sink</code> to the
	 * <code>TapWatersystem</code> instance.
	 * @param sink The <code>Sink</code> instance to add.
	 */
	public void addSink(Sink sink) {
		if(!this.tapNodes.contains(sink)) {
			this.tapNodes.add(sink);
			sink.setParentTapWaterSystem(this);
			this.noOfSinks++;
		}
	}

	/**
	 * This method accepts any <code>TapNode</code> instance.
	 * @param tapNode The <code>TapNode</code> instance to accept. 
	 */
	public void addTapNode(TapNode tapNode) {
		if(!this.tapNodes.contains(tapNode)) {
			this.tapNodes.add(tapNode);
			tapNode.setParentTapWaterSystem(this);
			// The visitor increments noOfBaths or noOfSinks by concrete type, so nodes added
			// through this generic method still update the counters.
			tapNode.acceptVisitor(new TapNodeAdder());
		}
	}

	/**
	 * This method removes a <code>Bath</code> instance from the
	 * <code>TapWaterSystem</code>.
	 * @param bath The <code>Bath</code> instance to remove.
	 */
	public void removeBath(Bath bath) {
		this.tapNodes.remove(bath);
		this.noOfBaths--;
	}

	/**
	 * This method removes a <code>Sink</code> instance from the
	 * <code>TapWaterSystem</code>.
	 * @param sink The <code>Sink</code> instance to remove.
	 */
	public void removeSink(Sink sink) {
		this.tapNodes.remove(sink);
		this.noOfSinks--;
	}

	/**
	 * This method removes a <code>TapNode</code> instance from the
	 * <code>TapWaterSystem</code>.
	 * @param tapNode The <code>TapNode</code> instance to remove.
	 */
	public void removeTapNode(TapNode tapNode) {
		this.tapNodes.remove(tapNode);
		// The visitor decrements the matching counter and disconnects the node from its
		// circulation line.
		tapNode.acceptVisitor(new TapNodeRemover());
	}

	/**
	 * This method returns an <code>Iterator</code> which contains all tap
	 * nodes.
	 * @return An <code>Iterator</code> instance of <code>TapNode</code>
	 * instances.
	 */
	public Iterator<TapNode> getTapNodes() {
		return this.tapNodes.iterator(); 
	}
	
	public int getNumberOfCirculationLines() {
		return this.circulationLines.size();
	}
	
	public void addCirculationLine(CirculationLine circLine) {
		// A duplicate line is ignored; the parent system is set only on first insertion.
		if (!this.circulationLines.contains(circLine)) {
			this.circulationLines.add(circLine);
			circLine.setParentTapWaterSystem(this);
		}
	}
	
	public void removeCirculationLine(CirculationLine circLine) {
		this.circulationLines.remove(circLine);
	}
	
	public Iterator<CirculationLine> getCirulationLines() {
		return this.circulationLines.iterator();
	}
	
	public EPWVolume getParentVolume() {
		return this.parentVolume;
	}
	
	public void setParentEPWVolume(EPWVolume volume) {
		this.parentVolume = volume;
	}

  public TapWaterSystemResults getResults() {
    return results;
  }
  
  /**
   * This method accepts a <code>TapNodeVisitor</code> implementing object.
   * @param visitor The visiting object.
   */
  public void acceptVisitor(TapNodeVisitor visitor) {
  	// Every stored node is cast to TapNode, so a ConnectableToTSE of any other type here raises
  	// ClassCastException.
  	Iterator<? extends ConnectableToTSE> tapNodeIterator = this.getTapNodes();
  	while (tapNodeIterator.hasNext()) {
  		TapNode tapNode = (TapNode)tapNodeIterator.next();
  		tapNode.acceptVisitor(visitor);
  	}	
  }
	
	/**
	 * Keeps the bath and sink counters in step with nodes added through addTapNode.
	 */
	private class TapNodeAdder implements TapNodeVisitor {

		public void visitBath(Bath bath) {
			noOfBaths++;
		}
	
		public void visitSink(Sink sink) {
			noOfSinks++;
		}
		
	}
	
	/**
	 * Removal counterpart of TapNodeAdder; it also detaches the node from any circulation line.
	 */
	private class TapNodeRemover implements TapNodeVisitor {

		public void visitBath(Bath bath) {
			noOfBaths--;
			bath.disconnectFromCirculationLine();
		}
	
		public void visitSink(Sink sink) {
			noOfSinks--;
			sink.disconnectFromCirculationLine();
		}
		
	}

	public boolean contains(TapNode tapNode)
	{
		return tapNodes.contains(tapNode);
	}
}
