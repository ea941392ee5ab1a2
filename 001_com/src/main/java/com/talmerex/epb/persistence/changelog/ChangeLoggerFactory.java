/*
 * Wires up the standard logger: a ChangeLogger sorted by a ChangeLogComparator that orders first
 * by change type order index, then by change order index. The comparator builders are public so
 * the same ordering can be reused, and the private constructor keeps the class from being
 * instantiated outside itself.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.Comparator;

public class ChangeLoggerFactory {

   public static IChangeLogger createChangeLogger() {
      ChangeLogger changeLogger = new ChangeLogger();
      changeLogger.setChangeComparator(createChangeLogComparator());
      return changeLogger;
   }

   public static Comparator createChangeLogComparator() {
      ChangeLogComparator changeLogComparator = new ChangeLogComparator();
      changeLogComparator.setChangeComparator( createChangeComparator() );
      changeLogComparator.setChangeTypeComparator( createChangeTypeComparator() );
      return changeLogComparator;
   }

   public static Comparator createChangeComparator() {
      return new ChangeComparator();
   }

   public static Comparator createChangeTypeComparator() {
      return new ChangeTypeComparator();
   }

   private ChangeLoggerFactory() {
      super();
   }

}
