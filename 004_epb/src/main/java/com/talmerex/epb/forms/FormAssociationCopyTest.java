/*
 * Builds a small graph of mock forms in setUp and checks how copy treats the associations between
 * them. A tap system holds two tap nodes and two circ lines in composite elements, and each child
 * links back to it. Copying a lone tap node is expected to leave its links on the original forms.
 * Copying the whole system is expected to point the copied children's links at their copied
 * counterparts.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Vector;

import junit.framework.TestCase;

public class FormAssociationCopyTest  extends TestCase {

   private final static String PARENT         = "parent";
   private final static String CIRC_LINE      = "circLine";
   private final static String TAP_NODES      = "tapNodes";

   private Form tapSystem;
   private Form firstTapNode;
   private Form secondTapNode;
   private Form firstCircLine;
   private Form secondCircLine;

   public FormAssociationCopyTest() {
      super();
   }

   public void setUp() throws ConstraintFailedException  {
      tapSystem        = new TapSystemMockForm();
      firstTapNode     = new TapNodeMockForm();
      secondTapNode    = new TapNodeMockForm();
      firstCircLine    = new CircLineMockForm();
      secondCircLine   = new CircLineMockForm();


      // The system lists both nodes and both lines, and each child then points back through
      // PARENT. Both tap nodes point at the first circ line, so the second circ line is referenced
      // only by the system and by its own parent link.
      tapSystem.addElement(TAP_NODES,firstTapNode);
      tapSystem.addElement(TAP_NODES,secondTapNode);

      tapSystem.addElement(CIRC_LINE,firstCircLine);
      tapSystem.addElement(CIRC_LINE,secondCircLine);

      firstTapNode.addElement(PARENT, tapSystem);
      firstTapNode.addElement(CIRC_LINE, firstCircLine);

      secondTapNode.addElement(PARENT, tapSystem);
      secondTapNode.addElement(CIRC_LINE, firstCircLine);

      firstCircLine.addElement(PARENT, tapSystem);
      secondCircLine.addElement(PARENT, tapSystem);

   }


   public void tearDown() {
      tapSystem        = null;
      firstTapNode     = null;
      secondTapNode    = null;
      firstCircLine    = null;
      secondCircLine   = null;
   }


   public void testAssociationRemainsCopy() throws Exception {

      // Copying one tap node alone is expected to leave its associations on the original line and
      // system rather than on new copies.
      Form copy = firstTapNode.copy(new Vector());

      assertEquals(firstCircLine, copy.getElement(CIRC_LINE));
      assertEquals(tapSystem, copy.getElement(PARENT));

   }

   public void testAssociationToCompositeCopy() throws Exception {

      Form copyTapSystem = tapSystem.copy(new Vector());
      // Members are read back by position, so the test relies on the copied composites keeping the
      // order in which setUp added them.
      Form copyFirstTapNode = (Form) ((Vector)copyTapSystem.getElement(TAP_NODES)).get(0);
      Form copySecondTapNode = (Form) ((Vector)copyTapSystem.getElement(TAP_NODES)).get(1);
      Form copyFirstCircLine = (Form) ((Vector)copyTapSystem.getElement(CIRC_LINE)).get(0);
      Form copySecondCircLine = (Form) ((Vector)copyTapSystem.getElement(CIRC_LINE)).get(1);

      assertEquals(copyFirstCircLine,copyFirstTapNode.getElement(CIRC_LINE));
      assertEquals(copyTapSystem,copyFirstTapNode.getElement(PARENT));
      assertEquals(copyTapSystem,copyFirstCircLine.getElement(PARENT));

      // The second copied node must reach the same copied first circ line as the first node,
      // because both originals shared one line.
      assertEquals(copyFirstCircLine,copySecondTapNode.getElement(CIRC_LINE));
      assertEquals(copyTapSystem,copySecondTapNode.getElement(PARENT));
      assertEquals(copyTapSystem,copySecondCircLine.getElement(PARENT));
   }

   static class TapSystemMockForm extends MockForm {

      public TapSystemMockForm() {
         initPersistentCompositeElement(FormAssociationCopyTest.TAP_NODES, new Vector<Form>());
         initPersistentCompositeElement(FormAssociationCopyTest.CIRC_LINE, new Vector<Form>());

      }
   }

   static class TapNodeMockForm extends MockForm {

      public TapNodeMockForm() {
         initPersistentElement(FormAssociationCopyTest.CIRC_LINE,null);
         initPersistentElement(FormAssociationCopyTest.PARENT,null);
      }
   }

   static class CircLineMockForm extends MockForm {

      public CircLineMockForm() {
         initPersistentElement(FormAssociationCopyTest.PARENT,null);
      }
   }

}
