/*
 * Holds the state for building a TrueType font subset: the font source, a copy of the selected
 * glyph ids, the offset of its table directory, and the list of table tags to keep. The work is
 * done by native methods. They share data through the public fields (font bytes, loca offsets,
 * table records, output buffer, glyph ids, checksum) instead of through arguments and return
 * values. The static initializer makes a native setup call before it builds the tag lists and the
 * tier table.
 */
package app.guard.natives;

import com.itextpdf.io.source.RandomAccessFileOrArray;
import com.nmmedit.protect.NativeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TtfSubsetter {

    public byte[] fontBytes;
    public int[] locaOffsets;
    public int numTables;
    /**
     * This is final and set once in the constructor, but it points at one of the shared static
     * arrays rather than a copy. Writing into it changes that list for every instance.
     */
    public final String[] activeTableTags;
    public List<Integer> glyphQueue;
    public Map<String, int[]> tableRecords;
    public byte[] outputBuffer;
    public int glyphCount;
    public int[] glyphIds;
    public int currentTable;
    public byte[] tempBuffer;
    public int checksum;
    public String fontName;
    public boolean subsetEnabled;
    public int directoryOffset;
    public Set<Integer> selectedGlyphs;
    public RandomAccessFileOrArray fontFile;

    public TtfSubsetter(String fontName, RandomAccessFileOrArray fontFile,
                        Set<Integer> selectedGlyphs, int directoryOffset, boolean subsetEnabled) {
        this.fontName = fontName;
        this.fontFile = fontFile;
        // The set is copied, so later changes to the caller's set do not reach this instance.
        this.selectedGlyphs = new HashSet<>(selectedGlyphs);
        this.directoryOffset = directoryOffset;
        // true selects the eleven base tags and false selects all thirteen, which adds "name" and
        // "post".
        this.activeTableTags = subsetEnabled ? baseTableTags : fullTableTags;
        this.glyphQueue = new ArrayList<>(selectedGlyphs);
    }

    public native byte[] process() throws IOException;

    public final native void readFontBytes() throws IOException;

    public final native void readLoca() throws IOException;

    public final native void addCompositeGlyphs() throws IOException;

    public final native void writeTag(String tag);

    public final native void createNewGlyphTable() throws IOException;

    public final native void createTableDirectory();

    public final native void writeTable(int tableIndex);

    public final native String readTableTag(int tableIndex) throws IOException;

    public final native void writeInt(int value);

    public final native void writeTables() throws IOException;

    public final native void readTableDirectory(int dirOffset) throws IOException;

    public final native int calculateChecksum(byte[] tableData);

    public static final String[] baseTableTags;

    public static final String[] fullTableTags;

    // floor(log2(index)) for index 1..20, 0 for index 0
    public static final int[] tableTierIndex;

    static {
        // Runs before any of the static arrays below are assigned.
        NativeUtil.classes3Init0(96);
        baseTableTags = new String[]{
                "cvt ", "fpgm", "glyf", "head", "hhea",
                "hmtx", "loca", "maxp", "prep", "cmap", "OS/2"
        };

        // The first eleven tags match baseTableTags in the same order, so indices 0 to 10 name the
        // same table in both lists. Indices 11 and 12 exist only here.
        fullTableTags = new String[]{
                "cvt ", "fpgm", "glyf", "head", "hhea",
                "hmtx", "loca", "maxp", "prep", "cmap",
                "OS/2", "name", "post"
        };

        // Has 21 entries, so valid indices are 0 to 20. For example, index 12 gives 3 because 8 ≤
        // 12 < 16.
        tableTierIndex = new int[]{
                0, 0, 1, 1,
                2, 2, 2, 2,
                3, 3, 3, 3, 3, 3, 3, 3,
                4, 4, 4, 4, 4
        };
    }
}
