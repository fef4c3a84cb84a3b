/*
 * Single-method callback interface; implementers supply openMainScreen, taking and returning
 * nothing.
 */
package calculator.free.proplus.manager;

public interface OpenMainCallback {
  void openMainScreen();
}
