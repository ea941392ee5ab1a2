/*
 * Decodes two-dimensionally coded bilevel rows (CCITT fax coding), each row coded against the one
 * before it, into arrays of alternating white and black run lengths, and finds where the coded
 * data ends. The constructor can decode the first row against an all-white reference row and keep
 * its runs. findEolFromEnd then looks for a trailing pair of 12-bit codes, each eleven zero bits
 * and a one bit; if that fails, it decodes every row so the read cursor lands at the end. That end
 * is kept as a mark and the cursor is rewound, after which readBits and readInto read coded bits
 * from it. Every reading method shares the bytePos/bitPos cursor, and decodeLine hands each
 * finished row's runs on as the reference for the next row.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;

/**
 * The constructor runs all row decoding; afterwards readBits advances the rewound cursor, while
 * readInto copies from it up to the mark without moving it.
 */
class CcittFaxDecoder{
   private byte[] data; 
   /**
    * Read cursor: a byte index into data and a bit index 0 to 7 within that byte, where bit 0 is
    * the most significant bit (mask 0x80 in currentBitSet).
    */
   private int bytePos=0;
   private int bitPos=0;
   /**
    * The code being assembled by readBit: each new bit adds bitWeight, which doubles per bit, so
    * the first bit read is the lowest bit of code. For the bits 0, 1, 1 read in that order, code
    * is 0 + 2 + 4 = 6.
    */
   private int code=0;
   private int codeLength=0;
   private int bitWeight=1;
   
   /**
    * Row width in pixels; the constructor replaces this starting value.
    */
   private int columns=1728;
   /**
    * Colour of the next run to be recorded; addChange flips it after each run.
    */
   private boolean whiteRun=true;
   private int height;
   /**
    * Rows decoded so far; decodeAllRows stops once this reaches height.
    */
   private int rowCount=0;
   /**
    * Position in the reference row reached so far, as the sum of the reference runs consumed
    * through refIndex.
    */
   private int codingPos;
   /**
    * Pixels of the current row decoded so far; decodeLine requires it to equal columns when the
    * row ends.
    */
   private int linePos;
   /**
    * Run lengths of the row being decoded, white first, with colours alternating.
    */
   private int[] changes;
   private int[] refChanges=null;
   private int changeCount;
   private int refChangeCount;
   private int refIndex;
   /**
    * Length gathered from makeup codes, added into the next run that addChange records.
    */
   private int horizontalOffset;
   /**
    * Runs of the first decoded row, exposed through getRefLineAt; once set, it also stops
    * initReferenceLine from decoding a second time.
    */
   private int[] refLine;
   private int refLineCount;
   /**
    * Cursor after the first row when saveState is set, else 0; the constructor rewinds to it.
    */
   private int savedBytePos = 0;
   private int savedBitPos = 0;
   /**
    * Pixels skipped by decodeExtension: they are already added to linePos but still have to be
    * folded into the next recorded run.
    */
   private int pendingPixels = 0;
   private boolean saveState;
   /**
    * End of the coded data as found by findEolFromEnd; readInto copies bits up to this position.
    */
   private int markBytePos = 0;
   private int markBitPos = 0;



   /**
    * Index 0 is the message for an unknown code or an out-of-range position; index 1 is for a row
    * whose decoded width differs from columns.
    */
   private static String [] errorMessages = {
   convertToString(convertToChars("")),
   convertToString(convertToChars("")) };

    CcittFaxDecoder( byte[] data, int columns, int rows, boolean saveState)
    {
        this.data = data;
        this.columns = columns;
        this.height = rows;
        this.saveState = saveState;

        // Decoding the first row here and saving the cursor after it makes later reads begin at
        // the second row.
        if ( saveState)
            initReferenceLine();
        
        // Leaves the cursor at the end of the coded data, which is captured as the mark before the
        // rewind below overwrites it.
        findEolFromEnd();
        markBytePos = bytePos;
        markBitPos = bitPos;
        // Rewinds to the start of data, or to just after the first row when saveState is set.
        bytePos = savedBytePos;
        bitPos = savedBitPos;
    }

    int getRefLineCount()
    {
        return refLineCount;
    }

    /**
     * Returns one run length of the first decoded row; pos should stay below getRefLineCount,
     * since the array can be longer than its filled part. refLine exists only after
     * initReferenceLine has run, which happens when saveState is true or when the end search falls
     * back to decoding all rows.
     */
    int getRefLineAt( int pos )
    {
        return refLine[pos];
    }

    /**
     * Returns the next bits bits as the low bits of a byte and advances the cursor by that many.
     * The mask 0xff >> (8 - bits) keeps exactly those bits for a count from 1 to 8.
     */
    byte readBits( int bits )
    {
		// When TiffImage.flag is nonzero, the early returns below are skipped and the later steps
		// run as well.
		boolean EnableFlags = TiffImage.flag!=0;
        bitPos += bits;
        int v;
		
        // The bits end exactly at a byte boundary: they are the low bits of the current byte, and
        // the cursor moves to the next byte.
        if (bitPos == 8) 
		{
            checkPosition( bytePos);
            v = toUnsigned( data[ bytePos ]);
            bitPos = 0;
            bytePos++;
            if( !EnableFlags)
				return ( byte) (v & ( 0xff >> ( 8 - bits)));
        }
		
		// The bits end inside the current byte, and shifting right by 8 - bitPos drops the bits
		// after them. For example, bitPos 1 and bits 4 give bitPos 5, a shift of 3, and the mask
		// 0x0f keeps byte bits 1 to 4.
		if (bitPos<8)
		{
			checkPosition( bytePos);
			v = toUnsigned( data[ bytePos ]) >> ( 8 - bitPos);	
			if( !EnableFlags)
				return ( byte) ( v & ( 0xff >> ( 8 - bits)));
        }
        
		// The bits cross into the next byte: the previous byte is shifted up by the new bitPos and
		// joined with the head of the next byte. For example, bitPos 6 and bits 4 give bitPos 2,
		// so the result is the last 2 bits of the old byte followed by the first 2 bits of the new
		// one.
		bitPos -= 8;
		bytePos++;
		checkPosition( bytePos);
		v = ( toUnsigned( data[ bytePos ]) >> ( 8 - bitPos)) 
					| ( toUnsigned( data[ bytePos - 1]) << bitPos);
				return ( byte) ( v & ( 0xff >> ( 8 - bits)));

    }

    /**
     * Copies the coded bits from the cursor up to the mark into buffer, starting at index len.
     * They are left-aligned, so the first copied bit becomes the top bit of buffer[len]. Returns
     * how many of the copied bits are valid and leaves the cursor unchanged.
     */
    int readInto( byte[] buffer, int len )
    {
        int byteCount;
        // On a byte boundary, whole bytes are copied directly, and the mask 0xff << (8 -
        // markBitPos) keeps the bits of the mark byte that come before markBitPos. For example,
        // cursor 10:0 and mark 13:3 copy 3 bytes plus 3 bits and return 27.
        if ( bitPos == 0)
		{
            byteCount = markBytePos - bytePos;
            if ( byteCount > 0)
			{
                System.arraycopy( data, bytePos, buffer, len, byteCount);
                len += byteCount;
            }
            if ( markBitPos != 0)
            	buffer[ len++] = ( byte) ( toUnsigned( data[ markBytePos]) & ( 0xff << ( 8 - markBitPos)));
            return ( byteCount << 3) + markBitPos;
        }
		else
		{
            // Inside a byte, each output byte joins the bits of data[pos] after bitPos with the
            // leading bits of data[pos + 1]. One extra byte then receives the tail of the last
            // source byte, so buffer needs byteCount + 1 free entries from len.
            byteCount = markBytePos - bytePos;

            int v;
            int shift = bitPos;
            int shift2 = 8 - bitPos;
            int pos = bytePos;
            checkPosition( Math.max( pos, markBytePos));
            // When TiffImage.flag is nonzero, the loop body runs at least once whatever the
            // positions.
            boolean firstPass = TiffImage.flag!=0;
           	while ( firstPass || pos < markBytePos)
			{
				firstPass = false;
               	v = ( toUnsigned( data[ pos ]) << shift) | ( toUnsigned( data[ pos + 1]) >> shift2);
               	buffer[ len++] = ( byte) v;
               	pos++;
           	}
           	buffer[ len++] = ( byte) ( toUnsigned( data[ pos ]) << shift);
            // shift2 - 8 equals -bitPos, so the count is byteCount * 8 + markBitPos - bitPos. For
            // example, cursor 10:3 and mark 13:5 give 24 + 5 - 3 = 26 bits.
            return ( byteCount << 3) + markBitPos + shift2 - 8;
		}
    }

    /**
     * Puts the cursor at the end of the coded data. It first tests whether the last nonzero byte
     * ends a 24-bit marker of two codes, each eleven zero bits then a one bit. If the bytes before
     * it don't fit, it decodes every row from the cursor instead, leaving the cursor where
     * decoding stopped.
     */
    private void findEolFromEnd()
    {
		boolean enableFlags = TiffImage.flag!=0;
        int pos = data.length - 1;
        // When TiffImage.flag is nonzero, the final byte is left out of the search.
        if ( enableFlags)
            pos--;
        // skip trailing zero bytes
        while ( pos >= 0 && data[ pos] == 0)
            pos--;

        // If every byte searched is zero, pos ends at -1, which fails this check.
        checkPosition( pos);
        int b = toUnsigned( data[ pos]);
        // when the flag is set, each case falls through into the next one
        switch (b) 
		{
            // Here the final one bit is the lowest bit of the last byte, so the marker fills the
            // last three bytes exactly and starts at bit 0 of data[pos - 2]. Full decoding is
            // chosen when pos is 2 or less, or when data[pos - 1] differs from 0x10 and data[pos -
            // 2] also differs from zero.
            case 1:
                if ( pos <= 2 || data[ pos - 1] != 0x10 && data[ pos - 2] != 0) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 0;
                bytePos = pos - 2;
                if ( !enableFlags)
                    return;
                
            // Each later case is the same marker shifted one bit earlier, so it spans four bytes.
            // The mask test on data[pos - 3] requires that byte's bits after the marker start to
            // be zero, and bitPos records where the marker starts within it. Here the final one
            // bit has value 2, which puts the start at bit 7 of data[pos - 3].
            case 2:
                if ( pos <= 3 || data[ pos - 1] != 0x20 && data[ pos - 2] != 0
                    || ( toUnsigned( data[ pos - 3]) | 0xfe) != 0xfe) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 7;
                bytePos = pos - 3;                        
                if ( !enableFlags)
                    return;

            case 4:
                if ( pos <= 3 || data[ pos - 1] != 0x40 && data[ pos - 2] != 0
                    || ( toUnsigned( data[ pos - 3]) | 0xfc) != 0xfc) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 6;
                bytePos = pos - 3;                        
                if ( !enableFlags)
                    return;

            case 8:
                if ( pos <= 3 || toUnsigned( data[ pos - 1]) != 0x80 && data[ pos - 2] != 0
                    || ( toUnsigned( data[ pos - 3]) | 0xf8) != 0xf8) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 5;
                bytePos = pos - 3;
                if ( !enableFlags)
                    return;

            case 0x10:
                if ( pos <= 3 || data[ pos - 1] != 0 && data[ pos - 2] != 1
                    || ( toUnsigned( data[ pos - 3]) | 0xf0) != 0xf0) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 4;
                bytePos = pos - 3;
                if ( !enableFlags)
                    return;

            case 0x20:
                if ( pos <= 3 || data[ pos - 1] != 0 && data[ pos - 2] != 2
                    || ( toUnsigned( data[ pos - 3]) | 0xe0) != 0xe0) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 3;
                bytePos = pos - 3;
                if ( !enableFlags)
                    return;

            case 0x40:
                if ( pos <= 3 || data[ pos - 1] != 0 && data[ pos - 2] != 4
                    || ( toUnsigned( data[ pos - 3]) | 0xc0) != 0xc0) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 2;
                bytePos = pos - 3;
                if ( !enableFlags)
                    return;

            case 0x80:
                if ( pos <= 3 || data[ pos - 1] != 0 && data[ pos - 2] != 8
                    || ( toUnsigned( data[ pos - 3]) | 0x80) != 0x80) 
				{
                    decodeAllRows();
                    if ( !enableFlags)
                        return;
                }
                bitPos = 1;
                bytePos = pos - 3;
                if ( !enableFlags)
                    return;

			// A last byte that is not one of the single-bit values above can't end the marker, so
			// the end is found by decoding.
			default:
				decodeAllRows();
				return;
        }
    }


    /**
     * Decodes the first row against an imaginary reference row of one white run of the full width
     * and a zero-length black run, then keeps that row's runs as refLine.
     */
    private void initReferenceLine()
    {
        // Both the constructor and decodeAllRows call this method, and this check makes it decode
        // at most once.
        if ( refLine != null)
            return;
        
        changes = new int[ 2];
        changeCount = 2;
        
        changes[0] = columns;
        changes[1] = 0;
        decodeLine();
        refLine = changes;
        refLineCount = changeCount;
        // Saving here lets the constructor rewind to the second row rather than to the start of
        // data.
        if ( saveState)
		{
            savedBytePos = bytePos;
            savedBitPos = bitPos;
        }
    }


    /**
     * Decodes rows until rowCount reaches height, leaving the cursor after the last row's codes;
     * each row's runs replace those of the row before.
     */
    private void decodeAllRows()
    {    
        initReferenceLine();
		// When TiffImage.flag is nonzero, at least one row is decoded whatever rowCount is.
		boolean firstPass = TiffImage.flag!=0;
        while ( firstPass || rowCount < height) 
		{
			firstPass = false;
			decodeLine();
        }
    }



    /**
     * Decodes one row. The previous row's runs become the reference, and mode codes are then read
     * until linePos reaches columns, with skipRefChanges moving codingPos ahead of linePos after
     * each code.
     */
    private void decodeLine()
    {        

        refChanges = changes;
        refChangeCount = changeCount;
        refIndex = 1;
        codingPos = refChanges[ 0];
        // Starts with room for 16 runs; addChange grows the array fourfold when it is full.
        changes = new int[ 16];
        changeCount = 0;
        codingPos = refChanges[ 0];
        refIndex = 1;
        linePos = 0;
		boolean firstPass = TiffImage.flag!=0;
        while ( firstPass || linePos < columns) 
		{
			firstPass = false;
       		decodeMode();
           	skipRefChanges();
        }

        // A row that ends on a black run gets an extra zero-length run, which flips whiteRun back
        // so the next row starts on white.
        if ( !whiteRun)
            addChange( 0);
        
        // A row whose runs overshoot the width fails with message 1; for example, columns 100 with
        // runs of 60 and 45 gives linePos 105.
        if ( linePos != columns)
            throw new ImageParsingException( errorMessages[1]);
        
        rowCount++;
    }



    /**
     * Advances codingPos by pairs of reference runs, so it stays on a change of the same colour,
     * until it lies beyond linePos or reaches the row end. For example, codingPos 20, linePos 30
     * and next runs 5 and 10 give codingPos 35.
     */
    private void skipRefChanges()
    {
        while (( codingPos <= linePos) && (codingPos < columns))
		{
        	codingPos += refChangeAt( refIndex++);
        	codingPos += refChangeAt( refIndex++);
        }
    }
    


    /**
     * Reads a mode code one bit at a time and, after each length, checks the codes of that length.
     * Because readBit gathers bits lowest first, a first bit of 1 gives code 1 and a vertical
     * change with offset 0.
     */
    private void decodeMode()
    {
        resetCode();
        readBit();
        if ( code == 1) 
		{
            decodeVertical( 0);
            return;
        }
        
        // With three bits read, the patterns 010, 001 and 011 in read order give codes 2, 4 and 6.
        readBit();
        readBit();
        switch (code) 
		{
        case 2:
            decodeVertical( -1);
            return;
        case 4:
            decodePass();
            return;
        case 6:
            decodeVertical( 1);
            return;
        }
        // The four bits 0001 give code 8.
        readBit();
        
        if ( code == 8) 
		{
            decodeExtension();
            return;
        }
        
        // The six bits 000010 give 16, and 000011 give 16 + 32 = 48.
        readBit();
        readBit();
        switch (code) 
		{
        case 16:
            decodeVertical( -2);
            return;
        case 48:
            decodeVertical( 2);
            return;
        }
        
        // The seven bits 0000010 give 32, and 0000011 give 32 + 64 = 96.
        readBit();
        switch (code) 
		{
        case 32:
            decodeVertical( -3);
            return;
        case 96:
            decodeVertical( 3);
            return;
        }
        
        // Ten bits whose last four are ones give 64 + 128 + 256 + 512 = 0x3c0; any other ten-bit
        // code is rejected with message 0.
        readBit();
        readBit();
        readBit();
        if ( code == 0x3c0) 
		{
            handleEol();
            return;
        }
        
        throw new ImageParsingException( errorMessages[0]);
    }
    
    /**
     * Records the run that ends at codingPos + adjustment. The length passed in subtracts
     * horizontalOffset because addChange adds it back, so linePos lands exactly there. For
     * example, codingPos 50, linePos 40 and adjustment -1 record 9 and move linePos to 49.
     */
    private void decodeVertical( int adjustment)
    {
        addChange( codingPos - linePos + adjustment - horizontalOffset);

        // codingPos then steps back over the last reference run consumed; when TiffImage.flag is
        // nonzero, a forward step follows. With refIndex at 0, only the forward step over the next
        // run happens.
        if ( refIndex>0) 
		{
            codingPos -= refChanges[ --refIndex];
            if( TiffImage.flag==0)
                return;
        } 
        codingPos += refChangeAt( refIndex++);
    }



    /**
     * Reads two run-length codes, the current colour first: white then black when whiteRun is set,
     * otherwise black then white. Each recorded run flips whiteRun, so the second code is read in
     * the other colour.
     */
    private void decodePass()
    {
        if ( whiteRun) 
		{
            decodeWhiteCode();
            decodeBlackCode();
            if( TiffImage.flag==0)
                return;
        }
        
        decodeBlackCode();
        decodeWhiteCode();
		
    }



    // reads a white run-length code
    private void decodeWhiteCode()
    {
        // Codes are matched at lengths from 4 to 12 bits. A terminating code records its run at
        // once through addChange; a makeup code goes to decodeHorizontal with its base length, and
        // a further code is read. For example, the bits 0111 read in order give 2 + 4 + 8 = 0xe, a
        // white run of 2.
        resetCode();
        readBit();
        readBit();
        readBit();
        readBit();
        switch (code) 
		{
        case 0x1:
            addChange( 3);
            return;
        case 0x3:
            addChange( 5);
            return;
        case 0x7:
            addChange( 6);
            return;
        case 0xd:
            addChange( 4);
            return;
        case 0xe:
            addChange( 2);
            return;
        case 0xf:
            addChange( 7);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x2:
            addChange( 11);
            return;
        case 0x5:
            addChange( 9);
            return;
        case 0x9:
            decodeHorizontal( 128);
            return;
        case 0x19:
            addChange( 8);
            return;
        case 0x1b:
            decodeHorizontal( 64);
            return;
        case 0x1c:
            addChange( 10);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x4:
            addChange( 12);
            return;
        case 0x6:
            decodeHorizontal( 1664);
            return;
        case 0xb:
            addChange( 14);
            return;
        case 0x15:
            addChange( 16);
            return;
        case 0x2b:
            addChange( 15);
            return;
        case 0x30:
            addChange( 13);
            return;
        case 0x35:
            addChange( 17);
            return;
        case 0x38:
            addChange( 1);
            return;
        case 0x3a:
            decodeHorizontal( 192);
            return;
        }
        
        readBit();
        switch (code) 
		{
        case 0x8:
            addChange( 20);
            return;
        case 0xa:
            addChange( 24);
            return;
        case 0xc:
            addChange( 28);
            return;
        case 0x10:
            addChange( 23);
            return;
        case 0x12:
            addChange( 27);
            return;
        case 0x18:
            addChange( 19);
            return;
        case 0x60:
            addChange( 22);
            return;
        case 0x64:
            addChange( 26);
            return;
        case 0x6a:
            addChange( 25);
            return;
        case 0x72:
            addChange( 18);
            return;
        case 0x74:
            addChange( 21);
            return;
        case 0x76:
            decodeHorizontal( 256);
            return;
        }
        
        readBit();
        switch (code) 
		{
        case 0x14:
            addChange( 39);
            return;
        case 0x16:
            decodeHorizontal( 576);
            return;
        case 0x1a:
            addChange( 55);
            return;
        case 0x20:
            addChange( 45);
            return;
        case 0x24:
            addChange( 53);
            return;
        case 0x26:
            decodeHorizontal( 448);
            return;
        case 0x28:
            addChange( 35);
            return;
        case 0x2a:
            addChange( 51);
            return;
        case 0x2c:
            addChange( 63);
            return;
        case 0x34:
            addChange( 43);
            return;
        case 0x40:
            addChange( 29);
            return;
        case 0x48:
            addChange( 33);
            return;
        case 0x4a:
            addChange( 49);
            return;
        case 0x4c:
            addChange( 61);
            return;
        case 0x50:
            addChange( 47);
            return;
        case 0x52:
            addChange( 59);
            return;
        case 0x54:
            addChange( 41);
            return;
        case 0x58:
            addChange( 31);
            return;
        case 0x5a:
            addChange( 57);
            return;
        case 0x68:
            addChange( 37);
            return;
        case 0x6c:
            decodeHorizontal( 320);
            return;
        case 0x94:
            addChange( 40);
            return;
        case 0x9a:
            addChange( 56);
            return;
        case 0xa0:
            addChange( 46);
            return;
        case 0xa4:
            addChange( 54);
            return;
        case 0xa6:
            decodeHorizontal( 512);
            return;
        case 0xa8:
            addChange( 36);
            return;
        case 0xaa:
            addChange( 52);
            return;
        case 0xac:
            addChange( 0);
            return;
        case 0xb4:
            addChange( 44);
            return;
        case 0xc0:
            addChange( 30);
            return;
        case 0xc8:
            addChange( 34);
            return;
        case 0xca:
            addChange( 50);
            return;
        case 0xcc:
            addChange( 62);
            return;
        case 0xd0:
            addChange( 48);
            return;
        case 0xd2:
            addChange( 60);
            return;
        case 0xd4:
            addChange( 42);
            return;
        case 0xd8:
            addChange( 32);
            return;
        case 0xda:
            addChange( 58);
            return;
        case 0xe6:
            decodeHorizontal( 640);
            return;
        case 0xe8:
            addChange( 38);
            return;
        case 0xec:
            decodeHorizontal( 384);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x32:
            decodeHorizontal( 1472);
            return;
        case 0x36:
            decodeHorizontal( 1216);
            return;
        case 0x56:
            decodeHorizontal( 960);
            return;
        case 0x66:
            decodeHorizontal( 704);
            return;
        case 0x96:
            decodeHorizontal( 832);
            return;
        case 0xb2:
            decodeHorizontal( 1600);
            return;
        case 0xb6:
            decodeHorizontal( 1344);
            return;
        case 0xd6:
            decodeHorizontal( 1088);
            return;
        case 0x132:
            decodeHorizontal( 1536);
            return;
        case 0x136:
            decodeHorizontal( 1280);
            return;
        case 0x156:
            decodeHorizontal( 1024);
            return;
        case 0x166:
            decodeHorizontal( 768);
            return;
        case 0x196:
            decodeHorizontal( 896);
            return;
        case 0x1b2:
            decodeHorizontal( 1728);
            return;
        case 0x1b6:
            decodeHorizontal( 1408);
            return;
        case 0x1d6:
            decodeHorizontal( 1152);
            return;
        }
        // These last two lengths hold the makeup codes from 1792 upward, with the same values and
        // lengths that decodeBlackCode uses; a 12-bit code that matches nothing returns without
        // recording a run.
        readBit();
        readBit();
        switch (code) 
		{
        case 0x80:
            decodeHorizontal( 1792);
            return;
        case 0x180:
            decodeHorizontal( 1856);
            return;
        case 0x580:
            decodeHorizontal( 1920);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x280:
            decodeHorizontal( 2112);
            return;
        case 0x380:
            decodeHorizontal( 2368);
            return;
        case 0x480:
            decodeHorizontal( 1984);
            return;
        case 0x680:
            decodeHorizontal( 2240);
            return;
        case 0x780:
            decodeHorizontal( 2496);
            return;
        case 0xa80:
            decodeHorizontal( 2176);
            return;
        case 0xb80:
            decodeHorizontal( 2432);
            return;
        case 0xc80:
            decodeHorizontal( 2048);
            return;
        case 0xe80:
            decodeHorizontal( 2304);
            return;
        case 0xf80:
            decodeHorizontal( 2560);
        }
        
    }



    // reads a black run-length code
    private void decodeBlackCode()
    {
        // Matched at lengths from 2 to 13 bits in the same way as decodeWhiteCode. For example,
        // the bits 1, 0 give code 1, a black run of 3, and the bits 1, 1 give 1 + 2 = 3, a black
        // run of 2.
        resetCode();
        readBit();
        readBit();
        switch (code) 
		{
        case 0x1:
            addChange( 3);
            return;
        case 0x3:
            addChange( 2);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x2:
            addChange( 1);
            return;
        case 0x6:
            addChange( 4);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x4:
            addChange( 6);
            return;
        case 0xc:
            addChange( 5);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x18:
            addChange( 7);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x8:
            addChange( 9);
            return;
        case 0x28:
            addChange( 8);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x10:
            addChange( 10);
            return;
        case 0x50:
            addChange( 11);
            return;
        case 0x70:
            addChange( 12);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x20:
            addChange( 13);
            return;
        case 0xe0:
            addChange( 14);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x30:
            addChange( 15);
            return;
        }
        readBit();
        switch (code) 
		{
        case 0x40:
            addChange( 18);
            return;
        case 0x60:
            addChange( 17);
            return;
        case 0x3a0:
            addChange( 16);
            return;
        case 0x3b0:
            addChange( 0);
            return;
        case 0x3c0:
            decodeHorizontal( 64);
            return;
        }

        readBit();
        switch (code) 
		{
        case 0x80:
            decodeHorizontal( 1792);
            return;
        case 0xa0:
            addChange( 23);
            return;
        case 0xb0:
            addChange( 20);
            return;
        case 0xc0:
            addChange( 25);
            return;
        case 0x180:
            decodeHorizontal( 1856);
            return;
        case 0x1b0:
            addChange( 21);
            return;
        case 0x580:
            decodeHorizontal( 1920);
            return;
        case 0x730:
            addChange( 19);
            return;
        case 0x740:
            addChange( 24);
            return;
        case 0x760:
            addChange( 22);
            return;
        }
        
        readBit();
        switch (code) 
		{
        case 0x130:
            decodeHorizontal( 128);
            return;
        case 0x140:
            addChange( 56);
            return;
        case 0x160:
            addChange( 30);
            return;
        case 0x1a0:
            addChange( 57);
            return;
        case 0x1c0:
            addChange( 54);
            return;
        case 0x240:
            addChange( 52);
            return;
        case 0x260:
            addChange( 48);
            return;
        case 0x280:
            decodeHorizontal( 2112);
            return;
        case 0x2a0:
            addChange( 44);
            return;
        case 0x2b0:
            addChange( 36);
            return;
        case 0x2c0:
            decodeHorizontal( 384);
            return;
        case 0x330:
            addChange( 28);
            return;
        case 0x340:
            addChange( 60);
            return;
        case 0x360:
            addChange( 40);
            return;
        case 0x380:
            decodeHorizontal( 2368);
            return;
        case 0x480:
            decodeHorizontal( 1984);
            return;
        case 0x4a0:
            addChange( 50);
            return;
        case 0x4b0:
            addChange( 34);
            return;
        case 0x530:
            addChange( 26);
            return;
        case 0x560:
            addChange( 32);
            return;
        case 0x5a0:
            addChange( 61);
            return;
        case 0x5b0:
            addChange( 42);
            return;
        case 0x660:
            addChange( 62);
            return;
        case 0x680:
            decodeHorizontal( 2240);
            return;
        case 0x6a0:
            addChange( 46);
            return;
        case 0x6b0:
            addChange( 38);
            return;
        case 0x780:
            decodeHorizontal( 2496);
            return;
        case 0x930:
            decodeHorizontal( 192);
            return;
        case 0x960:
            addChange( 31);
            return;
        case 0x9a0:
            addChange( 58);
            return;
        case 0xa60:
            addChange( 49);
            return;
        case 0xa80:
            decodeHorizontal( 2176);
            return;
        case 0xaa0:
            addChange( 45);
            return;
        case 0xab0:
            addChange( 37);
            return;
        case 0xac0:
            decodeHorizontal( 448);
            return;
        case 0xb30:
            addChange( 29);
            return;
        case 0xb60:
            addChange( 41);
            return;
        case 0xb80:
            decodeHorizontal( 2432);
            return;
        case 0xc80:
            decodeHorizontal( 2048);
            return;
        case 0xca0:
            addChange( 51);
            return;
        case 0xcb0:
            addChange( 35);
            return;
        case 0xcc0:
            decodeHorizontal( 320);
            return;
        case 0xd30:
            addChange( 27);
            return;
        case 0xd40:
            addChange( 59);
            return;
        case 0xd60:
            addChange( 33);
            return;
        case 0xda0:
            decodeHorizontal( 256);
            return;
        case 0xdb0:
            addChange( 43);
            return;
        case 0xe40:
            addChange( 55);
            return;
        case 0xe60:
            addChange( 63);
            return;
        case 0xe80:
            decodeHorizontal( 2304);
            return;
        case 0xea0:
            addChange( 47);
            return;
        case 0xeb0:
            addChange( 39);
            return;
        case 0xec0:
            addChange( 53);
            return;
        case 0xf80:
            decodeHorizontal( 2560);
            return;
        }
        
        // At 13 bits only makeup codes remain; a code that matches none of them returns without
        // recording a run.
        readBit();
        switch (code) 
		{
        case 0x4c0:
            decodeHorizontal( 1664);
            return;
        case 0x540:
            decodeHorizontal( 1408);
            return;
        case 0x5c0:
            decodeHorizontal( 1024);
            return;
        case 0x640:
            decodeHorizontal( 768);
            return;
        case 0x6c0:
            decodeHorizontal( 512);
            return;
        case 0x940:
            decodeHorizontal( 1280);
            return;
        case 0x9c0:
            decodeHorizontal( 896);
            return;
        case 0xa40:
            decodeHorizontal( 640);
            return;
        case 0xb40:
            decodeHorizontal( 1536);
            return;
        case 0xdc0:
            decodeHorizontal( 1152);
            return;
        case 0x14c0:
            decodeHorizontal( 1728);
            return;
        case 0x1540:
            decodeHorizontal( 1472);
            return;
        case 0x15c0:
            decodeHorizontal( 1088);
            return;
        case 0x1640:
            decodeHorizontal( 832);
            return;
        case 0x16c0:
            decodeHorizontal( 576);
            return;
        case 0x1940:
            decodeHorizontal( 1344);
            return;
        case 0x19c0:
            decodeHorizontal( 960);
            return;
        case 0x1a40:
            decodeHorizontal( 704);
            return;
        case 0x1b40:
            decodeHorizontal( 1600);
            return;
        case 0x1dc0:
            decodeHorizontal( 1216);
            return;
        }
        
    }

    /**
     * Adds a makeup length to horizontalOffset and reads the code that follows in the current
     * colour, so the next recorded run includes the offset. For example, a white makeup of 64
     * followed by the terminating code for 5 records 69. When TiffImage.flag is nonzero, a black
     * code is also read.
     */
    private void decodeHorizontal( int base)
    {
        horizontalOffset += base;
        resetCode();
        if ( whiteRun) 
		{
            decodeWhiteCode();
            if( TiffImage.flag==0)
                return;
        } 
        decodeBlackCode();
    }



    /**
     * Appends one run and flips the colour. The stored length adds the makeup offset and any
     * pixels skipped by decodeExtension, but linePos gains only the offset and the adjustment,
     * because the skipped pixels were already counted. For example, pendingPixels 20, offset 64
     * and adjustment 5 store 89 and move linePos by 69.
     */
    private void addChange( int adjustment)
    {
        if ( changeCount >= changes.length) 
		{
            // Growing fourfold takes 16 entries to 64, then to 256.
            int[] buffer = new int[ changes.length << 2];
            System.arraycopy( changes, 0, buffer, 0, changes.length);
            changes = buffer;
        }
        changes[changeCount++] = horizontalOffset + pendingPixels + adjustment;
        linePos += horizontalOffset + adjustment;
        // Clearing both stops them from being added into the following run as well.
        pendingPixels = 0;
        horizontalOffset = 0;
        whiteRun = !whiteRun;
    }


    /**
     * Moves linePos to the end of the next reference run without recording a run or changing
     * colour. The pixels passed are kept in pendingPixels so the next recorded run covers them.
     * For example, codingPos 40, next reference run 10 and linePos 30 move linePos to 50 and add
     * 20.
     */
    private void decodeExtension()
    {
        int newPos = codingPos + refChangeAt( refIndex);
        pendingPixels += newPos - linePos;
        linePos = newPos;
    }    


    /**
     * Moves the cursor back to the first byte and adds a full width to linePos, which ends
     * decodeLine's loop. At the start of a row, this makes linePos equal columns, so the width
     * check passes.
     */
    private void handleEol()
    {
        bytePos = 0;
        bitPos = 0;
        linePos += columns;
    }

    /**
     * Adds the bit under the cursor to code at weight bitWeight and advances the cursor, carrying
     * into the next byte after bit 7.
     */
    private void readBit()
    {
        if ( currentBitSet()) 
			code += bitWeight;
        
        bitPos++;
        if ( bitPos == 8) 
		{
            bitPos = 0;
            bytePos++;
        }
        
        bitWeight *= 2;
        codeLength++;
    }


    private void resetCode()
    {
        code = 0;
        codeLength = 0;
        bitWeight = 1;
    }


    /**
     * bitPos 0 tests 0x80 and each later position tests the next lower bit; the default covers
     * position 7. A cursor past the end of data fails in checkPosition first.
     */
    private boolean currentBitSet()
    {
        checkPosition( bytePos);
        switch (bitPos) {
        
        case 0:
            return ( toUnsigned( data[ bytePos]) & 0x80) == 0x80;
        case 1:
            return ( toUnsigned( data[ bytePos]) & 0x40) == 0x40;
        case 2:
            return ( toUnsigned( data[ bytePos]) & 0x20) == 0x20;
        case 3:
            return ( toUnsigned( data[ bytePos]) & 0x10) == 0x10;
        case 4:
            return ( toUnsigned( data[ bytePos]) & 0x08) == 0x08;
        case 5:
            return ( toUnsigned( data[ bytePos]) & 0x04) == 0x04;
        case 6:
            return ( toUnsigned( data[ bytePos]) & 0x02) == 0x02;
        default:
            return ( toUnsigned( data[ bytePos]) & 0x01) == 0x01;
        }
    }
    

    
    /**
     * Maps a signed byte to the range 0 to 255, for example -1 to 255 and -128 to 128.
     */
    private int toUnsigned( byte b)
    {
        return b < 0 ? 256 + b : b;
    }

    /**
     * Turns any index outside data into an ImageParsingException with message 0.
     */
    private void checkPosition( int pos)
    {
        if ( pos < 0 || pos >= data.length)
            throw new ImageParsingException( errorMessages[0]);
    }

    /**
     * Reads a reference run, failing with message 0 outside the array; the bound is the array
     * length rather than refChangeCount.
     */
    private int refChangeAt( int index)
    {
        if ( index < 0 || index >= refChanges.length)
            throw new ImageParsingException( errorMessages[0]);
        return refChanges[ index];
    }

	
	/**
	 * When the array is shorter than two chars, its first char is XORed with 0x71; otherwise the
	 * chars are returned unchanged.
	 */
	private static char[] convertToChars(String input)
	{
		char[] result=input.toCharArray();
		if(result.length<2)
		result[0]^=(char)0x71;

		return result;
	}
	
	
	/**
	 * XORs each char with a key that cycles every five positions by index, then returns the
	 * interned String. For example, index 7 uses 7 % 5 = 2, which selects key 0x27.
	 */
	private static String convertToString(char[] arrayOfchars)
	{
		int i=arrayOfchars.length,j=0,a=0;
		while (i>j)
		{	
			switch(j%5)
			{
				case 0:a=0x5f;break;
				case 1:a=0x6f;break;
				case 2:a=0x27;break;
				case 3:a=0x75;break;
				default:a=0x71;
			}
			arrayOfchars[j]^=(char)a;
			j++;	
		}
		return new String(arrayOfchars).intern();
	
	}


}
