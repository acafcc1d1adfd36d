// Stand-in for iText's RandomAccessFileOrArray: reads a byte array from a position.
package com.itextpdf.io.source;

import java.io.EOFException;
import java.io.IOException;

public class RandomAccessFileOrArray {
    private final byte[] data;
    private int position;

    public RandomAccessFileOrArray(byte[] data) {
        this.data = data;
    }

    public long length() {
        return data.length;
    }

    public void seek(long pos) {
        // This stub casts the position to int, unlike iText, which keeps long offsets.
        position = (int) pos;
    }

    public void readFully(byte[] b) throws IOException {
        if (b.length > data.length - position) {
            throw new EOFException();
        }
        System.arraycopy(data, position, b, 0, b.length);
        position += b.length;
    }
}
