// Stand-in for the calculator math library: evaluates display expressions with exp4j.
package com.xlythe.math;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.operator.Operator;

public class Solver {
    private static final char MINUS = '\u2212';
    private static final Pattern LITERAL = Pattern.compile("[0-9A-F]+");

    private static final Operator PERCENT = new Operator("%", 1, true, Operator.PRECEDENCE_POWER + 1) {
        @Override
        public double apply(double... args) {
            return args[0] / 100;
        }
    };

    private static final Operator FACTORIAL = new Operator("!", 1, true, Operator.PRECEDENCE_POWER + 1) {
        @Override
        public double apply(double... args) {
            double n = args[0];
            if (n < 0 || n != Math.floor(n)) throw new IllegalArgumentException("Factorial needs a whole number");
            double result = 1;
            for (int i = 2; i <= n && !Double.isInfinite(result); i++) result *= i;
            return result;
        }
    };

    private Base mBase = Base.DECIMAL;

    public Solver() {}

    public void setBase(Base base) {
        mBase = base;
    }

    public Base getBase() {
        return mBase;
    }

    public String solve(String input) throws SyntaxException {
        String expr = input.replace('\u00d7', '*').replace('\u00f7', '/').replace(MINUS, '-');
        if (mBase != Base.DECIMAL) expr = toDecimalLiterals(expr, mBase);
        expr = expr.replaceAll("\\blog\\(", "log10(").replaceAll("\\bln\\(", "log(");
        int open = 0;
        for (char c : expr.toCharArray()) {
            if (c == '(') open++;
            else if (c == ')') open--;
        }
        StringBuilder closed = new StringBuilder(expr);
        for (; open > 0; open--) closed.append(')');
        double result;
        try {
            Expression expression = new ExpressionBuilder(closed.toString())
                    .operator(PERCENT, FACTORIAL)
                    .build();
            if (!expression.validate().isValid()) throw new SyntaxException(input);
            result = expression.evaluate();
        } catch (RuntimeException e) {
            throw new SyntaxException(input);
        }
        if (Double.isNaN(result) || Double.isInfinite(result)) throw new SyntaxException(input);
        if (mBase != Base.DECIMAL) return format((long) result, mBase);
        String text = new BigDecimal(result).round(new MathContext(12)).stripTrailingZeros().toPlainString();
        return text.replace('-', MINUS);
    }

    /** Converts a number written in one base to another; a decimal fraction is truncated. */
    public String convert(String value, Base from, Base to) throws SyntaxException {
        String number = value.trim().replace(MINUS, '-');
        long whole;
        try {
            whole = from == Base.DECIMAL ? new BigDecimal(number).longValue() : Long.parseLong(number, from.base);
        } catch (NumberFormatException e) {
            throw new SyntaxException(value);
        }
        return from == to ? value : format(whole, to);
    }

    private static String toDecimalLiterals(String expr, Base base) throws SyntaxException {
        Matcher matcher = LITERAL.matcher(expr);
        StringBuilder out = new StringBuilder();
        int last = 0;
        try {
            while (matcher.find()) {
                out.append(expr, last, matcher.start()).append(Long.parseLong(matcher.group(), base.base));
                last = matcher.end();
            }
        } catch (NumberFormatException e) {
            throw new SyntaxException(expr);
        }
        return out.append(expr.substring(last)).toString();
    }

    private static String format(long value, Base base) {
        return Long.toString(value, base.base).toUpperCase().replace('-', MINUS);
    }
}
