/*
 * Fills an ApiTableModel with one row per form found under the rows aspect of the connected
 * source, and binds each row to its form through a RowAspectAdaptor watching the row aspect.
 * Connecting builds the rows, and disconnecting detaches every row adaptor and empties the model's
 * data and api records, so the next connect starts from an empty table.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.model.ApiTableModel;

import java.util.Iterator;
import java.util.Vector;

public class MultipleRowAspectAdaptor extends DefaultObserver{

  private ApiTableModel model;
  private String rowsAspect;
  private String rowAspect;

  /**
   * Row adaptors kept in creation order so that onDisconnect can detach each one.
   */
  private Vector rowAdaptors;

  public MultipleRowAspectAdaptor(ApiTableModel model, String rowsAspect,
                                  String rowAspect){
    super(new String[]{rowsAspect, rowAspect});
    this.model = model;
    this.rowAspect = rowAspect;
    this.rowsAspect = rowsAspect;

    rowAdaptors = new Vector();
  }

  private void addRows(String aspect, Subject source){
    Vector froms = (Vector)((Form)source).getElement(rowsAspect);
    // one table row per form, each bound by its own row adaptor
    for(int i = 0; i < froms.size(); i++){
      // Row i is added before adaptor i connects, because that adaptor writes into row index i;
      // the indices line up only when the model starts empty, which onDisconnect ensures.
      model.addRow(new Vector());
      Form form = (Form)froms.get(i);
      RowAspectAdaptor adaptor = new RowAspectAdaptor(model, rowAspect, i);
      adaptor.connect(form);
      rowAdaptors.add(adaptor);
    }
  }

  protected void onConnect(Subject source){
    addRows(rowsAspect, source);
  }

  protected void onDisconnect(Subject source){
    for(Iterator iter = rowAdaptors.iterator(); iter.hasNext();){
      RowAspectAdaptor adaptor = (RowAspectAdaptor)iter.next();
      adaptor.disconnect();
    }
    rowAdaptors.clear();
    model.getDataVector().clear();
    model.clearApis();
  }
}
