/*
 * A singleton change type with order index 50 and a fixed ID. It does not override equals, so
 * ChangeLogger groups its changes by identity with INSTANCE.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChangeType;

public class DeltaPTo2PaChangeType implements IChangeType {
   public static final IChangeType INSTANCE = new DeltaPTo2PaChangeType();
   private static final String CHANGE_TYPE_ID = "bwc.change.type.deltap.to.2pa";
   private static final int ORDER_INDEX = 50;

   private DeltaPTo2PaChangeType() {
   }

   public int getOrderIndex() {
      return ORDER_INDEX;
   }

   public String getChangeTypeID() {
      return CHANGE_TYPE_ID;
   }

   public String toString() {
      return "DeltaPTo2PaChangeType";
   }

}
