/*
 * Builds and maintains a Facade calculation object that mirrors the facade form this class
 * extends. The object is created lazily by getADT and attached to whichever of six parent manager
 * kinds the form's parent element is. It then receives the form's name, boundary, orientation and
 * slope, followed by the walls, windows, line warm edges and point warm edges already listed.
 * notify ensures the object exists before passing the event to event.accept with this manager. The
 * catch methods add or remove child objects by aspect name, and on update they rebuild the
 * boundary or copy a single property. The boundary comes from the "adjacentspace" value: a fixed
 * BoundaryType produces a fresh boundary object, while an AOR or volume form supplies its own
 * object.
 */
package com.talmerex.epb.adtmanagers.construction;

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
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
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

public class FacadeADTManagerEPU extends FacadeFormEPU
implements Observer
{
	/**
	 * Transient, so it is absent after deserialization and recreated on the next getADT call.
	 */
	private transient Facade facadeADT;
	public FacadeADTManagerEPU()
	{
		this(null, null);
	}
	public FacadeADTManagerEPU(Object parent, Form form) {
		super(parent, form);
	}
	
	/**
	 * Builds the facade on the first call, and later calls return the same instance.
	 */
	public Facade getADT()
	{
		if(facadeADT==null)
		{
			createADT();
		}
		return facadeADT;
	}
	public void notify(AspectUpdatedEvent event)
	{
		if(getADT()!=null)
		{
			event.accept(this);
		}
	}
	/**
	 * Handles the four child collections the same way: the event value is the matching child
	 * manager, and a null child object is skipped. The handler relies on facadeADT already having
	 * been created through notify.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event)
	{
		if(event.getAspect().equals("walls"))
		{
			Wall w = ((WallADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addWall(w);
		}
		else if(event.getAspect().equals("windows"))
		{
			TransparantSC w = ((WindowADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addWindow(w);
		}
		else if(event.getAspect().equals("linewarmedges"))
		{
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addLineWarmEdge(w);
		}
		else if(event.getAspect().equals("pointwarmedges"))
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.addPointWarmEdge(w);
		}
	}
	public void catchAspectClearedEvent(AspectClearedEvent event)
	{
	}
	/**
	 * The reverse of the added handler, removing the child's object from the facade.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event)
	{
		if(event.getAspect().equals("walls"))
		{
			Wall w = ((WallADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeWall(w);
		}
		else if(event.getAspect().equals("windows"))
		{
			TransparantSC w = ((WindowADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeWindow(w);
		}
		else if(event.getAspect().equals("linewarmedges"))
		{
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removeLineWarmEdge(w);
		}
		else if(event.getAspect().equals("pointwarmedges"))
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPU)event.getValue()).getADT();
			if(w!=null)
				facadeADT.removePointWarmEdge(w);
		}
	}
	/**
	 * A change of "adjacentspace" rebuilds the whole boundary, while the three named setters copy
	 * a single value. Any other aspect is ignored.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
	{
		if(event.getAspect().equals("adjacentspace"))
		{
			applyBoundary();
		}
		else if(event.getAspect().equals("setName"))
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
	}
	
	/**
	 * facadeADT is set before attachToParent, so the parent links to the same instance that the
	 * following steps fill in.
	 */
	private void createADT()
	{
		facadeADT = new Facade();
		attachToParent();

		ADTManagerTools.updateValue("setName", facadeADT, this);
		applyBoundary();
		ADTManagerTools.updateValue("setOrientationInDegrees", facadeADT, this);
		ADTManagerTools.updateValue("setSlopeInDegrees", facadeADT, this);
		
		// Walls, windows, line warm edges and point warm edges already present are loaded here.
		addWalls();
		addWindows();
		addLineWarmEdges();
		addPointWarmEdges();
	}
	
	/**
	 * For example, GROUND yields a new GroundBoundary on every call, so re-applying replaces the
	 * previous boundary instance. A VolumeForm value instead shares the object returned by that
	 * manager's getVolumeADT. A BoundaryType or Form not matched below leaves b null, and
	 * setBoundary(null) is then called.
	 */
	private void applyBoundary()
	{
		Boundary b = null;
		Object adj = getElement("adjacentspace");
		// A null or other-typed value fails both instanceof tests, so the facade's current
		// boundary is left untouched.
		if(adj instanceof BoundaryType || (adj instanceof Form))
		{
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
				// The AORForm value is treated as its AORADTManager, and that manager's object
				// becomes the boundary.
				b = ((AORADTManager)adj).getADT();
			}
			else if(adj instanceof VolumeForm)
			{
				b = ((VolumeADTManager)adj).getVolumeADT();
			}
			facadeADT.setBoundary(b);
		}
	}
	
	/**
	 * Each element is a WallADTManagerEPU, whose getADT may build the wall's object; a null result
	 * is skipped. The three methods that follow repeat this pattern for their own lists.
	 */
	private void addWalls()
	{
		Vector<?> v = (Vector<?>)getElement("walls");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			Wall w = ((WallADTManagerEPU)it.next()).getADT();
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
			TransparantSC w = ((WindowADTManagerEPU)it.next()).getADT();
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
			LineWarmEdge w = ((LineWarmEdgeADTManagerEPU)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addLineWarmEdge(w);
			}
		}
	}
	private void addPointWarmEdges()
	{
		Vector<?> v = (Vector<?>)getElement("pointwarmedges");
		Iterator<?> it = v.iterator();
		while(it.hasNext())
		{
			PointWarmEdge w = ((PointWarmEdgeADTManagerEPU)it.next()).getADT();
			if(w!=null)
			{
				facadeADT.addPointWarmEdge(w);
			}
		}
	}
	/**
	 * Tests the parent against six manager types in order and adds the facade to the first match's
	 * object, which calling getADT may create. A null parent or one of any other type leaves the
	 * facade unattached.
	 */
	private void attachToParent()
	{	
		Object pobj = getElement("parent");
		
		if(pobj instanceof EnergySectorADTManagerEPU)
		{
			((EnergySectorADTManagerEPU)pobj).getADT().addFacade(facadeADT);
		}
		else if(pobj instanceof AORADTManager)
		{
			((AORADTManager)pobj).getADT().addFacade(facadeADT);
		}
		else if(pobj instanceof UVVolumeADTManager)
		{
			((UVVolumeADTManager)pobj).getADT().addFacade(facadeADT);
		}
		else if(pobj instanceof KVVolumeADTManager)
		{
			((KVVolumeADTManager)pobj).getADT().addFacade(facadeADT);
		}
		else if(pobj instanceof UVolumeADTManager)
		{
			((UVolumeADTManager)pobj).getADT().addFacade(facadeADT);
		}
		else if(pobj instanceof UKVVolumeADTManager)
		{
			((UKVVolumeADTManager)pobj).getADT().addFacade(facadeADT);
		}
	}
	/**
	 * These Observer methods store no subject, and observesAspect reports no observed aspect.
	 */
	public void connect(Subject subject) {}
	public void disconnect() {}
	public void connect(Subject subject1, Subject subject2) {}
	public boolean observesAspect(String aspect)
	{
		return false;
	}
}
