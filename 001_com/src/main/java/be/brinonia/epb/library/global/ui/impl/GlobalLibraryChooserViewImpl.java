/*
 * Swing dialog that lists library items in a single-selection, sortable table and lets the user
 * approve or cancel a choice. The configuration setters (table model, renderer, reordering, column
 * formatter and formats) must all be called before init, because init builds the table from those
 * fields once. setApproveCancelListener must come after init, because it forwards to the button
 * panel that init creates. Selecting a row enables the approve button, and closing the window is
 * reported to the listener as choiceCancelled.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.GlobalLibraryChooserView;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.ui.components.ListDataTableModel;
import be.brinonia.ui.components.ListDataTableSorter;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class GlobalLibraryChooserViewImpl<T> extends JDialog implements GlobalLibraryChooserView<T>,
WindowClosingListener {

	private static final long serialVersionUID = 6727424982875191182L;

	/**
	 * Wraps the injected model. The JTable uses this sorter directly as its model, so a selected
	 * row index can be passed straight to getValueAt.
	 */
	private ListDataTableSorter<T> tableModel;

	private JTable globalLibraryItemTable;

	private TableCellRenderer defaultCellRenderer;

	private ApproveCancelView approveCancelPanel;

	private ApproveCancelListener approveCancelListener;

	private Map<Integer, String> columnFormats;

	private boolean reorderingAllowed = true;

	private TableColumnFormatter tableColumnFormatter;

	public GlobalLibraryChooserViewImpl(Frame parent) {
		super(parent);
	}

	public void setDefaultCellRenderer(TableCellRenderer defaultCellRenderer) {
		this.defaultCellRenderer = defaultCellRenderer;
	}

	public void setReorderingAllowed(boolean reorderingAllowed) {
		this.reorderingAllowed = reorderingAllowed;
	}

	public void setTableColumnFormatter(
			TableColumnFormatter tableColumnFormatter) {
		this.tableColumnFormatter = tableColumnFormatter;
	}

	public void setColumnFormats(Map<Integer, String> columnFormats) {
		this.columnFormats = columnFormats;
	}

	/**
	 * The table content is built before the button panel, and pack then sizes the dialog from the
	 * table and the vertically stacked buttons.
	 */
	@PostConstruct
	public void init() {
		DialogHelper.setDefaultBehavior(this, this);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(4, 4));

		panel.add(createContent(), BorderLayout.CENTER);
		panel.add(createApproveCancelPanel(), BorderLayout.WEST);

		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		add(panel);
		pack();
	}

	/**
	 * Must be called before init, because createContent reads this field. Calling it later
	 * replaces the field but not the model the table already shows.
	 */
	public void setTableModel(ListDataTableModel<T> tableModel) {
		this.tableModel = new ListDataTableSorter<T>(tableModel);
	}

	@Override
	public void updateGlobalLibraryItemTableData(List<T> globalLibraryItems) {
		tableModel.setData(globalLibraryItems);
	}

	@Override
	public T getSelectedItem() {
		// getSelectedRow gives -1 when nothing is selected, so null is returned then. For example,
		// when row 2 is selected this returns the item the sorter holds at index 2.
		Integer selectedRow = globalLibraryItemTable.getSelectedRow();
		if (selectedRow >= 0) {
			return tableModel.getValueAt(selectedRow);
		} else {
			return null;
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// Recentres on the parent on every call, including when the dialog is hidden.
		setLocationRelativeTo(getParent());
		super.setVisible(visible);
	}

	private JScrollPane createContent() {
		globalLibraryItemTable = createGlobalLibraryItemTable(tableModel);
		tableModel.setTableHeader(globalLibraryItemTable.getTableHeader());

		JScrollPane scrollPane = new JScrollPane(globalLibraryItemTable);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		return scrollPane;
	}

	private JTable createGlobalLibraryItemTable(TableModel tableModel) {
		JTable table = new JTable(tableModel);
		table.getTableHeader().setReorderingAllowed(reorderingAllowed);
		table.setName("global_library_item_table");
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events fired while a selection is still changing, so the
				// button is toggled once per settled selection.
				if (e.getValueIsAdjusting()) {
					return;
				}

				// Approve is enabled only while a row is selected; clearing the selection disables
				// it again.
				setApproveEnabled(table.getSelectedRow() > -1);
			}
		});

		// Without an injected renderer, the table keeps its default renderer for Object columns.
		if (defaultCellRenderer != null) {
			table.setDefaultRenderer(Object.class, defaultCellRenderer);
		}

		// Formats are applied only when a formatter is injected. columnFormats is passed as it is
		// and stays null if it was never set.
		if (tableColumnFormatter != null) {
			tableColumnFormatter.setTableColumnFormats(table, columnFormats);
		}

		return table;
	}

	@Override
	public void windowClosing() {
		// Treats closing the window as cancelling. setApproveCancelListener must have been called
		// first, otherwise this field is null.
		approveCancelListener.choiceCancelled();
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		this.approveCancelListener = approveCancelListener;
		// approveCancelPanel is created during init, so this method must not run before init.
		this.approveCancelPanel.setApproveCancelListener(approveCancelListener);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		this.approveCancelPanel.setApproveEnabled(enabled);
	}

	protected ApproveCancelPanel createApproveCancelPanel() {
		ApproveCancelPanel panel = new ApproveCancelPanel("OK", "Annuleren");
		// The buttons are stacked vertically because the panel sits on the dialog's west side.
		panel.setLayoutAxis(BoxLayout.PAGE_AXIS);
		panel.init();
		this.approveCancelPanel = panel;
		return panel;
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {}

}
