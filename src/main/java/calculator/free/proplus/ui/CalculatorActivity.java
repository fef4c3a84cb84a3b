package calculator.free.proplus.ui;

/**
 * Alias of HexCalculatorActivity.
 */
public class CalculatorActivity extends HexCalculatorActivity {}
