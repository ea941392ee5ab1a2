/*
 * Presenter that connects a facade's window list to WindowsInputView. It reads the facade from
 * FacadeAPI, builds the table rows and per-row flags in updateTableData, and pushes them to the
 * view. User actions arrive through the listeners wired in init: add, remove, cell edits and
 * library choices. These go through WindowsHelper and then refresh the table. Changes are
 * announced as RepaintEvents on the shared EventDispatcher, and the presenter also listens for
 * them to rebuild its table. init needs the view and dispatcher set first, and most handlers
 * assume connectToAPI has been called.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.util.DispatchEvent;
import be.brinonia.util.DispatchListener;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.WindowAdtManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.checkers.TwoPercentApplicableChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;
import com.talmerex.epb.views.construction.separationconstruction.LibraryHelperImpl;
import com.talmerex.epb.views.construction.separationconstruction.opaque.RepaintEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;

import org.springframework.context.support.MessageSourceAccessor;

public class WindowsInputPresenterImpl implements
		WindowsInputPresenter {

	private WindowsHelper windowsHelper;
	private WindowsInputView windowsInputView;
	private FacadeAPI api;
	private LibraryAPI libraryApi;
	private StatusReporter statusReporter;
	private MessageSourceAccessor messageSourceAccessor;
	private TwoPercentApplicableChecker twoPercentApplicableChecker;
	private EventDispatcher eventDispatcher;
	private LibraryHelperImpl libraryHelper;
	private LibraryCopier<Window, TransparantOpeningADTManager.WindowLibItemData> libraryCopier;

	public void setEventDispatcher(EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	public void setTwoPercentApplicableChecker(
			TwoPercentApplicableChecker twoPercentApplicableChecker) {
		this.twoPercentApplicableChecker = twoPercentApplicableChecker;
	}

	public void setWindowsHelper(WindowsHelper windowHelper) {
		windowsHelper = windowHelper;
	}

	public void setLibraryHelper(LibraryHelperImpl libraryHelper) {
		this.libraryHelper = libraryHelper;
	}

	public void setLibraryCopier(
			LibraryCopier<Window, TransparantOpeningADTManager.WindowLibItemData> libraryCopier) {
		this.libraryCopier = libraryCopier;
	}

	/**
	 * Wires every view callback, so the view, helper and dispatcher must be injected before this
	 * runs.
	 */
	public void init() {
		windowsInputView.setAddButtonListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				FacadeForm facadeForm = (FacadeForm) api.getData();
				windowsHelper.addWindowToFacade(facadeForm);

				// The rows are rebuilt from the facade, which now holds the new window, before the
				// view moves to the end where that window sits.
				updateTableData();
				windowsInputView.addTableDataAtEnd();
			}
		});
		windowsInputView.setRemoveButtonListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				WindowForm windowAtRow = windowsInputView.getCurrentWindow();

				if (windowAtRow != null) {
					windowsHelper.removeWindowFromFacade(windowAtRow);
					// The table is rebuilt, the change is broadcast, and the view is told which
					// form to drop, in that order.
					updateTableData();
					fireViewUpdated();
					windowsInputView.removeTableData(windowAtRow);
				}
			}
		});

		windowsInputView
				.setGlobalLibraryChoiceHandler(new GlobalLibraryChoiceHandler<Window>() {

					@Override
					public void globalLibraryItemSelected(Window item) {
						WindowLibraryItemForm windowLibraryItemForm = (WindowLibraryItemForm) libraryCopier
								.makeLibraryItemCopy(item);
						// The view's list of valid library items is refreshed before the copied
						// item is selected in it.
						updateValidWindowTypes();
						windowsInputView
								.selectValidLibraryItem(windowLibraryItemForm);
					}
				});

		windowsInputView.addDataUpdateListener(new DataUpdateListener() {

			@Override
			public void dataUpdated(DataUpdateRequested datupdate) {
				updateWindowForm((WindowForm) datupdate.getForm(),
						datupdate.getAspect(), datupdate.getValue());
			}
		});

		eventDispatcher.registerListener(RepaintEvent.class,
				new DispatchListener() {
					@Override
					public void eventDispatched(DispatchEvent event) {
						// The api is null after disconnectToAPI, and updateTableData would fail
						// without it, so repaints that arrive while disconnected are ignored.
						if (api != null) {
							updateTableData();
						}
					}
				});
	}

	private void updateValidWindowTypes() {
		windowsInputView.updateValidLibraryItems(getValidWindowTypes());
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * Stores the edited aspect on the form and then recalculates its U. If addElement throws, the
	 * U recalculation, view refresh and broadcast are skipped, and the range message is shown
	 * instead.
	 */
	protected void updateWindowForm(WindowForm windowForm, String aspect,
			Object newValue) {
		try {
			windowForm.addElement(aspect, newValue);
			windowsHelper.ensureWindowUValuePresent(windowForm);

			windowsInputView.refreshTableData(windowForm);
			fireViewUpdated();
			statusReporter.clear();
		} catch (ConstraintFailedException e) {
			// The message is built from range data only, so any constraint failure reaching here
			// must be a RangeConstraintFailedException.
			RangeConstraintFailedException exception = (RangeConstraintFailedException) e;
			statusReporter.displayStatus(getExceptionMessage(exception));
		}
	}

	/**
	 * Rebuilds the table from the facade's "windows" element plus a parallel Boolean per window,
	 * which is passed to the view as surfaceAllowed. The choice depends on the facade's
	 * "adjacentspace" value. Outside the boundary set and AORForm, each flag comes from
	 * isSurfaceNeeded. Otherwise all flags are false or all are true, depending on the volume
	 * checks below.
	 */
	private void updateTableData() {
		Object boundaryType = api.getData().getElement("adjacentspace");

		Vector<WindowForm> windowForms = getWindowForms();
		// The size here is only a capacity, and the vector stays empty until the loops add exactly
		// one flag per window, so index i matches row i.
		Vector<Boolean> booleanVectorWindows = new Vector<Boolean>(
				windowForms.size());

		if (!isVak1OrAor(boundaryType)) {
			for (WindowForm windowForm : windowForms) {
				boolean surfaceNeeded = isSurfaceNeeded(windowForm);
				booleanVectorWindows.add(surfaceNeeded);
				// When a surface is not needed, setSurface is forced to false on the form.
				// Example: with windows A (no ADT) and B (non-compliant), the flags become [false,
				// true] and only A gets setSurface false. A constraint failure while doing this is
				// ignored.
				if (!surfaceNeeded) {
					try {
						windowForm.addElement("setSurface", null,
								Boolean.FALSE.booleanValue());
					} catch (ConstraintFailedException e) {
						// do nothing
					}
				}
			}
		} else {
			Volume volume = ((VolumeADTManager) api.getVolumeForm())
					.getVolumeADT();
			boolean isAORInDetailBerekend = false;
			// Only an AORForm boundary can mark a detailed calculation, and any other boundary
			// counts as not detailed.
			if (boundaryType instanceof AORForm) {
				isAORInDetailBerekend = ((AORForm) boundaryType)
						.hasPropertySatisfied("setDetailedCalculation");
			}

			// All three conditions must hold to lock every row: the facade belongs to a U volume,
			// the two-percent check is not applicable to the volume, and there is no detailed AOR
			// calculation.
			if (api.belongsToUVolume()
					&& !twoPercentApplicableChecker.checkApplicable(volume)
					&& !isAORInDetailBerekend) {
				for (WindowForm windowForm : windowForms) {
					booleanVectorWindows.add(false);
					try {
						windowForm.addElement("setSurface", null,
								Boolean.FALSE.booleanValue());
					} catch (ConstraintFailedException e) {
						// do nothing
					}
				}
			} else {
				for (int i = 0; i < windowForms.size(); i++)
					booleanVectorWindows.add(true);
			}
		}

		windowsInputView.setTableData(windowForms, booleanVectorWindows);
		windowsInputView.repaint();
	}

	/**
	 * True when the boundary is one of BoundaryType.volumeEnclosingBoundaries or is an AORForm.
	 */
	private boolean isVak1OrAor(Object boundaryType) {
		return BoundaryType.volumeEnclosingBoundaries.contains(boundaryType)
				|| boundaryType instanceof AORForm;
	}

	/**
	 * Joins three localized fragments with the failing value and its bounds. Example: value 12,
	 * min 0, max 10 gives range1 + "12 " + range2 + "0 " + range3 + "10 ".
	 */
	private String getExceptionMessage(RangeConstraintFailedException exception) {
		return messageSourceAccessor.getMessage("error.range1")
				+ exception.getValue() + " "
				+ messageSourceAccessor.getMessage("error.range2")
				+ exception.getMin() + " "
				+ messageSourceAccessor.getMessage("error.range3")
				+ exception.getMax() + " ";
	}

	public void setWindowsInputView(WindowsInputView windowInputView) {
		windowsInputView = windowInputView;
	}

	@Override
	public void showView() {
		updateView();
		windowsInputView.showView();
	}

	/**
	 * Table data is refreshed first, then whether existing constructions are allowed, then the
	 * valid library window types.
	 */
	private void updateView() {
		updateTableData();
		windowsInputView.setExistingWindowsAllowed(api
				.isExistingSeparationConstructionAllowed());
		updateValidWindowTypes();
	}

	@Override
	public JComponent getJComponent() {
		return windowsInputView.getComponent();
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Any API that is not a FacadeAPI fails here with a ClassCastException.
		this.api = (FacadeAPI) api;
	}

	@Override
	public void disconnectToAPI() {
		api = null;
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI apilibrary) {
		libraryApi = apilibrary;
	}

	@Override
	public void disconnectToLibraryAPI() {
		libraryApi = null;
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return api;
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusreporter) {
		statusReporter = statusreporter;
	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	public Vector<LibraryItemForm> getValidWindowTypes() {
		// Passes the current library and facade APIs as they are, including null when either is
		// disconnected.
		return libraryHelper.getValidWindowTypes(libraryApi, api);
	}

	/**
	 * Recalculates U on every window as a side effect, so each table rebuild works with current U
	 * values.
	 */
	private Vector<WindowForm> getWindowForms() {
		Vector<WindowForm> windowForms = (Vector<WindowForm>) api.getData()
				.getElement("windows");
		windowsHelper.ensureWindowUValuePresent(windowForms);
		return windowForms;
	}

	/**
	 * Assumes every form is a WindowAdtManager. A form without an ADT counts as not needing a
	 * surface, and otherwise a surface is needed exactly when the ADT is not transmission-demand
	 * compliant.
	 */
	private boolean isSurfaceNeeded(WindowForm windowForm) {
		WindowAdtManager windowAdtManager = (WindowAdtManager) windowForm;

		if (windowAdtManager.getADT() != null)
			return !windowAdtManager.getADT().isTransmissionDemandCompliant();
		else
			return false;
	}
	
	@Deprecated
	private Boolean exceedsTresholdforTotalUMax(WindowAdtManager adt) {
		 
		if(adt.getADT().getUMaxLabel() == UMaxLabels.WINDOW_1_1){
			return adt.getADT().getU() > adt.getADT().getUMaxValue();
		}
		return false;
	}
	

	/**
	 * The RepaintEvent carries this presenter as its source and also reaches the RepaintEvent
	 * listener registered in init, so the table is rebuilt again while an API is connected.
	 */
	public void fireViewUpdated() {
		eventDispatcher.dispatchEvent(new RepaintEvent(this));
	}

}
