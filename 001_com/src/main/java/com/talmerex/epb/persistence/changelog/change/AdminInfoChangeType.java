/*
 * A singleton change type shared by the administrative changes, created by passing order index 10
 * and its type ID to the ChangeType constructor.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.ChangeType;

public class AdminInfoChangeType extends ChangeType {
   public static final AdminInfoChangeType INSTANCE = new AdminInfoChangeType();
   private static final String CHANGE_TYPE_ID = "bwc.change.type.administrativeinfo";
   private static final int ORDER_INDEX = 10;

   private AdminInfoChangeType() {
      super(ORDER_INDEX,CHANGE_TYPE_ID);
   }

   public String toString() {
      return "AdminInfoChangeType";
   }
}
