/*
 * Creates a PdfTokenizer from a path string, and creation may throw IOException.
 */
package app.guard.natives;

import com.itextpdf.io.source.PdfTokenizer;

import java.io.IOException;

public interface TokenizerFactory {
    PdfTokenizer createTokenizer(String path) throws IOException;
}
