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
        assertThrows(IllegalArgumentException.class, () -> AlphabetCodec.iIiilILiliIiiILliilLlliLIlLLLLLilLli(0));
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
        for (int value = 42; value <= 43; value++) {
            listener.valueUpdate(value);
            assertEquals(value + "%", ((TextView) fragment.getView()).getText().toString());
        }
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
        item = ShadowLog.getLogsForTag("NativeCallbackHandler").get(0);
        assertEquals(Log.INFO, item.type);
        assertEquals("an event", item.msg);
    }

    @Test
    public void nameProviderCopiesFullTableTags() {
        String[] names = new StringArrayProvider().iIiilILiliIiiILliilLlliLIlLLLLLilLli();
        assertArrayEquals(TtfSubsetter.fullTableTags, names);
        names[0] = "changed";
        assertEquals("cvt ", TtfSubsetter.fullTableTags[0]);
    }
}
