/*
 * Keeps a thermal bridge's boundary list in step with the view's tables and with the project's
 * forms. init registers listeners on the view; checkbox edits set a boundary's selected flag,
 * refresh its table row, fire a RepaintEvent and clear the status reporter.
 * notifyDependentComponents is the entry point when another thermal bridge is shown: it fills the
 * outside-wall radio buttons, the linear facades table, the energy sector table, the
 * other-boundary table and the adjacent-volume count in that order. The energy sector and
 * other-boundary updates rebuild their rows from the project reached through the connected api and
 * write the result back into the bridge's boundary list, so connectToAPI must come first.
 * Subclasses decide which bridge is current through the abstract update hooks.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;
import com.talmerex.epb.views.construction.separationconstruction.opaque.RepaintEvent;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeBoundaryHelper;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewUpdatedEventListener;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.apache.commons.lang.NotImplementedException;

public abstract class ThermalBridgesEnergysectorPresenterImpl implements ThermalBridgesEnergysectorPresenter {

	/**
	 * Receives a clear after every checkbox edit handled by the data update listener, so it must
	 * be set before init's listeners fire.
	 */
	protected StatusReporter statusReporter;
	/**
	 * Receives the RepaintEvent built by fireViewUpdated; must be set before any checkbox edit
	 * reaches the update methods.
	 */
	protected EventDispatcher eventDispatcher;
	/**
	 * Last state read from the outside-wall radio buttons, starting as TRUE;
	 * updatePartOfOutsideWall copies it onto the bridge's Outside boundary.
	 */
	protected Boolean isPartOfOutsideWall = Boolean.TRUE;
	protected ThermalBridgesEnergysectorView thermalBridgeEnergySectorView;
	/**
	 * Set by connectToAPI and cleared by disconnectToAPI; the energy sector and other-boundary
	 * table updates read the current covering K-volume form from it and need it to be non-null.
	 */
	protected CoveringKVolumeAPI api;

	/**
	 * Must run after setThermalBridgeView, since both listeners are registered on that view.
	 */
	public void init() {
		thermalBridgeEnergySectorView.addDataUpdateListener(new DataUpdateListener() {
			@Override
			public void dataUpdated(DataUpdateRequested event) {
				// EnergySector and OtherTypeOfBoundary are themselves stored as
				// ThermalBridgeBoundary, so they are tested first; moving the general check up
				// would send their edits to updateLinearFacade and refresh the wrong table.
				if (event.getObject() instanceof EnergySector) {
					updateEnergySector((EnergySector) event.getObject(), event.getValue());
				} else if (event.getObject() instanceof OtherTypeOfBoundary) {
					updateOtherTypeofBoundary((OtherTypeOfBoundary) event.getObject(), event.getValue());
				} else if (event.getObject() instanceof ThermalBridgeBoundary) {
					updateLinearFacade((ThermalBridgeBoundary) event.getObject(), event.getValue());
				}
			}
		});

		thermalBridgeEnergySectorView.addUpdateListener(new ThermalBridgesViewUpdatedEventListener() {
			@Override
			public void viewUpdated(Component component) {
				// A plain view change only rereads the adjacent K-volume count, through the
				// subclass hook.
				updateLinearThermalBridge();
			}

			@Override
			public void viewUpdatedFromAction(Component source) {
				// Changes fired from an action come from the outside-wall radio buttons and are
				// passed on with the button that fired them.
				updatePartOfOutsideWall(source);
			}
		});
	}

	protected abstract void updatePartOfOutsideWall(Component source);

	/**
	 * Updates the buitenmuur of the currently selected ThermalBridge object.
	 *
	 * @param tb
	 * @param component
	 */
	protected void updatePartOfOutsideWall(ThermalBridge tb, Component component) {
		// The component must be a JRadioButton; any other type fails the cast. The "No" button
		// stores the inverse of its own state, so selecting it gives false and selecting the other
		// gives true.
		JRadioButton cb = (JRadioButton) component;
		if (cb.getName().equals("linearOutsideWallNoRadioButton")) {
			isPartOfOutsideWall = !cb.isSelected();
		} else {
			isPartOfOutsideWall = cb.isSelected();
		}

		if (tb != null) {
			// getCurrentOutsideWall yields the last Outside in the list, or null when the list has
			// none.
			Outside buitenmuur = getCurrentOutsideWall(tb);
			if (buitenmuur != null) {
				buitenmuur.setSelected(isPartOfOutsideWall);
				List<ThermalBridgeBoundary> boundaries = tb.getBoundaries();
				if (boundaries == null) {
					boundaries = new ArrayList<ThermalBridgeBoundary>();
					tb.setBoundaries(boundaries);
					tb.getBoundaries().add(buitenmuur);
				}
			} else {
				// No Outside was returned, so a new one carrying the radio state is appended,
				// creating the list when the bridge has none yet.
				buitenmuur = new Outside();
				buitenmuur.setSelected(isPartOfOutsideWall);
				List<ThermalBridgeBoundary> boundaries = tb.getBoundaries();
				if (boundaries != null) {
					tb.getBoundaries().add(buitenmuur);
				} else {
					boundaries = new ArrayList<ThermalBridgeBoundary>();
					tb.setBoundaries(boundaries);
					tb.getBoundaries().add(buitenmuur);
				}
			}
		}
	}

	protected abstract void updateLinearThermalBridge();

	/**
	 * Updates the LinearThermalBridge object currently selected in the parent
	 * panel.
	 */
	protected void updateLinearThermalBridge(ThermalBridge tb) {
		if (tb != null) {
			// Copies the count typed in the view onto the bridge; with no bridge the value is left
			// unused.
			tb.setNumberOfAdjacantKPeilVolumes(thermalBridgeEnergySectorView.getNumberOfAdjacantKPeilVolumes());
		}
	}

	/**
	 * The value from the view is cast to Boolean, so the table must report checkbox edits as
	 * Boolean objects; anything else throws ClassCastException.
	 */
	private void updateLinearFacade(ThermalBridgeBoundary tbb, Object value) {
		tbb.setSelected((Boolean) value);
		thermalBridgeEnergySectorView.refreshLinearFacadesTableData(tbb);
		fireViewUpdated();
		statusReporter.clear();
	}

	private void updateEnergySector(EnergySector eSector, Object value) {
		eSector.setSelected((Boolean) value);
		thermalBridgeEnergySectorView.refreshTableData(eSector);
		fireViewUpdated();
		statusReporter.clear();
	}

	private void updateOtherTypeofBoundary(OtherTypeOfBoundary other, Object value) {
		other.setSelected((Boolean) value);
		thermalBridgeEnergySectorView.refreshOtherTypeOfTableData(other);
		fireViewUpdated();
		statusReporter.clear();
	}

	@Override
	public JComponent getJComponent() {
		// Set on each call so the panel shows its container's background wherever it is embedded.
		thermalBridgeEnergySectorView.setOpaque(false);
		return thermalBridgeEnergySectorView;
	}

	public void setThermalBridgeView(ThermalBridgesEnergysectorView panel) {
		this.thermalBridgeEnergySectorView = panel;
	}

	private EnergySector makeEnergySector(EnergySectorForm energySectorForm) {
		EnergySector sector = new EnergySector();
		sector.setEnergySectorForm(energySectorForm);
		// New sectors start unselected; getEnergySectorObjectsFromEnergySectorFormsInProject may
		// override this afterwards.
		sector.setSelected(Boolean.FALSE);
		return sector;
	}

	private OtherTypeOfBoundary makeOtherTypeOfBoundary(SubFileForm subFileForm) {
		OtherTypeOfBoundary other = new OtherTypeOfBoundary();
		other.setSubFileForm(subFileForm);
		other.setSelected(Boolean.FALSE);
		return other;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// NOOP
	}

	/**
	 * Updates the linear facades table.
	 *
	 * @param thermalBridge
	 */
	protected void updateBoundaryTableData(ThermalBridge thermalBridge) {
		// The table is cleared first so no rows of the previous bridge stay visible in any branch.
		thermalBridgeEnergySectorView.setLinearFacadesTableData(null);

		if (thermalBridge != null) {
			if (thermalBridge.getBoundaries() != null) {
				// An empty list is treated like a missing one: the helper's default boundaries
				// replace it and all of them are shown unfiltered.
				if (thermalBridge.getBoundaries().size() <= 0) {
					thermalBridge.setBoundaries(ThermalBridgeBoundaryHelper.getDefaultBoundaries());
					thermalBridgeEnergySectorView.setLinearFacadesTableData(convertListToVector(thermalBridge.getBoundaries()));
				} else {
					// For a filled list only linear facade rows are shown; Outside, EnergySector
					// and OtherTypeOfBoundary entries have their own controls. Example: boundaries
					// [Outside, facade A, EnergySector E] give a table holding only facade A.
					Vector<ThermalBridgeBoundary> tableData = new Vector<ThermalBridgeBoundary>();
					for (ThermalBridgeBoundary thermalBridgeBoundary : thermalBridge.getBoundaries()) {
						if (!(thermalBridgeBoundary instanceof Outside)
								&& !(thermalBridgeBoundary instanceof EnergySector)
								&& !(thermalBridgeBoundary instanceof OtherTypeOfBoundary)) {
							tableData.add(thermalBridgeBoundary);
						}
					}
					thermalBridgeEnergySectorView.setLinearFacadesTableData(tableData);
				}
			} else {
				thermalBridge.setBoundaries(ThermalBridgeBoundaryHelper.getDefaultBoundaries());
				thermalBridgeEnergySectorView.setLinearFacadesTableData(convertListToVector(thermalBridge.getBoundaries()));
			}
		} else {
			thermalBridgeEnergySectorView.setLinearFacadesTableData(null);
		}

		// The first row is selected after every reload, including the cleared case.
		thermalBridgeEnergySectorView.selectFirstLinearFacadesRow();

		repaint();
	}

	/**
	 * Updates the numberofadjacantkvolumes textfield
	 *
	 * @param thermalBridge
	 */
	protected void updateNumberOfAdjacantKPeilVolumes(ThermalBridge thermalBridge) {
		if (thermalBridge != null) {
			// The view receives the bridge's stored count; without a bridge the field is blanked
			// rather than set to zero.
			thermalBridgeEnergySectorView.setNumberOfAdjacantKpeilVolumes(thermalBridge.getNumberOfAdjacantKPeilVolumes());
		} else {
			thermalBridgeEnergySectorView.setNumberOfAdjacantKpeilVolumesEmpty();
		}
	}

	/**
	 * Updates the buitenmuur checkbox.
	 *
	 * @param outsideWall
	 */
	protected void updateOutsideWall(Outside outsideWall) {
		if (outsideWall != null) {
			thermalBridgeEnergySectorView.setOutsideWall(outsideWall.isSelected());
		} else {
			// With no Outside boundary the view shows true, matching the default that
			// addInitialOutsideBoundary gives a new Outside.
			thermalBridgeEnergySectorView.setOutsideWall(true);
		}
	}

	/**
	 * Used when no bridge is selected, putting every control back to the same state that a bridge
	 * without data would show.
	 */
	private void setDefaultViewComponents() {
		thermalBridgeEnergySectorView.setOutsideWall(true);
		thermalBridgeEnergySectorView.setLinearFacadesTableData(null);
		thermalBridgeEnergySectorView.setTableData(null);
		thermalBridgeEnergySectorView.setOtherTypeOfBoundaryTableData(null);
		thermalBridgeEnergySectorView.setNumberOfAdjacantKpeilVolumesEmpty();

		thermalBridgeEnergySectorView.repaint();
	}

	/**
	 * Revalidates and repaints the thermalBridgePanel of this panel. Can be used to
	 * update the current view.
	 */
	protected void repaint() {
		thermalBridgeEnergySectorView.revalidate();
		thermalBridgeEnergySectorView.repaint();
	}

	/**
	 * Copies only the references into a new Vector for the table model; the list must not be null.
	 */
	protected Vector<ThermalBridgeBoundary> convertListToVector(List<ThermalBridgeBoundary> tbbList) {
		Vector<ThermalBridgeBoundary> tableData = new Vector<ThermalBridgeBoundary>();
		for (ThermalBridgeBoundary thermalBridgeBoundary : tbbList) {
			tableData.add(thermalBridgeBoundary);
		}
		return tableData;
	}

	protected Outside getCurrentOutsideWall(ThermalBridge tb) {
		// The loop keeps overwriting, so when several Outside entries exist the last one wins.
		Outside buitenmuur = null;
		if (tb.getBoundaries() != null) {
			for (ThermalBridgeBoundary boundary : tb.getBoundaries()) {
				if (boundary instanceof Outside) {
					buitenmuur = (Outside) boundary;
				}
			}
		}
		if (buitenmuur == null) {
			// A bridge with no Outside entry is handed a new, selected Outside through
			// addBoundaries, and null is returned.
			tb.addBoundaries(addInitialOutsideBoundary());
		}
		return buitenmuur;
	}

	private Outside addInitialOutsideBoundary() {
		Outside buitenmuur = new Outside();
		buitenmuur.setSelected(true);
		return buitenmuur;
	}

	/**
	 * Order matters: the outside wall is read first, the facade table may replace a missing or
	 * empty boundary list with defaults, and the two synchronising updates then add and remove
	 * their own entries in that list before the count is shown.
	 */
	protected void notifyDependentComponents(ThermalBridge thermalBridge) {
		if (thermalBridge != null) {
			updateOutsideWall(getCurrentOutsideWall(thermalBridge));
			updateBoundaryTableData(thermalBridge);
			updateEnergysectorTableData(thermalBridge);
			updateOtherTypeOfBoundaryTableData(thermalBridge);
			updateNumberOfAdjacantKPeilVolumes(thermalBridge);
		} else {
			setDefaultViewComponents();
		}
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Only a CoveringKVolumeAPI is accepted; any other ApplicationAPI fails the cast here.
		this.api = (CoveringKVolumeAPI) api;
	}

	@Override
	public void disconnectToAPI() {
		api = null;
	}

	/**
	 * Don't call! Getting the connected api from a view is not acceptable.
	 *
	 * @throws NotImplementedException Always.
	 */
	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

   @Override
   public void fireViewUpdated() {
      // The event carries this presenter as its source so listeners can tell where the repaint
      // request came from.
      this.eventDispatcher.dispatchEvent(new RepaintEvent(this));
   }

   public void setEventDispatcher(EventDispatcher eventDispatcher) {
      this.eventDispatcher = eventDispatcher;
   }

   @Override
   public StatusReporter getStatusReporter() {
      return this.statusReporter;
   }

   @Override
   public void setStatusReporter(StatusReporter statusReporter) {
      this.statusReporter = statusReporter;

   }  
   
   /**
    * Builds the energy sector rows by merging the sectors already stored on the bridge with fresh
    * ones made from the project's forms, then writes the merged set back into the bridge's
    * boundary list before showing it.
    */
   protected void updateEnergysectorTableData(ThermalBridge thermalBridge) {
	   if (thermalBridge != null) {
		   Vector<EnergySector> newEnergysector = new Vector<EnergySector>();
		   List<EnergySector> currentEnergySectorObjectsInSelectedLtb = new ArrayList<EnergySector>();
		   // Fresh EnergySector objects are created on every call, so matching them against stored
		   // ones through contains depends on how EnergySector defines equals.
		   Vector<EnergySectorForm> energySectorFormsInProject = getEnergysectorForms(api);

		   List<EnergySector> energySectorObjectsFromEnergySectorFormsInProject = getEnergySectorObjectsFromEnergySectorFormsInProject(energySectorFormsInProject);
		   //Adding current data to newEnergysector
		   List<ThermalBridgeBoundary> thermalBridgeBoundaryObjectsFromSelectedLtb = thermalBridge.getBoundaries();
		   // A bridge with no boundary list at all takes every sector found in the project.
		   if (thermalBridgeBoundaryObjectsFromSelectedLtb == null) {
			   newEnergysector.addAll(energySectorObjectsFromEnergySectorFormsInProject);
		   }

		   if (thermalBridgeBoundaryObjectsFromSelectedLtb != null) {
			   for (ThermalBridgeBoundary boundary : thermalBridgeBoundaryObjectsFromSelectedLtb) {
				   if (boundary instanceof EnergySector) {
					   currentEnergySectorObjectsInSelectedLtb.add((EnergySector) boundary);
				   }
			   }

			   // A list without any EnergySector entries also takes the project's sectors, keeping
			   // their initial selection.
			   if (currentEnergySectorObjectsInSelectedLtb.size() <= 0) {
				   newEnergysector.addAll(energySectorObjectsFromEnergySectorFormsInProject);
			   } else {
				   // Stored sectors keep their selected flags; project sectors are only merged in
				   // when the counts differ. Example: 2 stored and 3 in the project give added =
				   // the project sectors not matched by equals and removed = the stored sectors
				   // with no match. With equal counts nothing is merged, even if the members
				   // differ.
				   newEnergysector.addAll(currentEnergySectorObjectsInSelectedLtb);
                            // Synchronize current energysector data with form data if they exist in different
				   // amounts.
				   if (currentEnergySectorObjectsInSelectedLtb.size() != energySectorObjectsFromEnergySectorFormsInProject.size()) {
					   List<EnergySector> added = synchronizeAddedEnergySectors(currentEnergySectorObjectsInSelectedLtb, energySectorObjectsFromEnergySectorFormsInProject);
					   List<EnergySector> removed = synchronizeRemovedEnergySectors(currentEnergySectorObjectsInSelectedLtb, energySectorObjectsFromEnergySectorFormsInProject);
					   newEnergysector.addAll(added);
					   newEnergysector.removeAll(removed);
				   }
			   }
		   }
		   // Writing back before setTableData keeps the bridge's list and the table holding the
		   // same sector objects.
		   addEnergySectorObjectToSelectedLinearThermalBridge(thermalBridge, newEnergysector);
		   thermalBridgeEnergySectorView.setTableData(newEnergysector);
	   } else {
		   thermalBridgeEnergySectorView.setTableData(null);
	   }
	   thermalBridgeEnergySectorView.selectFirstRow();
	   repaint();
   }

   /**
    * Collects energy sector forms only from the subfiles that point at the covering K-volume form
    * held by the api: project, then subprojects with containssubfiles true, then matching
    * subfiles, then the EP volume, its ventilation zones and their energy sectors. With no parent
    * project the result is empty.
    */
   private Vector<EnergySectorForm> getEnergysectorForms(ApplicationAPI api) {
	   Vector<EnergySectorForm> energySectorFormVector = new Vector<EnergySectorForm>();
	   // The api data must be a CoveringKVolumeForm; it is compared with each subfile's
	   // coveringkvolume element through equals.
	   CoveringKVolumeForm currentCoveringKVolumeForm = (CoveringKVolumeForm) api.getData();
	   ProjectForm projectForm = FormUtility.getParentProjectForm(
			   api.getData());
	   if (projectForm != null) {
		   Iterator<SubProjectForm> subProjectIterator = projectForm.getIterator("subprojects");
		   while (subProjectIterator.hasNext()) {
			   SubProjectForm subProjectForm = subProjectIterator.next();
			   if ((Boolean) subProjectForm.getElement("containssubfiles")) {
				   Iterator<SubFileForm> subFileIterator = subProjectForm.getIterator("subfiles");
				   while (subFileIterator.hasNext()) {
					   SubFileForm subFileForm = subFileIterator.next();
					   Object obj = subFileForm.getElement("coveringkvolume");
					   if (obj instanceof CoveringKVolumeForm) {
						   CoveringKVolumeForm coveringKVolumeFormInCurrentSubFileForm = (CoveringKVolumeForm) obj;
						   if (currentCoveringKVolumeForm.equals(coveringKVolumeFormInCurrentSubFileForm)) {
							   // Subfiles whose volume element is not an EPVolumeForm add no
							   // sectors.
							   if (subFileForm.getElement("volume") instanceof EPVolumeForm) {
								   EPVolumeForm epVolumeForm = (EPVolumeForm) subFileForm.getElement("volume");
								   Iterator<VentilationZoneForm> ventilationZoneIterator = epVolumeForm.getIterator("ventilationzones");
								   while (ventilationZoneIterator.hasNext()) {
									   VentilationZoneForm ventilationZoneForm = ventilationZoneIterator.next();
									   Iterator<EnergySectorForm> energySectorIterator = ventilationZoneForm.getIterator("energysectors");
									   while (energySectorIterator.hasNext()) {
										   energySectorFormVector.add(energySectorIterator.next());
									   }
								   }
							   }
						   }
					   }
				   }
			   }
		   }
	   }
	   return energySectorFormVector;
   }

   private List<EnergySector> getEnergySectorObjectsFromEnergySectorFormsInProject(
		   Vector<EnergySectorForm> energySectorFormsInProject) {
	   // A sector is preselected only when the project has exactly one. Example: one form gives
	   // one selected sector; two forms give two unselected ones; none gives an empty list.
	   Boolean thereCanBeOnlyOne = Boolean.FALSE;
	   List<EnergySector> energySectorObjects = new ArrayList<EnergySector>();

	   if (energySectorFormsInProject.size() == 1) {
		   thereCanBeOnlyOne = Boolean.TRUE;
	   }

	   for (EnergySectorForm energySectorFormInProject : energySectorFormsInProject) {
		   EnergySector eSector = makeEnergySector(energySectorFormInProject);
		   eSector.setSelected(thereCanBeOnlyOne);
		   energySectorObjects.add(eSector);
	   }
	   return energySectorObjects;
   }

   /**
    * Compares currentEnergysectorObjectsInSelectedThermalBridge to energySectorObjectsFromEnergySectorFormsInProject
    * and adds all energysector objects to return List<EnergySector> that are present in
    * energySectorObjectsFromEnergySectorFormsInProject that are not in currentEnergySectorObjectsInSelectedThermalBridge.
    *
    * @param currentEnergySectorObjectsInSelectedThermalBridge
    * @param energySectorObjectsFromEnergySectorFormsInProject
    * @return List<EnergySector> of EnergySector objects.
    */
   protected List<EnergySector> synchronizeAddedEnergySectors(
		   List<EnergySector> currentEnergySectorObjectsInSelectedThermalBridge,
		   List<EnergySector> energySectorObjectsFromEnergySectorFormsInProject) {

	   // Keeps the project sectors for which contains, through equals, finds no stored match.
	   List<EnergySector> energySectorsToAdd = new ArrayList<EnergySector>();

	   for (EnergySector energySector : energySectorObjectsFromEnergySectorFormsInProject) {
		   if (!currentEnergySectorObjectsInSelectedThermalBridge.contains(energySector)) {
			   energySectorsToAdd.add(energySector);
		   }
	   }

	   return energySectorsToAdd;
   }

   /**
    * Compares currentEnergySectorObjectsInSelectedThermalBridge to energySectorObjectsFromEnergySectorFormsInProject
    * and returns all energysector objects that are present in
    * currentEnergySectorObjectsInSelectedThermalBridge that is not in energySectorObjectsFromEnergySectorFormsInProject.
    *
    * @param currentEnergySectorObjectsInSelectedThermalBridge
    * @param energySectorObjectsFromEnergySectorFormsInProject
    * @return List<EnergySector> of EnergySector objects.
    */
   protected List<EnergySector> synchronizeRemovedEnergySectors(
		   List<EnergySector> currentEnergySectorObjectsInSelectedThermalBridge,
		   List<EnergySector> energySectorObjectsFromEnergySectorFormsInProject) {
	   // Keeps the stored sectors for which contains, through equals, finds no project match.
	   List<EnergySector> energySectorsToRemove = new ArrayList<EnergySector>();

	   for (EnergySector energySector : currentEnergySectorObjectsInSelectedThermalBridge) {
		   if (!energySectorObjectsFromEnergySectorFormsInProject.contains(energySector)) {
			   energySectorsToRemove.add(energySector);
		   }
	   }

	   return energySectorsToRemove;
   }

   /**
    * Add all new EnergySector objects to the currently selected LinearThermalBridge object.
    *
    * @param tb
    */
   protected void addEnergySectorObjectToSelectedLinearThermalBridge(ThermalBridge tb,
		   Vector<EnergySector> newEnergysector) {
	   // Adds each sector not yet in the boundary list, creating the list on the first sector when
	   // the bridge had none.
	   List<ThermalBridgeBoundary> boundaries = tb.getBoundaries();

	   for (EnergySector eSector : newEnergysector) {
		   if (boundaries == null) {
			   boundaries = new ArrayList<ThermalBridgeBoundary>();
			   tb.setBoundaries(boundaries);
		   }
		   if (eSector instanceof EnergySector) {
			   if (!boundaries.contains(eSector)) {
				   boundaries.add(eSector);
			   }
		   }
	   }

	   // Then drops every stored EnergySector missing from the new set; other boundary kinds in
	   // the list are left as they are. Removal is collected first and done afterwards, because
	   // removing while iterating the same list would break the loop.
	   List<EnergySector> removed = new ArrayList<EnergySector>();
	   for (ThermalBridgeBoundary thermalBridgeBoundary : boundaries) {
		   if (thermalBridgeBoundary instanceof EnergySector) {
			   EnergySector eSector = (EnergySector) thermalBridgeBoundary;
			   if (!newEnergysector.contains(eSector)) {
				   removed.add(eSector);
			   }
		   }
	   }
	   boundaries.removeAll(removed);
   }
   
   /**
    * Works like updateEnergysectorTableData, but its rows come from subfiles of the project that
    * count as other boundary types and belong to the selected covering K-volume.
    */
   protected void updateOtherTypeOfBoundaryTableData(ThermalBridge thermalBridge) {
	   if (thermalBridge != null) {
		   Vector<OtherTypeOfBoundary> newOther = new Vector<OtherTypeOfBoundary>();
		   List<OtherTypeOfBoundary> currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge = new ArrayList<OtherTypeOfBoundary>();
		   Vector<SubFileForm> subFileFormsInProject = getSubFileForms(api);

		   List<OtherTypeOfBoundary> otherTypeOfBoundaryObjectsFromSubFileFormsInProject = getOtherTypeOfBoundaryObjectsFromSubFileFormsInProject(subFileFormsInProject);
		   //Adding current data to newOther
		   List<ThermalBridgeBoundary> thermalBridgeBoundaryObjectsFromSelectedLtb = thermalBridge.getBoundaries();
		   if (thermalBridgeBoundaryObjectsFromSelectedLtb == null) {
			   // A bridge with no boundary list takes every matching subfile as an unselected
			   // boundary.
			   newOther.addAll(otherTypeOfBoundaryObjectsFromSubFileFormsInProject);
		   }

		   if (thermalBridgeBoundaryObjectsFromSelectedLtb != null) {
			   for (ThermalBridgeBoundary boundary : thermalBridgeBoundaryObjectsFromSelectedLtb) {
				   if (boundary instanceof OtherTypeOfBoundary) {
					   currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge.add((OtherTypeOfBoundary) boundary);
				   }
			   }

			   if (currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge.size() <= 0) {
				   newOther.addAll(otherTypeOfBoundaryObjectsFromSubFileFormsInProject);
			   } else {
				   // Stored entries keep their selected flags; added and removed entries are only
				   // computed when the counts differ. Example: 1 stored and 2 matching subfiles
				   // add the one that equals no stored entry.
				   newOther.addAll(currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge);
                            // Synchronize current other data with form data if they exist in different
				   // amounts.
				   if (currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge.size() != otherTypeOfBoundaryObjectsFromSubFileFormsInProject.size()) {
					   List<OtherTypeOfBoundary> added = synchronizeAddedOtherTypeOfBoundaries(currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge, otherTypeOfBoundaryObjectsFromSubFileFormsInProject);
					   List<OtherTypeOfBoundary> removed = synchronizeRemovedOtherTypeOfBoundaries(currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge, otherTypeOfBoundaryObjectsFromSubFileFormsInProject);
					   newOther.addAll(added);
					   newOther.removeAll(removed);
				   }
			   }
		   }
		   // Written back into the bridge's list before being shown so both hold the same objects.
		   addOtherTypeOfBoundaryObjectToSelectedLinearThermalBridge(thermalBridge, newOther);
		   thermalBridgeEnergySectorView.setOtherTypeOfBoundaryTableData(newOther);
	   } else {
		   thermalBridgeEnergySectorView.setOtherTypeOfBoundaryTableData(null);
	   }
	   // This selects the first row through the same view call as the energy sector update.
	   thermalBridgeEnergySectorView.selectFirstRow();
	   repaint();
   }

   /**
    * Collects subfiles from every subproject with containssubfiles true that pass both
    * isOtherTypeOfBoundary and isPartOfSelectedKPeilVolume; with no parent project the result is
    * empty.
    */
   private Vector<SubFileForm> getSubFileForms(ApplicationAPI api) {
	   Vector<SubFileForm> subFileFormVector = new Vector<SubFileForm>();
	   ProjectForm projectForm = FormUtility.getParentProjectForm(
			   api.getData());
	   if (projectForm != null) {
		   Iterator<SubProjectForm> subProjectIterator = projectForm.getIterator("subprojects");
		   while (subProjectIterator.hasNext()) {
			   SubProjectForm subProjectForm = subProjectIterator.next();
			   if ((Boolean) subProjectForm.getElement("containssubfiles")) {
				   Iterator<SubFileForm> subFileIterator = subProjectForm.getIterator("subfiles");
				   while (subFileIterator.hasNext()) {
					   SubFileForm subFileForm = subFileIterator.next();
					   if (isOtherTypeOfBoundary(subFileForm) && isPartOfSelectedKPeilVolume(subFileForm)) {
						   subFileFormVector.add(subFileForm);
					   }
				   }

			   }
		   }
	   }
	   return subFileFormVector;
   }

   private boolean isOtherTypeOfBoundary(SubFileForm subFileForm) {
	   // The request date comes from the subfile's own parent project and is only consulted for
	   // industry destinations with no umaxorklevel element.
	   Date requestDate = ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(subFileForm));
	   // Common volumes (residential or not), other and other office always count. Industry and
	   // industry office count when umaxorklevel is K_LEVEL, or when it is absent and the request
	   // date is missing or not before eisen2012Date. Example: an industry subfile with no
	   // umaxorklevel and a request date before that date returns false.
	   if (subFileForm.getElement("destination").equals(SubFileFunction.COMMON_VOLUMES_RESIDENTIAL)
			   || subFileForm.getElement("destination").equals(SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL)
			   || subFileForm.getElement("destination").equals(SubFileFunction.OTHER)
			   || subFileForm.getElement("destination").equals(SubFileFunction.OTHER_OFFICE)
			   || (subFileForm.getElement("destination").equals(SubFileFunction.INDUSTRY)
			   && subFileForm.getElement("umaxorklevel") != null
			   && subFileForm.getElement("umaxorklevel").equals(KLevelOrUMax.K_LEVEL))
			   || (subFileForm.getElement("destination").equals(SubFileFunction.INDUSTRY_OFFICE)
			   && subFileForm.getElement("umaxorklevel") != null
			   && subFileForm.getElement("umaxorklevel").equals(KLevelOrUMax.K_LEVEL))
			   || (subFileForm.getElement("destination").equals(SubFileFunction.INDUSTRY)
			   && subFileForm.getElement("umaxorklevel") == null
			   && (requestDate == null || !requestDate.before(ValidationDates.eisen2012Date)))
			   || (subFileForm.getElement("destination").equals(SubFileFunction.INDUSTRY_OFFICE)
			   && subFileForm.getElement("umaxorklevel") == null
			   && (requestDate == null || !requestDate.before(ValidationDates.eisen2012Date)))) {
		   return true;
	   } else {
		   return false;
	   }
   }

   private boolean isPartOfSelectedKPeilVolume(SubFileForm subFileForm) {
	   // A null api data value, or a subfile whose coveringkvolume element is not a
	   // CoveringKVolumeForm, gives false; otherwise the result is the equals comparison.
	   CoveringKVolumeForm currentCoveringKVolumeForm = (CoveringKVolumeForm) api.getData();
	   Object obj = subFileForm.getElement("coveringkvolume");
	   if (currentCoveringKVolumeForm != null && obj instanceof CoveringKVolumeForm) {
		   CoveringKVolumeForm coveringKVolumeFormInCurrentSubFileForm = (CoveringKVolumeForm) obj;
		   if (currentCoveringKVolumeForm.equals(coveringKVolumeFormInCurrentSubFileForm)) {
			   return true;
		   } else {
			   return false;
		   }
	   } else {
		   return false;
	   }
   }

   /**
    * Makes one unselected boundary per matching subfile; unlike energy sectors, a single match is
    * not preselected.
    */
   private List<OtherTypeOfBoundary> getOtherTypeOfBoundaryObjectsFromSubFileFormsInProject(
		   Vector<SubFileForm> subFileFormsInProject) {
	   List<OtherTypeOfBoundary> otherTypeOfBoundaryObjects = new ArrayList<OtherTypeOfBoundary>();
	   for (SubFileForm subFileFormInProject : subFileFormsInProject) {
		   OtherTypeOfBoundary other = makeOtherTypeOfBoundary(subFileFormInProject);
		   other.setSelected(Boolean.FALSE);
		   otherTypeOfBoundaryObjects.add(other);
	   }
	   return otherTypeOfBoundaryObjects;
   }

   /**
    * Compares currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge to otherTypeOfBoundaryObjectsFromSubFileFormsInProject
    * and adds all otherTypeOfBoundary objects to return List<OtherTypeOfBoundary> that are present in
    * otherTypeOfBoundaryObjectsFromSubFileFormsInProject that are not in currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge.
    *
    * @param currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge
    * @param otherTypeOfBoundaryObjectsFromSubFileFormsInProject
    * @return List<OtherTypeOfBoundary> of OtherTypeOfBoundary objects.
    */
   protected List<OtherTypeOfBoundary> synchronizeAddedOtherTypeOfBoundaries(
		   List<OtherTypeOfBoundary> currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge,
		   List<OtherTypeOfBoundary> otherTypeOfBoundaryObjectsFromSubFileFormsInProject) {

	   // Keeps the subfile boundaries for which contains, through equals, finds no stored match.
	   List<OtherTypeOfBoundary> otherTypeOfBoundariesToAdd = new ArrayList<OtherTypeOfBoundary>();

	   for (OtherTypeOfBoundary other : otherTypeOfBoundaryObjectsFromSubFileFormsInProject) {
		   if (!currentOtherTypeOfBoundaryObjectsInSelectedThermalBridge.contains(other)) {
			   otherTypeOfBoundariesToAdd.add(other);
		   }
	   }

	   return otherTypeOfBoundariesToAdd;
   }

   /**
    * Compares currentOtherTypeOfObjectsInSelectedThermalBridge to otherTypeOfObjectsFromSubFileFormsInProject
    * and returns all OtherTypeOfBoundary objects that are present in
    * currentOtherTypeOfObjectsInSelectedThermalBridge that is not in otherTypeOfObjectsFromSubFileFormsInProject.
    *
    * @param currentOtherTypeOfObjectsInSelectedThermalBridge
    * @param otherTypeOfObjectsFromSubFileFormsInProject
    * @return List<OtherTypeOfBoundary> of OtherTypeOfBoundary objects.
    */
   protected List<OtherTypeOfBoundary> synchronizeRemovedOtherTypeOfBoundaries(
		   List<OtherTypeOfBoundary> currentOtherTypeOfObjectsInSelectedThermalBridge,
		   List<OtherTypeOfBoundary> otherTypeOfObjectsFromSubFileFormsInProject) {
	   // Keeps the stored boundaries for which contains, through equals, finds no subfile match.
	   List<OtherTypeOfBoundary> otherTypeOfBoundariesToRemove = new ArrayList<OtherTypeOfBoundary>();

	   for (OtherTypeOfBoundary energySector : currentOtherTypeOfObjectsInSelectedThermalBridge) {
		   if (!otherTypeOfObjectsFromSubFileFormsInProject.contains(energySector)) {
			   otherTypeOfBoundariesToRemove.add(energySector);
		   }
	   }

	   return otherTypeOfBoundariesToRemove;
   }

   /**
    * Add all new OtherTypeOfBoundary objects to the currently selected LinearThermalBridge object.
    *
    * @param tb
    */
   protected void addOtherTypeOfBoundaryObjectToSelectedLinearThermalBridge(ThermalBridge tb,
		   Vector<OtherTypeOfBoundary> newOtherTypeOfBoundary) {
	   // Adds each missing entry, creating the list on the first one when the bridge had none.
	   List<ThermalBridgeBoundary> boundaries = tb.getBoundaries();

	   for (OtherTypeOfBoundary other : newOtherTypeOfBoundary) {
		   if (boundaries == null) {
			   boundaries = new ArrayList<ThermalBridgeBoundary>();
			   tb.setBoundaries(boundaries);
		   }
		   if (other instanceof OtherTypeOfBoundary) {
			   if (!boundaries.contains(other)) {
				   boundaries.add(other);
			   }
		   }
	   }

	   // Then drops stored OtherTypeOfBoundary entries absent from the new set, collecting them
	   // first so the list is not changed while being iterated; other boundary kinds are kept.
	   List<OtherTypeOfBoundary> removed = new ArrayList<OtherTypeOfBoundary>();
	   for (ThermalBridgeBoundary thermalBridgeBoundary : boundaries) {
		   if (thermalBridgeBoundary instanceof OtherTypeOfBoundary) {
			   OtherTypeOfBoundary eSector = (OtherTypeOfBoundary) thermalBridgeBoundary;
			   if (!newOtherTypeOfBoundary.contains(eSector)) {
				   removed.add(eSector);
			   }
		   }
	   }
	   boundaries.removeAll(removed);
   }
}
