/*
 * Orders changes on two levels: first by their change types through the type comparator, then by
 * the change comparator, but only when the types compare equal. Both comparators must be set
 * before compare is called, either through the constructor or through the setters.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.Comparator;

public class ChangeLogComparator implements Comparator {
   private Comparator changeComparator;
   private Comparator changeTypeComparator;

   public ChangeLogComparator() {
   }

   public ChangeLogComparator( Comparator changeComparator, Comparator changeTypeComparator ) {
      this.changeComparator = changeComparator;
      this.changeTypeComparator = changeTypeComparator;
   }

   public int compare( Object obj1, Object obj2 ) {
      if ( obj1 instanceof IChange && obj2 instanceof IChange ) {
         // The type comparator receives IChangeType objects rather than the changes, so a type
         // comparator such as ChangeTypeComparator only has to handle types.
         int result = changeTypeComparator.compare( getType( obj1 ),
               getType( obj2 ) );

         if ( result == 0 ) {
            return changeComparator.compare( obj1, obj2 );
         } else {
            return result;
         }
      } else {
         throw new ClassCastException( "Can not compare objects that are not changes" );
      }
   }

   public void setChangeComparator( Comparator changeComparator ) {
      this.changeComparator = changeComparator;
   }

   public void setChangeTypeComparator( Comparator changeTypeComparator ) {
      this.changeTypeComparator = changeTypeComparator;
   }

   /**
    * Callers have already checked that obj is an IChange.
    */
   private Object getType( Object obj ) {
      return ( ( IChange ) obj ).getChangeType();
   }

}
