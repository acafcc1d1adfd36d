package app.guard.natives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xiaoniu.cleanking.ui.main.activity.CleanVideoManageActivity;
import com.xiaoniu.cleanking.ui.main.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativesTest {
    private final CleanVideoManageActivity activity =
            Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();

    @Test
    public void alphabetCodecCountsInBijectiveBase26() {
        int[] numbers = {1, 26, 27, 52, 702, 703, 18278};
        String[] lower = {"a", "z", "aa", "az", "zz", "aaa", "zzz"};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(lower[i], AlphabetCodec.LlilillILiIilIlIliIlIIiLLiiiilLiiIiL(numbers[i]));
            assertEquals(lower[i].toUpperCase(),
                    AlphabetCodec.iIiilILiliIiiILliilLlliLIlLLLLLilLli(numbers[i]));
        }
        assertThrows(IllegalArgumentException.class,
                () -> AlphabetCodec.LlilillILiIilIlIliIlIIiLLiiiilLiiIiL(0));
        assertThrows(IllegalArgumentException.class,
                () -> AlphabetCodec.iIiilILiliIiiILliilLlliLIlLLLLLilLli(-1));
    }

    @Test
    public void dialogClickDismisses() {
        Dialog dialog = new Dialog(activity);
        Button button = new Button(activity);
        dialog.setContentView(button);
        button.setOnClickListener(new DialogClickListener(dialog));
        dialog.show();
        button.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoManageClickFinishes() {
        View view = new View(activity);
        view.setOnClickListener(new VideoManageClickListener(activity));
        view.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressShowsInToolFragment() {
        ToolFragment fragment = new ToolFragment();
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ToolProgressListener listener = new ToolProgressListener(fragment);
        listener.valueUpdate(42);
        assertEquals("42%", ((TextView) fragment.getView()).getText().toString());
        listener.valueUpdate(43);
        assertEquals("43%", ((TextView) fragment.getView()).getText().toString());
    }

    @Test
    public void loggerAndCallbackReachTheLog() {
        NativeLogger.INSTANCE.log(Log.WARN, "LoggerTag", "a message");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("LoggerTag").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("a message", item.msg);

        NativeEvent event = new NativeEvent() {
            @Override
            public String toString() {
                return "an event";
            }
        };
        new NativeCallbackHandler().LlilillILiIilIlIliIlIIiLLiiiilLiiIiL(event);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NativeCallbackHandler");
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("an event", logs.get(0).msg);
    }

    @Test
    public void nameProviderCopiesFullTableTags() {
        String[] names = new StringArrayProvider().iIiilILiliIiiILliilLlliLIlLLLLLilLli();
        assertArrayEquals(TtfSubsetter.fullTableTags, names);
        names[0] = "changed";
        assertEquals("cvt ", TtfSubsetter.fullTableTags[0]);
    }
}
