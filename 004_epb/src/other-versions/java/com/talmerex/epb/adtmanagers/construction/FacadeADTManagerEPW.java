/*
 * Builds one Facade from this form's elements on first use and then keeps it current as aspect
 * events arrive. createADT attaches the new Facade to the parent sector's ADT, copies name,
 * orientation and slope through ADTManagerTools, sets the boundary from the "adjacentspace"
 * element, and loads existing children from four element vectors. After that, notify passes this
 * manager to event.accept, and the catch methods add, remove or re-copy values on the Facade held
 * in facadeADT. All Observer connection methods are empty.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.LineWarmEdge;
import com.talmerex.epb.adt.input.PointWarmEdge;
import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.AVRBoundary;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.adt.input.transmission.ClosedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.GroundBoundary;
import com.talmerex.epb.adt.input.transmission.NotClosedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.NotVentilatedOuterBasementBoundary;
import com.talmerex.epb.adt.input.transmission.OutsideBoundary;
import com.talmerex.epb.adt.input.transmission.VentilatedOuterBasementBoundary;
import com.talmerex.epb.adt.input.windows.TransparantSC;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BoundaryType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps a Facade in step with this form. The parent is always an EnergySectorADTManagerEPW.
 */
public class FacadeADTManagerEPW extends FacadeFormEPW
implements Observer
{
	/**
	 * Transient; null after deserialization until getADT runs again.
	 */
	private transient Facade facadeADT;
	public FacadeADTManagerEPW()
	{
		this(null, null);
	}
	public FacadeADTManagerEPW(Object parent, Form form) {
		super(parent, form);
	}
	
	/**
	 * The field is assigned before createADT calls attachToParent. So a call that re-enters here
	 * while the parent is being built gets the half-built Facade, not a second one.
	 */
	public Facade getADT()
	{
		if(facadeADT==null)
		{
			createADT();
		}
		return facadeADT;
	}
	/**
	 * Forces lazy creation so the catch methods can use facadeADT without null checks.
	 */
	public void notify(AspectUpdatedEvent event)
	{
		// The check matters mainly for its side effect: it builds the Facade on first use, before
		// any catch method runs.
		if(getADT()!=null)
		{
			event.accept(this);
		}
	}
	/**
	 * The event value must be the matching EPW manager for the aspect, or the cast throws. Null
	 * child ADTs are skipped.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event)
	{
		// Aspects are matched by exact string. Any aspect other than the four listed is ignored,
		// so a new child kind needs its own branch here and in catchAspectRemovedEvent.
		if(event.getAspect().equals("walls"))
		{
			Wall w = ((WallADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addWall(w);
		}
		else if(event.getAspect().equals("windows"))
		{
			TransparantSC w = ((WindowADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addWindow(w);
		}
		else if(event.getAspect().equals("linewarmedges"))
		{
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addLineWarmEdge(w);
		}
		else if(event.getAspect().equals("pointwarmedges"))
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addPointWarmEdge(w);
		}
	}
	/**
	 * Empty: clearing an aspect removes nothing from the Facade.
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event)
	{
	}
	/**
	 * Uses the same four aspect names and manager casts as catchAspectAddedEvent, but calls the
	 * Facade's remove methods. Unmatched aspects do nothing.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event)
	{
		if(event.getAspect().equals("walls"))
		{
			Wall w = ((WallADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeWall(w);
		}
		else if(event.getAspect().equals("windows"))
		{
			TransparantSC w = ((WindowADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeWindow(w);
		}
		else if(event.getAspect().equals("linewarmedges"))
		{
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeLineWarmEdge(w);
		}
		else if(event.getAspect().equals("pointwarmedges"))
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPW)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removePointWarmEdge(w);
		}
	}
	/**
	 * For the three setter aspects, the aspect string itself is the key passed to
	 * ADTManagerTools.updateValue. For example, a "setSlopeInDegrees" event re-copies only the
	 * slope. "adjacentspace" rebuilds the boundary instead.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
	{
		if(event.getAspect().equals("setName"))
		{
			ADTManagerTools.updateValue("setName", facadeADT, this);
		}
		else if(event.getAspect().equals("setOrientationInDegrees"))
		{
			ADTManagerTools.updateValue("setOrientationInDegrees", facadeADT, this);
		}
		else if(event.getAspect().equals("setSlopeInDegrees"))
		{
			ADTManagerTools.updateValue("setSlopeInDegrees", facadeADT, this);
		}
		else if(event.getAspect().equals("adjacentspace"))
		{
			applyBoundary();
		}
	}
	
	/**
	 * Attaching first means a parent whose ADT is still being built gets this facade through its
	 * own addFacades as well as here.
	 */
	private void createADT()
	{
		facadeADT = new Facade();
		attachToParent();

		// These three values and the boundary are set before any child is added.
		ADTManagerTools.updateValue("setName", facadeADT, this);
		ADTManagerTools.updateValue("setOrientationInDegrees", facadeADT, this);
		ADTManagerTools.updateValue("setSlopeInDegrees", facadeADT, this);
		applyBoundary();
		
		// Walls, windows and warm edges are loaded.
		addWalls();
		// Windows and warm edges are loaded the same way as walls, after the Facade is attached
		// and named.
		addWindows();
		addLineWarmEdges();
		addPointWarmEdges();
	}
	
	/**
	 * Identity checks on BoundaryType constants. A null or non-Form element keeps the current
	 * boundary. An unmatched Form clears it to null.
	 */
	private void applyBoundary()
	{
		Boundary b = null;
		Object adj = getElement("adjacentspace");
		if(adj instanceof BoundaryType || (adj instanceof Form))
		{
			// Each matching constant creates a new boundary object, so every "adjacentspace"
			// update replaces the Facade's boundary instead of reusing the old one.
			if(adj == BoundaryType.AVR)
			{
				b = new AVRBoundary();
			}
			else if(adj == BoundaryType.OUTSIDE)
			{
				b = new OutsideBoundary();
			}
			else if(adj == BoundaryType.BASEMENT_CLOSED)
			{
				b = new ClosedOuterBasementBoundary();
			}
			else if(adj == BoundaryType.BASEMENT_NOT_CLOSED)
			{
				b = new NotClosedOuterBasementBoundary();
			}
			else if(adj == BoundaryType.BASEMENT_WELL_VENTILATED)
			{
				b = new VentilatedOuterBasementBoundary();
			}
			else if(adj == BoundaryType.BASEMENT_NOT_VENTILATED)
			{
				b = new NotVentilatedOuterBasementBoundary();
			}
			else if(adj == BoundaryType.GROUND)
			{
				b = new GroundBoundary();
			}
			else if(adj instanceof AORForm)
			{
				// The adjacent AORForm must also be an AORADTManager, or this cast throws
				// ClassCastException. The boundary is that manager's getADT result.
				b = ((AORADTManager)adj).getADT();
			}
			else if(adj instanceof VolumeForm)
			{
				// Likewise, the VolumeForm must also be a VolumeADTManager. Its getVolumeADT
				// result becomes the boundary.
				b = ((VolumeADTManager)adj).getVolumeADT();
			}
			facadeADT.setBoundary(b);
		}
	}
	
	private void addWalls()
	{
		// The "walls" element must be a non-null Vector whose items are all WallADTManagerEPW. An
		// empty vector adds nothing, and children with a null ADT are skipped.
		Vector<?> v = (Vector<?>)getElement("walls");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			Wall w = ((WallADTManagerEPW)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addWall(w);
			}
		}
	}
	private void addWindows()
	{
		Vector<?> v = (Vector<?>)getElement("windows");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			TransparantSC w = ((WindowADTManagerEPW)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addWindow(w);
			}
		}
	}
	private void addLineWarmEdges()
	{
		Vector<?> v = (Vector<?>)getElement("linewarmedges");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPW)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addLineWarmEdge(w);
			}
		}
	}
	/**
	 * The same rules as addWalls apply, with PointWarmEdgeADTManagerEPW items from
	 * "pointwarmedges".
	 */
	private void addPointWarmEdges()
	{
		Vector<?> v = (Vector<?>)getElement("pointwarmedges");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPW)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addPointWarmEdge(w);
			}
		}
	}
	private void attachToParent()
	{
		// "parent" must be a non-null EnergySectorADTManagerEPW, otherwise this throws. A null
		// sector ADT leaves the facade unattached.
		EnergySectorEPW par = ((EnergySectorADTManagerEPW)getElement("parent")).getADT();
		if(par!=null)
		{
			par.addFacade(facadeADT);
		}
	}
	public void connect(Subject subject) {}
	public void disconnect() {}
	public void connect(Subject subject1, Subject subject2) {}
	/**
	 * Returns false whatever aspect is asked about, and the connect and disconnect methods above
	 * do nothing.
	 */
	public boolean observesAspect(String aspect)
	{
		return false;
	}
}
