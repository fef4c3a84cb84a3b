/*
 * Holds the current number base and, for each supported base, the set of keypad button ids to
 * disable in it. The constructor builds these sets once. After that, setNumberBase only swaps the
 * current base, and isViewDisabled looks up that base's set on every call.
 */
package calculator.free.proplus.ui;

import calculator.free.proplus.R;

import com.xlythe.math.Base;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NumberBaseManager {
    private Base mBase;
    private final Set<Integer> mBasicViewIds;
    private final Set<Integer> mHexViewIds;
    private final Map<Base, Set<Integer>> mDisabledViewIds;

    public NumberBaseManager(Base defaultBase) {
        mBase = defaultBase;

        List<Integer> hexViewList = Arrays.asList(
                R.id.A,
                R.id.B, R.id.C, R.id.D,
                R.id.E, R.id.F);

        List<Integer> numberViewList = Arrays.asList(
                R.id.digit_2, R.id.digit_3,
                R.id.digit_4, R.id.digit_5,
                R.id.digit_6, R.id.digit_7,
                R.id.digit_8, R.id.digit_9);

        mDisabledViewIds = new HashMap<>();
        // Decimal disables only A-F. Binary disables 2-9 as well as A-F, which leaves 0 and 1.
        // Hexadecimal disables nothing.
        mDisabledViewIds.put(Base.DECIMAL, new HashSet<>(hexViewList));
        Set<Integer> binaryDisabledViewList = new HashSet<>(numberViewList);
        binaryDisabledViewList.addAll(hexViewList);
        mDisabledViewIds.put(Base.BINARY, binaryDisabledViewList);
        mDisabledViewIds.put(Base.HEXADECIMAL, new HashSet<>());

        mBasicViewIds = new HashSet<>();
        mBasicViewIds.addAll(numberViewList);

        mHexViewIds = new HashSet<>();
        mHexViewIds.addAll(hexViewList);

        setNumberBase(mBase);
    }

    public Base getNumberBase() {
        return mBase;
    }

    /**
     * Returns the ids of the digit buttons 2-9 and the hex digit buttons A-F.
     *
     * @return all of the view ids which could be disabled depending on the base.
     */
    public Set<Integer> getViewIds() {
        // Builds a new union on each call, so changing the returned set leaves the manager
        // untouched.
        HashSet<Integer> viewIds = new HashSet<>();
        viewIds.addAll(mBasicViewIds);
        viewIds.addAll(mHexViewIds);
        return viewIds;
    }

    public boolean isViewDisabled(int viewId) {
        // The current base must be one of the three keys added in the constructor. For any other
        // base, get returns null and contains throws.
        return mDisabledViewIds.get(mBase).contains(viewId);
    }

    public void setNumberBase(Base base) {
        mBase = base;
    }
}
