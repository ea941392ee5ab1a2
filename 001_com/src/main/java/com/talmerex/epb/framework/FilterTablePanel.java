/*
 * Table panel with a check box above the title label and the scroll pane; the check box state can
 * be read, set and watched through item listeners. makeChildComponents adds the check box to the
 * components that TablePanel creates, and setLayoutManagerAndConstraints stacks check box, title
 * label and table in one column. Name and enabled state are mirrored onto the check box.
 */
package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * TablePanel with a checking option to filter the table.
 *
 * The check box is not further linked with the table models. Thus all logic
 * regarding what is filtered and what isn't needs to be done by the panel
 * containing the FilterTablePanel
 */
public class FilterTablePanel extends TablePanel {

    private JCheckBox filter;

    public FilterTablePanel(String title, JTable table, String filterText, boolean filterStatus) {
        super(title, table);
        // filter is assigned only in makeChildComponents, so it has to exist by the time the
        // superclass constructor returns for these calls to work.
        filter.setSelected(filterStatus);
        filter.setText(filterText);
    }


    @Override
    protected void makeChildComponents() {
        super.makeChildComponents();
        filter = new JCheckBox();
        filter.setOpaque(false);
        // The text is aligned with the top of the check box icon.
        filter.setVerticalTextPosition(JCheckBox.TOP);
    }

    @Override
    protected void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        
        // Check box, title label and scroll pane get second arguments 0, 1 and 2; only the two
        // header rows use the table-header insets.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1, InsetsFactory.createInsetsTableHeader());
        add(filter, constraints);
    
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsTableHeader());
        add(nameTableLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(tableScrollPane, constraints);
    }

    @Override
    public void setName(String name){
        super.setName(name);
        filter.setName(name);
    }

    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        filter.setEnabled(enabled);
    }

    public boolean isFilterStatus(){
      return filter.isSelected();
    }

    /**
     * If the state actually changes, setSelected fires an ItemEvent to the registered item
     * listeners.
     */
    public void setFilterStatus(boolean filterStatus){
      filter.setSelected(filterStatus);
    }

    /**
     * Listeners receive the check box's ItemEvents; deciding which rows to show is left to them.
     */
    public void addItemListener(ItemListener listener){
        filter.addItemListener(listener);
    }

    public void removeItemlistener(ItemListener listener){
        filter.removeItemListener(listener);
    }

    public void revalidateTable(){
        // Revalidates only the JTable, such as after the owning panel has changed the rows it
        // shows.
        getTable().revalidate();
    }

}
