/*
 * Builds the single toolbar strip: two toggle buttons that switch between the project content and
 * library editors, a label, and a combo box for the default selection. ToggleButtonGroupListener
 * groups both toggles and the combo box. Construction wires each control to its own listener,
 * bound to the main view. connectToAPI then creates the two editors, hands them to the toggle
 * listeners, connects them and shows the project editor. The combo box contents are driven by a
 * DisplayComboBoxAspectAdaptor that is registered as a data observer.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.DisplayComboBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.FormEditorController;
import com.talmerex.epb.listeners.LibraryEditorSelectListener;
import com.talmerex.epb.listeners.ProjectEditorActionListener;
import com.talmerex.epb.listeners.ToggleButtonGroupListener;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.MainView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ToolbarView extends TalmerexView{
	private static final String PROJECTCONTENT="label.toolbar.projectcontent";
	private static final String LIBRARY = "label.toolbar.library";
	private static final String DEFAULT_SELECTION = "label.toolbar.defaultselection";
	
	private JToggleButton projectContentToggle;
	private JToggleButton libraryToggle;
	private ToggleButtonGroupListener buttonGroup;
	
	private JLabel defaultSelectionLabel;
	
	private JComboBox subprojectsComboBox;
	
	private DisplayOptionMapping optionMapping;
	
	private ProjectEditorActionListener projectToggleListener;
	private FormEditorController subprojectComboListener;
	private LibraryEditorSelectListener libraryToggleListener;
	
	private DisplayComboBoxAspectAdaptor comboBoxAdaptor;
	
	/**
	 * Shared toolbar, created on the first getInstance call.
	 */
	private static ToolbarView instance = null;
	
	/**
	 * Private, so construction goes only through getInstance. FormEditorController reads
	 * mainView.getMainAPI().getData() here, so the main API must exist before the toolbar is first
	 * requested.
	 */
	private ToolbarView(JFrame mainframe, MainView mainView){
		super(mainframe);
		createComponents();
		layoutComponents();
		createAdaptor();
		
		this.setBorder(new EmptyBorder(3,5,2,5));
		
		projectToggleListener = new ProjectEditorActionListener(mainView);
		projectContentToggle.addActionListener(projectToggleListener);

		subprojectComboListener = new FormEditorController(mainView,mainView.getMainAPI().getData());
		subprojectsComboBox.addActionListener(subprojectComboListener);

		libraryToggleListener = new LibraryEditorSelectListener(mainView);
		libraryToggle.addActionListener(libraryToggleListener);
	}
	
	private void createComponents(){
		projectContentToggle = new JToggleButton();
		libraryToggle = new JToggleButton();
		projectContentToggle.setText(resourceBundle.getString(PROJECTCONTENT));
		libraryToggle.setText(resourceBundle.getString(LIBRARY));
		
		buttonGroup = new ToggleButtonGroupListener();
		buttonGroup.addButton(projectContentToggle);
		// The project content toggle is selected before the library toggle joins the group, so the
		// project side starts as the active one.
		projectContentToggle.setSelected(true);
		buttonGroup.addButton(libraryToggle);
		
		defaultSelectionLabel = new JLabel(resourceBundle.getString(DEFAULT_SELECTION));
		defaultSelectionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		defaultSelectionLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		
		subprojectsComboBox = new DComboBox();
		buttonGroup.addComboBox(subprojectsComboBox);
		// Preferred and minimum size are both 320 by 25, so the combo box keeps its width when the
		// toolbar is narrowed.
		subprojectsComboBox.setPreferredSize(new Dimension(320,25));
		subprojectsComboBox.setMinimumSize(new Dimension(320,25));
		// The same optionMapping feeds the renderer here and the adaptor in createAdaptor, so the
		// rendered text and the adaptor use one mapping.
		optionMapping = new DisplayOptionMapping(resourceBundle);
		subprojectsComboBox.setRenderer(new MyListCellRenderer(optionMapping));
	}
	
	private void layoutComponents(){
		this.setLayout(new GridBagLayout());
		
		JPanel togglePanel = new JPanel();
		togglePanel.setLayout(new GridBagLayout());
		
		GridBagConstraints cons = ConstraintsFactory.createNewConstraints(0,0,1);
		togglePanel.add(projectContentToggle,cons);
		
		cons = ConstraintsFactory.createNewConstraints(1,0,1);
		togglePanel.add(libraryToggle,cons);
		
		// The toggle pair sits in its own panel, so the two buttons stay together in the first
		// cell.
		this.add(togglePanel,ConstraintsFactory.createNewConstraints(0,0,1));

		// The label is the only component given weight (0.5) and horizontal fill, so it takes any
		// extra width. Its right-aligned text keeps it beside the combo box.
		cons = ConstraintsFactory.createNewConstraints(1,0,1);
		cons.weightx=0.5;
		cons.fill = GridBagConstraints.HORIZONTAL;
		this.add(defaultSelectionLabel,cons);
		
		
		cons = ConstraintsFactory.createNewConstraints(2,0,1);
		this.add(subprojectsComboBox,cons);
	}
	
	private void createAdaptor() {
		comboBoxAdaptor = new DisplayComboBoxAspectAdaptor(subprojectsComboBox,optionMapping,"claimsandaors","setName");
	}
	
	/**
	 * Later calls return the first instance and ignore both arguments.
	 */
	public static ToolbarView getInstance(JFrame parentFrame,MainView mainView){
		if (instance==null){
			instance = new ToolbarView(parentFrame,mainView);
		}
		return instance;
	}
	
	/**
	 * Each call builds new editors. The library editor is connected to LibraryAPI.getInstance()
	 * rather than to mainAPI. Once both editors are connected, the project listener runs with a
	 * null event to show the project editor. A synthetic event from the project toggle then makes
	 * the button group mark that toggle active.
	 */
	public void connectToAPI(ApplicationAPI mainAPI){
		mainAPI.registerDataObserver(comboBoxAdaptor);
		LibraryEditor libraryEditor = new LibraryEditor(parent);
		libraryToggleListener.setEditor(libraryEditor);
		libraryEditor.connectToAPI(LibraryAPI.getInstance());
		
		ProjectEditor projectEditor = new ProjectEditor(parent);
		projectToggleListener.setEditor(projectEditor);
		projectEditor.connectToAPI(mainAPI);
		projectToggleListener.actionPerformed(null);
		ActionEvent event = new ActionEvent(projectContentToggle, 0, null);
		buttonGroup.actionPerformed(event);
	}
	
	/**
	 * Only the combo box adaptor is disconnected here; the editors made in connectToAPI are left
	 * as they are.
	 */
	public void disconnectToAPI() {
		comboBoxAdaptor.disconnect();
	}
	
	public JComboBox getSubprojectsComboBox(){
		return subprojectsComboBox;
	}
	
	public ToggleButtonGroupListener getButtonGroup(){
		return buttonGroup;
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		
	}
}
