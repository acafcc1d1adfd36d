// Stand-in for iText's PdfTokenizer, only named as a return type here.
package com.itextpdf.io.source;

public class PdfTokenizer {
}
