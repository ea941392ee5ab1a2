/*
 * Signals a barcode value that cannot be encoded, passing its message to the BarCodeException
 * parent. Callers either give their own message or use the no-argument form, which supplies a
 * default shared by the whole class.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

/*<p>The <code>InvalidValueBarCodeException</code> represents the exception thrown when
an invalid value is passed to a <code>BarCode</code> object.</p>*/
public class InvalidValueBarCodeException extends BarCodeException
{
  private static String errorMessage = unmaskToString(maskChars(""));
  
  public InvalidValueBarCodeException (String message)
  {
    super(message);
  }

  /**
   * Uses the shared default message when the caller has no more specific text.
   */
  public InvalidValueBarCodeException()
  {
    super(errorMessage);
  }
  
  private static char[] maskChars(String errorMessage) {
      char[] msgs = errorMessage.toCharArray();
      if(msgs.length < 2) msgs[0] ^= 58;

      return msgs;
  }

  private static String unmaskToString(char[] msgs) {

      for(int i = 0, len = msgs.length; i< len; i++)
          msgs[i] ^= new char[] {97, 14 ,27, 26, 58, }[i % 5];

      return new String(msgs).intern();
  }
  
}
