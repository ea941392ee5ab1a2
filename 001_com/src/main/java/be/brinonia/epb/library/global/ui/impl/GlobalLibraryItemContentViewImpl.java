/*
 * Builds a Swing panel that shows items of type T in a single-selection, sortable table next to a
 * stack of create, edit, delete and copy buttons, and passes user actions on to a presenter and
 * listeners. All configuration setters must be called before init(), which builds the buttons and
 * table from the stored texts, model and formatting options. setPresenter and
 * addGlobalLibraryItemActionListener must come after init(), because they attach listeners to the
 * table and buttons that init() creates. After that, the presenter controls which buttons are
 * enabled, and new rows arrive through updateGlobalLibraryItemTableData.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.GlobalLibraryItemActionListener;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemContentPresenter;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemContentView;
import be.brinonia.epb.library.global.ui.ViewListener;
import be.brinonia.ui.components.JTableWithGreyedOutUneditableCells;
import be.brinonia.ui.components.ListDataTableModel;
import be.brinonia.ui.components.ListDataTableSorter;

import com.jgoodies.forms.builder.ButtonStackBuilder;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

public class GlobalLibraryItemContentViewImpl<T> extends JPanel implements GlobalLibraryItemContentView<T> {
	/**
	 * Wraps the model given to setTableModel; the table, the selection lookup and data updates all
	 * go through this wrapper.
	 */
	private ListDataTableSorter<T> tableModel;
	private String tableName;
	private JTable table;
	private JButton createButton;
	private String createButtonText = "Create";
	private JButton editButton;
	private String editButtonText = "Edit";
	private JButton deleteButton;
	private String deleteButtonText = "Delete";
	private JButton copyButton;
	private String copyButtonText = "Copy";
	private TableCellRenderer defaultCellRenderer;
	private Map<Integer, String> columnFormats;
	private boolean reorderingAllowed = true;
	private TableColumnFormatter tableColumnFormatter;

	
	/**
	 * Read only in createTablePanel, so a name set after init() never reaches the table.
	 */
	@Deprecated
	public void setTableName(String tableName) {
		this.tableName = tableName;	
	}

	public void setReorderingAllowed(boolean reorderingAllowed) {
		this.reorderingAllowed = reorderingAllowed;
	}

	public void setTableColumnFormatter(TableColumnFormatter tableColumnFormatter) {
		this.tableColumnFormatter = tableColumnFormatter;
	}

	public void setColumnFormats(Map<Integer, String> columnFormats) {
		this.columnFormats = columnFormats;
	}

	public void setDefaultCellRenderer(TableCellRenderer defaultCellRenderer) {
		this.defaultCellRenderer = defaultCellRenderer;
	}

	@Override
	public void setPresenter(final GlobalLibraryItemContentPresenter presenter) {
		// Needs init() to have run first, since table stays null until createTablePanel creates
		// it.
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events while a selection is still being adjusted, so the
				// presenter gets one call per finished change; with single selection that means
				// exactly one row selected or none.
				if (e.getValueIsAdjusting()) {
					return;
				}
					
				if(!table.getSelectionModel().isSelectionEmpty()) {
					presenter.itemSelected();
				}
				else {
					presenter.itemUnselected();
				}
			}
		});
	}

	public void setCreateButtonText(String createButtonText) {
		this.createButtonText = createButtonText;
	}

	public void setCopyButtonText(String copyButtonText) {
		this.copyButtonText = copyButtonText;
	}
	
	public void setEditButtonText(String editButtonText) {
		this.editButtonText = editButtonText;
	}

	public void setDeleteButtonText(String deleteButtonText) {
		this.deleteButtonText = deleteButtonText;
	}

	/**
	 * Each call builds a new sorter around the given model, and the table is built from whichever
	 * sorter is held when init() runs, so this must be called before init().
	 */
	public void setTableModel(ListDataTableModel<T> tableModel) {
		this.tableModel = new ListDataTableSorter<T>(tableModel);
	}
	
	@Override
	public void setEditEnabled(boolean enabled) {
		// The edit, copy and delete buttons start disabled and change only through these setters;
		// all three need init() to have created the buttons.
		editButton.setEnabled(enabled);
	}

	@Override
	public void setCopyEnabled(boolean enabled) {
		copyButton.setEnabled(enabled);
	}

	@Override
	public void setDeleteEnabled(boolean enabled) {
		deleteButton.setEnabled(enabled);
	}

	@PostConstruct
	public void init() {
		// One row: the button stack at its preferred width on the left, a 4dlu gap, then the table
		// filling and growing into the remaining width.
		FormLayout layout = new FormLayout("left:pref, 4dlu, fill:pref:grow", "fill:pref:grow");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10,10,10));
		
		// Buttons are built first; createTablePanel then reads the model, renderer, formatter and
		// formats, which must already be set.
		builder.append(createButtonPanel());
		builder.append(createTablePanel());
	}
	
	@Override
	public void addGlobalLibraryItemActionListener(final GlobalLibraryItemActionListener globalLibraryItemActionListener) {
		// Each call adds one more listener to every button, so registering the same listener twice
		// makes each click reach it twice.
		createButton.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				globalLibraryItemActionListener.createNewItem();
			}
		});
		
		editButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				globalLibraryItemActionListener.editItem();
			}
		});
		
		copyButton.addActionListener(new ActionListener() {		
			@Override
			public void actionPerformed(ActionEvent e) {
				globalLibraryItemActionListener.copyItem();
			}
		});
		
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				globalLibraryItemActionListener.deleteItem();
			}
		});
	}

	@Override
	public void addViewListener(final ViewListener viewListener) {
		// Calls viewBecomesVisible each time Swing reports ancestorAdded, which can happen more
		// than once; removal and move events are ignored.
		addAncestorListener(new AncestorListener() {
					
			@Override
			public void ancestorRemoved(AncestorEvent event) {
			}
					
			@Override
			public void ancestorMoved(AncestorEvent event) {
			}
					
			@Override
			public void ancestorAdded(AncestorEvent event) {
				viewListener.viewBecomesVisible();
			}
		});
	}

	@Override
	public void updateGlobalLibraryItemTableData(List<T> globalLibraryItems) {
		tableModel.setData(globalLibraryItems);
	}

	@Override
	public T getSelectedGlobalLibraryItem() {
		// getSelectedRow gives -1 when nothing is selected, which yields null here; otherwise that
		// table row index is passed to the sorter.
		if(table.getSelectedRow() >= 0)
			return tableModel.getValueAt(table.getSelectedRow());
		else 
			return null;
	}

	@Override
	public void showMessageDialog(String message) {
		JOptionPane.showMessageDialog(this, message);
	}
	
	private java.awt.Component createButtonPanel() {
		ButtonStackBuilder builder = new ButtonStackBuilder();
		builder.setBorder(BorderFactory.createEmptyBorder());
		
		// Only the create button starts enabled; the other three stay disabled until the presenter
		// enables them.
		createButton = createButton(createButtonText, "create_button", true);
		editButton = createButton(editButtonText, "edit_button", false);
		copyButton = createButton(copyButtonText, "copy_button", false); 
		deleteButton = createButton(deleteButtonText, "delete_button", false);
				
		// Stack order is create, edit, delete, then copy after a wider unrelated gap, which
		// differs from the order in which the buttons are built.
		builder.addGridded(createButton);
		builder.addRelatedGap();
		builder.addGridded(editButton);
		builder.addRelatedGap();
		builder.addGridded(deleteButton);
		builder.addUnrelatedGap();
		builder.addGridded(copyButton);
		
		return builder.getPanel();
	}

	private JButton createButton(String text, String name, boolean enabled) {
		JButton button = new JButton(text);
		button.setName(name);
		button.setEnabled(enabled);
		
		return button;
	}

	private java.awt.Component createTablePanel() {
		// The sorter is handed this table's header, which exists only once the table is
		// constructed, so these lines must keep this order.
		table = new JTableWithGreyedOutUneditableCells(tableModel);
		table.getTableHeader().setReorderingAllowed(reorderingAllowed);
		table.setName(tableName);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableModel.setTableHeader(table.getTableHeader());
		
		// Without a renderer or formatter the table keeps its default rendering; columnFormats is
		// passed on as set and may be null.
		if(defaultCellRenderer != null) {
			table.setDefaultRenderer(Object.class, defaultCellRenderer);
		}
		
		if(tableColumnFormatter != null) {
			tableColumnFormatter.setTableColumnFormats(table, columnFormats);
		}
		
		// The vertical scrollbar is always shown and a horizontal one never is, so the table must
		// fit the panel's width.
		return new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	}
}
