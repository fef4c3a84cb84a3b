// Stand-in for the calculator math library: the number bases the calculator works in.
package com.xlythe.math;

public enum Base {
    BINARY(2), DECIMAL(10), HEXADECIMAL(16);

    final int base;

    Base(int base) {
        this.base = base;
    }
}
