/*
 * Orders changes ascending by getOrderIndex using subtraction, e.g. 30 against 110 gives -80, so
 * the first sorts first; any argument that is not an IChange raises ClassCastException.
 */
package com.talmerex.epb.persistence.changelog;

import java.util.Comparator;

public class ChangeComparator implements Comparator {

   public int compare( Object obj1, Object obj2 ) {
      if ( obj1 instanceof IChange && obj2 instanceof IChange ) {
         return ( ( IChange ) obj1 ).getOrderIndex() - ( ( IChange ) obj2 ).getOrderIndex();
      } else {
         throw new ClassCastException( "Can not compare objects that are not changes" );
      }
   }

}
