/*
 * Robolectric tests for the app's generated view bindings, its small click and progress listeners,
 * its logging, its launch sequence and its TrueType subsetter. JUnit creates one instance per test
 * method, so each test gets a fresh CleanVideoManageActivity as its context and host. The font
 * test checks the subsetter's output against the source font by parsing both table directories and
 * loca offsets with the helpers tables and glyph.
 */
package app.guard.natives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.itextpdf.io.source.RandomAccessFileOrArray;
import com.vallelia.cfgyy.goatui.R;
import com.vallelia.cfgyy.goatui.databinding.FragmentHomeOilPricesBinding;
import com.vallelia.cfgyy.goatui.databinding.FragmentHomeSecretKeyBinding;
import com.vallelia.cfgyy.goatui.databinding.FragmentHomeWifiBinding;
import com.xiaoniu.cleanking.ui.main.activity.CleanVideoManageActivity;
import com.xiaoniu.cleanking.ui.main.fragment.ToolFragment;

import app.launcher.shell.wifi.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start and resume, so the activity is ready to host dialogs and
     * fragments.
     */
    private final CleanVideoManageActivity activity =
            Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void bindingsHoldTheViewOfEachIdAndAttachToTheParent() throws Exception {
        // An id such as back_img binds as the field backImg.
        Map<String, Integer> ids = new HashMap<>();
        // Keys drop underscores and case, so an id name and its camelCase field compare equal:
        // progress_bar and progressBar both become progressbar. Two ids that differ only in
        // underscores would collide.
        for (Field id : R.id.class.getFields()) {
            ids.put(id.getName().replace("_", "").toLowerCase(), id.getInt(null));
        }
        FrameLayout parent = new FrameLayout(activity);
        // Only the third binding is inflated into parent with attach set to true, so parent must
        // end with exactly one child.
        for (ViewBinding binding : new ViewBinding[]{FragmentHomeOilPricesBinding.inflate(inflater),
                FragmentHomeSecretKeyBinding.inflate(inflater),
                FragmentHomeWifiBinding.inflate(inflater, parent, true)}) {
            for (Field field : binding.getClass().getFields()) {
                Object view = field.get(binding);
                // A nested binding stands for an included layout, and its root view is what
                // carries the include's id.
                if (view instanceof ViewBinding) {
                    view = ((ViewBinding) view).getRoot();
                }
                // Unboxing throws NullPointerException when a public field has no matching id,
                // which fails the test.
                int id = ids.get(field.getName().toLowerCase());
                // assertSame requires the very same view instance, not just another view with an
                // equal id.
                assertSame(field.getName(), binding.getRoot().findViewById(id), view);
            }
        }
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void bindNamesTheMissingView() {
        // A null parent leaves the root unattached. progress_bar must be a direct child of the
        // root, because removeView ignores views that are not direct children.
        View root = inflater.inflate(R.layout.fragment_home_oil_prices, null);
        ((FrameLayout) root).removeView(root.findViewById(R.id.progress_bar));
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> FragmentHomeOilPricesBinding.bind(root));
        // bind reports the missing view through a NullPointerException whose message ends with the
        // resource name of its id.
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/progress_bar"));
    }

    @Test
    public void alphabetCodecCountsInBijectiveBase26() {
        // Bijective base 26 has no zero digit: 26 is z, 27 is aa (1*26+1), 702 is zz (26*26+26),
        // and 703 is aaa (676+26+1).
        int[] numbers = {1, 26, 27, 702, 703};
        String[] lower = {"a", "z", "aa", "zz", "aaa"};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(lower[i], AlphabetCodec.toLowerLetters(numbers[i]));
            assertEquals(lower[i].toUpperCase(),
                    AlphabetCodec.toUpperLetters(numbers[i]));
        }
        // Zero has no form in a numbering without a zero digit, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> AlphabetCodec.toUpperLetters(0));
    }

    @Test
    public void dialogClickDismisses() {
        Dialog dialog = new Dialog(activity);
        Button button = new Button(activity);
        dialog.setContentView(button);
        // The listener is expected to dismiss the very dialog it was built with.
        button.setOnClickListener(new DialogClickListener(dialog));
        dialog.show();
        // performClick calls the listener synchronously, so isShowing can be checked straight
        // after.
        button.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoManageClickFinishes() {
        View view = new View(activity);
        view.setOnClickListener(new VideoManageClickListener(activity));
        // The click should call finish on the activity that was passed in, and finish sets
        // isFinishing.
        view.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressShowsInToolFragment() {
        ToolFragment fragment = new ToolFragment();
        // commitNow attaches the fragment and creates its view at once, so getView is not null
        // straight after.
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ToolProgressListener listener = new ToolProgressListener(fragment);
        // Two values show that each update replaces the text rather than appending to it: 42 gives
        // "42%", then 43 gives "43%".
        for (int value = 42; value <= 43; value++) {
            listener.valueUpdate(value);
            assertEquals(value + "%", ((TextView) fragment.getView()).getText().toString());
        }
    }

    @Test
    public void loggerAndCallbackReachTheLog() {
        // ShadowLog records each android Log call, so the entry can be read back by its tag.
        NativeLogger.INSTANCE.log(Log.WARN, "LoggerTag", "a message");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("LoggerTag").get(0);
        // Log.WARN is 5 and Log.INFO is 4, so the expected strings are "5 a message" and "4 an
        // event".
        assertEquals(Log.WARN + " a message", item.type + " " + item.msg);
        NativeEvent event = new NativeEvent() {
            @Override
            public String toString() {
                return "an event";
            }
        };
        new NativeCallbackHandler().onEvent(event);
        item = ShadowLog.getLogsForTag("NativeCallbackHandler").get(0);
        assertEquals(Log.INFO + " an event", item.type + " " + item.msg);
    }

    @Test
    public void launchShowsTheWifiHomeScreenOnceTheLooperRuns() {
        // get() without setup only constructs the activity. onCreate is then called directly, so
        // the posted runnable stays queued.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).get();
        new Instrumentation().callActivityOnCreate(launch, null);
        // The main looper has not run yet, so the wifi list is not on screen.
        assertNull(launch.findViewById(R.id.rlvWifi));
        // Idling runs the runnable that onCreate posted, and that runnable puts up the wifi home
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(launch.findViewById(R.id.rlvWifi));
        assertNotNull(launch.findViewById(R.id.tvWifiTitle));
        assertNotNull(launch.findViewById(R.id.layoutHeader));
    }

    @Test
    public void nameProviderCopiesFullTableTags() {
        String[] names = new StringArrayProvider().getNames();
        assertArrayEquals(TtfSubsetter.fullTableTags, names);
        // Changing the returned array must leave TtfSubsetter.fullTableTags untouched, so getNames
        // has to hand out a copy.
        names[0] = "changed";
        assertEquals("cvt ", TtfSubsetter.fullTableTags[0]);
    }

    /** The font's table directory in its order: tag to {offset, length, checksum}. */
    private static Map<String, int[]> tables(byte[] font) {
        ByteBuffer b = ByteBuffer.wrap(font);
        Map<String, int[]> tables = new LinkedHashMap<>();
        // The offset table takes the first 12 bytes and holds the table count at byte 4. Each
        // 16-byte record is tag, checksum, offset and length, which is why the values are
        // reordered into the array. With 17 tables, the records span bytes 12 to 284.
        for (int p = 12; p < 12 + 16 * b.getShort(4); p += 16) {
            tables.put(new String(font, p, 4), new int[]{b.getInt(p + 8), b.getInt(p + 12), b.getInt(p + 4)});
        }
        return tables;
    }

    /** The glyph's bytes; DejaVuSans's loca has 4-byte entries. */
    private static ByteBuffer glyph(byte[] font, int id) {
        ByteBuffer b = ByteBuffer.wrap(font);
        Map<String, int[]> tables = tables(font);
        // With 4-byte entries, the entry at id gives the glyph's start inside glyf and the entry
        // at id+1 gives its end; equal entries mean an empty glyph.
        int loca = tables.get("loca")[0], glyf = tables.get("glyf")[0];
        return ByteBuffer.wrap(
                Arrays.copyOfRange(font, glyf + b.getInt(loca + 4 * id), glyf + b.getInt(loca + 4 * id + 4)));
    }

    @Test
    public void subsetsAFontAndRefusesOtherBytes() throws Exception {
        byte[] source = Files.readAllBytes(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
        // In Debian's DejaVuSans glyph 4 is "exclam", 36 "A", 126 "onequarter", made of 123, 2855 and 2896.
        int simple = 4, composite = 126, unasked = 36;
        // The same checks run on the full copy of the font and then on the subset.
        for (boolean subsetEnabled : new boolean[]{false, true}) {
            byte[] out = new TtfSubsetter("DejaVuSans", new RandomAccessFileOrArray(source),
                    Set.of(simple, composite), 0, subsetEnabled).process();
            // Only the full copy is handed to java.awt.Font, which throws FontFormatException on
            // data it cannot parse.
            if (!subsetEnabled) Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(out));
            List<String> expected = new ArrayList<>(Arrays.asList(
                    subsetEnabled ? TtfSubsetter.baseTableTags : TtfSubsetter.fullTableTags));
            // retainAll drops tags the source font lacks and keeps the list's order, and the
            // output's table directory must follow that order.
            expected.retainAll(tables(source).keySet());
            assertEquals(expected, new ArrayList<>(tables(out).keySet()));
            for (int[] table : tables(out).values()) {
                // Each table is summed over its length rounded up to a multiple of 4, because +
                // binds tighter than &; from a 4-aligned offset, a 6-byte table is summed over 8
                // bytes. int addition wraps modulo 2^32, the same as the unsigned 32-bit checksum.
                ByteBuffer data = ByteBuffer.wrap(Arrays.copyOfRange(out, table[0], table[0] + table[1] + 3 & ~3));
                int sum = 0;
                while (data.hasRemaining()) sum += data.getInt();
                assertEquals(table[2], sum);
            }
            // Glyph 0 and the composite's three component glyphs must be copied as well, even
            // though only 4 and 126 were asked for.
            for (int id : new int[]{0, simple, composite, 123, 2855, 2896}) {
                // An output glyph may be padded past the source length, so its buffer is cut to
                // the source glyph's length before ByteBuffer.equals compares the remaining bytes.
                assertEquals(glyph(source, id), glyph(out, id).limit(glyph(source, id).limit()));
            }
            // A glyph that was not asked for and is not used as a component keeps an empty loca
            // range.
            assertEquals(0, glyph(out, unasked).limit());
        }
        // Bytes that do not start like a TrueType font must make process throw an IOException that
        // names the font.
        TtfSubsetter notAFont = new TtfSubsetter("NotAFont",
                new RandomAccessFileOrArray("plain text, not a font".getBytes()), Set.of(1), 0, false);
        IOException e = assertThrows(IOException.class, notAFont::process);
        assertEquals("NotAFont is not a TrueType font", e.getMessage());
    }
}
