// Stand-in for the calculator math library: thrown when an expression can't be evaluated.
package com.xlythe.math;

public class SyntaxException extends Exception {
    public SyntaxException() {}

    public SyntaxException(String message) {
        super(message);
    }
}
