/*
 * AbstractNameProvider subclass whose overridden method returns a String array produced in native
 * code.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;

public class StringArrayProvider extends AbstractNameProvider {
    static {
        NativeUtil.classes4Init0(1431);
    }

    @Override
    public native String[] getNames();
}
