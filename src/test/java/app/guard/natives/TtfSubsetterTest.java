package app.guard.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.itextpdf.io.source.RandomAccessFileOrArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TtfSubsetterTest {
    /** The font's table directory in its order: tag to {offset, length, checksum}. */
    private static Map<String, int[]> tables(byte[] font) {
        ByteBuffer b = ByteBuffer.wrap(font);
        Map<String, int[]> tables = new LinkedHashMap<>();
        for (int p = 12; p < 12 + 16 * b.getShort(4); p += 16) {
            tables.put(new String(font, p, 4), new int[]{b.getInt(p + 8), b.getInt(p + 12), b.getInt(p + 4)});
        }
        return tables;
    }

    private static ByteBuffer glyph(byte[] font, int id) {
        ByteBuffer b = ByteBuffer.wrap(font);
        Map<String, int[]> tables = tables(font);
        int loca = tables.get("loca")[0], glyf = tables.get("glyf")[0];
        boolean shortLoca = b.getShort(tables.get("head")[0] + 50) == 0;
        int start = shortLoca ? 2 * b.getChar(loca + 2 * id) : b.getInt(loca + 4 * id);
        int end = shortLoca ? 2 * b.getChar(loca + 2 * id + 2) : b.getInt(loca + 4 * id + 4);
        return ByteBuffer.wrap(Arrays.copyOfRange(font, glyf + start, glyf + end));
    }

    @Test
    public void subsetsAFontAndRefusesOtherBytes() throws Exception {
        byte[] source = Files.readAllBytes(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
        // In Debian's DejaVuSans glyph 4 is "exclam", 126 the composite "onequarter" and 36 "A".
        int simple = 4, composite = 126, unasked = 36, component = glyph(source, composite).getChar(12);
        assertTrue(glyph(source, composite).getShort(0) < 0);
        for (boolean subsetEnabled : new boolean[]{false, true}) {
            byte[] out = new TtfSubsetter("DejaVuSans", new RandomAccessFileOrArray(source),
                    Set.of(simple, composite), 0, subsetEnabled).iLIiIIllIIillliLLIiiLLliLILIILlIIiLILlii();
            if (!subsetEnabled) Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(out));
            List<String> expected = new ArrayList<>(Arrays.asList(
                    subsetEnabled ? TtfSubsetter.baseTableTags : TtfSubsetter.fullTableTags));
            expected.retainAll(tables(source).keySet());
            assertEquals(expected, new ArrayList<>(tables(out).keySet()));
            for (int[] table : tables(out).values()) {
                ByteBuffer data = ByteBuffer.wrap(Arrays.copyOfRange(out, table[0], table[0] + table[1] + 3 & ~3));
                int sum = 0;
                while (data.hasRemaining()) sum += data.getInt();
                assertEquals(table[2], sum);
            }
            for (int id : new int[]{0, simple, composite, component}) {
                assertEquals(glyph(source, id), glyph(out, id).limit(glyph(source, id).limit()));
            }
            assertEquals(0, glyph(out, unasked).limit());
        }
        TtfSubsetter notAFont = new TtfSubsetter("NotAFont",
                new RandomAccessFileOrArray("plain text, not a font".getBytes()), Set.of(1), 0, false);
        IOException e = assertThrows(IOException.class, notAFont::iLIiIIllIIillliLLIiiLLliLILIILlIIiLILlii);
        assertEquals("NotAFont is not a TrueType font", e.getMessage());
    }
}
